/*
 * Shows the comment thread for one post, picked by the postId intent extra, and lets the user post
 * and delete comments through a JSON API that takes the stored Token as its x-api-key header.
 * onCreate wires up the input, the send button and pull-to-refresh, then loads the list once. A
 * successful post or delete calls GetComments, which rebuilds the whole list from the server
 * reply. The adapter gets this activity as its OnDeleteCommentListener, so a delete on a row comes
 * back to OnDelete, which asks for confirmation first. The kit view is a busy indicator that each
 * request shows and its callbacks hide.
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

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExplorerPostCommentActivity extends AppCompatActivity implements OnDeleteCommentListener {
    ActivityCommentBinding binding;
    /**
     * Replaced on each OnDelete call, so it always refers to the confirmation dialog opened most
     * recently.
     */
    UtilDialogBinding binding_dialog;
    /**
     * Post whose comments are shown. It goes into the load path, the delete query and the body of
     * a new comment.
     */
    String postId;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // On a Persian locale the layout is forced to left-to-right
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // Half opacity while the input is empty, full otherwise. Only raw text is checked, so
        // input of just spaces looks sendable but SendComment ignores it.
        binding.message.getTextChangeListener(code -> {
            if (binding.message.getText().isEmpty()) {
                binding.send.setAlpha(.5f);
            } else {
                binding.send.setAlpha(1f);
            }
        });
        // Sets this screen's toolbar title and icon.
        pageSettings("نظرات پست ویترین",R.drawable.ic_learn);

        // getExtras() is used without a null check, so the launching intent must carry a postId
        // extra.
        postId = getIntent().getExtras().getString("postId");

        binding.send.setOnClickListener(v -> SendComment());

        // Pull-to-refresh and the first load share GetComments, whose callbacks stop the swipe
        // spinner.
        binding.srl.setOnRefreshListener(this::GetComments);

        GetComments();
    }

    @Override
    public void OnDelete(String commentId) {
        // Inflates a new dialog layout each time and assigns it to binding_dialog before the
        // listeners below are attached.
        alertDialog = BaseClass.alertDialog(ExplorerPostCommentActivity.this, binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(ExplorerPostCommentActivity.this), R.layout.util_dialog, null, false), true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف کامنت");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);

        // Cancel and the "no" button both only close the dialog and hide the busy indicator. No
        // request is sent.
        binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(v -> {
            alertDialog.dismiss();
            binding.kit.setVisibility(View.GONE);
        });
        // Confirming sends a DELETE that names the comment by both postId and commentId. On
        // success the list reloads. On a false status the server message is shown instead.
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(v -> {
            alertDialog.dismiss();
            binding.kit.setVisibility(View.VISIBLE);
            AndroidNetworking.delete("https://api.film-app.example/api/vipPstComment/deletePstComment?postId="+postId+"&commentId="+commentId)
                    .addHeaders("x-api-key",AppController.preferences.getString("Token",""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response.optBoolean("status")){
                                GetComments();
                            }else {
                                AppController.showSnack(ExplorerPostCommentActivity.this,binding.getRoot(),response.optString("message"));
                            }
                            binding.kit.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            binding.kit.setVisibility(View.GONE);
                        }
                    });
        });
        binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
        binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(v -> {
            alertDialog.dismiss();
            binding.kit.setVisibility(View.GONE);
        });
    }

    @Override
    public void OnLongClick(JSONObject item) {

    }

    /**
     * Input that trims to empty, such as three spaces, sends nothing. The body carries postId, the
     * userID stored in preferences (an empty string if absent) and the untrimmed input text. A
     * JSONException while building it is only logged.
     */
    void SendComment() {
        if (!binding.message.getText().toString().trim().isEmpty()){
            binding.kit.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("postId",postId);
                jsonObject.put("userId",AppController.preferences.getString("userID",""));
                jsonObject.put("commentText", binding.message.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AndroidNetworking.post("https://api.film-app.example/api/vipPstComment/storeComment")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token",""))
                    .setPriority(Priority.HIGH)
                    .addJSONObjectBody(jsonObject)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Only a true status reloads the list. The message, hiding the
                            // keyboard and clearing the input run for either status.
                            if (response.optBoolean("status")){
                                GetComments();
                            }
                            AppController.showSnack(ExplorerPostCommentActivity.this,binding.getRoot(),response.optString("message"));
                            AppController.hideKeyboardFrom(ExplorerPostCommentActivity.this,binding.getRoot());
                            binding.message.setText("");
                            binding.kit.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(ANError anError) {
                            // On a network error the input keeps its text, so it can be sent
                            // again.
                            anError.printStackTrace();
                            binding.kit.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Loads comments from a path ending in postId. The reply's data field is read as the array
     * itself, not as an object holding one.
     */
    void GetComments() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.film-app.example/api/vipPstComment/"+postId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONArray data = response.optJSONArray("data");
                        // A missing or non-array data field becomes an empty array, so the adapter
                        // always gets a list. Example: a reply with no data gives [], which fails
                        // the check below and makes noData visible.
                        if (data == null) data = new JSONArray();
                        // The serialized array compared with "[]" is the emptiness test. For any
                        // other array the length check is true and noData is hidden.
                        if (!data.toString().equals("[]")){
                            if (data.length()>0){
                                binding.noData.setVisibility(View.GONE);
                            }
                        }else {
                            binding.noData.setVisibility(View.VISIBLE);
                        }
                        // A new adapter replaces the old one on every response, so an empty reply
                        // clears rows from an earlier load.
                        binding.commentRv.setAdapter(new ExplorerPostCommentAdapter(ExplorerPostCommentActivity.this, data, ExplorerPostCommentActivity.this));
                        binding.kit.setVisibility(View.GONE);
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
     * Sets up the toolbar: the back control calls onBackPressed, the title and icon come from the
     * arguments, and the icon is tinted with util_select_tab.
     */
    void pageSettings(String pageName, int pageLogo){
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(toolBar.findViewById(R.id.toolbar_back_img),BaseClass.getColor(this,R.color.util_select_tab));
    }
}
