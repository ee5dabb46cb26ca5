/*
 * Builds sample chart data: getDataList creates 31 JSON objects, each holding a date made of a
 * fixed prefix plus a zero-padded day and a random value. It passes the array to the caller's
 * Interface_Diagram along with the sum of all values.
 */
package com.sysaren.deming;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.sysaren.deming.chart.BaseClass;
import com.sysaren.deming.chart.Interface_Diagram;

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

    /**
     * Runs synchronously, and the callback is reached only if every put succeeds. Any exception,
     * including one thrown inside the callback, is printed and swallowed. Each value lies in [0,
     * 200), so the total of 31 stays below 6200.
     */
    public void getDataList(final Interface_Diagram getResult) {
        JSONArray jSONArray = new JSONArray();
        float biggestValue = 0;
        try {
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
