/*
 * Turns a JSONArray of post objects into learn_item rows. Each row shows the title in the Name
 * view, hides the description, and loads the avatar with Glide from the uploads path. Tapping a
 * row opens NewsEntertainmentDetailsActivity and passes the whole item as JSON text in the
 * "fullObj" extra. The array is kept by reference and read by position, and a null array gives
 * zero rows.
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

public class NewsEntertainmentHashtagsAdaptor extends RecyclerView.Adapter<NewsEntertainmentHashtagsAdaptor.ViewHolderUser> {

    Context context;
    JSONArray itemList;

    public NewsEntertainmentHashtagsAdaptor(Context context, JSONArray itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_item, parent, false);
        return new ViewHolderUser(v);
    }


    @Override
    public void onBindViewHolder(ViewHolderUser holder, int pos) {
        // optJSONObject returns null when the element at this position is not a JSON object.
        final JSONObject object = itemList.optJSONObject(pos);
        holder.Title.setText(object.optString("title"));
        holder.Description.setVisibility(View.GONE);

        // The avatar value is appended to the uploads base path. The placeholder is shown while
        // the image loads and also when loading fails.
        Glide.with(context).load("https://api.newsapp.example/uploads/files/" + object.optString("avatar"))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.Logo);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns the JSONObject into its JSON text, so the receiving
                // activity gets the item as a string and must parse it again.
                context.startActivity(new Intent(context, NewsEntertainmentDetailsActivity.class)
                        .putExtra("fullObj", String.valueOf(object)));
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null array, which occurs when the response's "data" had no "items", shows an empty
        // list.
        return (null != itemList ? itemList.length() : 0);
    }

    /**
     * Holds the row's views so binding does not look them up again. Title is read from the view
     * with id Name.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        ImageView Logo;
        TextView Title, Description;

        public ViewHolderUser(View v) {
            super(v);
            Logo = itemView.findViewById(R.id.Logo);
            Title = itemView.findViewById(R.id.Name);
            Description = itemView.findViewById(R.id.Description);

        }
    }
}
