// Stand-in for PictureSelector / InsGallery (com.luck.picture.lib), which no registry serves in
// the form the app uses.
package com.luck.picture.lib.engine;

/** The app's media cache (GlideCacheEngine); the stand-in gallery reads local files only. */
public interface CacheResourcesEngine {
}
