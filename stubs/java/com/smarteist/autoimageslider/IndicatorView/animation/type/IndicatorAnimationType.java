// Stand-in for Android-Image-Slider (com.smarteist.autoimageslider), which no registry serves.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the page dots change; the stand-in's dots just switch colour. */
public enum IndicatorAnimationType {
    WORM
}
