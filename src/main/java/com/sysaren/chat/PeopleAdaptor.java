/*
 * Shows a JSON array of chat partners as RecyclerView rows inflated from people_item. Each row
 * reads its element's nested "UserIdB" object for a full name, a role label and an avatar loaded
 * with Glide. Tapping the row's card opens ChatActivity with that partner's id, name and avatar as
 * extras. The adapter keeps the array it was given, and getItemCount reads the array's length on
 * each call.
 */
package com.sysaren.chat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

public class PeopleAdaptor extends RecyclerView.Adapter<PeopleAdaptor.ViewHolderUser> {
/**
 * Used for the Glide loads and for starting ChatActivity when a row is tapped.
 */
Context context;
JSONArray itemList;

@NonNull
public ViewHolderUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.people_item, parent, false);
    return new ViewHolderUser(v);
}





public PeopleAdaptor(Context context, JSONArray itemList) {
    this.context = context;
    this.itemList = itemList;
}

@Override
public void onBindViewHolder(@NonNull PeopleAdaptor.ViewHolderUser viewHolder, int position) {
    // Any exception while reading the row, such as a missing "UserIdB" object, ends binding early.
    // Views set before the throw keep the new values. The title, description and click listener
    // are cleared; the avatar keeps what this recycled holder showed before.
    try {
        viewHolder.Title.setText("");
        // optJSONObject returns null for a missing or non-object element, so the next line throws
        // and the catch below handles the row.
        JSONObject object = itemList.optJSONObject(position);



        // optString gives "" for a missing key, so a row that has only firstName shows that name
        // followed by a space.
        viewHolder.Title.setText(object.optJSONObject("UserIdB").optString("firstName") +" " +object.optJSONObject("UserIdB").optString("lastName")   );

        // "mentor" and "support" get the same label. Any other class, including the "" that comes
        // back when the key is missing, leaves Description as it was, so a recycled holder keeps
        // the text of an earlier row.
        switch (object.optJSONObject("UserIdB").optString("class")) {
            case "teacher":
                viewHolder.Description.setText("معلم");
                break;
            case "mentor":
                viewHolder.Description.setText("مشاور");
                break;
            case "user":
                // If educationalStageId or educationalFieldId is absent, optJSONObject yields null
                // and this line throws before setText runs.
                viewHolder.Description.setText("دانش آموز\nمقطع : " +object.optJSONObject("UserIdB").optJSONObject("educationalStageId").optString("title")
                +"\nرشته : "+ object.optJSONObject("UserIdB").optJSONObject("educationalFieldId").optString("title")
                );
                break;
            case "family":
                viewHolder.Description.setText("خانواده");
                break;
            case "support":
                viewHolder.Description.setText("مشاور");
                break;
            default:
                break;
        }



        Glide.with(context).load(object.optJSONObject("UserIdB").optString("avatar"))
                .placeholder(R.drawable.profile_placeholder)
                .error(R.drawable.profile_placeholder)
                .into(viewHolder.peopleImg);


       // The listener closes over this row's object, so each rebind replaces it with one that
       // sends the newly bound partner.
       viewHolder.crvBase.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               context.startActivity(new Intent(context, ChatActivity.class).putExtra("mentorId",(object.optJSONObject("UserIdB").optString("_id")))
                       .putExtra("mentorName",(object.optJSONObject("UserIdB").optString("firstName")+ " "+object.optJSONObject("UserIdB").optString("lastName")))
                       .putExtra("mentorImage",(object.optJSONObject("UserIdB").optString("avatar")))

               );
           }
       });


    } catch (Exception e) {
        viewHolder.Description.setText("");
        viewHolder.crvBase.setOnClickListener(null);
    }
}

@Override
public int getItemCount() {





    // A null array yields zero rows.
    return (itemList != null ? itemList.length() : 0);
}

/**
 * Looks up the four row views once per inflated item, so binding does not search the view tree
 * again.
 */
class ViewHolderUser extends RecyclerView.ViewHolder {
    TextView Title,Description;
    CircleImageView peopleImg;
    CardView crvBase;

    public ViewHolderUser(final @NonNull View itemView) {
        super(itemView);
        Title = itemView.findViewById(R.id.Name);
        peopleImg = itemView.findViewById(R.id.peopleImg);
        Description=itemView.findViewById(R.id.Description);
        crvBase=itemView.findViewById(R.id.crvBase);

    }
}
}
