/*
 * Wraps two asynchronous AndroidNetworking calls for the alarm screens: a file download that
 * reports progress and outcome through OnResponseState, and a GET for a random formula whose JSON
 * body goes to OnResponse. Both methods return at once, and results arrive only through the
 * callbacks. The view model keeps no state of its own, so callers may invoke either method any
 * number of times.
 */
package com.sysaren.alarm.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;

import org.json.JSONObject;

public class Alarm_VM extends AndroidViewModel {

    /**
     * Receives the parsed JSON body, or null when the request fails.
     */
    public interface OnResponse {
        void getOnResponse(JSONObject response);
    }

    /**
     * type is progress, ok or error; message is the text meant for display.
     */
    public interface OnResponseState {
        void getOnResponseState(String type, String message);
    }

    public Alarm_VM(@NonNull Application application) {
        super(application);
    }

    /**
     * Saves to fileName inside dirPath. The request carries the Downloader tag in the library.
     */
    public void download(String url, String dirPath, String fileName, OnResponseState res) {
        AndroidNetworking.download(url, dirPath, fileName)
                .setTag("Downloader")
                .setPriority(Priority.HIGH)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        // No percentage while the total size is unknown or under one kilobyte
                        if (totalBytes / 1024 > 0) {
                            // Both sizes are cut to whole kilobytes before dividing. For example,
                            // 512000 of 1024000 bytes gives (500 * 100) / 1000 = 50 percent of
                            // 1000 KB. Integer division rounds the percentage down.
                            res.getOnResponseState("progress", "دانلود " + ((bytesDownloaded / 1024) * 100) / (totalBytes / 1024) + " درصد از " + (totalBytes / 1024) + " کیلوبایت ");
                        }
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        res.getOnResponseState("ok", "ok");
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        // Callers get only the fixed word error; the cause is just printed to the
                        // log.
                        res.getOnResponseState("error", "error");
                    }
                });
    }

    public void setUpQuestion(OnResponse res) {
        // The x-api-key header carries the stored Token preference, or an empty string when none
        // is saved.
        AndroidNetworking.get("https://api.app.example/api/formula/random")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        res.getOnResponse(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        // A failure is reported as a null response, so every OnResponse
                        // implementation must check for null.
                        res.getOnResponse(null);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
