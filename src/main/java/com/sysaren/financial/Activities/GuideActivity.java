/*
 * Shows a bottom panel that offers a guide video for the page name saved under the
 * "PageGuideStatus" preference. The show button plays the matching video inside the panel, and the
 * cancel button opens that page or closes the panel. Either choice is saved back to preferences as
 * 1 or 2, under the page name followed by "Status". pageSettings must run before any click,
 * because it looks up the videoView and guide views that setStatus uses.
 */
package com.sysaren.financial.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityGuideBinding;
import com.sysaren.deming.Tab_Deming2;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.activities.NewPostActivity;
import com.sysaren.manageOnlineCourse.CreateOnlineActivity;
import com.sysaren.pages.Tab_Dashboard;
import com.sysaren.pages.ThemeApp;
import com.sysaren.questions.CreateQuestionActivity;
import com.sysaren.shop.CreateProductActivity;

import java.util.Locale;

public class GuideActivity extends AppCompatActivity {
    ActivityGuideBinding binding;
    VideoView videoView;
    LinearLayout guide;
    /**
     * Read once, when the activity instance is built and before onCreate runs, so a change to the
     * preference while this panel is open is not seen.
     */
    String PageGuideStatus = AppController.preferences.getString("PageGuideStatus", "");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // The width fills the screen and the height wraps the content, with a transparent
        // background and bottom gravity, so the activity shows as a panel sliding up over the page
        // below.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().windowAnimations = R.style.SlideUpAnimation;
        pageSettings("راهنما", R.drawable.ucrop_ic_default_video);
        binding.show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStatus(1);
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStatus(2);
            }
        });
    }

    // 1 plays the guide video for the current page, 2 skips it and opens the page itself
    private void setStatus(int status) {
        if (status == 1) {
            // Starts as the post video, so a page name that no case matches, including the empty
            // default, still plays that video.
            String finalUrl = "https://app.example/download/post.mp4";
            switch (PageGuideStatus) {
                case "NewPostActivity":
                    finalUrl = "https://app.example/download/post.mp4";
                    break;
                case "Tab_Deming2":
                    finalUrl = "https://app.example/download/deming.mp4";
                    break;
                case "CreateOnlineActivity":
                    finalUrl = "https://app.example/download/onlinecourse.mp4";
                    break;
                case "CreateProductActivity":
                    finalUrl = "https://app.example/download/shop.mp4";
                    break;
                case "CreateQuestionActivity":
                    finalUrl = "https://app.example/download/package.mp4";
                    break;
            }
            // The guide view is hidden and the video takes its place, and the MediaController
            // anchored to the video gives the user play and seek controls.
            videoView.setVisibility(View.VISIBLE);
            guide.setVisibility(View.GONE);
            videoView.setVideoURI(Uri.parse(finalUrl));
            MediaController mediaController = new MediaController(GuideActivity.this);
            mediaController.setAnchorView(videoView);
            mediaController.setMediaPlayer(videoView);
            videoView.setMediaController(mediaController);
            videoView.start();
        } else if (status == 2) {
            // Any page name not listed returns to the page below (Tab_Dashboard).
            switch (PageGuideStatus) {
                case "NewPostActivity":
                    // Starting a page here does not finish this panel, so it stays in the back
                    // stack under the new page; only the finish cases close it.
                    startActivity(new Intent(GuideActivity.this, NewPostActivity.class));
                    break;
                case "Tab_Deming2":
                    // Tab_Deming2 is a fragment, already showing under this panel
                    finish();
                    break;
                case "CreateOnlineActivity":
                    startActivity(new Intent(GuideActivity.this, CreateOnlineActivity.class));
                    break;
                case "CreateProductActivity":
                    startActivity(new Intent(GuideActivity.this, CreateProductActivity.class));
                    break;
                case "CreateQuestionActivity":
                    startActivity(new Intent(GuideActivity.this, CreateQuestionActivity.class));
                    break;
                default:
                    // Tab_Dashboard is a fragment, the home page under this panel
                    finish();
                    break;
            }
        }
        // For example, choosing cancel while PageGuideStatus is "CreateProductActivity" stores 2
        // under "CreateProductActivityStatus". apply writes in the background, so the call returns
        // before the value reaches disk.
        AppController.editor.putInt(PageGuideStatus + "Status", status);
        AppController.editor.apply();
    }

    /**
     * Besides filling the toolbar as the other pages do, this also binds the videoView and guide
     * fields, which stay null until it runs.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        videoView = findViewById(R.id.videoView);
        guide = findViewById(R.id.guide);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));

    }
}
