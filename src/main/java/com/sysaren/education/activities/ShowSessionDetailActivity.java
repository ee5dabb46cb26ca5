/*
 * Shows one course session: the session id and course name come from the launching intent, the
 * session record is fetched over HTTP, and the title, description and image are filled in. A
 * second request then loads the session's attached files into a horizontal list. getAllPdf is
 * started only from a successful session reply, so the files never load when the session lookup
 * fails or returns a false status. The fetched session is kept in a field that the play button
 * reads. The comment screen and the video screen both receive the same session id as their
 * "video_id" extra.
 */
package com.sysaren.education.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.allComments.Activities.PeriodVideoCommentActivity;
import com.sysaren.databinding.ActivityCourceDescBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.models.SessionItem;
import com.sysaren.explorer.adapters.FileAdapter;
import com.sysaren.explorer.decorations.DividerItemDecorationCardAdapter;
import com.sysaren.explorer.instances.FileItem;
import com.sysaren.pages.ThemeApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ShowSessionDetailActivity extends AppCompatActivity {

    ActivityCourceDescBinding binding;
    /**
     * Stays null until getSessionInfo gets a reply with a true status; the play-video click reads
     * its video URL.
     */
    private SessionItem sessionInfo;
    private String sessionId, courseName;
    /**
     * The adapter built in onCreate holds this list; getAllPdf appends to it and then notifies the
     * adapter, so it must stay the same instance.
     */
    private List<FileItem> pdfList = new ArrayList<>();
    private FileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ShowSessionDetailActivity.this, R.layout.activity_cource_desc);

        ThemeApp.setStatusColor(ShowSessionDetailActivity.this, R.color.util_status_white_color);

        // When the default locale's display language equals this literal, the whole window is
        // forced left-to-right instead of the direction the system would derive from the locale.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("مشخصات جلسه", R.drawable.ic_learn);

        // Without extras both fields stay null, and Java string concatenation then puts the text
        // "null" into the request URL and the title.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sessionId = extras.getString("sessionId");
            courseName = extras.getString("courseName");
        }

        // Horizontal and not reversed, so files appear left to right in the order the server sent
        // them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ShowSessionDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvFiles.setLayoutManager(layoutManager);

        Drawable dividerDrawableTransparent = ContextCompat.getDrawable(ShowSessionDetailActivity.this, R.drawable.divider_card);
        // The adapter is attached while pdfList is still empty; rows appear only after getAllPdf
        // fills the list and calls notifyDataSetChanged.
        adapter = new FileAdapter(ShowSessionDetailActivity.this, pdfList, null, false);
        binding.rvFiles.addItemDecoration(new DividerItemDecorationCardAdapter(dividerDrawableTransparent));
        binding.rvFiles.setAdapter(adapter);


        binding.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowSessionDetailActivity.this, PeriodVideoCommentActivity.class);
                intent.putExtra("video_id", sessionId);
                startActivity(intent);
            }
        });

        binding.btnPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowSessionDetailActivity.this, VideoPlayerActivity.class);
                // sessionInfo is assigned only inside a successful session reply.
                intent.putExtra("video_url", sessionInfo.getVideo());
                intent.putExtra("video_id", sessionId);
                startActivity(intent);
            }
        });

        // get session details
        getSessionInfo();

    }

    /**
     * Sets up the shared toolbar inside the layout: the back control delegates to onBackPressed,
     * and the title text and icon come from the arguments. The icon is then tinted with the
     * util_select_tab colour, and both lookups of toolbar_back_img return the same view.
     */
    void pageSettings(String pageName, int pageLogo) {


        View toolBar = binding.getRoot().findViewById(R.id.toolBar);

        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowSessionDetailActivity.this.onBackPressed();
            }
        });

        TextView textView = toolBar.findViewById(R.id.toolbar_back_title);
        textView.setText(pageName);

        ImageView imageView = toolBar.findViewById(R.id.toolbar_back_img);
        imageView.setImageResource(pageLogo);

        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(ShowSessionDetailActivity.this, R.color.util_select_tab));

    }

    /**
     * Shows the kit progress view, then GETs the session by sessionId. The stored "Token"
     * preference is sent as the X-API-KEY header, or an empty string when none is saved. A true
     * status fills sessionInfo and the views, starts the file request and reveals the details
     * layout; a false status hides that layout. The progress view is hidden after both outcomes
     * and on a network error.
     */
    void getSessionInfo() {

        binding.kit.setVisibility(View.VISIBLE);

        AndroidNetworking.get("https://api.learning.example/api/periodMentorMedia/getById?itemId=" +
                sessionId)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The screen may have been left before the reply came.
                        if (isDestroyed()) return;
                        if (response.optBoolean("status")) {

                            // The item object sits two levels down, under data then item.
                            // optString yields an empty string for a missing key, so absent fields
                            // show as blank text rather than failing.
                            JSONObject sessionJSON = response.optJSONObject("data").optJSONObject("item");
                            sessionInfo = new SessionItem();
                            Log.e("TAG", "onResponse: sessionJSON = " + sessionJSON);

                            sessionInfo.setName(sessionJSON.optString("title"));
                            sessionInfo.setCounter(sessionJSON.optString("counter"));
                            sessionInfo.setDesc(sessionJSON.optString("description"));
                            sessionInfo.setImage(sessionJSON.optString("image"));
                            sessionInfo.setVideo(sessionJSON.optString("video"));
                            sessionInfo.setId(sessionJSON.optString("id"));
                            sessionInfo.setPeriodMentorId(sessionJSON.optString("periodMentorId"));
                            sessionInfo.setStatus(sessionJSON.optString("status"));
                            sessionInfo.setMentorId(sessionJSON.optString("mentorId"));


                            // For example, course "Algebra" and session title "Session 3" give the
                            // title "Algebra - Session 3".
                            binding.title.setText(courseName + " - " + sessionInfo.getName());
                            binding.desc.setText(sessionInfo.getDesc());

                            Glide.with(ShowSessionDetailActivity.this).load(sessionInfo.getImage()).into(binding.image);

                            // The file request is chained here so it runs only after the session
                            // itself loaded.
                            getAllPdf();

                            binding.detailsLayout.setVisibility(View.VISIBLE);


                        } else {
                            binding.detailsLayout.setVisibility(View.GONE);
                        }
                        // Reached for both status values, so the progress view never stays visible
                        // once a reply arrives.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * GETs the files for sessionId and turns each element of data.items into a FileItem, taking
     * its name from title, its URL from file and its id from _id. Items are appended without
     * clearing pdfList, so each call adds to what earlier calls loaded. A false status leaves the
     * files section unchanged.
     */
    private void getAllPdf() {
        AndroidNetworking.get(" https://api.learning.example/api/uploadPeriodMentorMediaFile/getFileSession/" +
                sessionId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // For example, an empty items array hides the files section, while
                            // three items add three FileItems.
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    FileItem fileItem = new FileItem();
                                    fileItem.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                                    fileItem.setUrl(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("file"));
                                    fileItem.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    pdfList.add(fileItem);

                                }
                                // One full refresh after the loop, rather than one per inserted
                                // item.
                                adapter.notifyDataSetChanged();
                            } else {
                                binding.files.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request hides the files section instead of leaving an empty
                        // strip.
                        binding.files.setVisibility(View.GONE);
                    }
                });
    }
}
