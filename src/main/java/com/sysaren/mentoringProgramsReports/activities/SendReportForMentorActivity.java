/*
 * Shows one program item in a window docked to the bottom of the screen. A student can write and
 * send a report for the item, and a mentor can read that report. onCreate copies the item from the
 * intent extras. It then picks input or read-only mode from the role saved in
 * AppController.preferences, and any existing report forces read-only mode. Opening the item also
 * posts a "seen" flag for the current role. The submit button posts the typed report, and the
 * activity finishes once the server answers with a true status.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.github.ybq.android.spinkit.style.CubeGrid;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.StringHelper;
import com.sysaren.databinding.ActivitySendReportForMentorBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SendReportForMentorActivity extends AppCompatActivity {

    ActivitySendReportForMentorBinding binding;
    /**
     * Copied from the intent extras and left null when no extras bundle arrives; an empty or null
     * report means nothing has been submitted yet.
     */
    String id, title, desc, time, report, duration;
    /**
     * Bundle.getBoolean returns false for a missing key, so an absent flag counts as unseen and
     * triggers the seen request.
     */
    boolean seenUser, seenMentor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_report_for_mentor);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the device's display language name matches the Persian one, the layout is forced
        // left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // Full width, content height, a transparent background, bottom gravity and a slide-up
        // animation together make the activity show as a bottom panel over the previous screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().windowAnimations = R.style.SlideUpAnimation;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            desc = extras.getString("desc");
            time = extras.getString("time");
            title = extras.getString("title");
            report = extras.getString("report");
            duration = extras.getString("duration");
            seenUser = extras.getBoolean("seenUser");
            seenMentor = extras.getBoolean("seenMentor");
        }

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean error = false;
                // This local report is the typed text and hides the field of the same name;
                // check_error on the input alone decides whether the request is sent.
                String report = binding.report.getText().toString().trim();
                if (binding.report.check_error())
                    error = true;
                if (error)
                    return;
                sendReportByUserForMentor(report);
            }
        });

        // The role comes from preferences and defaults to an empty string. Any role other than
        // user or mentor keeps the layout's default visibilities, and no toolbar title is set
        // unless a report exists.
        if (AppController.preferences.getString("role", "").equals("user")) {
            if (!seenUser)
                setSeenByUser();
            binding.tvReport.setVisibility(View.GONE);
            binding.report.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.VISIBLE);
            pageSettings("ارسال گزارش", R.drawable.ic_learn);
        } else if (AppController.preferences.getString("role", "").equals("mentor")) {
            // A mentor marks the item seen only when there is a report to see and the seen flag is
            // still false.
            if(!seenMentor && !StringHelper.isEmpty(report))
                setSeenByMentor();
            binding.report.setVisibility(View.GONE);
            binding.tvReport.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.GONE);
            pageSettings("گزارش دانش آموز", R.drawable.ic_learn);
        }

        // This runs after the role branch, so an existing report switches both roles to read-only
        // mode and replaces the student's input view. The report is also copied into the hidden
        // input.
        if (!StringHelper.isEmpty(report)) {
            binding.tvReport.setVisibility(View.VISIBLE);
            binding.report.setVisibility(View.GONE);
            binding.tvReport.setText(getString(R.string.reportShow) + report);
            binding.report.setText(report);
            binding.submit.setVisibility(View.GONE);
            pageSettings("گزارش دانش آموز", R.drawable.ic_learn);
        }

        binding.title.setText(title);
        binding.Description.setText(desc);
        // A non-empty duration wins over time. For example, a duration of "2" is shown as "2"
        // followed by the hours word; otherwise the raw time extra is shown.
        if (StringHelper.isEmpty(duration))
            binding.time.setText(time);
        else
            binding.time.setText(duration + " ساعت");
    }

    /**
     * Posts itemId with the saved Token as the x-api-key header, which is an empty string if none
     * is saved. The reply is ignored and failures are only printed, so the screen never waits on
     * this call.
     */
    void setSeenByUser() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.mentorapp.example/api/setProgramList/setSeenUserItem")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonObject)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }

    /**
     * Same request as setSeenByUser, sent to the mentor's seen endpoint.
     */
    void setSeenByMentor() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.mentorapp.example/api/setProgramList/setSeenMentorItem")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonObject)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }

    /**
     * Shows a CubeGrid spinner and then posts itemId with the report text. The spinner is hidden
     * in both callbacks.
     */
    void sendReportByUserForMentor(String report) {
        CubeGrid cubeGrid = new CubeGrid();
        binding.spinKit.setIndeterminateDrawable(cubeGrid);
        binding.spinKit.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemId", id);
            jsonObject.put("reportText", report);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.mentorapp.example/api/setProgramList/reportUserItem")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonObject)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // optBoolean yields false when status is missing or not a boolean, so such a reply
                // shows the server message instead of closing the screen.
                if (response.optBoolean("status"))
                    finish();
                else
                    AppController.showSnack(SendReportForMentorActivity.this, binding.getRoot(), response.optString("message"));
                binding.spinKit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                AppController.showSnack(SendReportForMentorActivity.this, binding.getRoot(), "خطا در ارسال گزارش");
                binding.spinKit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Finds the included toolbar, routes its back area to onBackPressed, and sets the title and a
     * tinted icon. onCreate may call this twice, and the later call's title is the one shown.
     */
    void pageSettings(String name, int resource) {
        View view = binding.getRoot().findViewById(R.id.toolBar);
        View backFrameLay = view.findViewById(R.id.toolbar_back);
        backFrameLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView title = view.findViewById(R.id.toolbar_back_title);
        title.setText(name);

        ImageView showcaseIcon = view.findViewById(R.id.toolbar_back_img);
        showcaseIcon.setImageResource(resource);
        BaseClass.setTintImage(((ImageView) view.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
