// Stand-in for Android-Image-Slider (com.smarteist.autoimageslider), which no registry serves.
package com.smarteist.autoimageslider;

/** How pages move: SIMPLETRANSFORMATION is the plain slide. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
