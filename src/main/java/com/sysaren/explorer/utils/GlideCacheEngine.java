package com.sysaren.explorer.utils;

import com.luck.picture.lib.engine.CacheResourcesEngine;

/**
 * The media cache handed to the gallery. The gallery asks nothing of it, as it reads local files
 * only. One instance serves every gallery.
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }
}
