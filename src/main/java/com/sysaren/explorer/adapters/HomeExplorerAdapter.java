/*
 * Shows posts from a JSONArray as image cells, each 30% of the parent's width, and opens the
 * post's page on tap. Paging goes through isLoadMore and the OnLoadMore listener. Binding the item
 * 19 places from the end asks for more once. add() then appends the next page, refreshes the views
 * and clears the flag, so the next page can be requested. clear() swaps in an empty array.
 */
package com.sysaren.explorer.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sysaren.R;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.explorer.activities.UserPostActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeExplorerAdapter extends RecyclerView.Adapter<HomeExplorerAdapter.ViewHolderUser> {
    Context context;
    /**
     * The constructor replaces this default with the caller's array, so add() puts new items into
     * that same array object.
     */
    public JSONArray itemList = new JSONArray();
    /**
     * Stays true from a getMore request until add() runs, so rebinding near the end does not send
     * duplicate requests.
     */
    public boolean isLoadMore = false;
    listeners.OnLoadMore onLoadMore;

    public HomeExplorerAdapter(Context context, JSONArray itemList, listeners.OnLoadMore onLoadMore) {
        this.itemList = itemList;
        this.context = context;
        this.onLoadMore = onLoadMore;

    }

    /**
     * Width example: a 1080 px wide parent gives round(1080 * 0.30) = 324 px per cell.
     */
    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_image, parent, false);
        // set the view's size, margins, paddings and layout parameters
        view.setLayoutParams(new ViewGroup.LayoutParams(
                (int) Math.round(parent.getWidth() * 0.30), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolderUser(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolderUser vh, int i) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        JSONObject object = itemList.optJSONObject(i);
        Glide.with(context)
                .load(object.optString("avatar"))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(vh.imageView);

        // The click sends the nested userId._id as MentorId and the item's own _id as idPost.
        vh.cardv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,
                        UserPostActivity.class).putExtra("MentorId",
                        object.optJSONObject("userId").optString("_id"))
                        .putExtra("idPost", object.optString("_id")));
            }
        });

        // Fires only on an exact match. With 40 items, binding position 21 triggers it. With 19
        // items, position 0 does. With fewer than 19 the target is negative, so no request is
        // made.
        if (itemList.length() - 19 == i) {
            if (!isLoadMore) {
                isLoadMore = true;
                onLoadMore.getMore(i + "");
            }
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return itemList != null ? itemList.length() : 0;
    }

    /**
     * Swaps in a new empty array rather than emptying the old one, and leaves isLoadMore
     * unchanged.
     */
    public void clear() {
        itemList = new JSONArray();
        notifyDataSetChanged();
    }

    public void add(JSONArray list) {
        // A JSONException on one element is printed and skipped, and the rest are still appended.
        for (int i=0;i<list.length();i++){
            try {
                itemList.put(list.get(i));
                Log.e("TAG", "add: itemList = "+itemList);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        notifyDataSetChanged();
        isLoadMore = false;
    }

    class ViewHolderUser extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView cardv;
        LinearLayout linearMain;

        public ViewHolderUser(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
            cardv = v.findViewById(R.id.cardv);
            linearMain = v.findViewById(R.id.linearMain);

        }
    }

}
