package com.sysaren.showImageFullScreen;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * The drag maths of ElasticDragDismissFrameLayout. A vertical nested scroll that the content
 * does not use moves the view with growing resistance and shrinks it a little. Released beyond
 * the dismiss distance, the listeners get onDragDismissed; released before it, the view springs
 * back. Dragging is off while setEnableddraggableFrameMU holds false.
 */
public class ElasticDragDismissDelegate {

    public static MutableLiveData<Boolean> setEnableddraggableFrameMU = new MutableLiveData<>(true);

    // 112dp of raw drag dismisses; the view then follows at 0.8 of the damped distance and is
    // scaled down to at most 95%.
    private static final float DISMISS_DISTANCE_DP = 112f;
    private static final float ELASTICITY = 0.8f;
    private static final float DISMISS_SCALE = 0.95f;

    private final ViewGroup view;
    private final float dragDismissDistance;
    private final List<ElasticDragDismissCallback> callbacks = new ArrayList<>();

    private float totalDrag;
    private boolean draggingDown = false;
    private boolean draggingUp = false;

    public ElasticDragDismissDelegate(ViewGroup view) {
        this.view = view;
        dragDismissDistance = DISMISS_DISTANCE_DP * view.getResources().getDisplayMetrics().density;
    }

    public void addListener(ElasticDragDismissCallback listener) {
        callbacks.add(listener);
    }

    public boolean onStartNestedScroll(int nestedScrollAxes) {
        Boolean enabled = setEnableddraggableFrameMU.getValue();
        return (enabled == null || enabled) && (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * While a drag is under way, scrolling back towards the start is taken by the drag before the
     * content can use it.
     */
    public void onNestedPreScroll(int dy, int[] consumed) {
        if ((draggingDown && dy > 0) || (draggingUp && dy < 0)) {
            dragScale(dy);
            consumed[1] = dy;
        }
    }

    public void onNestedScroll(int dyUnconsumed) {
        dragScale(dyUnconsumed);
    }

    public void onStopNestedScroll() {
        if (Math.abs(totalDrag) >= dragDismissDistance) {
            for (ElasticDragDismissCallback callback : callbacks) {
                callback.onDragDismissed();
            }
        } else {
            view.animate()
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200L)
                    .setInterpolator(AnimationUtils.loadInterpolator(view.getContext(),
                            android.R.interpolator.fast_out_slow_in))
                    .setListener(null)
                    .start();
            totalDrag = 0;
            draggingDown = draggingUp = false;
            dispatchDrag(0f, 0f, 0f, 0f);
        }
    }

    private void dragScale(int scroll) {
        if (scroll == 0) return;

        totalDrag += scroll;

        // The first direction decides which edge the view shrinks towards.
        if (scroll < 0 && !draggingUp && !draggingDown) {
            draggingDown = true;
            view.setPivotY(view.getHeight());
        } else if (scroll > 0 && !draggingDown && !draggingUp) {
            draggingUp = true;
            view.setPivotY(0f);
        }

        // log10 damps the drag: at the dismiss distance the fraction is log10(2), about 0.3.
        float dragFraction = (float) Math.log10(1 + (Math.abs(totalDrag) / dragDismissDistance));
        float dragTo = dragFraction * dragDismissDistance * ELASTICITY;
        if (draggingUp) {
            dragTo *= -1;
        }
        view.setTranslationY(dragTo);

        float scale = 1 - ((1 - DISMISS_SCALE) * dragFraction);
        view.setScaleX(scale);
        view.setScaleY(scale);

        // Dragged back past the start: the drag is over and the view is at rest again.
        if ((draggingDown && totalDrag >= 0) || (draggingUp && totalDrag <= 0)) {
            totalDrag = dragTo = dragFraction = 0;
            draggingDown = draggingUp = false;
            view.setTranslationY(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        dispatchDrag(dragFraction, dragTo,
                Math.min(1f, Math.abs(totalDrag) / dragDismissDistance), totalDrag);
    }

    private void dispatchDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset,
                              float rawOffsetPixels) {
        for (ElasticDragDismissCallback callback : callbacks) {
            callback.onDrag(elasticOffset, elasticOffsetPixels, rawOffset, rawOffsetPixels);
        }
    }
}
