/*
 * ViewModel wrapping a single network call. getPackageExtension sends a high-priority GET for a
 * mentor's package, with the saved Token preference as the x-api-key header, and hands the parsed
 * JSON object to the caller's OnResponse. No state is kept between calls.
 */
package com.sysaren.mentoringProgramsReports.vh;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;

import org.json.JSONObject;

public class HomeSetProgram_VM extends AndroidViewModel {

    public HomeSetProgram_VM(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call starts its own request. The callback gets the response JSON on success and null on
     * any error, so callers must check for null before reading it.
     */
    public void getPackageExtension(String mentorID, OnResponse res) {
        AndroidNetworking.get("https://api.mentoring.example/api/setProgramPayment/getUserPackage?mentorId=" + mentorID)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                res.getOnResponse(response);
            }

            @Override
            public void onError(ANError anError) {
                res.getOnResponse(null);
            }
        });
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Single-method callback that getPackageExtension uses for both outcomes.
     */
    public interface OnResponse {
        void getOnResponse(JSONObject response);
    }

    public interface OnResponseState {
        void getOnResponseState(String questionID, String response);
    }
}
