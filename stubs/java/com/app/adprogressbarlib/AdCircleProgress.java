// Stand-in for AdCircleProgress (com.app.adprogressbarlib), which no registry serves: a ring
// whose arc covers progress percent, drawn in a gradient from colour one to colour two.
package com.app.adprogressbarlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class AdCircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int colorOne = Color.GREEN;
    private int colorTwo = Color.GREEN;

    public AdCircleProgress(Context context) {
        super(context);
    }

    public AdCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setGradientColorOne(int color) {
        colorOne = color;
        invalidate();
    }

    public void setGradientColorTwo(int color) {
        colorTwo = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setShader(new SweepGradient(oval.centerX(), oval.centerY(), colorOne, colorTwo));
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
