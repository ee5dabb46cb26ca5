/*
 * Renders a JSONArray of comment objects in a RecyclerView, each comment carrying its author as a
 * nested "userId" object. Items whose "type" is "reply" get view type 1, are inflated at 90% of
 * the parent width and get a reply background color. The author's "class" picks the role label,
 * the displayed name and which profile screen a tap on the avatar opens. A delete button appears
 * only on the current user's own comments and reports the comment id to the listener. When
 * isShowReplayForMentor is true, a long press on the card or a tap on the reply icon hands "text"
 * comments to the listener's OnLongClick.
 */
package com.sysaren.allComments.Adaptors;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.ui.AcademyDetailsActivity;
import com.sysaren.academy_school.ui.SchoolDetailsActivity;
import com.sysaren.allComments.OnDeleteCommentListener;
import com.sysaren.deming.BaseClass;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.pages.FamilyStudentProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

public class AcademyCommentAdapter extends RecyclerView.Adapter<AcademyCommentAdapter.ViewHolderUser> {
    Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    JSONArray itemList;
    OnDeleteCommentListener onDeleteCommentListener;
    /**
     * Gates both the reply icon and the reply callback; SchoolCommentActivity passes false.
     */
    boolean isShowReplayForMentor;

    public AcademyCommentAdapter(Context context, JSONArray itemList, OnDeleteCommentListener onDeleteCommentListener, boolean isShowReplayForMentor) {
        this.context = context;
        this.itemList = itemList;
        this.onDeleteCommentListener = onDeleteCommentListener;

        this.isShowReplayForMentor = isShowReplayForMentor;

    }

    @Override
    public int getItemViewType(int position) {
        // Any other type, including a missing one, maps to view type 0.
        if (itemList.optJSONObject(position).optString("type").equals("reply"))
            return 1;
        else
            return 0;
    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        // Replies are drawn narrower than top-level comments
        if (viewType == 1)
        itemView.setLayoutParams(new ViewGroup.LayoutParams((int) Math.round(parent.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolderUser(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolderUser holder, int position) {
        JSONObject jObject = itemList.optJSONObject(position);
        // The stage and field labels become visible only when the whole nested path exists. A
        // missing level throws and the label stays hidden.
        holder.Paye.setVisibility(View.GONE);
        holder.Reshte.setVisibility(View.GONE);
        try {
            holder.Paye.setText(jObject.getJSONObject("userId").getJSONObject("educationalStageId").getString("title"));
            Log.e("TAG", "onBindViewHolder: x2 title = "+jObject.getJSONObject("userId").getJSONObject("educationalStageId").getString("title") );
            holder.Paye.setVisibility(View.VISIBLE);
        }catch (Exception ignore){}

        try {
            holder.Reshte.setText(jObject.getJSONObject("userId").getJSONObject("educationalFieldId").getString("title"));
            holder.Reshte.setVisibility(View.VISIBLE);
        }catch (Exception ignore){}


        // No reset is needed for other items, because RecyclerView recycles holders by view type
        // and reply holders only ever bind reply items.
        if(jObject.optString("type").equals("reply")){
            holder.cardViewBase.setBackgroundColor(BaseClass.getColor(context, R.color.comment_reply));
        }

        holder.img_reply.setVisibility(View.GONE);
        // The icon is visible only for "text" items when the flag is on; replies and every other
        // type hide it.
        if (isShowReplayForMentor && jObject.optString("type").equals("text")) {
            holder.img_reply.setVisibility(View.VISIBLE);
        } else {
            holder.img_reply.setVisibility(View.GONE);
        }


        // Glide shows ic_placeholder when the avatar fails to load.
        Glide.with(context).load(jObject.optJSONObject("userId").optString("avatar")).error(R.drawable.ic_placeholder).into(holder.profile);
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author class is read when the tap happens; a class not listed here makes the
                // tap do nothing. School and academy accounts open the institution page using the
                // nested schoolId or academyId "_id" as "eduId".
                switch (jObject.optJSONObject("userId").optString("class")) {
                    case "mentor":
                    case "teacher":
                    case "support":
                        context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class).putExtra("MentorId", jObject.optJSONObject("userId").optString("_id")));
                        break;

                    case "user":
                    case "family":
                        context.startActivity(new Intent(context, FamilyStudentProfileActivity.class).putExtra("userId", jObject.optJSONObject("userId").optString("_id")));
                        break;


                    case "schoolBoss":
                            context.startActivity(new Intent(context, SchoolDetailsActivity.class).putExtra("eduId", jObject.optJSONObject("userId").optJSONObject("schoolId").optString("_id")));
                        break;

                    case "educationalInstitutions":
                            context.startActivity(new Intent(context, AcademyDetailsActivity.class).putExtra("eduId", jObject.optJSONObject("userId").optJSONObject("academyId").optString("_id")));
                        break;

                }
            }
        });
        holder.comment.setText(BaseClass.changeNumberStr(jObject.optString("commentText"), true));
        holder.time.setText(BaseClass.changeNumberStr(jObject.optString("createdAt"), true));

        // A class not listed here sets no role text.
        switch (jObject.optJSONObject("userId").optString("class")) {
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

        }

        // Institution accounts show the title of their linked school or academy; everyone else
        // shows first and last name joined by a space.
        if (jObject.optJSONObject("userId").optString("class").equals("schoolBoss")) {
            holder.name.setText(BaseClass.changeNumberStr(
                    jObject.optJSONObject("userId").optJSONObject("schoolId").optString("title"), true));

        } else if(jObject.optJSONObject("userId").optString("class").equals("educationalInstitutions")){

            holder.name.setText(BaseClass.changeNumberStr(
                    jObject.optJSONObject("userId").optJSONObject("academyId").optString("title"), true));
        }

        else {
            holder.name.setText(BaseClass.changeNumberStr(
                    jObject.optJSONObject("userId").optString("firstName") + " " + jObject.optJSONObject("userId").optString("lastName"), true));
        }

        // Only the author of a comment may delete it
        if (AppController.preferences.getString("userID", "").equals(jObject.optJSONObject("userId").optString("_id"))) {
            holder.del.setVisibility(View.VISIBLE);
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the comment's own "_id", not the author's; in SchoolCommentActivity
                    // this opens the confirmation dialog.
                    onDeleteCommentListener.OnDelete(jObject.optString("_id"));
                }
            });
        }

        else
            holder.del.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        // A null list is how an empty server response ends up as an empty list instead of a crash
        // here.
        return itemList != null ? itemList.length() : 0;
    }

    /**
     * Inner non-static class so its handlers can read the adapter's itemList, flag and listener.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        MaterialTextView name, comment, time, role;
        ImageView del, img_reply;
        CircleImageView profile;
        View cardViewBase;
        TextView Paye, Reshte;

        public ViewHolderUser(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            time = v.findViewById(R.id.time);
            del = v.findViewById(R.id.btn_delete);
            profile = v.findViewById(R.id.profile);
            comment = v.findViewById(R.id.comment);
            img_reply = v.findViewById(R.id.img_reply);
            cardViewBase = v.findViewById(R.id.cardViewBase);
            role = v.findViewById(R.id.role);

            Paye = v.findViewById(R.id.Paye);
            Reshte = v.findViewById(R.id.Reshte);




            cardViewBase.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showReplyComment();
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });

            img_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showReplyComment();
                }
            });
        }

        private void showReplyComment() {
            if (isShowReplayForMentor) {
                // The item is looked up by the holder's current layout position when the event
                // fires, not the position captured at bind time.
                JSONObject jObject = itemList.optJSONObject(getLayoutPosition());
                if (jObject.optString("type").equals("text"))
                    onDeleteCommentListener.OnLongClick(jObject);
            }
        }
    }
}
