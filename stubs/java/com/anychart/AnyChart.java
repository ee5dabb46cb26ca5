// Stand-in for AnyChart-Android (com.anychart), which no registry serves. The chart renderer is a
// plain stand-in: the chart keeps its data, and its look settings are accepted and not drawn.
package com.anychart;

import com.anychart.charts.Cartesian;

public class AnyChart {

    public static Cartesian column() {
        return new Cartesian();
    }
}
