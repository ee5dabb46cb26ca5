package bannerslider;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's banner: the slider module's BannerLayout, with its auto-play, centre scale and
 * listener interfaces.
 */
public class BannerLayout extends ir.telradex.app.slider.BannerLayout {

    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
