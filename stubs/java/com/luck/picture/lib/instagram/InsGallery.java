// Stand-in for PictureSelector / InsGallery (com.luck.picture.lib), which no registry serves in
// the form the app uses.
// The gallery is a plain stand-in (InsGalleryActivity): a grid of the device's images and videos
// where one tap picks one item.
package com.luck.picture.lib.instagram;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public final class InsGallery {

    static ImageEngine imageEngine;
    static List<LocalMedia> selected;
    static OnResultCallbackListener<LocalMedia> listener;

    private InsGallery() {
    }

    /** The stand-in gallery has one look, whatever the theme. */
    public static void setCurrentTheme(int theme) {
    }

    /**
     * Opens the gallery. Files already in selectionData are not offered again; the pick goes to
     * listener.onResult as a one-item list, and leaving without a pick to listener.onCancel.
     */
    public static void openGallery(Activity activity, ImageEngine engine, CacheResourcesEngine cacheEngine,
                                   List<LocalMedia> selectionData, OnResultCallbackListener<LocalMedia> resultListener) {
        imageEngine = engine;
        selected = selectionData;
        listener = resultListener;
        activity.startActivity(new Intent(activity, InsGalleryActivity.class));
    }
}
