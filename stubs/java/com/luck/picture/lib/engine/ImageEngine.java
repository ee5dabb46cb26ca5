// Stand-in for PictureSelector / InsGallery (com.luck.picture.lib), which no registry serves in
// the form the app uses.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads the gallery's thumbnails; the app supplies it (GlideEngine). */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
