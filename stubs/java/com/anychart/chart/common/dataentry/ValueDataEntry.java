// Stand-in for AnyChart-Android (com.anychart), which no registry serves.
package com.anychart.chart.common.dataentry;

/** A point with an x label and a y value. */
public class ValueDataEntry extends DataEntry {

    private final String x;
    private final Number value;

    public ValueDataEntry(String x, Number value) {
        this.x = x;
        this.value = value;
    }
}
