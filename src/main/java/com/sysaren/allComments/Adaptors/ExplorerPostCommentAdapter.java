/*
 * Binds a JSONArray of comments to item_comment rows in a RecyclerView. Each row shows the
 * author's avatar, role label, name, stage and field titles, the comment text and its time. Author
 * data comes from a nested "userData" object when there is one and from "userId" otherwise, and
 * that same choice drives the role label, the avatar tap target and the name. Tapping the avatar
 * opens a profile screen chosen by the author's "class". The delete button appears only when the
 * author's "_id" matches the "userID" stored in AppController.preferences, and tapping it hands
 * the comment's "_id" to the listener given at construction.
 */
package com.sysaren.allComments.Adaptors;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ExplorerPostCommentAdapter extends RecyclerView.Adapter<ExplorerPostCommentAdapter.ViewHolderUser> {


        /**
         * Used for Glide loads and to start the profile activities when the avatar is tapped.
         */
        Context context;
        /**
         * One JSONObject per row, read by adapter position. The adapter keeps the reference it was
         * given, so if the array is changed from outside, a notify call is needed before the list
         * redraws.
         */
        JSONArray itemList;
        /**
         * Receives the comment's "_id" when the delete button is tapped. Nothing in this adapter
         * removes the row itself.
         */
        OnDeleteCommentListener onDeleteCommentListener;

        public ExplorerPostCommentAdapter(Context context, JSONArray itemList, OnDeleteCommentListener onDeleteCommentListener) {
            this.context = context;
            this.itemList = itemList;
            this.onDeleteCommentListener = onDeleteCommentListener;
        }

        @NonNull
        @Override
        public ViewHolderUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // still passed so the row gets layout params that suit it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new ViewHolderUser(v);
        }

        /**
         * Rows are recycled, so each bind first resets the views whose state varies. The reply
         * icon, Paye and Reshte start hidden, and only a successful read below makes Paye or
         * Reshte visible again.
         */
        @Override
        public void onBindViewHolder(@NonNull final ExplorerPostCommentAdapter.ViewHolderUser vh, int position) {
            vh.img_reply.setVisibility(View.GONE);
            vh.Paye.setVisibility(View.GONE);
            vh.Reshte.setVisibility(View.GONE);
            // The listeners below capture this object, so a tap acts on the comment bound at this
            // moment.
            final JSONObject jObject = itemList.optJSONObject(position);

            // Each stage and field title is read with throwing getters. If any step of the path is
            // missing, the exception is swallowed and that view stays hidden.
            try {

                vh.Paye.setText(jObject.getJSONObject("userId").getJSONObject("educationalStageId").getString("title"));
                vh.Paye.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }

            try {
                vh.Reshte.setText(jObject.getJSONObject("userId").getJSONObject("educationalFieldId").getString("title"));
                vh.Reshte.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }


            // These userData reads run after the userId reads, so when both objects carry a title
            // the userData one wins. For example, a userId stage "A" and a userData stage "B"
            // leave Paye showing "B".
            try {

                vh.Paye.setText(jObject.getJSONObject("userData").getJSONObject("educationalStageId").getString("title"));
                vh.Paye.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }

            try {
                vh.Reshte.setText(jObject.getJSONObject("userData").getJSONObject("educationalFieldId").getString("title"));
                vh.Reshte.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }

            // optJSONObject returns null when "userData" is missing or is not an object. Only then
            // are the author details read from "userId".
            if (jObject.optJSONObject("userData") != null) {
                // Glide shows ic_placeholder when the avatar load fails.
                Glide.with(context).load(jObject.optJSONObject("userData").optString("avatar")).error(R.drawable.ic_placeholder).into(vh.profile);

                // Maps the author's class to a fixed display label. A class that matches no case
                // leaves the role text as it was, which on a recycled row is the previous item's
                // label.
                switch (jObject.optJSONObject("userData").optString("class")) {
                    case "mentor":
                        vh.role.setText("مشاور");
                        break;
                    case "teacher":
                        vh.role.setText("معلم");
                        break;
                    case "support":
                        vh.role.setText("پشتیبان");
                        break;
                    case "user":
                        vh.role.setText("دانش آموز");
                        break;
                    case "family":
                        vh.role.setText("خانواده");
                        break;
                    case "schoolBoss":
                        vh.role.setText("مدرسه");
                        break;
                    case "educationalInstitutions":
                        vh.role.setText("آموزشگاه");
                        break;
                }
            } else {


                // Same class-to-label mapping as above, read from the userId object.
                Glide.with(context).load(jObject.optJSONObject("userId").optString("avatar")).error(R.drawable.ic_placeholder).into(vh.profile);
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
                    case "user":
                        vh.role.setText("دانش آموز");
                        break;
                    case "family":
                        vh.role.setText("خانواده");
                        break;
                    case "schoolBoss":
                        vh.role.setText("مدرسه");
                        break;
                    case "educationalInstitutions":
                        vh.role.setText("آموزشگاه");
                        break;
                }
            }

            // Mentor, teacher and support open ProfileTeacherMentorActivity with "MentorId". User
            // and family open FamilyStudentProfileActivity with "userId". schoolBoss and
            // educationalInstitutions open the school or academy details with "eduId". Any other
            // class does nothing on tap.
            vh.profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (jObject.optJSONObject("userData") != null) {

                        switch (jObject.optJSONObject("userData").optString("class")) {
                            case "mentor":
                            case "teacher":
                            case "support":
                                context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class).putExtra("MentorId", jObject.optJSONObject("userData").optString("_id")));
                                break;
                            case "user":
                            case "family":
                                context.startActivity(new Intent(context, FamilyStudentProfileActivity.class).putExtra("userId", jObject.optJSONObject("userData").optString("_id")));
                                break;


                            case "schoolBoss":
                                // For a school or an academy, the id sent is the "_id" of the
                                // nested schoolId or academyId object, not the user's own "_id".
                                // The details screen is therefore keyed by the institution.
                                context.startActivity(new Intent(context, SchoolDetailsActivity.class).putExtra("eduId", jObject.optJSONObject("userData").optJSONObject("schoolId").optString("_id")));
                                break;
                            case "educationalInstitutions":
                                context.startActivity(new Intent(context, AcademyDetailsActivity.class).putExtra("eduId", jObject.optJSONObject("userData").optJSONObject("academyId").optString("_id")));
                                break;
                        }
                    } else {
                        // Same routing as the userData branch, applied to the userId object.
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

                }
            });

            // The text and the createdAt string are shown as given, after
            // BaseClass.changeNumberStr with true. No date parsing happens here.
            vh.comment.setText(BaseClass.changeNumberStr(jObject.optString("commentText"),true));
            vh.time.setText(BaseClass.changeNumberStr(jObject.optString("createdAt"),true));

            // The name follows the role. Schools and academies show the title of their schoolId or
            // academyId object, and everyone else shows firstName and lastName joined by a space.
            // For example, firstName "A" with no lastName gives "A " before conversion, since
            // optString returns "" for a missing key.
            if (jObject.optJSONObject("userData") != null) {
                if (jObject.optJSONObject("userData").optString("class").equals("schoolBoss")) {
                    vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("userData").optJSONObject("schoolId").optString("title"),true));

                } else if (jObject.optJSONObject("userData").optString("class").equals("educationalInstitutions")) {
                    vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("userData").optJSONObject("academyId").optString("title"),true));
                } else
                    vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("userData").optString("firstName") + " " + jObject.optJSONObject("userData").optString("lastName"),true));
            } else if (jObject.optJSONObject("userId").optString("class").equals("schoolBoss")) {
                vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("userId").optJSONObject("schoolId").optString("title"),true));
            } else if (jObject.optJSONObject("userId").optString("class").equals("educationalInstitutions")) {
                vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("userId").optJSONObject("academyId").optString("title"),true));
            } else
                vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("userId").optString("firstName") + " " + jObject.optJSONObject("userId").optString("lastName"),true));


            // && binds tighter than ||, so the test is (userData exists and its _id equals the
            // stored userID) or (userId exists and its _id equals it). The stored value defaults
            // to "" when no "userID" preference is set.
            if (jObject.optJSONObject("userData") != null && AppController.preferences.getString("userID", "").equals(jObject.optJSONObject("userData").optString("_id")) ||
                    jObject.optJSONObject("userId") != null && AppController.preferences.getString("userID", "").equals(jObject.optJSONObject("userId").optString("_id"))) {
                // The listener is set again on every bind, so a recycled row deletes the comment
                // now bound to it, not an earlier one.
                vh.del.setVisibility(View.VISIBLE);


                vh.del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Sends the comment's own "_id", not the author's.
                        onDeleteCommentListener.OnDelete(jObject.optString("_id"));
                    }
                });
            } else {
                if (jObject.optJSONObject("userData") != null && AppController.preferences.getString("userID", "").equals(jObject.optJSONObject("userData").optString("_id")) ||
                        jObject.optJSONObject("userId") != null && AppController.preferences.getString("userID", "").equals(jObject.optJSONObject("userId").optString("_id"))) {
                    vh.del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            onDeleteCommentListener.OnDelete(jObject.optString("_id"));
                        }
                    });
                } else {

                    vh.del.setVisibility(View.GONE);
                }
                // Both inner paths end with the button hidden, so comments by other authors never
                // show it. A listener left over from an earlier bind stays attached but cannot be
                // tapped while the view is GONE.
                vh.del.setVisibility(View.GONE);
            }
        }

    @Override
    public int getItemCount() {
        // A null itemList gives zero rows.
        return itemList != null ? itemList.length() : 0;
    }

    /**
     * Holds the row's views, found once when the row is inflated so that binding does not search
     * the view tree again.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        MaterialTextView name, time;
        ImageView del;
        MaterialTextView role;
        CircleImageView profile;
        MaterialTextView comment;
        ImageView img_reply;
        TextView Paye, Reshte;


        public ViewHolderUser(@NonNull View v) {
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
