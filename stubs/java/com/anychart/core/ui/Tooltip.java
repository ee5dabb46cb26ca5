// Stand-in for AnyChart-Android (com.anychart), which no registry serves. The chart renderer is a
// plain stand-in: the chart keeps its data, and its look settings are accepted and not drawn.
package com.anychart.core.ui;

import com.anychart.enums.Anchor;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipPositionMode;

/** Each setting returns the tooltip, so they chain. */
public class Tooltip {

    public Tooltip titleFormat(String format) {
        return this;
    }

    public Tooltip position(Position position) {
        return this;
    }

    public Tooltip anchor(Anchor anchor) {
        return this;
    }

    public Tooltip offsetX(Double offset) {
        return this;
    }

    public Tooltip offsetY(Double offset) {
        return this;
    }

    public Tooltip fontFamily(String family) {
        return this;
    }

    public Tooltip format(String format) {
        return this;
    }

    public Tooltip positionMode(TooltipPositionMode mode) {
        return this;
    }
}
