/*
 * Loads four bundled fonts and registers them with MeowTypefaceHelper in regular, medium, bold,
 * light order, so the date-time picker library draws with them. The Activity is used only to
 * resolve the font resources.
 */
package com.sysaren.app;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;

import ir.he.meowdatetimepicker.MeowTypefaceHelper;

public class DateTimeApp
{
    public static void setFontDateTimePicker(Activity activity)
    {
        Typeface regular = ResourcesCompat.getFont(activity, R.font.yekanbakhnoen_regular);
        Typeface medium = ResourcesCompat.getFont(activity, R.font.roboto_medium_numbers);
        Typeface bold = ResourcesCompat.getFont(activity, R.font.yekanbakhnoen_bold);
        Typeface light = ResourcesCompat.getFont(activity, R.font.yekanbakhnoen_light);
        MeowTypefaceHelper.init(regular,medium,bold,light);
    }
}
