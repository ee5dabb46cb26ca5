// Stand-in for Android-SpinKit's CubeGrid style (com.github.ybq.android.spinkit), which no
// registry serves: a still 3 x 3 grid of squares.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CubeGrid extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CubeGrid() {
        paint.setColor(Color.GRAY);
    }

    /**
     * The nine squares are drawn once and stay still in this stub, unlike SpinKit's CubeGrid,
     * which animates them.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cell = Math.min(bounds.width(), bounds.height()) / 3f;
        float gap = cell / 10f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float left = bounds.left + column * cell;
                float top = bounds.top + row * cell;
                canvas.drawRect(left + gap, top + gap, left + cell - gap, top + cell - gap, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
