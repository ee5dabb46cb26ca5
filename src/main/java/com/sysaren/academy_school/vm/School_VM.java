package com.sysaren.academy_school.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;

import org.json.JSONObject;

/**
 * The same request wrapper as Academy_VM plus a district check. Each request sends the stored
 * Token, or an empty string when none is saved, as x-api-key.
 */
public class School_VM extends AndroidViewModel {


    public School_VM(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * On failure the callback receives null, so callers must handle it.
     */
    public void filter(final String url, final OnResponse res) {
        AndroidNetworking.get(url).addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                res.getOnResponse(response);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                res.getOnResponse(null);
            }
        });
    }

    /**
     * On failure the stack trace is logged and res receives null, so a caller can use this
     * callback to end a loading state.
     */
    public void GetStates(final OnResponse res) {
        AndroidNetworking.get("https://api.school-portal.example/api/model/province").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                res.getOnResponse(response);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                res.getOnResponse(null);
            }
        });
    }

    /**
     * On failure res receives null, as in GetStates. selectedStateId goes straight into the path.
     */
    public void GetCities(String selectedStateId, final OnResponse res) {
        AndroidNetworking.get("https://api.school-portal.example/api/provinces/" + selectedStateId + "/cities").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                res.getOnResponse(response);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                res.getOnResponse(null);
            }
        });
    }

    /**
     * The id is placed directly in the checkDistrict path. Failures are logged and res receives
     * null.
     */
    public void GetDistrict(String selectedStateId, final OnResponse res) {
        AndroidNetworking.get("https://api.school-portal.example/api/school/checkDistrict/" + selectedStateId).addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                res.getOnResponse(response);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                res.getOnResponse(null);
            }
        });
    }

    /**
     * Receives the response body, or null when a request fails.
     */
    public interface OnResponse {
        public void getOnResponse(JSONObject response);
    }
}
