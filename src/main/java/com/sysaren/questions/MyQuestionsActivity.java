/*
 * Shows the signed-in user's own questions in a swipe-to-refresh list loaded from a questions API,
 * with a per-post popup menu for sharing or reporting and a bookmark action. GetMyQuestions is the
 * one loader: onCreate, onResume, pull-to-refresh and a successful bookmark call all run it, and
 * each successful run rebuilds the list adapter from the response's data.items array.
 * PorsemanAdaptor is handed this activity's onPorsemanPostListener and onBookListener, so row taps
 * come back here. Each request sends the stored Token preference as the x-api-key header and shows
 * the binding's kit view until its callback hides it again.
 */
package com.sysaren.questions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sysaren.AppController;
import com.sysaren.DialogPlusAdaptor;
import com.sysaren.R;
import com.sysaren.databinding.ActivityNewsEntertaimentBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.savedItems.OnBookmarkClickListener;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyQuestionsActivity extends AppCompatActivity implements ClickOnPorsemanPostListener, OnBookmarkClickListener {

    ActivityNewsEntertaimentBinding binding;
    /**
     * Same object as this, set in onCreate; anonymous listeners use it as their Context and as the
     * source of the adapter's method references.
     */
    MyQuestionsActivity activity;
    /**
     * Last report title picked in the report dialog; it is overwritten just before each report
     * request and sent as reportTitle.
     */
    String reason = "Fraud";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityNewsEntertaimentBinding) DataBindingUtil.setContentView(this, R.layout.activity_news_entertaiment);

        activity = this;
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the default locale's display language equals this literal, the decor view is forced
        // to left-to-right, overriding the direction that locale would otherwise give the layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("سؤالات من", R.drawable.main_foroum);


        // Pull-to-refresh only starts a reload; the refresh spinner is stopped inside
        // GetMyQuestions' callbacks, not here.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetMyQuestions();
            }
        });

        GetMyQuestions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity returns to the foreground; on a fresh launch this runs
        // right after the load already started in onCreate.
        GetMyQuestions();
    }

    @Override
    public void onPorsemanPostListener(final String postId, int x, int y, final String subject, final String title) {
        final Dialog MenuDialog = new Dialog(activity);
        MenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MenuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        MenuDialog.setContentView(R.layout.dialog_home);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            MenuDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        WindowManager.LayoutParams wmlp = MenuDialog.getWindow().getAttributes();
        // TOP|LEFT gravity makes x and y offsets from the top-left corner instead of the centre; a
        // tap at (100, 400) places the popup at (150, 380).
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = x + 50;
        wmlp.y = y - 20;
        MenuDialog.show();

        View v1 = MenuDialog.findViewById(R.id.v1);
        MenuDialog.findViewById(R.id.v2);
        TextView share = MenuDialog.findViewById(R.id.share);
        TextView delete = MenuDialog.findViewById(R.id.delete);
        TextView report = MenuDialog.findViewById(R.id.report);

        // The view with id v1 and the delete entry are hidden, leaving share and report as the
        // visible actions.
        v1.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuDialog.dismiss();
                // The share sheet is kept in the shared static AppController.menuDialog before it
                // is shown; its body is the title, the subject and a link ending in postId, each
                // on its own line.
                AppController.menuDialog = DialogPlus.newDialog(activity)
                        .setAdapter(new DialogPlusAdaptor(activity,
                                title,
                                getResources().getString(R.string.share_question_msg),
                                "سؤال مطرح شده : ",
                                title + "\n" + subject + "\n"
                                        + "https://api.questions.example/api/post/getQuestionItem/" + postId))
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                            }
                        })
                        .setCancelable(true)
                        .setExpanded(false, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create();
                AppController.menuDialog.show();
            }
        });

        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first so only the report dialog stays on screen.
                MenuDialog.dismiss();
                ReportDialog(postId);
            }
        });
    }

    @Override
    public void onBookListener(String bookId, String type) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.questions.example/api/postBookmark/checkBookmark")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("postId", bookId)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    GetMyQuestions();
                } else {
                    AppController.showSnack(activity, binding.getRoot(), response.optString("message"));
                }
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the user's questions and, on success, installs a fresh LinearLayoutManager and
     * adapter each time, so the list is replaced rather than appended to.
     */
    void GetMyQuestions() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.questions.example/api/post/myQuestions")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing data object or items array ends the load early: spinners stop,
                        // but the current list and the noData view are left as they were.
                        JSONObject data = response.optJSONObject("data");
                        JSONArray items = data == null ? null : data.optJSONArray("items");
                        if (items == null) {
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                            return;
                        }

                        // An empty data object skips the noData toggle; otherwise noData is shown
                        // only when items has zero entries, e.g. an array of length 3 hides it.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }

                        binding.newsEntertainmentRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        // The adapter receives method references back into this activity for menu
                        // and bookmark taps, plus the "unSaved" and true arguments passed as
                        // given.
                        binding.newsEntertainmentRv.setAdapter(new PorsemanAdaptor(activity, response.optJSONObject("data").optJSONArray("items"), activity::onPorsemanPostListener, activity::onBookListener, "unSaved", true));

                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error only the spinners stop; the previous list stays on
                        // screen.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }


    /**
     * Shows the custom report view inside an alert dialog and posts the chosen reason for postId
     * as a report of type postQuestion.
     */
    void ReportDialog(final String postId) {
        final AlertDialog dialog_report = BaseClass.alertDialog(activity, R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();

        final ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(getString(R.string.choiseReports), getString(R.string.descReport));

        // Cancel just closes the dialog; no request is sent and reason keeps its previous value.
        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_report.dismiss();
            }
        });

        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // A dimmed done button means a report request is already in progress
                if (dialogReport.done_btn.getAlpha() == 1f) {
                    reason = reportStr;
                    // Dimming to 0.5 is the lock the check above reads; failure and error reset it
                    // to 1 so the user can retry, while success leaves it dimmed because the
                    // dialog is dismissed.
                    dialogReport.done_btn.setAlpha(0.5f);
                    AndroidNetworking.post("https://api.questions.example/api/report/newReport")
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .addBodyParameter("postId", postId)
                            .addBodyParameter("type", "postQuestion")
                            .addBodyParameter("reportTitle", reason)
                            .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response.optBoolean("status")) {
                                dialogReport.setVisibilityProgressBar(View.GONE);
                                dialog_report.dismiss();
                            } else {
                                dialogReport.done_btn.setAlpha(1f);
                                dialogReport.setVisibilityProgressBar(View.GONE);
                            }

                            // The server message is shown for both a true and a false status, but
                            // nothing is shown on a network error.
                            AppController.showSnack(activity, binding.getRoot(), response.optString("message"));
                        }

                        @Override
                        public void onError(ANError error) {
                            error.printStackTrace();
                            dialogReport.done_btn.setAlpha(1f);
                            dialogReport.setVisibilityProgressBar(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Wires the shared toolbar: the back button calls onBackPressed, the title and icon come from
     * the arguments, and the icon is tinted with the util_select_tab colour.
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
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }

}
