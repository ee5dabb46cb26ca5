/*
 * Holds the views of one media cell. On bind it loads the media path into the cover image with
 * Glide, fitted inside the view. The container, progress bar and volume icon are public fields for
 * other code. onBind also stores the request manager and tags the item view with this holder, so
 * code holding only the view can get back to it.
 */
package com.sysaren.explorer.adapters;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.sysaren.R;

public class PlayerViewHolder extends RecyclerView.ViewHolder{

    // widgets
    public FrameLayout mediaContainer;
    public ImageView mediaCoverImage;
    public ProgressBar progressBar;
    public ImageView volumeControl;

    // vars
    public RequestManager requestManager;
    private View parent;

    public PlayerViewHolder(@NonNull View itemView) {
        super(itemView);
        parent = itemView;
        mediaContainer = itemView.findViewById(R.id.mediaContainer);

        mediaCoverImage = itemView.findViewById(R.id.ivMediaCoverImage);
        progressBar = itemView.findViewById(R.id.progressBar);
        volumeControl = itemView.findViewById(R.id.ivVolumeControl);

    }

    /**
     * Called from MediaRecyclerAdapter.onBindViewHolder for each bound position.
     */
    void onBind(LocalMedia mediaObject, RequestManager requestManager){
        this.requestManager = requestManager;
        parent.setTag(this);
        Log.e("TAG", "onBind: "+mediaObject.getPath());
        Glide.with(mediaCoverImage.getContext())
                .load(mediaObject.getPath())
                .fitCenter()
                .into(mediaCoverImage);

    }
}
