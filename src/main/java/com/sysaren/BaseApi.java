/*
 * Asks the backend with an HTTP GET whether a payment exists for a given periodMentorId, and
 * reports the answer as a string through a callback. The request sends the string stored under
 * "Token" in AppController.preferences as the x-api-key header, or an empty string if none is
 * stored.
 */
package com.sysaren;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public class BaseApi {


    /**
     * Receives exactly one of "true", "false" or "error" after the request finishes.
     */
    public interface OnIsPay {
        void getIsPay(String key);
    }

    public static void getIsPay(String id, OnIsPay onIsPay) {

        AndroidNetworking.get("https://api.backend.example/api/periodMentorPayment/paymentCheckoutUser?periodMentorId=" + id)
                .addHeaders("x-api-key", AppController.preferences.
                getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                Log.e("TAG", "onResponse: response = "+response );
                // optBoolean yields false when "status" is missing or not a boolean, so such a
                // reply reports "false" rather than "error".
                if (response.optBoolean("status")) {
                    onIsPay.getIsPay("true");
                } else {
                    onIsPay.getIsPay("false");

                }
            }

            @Override
            public void onError(ANError anError) {

                anError.printStackTrace();

                // A failed request reports "error", so callers can tell it apart from an unpaid
                // result.
                onIsPay.getIsPay("error");
            }


        });
    }


}
