/*
 * Sends GET requests for a filtered list, the province list and a province's cities. Each request
 * carries the saved token as the x-api-key header at high priority and hands the parsed JSON to an
 * OnResponse callback. On error the stack trace is logged and the callback gets null. Each call
 * therefore produces one callback, with null meaning failure. The ViewModel keeps no state between
 * calls.
 */
package com.sysaren.academy_school.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;

import org.json.JSONObject;

public class Academy_VM extends AndroidViewModel {


    public Academy_VM(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The url is used exactly as given, so the caller builds the full address and query.
     */
    public void filter(final String url, final OnResponse res) {
        AndroidNetworking.get(url)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                res.getOnResponse(response);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                // Null tells the caller the request failed, so it can end a loading state.
                res.getOnResponse(null);
            }
        });
    }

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
     * selectedStateId is inserted into the path as is, with no encoding.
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
     * Single-method callback that receives the response body, or null after a failed request.
     */
    public interface OnResponse {
        public void getOnResponse(JSONObject response);
    }
}
