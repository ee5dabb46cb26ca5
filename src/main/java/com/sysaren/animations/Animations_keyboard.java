package com.sysaren.animations;

import android.app.Activity;
import android.widget.LinearLayout;

import com.sysaren.utils.ETV_FAB;

public class Animations_keyboard {

    /**
     * Slides the in-app keypad up from below the screen over the given time, then grows the Done
     * key into place. The Done key's alpha is left alone: the screens use it as its enabled state.
     */
    public static void getAnimationBottomToTopKeyboard(Activity activity, LinearLayout keyboard, ETV_FAB done, long duration) {
        keyboard.setTranslationY(activity.getResources().getDisplayMetrics().heightPixels);
        done.setScaleX(0f);
        done.setScaleY(0f);
        keyboard.animate()
                .translationY(0f)
                .setDuration(duration)
                .withEndAction(() -> done.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start())
                .start();
    }
}
