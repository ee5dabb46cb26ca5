/*
 * Lists, posts and deletes the comments of one period video, whose id comes from the "video_id"
 * intent extra, through REST calls to a comment backend. onCreate wires the send button,
 * swipe-to-refresh and a text listener, then loads the list once. GetComments is the one reload
 * path: it runs again after a successful post or delete and on each swipe. Each request makes
 * binding.kit visible and hides it again in both its response and error callbacks. Each call sends
 * the stored "Token" preference as the x-api-key header.
 */
package com.sysaren.allComments.Activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.allComments.Adaptors.ExplorerPostCommentAdapter;
import com.sysaren.allComments.OnDeleteCommentListener;
import com.sysaren.databinding.ActivityCommentBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list adapter is built with this activity as its OnDeleteCommentListener, so OnDelete runs on
 * the UI thread inside this activity.
 */
public class PeriodVideoCommentActivity extends AppCompatActivity implements OnDeleteCommentListener {
    ActivityCommentBinding binding;
    /**
     * Set once in onCreate. It is null if the extra is absent, and it is read by both SendComment
     * and GetComments.
     */
    String videoId;
    /**
     * Both dialog fields are overwritten by each OnDelete call. The button handlers read the
     * alertDialog field, not a local copy, so they always dismiss the most recently created
     * dialog.
     */
    UtilDialogBinding binding_dialog;
    private AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // Keep the layout left-to-right on a Persian locale
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Dims the send button to half alpha while the field is empty. The button stays clickable,
        // and the check uses untrimmed text, so "   " shows full alpha even though SendComment
        // ignores it.
        binding.message.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                if (binding.message.getText().isEmpty()) {
                    binding.send.setAlpha(0.5f);
                } else {
                    binding.send.setAlpha(1.0f);
                }
            }
        });
        pageSettings("نظرات جلسه دوره آنلاین", R.drawable.ic_learn);
        // Must be assigned before the GetComments call at the end of onCreate, because that
        // request substitutes videoId into its URL.
        videoId = getIntent().getStringExtra("video_id");
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendComment();
            }
        });
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetComments();
            }
        });
        // Initial load. The same method also serves pull-to-refresh, so it always resets the srl
        // refreshing state when it finishes.
        GetComments();
    }

    @Override
    public void OnDelete(String commentId) {
        // A fresh dialog layout is inflated for every delete request. It is detached (null parent,
        // attachToRoot false) so that BaseClass.alertDialog can host it.
        binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.util_dialog, null, false);
        alertDialog = BaseClass.alertDialog(this, binding_dialog, true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف کامنت");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);
        // Cancel only closes the dialog. It hides kit even though nothing was started at this
        // point.
        binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }
        });
        // Confirming closes the dialog first, then issues a DELETE with commentId appended as the
        // itemId query value.
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.VISIBLE);
                AndroidNetworking.delete("https://api.backend.example/api/periodMentorMediaComment/deleteComment" + "?itemId=" + commentId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // On success the whole list is reloaded so the removed comment
                                // disappears. Otherwise the server's message is shown and the list
                                // is left as it was. kit is hidden on both paths.
                                if (response.optBoolean("status")) {
                                    GetComments();
                                } else {
                                    AppController.showSnack(PeriodVideoCommentActivity.this, binding.getRoot(), response.optString("message"));
                                }
                                binding.kit.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(ANError anError) {
                                // Network or parse failures only log and hide kit. The user gets
                                // no message and the list is unchanged.
                                anError.printStackTrace();
                                binding.kit.setVisibility(View.GONE);
                            }
                        });
            }
        });
        // done_btn is relabelled and behaves exactly like cancel_btn: dismiss and hide kit.
        binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
        binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void OnLongClick(JSONObject body) {

    }

    /**
     * Text that is blank after trimming sends nothing and never shows kit, so tapping send on an
     * empty field is a no-op.
     */
    void SendComment() {
        if (!binding.message.getText().toString().trim().isEmpty()) {
            binding.kit.setVisibility(View.VISIBLE);
            JSONObject body = new JSONObject();
            try {
                body.put("periodMentorMediaId", videoId);
                // userId comes from the "userID" preference and falls back to "" if it was never
                // stored.
                body.put("userId", AppController.preferences.getString("userID", ""));
                // The trimmed text is sent, so "  hi " is posted as "hi".
                body.put("commentText", binding.message.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AndroidNetworking.post("https://api.backend.example/api/periodMentorMediaComment/storeComment")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .addJSONObjectBody(body)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                                // A reload happens only on status true. The snack, keyboard hiding
                                // and field clearing below run for both outcomes, so rejected text
                                // is cleared as well.
                                if (response.optBoolean("status")){
                                    GetComments();
                                }
                                AppController.showSnack(PeriodVideoCommentActivity.this, binding.getRoot(), response.optString("message"));
                            AppController.hideKeyboardFrom(PeriodVideoCommentActivity.this, binding.getRoot());
                            binding.message.setText("");
                            binding.kit.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(ANError anError) {
                            // On failure the typed text stays in the field, so the user can resend
                            // it.
                            anError.printStackTrace();
                            binding.kit.setVisibility(View.GONE);
                        }
                    });
        }
    }

    void GetComments() {
        binding.kit.setVisibility(View.VISIBLE);
        // AndroidNetworking replaces {periodMentorMediaId} with videoId through addPathParameter.
        // first=0 is fixed, so every load requests the same starting offset.
        AndroidNetworking.get("https://api.backend.example/api/periodMentorMediaComment/getComment?periodMentorMediaId={periodMentorMediaId}&first=0")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addPathParameter("periodMentorMediaId", videoId)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // noData is only updated when "data" is present and not an empty object; a
                        // missing or "{}" data object leaves noData showing whatever the previous load set.
                        JSONObject data = response.optJSONObject("data");
                        // Falls back to an empty array, so the adapter never receives null. For
                        // example, {"data":{"items":[]}} shows noData and an empty list.
                        JSONArray items = data == null ? null : data.optJSONArray("items");
                        if (items == null) {
                            items = new JSONArray();
                        }
                        if (data != null && !data.toString().equals("{}")) {
                            if (items.length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }
                        // A new adapter is built on every load, replacing the previous list
                        // wholesale rather than merging into it.
                        binding.commentRv.setAdapter(new ExplorerPostCommentAdapter(PeriodVideoCommentActivity.this, items, PeriodVideoCommentActivity.this));
                        binding.kit.setVisibility(View.GONE);
                        // The refreshing state is cleared on every outcome, so the swipe spinner
                        // never stays on after a response or an error.
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * Expects the layout to contain a view with id toolBar holding toolbar_back,
     * toolbar_back_title and toolbar_back_img. The back control finishes through onBackPressed,
     * and the icon is tinted with the util_select_tab color.
     */
    void pageSettings(String title, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView titleTxt = toolBar.findViewById(R.id.toolbar_back_title);
        titleTxt.setText(title);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
