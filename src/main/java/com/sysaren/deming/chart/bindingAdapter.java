/*
 * Helpers that size a chart bar from Model_Diagram.linear_size and show its date with digits
 * matching the device language.
 */
package com.sysaren.deming.chart;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class bindingAdapter {

    public static void getSizeChart(LinearLayout component, Model_Diagram item) {
        ViewGroup.LayoutParams layoutParams = component.getLayoutParams();
        Log.e("TAG", "getSizeChart: Math.round(item.linear_size) = " + Math.round(item.linear_size));
        // Height is rounded to whole pixels, e.g. 42.6 becomes 43.
        layoutParams.height = Math.round(item.linear_size);
        component.setLayoutParams(layoutParams);
    }

    public static void getDate(TextView component, Model_Diagram item) {
        Log.e("TAG", "getDate: model.date = " + item.date);
        // Only the "fa" language code selects local digits; any other language gets ASCII digits.
        component.setText(BaseClass.changeNumberStr(String.valueOf(item.date),
                BaseClass.getLanDevice(component.getContext()).equals("fa")));
    }

}
