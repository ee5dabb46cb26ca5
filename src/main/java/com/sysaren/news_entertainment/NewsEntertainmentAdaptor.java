/*
 * Binds each JSON object of a JSONArray to a learn_item row showing its title and avatar image.
 * Tapping a row opens NewsEntertainmentListsActivity with the adapter's type and the item's _id.
 * The array is read live at bind time, so its owner appends to it and then notifies the adapter.
 */
package com.sysaren.news_entertainment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsEntertainmentAdaptor extends RecyclerView.Adapter<NewsEntertainmentAdaptor.ViewHolderUser> {

    Context context;
    JSONArray itemList;
    String mType;

    public NewsEntertainmentAdaptor(Context context, JSONArray itemList, String type) {
        mType = type;
        this.context = context;
        this.itemList = itemList;
    }

    class ViewHolderUser extends RecyclerView.ViewHolder {
        ImageView Logo;
        TextView Title;
        TextView Description;

        public ViewHolderUser(View v) {
            super(v);
            Logo = itemView.findViewById(R.id.Logo);
            Title = itemView.findViewById(R.id.Name);
            Description = itemView.findViewById(R.id.Description);
        }
    }


    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_item,
                parent, false);
        return new NewsEntertainmentAdaptor.ViewHolderUser(v);
    }


    @Override
    public void onBindViewHolder(NewsEntertainmentAdaptor.ViewHolderUser viewHolder, int position) {
        // The object is read at bind time; optString gives an empty string for a missing title,
        // avatar or _id.
        JSONObject object = itemList.optJSONObject(position);
        viewHolder.Title.setText(object.optString("title"));
        // The description view is hidden in every row this adapter binds.
        viewHolder.Description.setVisibility(View.GONE);
        // The avatar value is loaded as given, with the placeholder shown while loading and on
        // failure. The detail adapter instead prefixes an uploads path.
        Glide.with(context).load(object.optString("avatar")).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(viewHolder.Logo);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener captures this row's object, so the extras always match the
                // row that was bound.
                context.startActivity(new Intent(context,NewsEntertainmentListsActivity.class)
                        .putExtra("type",mType)
                        .putExtra("id",object.optString("_id")));
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return itemList != null ? itemList.length() : 0;
    }
}
