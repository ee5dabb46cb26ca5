/*
 * Shows one image from the url extra in a square area as wide as the screen, circle-cropped unless
 * isCircle says otherwise. The image sits in a draggable frame, and a dismiss drag leaves through
 * the normal back path. The frame's transition name comes from the imgProfilex extra and is
 * applied on resume, and the return animation is a decelerating bounds change.
 */
package com.sysaren.showImageFullScreen;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sysaren.R;
import com.sysaren.databinding.ImageFullscreenActivityBinding;
import com.sysaren.pages.ThemeApp;

public class ShowImageFullScreen extends AppCompatActivity {

    private ImageFullscreenActivityBinding binding = null;

    private String imgProfilex = "";
    private String url = "";
    private Boolean isCircle = true;


    /**
     * Builds a 400 ms ChangeBounds transition with deceleration, used so the shared element eases
     * back to its origin on exit.
     */
    Transition returnTransition() {

        Transition sharesElementTransition = new ChangeBounds();
        sharesElementTransition.setInterpolator(new DecelerateInterpolator());
        sharesElementTransition.setDuration(400);


        return sharesElementTransition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSharedElementReturnTransition(returnTransition());

        Bundle b = getIntent().getExtras();
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // Without extras the fields keep their defaults: empty url and circle crop. getBoolean
        // yields false for a missing key, so extras without isCircle show the image uncropped.
        if (b != null) {
            imgProfilex = b.getString("imgProfilex");
            url = b.getString("url");
            isCircle = b.getBoolean("isCircle");
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // square image area sized to the screen width
        final int height = displaymetrics.widthPixels;
        final int width = displaymetrics.widthPixels;


        binding = DataBindingUtil.setContentView(this, R.layout.image_fullscreen_activity);
        binding.pictureZoom.getLayoutParams().width = width;
        binding.pictureZoom.getLayoutParams().height = height;


        // DiskCacheStrategy.NONE stops Glide from writing this image to its disk cache.
        if (isCircle) {
            Glide.with(this)
                    .load(url)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.pictureZoom);
        } else {
            Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.pictureZoom);
        }

        binding.draggableFrame2.addListener(new ElasticDragDismissCallback() {
            @Override
            public void onDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
                super.onDrag(elasticOffset, elasticOffsetPixels, rawOffset, rawOffsetPixels);
            }

            @Override
            public void onDragDismissed() {

                // Routing the dismiss through onBackPressed makes it behave like the back key, so
                // the return transition set in onCreate applies.
                onBackPressed();
            }
        });

        ElasticDragDismissDelegate.setEnableddraggableFrameMU.setValue(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The name is reapplied on every resume from the imgProfilex extra, for matching against
        // the calling screen's shared element.
        binding.draggableFrame2.setTransitionName(imgProfilex);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
