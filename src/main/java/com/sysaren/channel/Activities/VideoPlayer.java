/*
 * Plays the video URL passed in the film extra with an ExoPlayer-based view, in a window blocked
 * from screenshots, with a toolbar and an optional subject card. The title extra fills the subject
 * card, and an empty title hides the card. Back navigation depends on orientation: from landscape
 * a back press only requests portrait, and a back press in portrait leaves the screen. When a
 * configuration change arrives, onConfigurationChanged hides the subject text and app bar in
 * landscape and shows them again in portrait.
 */
package com.sysaren.channel.Activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.potyvideo.library.AndExoPlayerView;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import java.util.HashMap;
import java.util.Locale;

public class VideoPlayer extends AppCompatActivity {

    View view;
    AndExoPlayerView andExoPlayerView;
    TextView subject;
    CardView cardSubject;
    AppBarLayout appBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.video_player, null);
        setContentView(view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        String lang = Locale.getDefault().getDisplayLanguage();
        if (lang.equals("فارسی")) {
            Window window = getWindow();
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Must follow setContentView, because pageSettings looks up the toolbar inside the
        // inflated view.
        pageSettings("نمایش فیلم", R.drawable.ic_baseline_video_library_24);

        subject = findViewById(R.id.subject);
        cardSubject = findViewById(R.id.cardSubject);

        Bundle bundle = getIntent().getExtras();
        // An empty title hides the whole subject card rather than showing a blank label.
        if (!bundle.getString("title").isEmpty())
        {
            subject.setText(bundle.getString("title"));
        }
        else
        {
            cardSubject.setVisibility(View.GONE);
        }

        andExoPlayerView = findViewById(R.id.andExoPlayerView);
        //Header For WebRequest (Example)
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("", "");
        // Gives the player the film URL and the header map before controls are enabled and
        // playback starts below.
        andExoPlayerView.setSource(bundle.getString("film"), headerMap);
        //Show Controller
        andExoPlayerView.setShowControllers(true);

        andExoPlayerView.startPlayer();
    }

    @Override
    public void onBackPressed() {
        // In landscape the back press is used up by requesting portrait, so leaving from landscape
        // takes two presses.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            super.onBackPressed();
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        // Runs after onBackPressed, so from landscape the orientation is requested as portrait by
        // both calls.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            subject.setVisibility(View.GONE);
            // appBar is only touched when it is non-null.
            if (appBar != null) appBar.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            subject.setVisibility(View.VISIBLE);
            if (appBar != null) appBar.setVisibility(View.VISIBLE);
        }

    }

    void pageSettings(String page_name, int logo) {
        View pageViewSetting = view.findViewById(R.id.toolBar);
        pageViewSetting.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView textView = pageViewSetting.findViewById(R.id.toolbar_back_title);
        textView.setText(page_name);
        ImageView logoImage = pageViewSetting.findViewById(R.id.toolbar_back_img);
        logoImage.setImageResource(logo);
        BaseClass.setTintImage((ImageView) pageViewSetting.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }

}
