// Stand-in for PictureSelector / InsGallery (com.luck.picture.lib), which no registry serves in
// the form the app uses.
// The gallery screen, a plain stand-in: the device's images and videos, newest first, three to
// a row; one tap picks one item and closes the screen.
package com.luck.picture.lib.instagram;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InsGalleryActivity extends Activity {

    private boolean picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        // One tap hands back a one-item list and closes the screen in this stub, unlike the
        // library's gallery, which lets the user pick several items before confirming.
        grid.setAdapter(new InstagramImageGridAdapter(deviceMedia(), InsGallery.imageEngine, item -> {
            picked = true;
            InsGallery.listener.onResult(new ArrayList<>(Collections.singletonList(item)));
            finish();
        }));
        setContentView(grid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && !picked) {
            InsGallery.listener.onCancel();
        }
    }

    private List<LocalMedia> deviceMedia() {
        List<String> taken = new ArrayList<>();
        if (InsGallery.selected != null) {
            for (LocalMedia media : InsGallery.selected) {
                taken.add(media.getRealPath());
            }
        }
        List<LocalMedia> list = new ArrayList<>();
        Uri files = MediaStore.Files.getContentUri("external");
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        try (Cursor cursor = getContentResolver().query(files, columns, selection, args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (taken.contains(cursor.getString(1))) {
                    continue;
                }
                LocalMedia media = new LocalMedia();
                media.setPath(ContentUris.withAppendedId(files, cursor.getLong(0)).toString());
                media.setRealPath(cursor.getString(1));
                media.setMimeType(cursor.getString(2));
                media.setSize(cursor.getLong(3));
                list.add(media);
            }
        }
        return list;
    }
}
