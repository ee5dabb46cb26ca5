/*
 * Plays one session's video and reports the viewing to the server. The video URL and session id
 * come from the intent extras that the session detail screen sets. onCreate starts the player and
 * then immediately posts the id to a counter endpoint; the reply changes nothing on screen. The
 * window is marked secure, so its content is kept out of screenshots and recordings.
 */
package com.sysaren.education.activities;

import android.os.Bundle;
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
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityVideoPlayerBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayerActivity extends AppCompatActivity {

    ActivityVideoPlayerBinding binding;
    /**
     * Both come from the intent extras and stay null when the intent carries none.
     */
    private String url, id_vid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system block screenshots of this window and keep it off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(VideoPlayerActivity.this, R.layout.activity_video_player);

        ThemeApp.setStatusColor(VideoPlayerActivity.this, R.color.util_status_white_color);

        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("نمایش ویدئو", R.drawable.ic_learn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("video_url");
            id_vid = extras.getString("video_id");
        }

        HashMap<String, String> httpHeaders = new HashMap<>();
        httpHeaders.put("", "");

        // The player is given its controls and source before startPlayer, so playback begins as
        // soon as the screen opens.
        binding.andExoPlayerView.setShowControllers(true);
        binding.andExoPlayerView.setSource(url, httpHeaders);

        binding.andExoPlayerView.startPlayer();
        // Runs on every onCreate, so each time this screen is created the counter request is sent
        // again.
        addDownload();

    }

    /**
     * Builds the body {"itemId": id_vid} and POSTs it with the stored token as the x-api-key
     * header. Under org.json, putting a null value stores no key, so a missing id_vid sends an
     * empty object. Failures are only printed to the log.
     */
    void addDownload() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemId", id_vid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post("https://api.learning.example/api/periodMentorMedia/sessionCounter")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The status is read and discarded; the screen does not change for either
                        // outcome.
                        response.optBoolean("status");
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Wires the toolbar the same way as the session detail screen: back control, title, icon, and
     * the util_select_tab tint.
     */
    void pageSettings(String pageName, int pageLogo) {


        View toolBar = binding.getRoot().findViewById(R.id.toolBar);

        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoPlayerActivity.this.onBackPressed();
            }
        });

        TextView textView = toolBar.findViewById(R.id.toolbar_back_title);
        textView.setText(pageName);

        ImageView imageView = toolBar.findViewById(R.id.toolbar_back_img);
        imageView.setImageResource(pageLogo);

        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(VideoPlayerActivity.this, R.color.util_select_tab));

    }

}
