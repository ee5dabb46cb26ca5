/*
 * Shows a school's comment thread and lets the user post and delete comments through a JSON web
 * API. onCreate reads the school id from the "eduId" intent extra, and every request reuses it.
 * GetComments fetches the list and rebinds the RecyclerView with a new AcademyCommentAdapter.
 * SendComment and the delete confirmation in OnDelete both call GetComments after a true "status",
 * which refreshes the list. The kit view is a busy indicator shown before a request and hidden in
 * its callbacks, and every request sends the stored "Token" preference as the x-api-key header.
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
import com.sysaren.allComments.Adaptors.AcademyCommentAdapter;
import com.sysaren.allComments.OnDeleteCommentListener;
import com.sysaren.databinding.ActivityCommentBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolCommentActivity extends AppCompatActivity implements OnDeleteCommentListener {
    /**
     * Inflated by setContentView in onCreate, before any listener or callback reads it.
     */
    ActivityCommentBinding binding;
    /**
     * Replaced by a freshly built dialog on every OnDelete call, so the button handlers always
     * dismiss the dialog currently on screen.
     */
    private AlertDialog alertDialog;
    UtilDialogBinding binding_dialog;
    /**
     * School id taken from the launching intent; it goes into the GET query as schoolId and into
     * the POST body as "schoolId".
     */
    String eduId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityCommentBinding) DataBindingUtil.setContentView(this, R.layout.activity_comment);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // When the default locale's display language equals the Persian name, the window is forced
        // to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        binding.message.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                // Dimming the send button to half opacity is only a visual cue; SendComment does
                // its own trimmed emptiness check, so a whitespace-only message shows full opacity
                // but sends nothing.
                if (binding.message.getText().isEmpty())
                    binding.send.setAlpha(0.5f);
                else
                    binding.send.setAlpha(1f);

            }
        });
        pageSettings("نظرات مدرسه", R.drawable.ic_learn);
        // Requires the activity to be started with an extras bundle holding "eduId"; it must be
        // read before the first GetComments call below, which puts it in the request URL.
        eduId = getIntent().getExtras().getString("eduId");

        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendComment();
            }
        });
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the normal loader; only GetComments's callbacks clear the
                // refreshing spinner.
                GetComments();

            }
        });
        GetComments();


    }

    @Override
    public void OnDelete(String commentId) {
        // Called by the adapter's delete button with the comment's "_id"; the dialog layout is
        // inflated anew each time rather than reused.
        binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.util_dialog, null, false);
        alertDialog = BaseClass.alertDialog(this, binding_dialog, true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف کامنت");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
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
                // Only after confirmation is the busy indicator shown and the DELETE sent; a true
                // status reloads the list, otherwise the server's "message" text is shown in a
                // snackbar.
                AndroidNetworking.delete("https://api.comments-app.example/api/schoolComment" + "/deleteComment?itemId=" + commentId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH).build().
                        getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // optBoolean yields false when "status" is absent, so a response
                                // without it is handled as a failure.
                                if (response.optBoolean("status")) {
                                    GetComments();
                                } else {
                                    AppController.showSnack(SchoolCommentActivity.this, binding.getRoot(), response.optString("message"));
                                }

                                // Reached on both success and failure so the indicator never stays
                                // visible after a response.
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
        // This second button acts as a decline: like cancel, it only closes the dialog and hides
        // the indicator.
        binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
        binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Left empty because this screen builds its adapter with the reply flag false, and the adapter
     * only calls OnLongClick when that flag is true.
     */
    @Override
    public void OnLongClick(JSONObject item) {

    }


    void SendComment() {
        // Emptiness is tested on the trimmed text, but the untrimmed text is what gets sent as
        // "commentText".
        if (!binding.message.getText().toString().trim().isEmpty()) {
            binding.kit.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("schoolId", eduId);
                jsonObject.put("commentText", binding.message.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AndroidNetworking.post("https://api.comments-app.example/api/schoolComment")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .addJSONObjectBody(jsonObject)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Only a true status triggers a reload; the snackbar, keyboard hiding
                            // and input clearing below run whatever the status.
                            if (response.optBoolean("status"))
                                GetComments();

                            AppController.showSnack(SchoolCommentActivity.this, binding.getRoot(), response.optString("message"));
                            AppController.hideKeyboardFrom(SchoolCommentActivity.this, binding.getRoot());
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
    }

    /**
     * Each call replaces the adapter instead of updating it, so the list is rebuilt from the
     * latest server response every time.
     */
    void GetComments() {
        Log.v("SchoolCommentActivity", eduId);
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.comments-app.example/api/schoolComment/getAllComment?schoolId=" + eduId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().
                getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // When "data" is missing or not an object, the indicators are cleared and
                        // the current list is left as it was.
                        if (response.optJSONObject("data") == null) {
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                            return;
                        }
                        // An empty data object skips the no-data toggle entirely; the adapter
                        // below then gets a null items array and shows zero rows, since its
                        // getItemCount treats null as empty.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);

                            }
                        }

                        // This activity is passed as the delete listener, and false turns off
                        // reply icons and long-press replies.
                        binding.commentRv.setAdapter(new AcademyCommentAdapter
                                (SchoolCommentActivity.this, response.optJSONObject("data").optJSONArray("items"), SchoolCommentActivity.this, false));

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
     * Fills the included toolbar: the back arrow calls onBackPressed, and the title and icon come
     * from the arguments, with the icon tinted in the util_select_tab color.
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
