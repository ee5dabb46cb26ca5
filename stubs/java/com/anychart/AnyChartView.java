// Stand-in for AnyChart-Android (com.anychart), which no registry serves. The chart renderer is a
// plain stand-in: the chart keeps its data, and its look settings are accepted and not drawn.
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anychart.charts.Cartesian;

public class AnyChartView extends FrameLayout {

    private Cartesian chart;

    public AnyChartView(Context context) {
        super(context);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The font would be used by the chart's drawing, which the stand-in does not do. */
    public void addFont(String name, String path) {
    }

    public void setChart(Cartesian chart) {
        this.chart = chart;
    }
}
