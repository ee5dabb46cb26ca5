/*
 * Shows the terms page for a mentoring package in a WebView and, once the user accepts, moves on
 * to HomeSetProgramActivity. onCreate marks the window secure, builds the layout and toolbar,
 * reads the package and mentor ids from the launching intent, and loads the page for that package
 * id. The accept button then passes on the mentor id with the signed-in user's stored name, id and
 * avatar.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityTermsPeriodBinding;
import com.sysaren.deming.chart.BaseClass;

import java.util.Locale;

public class TermsPeriodActivity extends AppCompatActivity {
    ActivityTermsPeriodBinding binding;
    private String mentorPackageId;
    private String mentorId;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window's content off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The binding must exist before pageSettings runs, because pageSettings finds the toolbar
        // through binding.getRoot().
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_period);
        pageSettings("قرارداد مشاوره", R.drawable.ic_learn);
        // When the default locale's display-language name equals the fixed string, the whole
        // window is forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        Bundle extras = getIntent().getExtras();

        // With no extras, both ids stay null.
        if (extras != null) {
            mentorPackageId = extras.getString("mentorPackageId");
            mentorId = extras.getString("mentorId");
        }
        // Falls back to an empty string when no user id is stored in preferences.
        userId = AppController.preferences.getString("userID", "");
        // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        String apiSelectRole = "https://api.mentorapp.example/rule/";
        // The package id is appended to the base path exactly as received, with no encoding.
        binding.webView.loadUrl(apiSelectRole + mentorPackageId);
        binding.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and avatar are read from preferences when the button is tapped, while
                // userId was read once in onCreate.
                Intent intent = new Intent(TermsPeriodActivity.this, HomeSetProgramActivity.class);
                intent.putExtra("name", AppController.preferences.getString("firstName", ""));
                intent.putExtra("userId", userId);
                intent.putExtra("avatar", AppController.preferences.getString("avatar", ""));
                intent.putExtra("mentorId", mentorId);
                startActivity(intent);
                // finish removes this screen, so Back from the next screen skips the terms page.
                finish();
            }
        });
    }

    /**
     * Fills the shared toolbar layout: its back view calls onBackPressed, and its title and icon
     * take the given text and drawable.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        // The icon is tinted with the util_select_tab colour after its image is set.
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }

}
