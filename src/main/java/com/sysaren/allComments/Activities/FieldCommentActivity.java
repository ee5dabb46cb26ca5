/*
 * Shows and manages the comment thread of one field, identified by the "fieldId" intent extra.
 * onCreate wires the input, send button and swipe-to-refresh, then loads the list once.
 * GetComments fetches all comments for that id and builds a new list adapter on each call.
 * SendComment and a confirmed delete both call GetComments again after a successful server reply.
 * Every request sends the stored "Token" preference (empty string if unset) as the x-api-key
 * header and shows the kit view until its callback runs. OnDelete opens a confirmation dialog
 * before the delete request is sent.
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

public class FieldCommentActivity extends AppCompatActivity implements OnDeleteCommentListener {
    /**
     * Data-binding object for activity_comment; every view the class touches is reached through
     * it.
     */
    ActivityCommentBinding binding;
    /**
     * Parent id for all three endpoints, set once in onCreate from the intent extras; getExtras()
     * is read without a null check, so the activity must be started with extras carrying a
     * "fieldId" string.
     */
    String fieldId;
    /**
     * Replaced by a fresh dialog on every OnDelete call, so the button handlers always dismiss the
     * one most recently shown.
     */
    private AlertDialog alertDialog;
    UtilDialogBinding binding_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Forces left-to-right layout only when the default locale's display-language name equals
        // this exact string; any other language keeps the platform's default direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Dims the send button to half opacity while the input is empty; the button stays
        // clickable, because SendComment does its own emptiness check.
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

        pageSettings("نظرات رشته", R.drawable.ic_learn);

        fieldId = getIntent().getExtras().getString("fieldId");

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

        // Initial load; fieldId must already be set at this point because it is built into the
        // request URL.
        GetComments();
    }

    @Override
    public void OnDelete(String commentId) {
        // A new dialog binding is inflated per call rather than reused, so the handlers below
        // capture this call's commentId.
        binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.util_dialog, null, false);
        alertDialog = BaseClass.alertDialog(this, binding_dialog, true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف کامنت");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        // done_btn_empty is the confirm button; done_btn and cancel_btn only close the dialog and
        // hide the kit view.
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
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
                // The comment id is appended to the URL as the itemId query parameter.
                AndroidNetworking.delete("https://api.studyhub.example/api/fieldComment/deleteComment?itemId=" + commentId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // On success the list is reloaded from the server instead of the
                                // row being removed locally. On failure the server's message is
                                // shown and the list stays as it was.
                                if (response.optBoolean("status")){
                                    GetComments();
                                }else{
                                    AppController.showSnack(FieldCommentActivity.this, binding.getRoot(), response.optString("message"));
                                }
                                binding.kit.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(ANError anError) {
                                // Network or parse failures are only logged; the user sees no
                                // message, only the kit view being hidden.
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
     * Posts the input as a new comment under fieldId. Example: input "   " has nonzero length, so
     * the send button is at full opacity, but trim() makes it empty and the method returns before
     * any request.
     */
    void SendComment(){
        if (binding.message.getText().toString().trim().isEmpty()){
            return;
        }
        binding.kit.setVisibility(View.VISIBLE);
        JSONObject jsonBody = new JSONObject();
        // JSONObject.put throws only for a null key or a non-finite number, and neither can occur
        // with these two string keys.
        try {
            jsonBody.put("parent",fieldId);
            jsonBody.put("caption",binding.message.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.studyhub.example/api/fieldComment/newComment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token",""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonBody)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The server's message is shown whether or not status is true. The
                        // keyboard is hidden and the input cleared in both cases, so the typed
                        // text is cleared even when status is false.
                        if (response.optBoolean("status")){
                            GetComments();
                        }
                        AppController.showSnack(FieldCommentActivity.this, binding.getRoot(), response.optString("message"));
                        AppController.hideKeyboardFrom(FieldCommentActivity.this, binding.getRoot());
                        binding.message.setText("");
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads every comment for fieldId and swaps in a new adapter that holds the returned items
     * array.
     */
    void GetComments(){
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.studyhub.example/api/fieldComment/getAllComment?parent=" + fieldId )
                .addHeaders("x-api-key",AppController.preferences.getString("Token","") )
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing or non-object "data" ends the load without touching the list
                        // or the noData view, so the previous comments stay on screen.
                        if (response.optJSONObject("data") == null){
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                            return;
                        }
                        // An empty data object skips the noData toggle. Otherwise noData is shown
                        // only when items has zero length: 3 items hide it, 0 items show it.
                        if (!response.optJSONObject("data").toString().equals("{}")){
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0){
                                binding.noData.setVisibility(View.GONE);
                            }else{
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }
                        Log.i("Tag", "" + response.optJSONObject("data").optJSONArray("items"));
                        // The activity is passed as the adapter's third argument; it is the object
                        // that implements OnDelete and OnLongClick for this thread.
                        binding.commentRv.setAdapter(new LessonImportanceCommentAdapter(FieldCommentActivity.this
                                , response.optJSONObject("data").optJSONArray("items")
                                , FieldCommentActivity.this));
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Failure stops both the kit view and the refresh spinner, so the user can
                        // pull down to retry.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * Configures the toolbar inside activity_comment: the back arrow calls onBackPressed, and the
     * title text and icon come from the arguments, with the icon tinted in util_select_tab.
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
