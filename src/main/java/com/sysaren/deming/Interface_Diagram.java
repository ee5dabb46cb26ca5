/*
 * Callback taking chart points as a JSON array and their largest value.
 */
package com.sysaren.deming;

import org.json.JSONArray;

public interface Interface_Diagram {
    void getResult(JSONArray array, float biggest_number);
}
