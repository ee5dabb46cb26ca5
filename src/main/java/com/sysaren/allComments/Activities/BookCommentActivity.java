/*
 * Shows, adds and deletes the comments for one book, whose id arrives as the bookId extra.
 * onCreate sets up the toolbar, the send-button alpha, the send and refresh listeners, and then
 * makes the first GetComments call. A successful post or delete reloads the whole list from the
 * server instead of changing rows locally. The list is drawn with AcademyCommentAdapter, which
 * receives this activity as the listener for delete and long-click events. binding.kit marks a
 * running request, and each request's callbacks hide it again.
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

public class BookCommentActivity extends AppCompatActivity implements OnDeleteCommentListener {
    ActivityCommentBinding binding;
    /**
     * Sent as bookId in the POST body and in the list query.
     */
    String bookId;

    UtilDialogBinding binding_dialog;
    /**
     * Both fields are replaced on every OnDelete call; the handlers act on the latest dialog.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        ThemeApp.setStatusColor(BookCommentActivity.this, R.color.util_status_white_color);
        // Only a Persian display language forces left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        //<editor-fold desc="Header Settings">
        pageSettings("نظرات کتاب", R.drawable.ic_learn);
        //</editor-fold>

        binding.message.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String text) {
                // The text argument is ignored and the field is read again. Half alpha is only a
                // visual hint; the click still reaches SendComment.
                if (binding.message.getText().isEmpty()){
                    binding.send.setAlpha(0.5f);
                }else{
                    binding.send.setAlpha(1f);
                }
            }
        });

        // The extras must exist here, or getExtras() returns null before getString runs.
        bookId = getIntent().getExtras().getString("bookId");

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


        // Initial load, which needs bookId from the line above.
        GetComments();


    }

    @Override
    public void OnDelete(String commentId) {
        // A new dialog is built for every delete request, with a null parent and not attached.
        binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.util_dialog, null, false);
        alertDialog = BaseClass.alertDialog(this, binding_dialog, true);
        alertDialog.show();

        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف کامنت");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        // done_btn_empty is the only choice that sends the DELETE; the others only dismiss.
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
                // kit shows from the dismissal until the DELETE callback hides it.
                binding.kit.setVisibility(View.VISIBLE);

                // commentId is concatenated into the query without encoding.
                AndroidNetworking.delete("https://api.app.example/api/bookComment/deleteComment?itemId=" + commentId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // On status true the list is fetched again; on false the server's
                                // message appears in a snackbar.
                                if (response.optBoolean("status")) {
                                    GetComments();
                                } else {
                                    AppController.showSnack(BookCommentActivity.this, binding.getRoot(), response.optString("message"));

                                }
                                binding.kit.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(ANError anError) {
                                // Errors are logged only; no snackbar is shown.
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

    /**
     * Long clicks are ignored on this screen.
     */
    @Override
    public void OnLongClick(JSONObject itemData) {

    }

    void SendComment() {
        // Blank or whitespace-only input is ignored; other text is posted with its spaces kept.
        if (!binding.message.getText().toString().trim().isEmpty()) {
            binding.kit.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("bookId", bookId);
                jsonObject.put("commentText", binding.message.getText().toString());
            } catch (JSONException e) {
                // A JSONException is logged and the POST is still made.
                e.printStackTrace();
            }
            AndroidNetworking.post("https://api.app.example/api/bookComment")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .addJSONObjectBody(jsonObject)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Only status true reloads the list. The message is shown, the
                            // keyboard hidden and the field cleared either way.
                            if (response.optBoolean("status")) {
                                GetComments();
                            }
                            AppController.showSnack(BookCommentActivity.this, binding.getRoot(), response.optString("message"));
                            AppController.hideKeyboardFrom(BookCommentActivity.this, binding.getRoot());
                            binding.message.setText("");
                            binding.kit.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(ANError anError) {
                            // The typed comment stays in place when the request fails.
                            anError.printStackTrace();
                            binding.kit.setVisibility(View.GONE);
                        }
                    });
        }
    }

    void GetComments() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.app.example/api/bookComment/getAllComment?bookId=" + bookId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject data = response.optJSONObject("data");
                        // A missing data object or a missing items array leaves the current list
                        // untouched.
                        if (data != null && data.optJSONArray("items") != null) {
                            // An empty items array shows noData and still installs an adapter,
                            // which clears the old rows.
                            if (data.optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                            // Every load that returns items installs a fresh adapter instead of
                            // updating the existing one.
                            binding.commentRv.setAdapter(new AcademyCommentAdapter(BookCommentActivity.this, data.optJSONArray("items"), BookCommentActivity.this, false));
                        }
                        binding.kit.setVisibility(View.GONE);
                        // Both callbacks end the swipe-refresh spinner, whether or not data came
                        // back.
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

    void pageSettings(String pageName, int pageLogo) {
        // Wires the shared toolBar layout: back button, title text and tinted logo.
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        // The tint is applied after setImageResource, to the image just set.
        BaseClass.setTintImage(toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(BookCommentActivity.this, R.color.util_select_tab));
    }

}
