/*
 * Paints the activity's status and navigation bars with one color resource, after clearing
 * translucent status and enabling system bar backgrounds so the color takes effect. In day mode,
 * any color other than the green status resource also gets the light-status-bar flag, which draws
 * dark icons. From API 28 the navigation bar divider gets the same color.
 */
package com.sysaren.pages;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.sysaren.R;

public class ThemeApp {

    public static void setStatusColor(Activity act, int res) {

        Window window = act.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(act, res));
        window.setNavigationBarColor(ContextCompat.getColor(act, res));
        switch (act.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                if (res != R.color.util_status_green_color) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                break;

            default:
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(ContextCompat.getColor(act, res));
        }
    }
}
