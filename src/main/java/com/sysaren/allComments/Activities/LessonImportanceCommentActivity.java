/*
 * Lists, posts and deletes comments for one lesson-importance entry, whose id arrives as the
 * "lessonId" intent extra. onCreate sets up the screen and triggers GetComments, the only method
 * that fills the list. A successful send or a successful confirmed delete both end by calling
 * GetComments again, so the list is rebuilt from the server's reply rather than from local edits.
 * Each request carries the saved "Token" preference in the x-api-key header and shows the kit view
 * while pending. Deletion goes through a confirmation dialog built fresh in OnDelete.
 */
package com.sysaren.allComments.Activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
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
import com.sysaren.allComments.Adaptors.LessonImportanceCommentAdapter;
import com.sysaren.allComments.OnDeleteCommentListener;
import com.sysaren.databinding.ActivityCommentBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LessonImportanceCommentActivity extends AppCompatActivity implements OnDeleteCommentListener {
    ActivityCommentBinding binding;
    /**
     * Sent as the parent of new comments and used as the parent query value when listing; it is
     * read once in onCreate and not changed afterwards.
     */
    String lessonId;
    private AlertDialog alertDialog;
    /**
     * Binding of the util_dialog layout; it is reassigned on each OnDelete, so the listeners refer
     * to the current dialog's views.
     */
    UtilDialogBinding binding_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Only a display-language name exactly equal to this string switches the decor view to
        // left-to-right. The check depends on how the locale names its language, not on a language
        // code.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Runs on text changes. The alpha change is only a visual hint and does not block clicks
        // on send.
        binding.message.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                if (binding.message.getText().isEmpty()){
                    binding.send.setAlpha(0.5f);
                }else{
                    binding.send.setAlpha(1f);
                }
            }
        });

        pageSettings("نظرات اهمیت دروس", R.drawable.ic_learn);

        // Must come before GetComments below, which builds lessonId into the request URL; a
        // missing extras bundle would stop onCreate here.
        lessonId = getIntent().getExtras().getString("lessonId");

        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendComment();
            }
        });
        // The same GetComments serves both the first load and every pull-to-refresh.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetComments();
            }
        });
        GetComments();
    }

    @Override
    public void OnDelete(String commentId) {
        binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.util_dialog, null, false);
        alertDialog = BaseClass.alertDialog(this, binding_dialog, true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف کامنت");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
        // Confirm action; the other two buttons, cancel_btn and done_btn, just close the dialog
        // and hide the kit view.
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }
        });
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.VISIBLE);
                // Sends the comment id as itemId to the lesson-importance delete endpoint. The
                // list is refreshed only if the reply's status is true.
                AndroidNetworking.delete("https://api.studyhub.example/api/importanceOfLessonsComment/deleteComment?itemId=" + commentId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response.optBoolean("status")){
                                    GetComments();
                                }else{
                                    // A rejected delete shows the server's message text; optString
                                    // yields an empty string if the reply has no message.
                                    AppController.showSnack(LessonImportanceCommentActivity.this, binding.getRoot(), response.optString("message"));
                                }
                                binding.kit.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(ANError anError) {
                                anError.printStackTrace();
                                binding.kit.setVisibility(View.GONE);
                            }
                        });
            }
        });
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
    public void OnLongClick(JSONObject item) {

    }

    /**
     * Empty or whitespace-only input is ignored. Example body: lessonId "42" and text "ok" give
     * {"parent":"42","caption":"ok"}. The caption is sent untrimmed.
     */
    void SendComment(){
        if (binding.message.getText().toString().trim().isEmpty()){
            return;
        }
        binding.kit.setVisibility(View.VISIBLE);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("parent",lessonId);
            jsonBody.put("caption",binding.message.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.studyhub.example/api/importanceOfLessonsComment/newComment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token",""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonBody)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only a true status shows a fixed confirmation, hides the keyboard,
                        // clears the input and reloads. When status is false, nothing is shown and
                        // the typed text stays for another try.
                        if (response.optBoolean("status")){
                            AppController.showSnack(LessonImportanceCommentActivity.this, binding.getRoot(),"نظر شما با موفقیت ارسال شد");
                            AppController.hideKeyboardFrom(LessonImportanceCommentActivity.this, binding.getRoot());
                            binding.message.setText("");
                            GetComments();
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Transport errors only reach the log; the kit view is hidden so the
                        // screen is usable again.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    void GetComments(){
        // Logs the full request URL at verbose level before the request is sent.
        Log.v("GetComments", "https://api.studyhub.example/api/importanceOfLessonsComment/getAllComment?parent=" + lessonId );
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.studyhub.example/api/importanceOfLessonsComment/getAllComment?parent=" + lessonId )
                .addHeaders("x-api-key",AppController.preferences.getString("Token","") )
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // When there is no data object, nothing changes on screen except that the
                        // kit view and the refresh spinner are hidden.
                        if (response.optJSONObject("data") == null){
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                            return;
                        }
                        // Detects an empty object by comparing its JSON text with "{}". Only a
                        // non-empty object updates noData according to the items count.
                        if (!response.optJSONObject("data").toString().equals("{}")){
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0){
                                binding.noData.setVisibility(View.GONE);
                            }else{
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }
                        // Each successful load replaces the adapter with a new one built from the
                        // fresh items array, with this activity handed in as the listener object.
                        binding.commentRv.setAdapter(new LessonImportanceCommentAdapter(LessonImportanceCommentActivity.this
                                , response.optJSONObject("data").optJSONArray("items")
                                , LessonImportanceCommentActivity.this));
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // Errors end the refresh gesture too; without this, the swipe spinner
                        // would keep showing after a failed load.
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * Finds the toolbar by id in the root view, so activity_comment must contain toolBar with
     * toolbar_back, toolbar_back_title and toolbar_back_img inside it.
     */
    void pageSettings(String pageName, int pageLogo){
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
