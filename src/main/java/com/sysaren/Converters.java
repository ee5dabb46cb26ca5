package com.sysaren;

import android.content.Context;
import android.util.DisplayMetrics;

public class Converters {

    /**
     * Turns a length in pixels into density-independent pixels for this screen.
     */
    public static float convertPixelsToDp(float px, Context context) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
