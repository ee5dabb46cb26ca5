/*
 * Binds post objects from a JSONArray to n_e_d_item rows showing the title, the createdAt text and
 * an optional image. Tapping a row opens NewsEntertainmentDetailsActivity. The whole post goes
 * along as its JSON string in the fullObj extra, together with a type of News or Entertainment.
 */
package com.sysaren.news_entertainment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.sysaren.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsEntertainmentDetailAdaptor extends RecyclerView.Adapter<NewsEntertainmentDetailAdaptor.MyViewHolder> {

    Context context;
    JSONArray itemList;
    String type;

    /**
     * The list is kept by reference, so items appended by the owner show up after it notifies the
     * adapter.
     */
    public NewsEntertainmentDetailAdaptor(Context context, JSONArray itemList,String type) {
        this.type = type;
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.n_e_d_item, parent,
                false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        JSONObject object = itemList.optJSONObject(position);
        // Logs every bound object at error level under the tag TAG, on each bind and rebind.
        Log.e("TAG", "onBindViewHolder: object = " + object);

        holder.filePreview.setText(object.optString("title"));
        // createdAt is shown as the raw JSON string, with no date parsing or formatting.
        holder.tvDate.setText(object.optString("createdAt"));


        // optString returns an empty string for a missing avatar, so posts without one also take
        // the hidden branch. Both branches set visibility because holders are recycled and would
        // otherwise keep the previous row's state.
        if (!object.optString("avatar").isEmpty()) {
            holder.fileImgPreview.setVisibility(View.VISIBLE);
            // The avatar value is appended to the uploads base path. DiskCacheStrategy.ALL keeps
            // both the fetched and the resized image in Glide's disk cache.
            Glide.with(context)
                    .load("https://api.mentoring.example/uploads/files/" + object.optString("avatar"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(holder.fileImgPreview);
        } else {
            holder.fileImgPreview.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any type other than exactly "News" opens the detail screen as Entertainment.
                if (type.equals("News")) {
                    context.startActivity(new Intent(context, NewsEntertainmentDetailsActivity.class)
                            .putExtra("type", "News")
                            .putExtra("fullObj", String.valueOf(object)));
                } else {
                    context.startActivity(new Intent(context, NewsEntertainmentDetailsActivity.class)
                            .putExtra("type", "Entertainment")
                            .putExtra("fullObj", String.valueOf(object)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return itemList != null ? itemList.length() : 0;
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat findViewById on every
     * scroll.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView fileDownloading, cancelDownload, filePreview, downloadOpenFile, tvDate;
        ImageView fileImgPreview;
        JcPlayerView jcplayer;

        public MyViewHolder(View itemView) {
            super(itemView);
            jcplayer = itemView.findViewById(R.id.jcplayer);
            filePreview = itemView.findViewById(R.id.filePreview);
            cancelDownload = itemView.findViewById(R.id.cancelDownload);
            fileDownloading = itemView.findViewById(R.id.fileDownloading);
            fileImgPreview = itemView.findViewById(R.id.fileImgPreview);
            downloadOpenFile = itemView.findViewById(R.id.downloadOpenFile);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
