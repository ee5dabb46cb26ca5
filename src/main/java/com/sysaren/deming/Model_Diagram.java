/*
 * A chart point whose date and value Gson fills; linear_size has no serialized name.
 */
package com.sysaren.deming;

import com.google.gson.annotations.SerializedName;

public class Model_Diagram {
    @SerializedName("date")
    public String date;
    @SerializedName("value")
    public float value;

    public float linear_size;
}
