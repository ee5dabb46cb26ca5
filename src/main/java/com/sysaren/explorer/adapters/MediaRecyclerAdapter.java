/*
 * Lists LocalMedia items, each shown through a PlayerViewHolder that loads the item's cover. When
 * the list holds anything other than exactly one item, each cell is made 90% of the parent's
 * width, with 65 px of right padding. A single item keeps the layout's own size.
 */
package com.sysaren.explorer.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.sysaren.R;

import java.util.List;

public class MediaRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public List<LocalMedia> mediaObjects;
    private RequestManager requestManager;

    public MediaRecyclerAdapter(
            List<LocalMedia> mediaObjects,
            RequestManager requestManager
    )
    {
        this.mediaObjects = mediaObjects;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.post_layout_media_list_item, viewGroup, false);

        // The size is checked when a holder is created, not when it is bound. A holder made while
        // the list held several items keeps its 90% width, e.g. 900 px in a 1000 px parent.
        if(mediaObjects.size() !=1){
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    (int) Math.round( viewGroup.getWidth() * 0.9 ), ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return new PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Padding is only set here and never reset, so it follows a holder through later binds.
        if(mediaObjects.size() !=1){
            viewHolder.itemView.setPadding(0,0,65,0);
        }

        ((PlayerViewHolder)viewHolder).onBind(mediaObjects.get(i), requestManager);

    }

    @Override
    public int getItemCount() {
        return mediaObjects.size();
    }

    public void setMediaObjects(List<LocalMedia> mediaObjects){
        this.mediaObjects = mediaObjects;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list in place, so that list must support add(). An unmodifiable
     * list given to the constructor or to setMediaObjects would throw
     * UnsupportedOperationException.
     */
    public void addMediaObjects(List<LocalMedia> mediaObjects){
        for (int i=0;i<mediaObjects.size();i++){
            this.mediaObjects.add(mediaObjects.get(i));
        }
        notifyDataSetChanged();
    }

}
