/*
 * Shows the weekly programme table for one mentor and one user in a WebView, with both ids taken
 * from the launching intent as query parameters. pageSettings publishes this screen's title and
 * logo views through static AppController fields and wires the back view to finish. onDestroy
 * clears those fields only when they still hold this activity's own views, so a screen that has
 * claimed them since keeps its references.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityWebVeiwBinding;

import java.util.Locale;

public class WeeklyProgramActivity extends AppCompatActivity {
    ActivityWebVeiwBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before pageSettings and onDestroy, which both look up views
        // through binding.getRoot().
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_veiw);
        // A matching display-language name forces the window to left-to-right layout, the same
        // check the terms screen makes.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        pageSettings("برنامه هفتگی", R.drawable.ic_baseline_view_week_24);
        binding.browser.getSettings().setJavaScriptEnabled(true);
        // mentorId and userId are appended as query parameters exactly as they arrive in the
        // intent, without encoding.
        String apiSetProgram= "https://api.mentorapp.example/api/setProgramList/getProgramListTable?mentorId="+getIntent().getStringExtra("mentorId")+"&userId="+getIntent().getStringExtra("userId");
        binding.browser.loadUrl(apiSetProgram);
    }

    void pageSettings(String page_name_str, int page_logo_res) {
        // These static AppController fields hold this activity's views until another
        // screen replaces them or this activity is destroyed.
        AppController.page_name = binding.getRoot().findViewById(R.id.page_name);
        AppController.page_logo = binding.getRoot().findViewById(R.id.page_logo);
        AppController.page_name.setText(page_name_str);
        AppController.page_logo.setImageResource(page_logo_res);
        binding.getRoot().findViewById(R.id.page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back here closes the activity directly rather than going through onBackPressed.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // findViewById returns the same view objects that pageSettings stored, so comparing
        // identity tells whether the statics still belong to this activity.
        View ownName = binding.getRoot().findViewById(R.id.page_name);
        View ownLogo = binding.getRoot().findViewById(R.id.page_logo);
        if (AppController.page_name == ownName)
            AppController.page_name = null;
        if (AppController.page_logo == ownLogo)
            AppController.page_logo = null;
        super.onDestroy();
    }
}
