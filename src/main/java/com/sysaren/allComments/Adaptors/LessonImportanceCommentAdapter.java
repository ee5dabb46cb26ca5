/*
 * Binds a JSONArray of comments to item_comment rows. Avatar, role label, name, avatar-tap target
 * and the delete check all come from each item's "commenter" object. Stage and field titles are
 * read from a separate "userId" object. The text comes from "caption" and the time from
 * "createdAt". The delete button appears only when the commenter's "_id" equals the "userID" in
 * AppController.preferences, and tapping it passes the item's "id" to the listener given at
 * construction.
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

public class LessonImportanceCommentAdapter extends RecyclerView.Adapter<LessonImportanceCommentAdapter.ViewHolderUser> {


        /**
         * Used for Glide loads and to start the profile activities from avatar taps.
         */
        Context context;
        /**
         * Rows are read by position from this array. Changes made to it from outside need a notify
         * call before the list redraws.
         */
        JSONArray itemList;
        /**
         * Receives the item's "id" when delete is tapped. This adapter does not remove the row
         * itself.
         */
        OnDeleteCommentListener onDeleteCommentListener;

        public LessonImportanceCommentAdapter(Context context, JSONArray itemList, OnDeleteCommentListener onDeleteCommentListener) {
            this.context = context;
            this.itemList = itemList;
            this.onDeleteCommentListener = onDeleteCommentListener;
        }

        @NonNull
        @Override
        public ViewHolderUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row; the parent only
            // supplies layout params.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new ViewHolderUser(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final LessonImportanceCommentAdapter.ViewHolderUser vh, int position) {
            // Only the reply icon is reset here. Paye and Reshte have their visibility set in both
            // the try and the catch below, so every bind decides it afresh.
            vh.img_reply.setVisibility(View.GONE);
            // The listeners capture this object, so taps act on the comment bound now.
            final JSONObject jObject = itemList.optJSONObject(position);

            // A missing "userId" or title path is swallowed, and the view is hidden.
            try {

                vh.Paye.setText(jObject.getJSONObject("userId").getJSONObject("educationalStageId").getString("title"));
                vh.Paye.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                vh.Paye.setVisibility(View.GONE);
            }

            try {
                vh.Reshte.setText(jObject.getJSONObject("userId").getJSONObject("educationalFieldId").getString("title"));
                vh.Reshte.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                vh.Reshte.setVisibility(View.GONE);
            }


            // Each item is expected to carry a "commenter" object, because from here on its
            // methods are called directly on the result of optJSONObject.
            Glide.with(context).load(jObject.optJSONObject("commenter").optString("avatar")).error(R.drawable.ic_placeholder).into(vh.profile);

            // Fixed display label per class. A class not listed leaves the role text from this
            // row's previous bind.
            switch (jObject.optJSONObject("commenter").optString("class")) {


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


            // Mentor, teacher and support open ProfileTeacherMentorActivity with "MentorId". User
            // and family open FamilyStudentProfileActivity with "userId". Any other unlisted class
            // does nothing.
            vh.profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    switch (jObject.optJSONObject("commenter").optString("class")) {
                        case "mentor":
                        case "teacher":
                        case "support":
                            context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class).putExtra("MentorId", jObject.optJSONObject("commenter").optString("_id")));
                            break;
                        case "user":
                        case "family":
                            context.startActivity(new Intent(context, FamilyStudentProfileActivity.class).putExtra("userId", jObject.optJSONObject("commenter").optString("_id")));
                            break;


                        // Schools and academies send the "_id" of their nested schoolId or
                        // academyId object as "eduId", not the commenter's own id.
                        case "schoolBoss":
                            context.startActivity(new Intent(context, SchoolDetailsActivity.class).putExtra("eduId", jObject.optJSONObject("commenter").optJSONObject("schoolId").optString("_id")));
                            break;
                        case "educationalInstitutions":
                            context.startActivity(new Intent(context, AcademyDetailsActivity.class).putExtra("eduId", jObject.optJSONObject("commenter").optJSONObject("academyId").optString("_id")));
                            break;
                    }


                }
            });

            // The body is read from "caption". A missing key shows "" because optString returns an
            // empty string.
            vh.comment.setText(BaseClass.changeNumberStr(jObject.optString("caption"),true));
            vh.time.setText(BaseClass.changeNumberStr(jObject.optString("createdAt"),true));


            // Schools and academies show their institution title, and others show firstName and
            // lastName joined by a space. For example, firstName "A" with lastName "B" gives "A
            // B".
            if (jObject.optJSONObject("commenter").optString("class").equals("schoolBoss")) {
                vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("commenter").optJSONObject("schoolId").optString("title"),true));

            } else if (jObject.optJSONObject("commenter").optString("class").equals("educationalInstitutions")) {
                vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("commenter").optJSONObject("academyId").optString("title"),true));
            } else
                vh.name.setText(BaseClass.changeNumberStr(jObject.optJSONObject("commenter").optString("firstName") + " " + jObject.optJSONObject("commenter").optString("lastName"),true));


            // Compares the stored "userID", which defaults to "" when unset, with commenter._id.
            if (AppController.preferences.getString("userID", "").equals(jObject.optJSONObject("commenter").optString("_id")))
            {
                vh.del.setVisibility(View.VISIBLE);
                vh.del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Sends the item's "id" key, not "_id".
                        onDeleteCommentListener.OnDelete(jObject.optString("id"));
                    }
                });
            }
            else {

                // Hidden for other authors. A listener from an earlier bind stays attached but
                // cannot fire while the view is GONE.
                vh.del.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // A null itemList gives zero rows.
            return itemList != null ? itemList.length() : 0;
        }

        /**
         * Holds the row's views, found once when the row is inflated and then reused on every
         * bind.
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
