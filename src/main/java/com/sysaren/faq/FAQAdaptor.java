/*
 * RecyclerView adapter that shows one row per FAQ category from a JSONArray. Each row shows the
 * category's catTitle and hides the description view. A tap starts FAQDetailsActivity, passing the
 * whole category object as a JSON string under "fullObj".
 */
package com.sysaren.faq;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class FAQAdaptor extends RecyclerView.Adapter<FAQAdaptor.ViewHolderUser> {

    Context context;
    /**
     * May be null when the server sent no items. getItemCount turns that into 0 rows, so no
     * binding happens.
     */
    JSONArray itemList;



    public FAQAdaptor(Context context, JSONArray itemList) {
        this.context = context;
        this.itemList=itemList;
    }

    @NonNull
    @Override
    public ViewHolderUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_item, parent, false);
        return new ViewHolderUser(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderUser viewHolder, int i) {

        // The category object for this row. It is captured by the click listener, so each row
        // opens its own category.
        final JSONObject object=itemList.optJSONObject(i);
        viewHolder.Title.setText(object.optString("catTitle"));
        // The shared row layout has a description field that FAQ rows do not use.
        viewHolder.Description.setVisibility(View.GONE);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The object is sent as text. FAQDetailsActivity parses it back and reads catTitle
                // and questions.
                context.startActivity(new Intent(context,FAQDetailsActivity.class).putExtra("fullObj",String.valueOf(object)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null array and the array length otherwise.
        return itemList!=null ? itemList.length():0;
    }

    class ViewHolderUser extends RecyclerView.ViewHolder {

        ImageView Logo;
        TextView Title,Description;


        public ViewHolderUser(View v) {
            super(v);
            Logo = itemView.findViewById(R.id.Logo);
            Title=itemView.findViewById(R.id.Name);
            Description=itemView.findViewById(R.id.Description);


        }
    }


}
