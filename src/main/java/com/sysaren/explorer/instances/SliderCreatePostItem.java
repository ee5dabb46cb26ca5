package com.sysaren.explorer.instances;

/**
 * One file picked for a new post: url is its local path and type is 1 for an image or 2 for a
 * video.
 */
public class SliderCreatePostItem {
    String url;
    int type;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
