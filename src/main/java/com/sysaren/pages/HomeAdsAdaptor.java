/*
 * Adapts a JSON array of banner objects to a RecyclerView: each row inflates home_banners_item,
 * loads the object's "avatar" URL into its image and, when tapped, opens the object's "link" with
 * an ACTION_VIEW intent.
 */
package com.sysaren.pages;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeAdsAdaptor extends RecyclerView.Adapter<HomeAdsAdaptor.MyViewHolder> {
    Context context;
    JSONArray itemList;
    FragmentActivity activity;
    public HomeAdsAdaptor(Context context, JSONArray itemList) {
        this.context = context;
        this.itemList = itemList;
        // The context must be a FragmentActivity, or this cast throws ClassCastException when the
        // adapter is built.
        activity = (FragmentActivity) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_banners_item, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The click listener below captures this item, and a fresh listener is set on every bind,
        // so a recycled row opens the banner it currently shows.
        JSONObject object = itemList.optJSONObject(position);

        // The same placeholder shows while loading and if the load fails.
        Glide.with(context).load(object.optString("avatar"))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.homeAds);

        // Open the banner's link in an external viewer when it has one
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing link makes the tap do nothing.
                if (!object.optString("link").isEmpty()){
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(object.optString("link"))));
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link; the tap does nothing.
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty view instead of a NullPointerException.
        return itemList != null ? itemList.length() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView  homeAds;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            homeAds = itemView.findViewById(R.id.homeAds);
        }
    }
}
