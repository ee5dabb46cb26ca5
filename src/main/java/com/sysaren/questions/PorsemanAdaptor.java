/*
 * Shows a list of question posts, held in a JSONArray, as porseman_item rows in a RecyclerView.
 * onBindViewHolder reads one JSONObject per position, fills the author name, role label, category
 * breadcrumb, title, caption, avatar and bookmark icon, and then attaches click handlers. The type
 * string sets the shape of each item: with "unSaved" the question fields sit on the item itself,
 * and otherwise they sit under its postId object. isPorseman separately sets where the role class
 * is read. Menu and bookmark taps go to the two listeners given to the constructor, while row and
 * avatar taps start activities directly from the stored context.
 */
package com.sysaren.questions;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.academy_school.ui.AcademyDetailsActivity;
import com.sysaren.academy_school.ui.SchoolDetailsActivity;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.pages.FamilyStudentProfileActivity;
import com.sysaren.savedItems.OnBookmarkClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each row's handlers capture that row's JSONObject when it is bound, so they are attached again
 * on every bind and a recycled holder always acts on its current item.
 */
public class PorsemanAdaptor extends RecyclerView.Adapter<PorsemanAdaptor.ViewHolder> {
    Context context;
    /**
     * Read by position on every bind and by getItemCount; a null list shows as an empty list.
     */
    JSONArray itemList;
    /**
     * Gets menu taps with the question id, the window position of the tapped icon, a breadcrumb
     * and the title.
     */
    ClickOnPorsemanPostListener onMenuListener;
    /**
     * Gets bookmark taps; the adapter itself does not change the bookmark icon when this fires.
     */
    OnBookmarkClickListener onBookmarkClickListener;
    /**
     * Compared with "unSaved" on every bind; any other value, including a different spelling,
     * takes the branch that reads from postId.
     */
    String type;
    /**
     * Used only to choose the source of the role class on bind, independently of type.
     */
    Boolean isPorseman;


    /**
     * Stores the given references as they are, so a later change to the same JSONArray shows up on
     * the next bind or count once the RecyclerView is notified.
     */
    public PorsemanAdaptor(Context context, JSONArray itemList, ClickOnPorsemanPostListener clickOnPorsemanPostListener, OnBookmarkClickListener onBookmarkClickListener, String type, Boolean isPorseman) {
        this.type = type;
        this.context = context;
        this.itemList = itemList;


        this.onMenuListener = clickOnPorsemanPostListener;
        this.onBookmarkClickListener = onBookmarkClickListener;
        this.isPorseman = isPorseman;
    }

    @NonNull
    @Override
    public PorsemanAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.porseman_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // optJSONObject gives null for a position that holds no JSON object, and the field reads
        // below would then fail.
        JSONObject object = itemList.optJSONObject(position);
        // Only the last row gets 300 pixels of bottom padding. The else branch resets it to zero,
        // because a holder that once showed the last row can be reused for any other position.
        if (itemList.length() - 1 == position) {
            holder.itemView.setPadding(0, 0, 0, 300);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        Log.i("tagg", "" + object);
        // Holds the person class that picks the role label shown when the row is bound.
        String clas;
        // isPorseman picks where the class is read: the item's personId, or the personId of the
        // item's postId.
        if (isPorseman) {
            clas = object.optJSONObject("personId").optString("class");

        } else {
            clas = object.optJSONObject("postId").optJSONObject("personId").optString("class");

        }
        // A missing class reads as "" through optString and matches no case. Any unmatched class
        // leaves the role text as this holder last showed it.
        switch (clas) {
            case "mentor":
                holder.role.setText("مشاور");
                break;
            case "teacher":
                holder.role.setText("معلم");
                break;
            case "support":
                holder.role.setText("پشتیبان");
                break;
            case "user":

                holder.role.setText("دانش آموز");
                break;

            case "family":

                holder.role.setText("خانواده");
                break;

            case "schoolBoss":

                holder.role.setText("مدرسه");
                break;

            case "educationalInstitutions":

                holder.role.setText("آموزشگاه");
                break;


        }
        // Here each item is the question itself, with personId, categoryId, title, caption, _id
        // and isBookmark as direct fields. personId and categoryId must be present, because their
        // nested reads are chained straight onto optJSONObject.
        if (type.equals("unSaved")) {
            // Joins firstName and lastName with one space. A missing part reads as "", so only the
            // space is left in its place.
            holder.personName.setText(object.optJSONObject("personId").optString("firstName") + " " + object.optJSONObject("personId").optString("lastName"));
            // Field, stage and lesson titles come from categoryId, its educationalFieldId and its
            // educationalStageId, and each passes through BaseClass.changeNumberStr before
            // display.
            holder.Reshte.setText(BaseClass.changeNumberStr(object.optJSONObject("categoryId").optJSONObject("educationalFieldId").optString("title"), true));
            holder.Paye.setText(BaseClass.changeNumberStr(object.optJSONObject("categoryId").optJSONObject("educationalStageId").optString("title"), true));
            holder.Lesson.setText(BaseClass.changeNumberStr(object.optJSONObject("categoryId").optString("title"), true));


            holder.questionTitle.setText(object.optString("title"));
            holder.questionCaption.setText(object.optString("caption"));

            // Reports the window position of the menu icon so the listener can place its popup
            // next to that row.
            holder.questionMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int[] location = new int[2];
                    // Get the x, y location and store it in the location[] array
                    // location[0] = x, location[1] = y.
                    holder.questionMenu.getLocationInWindow(location);
                    int x = location[0];
                    int y = location[1];
                    Log.e("TAG", "onClick: object = " + object);
                    // The breadcrumb is built as field + " > " + stage + " > " + lesson. For
                    // example, titles A, B and C give "A > B > C". This string goes to the
                    // listener along with the question's _id and title.
                    onMenuListener.onPorsemanPostListener(object.optString("_id"), x, y, object.optJSONObject("categoryId").optJSONObject("educationalFieldId").optString("title") + " > " + object.optJSONObject("categoryId").optJSONObject("educationalStageId").optString("title") + " > " + object.optJSONObject("categoryId").optString("title"), object.optString("title"));

                }
            });

            // The same drawable serves as the placeholder while loading and as the fallback when
            // the avatar URL fails or is empty.
            Glide.with(context).load(object.optJSONObject("personId").optString("avatar")).placeholder(R.drawable.ic_group_48).error(R.drawable.ic_group_48).into(holder.personAvatar);

            // Besides opening a screen, each case sets the role label again to the text that class
            // maps to on bind.
            holder.personAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only support, user, family, schoolBoss and educationalInstitutions start a
                    // screen here. user opens FamilyStudentProfileActivity with the same person id,
                    // as family does.
                    switch (object.optJSONObject("personId").optString("class")) {
                        case "mentor":
                            holder.role.setText("مشاور");
                            break;
                        case "teacher":
                            holder.role.setText("معلم");
                            break;
                        case "support":
                            holder.role.setText("پشتیبان");
                            context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class).putExtra("MentorId", object.optJSONObject("personId").optString("_id")));
                            break;
                        case "user":

                            holder.role.setText("دانش آموز");
                            context.startActivity(new Intent(context, FamilyStudentProfileActivity.class).putExtra("userId", object.optJSONObject("personId").optString("_id")));
                            break;
                        case "family":

                            holder.role.setText("خانواده");
                            context.startActivity(new Intent(context, FamilyStudentProfileActivity.class).putExtra("userId", object.optJSONObject("personId").optString("_id")));

                            break;

                        case "schoolBoss":

                            holder.role.setText("مدرسه");
                            // A schoolBoss person must carry a schoolId object; its _id is passed
                            // as eduId, not the person's own id.
                            context.startActivity(new Intent(context, SchoolDetailsActivity.class).putExtra("eduId", object.optJSONObject("personId").optJSONObject("schoolId").optString("_id")));

                            break;

                        case "educationalInstitutions":

                            holder.role.setText("آموزشگاه");
                            // An educationalInstitutions person must carry an academyId object,
                            // whose _id is passed as eduId.
                            context.startActivity(new Intent(context, AcademyDetailsActivity.class).putExtra("eduId", object.optJSONObject("personId").optJSONObject("academyId").optString("_id")));

                            break;


                    }
                }
            });


            // The icon is set on every bind in both states, so a recycled holder never keeps the
            // previous item's bookmark state.
            if (object.optBoolean("isBookmark")) {
                holder.questionSave.setImageResource(R.drawable.ic_archive_tick);
            } else {
                holder.questionSave.setImageResource(R.drawable.ic_archive);
            }

            // In this branch the whole row view takes the tap and opens the question details
            // screen with the item's _id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG", "onClick: object x1 = " + object);
                    context.startActivity(new Intent(context, QuestionDetailsActivity.class).putExtra("questionId", object.optString("_id")));
                }
            });

            holder.questionSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bookmark listener gets the question _id together with the fixed kind
                    // "question".
                    onBookmarkClickListener.onBookListener(object.optString("_id"), "question");
                }
            });


        } else {
            // Here each item wraps the question under postId, so the author is read from
            // postId.personId. postId and its personId must be present for this line.
            holder.personName.setText(object.optJSONObject("postId").optJSONObject("personId").optString("firstName") + " " + object.optJSONObject("postId").optJSONObject("personId").optString("lastName"));

            // Prefers a categoryId on the wrapper item; when it is absent, the category is read
            // from the wrapped post instead. When neither categoryId nor postId is present, the
            // three category labels keep whatever this holder last showed.
            if (object.optJSONObject("categoryId") != null) {
                holder.Reshte.setText(BaseClass.changeNumberStr(object.optJSONObject("categoryId").optJSONObject("educationalFieldId").optString("title"), true));

                holder.Paye.setText(BaseClass.changeNumberStr(object.optJSONObject("categoryId").optJSONObject("educationalStageId").optString("title"), true));
                holder.Lesson.setText(BaseClass.changeNumberStr(object.optJSONObject("categoryId").optString("title"), true));
            } else if (object.optJSONObject("postId") != null) {
                // Fall back to the category of the saved post itself
                JSONObject courseJSON = object.optJSONObject("postId");

                holder.Reshte.setText(BaseClass.changeNumberStr(courseJSON.optJSONObject("categoryId").optJSONObject("educationalFieldId").optString("title"), true));
                holder.Paye.setText(BaseClass.changeNumberStr(courseJSON.optJSONObject("categoryId").optJSONObject("educationalStageId").optString("title"), true));
                holder.Lesson.setText(BaseClass.changeNumberStr(courseJSON.optJSONObject("categoryId").optString("title"), true));

            }

            // Title and caption always come from postId, whichever category source was used above.
            holder.questionTitle.setText(object.optJSONObject("postId").optString("title"));
            holder.questionCaption.setText(object.optJSONObject("postId").optString("caption"));


            // Unlike the unSaved branch, this reads the position from the clicked view passed in,
            // which is the same menu icon.
            holder.questionMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int[] location = new int[2];
                    // Get the x, y location and store it in the location[] array
                    // location[0] = x, location[1] = y.
                    view.getLocationInWindow(location);
                    int x = location[0];
                    int y = location[1];

                    Log.e("TAG", "onClick: object = " + object);
                    // Keeps the same category preference as on bind: with a top-level categoryId
                    // the breadcrumb comes from it while the id and title still come from postId.
                    // Otherwise all of them come from the post.
                    if (object.optJSONObject("categoryId") != null) {
                        onMenuListener.onPorsemanPostListener(object.optJSONObject("postId").optString("_id"), x, y, object.optJSONObject("categoryId").optJSONObject("educationalFieldId").optString("title") + " > " + object.optJSONObject("categoryId").optJSONObject("educationalStageId").optString("title") + " > " + object.optJSONObject("categoryId").optString("title"), object.optJSONObject("postId").optString("title"));
                    } else if (object.optJSONObject("postId") != null) {
                        JSONObject courseJSON = object.optJSONObject("postId");
                        onMenuListener.onPorsemanPostListener(courseJSON.optString("_id"), x, y, courseJSON.optJSONObject("categoryId").optJSONObject("educationalFieldId").optString("title") + " > " + courseJSON.optJSONObject("categoryId").optJSONObject("educationalStageId").optString("title") + " > " + courseJSON.optJSONObject("categoryId").optString("title"), courseJSON.optString("title"));

                    }


                }
            });

            Log.e("TAG", "onBindViewHolder: image = " + object.optJSONObject("postId").optJSONObject("personId").optString("avatar"));

            // Loads the post author's avatar, with the same fallback drawable as the unSaved
            // branch.
            Glide.with(context).load(object.optJSONObject("postId").optJSONObject("personId").optString("avatar")).placeholder(R.drawable.ic_group_48).error(R.drawable.ic_group_48).into(holder.personAvatar);


            // All seven cases here start a screen. The ids come from the wrapped post's author, or
            // from that author's schoolId or academyId object.
            holder.personAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mentor, teacher and support all open ProfileTeacherMentorActivity with the
                    // post author's id. user opens FamilyStudentProfileActivity, as family does.
                    switch (object.optJSONObject("postId").optJSONObject("personId").optString("class")) {
                        case "mentor":
                            holder.role.setText("مشاور");
                            context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class).putExtra("MentorId", object.optJSONObject("postId").optJSONObject("personId").optString("_id")));
                            break;
                        case "teacher":
                            holder.role.setText("معلم");
                            context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class).putExtra("MentorId", object.optJSONObject("postId").optJSONObject("personId").optString("_id")));
                            break;
                        case "support":
                            holder.role.setText("پشتیبان");
                            context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class).putExtra("MentorId", object.optJSONObject("postId").optJSONObject("personId").optString("_id")));
                            break;
                        case "user":


                            holder.role.setText("دانش آموز");
                            context.startActivity(new Intent(context, FamilyStudentProfileActivity.class).putExtra("userId", object.optJSONObject("postId").optJSONObject("personId").optString("_id")));
                            break;
                        case "family":

                            holder.role.setText("خانواده");
                            context.startActivity(new Intent(context, FamilyStudentProfileActivity.class).putExtra("userId", object.optJSONObject("postId").optJSONObject("personId").optString("_id")));

                            break;

                        case "schoolBoss":

                            holder.role.setText("مدرسه");
                            context.startActivity(new Intent(context, SchoolDetailsActivity.class).putExtra("eduId", object.optJSONObject("postId").optJSONObject("personId").optJSONObject("schoolId").optString("_id")));

                            break;

                        case "educationalInstitutions":

                            holder.role.setText("آموزشگاه");
                            context.startActivity(new Intent(context, AcademyDetailsActivity.class).putExtra("eduId", object.optJSONObject("postId").optJSONObject("personId").optJSONObject("academyId").optString("_id")));


                            break;


                    }
                }
            });


            // Reset on every bind from the wrapper's own isBookmark field, not from postId.
            if (object.optBoolean("isBookmark")) {
                holder.questionSave.setImageResource(R.drawable.ic_archive_tick);
            } else {
                holder.questionSave.setImageResource(R.drawable.ic_archive);
            }

            // In this branch only the card view inside the row takes the tap, and it opens the
            // details screen with the wrapped post's _id.
            holder.cardvPoresmanItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, QuestionDetailsActivity.class).putExtra("questionId", object.optJSONObject("postId").optString("_id")));
                }
            });

            holder.questionSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Bookmarks the wrapped post's _id, not the wrapper item's own _id.
                    onBookmarkClickListener.onBookListener(object.optJSONObject("postId").optString("_id"), "question");

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Returns zero when the adapter was built with a null list, so the list shows empty and
        // nothing is bound.
        return itemList != null ? itemList.length() : 0;
    }


    /**
     * Looks up each child view once per inflated row, so binds only set content and listeners on
     * cached references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView personName;
        MaterialTextView questionTitle;
        MaterialTextView questionCaption;
        CircleImageView personAvatar;
        ImageView questionMenu;
        ImageView questionSave;
        TextView Reshte, Paye, Lesson, role;
        View cardvPoresmanItem;


        public ViewHolder(View itemView) {
            super(itemView);


            // Ids that the porseman_item layout does not contain leave the matching field null.
            cardvPoresmanItem = itemView.findViewById(R.id.cardvPoresmanItem);
            personName = itemView.findViewById(R.id.personName);
            questionSave = itemView.findViewById(R.id.questionSave);
            personAvatar = itemView.findViewById(R.id.personAvatar);
            questionMenu = itemView.findViewById(R.id.questionMenu);
            questionTitle = itemView.findViewById(R.id.questionTitle);
            questionCaption = itemView.findViewById(R.id.questionCaption);
            Reshte = itemView.findViewById(R.id.Reshte);
            Paye = itemView.findViewById(R.id.Paye);
            Lesson = itemView.findViewById(R.id.Lesson);
            role = itemView.findViewById(R.id.role);


        }
    }


}
