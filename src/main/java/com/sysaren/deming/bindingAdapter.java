/*
 * Data-binding adapters for one chart bar: setDataChart sizes the bar's LinearLayout from
 * Model_Diagram.linear_size, and setDate shows the item's date with its digits localized to the
 * device language.
 */
package com.sysaren.deming;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sysaren.deming.chart.BaseClass;
import com.sysaren.deming.chart.Model_Diagram;

public class bindingAdapter {

    @BindingAdapter("setDataChart")
    public static void getSizeChart(LinearLayout component, Model_Diagram item) {
        ViewGroup.LayoutParams layoutParams = component.getLayoutParams();
        Log.e("TAG", "getSizeChart: Math.round(item.linear_size) = " + Math.round(item.linear_size));
        // The rounded size is used directly as pixels, e.g. 42.6 gives a height of 43.
        layoutParams.height = Math.round(item.linear_size);
        component.setLayoutParams(layoutParams);

    }

    @BindingAdapter("setDate")
    public static void getDate(TextView component, Model_Diagram item) {
        Log.e("TAG", "getDate: model.date = " + item.date);
        // Digits switch to the paired local digits only when the language code is "fa", otherwise
        // back to ASCII; a null date shows as "null".
        component.setText(BaseClass.changeNumberStr(String.valueOf(item.date),
                BaseClass.getLanDevice(component.getContext()).equals("fa")));

    }


}
