/*
 * Shows previews of the media chosen while creating a post, one slide per SliderCreatePostItem.
 * Type 1 entries are decoded from the file path as a bitmap, and type 2 entries are videos shown
 * as a still frame taken from the file; in both cases the ImageView is shown and the VideoView is
 * hidden.
 */
package com.sysaren.explorer.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.explorer.instances.SliderCreatePostItem;

import java.util.List;

public class SliderCreatePostAdapter extends RecyclerView.Adapter<SliderCreatePostAdapter.ViewHolderUser> {

    /**
     * Held by reference from the constructor; getItemCount reads it directly.
     */
    List<SliderCreatePostItem> mDataset;
    Activity activity;

    public SliderCreatePostAdapter(Activity activity, List<SliderCreatePostItem> myDataset) {
        this.mDataset = myDataset;
        this.activity = activity;
    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_slider, parent, false);
        return new ViewHolderUser(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderUser vh, final int i) {
        final SliderCreatePostItem item = mDataset.get(i);

        if (item.getType() == 1) {
            // decodeFile reads the whole file at full resolution and returns null when the path
            // cannot be decoded, which leaves the image view empty.
            Bitmap myBitmap = BitmapFactory.decodeFile(item.getUrl());
            vh.imageView.setImageBitmap(myBitmap);
            vh.videoView.setVisibility(View.GONE);
            vh.imageView.setVisibility(View.VISIBLE);

        } else if (item.getType() == 2) {
            vh.imageView.setVisibility(View.VISIBLE);
            vh.videoView.setVisibility(View.GONE);

            // The retriever is released in finally so its native resources are freed even if
            // setDataSource throws; a failure in release is swallowed so it cannot mask the
            // original exception.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(item.getUrl());
                // 300 microseconds picks a frame near the start; by default the nearest sync frame
                // is returned, and a null result leaves the view blank.
                Bitmap bmFrame = mediaMetadataRetriever.getFrameAtTime(300); //unit in microsecond
                vh.imageView.setImageBitmap(bmFrame);
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    class ViewHolderUser extends RecyclerView.ViewHolder {
        ImageView imageView;
        VideoView videoView;

        public ViewHolderUser(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
            videoView = v.findViewById(R.id.video);
        }
    }


}
