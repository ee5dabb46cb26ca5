/*
 * Shows the comments for one course mentor period, flattened so that each comment is followed by
 * its replies. The user can post a comment, reply to one or delete one. onCreate reads
 * courseMentorId and isShowReplayForMentor from the extras, wires send, close-reply and refresh,
 * then loads once. A long click reported by the adapter stores the target's _id in idComment and
 * shows the reply banner. SendComment then sends a reply while idComment is non-empty and a plain
 * comment otherwise. Every request shows kit while pending, and a successful one reloads the list
 * through GetComments.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeriodCommentActivity extends AppCompatActivity implements OnDeleteCommentListener {

    ActivityCommentBinding binding;

    UtilDialogBinding binding_dialog;
    private AlertDialog alertDialog;
    /**
     * Sent as periodMentorId in every request; stays null when the activity was started without
     * extras.
     */
    String courseMentorId;
    /**
     * Passed unchanged to each new AcademyCommentAdapter; false when extras are absent or lack the
     * key.
     */
    boolean isShowReplayForMentor;

    /**
     * _id of the comment being replied to; the empty string means no reply is pending. It must
     * stay non-null because SendComment calls isEmpty on it.
     */
    private String idComment = "";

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

        // Dims the send button to half opacity while the box is empty; SendComment checks the
        // trimmed text separately.
        binding.message.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override public void getTextChangeListener(String code) {
                if (binding.message.getText().isEmpty())
                    binding.send.setAlpha(0.5f);
                else
                    binding.send.setAlpha(1f);
            }
        });

        pageSettings("نظرات دوره آنلاین", R.drawable.ic_learn);

        Bundle extras = getIntent().getExtras();
        // Both extras are read only when a bundle exists; getBoolean yields false for a missing
        // key.
        if (extras != null) {
            isShowReplayForMentor = extras.getBoolean("isShowReplayForMentor");
            courseMentorId = extras.getString("courseMentorId");
        }
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendComment();
            }
        });
        // Cancels a pending reply: clearing idComment makes the next send a plain comment, and
        // hiding relReply removes the banner.
        binding.closeReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: clear");
                idComment = "";
                binding.relReply.setVisibility(View.GONE);
            }
        });
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetComments();
            }
        });
        // Initial load; later reloads come from pull-to-refresh or a successful post, reply or
        // delete.
        GetComments();
    }

    @Override public void OnDelete(String commentId) {
        // Each call inflates a fresh dialog layout and stores the binding and dialog in fields
        // that the click handlers below use to dismiss it.
        alertDialog = BaseClass.alertDialog(this, binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.util_dialog, null, false), true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف کامنت");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);
        // Cancel and the "no" button only close the dialog and hide kit.
        binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(view -> {
            alertDialog.dismiss();
            binding.kit.setVisibility(View.GONE);
        });
        /*agree*/
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.VISIBLE);
                // Deletes through the period comment endpoint with the comment id as itemId; on
                // status true the whole list is reloaded rather than one row removed.
                AndroidNetworking.delete("https://api.app.example/api/periodMentorComment/deleteComment?itemId=" + commentId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            GetComments();
                        } else
                            AppController.showSnack(PeriodCommentActivity.this, binding.getRoot(), response.optString("message"));
                        binding.kit.setVisibility(View.GONE);
                    }

                    // Failures are only logged; kit is hidden with no message to the user.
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

    /**
     * The adapter calls this with one row's JSON, which may be a top-level comment or a reply
     * because the list is flattened. For example,
     * {"_id":"a1","commentText":"hi","userId":{"firstName":"A","lastName":"B"}} sets idComment to
     * "a1" and shows "A B" above "hi" in the reply banner. It reads userId as a nested object.
     */
    @Override public void OnLongClick(JSONObject jObject) {
        idComment = jObject.optString("_id");
        binding.relReply.setVisibility(View.VISIBLE);
        binding.tvReplied.setText(jObject.optString("commentText"));
        binding.tvName.setText(jObject.optJSONObject("userId").optString("firstName") + " " + jObject.optJSONObject("userId").optString("lastName"));

    }

    void SendComment() {
        if (!binding.message.getText().toString().trim().isEmpty()) {
            binding.kit.setVisibility(View.VISIBLE);
            Log.e("TAG", "SendComment: x1");
            // The stored idComment chooses the request: non-empty sends a reply to that comment,
            // empty stores a new top-level comment.
            if (!idComment.isEmpty()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("periodMentorId", courseMentorId);
                    jsonObject.put("replyId", idComment);
                    // Unlike the news screen, the text sent here is trimmed.
                    jsonObject.put("commentText", binding.message.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("TAG", "SendComment: jsonObject =" + jsonObject);
                AndroidNetworking.post("https://api.app.example/api/periodMentorComment/replyComment")
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .addJSONObjectBody(jsonObject)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override public void onResponse(JSONObject response) {
                        // The server message appears only on failure. The text, idComment and
                        // banner are cleared whatever the status, so a rejected reply also drops
                        // the reply target.
                        if (response.optBoolean("status")) {
                            GetComments();
                        } else
                            AppController.showSnack(PeriodCommentActivity.this, binding.getRoot(), response.optString("message"));
                        AppController.hideKeyboardFrom(PeriodCommentActivity.this, binding.getRoot());
                        binding.message.setText("");
                        idComment = "";
                        binding.relReply.setVisibility(View.GONE);
                        binding.kit.setVisibility(View.GONE);
                    }

                    // On a network error idComment and the typed text are kept, so pressing send
                    // again retries the same reply.
                    @Override public void onError(ANError anError) {
                        AppController.showSnack(PeriodCommentActivity.this, binding.getRoot(), "خطا در ارسال نظر !");
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
            } else {
                // The plain comment body is the same as the reply body minus replyId.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("periodMentorId", courseMentorId);
                    jsonObject.put("commentText", binding.message.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AndroidNetworking.post("https://api.app.example/api/periodMentorComment/storeComment")
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .addJSONObjectBody(jsonObject)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override public void onResponse(JSONObject response) {
                        // The server message is shown and the input cleared whatever the status.
                        if (response.optBoolean("status")) {
                            GetComments();
                        }
                        AppController.showSnack(PeriodCommentActivity.this, binding.getRoot(), response.optString("message"));
                        AppController.hideKeyboardFrom(PeriodCommentActivity.this, binding.getRoot());
                        binding.message.setText("");
                        binding.kit.setVisibility(View.GONE);
                    }

                    // Failures are only logged and the typed text is kept.
                    @Override public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    void GetComments() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.app.example/api/periodMentorComment/getAllComment?periodMentorId=" + courseMentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override public void onResponse(JSONObject response) {
                // Collects the flattened rows for the adapter; stays empty when there are no
                // items, so the list is cleared.
                JSONArray jsonArray = new JSONArray();
                // When data is missing or an empty object, noData keeps its previous visibility.
                JSONObject data = response.optJSONObject("data");
                if (data == null) data = new JSONObject();
                if (!data.toString().equals("{}")) {
                    if (data.optJSONArray("items").length() > 0) {
                        binding.noData.setVisibility(View.GONE);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }

                }
                // flatten comments and their replies into one list
                for (int i = 0; data.optJSONArray("items") != null && i < data.optJSONArray("items").length(); i++) {
                    try {
                        // Each item is copied by reparsing its string form and appended before its
                        // replies. For example, items [C1 with replyData [R1, R2], C2] yield [C1,
                        // R1, R2, C2], and C1's copy still holds its own replyData.
                        JSONObject jsonObject = new JSONObject(response.optJSONObject("data").optJSONArray("items").get(i) + "");
                        jsonArray.put(jsonObject);
                        // Replies are added directly after their parent, in server order, so the
                        // adapter shows them under it.
                        if (jsonObject.optJSONArray("replyData").length() > 0) {
                            for (int j = 0; j < jsonObject.optJSONArray("replyData").length(); j++) {
                                jsonArray.put(jsonObject.optJSONArray("replyData").get(j));
                            }
                        }

                    } catch (JSONException e) {
                        // A failure on one item is only logged; the loop continues with the next
                        // item.
                        e.printStackTrace();
                    }
                }
                Log.e("TAG", "onResponse: isshow = true");
                // A new adapter replaces the old one on each load, receiving the flattened rows,
                // this activity as listener and the mentor reply flag.
                binding.commentRv.setAdapter(new AcademyCommentAdapter(PeriodCommentActivity.this, jsonArray, PeriodCommentActivity.this, isShowReplayForMentor));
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
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(PeriodCommentActivity.this, R.color.util_select_tab));
    }
}
