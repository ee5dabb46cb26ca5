/*
 * Static helpers that push a string into a child widget of a given container view: an EditText, a
 * date TextView, or a Spinner whose selection is found by matching item text. Each helper looks
 * the child up by a fixed resource id. The container must hold that id, or the lookup yields null
 * and setText throws a NullPointerException.
 */
package com.sysaren.registerAccountData.activities;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sysaren.R;
import com.sysaren.utils.spinner.Model_Spinner_Adapter;
import com.sysaren.utils.spinner.SPIN_STRING;
import com.sysaren.utils.spinner.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class bindingAdapter {
    public static void step_register1_str(View view, String value) {
        // Replaces the whole text of the child; the value is not formatted or checked first.
        EditText edt = view.findViewById(R.id.edit_text);
        edt.setText(value);
    }

    public static void step_register1_date(View view, String value) {
        TextView edt = view.findViewById(R.id.txt_date);
        edt.setText(value);
    }


    // Selects the spinner entry whose text matches the given value
    public static void step_register1_spinner(SPIN_STRING view, String value) {
        Spinner spinner = view.findViewById(R.id.spinner);
        // Matching is exact and case-sensitive, and the first hit wins: items [A, B, B] with value
        // B select index 1. If nothing matches, or the value is null, the current selection stays
        // unchanged.
        List<String> spin = retrieveAllItems(spinner);
        Log.e("TAG", "step_register1_spinner: spinner = "+ spin);
        Log.e("TAG", "step_register1_spinner: str = "+ value);
        for (int i = 0; i < spin.size(); i++) {
            if (spin.get(i).equals(value)) {
                spinner.setSelection(i);
                break;
            }
        }

    }

    private static List<String> retrieveAllItems(Spinner theSpinner) {
        List<String> users = new ArrayList<String>();
        // The spinner's adapter must be this project's SpinnerAdapter, or the cast throws
        // ClassCastException. A null adapter gives an empty list, so no item is selected.
        SpinnerAdapter adapter = (SpinnerAdapter) theSpinner.getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                Model_Spinner_Adapter user = adapter.getItem(i);
                users.add(user.txt);
            }
        }
        return users;
    }

}
