/*
 * Shows one of three kinds of saved content (posts, books or questions) in a single recycler list
 * with pull-to-refresh, and the "type" argument picks which loader runs both at start and on each
 * refresh. Each loader sends a request that carries the stored token as the x-api-key header. It
 * then fills or replaces the list's adapter, switches the no-data view, and hides the loading view
 * kit and the refresh spinner. Adapter callbacks for save, like, follow, bookmark and the popup
 * menus come back to methods here, and most of them send a request and then reload the matching
 * list. The popup menus lead either to a share sheet stored in AppController.menuDialog or to a
 * report dialog that posts the chosen reason.
 */
package com.sysaren.savedItems;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sysaren.AppController;
import com.sysaren.DialogPlusAdaptor;
import com.sysaren.R;
import com.sysaren.databinding.FragmentSavedItemsBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.instances.PostItem;
import com.sysaren.explorer.interfaces.ClickOnMenuListener;
import com.sysaren.explorer.interfaces.LikePostListener;
import com.sysaren.explorer.interfaces.OnFollow;
import com.sysaren.explorer.interfaces.SavePostListener;
import com.sysaren.pages.ThemeApp;
import com.sysaren.questions.ClickOnPorsemanPostListener;
import com.sysaren.questions.PorsemanAdaptor;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for every adapter it creates, so list rows call straight back into this
 * fragment for bookmarks, question menus, saves, likes, post menus and follows.
 */
public class SavedItemsFragment extends Fragment implements OnBookmarkClickListener, ClickOnPorsemanPostListener, SavePostListener, LikePostListener, ClickOnMenuListener, OnFollow {
    /**
     * View binding set in onCreateView; every loader and network callback reads its views
     * (savedRv, kit, noData, srl) through it.
     */
    FragmentSavedItemsBinding binding;
    /**
     * Backing list of the saved-posts adapter; GetSavedPosts replaces it with a new empty list on
     * each call and refills it when the reply arrives.
     */
    List<PostItem> list;
    SavedPostAdapter adapter;
    /**
     * Holds the last reason picked in a report dialog; it is written just before that reason is
     * sent as reportTitle.
     */
    String reason = "";
    /**
     * Set by onMenuListener to the post popup it builds; the question popup in
     * onPorsemanPostListener uses its own local dialog instead.
     */
    Dialog MenuDialog;
    Dialog NewReport;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root to the container itself.
        binding = FragmentSavedItemsBinding.inflate(inflater, container, false);
        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The "" default matters because a switch on a null String throws
            // NullPointerException; a missing or unknown type matches no case and loads nothing.
            switch (bundle.getString("type", "")) {
                case "post":
                    GetSavedPosts();
                    break;
                case "book":
                    GetSavedBooks();
                    break;
                case "question":
                    GetSavedQuestions();
                    break;
            }
            // The refresh handler repeats the same dispatch, using the bundle captured above; each
            // loader stops the spinner when its request finishes or fails.
            binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    switch (bundle.getString("type", "")) {
                        case "post":
                            GetSavedPosts();
                            break;
                        case "book":
                            GetSavedBooks();
                            break;
                        case "question":
                            GetSavedQuestions();
                            break;
                    }

                }
            });

        }
        return binding.getRoot();
    }

    @Override
    public void onPorsemanPostListener(String postId, int x, int y, String subject, String title) {
        // Builds a local popup for a question row, placed near the tapped point with only share
        // and report left visible.
        Dialog MenuDialog = new Dialog(getContext());
        MenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MenuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        MenuDialog.setContentView(R.layout.dialog_home);
        // Compares the device's display-language name with a fixed string and, on a match, forces
        // the dialog's layout to left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            MenuDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
        WindowManager.LayoutParams wmlp = MenuDialog.getWindow().getAttributes();
        // With TOP|LEFT gravity, x and y become offsets from the top-left corner, so a tap at
        // (300, 600) places the popup at (350, 580).
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = x + 50;   //x position
        wmlp.y = y - 20;   //y position
        MenuDialog.show();
        View v1 = MenuDialog.findViewById(R.id.v1);
        MenuDialog.findViewById(R.id.v2);
        TextView share = MenuDialog.findViewById(R.id.share);
        TextView delete = MenuDialog.findViewById(R.id.delete);
        TextView report = MenuDialog.findViewById(R.id.report);
        // Hiding v1 and delete leaves only share and report in the question menu.
        v1.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuDialog.dismiss();
                // The share sheet shows the title, a share message, a fixed label, and text made
                // of the title, the subject and a link ending in postId. It is kept in the shared
                // AppController.menuDialog slot before being shown.
                AppController.menuDialog = DialogPlus.newDialog(getContext())
                        .setAdapter(new DialogPlusAdaptor(getContext(),
                                title,
                                getContext().getResources().getString(R.string.share_question_msg),
                                "\u0633\u0624\u0627\u0644 \u0645\u0637\u0631\u062d \u0634\u062f\u0647 : ",
                                title + "\n" + subject + "\nhttps://api.service.example/api/post/getQuestionItem/" + postId))
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener(new OnItemClickListener() {
                            // Item clicks in the share sheet take no action here.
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
                MenuDialog.dismiss();
                // The menu closes first, and then the question report dialog opens for the same
                // postId.
                ReportDialogQuestion(postId);
            }
        });

    }

    @Override
    public void onBookListener(String bookId, String type) {
        // A "question" type toggles a question bookmark by sending bookId as postId in the form
        // body; any other type goes to the book bookmark path, which carries the id in the URL.
        if (type.equals("question")) {
            binding.kit.setVisibility(View.VISIBLE);
            AndroidNetworking.put("https://api.service.example/api/postBookmark/checkBookmark")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .addBodyParameter("postId", bookId)
                    .setPriority(Priority.HIGH)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // On a true status, the question list reloads, and that reload shows
                            // and hides kit again. Otherwise the server's message is shown in a
                            // snackbar.
                            if (response.optBoolean("status")) {
                                GetSavedQuestions();
                            } else {
                                AppController.showSnack(getContext(), binding.getRoot(), response.optString("message"));
                            }
                            // kit is hidden right after the response is handled, whether or not a
                            // reload was started.
                            binding.kit.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(ANError error) {
                            error.printStackTrace();
                            binding.kit.setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.kit.setVisibility(View.VISIBLE);
            AndroidNetworking
                    .put("https://api.service.example/api/model/publisherSeriesBook/" + bookId + "/bookmark")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The reload hides the loading view and stops the refresh spinner
                            // when it answers.
                            GetSavedBooks();
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            // On failure no reload happens, so both the loading view and the
                            // spinner are cleared here.
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                        }
                    });
        }
    }

    /**
     * Rebuilds the posts list and adapter before fetching, so a failed request leaves an empty
     * list on screen rather than the old rows.
     */
    void GetSavedPosts() {
        list = new ArrayList<>();
        // Tells the RecyclerView that changes to its content do not change its own size, so it can
        // skip a full relayout on updates.
        binding.savedRv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The method references route row actions: onSave goes to savePost, and like, menu and
        // follow go directly to likePost, onMenuListener and followUser.
        adapter = new SavedPostAdapter(getActivity(), list, this::onSave, this::likePost, this::onMenuListener, this::followUser);
        binding.savedRv.setLayoutManager(layoutManager);
        binding.savedRv.setAdapter(adapter);
        binding.kit.setVisibility(View.VISIBLE);
        // The user id from preferences is appended as a query parameter; if none is stored, it is
        // sent empty.
        AndroidNetworking.get("https://api.service.example/api/vipPstSave/getPostSaved?userId=" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: data " + response.optJSONArray("data"));

                        // The no-data view shows both when "data" is missing and when it is an
                        // empty array, because "[]" is how JSONArray prints an empty array.
                        if (response.optJSONArray("data") == null || response.optJSONArray("data").toString().equals("[]")) {
                            binding.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                        }
                        // Clearing before the refill stops a refresh that arrives later from
                        // adding duplicate rows to the same list.
                        list.clear();
                        if (response.optJSONArray("data") != null) {
                            // Each array entry becomes one PostItem; optString and optInt give ""
                            // or 0 for missing keys instead of throwing.
                            for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                PostItem item = new PostItem();
                                List<LocalMedia> listImages = new ArrayList<>();
                                item.setId(response.optJSONArray("data").optJSONObject(i).optString("_id"));
                                item.setQuestionText(response.optJSONArray("data").optJSONObject(i).optString("title"));
                                item.setDescription(response.optJSONArray("data").optJSONObject(i).optString("description"));
                                item.setComment(i);
                                item.setLike(response.optJSONArray("data").optJSONObject(i).optInt("postLike"));
                                item.setLike(response.optJSONArray("data").optJSONObject(i).optBoolean("is_like"));
                                item.setSave(response.optJSONArray("data").optJSONObject(i).optBoolean("is_save"));
                                item.setFavorite(response.optJSONArray("data").optJSONObject(i).optInt("postSaved"));
                                item.setImage(response.optJSONArray("data").optJSONObject(i).optString("postImage"));
                                // Each post gets a one-image media list built from postImage, and
                                // its MIME type is just the "image/" prefix.
                                LocalMedia primary = new LocalMedia();
                                primary.setPath(response.optJSONArray("data").optJSONObject(i).optString("postImage"));
                                primary.setMimeType("image/");
                                listImages.add(primary);
                                item.setFollow(response.optJSONArray("data").optJSONObject(i).optBoolean("is_follow"));
                                item.setDateTime(response.optJSONArray("data").optJSONObject(i).optString("updatedAt"));
                                item.setUserId(response.optJSONArray("data").optJSONObject(i).optString("userId"));
                                item.setAvatar(response.optJSONArray("data").optJSONObject(i).optString("avatar"));
                                // The display name is the first and last names joined by a space,
                                // so a missing lastName with firstName "A" gives "A ".
                                item.setName(response.optJSONArray("data").optJSONObject(i).optString("firstName") + " " + response.optJSONArray("data").optJSONObject(i).optString("lastName"));
                                item.setListImage(listImages);
                                // The same userId field is stored both as the author id and as the
                                // subscriber id.
                                item.setUserIdPostSubscriber(response.optJSONArray("data").optJSONObject(i).optString("userId"));
                                list.add(item);
                            }
                        }
                        // A single full-data notification follows the whole batch, rather than one
                        // per row.
                        adapter.notifyDataSetChanged();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure the list stays as the empty one created at the start of this
                        // method.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * Loads saved books for the stored user id and replaces the adapter with a new
     * SavedBookAdaptor on each reply.
     */
    void GetSavedBooks() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking
                .get("https://api.service.example/api/model/itemBookmark/search/refModelName=publisherSeriesBook;personId=" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // A missing or empty data object leaves the no-data view as it was. Only a
                        // non-empty object switches it, by the length of items.
                        if (response.optJSONObject("data") == null || response.optJSONObject("data").toString().equals("{}")) {
                        } else {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }
                        // The adaptor receives the items array, or null when "data" is missing.
                        // The fragment is its bookmark listener, so bookmark taps reach
                        // onBookListener with the row's type.
                        binding.savedRv.setAdapter(new SavedBookAdaptor(getContext(), response.optJSONObject("data") == null ? null : response.optJSONObject("data").optJSONArray("items"), SavedItemsFragment.this));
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
     * Loads the saved questions, identified only by the token header, since no user id is added to
     * the request.
     */
    void GetSavedQuestions() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking
                .get("https://api.service.example/api/postBookmark/myBookmark")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing or empty data object leaves the no-data view as it was. Only a
                        // non-empty object switches it, by the length of item.
                        if (response.optJSONObject("data") == null || response.optJSONObject("data").toString().equals("{}")) {

                        } else {
                            if (response.optJSONObject("data").optJSONArray("item").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }
                        // A new vertical layout manager is set before each new adapter, so the
                        // question list never depends on one left by an earlier view.
                        binding.savedRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        // The fragment is passed twice, filling both listener parameters of the
                        // adaptor, together with the fixed "saved" mode and false.
                        binding.savedRv.setAdapter(new PorsemanAdaptor(getContext(),
                                response.optJSONObject("data") == null ? null : response.optJSONObject("data").optJSONArray("item"),
                                SavedItemsFragment.this,
                                SavedItemsFragment.this,
                                "saved",
                                false));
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
     * Opens the shared report dialog for a question; cancel only closes it, and done sends the
     * chosen reason as a form post of type postQuestion.
     */
    void ReportDialogQuestion(String postId) {
        AlertDialog dialog_report = BaseClass.alertDialog(requireActivity(), R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();
        ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(getString(R.string.choiseReports), getString(R.string.descReport));
        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // The done button's alpha acts as a busy flag: 1 means ready and 0.5 means
                // sending. Taps while it is 0.5 are ignored, so only one report is in flight at a
                // time.
                if (dialogReport.done_btn.getAlpha() == 1f) {
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha(0.5f);
                    binding.kit.setVisibility(View.VISIBLE);
                    AndroidNetworking
                            .post("https://api.service.example/api/report/newReport")
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .addBodyParameter("postId", postId)
                            .addBodyParameter("type", "postQuestion")
                            .addBodyParameter("reportTitle", reason)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // The page may have been left before the reply came.
                                    if (!isAdded()) return;
                                    // On success the dialog closes; on a false status the progress
                                    // bar hides and done is enabled again for a retry. Both cases
                                    // then show the server's message.
                                    if (response.optBoolean("status")) {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialog_report.dismiss();
                                    } else {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialogReport.done_btn.setAlpha(1f);
                                    }
                                    binding.kit.setVisibility(View.GONE);
                                    AppController.showSnack(requireActivity(), binding.getRoot(), response.optString("message"));
                                }

                                @Override
                                public void onError(ANError error) {
                                    // A transport error re-enables done but also closes the
                                    // dialog, so the user has to reopen it to try again.
                                    error.printStackTrace();
                                    binding.kit.setVisibility(View.GONE);
                                    dialogReport.done_btn.setAlpha(1f);
                                    dialog_report.dismiss();
                                }
                            });
                }
            }
        });
    }

    /**
     * The path parameters fill the {userId} and {postId} placeholders. Any reply, whatever its
     * status, reloads the whole posts list.
     */
    void likePost(String id) {
        AndroidNetworking.put("https://api.service.example/api/vipPstLike/{userId}/{postId}")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .addPathParameter("userId", AppController.preferences.getString("userID", ""))
                .addPathParameter("postId", id)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetSavedPosts();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Errors are only logged; kit is not touched because this method never
                        // shows it.
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Sends the save request for the stored user and this post, then reloads so the list shows the
     * server's saved state.
     */
    void savePost(String id) {
        AndroidNetworking
                .put("https://api.service.example/api/vipPstSave/" + AppController.preferences.getString("userID", "") + "/" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetSavedPosts();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Deletes the post named by itemId and then reloads the posts list.
     */
    void deletePost(String postId) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.service.example/api/vipPst/deletePost?itemId=" + postId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetSavedPosts();
                        // kit is hidden right after the reload is started, while that reload's own
                        // request is still pending.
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
     * Sends the follower and the followed user ids as a JSON body; only kit is updated afterwards,
     * so the follow flags on screen stay as last loaded until the next reload.
     */
    void followUser(String UserFollowId) {
        binding.kit.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("followUserId", UserFollowId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.service.example/api/model/vipUserFollow")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same busy-flag report flow as ReportDialogQuestion, but it sends postId, userId and
     * reportTitle as a JSON body to the post-report endpoint.
     */
    void reportDialogPost(String postId, String userId) {
        AlertDialog dialog_report = BaseClass.alertDialog(requireActivity(), R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();
        ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(getString(R.string.choiseReports), getString(R.string.descReport));
        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // Only a tap while done is at full alpha sends; the alpha drops to 0.5 until a
                // failure status or an error restores it.
                if (dialogReport.done_btn.getAlpha() == 1f) {
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha(0.5f);
                    binding.kit.setVisibility(View.VISIBLE);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("postId", postId);
                        jsonObject.put("userId", userId);
                        jsonObject.put("reportTitle", reason);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AndroidNetworking
                            .post("https://api.service.example/api/vipPstReport/report")
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .addJSONObjectBody(jsonObject)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // The page may have been left before the reply came.
                                    if (!isAdded()) return;
                                    // A true status closes the dialog; a false status keeps it
                                    // open and re-enables done. The server's message appears in
                                    // both cases.
                                    if (response.optBoolean("status")) {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialog_report.dismiss();
                                    } else {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialogReport.done_btn.setAlpha(1f);
                                    }
                                    binding.kit.setVisibility(View.GONE);
                                    AppController.showSnack(requireActivity(), binding.getRoot(), response.optString("message"));
                                }

                                @Override
                                public void onError(ANError error) {
                                    // On a transport error the dialog closes and done is reset,
                                    // with no message shown.
                                    error.printStackTrace();
                                    binding.kit.setVisibility(View.GONE);
                                    dialogReport.done_btn.setAlpha(1f);
                                    dialog_report.dismiss();
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onSave(String postId) {
        // Post rows report a save through this method, which hands it to savePost and so ends in a
        // full posts reload.
        savePost(postId);
    }

    @Override
    public void onLike(String postId) {
        // Forwards a like to likePost, which reloads the posts list once the server answers.
        likePost(postId);
    }

    @Override
    public void onFollow(String UserFollowId) {
        // Forwards to followUser, which does not reload the list.
        followUser(UserFollowId);
    }

    /**
     * Builds the post popup and keeps it in the MenuDialog field, so its click handlers can close
     * it.
     */
    @Override
    public void onMenuListener(String postId, String userId, int xx, int yy, String title) {
        MenuDialog = new Dialog(getActivity());
        MenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MenuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        MenuDialog.setContentView(R.layout.dialog_home);
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            MenuDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
        WindowManager.LayoutParams wmlp = MenuDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        // With TOP|LEFT gravity, a tap at (200, 400) places this popup at (280, 450).
        wmlp.x = xx + 80;   //x position
        wmlp.y = yy + 50;   //y position
        MenuDialog.show();
        TextView share = MenuDialog.findViewById(R.id.share);
        TextView delete = MenuDialog.findViewById(R.id.delete);
        TextView report = MenuDialog.findViewById(R.id.report);
        // Delete is offered only when the post's author, with whitespace trimmed, equals the
        // stored user id; for example, " u1 " matches a stored "u1".
        if (userId.trim().equals(AppController.preferences.getString("userID", ""))) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuDialog.dismiss();
                // The share sheet text is the title followed by a link ending in postId; it has no
                // subject line, unlike the question share.
                AppController.menuDialog = DialogPlus.newDialog(getContext())
                        .setAdapter(new DialogPlusAdaptor(getContext(),
                                title,
                                getContext().getResources().getString(R.string.share_post_msg),
                                "\u067e\u0633\u062a \u0627\u0646\u062a\u062e\u0627\u0628\u06cc : ",
                                title + "\nhttps://api.service.example/api/vipPst/getPstItem/" + postId))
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
                MenuDialog.dismiss();
                // The report sends the current user's id from preferences as userId, not the
                // author id passed into this menu.
                reportDialogPost(postId, AppController.preferences.getString("userID", ""));
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete goes straight to deletePost with no confirmation step.
                deletePost(postId);
            }
        });
    }
}
