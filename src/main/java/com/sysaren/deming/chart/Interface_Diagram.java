/*
 * Callback through which ViewModel_Diagram hands over the generated chart entries and the total of
 * their values.
 */
package com.sysaren.deming.chart;

import org.json.JSONArray;

public interface Interface_Diagram {

    void getResult(JSONArray result, float biggestValue);
}
