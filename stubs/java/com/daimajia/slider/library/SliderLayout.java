// Stand-in for AndroidImageSlider's SliderLayout (com.daimajia.slider.library), whose served AAR
// needs support libraries that no registry serves. The app only names the type in a binding,
// so it is a plain FrameLayout.
package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderLayout extends FrameLayout {

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
