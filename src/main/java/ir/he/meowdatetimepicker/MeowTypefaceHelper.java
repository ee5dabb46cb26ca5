package ir.he.meowdatetimepicker;

import android.graphics.Typeface;

/**
 * The fonts of the picker dialogs, set once by the app. Until then the dialogs use the default
 * font.
 */
public class MeowTypefaceHelper {

    private static Typeface regular, medium, bold, light;

    public static void init(Typeface regular, Typeface medium, Typeface bold, Typeface light) {
        MeowTypefaceHelper.regular = regular;
        MeowTypefaceHelper.medium = medium;
        MeowTypefaceHelper.bold = bold;
        MeowTypefaceHelper.light = light;
    }

    public static Typeface getRegular() {
        return regular;
    }

    public static Typeface getBold() {
        return bold;
    }
}
