// Stand-in for AnyChart-Android (com.anychart), which no registry serves.
package com.anychart.enums;

public enum Anchor {
    CENTER_BOTTOM
}
