/*
 * Binds a JSONArray of comment objects to rows inflated from item_comment. Each row shows the
 * author's avatar, display name, role label, caption, creation time and two optional education
 * titles, all read from the nested "userId" and "personId" objects. Tapping the avatar opens a
 * profile screen or a school or academy details screen, chosen by the author's "class" value. The
 * delete button appears only on the current user's own comments. It passes the comment id to the
 * OnDeleteCommentListener given at construction, and the adapter removes nothing itself.
 */
package com.sysaren.allComments.Adaptors;

import android.content.Context;
import android.content.Intent;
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

public class NewsEntertainmentCommentAdapter extends RecyclerView.Adapter<NewsEntertainmentCommentAdapter.ViewHolderUser> {

    Context context;
    /**
     * Rows are read by position and this adapter never changes the array, so whoever edits it must
     * also notify the adapter.
     */
    JSONArray itemList;
    OnDeleteCommentListener onDeleteCommentListener;



    public NewsEntertainmentCommentAdapter(Context context, JSONArray itemList, OnDeleteCommentListener onDeleteCommentListener) {
        this.context = context;
        this.itemList = itemList;
        this.onDeleteCommentListener = onDeleteCommentListener;
    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false);

        return new ViewHolderUser(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolderUser vh, final int i) {
        // Rows are recycled, so the reply icon is hidden again on every bind rather than once in
        // the holder.
        vh.img_reply.setVisibility(View.GONE);
        final JSONObject jObject = itemList.optJSONObject(i);
        // Strict getters make any missing link in userId, educationalStageId, title throw, which
        // hides the view instead of showing an empty label. The VISIBLE call is needed because a
        // recycled row may have been hidden earlier.
        try {
            vh.Paye.setText(jObject.getJSONObject("userId").getJSONObject("educationalStageId").getString("title"));
            vh.Paye.setVisibility(View.VISIBLE);
        }catch (Exception e){
            vh.Paye.setVisibility(View.GONE);

        }
        try {
            vh.Reshte.setText(jObject.getJSONObject("userId").getJSONObject("educationalFieldId").getString("title"));
            vh.Reshte.setVisibility(View.VISIBLE);
        }catch (Exception e){
            vh.Reshte.setVisibility(View.GONE);
        }

        // Avatar, name and tap target come from personId, while the role label below comes from
        // userId. Glide falls back to ic_placeholder when loading fails.
        Glide.with(context).load(jObject.optJSONObject("personId").optString("avatar")).error(R.drawable.ic_placeholder).into(vh.profile);
        vh.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mentor, support and teacher share the mentor profile screen, and family and user
                // share the student profile screen. schoolBoss and educationalInstitutions pass
                // the nested school or academy _id instead of the person's own _id. Any other
                // class makes the tap do nothing.
                switch (jObject.optJSONObject("personId").optString("class")) {
                    case "mentor":
                    case "support":
                    case "teacher":
                        context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class).putExtra("MentorId", jObject.optJSONObject("personId").optString("_id")));
                        break;
                    case "family":
                    case "user":
                        context.startActivity(new Intent(context, FamilyStudentProfileActivity.class).putExtra("userId", jObject.optJSONObject("personId").optString("_id")));
                        break;
                    case "schoolBoss":
                        context.startActivity(new Intent(context, SchoolDetailsActivity.class).putExtra("eduId", jObject.optJSONObject("personId").optJSONObject("schoolId").optString("_id")));
                        break;
                    case "educationalInstitutions":
                        context.startActivity(new Intent(context, AcademyDetailsActivity.class).putExtra("eduId", jObject.optJSONObject("personId").optJSONObject("academyId").optString("_id")));
                        break;
                }


            }
        });

        // Only seven class values set a label. For any other value no case matches and the text
        // keeps whatever the recycled row showed before.
        switch (jObject.optJSONObject("userId").optString("class")) {
            case "mentor":
                vh.role.setText("مشاور");
                break;
            case "teacher":
                vh.role.setText("معلم");
                break;
            case "support":
                vh.role.setText("پشتیبان");
                break;
            case "schoolBoss":
                vh.role.setText("مدرسه");
                break;
            case "user":
                vh.role.setText("دانش آموز");
                break;
            case "family":
                vh.role.setText("خانواده");
                break;
            case "educationalInstitutions":
                vh.role.setText("آموزشگاه");
                break;
        }


        // Caption and createdAt are shown as raw strings passed through BaseClass.changeNumberStr.
        // No date formatting happens here.
        vh.comment.setText(BaseClass.changeNumberStr(jObject.optString("caption"), true));
        vh.time.setText(BaseClass.changeNumberStr(jObject.optString("createdAt"), true));

        // The name follows the same class split as the avatar tap: schools and academies show
        // their nested title, and everyone else shows firstName and lastName joined by one space.
        if (jObject.optJSONObject("personId").optString("class").equals("schoolBoss"))
            vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("personId").optJSONObject("schoolId").optString("title"), true));
        else if (jObject.optJSONObject("personId").optString("class").equals("educationalInstitutions"))
            vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("personId").optJSONObject("academyId").optString("title"), true));
        else
            vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("personId").optString("firstName") + " " + jObject.optJSONObject("personId").optString("lastName"), true));

        // Compares the saved "userID" preference, read with an empty default, with the author's
        // _id. Both branches set visibility because holders are reused across rows of different
        // authors.
        if (AppController.preferences.getString("userID", "").equals(jObject.optJSONObject("personId").optString("_id"))) {
            vh.del.setVisibility(View.VISIBLE);
            vh.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the comment's own "id" field, not the author id. The list only changes
                    // if the listener updates itemList and notifies the adapter.
                    onDeleteCommentListener.OnDelete(jObject.optString("id"));
                }
            });
        } else {
            vh.del.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return itemList != null ? itemList.length() : 0;
    }


    /**
     * Looks up the row views once per inflated layout so that binding does not repeat
     * findViewById.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        MaterialTextView name, time, comment,role;
        ImageView del, img_reply;
        CircleImageView profile;
        TextView Paye, Reshte;

        public ViewHolderUser(View v) {
            super(v);

            name = v.findViewById(R.id.name);
            time = v.findViewById(R.id.time);
            del = v.findViewById(R.id.btn_delete);
            profile = v.findViewById(R.id.profile);
            comment = v.findViewById(R.id.comment);
            img_reply = v.findViewById(R.id.img_reply);
            Paye = v.findViewById(R.id.Paye);
            Reshte = v.findViewById(R.id.Reshte);
            role = v.findViewById(R.id.role);
        }
    }


}
