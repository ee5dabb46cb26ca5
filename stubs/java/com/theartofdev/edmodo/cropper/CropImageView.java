// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves.
// The app only uses the Guidelines option of the crop view, which the stand-in does not show.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    /** Whether the crop window draws its guide lines. */
    public enum Guidelines {
        ON
    }

    private CropImageView() {
    }
}
