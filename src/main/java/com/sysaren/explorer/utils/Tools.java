package com.sysaren.explorer.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Locale;

/**
 * Image loading and size helpers shared by the explorer, profile and program screens.
 */
public class Tools {

    /**
     * Loads url into image, showing placeholder while it loads and when it fails.
     */
    public static void displayImageCategory(Context context, ImageView image, String url, int placeholder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
    }

    /**
     * Loads url into image with no placeholder.
     */
    public static void displayImagePeriod(Context context, ImageView image, String url) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
    }

    /**
     * dp to whole pixels for the screen density: 3dp at density 2.0 gives 6.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * True when the file name or address ends in an image extension, in any letter case.
     */
    public static boolean checkForImage(String fileName) {
        String name = fileName.toLowerCase(Locale.ENGLISH);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp");
    }
}
