/*
 * Generates demo chart data in the chart package. getDataList fills a JSON array with 31 entries,
 * each a fixed-prefix date ending in a two-digit day, with a random value below 200. It then calls
 * the Interface_Diagram callback with the array and the running sum of the values.
 */
package com.sysaren.deming.chart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewModel_Diagram extends AndroidViewModel {

    public ViewModel_Diagram(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void getDataList(final Interface_Diagram getResult) {
        JSONArray jSONArray = new JSONArray();
        float biggestValue = 0;
        try {
            // Days run from 1 to 31, and getNumber0_9 pads 1 to 9 as "01" to "09".
            for (int i = 1; i < 32; i++) {
                JSONObject obj = new JSONObject();
                String dayMonth = BaseClass.getNumber0_9(i + "");
                obj.put("date", "1401/01/" + dayMonth);
                float randomNumber = BaseClass.getRandom(200f, 0f);
                biggestValue = biggestValue + randomNumber;
                obj.put("value", randomNumber);
                jSONArray.put(obj);
            }

            getResult.getResult(jSONArray, biggestValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
