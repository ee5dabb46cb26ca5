// Stand-in for AnyChart-Android (com.anychart), which no registry serves. The chart renderer is a
// plain stand-in: the chart keeps its data, and its look settings are accepted and not drawn.
package com.anychart.core.cartesian.series;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.ui.Tooltip;

import java.util.List;

/** A column series: one bar per data entry. */
public class Column {

    private final List<DataEntry> data;

    public Column(List<DataEntry> data) {
        this.data = data;
    }

    public Tooltip tooltip() {
        return new Tooltip();
    }
}
