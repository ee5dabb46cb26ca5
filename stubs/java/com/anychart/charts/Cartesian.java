// Stand-in for AnyChart-Android (com.anychart), which no registry serves. The chart renderer is a
// plain stand-in: the chart keeps its data, and its look settings are accepted and not drawn.
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.cartesian.series.Column;
import com.anychart.core.ui.Tooltip;
import com.anychart.enums.HoverMode;

import java.util.ArrayList;
import java.util.List;

/** A chart on x and y axes, holding its series. */
public class Cartesian {

    private final List<Column> series = new ArrayList<>();

    public Column column(List<DataEntry> data) {
        Column column = new Column(data);
        series.add(column);
        return column;
    }

    public void animation(Boolean enabled) {
    }

    public Scale yScale() {
        return new Scale();
    }

    public Axis yAxis(Number index) {
        return new Axis();
    }

    public Tooltip tooltip() {
        return new Tooltip();
    }

    public Interactivity interactivity() {
        return new Interactivity();
    }

    public static class Scale {
        public void minimum(Double minimum) {
        }
    }

    public static class Axis {
        public Labels labels() {
            return new Labels();
        }
    }

    public static class Labels {
        public void format(String format) {
        }
    }

    public static class Interactivity {
        public void hoverMode(HoverMode mode) {
        }
    }
}
