// Stand-in for AndroidButtonProgress (com.github.abdularis.buttonprogress), which no registry
// serves: the app only places it in a layout, so it is a plain ImageButton.
package com.github.abdularis.buttonprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class DownloadButtonProgress extends ImageButton {

    public DownloadButtonProgress(Context context) {
        super(context);
    }

    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadButtonProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
