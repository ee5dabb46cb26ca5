/*
 * Shows a crash screen after the app fails. It reads the crash report that CustomActivityOnCrash
 * attached to the launching intent, takes build, device and OS lines plus a stack trace slice, and
 * posts them as JSON to the crash reporter while a progress view is shown. The user can then
 * restart from SplashActivity or call a support number.
 */
package com.sysaren;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.databinding.ActivityErrorBinding;
import com.sysaren.pages.SplashActivity;
import com.sysaren.pages.ThemeApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorActivity extends AppCompatActivity {
    ActivityErrorBinding binding;
    String myError = "";
    /**
     * Bounds of the report slice sent as errorDetails; both stay 0 unless a matcher below sets
     * them.
     */
    int start,end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_error);
        ThemeApp.setStatusColor(ErrorActivity.this,R.color.util_status_white_color);

        myError = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        String[] splitError = myError.split("\n");
        Pattern pattern = Pattern.compile("Stack trace:");
        Matcher matcher = pattern.matcher(myError);
        // The loop keeps the last match, so start points at the final "Stack trace:"; with no
        // match it stays 0.
        while (matcher.find()) {
            start = matcher.start();
        }
        if (myError.contains("Caused by:")) {
            Pattern causedByPattern = Pattern.compile("Caused by:");
            Matcher causedByMatcher = causedByPattern.matcher(myError);
            // end() minus one is the index of the marker's colon, so the slice ends with "Caused
            // by" and drops the colon; the last occurrence wins.
            while (causedByMatcher.find()) {
                end = (causedByMatcher.end()) - 1;
            }
        } else if (myError.contains("User actions:")) {
            Pattern userActionsPattern = Pattern.compile("User actions:");
            Matcher userActionsMatcher = userActionsPattern.matcher(myError);
            while (userActionsMatcher.find()) {
                end = (userActionsMatcher.end()) - 1;
            }
        }

        JSONObject jsonBodyObj = new JSONObject();
        try {
            jsonBodyObj.put("buildVersion", splitError[0]);
            jsonBodyObj. put("device", splitError[3]);
            jsonBodyObj.put("osVersion", splitError[4]);
            // When end is before start, the slice runs to the end of the report: start=120, end=0
            // gives substring(120, length). With no markers at all, start=0 and end=0 give an
            // empty string.
            jsonBodyObj.put("errorDetails", myError.substring(start, end >= start ? end : myError.length()));

            CreateError(jsonBodyObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and relaunches the app from SplashActivity.
                finish();
                startActivity(new Intent(ErrorActivity.this, SplashActivity.class));
            }
        });
        binding.callSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsefullAssets.Call(ErrorActivity.this,"+980000000000");
            }
        });
    }



    // Key presses, including back, are not passed on while this screen is shown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.v("onKeyDown", "onKeyDown");
        }
        return false;
    }
    /**
     * Shows the kit view while the upload runs and hides it on success or failure; the response
     * body is not read.
     */
    void CreateError(JSONObject jsonBodyObj){
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.backend.example/api/crashReporter")
                .addHeaders("x-api-key", AppController.preferences.getString("Token",""))
                .addJSONObjectBody(jsonBodyObj)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.kit.setVisibility(View.GONE);
            }
            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }
}
