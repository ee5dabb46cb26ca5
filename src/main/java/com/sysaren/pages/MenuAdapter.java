/*
 * Binds a list of MainRvModel menu rows into a RecyclerView, each row showing a title and an icon,
 * and a header that can toggle one of eight collapsible panels depending on the title and on the
 * role passed in. The adapter inflates one ViewHolder per row. setData resets a recycled row to a
 * neutral state, then compares the title and the role with fixed strings and attaches at most one
 * toggle handler to the header. Some panels, when opened, wire their inner links to start other
 * activities or a PDF viewer with a fixed document address. A tap on the row itself is forwarded
 * to the ItemListener.
 */
package com.sysaren.pages;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.AppController;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.onlineCall.Activities.CallPackageActivity;
import com.sysaren.onlineCall.Activities.ReserveDayHistoryActivity;
import com.sysaren.onlineCall.VoipEventCalendar.VoipCalendarActivity;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * RecyclerView reuses holders, so the same ViewHolder is rebound through setData for different
 * rows as the list scrolls; all per-row state must be reset there.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    // Item ClickListener Interface
    public interface ItemListener {
        /**
         * Called from ViewHolder.onClick with the model bound to the tapped row; the adapter skips
         * the call when no listener was given.
         */
        void onItemClick(MainRvModel item);
    }

    Context mContext;
    /**
     * Held by reference, not copied; its size and order drive getItemCount and binding, so changes
     * to it show only after the caller notifies the adapter.
     */
    List<MainRvModel> mValues;

    ItemListener mListener;
    /**
     * Role string compared on every bind with "mentor", "user", "family" and "teacher"; it must
     * not be null because equals is called on it, and any other value leaves only the
     * role-independent headers active.
     */
    String mRole;

    // Constructor
    public MenuAdapter(Context context, List<MainRvModel> values, ItemListener itemListener, String role) {
        this.mRole = role;
        this.mValues = values;
        this.mContext = context;
        this.mListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // Inflates with the parent for layout parameters but attachToRoot false, since
        // RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.menu_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder Vholder, int position) {
        // Each bind reruns the reset in setData, so the header handler and open panels left over
        // from the holder's previous row are cleared.
        Vholder.setData(mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor must be given a list.
        return mValues.size();
    }

    /**
     * View Holder Class
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Model last bound by setData, read by onClick when the row is tapped.
         */
        MainRvModel item;
        TextView menuTxt;
        ImageView menuImg;
        RelativeLayout menuExpand;
        /**
         * Eight panels, one per title and role combination, all closed again at the start of each
         * bind.
         */
        ExpandableLayout laws_expand, calls_expand, consulting_expand, edu_mentor_expand, edu_teacher_expand, edu_general_expand, user_family_calls_expand, user_family_consulting_expand;
        TextView callsFees, callsCalls, callsReserve;
        TextView generalLaws, privacy, consultingLaws, consultingFees, consultingCalls, consultingReserve, edu_mentorMarked, edu_teacherMarked, edu_generalMarked, edu_mentorMyCourses, edu_teacherMyCourses, edu_generalMyCourses;

        TextView userFamilyCalls, userFamilyConsultingCalls;
        /**
         * Clickable state of the header as inflated, captured in the constructor before any
         * listener is attached so setData can restore it.
         */
        boolean menuExpandClickable;

        ViewHolder(View v) {
            super(v);
            // The whole row view forwards its taps to onClick at the end of this class.
            v.setOnClickListener(this);
            menuTxt = v.findViewById(R.id.menuTxt);
            privacy = v.findViewById(R.id.privacy);
            menuImg = v.findViewById(R.id.menuImg);
            callsFees = v.findViewById(R.id.callsFees);
            menuExpand = v.findViewById(R.id.menuExpand);
            menuExpandClickable = menuExpand.isClickable();
            callsCalls = v.findViewById(R.id.callsCalls);
            laws_expand = v.findViewById(R.id.laws_expand);
            generalLaws = v.findViewById(R.id.generalLaws);
            calls_expand = v.findViewById(R.id.calls_expand);
            callsReserve = v.findViewById(R.id.callsReserve);
            consultingLaws = v.findViewById(R.id.consultingLaws);
            consultingFees = v.findViewById(R.id.consultingFees);
            consultingCalls = v.findViewById(R.id.consultingCalls);
            userFamilyCalls = v.findViewById(R.id.userFamilyCalls);
            edu_mentorMarked = v.findViewById(R.id.edu_mentorMarked);
            consulting_expand = v.findViewById(R.id.consulting_expand);
            edu_mentor_expand = v.findViewById(R.id.edu_mentor_expand);
            edu_teacherMarked = v.findViewById(R.id.edu_teacherMarked);
            edu_generalMarked = v.findViewById(R.id.edu_generalMarked);
            consultingReserve = v.findViewById(R.id.consultingReserve);
            edu_teacher_expand = v.findViewById(R.id.edu_teacher_expand);
            edu_general_expand = v.findViewById(R.id.edu_general_expand);
            edu_mentorMyCourses = v.findViewById(R.id.edu_mentorMyCourses);
            edu_teacherMyCourses = v.findViewById(R.id.edu_teacherMyCourses);
            edu_generalMyCourses = v.findViewById(R.id.edu_generalMyCourses);
            user_family_calls_expand = v.findViewById(R.id.user_family_calls_expand);
            userFamilyConsultingCalls = v.findViewById(R.id.userFamilyConsultingCalls);
            user_family_consulting_expand = v.findViewById(R.id.user_family_consulting_expand);
        }


        /**
         * Runs the reset steps first and the title and role checks after, because the checks only
         * add handlers and rely on a clean header.
         */
        public void setData(MainRvModel item) {
            this.item = item;
            // setOnClickListener makes a view clickable even when given null, so the inflated flag
            // is restored next; without that a header that once had a handler would stay clickable
            // for rows that have none.
            menuExpand.setOnClickListener(null);
            menuExpand.setClickable(menuExpandClickable);
            // collapse(false) closes the panel without animation, so a recycled row does not
            // briefly show a panel opened for the previous item.
            laws_expand.collapse(false);
            calls_expand.collapse(false);
            consulting_expand.collapse(false);
            edu_mentor_expand.collapse(false);
            edu_teacher_expand.collapse(false);
            edu_general_expand.collapse(false);
            user_family_calls_expand.collapse(false);
            user_family_consulting_expand.collapse(false);

            // item.title must be non-null because equals is called on it in the checks below.
            menuTxt.setText(item.title);
            menuImg.setImageResource(item.img);
            // Title checks use exact string equality against fixed literals; a title that matches
            // none leaves the header with no handler.
            if (item.title.equals("قوانین")) {
                menuExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each header handler is a toggle: a tap collapses its panel when open and
                        // expands it otherwise.
                        if (laws_expand.isExpanded()) {
                            laws_expand.collapse();
                        } else {
                            laws_expand.expand();
                            // The three document links get their handlers only when the panel is
                            // opened, and receive fresh ones on each reopening; each starts
                            // PDFViewer with a fixed document address in the "url" extra.
                            generalLaws.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mContext.startActivity(new Intent(mContext, PDFViewer.class).putExtra("url", "https://api.docs-host.example/uploads/documents/termsConditions.pdf"));
                                }
                            });
                            privacy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mContext.startActivity(new Intent(mContext, PDFViewer.class).putExtra("url", "https://api.docs-host.example/uploads/documents/privacyApp.pdf"));
                                }
                            });
                            consultingLaws.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mContext.startActivity(new Intent(mContext, PDFViewer.class).putExtra("url", "https://api.docs-host.example/uploads/documents/consultingContract.pdf"));
                                }
                            });

                        }
                    }
                });

            }
            // Role-independent handler for this title; for mentor and teacher it is replaced
            // further down because each setOnClickListener overwrites the last, so a mentor row
            // with this title toggles edu_mentor_expand while user and family rows keep
            // edu_general_expand.
            if (item.title.equals("آموزش")) {
                menuExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (edu_general_expand.isExpanded()) {
                            edu_general_expand.collapse();
                        } else {
                            edu_general_expand.expand();
                        }
                    }
                });
            }
            // Role blocks run after the general ones and in this order; only the last matching
            // assignment survives, so each title and role pair ends with a single panel.
            if (mRole.equals("mentor")) {
                if (item.title.equals("مشاوره")) {
                    menuExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (consulting_expand.isExpanded()) {
                                consulting_expand.collapse();
                            } else {
                                consulting_expand.expand();
                            }
                        }
                    });

                }
            }
            if (mRole.equals("mentor")) {
                if (item.title.equals("تماس")) {
                    menuExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (calls_expand.isExpanded()) {
                                calls_expand.collapse();
                            } else {
                                calls_expand.expand();
                                // The three call links are wired when the panel opens, as with the
                                // documents above.
                                callsCalls.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, ReserveDayHistoryActivity.class));
                                    }
                                });
                                callsReserve.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The role extra is read from AppController.preferences
                                        // with an empty-string default, not from mRole, so the two
                                        // can differ.
                                        mContext.startActivity(new Intent(mContext, VoipCalendarActivity.class).putExtra("role", AppController.preferences.getString("role", "")));
                                    }
                                });
                                callsFees.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, CallPackageActivity.class));
                                    }
                                });
                            }
                        }
                    });

                }
            }
            if (mRole.equals("mentor")) {
                if (item.title.equals("آموزش")) {
                    menuExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (edu_mentor_expand.isExpanded()) {
                                edu_mentor_expand.collapse();
                            } else {
                                edu_mentor_expand.expand();
                            }
                        }
                    });
                }
            }
            // User and family rows share the same two panels for these titles.
            if (mRole.equals("user")) {
                if (item.title.equals("مشاوره")) {
                    menuExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (user_family_consulting_expand.isExpanded()) {
                                user_family_consulting_expand.collapse();
                            } else {
                                user_family_consulting_expand.expand();
                            }
                        }
                    });
                }
                // Not an else branch of the check above: a title matches at most one of the
                // literals, so at most one of the two blocks sets a handler.
                if (item.title.equals("تماس")) {
                    menuExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (user_family_calls_expand.isExpanded()) {
                                user_family_calls_expand.collapse();
                            } else {
                                user_family_calls_expand.expand();
                                // Only the user role wires this inner link; for family the same
                                // panel opens without a handler set here.
                                userFamilyCalls.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, ReserveDayHistoryActivity.class));
                                    }
                                });
                            }
                        }
                    });

                }
            }

            // Same panels as the user block, but the calls panel only toggles and attaches no
            // inner link.
            if (mRole.equals("family")) {
                if (item.title.equals("مشاوره")) {
                    menuExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (user_family_consulting_expand.isExpanded()) {
                                user_family_consulting_expand.collapse();
                            } else {
                                user_family_consulting_expand.expand();
                            }
                        }
                    });
                }
                if (item.title.equals("تماس")) {
                    menuExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (user_family_calls_expand.isExpanded()) {
                                user_family_calls_expand.collapse();
                            } else {
                                user_family_calls_expand.expand();
                            }
                        }
                    });
                }
            }
            // Teacher rows override the general handler for this title with their own panel.
            if (mRole.equals("teacher")) {
                if (item.title.equals("آموزش")) {
                    menuExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (edu_teacher_expand.isExpanded()) {
                                edu_teacher_expand.collapse();
                            } else {
                                edu_teacher_expand.expand();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The listener is optional; without one, row taps do nothing.
            if (mListener != null) {
                mListener.onItemClick(item);

            }
        }
    }
}
