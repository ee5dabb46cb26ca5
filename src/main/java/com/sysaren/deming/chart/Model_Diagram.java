/*
 * Holds one chart bar: date and value map to JSON keys by their Gson names, and the binding
 * adapter reads linear_size as the bar's pixel height.
 */
package com.sysaren.deming.chart;

import com.google.gson.annotations.SerializedName;

public class Model_Diagram {

    public float linear_size;

    @SerializedName("date")
    public String date;

    @SerializedName("value")
    public float value;


}
