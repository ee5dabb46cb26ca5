/*
 * Sends a like or dislike rating for an item to the server and hands the outcome to an OnResult
 * callback.
 */
package com.sysaren.questions;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseSendToServer {
    /**
     * Posts the object's _id as refId and isLike as "true" or "false"; the callback gets the
     * response, or null on a network error. A missing _id throws inside getString, and the
     * callback is then never called.
     */
    public static void getLikeDisLikeQuestion(JSONObject object, boolean isLike, OnResult getOnResult) {
        try {
            String _Id = object.getString("_id");
            AndroidNetworking.post("https://api.app.example/api/itemCommentRate/storeCommentRate")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .addBodyParameter("refId", _Id)
                    .addBodyParameter("rate", String.valueOf(isLike))
                    .setPriority(Priority.HIGH)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.e("TAG", "onResponse: response = " + response);
                    getOnResult.getOnResult(response);
                }

                @Override
                public void onError(ANError anError) {
                    anError.printStackTrace();
                    getOnResult.getOnResult(null);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface OnResult{
        public void getOnResult(Object object);
    }
}
