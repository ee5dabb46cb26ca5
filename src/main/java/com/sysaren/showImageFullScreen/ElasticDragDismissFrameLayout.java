package com.sysaren.showImageFullScreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that can be dragged away: a vertical nested scroll that its scrolling child does
 * not use drags this layout, and a long enough drag tells the listeners to dismiss. The maths is
 * in ElasticDragDismissDelegate.
 */
public class ElasticDragDismissFrameLayout extends FrameLayout {

    private ElasticDragDismissDelegate delegate;

    public ElasticDragDismissFrameLayout(Context context) {
        super(context);
        delegate = new ElasticDragDismissDelegate(this);
    }

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new ElasticDragDismissDelegate(this);
    }

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new ElasticDragDismissDelegate(this);
    }

    public void addListener(ElasticDragDismissCallback listener) {
        delegate.addListener(listener);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return delegate.onStartNestedScroll(nestedScrollAxes);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        delegate.onNestedPreScroll(dy, consumed);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        delegate.onNestedScroll(dyUnconsumed);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        delegate.onStopNestedScroll();
    }
}
