// Stand-in for AnyChart-Android (com.anychart), which no registry serves.
package com.anychart.chart.common.dataentry;

/** One point of a series. */
public class DataEntry {
}
