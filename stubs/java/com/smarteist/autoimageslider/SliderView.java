// Stand-in for Android-Image-Slider (com.smarteist.autoimageslider), which no registry serves: a
// ViewPager of the adapter's pages with a row of page dots, turning pages by itself every
// scroll time once startAutoCycle is called.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * A FrameLayout holding a ViewPager with a strip of dots drawn by the inner Dots view over its
 * bottom edge; setSliderAdapter gives the adapter to the pager, and the dots redraw on data
 * changes and page selection. After startAutoCycle, the cycle runnable moves the pager one step
 * every scrollTimeInSec seconds and posts itself again. Detaching removes it, and reattaching
 * restarts it while cycling is set. With direction 2 the step flips sign at either end: with 3
 * pages the order is 0, 1, 2, 1, 0, 1.
 */
public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private final Dots dots;
    private SliderViewAdapter<?> adapter;
    private int direction;
    private int step = 1;
    private int scrollTimeInSec = 2;
    private boolean cycling;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                if (direction == 2 && (current + step < 0 || current + step >= count)) {
                    step = -step;
                }
                pager.setCurrentItem(Math.floorMod(current + step, count), true);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dots.invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                dots.invalidate();
            }
        });
    }

    public void setIndicatorSelectedColor(int color) {
        dots.selected.setColor(color);
        dots.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        dots.unselected.setColor(color);
        dots.invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // SIMPLETRANSFORMATION is ViewPager's own slide.
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        // The dots switch colour without animating.
    }

    /** 0 turns to the next page, 1 to the previous, 2 back and forth between the ends. */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        step = direction == 1 ? -1 : 1;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        cycling = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /** One dot per page, the current page's dot in the selected colour. */
    private class Dots extends View {
        final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint unselected = new Paint(Paint.ANTI_ALIAS_FLAG);

        Dots(Context context) {
            super(context);
            selected.setColor(Color.WHITE);
            unselected.setColor(Color.GRAY);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = adapter == null ? 0 : adapter.getCount();
            float radius = getHeight() / 4f;
            float start = getWidth() / 2f - (count - 1) * 1.5f * radius;
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(start + i * 3 * radius, getHeight() / 2f, radius, i == pager.getCurrentItem() ? selected : unselected);
            }
        }
    }
}
