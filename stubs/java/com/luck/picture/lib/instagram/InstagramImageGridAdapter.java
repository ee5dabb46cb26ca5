// Stand-in for PictureSelector / InsGallery (com.luck.picture.lib), which no registry serves in
// the form the app uses.
// The grid of InsGalleryActivity: square thumbnails loaded by the app's ImageEngine.
package com.luck.picture.lib.instagram;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.function.Consumer;

class InstagramImageGridAdapter extends RecyclerView.Adapter<InstagramImageGridAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    private final List<LocalMedia> media;
    private final ImageEngine engine;
    private final Consumer<LocalMedia> onPick;

    InstagramImageGridAdapter(List<LocalMedia> media, ImageEngine engine, Consumer<LocalMedia> onPick) {
        this.media = media;
        this.engine = engine;
        this.onPick = onPick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int side = parent.getWidth() / 3;
        image.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalMedia item = media.get(position);
        engine.loadImage(holder.image.getContext(), item.getPath(), holder.image);
        holder.itemView.setOnClickListener(new InstagramImageGridAdapterClickListener(this, item.getMimeType(), item.getPath(), item, holder, position));
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    /** Picks the tapped item; a video first gets a cover image made from one of its frames. */
    void handleItemClick(String type, String path, LocalMedia item, ViewHolder holder, int position, View view) {
        if (type != null && type.startsWith("video/")) {
            item.setCoverPath(cover(view.getContext(), item.getRealPath()));
        }
        onPick.accept(item);
    }

    /** The cover as a JPEG file in the cache, or null when no frame can be read. */
    private static String cover(Context context, String videoPath) {
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (frame == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "cover_" + new File(videoPath).getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
