package com.sysaren.explorer.instances;

/**
 * One slide of the shop and course sliders: the address of the image it shows.
 */
public class SliderItem {
    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
