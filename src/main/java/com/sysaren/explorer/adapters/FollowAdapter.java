package com.sysaren.explorer.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.academy_school.ui.AcademyDetailsActivity;
import com.sysaren.academy_school.ui.SchoolDetailsActivity;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.pages.FamilyStudentProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows entries from a raw JSONArray. Each entry nests the profile under "userId", and its "class"
 * decides both the displayed name and the screen a tap opens.
 */
public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolderUser> {
    Context context;
    JSONArray itemList ;

    public FollowAdapter(Context context,JSONArray itemList) {
        this.context = context;
        this.itemList=itemList;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_follower, parent, false);

        return new ViewHolderUser(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolderUser vh, int i) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        JSONObject object=itemList.optJSONObject(i);
        // A missing or failed avatar shows the profile placeholder.
        Glide.with(context).load(object.optJSONObject("userId").optString("avatar")).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).into(vh.imageView);
        // School and academy accounts show the institution's title instead of a person's name. For
        // those classes the nested "schoolId" or "academyId" object must be present, because
        // optJSONObject returns null when it is absent.
        if (object.optJSONObject("userId").optString("class").equals("schoolBoss")){

                vh.name.setText(object.optJSONObject("userId").optJSONObject("schoolId").optString("title"));

        }else if (object.optJSONObject("userId").optString("class").equals("educationalInstitutions")){

                vh.name.setText(object.optJSONObject("userId").optJSONObject("academyId").optString("title"));

        }else{
            // Every other class shows first and last name. A missing part comes back from
            // optString as an empty string, so the other part is left with a space beside it.
            vh.name.setText(object.optJSONObject("userId").optString("firstName") + " " + object.optJSONObject("userId").optString("lastName"));

        }


        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same class split as the name above. "user" and "family" share one
                // profile screen, and "mentor", "teacher" and "support" share another. School and
                // academy accounts pass the institution's "_id" as "eduId", not the user's id. Any
                // other class does nothing on click.
                switch (object.optJSONObject("userId").optString("class")) {
                    case "user":
                    case "family":
                        context.startActivity(new Intent(context, FamilyStudentProfileActivity.class)
                                .putExtra("userId", object.optJSONObject("userId").optString("_id")));
                        break;
                    case "mentor":
                    case "teacher":
                    case "support":
                        context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class)
                                .putExtra("MentorId", object.optJSONObject("userId").optString("_id")));
                        break;
                    case "schoolBoss":
                        context.startActivity(new Intent(context, SchoolDetailsActivity.class)
                                .putExtra("eduId",object.optJSONObject("userId").optJSONObject("schoolId").optString("_id")));
                        break;
                    case "educationalInstitutions":
                        context.startActivity(new Intent(context, AcademyDetailsActivity.class)
                                .putExtra("eduId",object.optJSONObject("userId").optJSONObject("academyId").optString("_id")));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null array counts as empty.
        return itemList != null ? itemList.length() : 0;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolderUser extends RecyclerView.ViewHolder {
        MaterialTextView  name;
        CircleImageView imageView;

        public ViewHolderUser(View v) {
            super(v);

            name=v.findViewById(R.id.name);
            imageView=v.findViewById(R.id.image);


        }
    }

}
