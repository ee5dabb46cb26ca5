/*
 * Shows the comments of one news item and lets the user post a new comment or delete one after
 * confirming in a dialog. onCreate reads the contentId extra, wires the send button,
 * pull-to-refresh and the text watcher, then loads the list once. Loading, posting and deleting
 * each send the stored token as the x-api-key header. Each shows the kit view while waiting and
 * hides it in both callbacks. A successful post or delete calls GetComments again, which installs
 * a fresh adapter that reports delete requests back to this activity as its
 * OnDeleteCommentListener.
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
import com.sysaren.allComments.Adaptors.NewsEntertainmentCommentAdapter;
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

public class NewsCommentActivity extends AppCompatActivity implements OnDeleteCommentListener {
    ActivityCommentBinding binding;

    /**
     * Reassigned on every OnDelete call, so it always holds the binding of the most recently
     * inflated confirmation dialog.
     */
    UtilDialogBinding binding_dialog;
    private AlertDialog alertDialog;
    /**
     * Id of the news item, read from the "contentId" extra; sent as postId when loading and as
     * itemId when posting.
     */
    String contentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // When the default locale's display language equals this name, the decor view is forced to
        // left-to-right layout direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Only the look of the send button changes here: half opacity while the box is empty, full
        // opacity otherwise. SendComment still does its own emptiness check on the trimmed text.
        binding.message.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override public void getTextChangeListener(String code) {
                if (binding.message.getText().isEmpty())
                    binding.send.setAlpha(0.5f);
                else
                    binding.send.setAlpha(1f);
            }
        });

        pageSettings("نظرات اخبار", R.drawable.ic_learn);

        // Must be set before the first GetComments call below, which builds its query from it.
        contentId = getIntent().getExtras().getString("contentId");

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
        // Initial load; later reloads come from pull-to-refresh, a successful post or a successful
        // delete.
        GetComments();
    }

    @Override public void OnDelete(String commentId) {
        // Each call inflates a fresh dialog layout and stores both the binding and the dialog in
        // fields, which the click handlers below read when they dismiss.
        alertDialog = BaseClass.alertDialog(this, binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.util_dialog, null, false), true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف کامنت");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);
        // Cancel and the "no" button behave the same: close the dialog, hide kit and leave the
        // list untouched.
        binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(view -> {
            alertDialog.dismiss();
            binding.kit.setVisibility(View.GONE);
        });
        /*agree*/
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The dialog closes before the request starts, so kit is the only progress cue
                // until a callback arrives.
                alertDialog.dismiss();
                binding.kit.setVisibility(View.VISIBLE);
                AndroidNetworking.delete("https://api.app.example/api/post/deleteCommentItem?itemId=" + commentId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override public void onResponse(JSONObject response) {
                        // On status true the list is reloaded from the server rather than having
                        // the row removed locally; otherwise the server's message is shown in a
                        // snackbar.
                        if (response.optBoolean("status")) {
                            GetComments();
                        } else
                            AppController.showSnack(NewsCommentActivity.this, binding.getRoot(), response.optString("message"));
                        binding.kit.setVisibility(View.GONE);
                    }

                    // Network or parse failures are only logged; the user sees kit disappear with
                    // no message.
                    @Override public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });

            }
        });
        /*disagree*/
        binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
        binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(view -> {
            alertDialog.dismiss();
            binding.kit.setVisibility(View.GONE);
        });
    }

    @Override public void OnLongClick(JSONObject jObject) {

    }

    void SendComment() {
        // Whitespace-only text sends nothing, but when a request is sent the caption is the
        // untrimmed text.
        if (!binding.message.getText().toString().trim().isEmpty()) {
            binding.kit.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "news");
                jsonObject.put("itemId", contentId);
                jsonObject.put("caption", binding.message.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AndroidNetworking.post("https://api.app.example/api/post/comment")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .addJSONObjectBody(jsonObject)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override public void onResponse(JSONObject response) {
                    // The server message is shown and the input cleared whatever the status, so a
                    // rejected comment's text is also cleared.
                    if (response.optBoolean("status")) {
                        GetComments();
                    }
                    AppController.showSnack(NewsCommentActivity.this, binding.getRoot(), response.optString("message"));
                    AppController.hideKeyboardFrom(NewsCommentActivity.this, binding.getRoot());
                    binding.message.setText("");
                    binding.kit.setVisibility(View.GONE);
                }

                @Override public void onError(ANError anError) {
                    anError.printStackTrace();
                    binding.kit.setVisibility(View.GONE);
                }
            });
        }
    }

    void GetComments() {
        // Logs the request address at verbose level under the tag "contentId".
        Log.v("contentId", "https://api.app.example/api/post/getNewsAllComment?postId=" + contentId);
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.app.example/api/post/getNewsAllComment?postId=" + contentId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override public void onResponse(JSONObject response) {
                // Missing data or items fall back to an empty array, so the adapter below never
                // receives null.
                JSONObject data = response.optJSONObject("data");
                JSONArray items = data != null ? data.optJSONArray("items") : null;
                if (items == null) items = new JSONArray();
                // noData is updated only when data is a non-empty object. For example,
                // {"items":[]} shows noData, while a missing or "{}" data leaves noData as it was
                // even though the list is emptied.
                if (data != null && !data.toString().equals("{}")) {
                    if (items.length() > 0) {
                        binding.noData.setVisibility(View.GONE);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                }
                // A new adapter replaces the old one on every load; the activity serves as both
                // the context and the listener that receives OnDelete.
                binding.commentRv.setAdapter(new NewsEntertainmentCommentAdapter(NewsCommentActivity.this, items, NewsCommentActivity.this));
                binding.kit.setVisibility(View.GONE);
                // Stops the pull-to-refresh spinner; this also runs when the load did not start
                // from a swipe.
                binding.srl.setRefreshing(false);
            }

            // On failure the current list stays on screen.
            @Override public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });
    }

    /**
     * Finds the toolbar inside the binding root, so it must run after setContentView. It makes the
     * back control call onBackPressed, sets the title and icon, and tints the icon with the
     * util_select_tab colour.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(NewsCommentActivity.this, R.color.util_select_tab));
    }
}
