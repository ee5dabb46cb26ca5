/*
 * Shows the home feed of posts as a vertical list and sends each post's like, save, follow, report
 * and delete actions to the backend. GetHomePosts fetches one page chosen by the shared counter
 * first, rebuilding the feed on page 0 and appending on later pages. Scrolling near the bottom
 * advances first, while refresh, resume, like, save and delete reset it to 0. The loading flag
 * keeps the scroll listener from asking for another page until the current request answers. The
 * adapter is given onSave, likePost, onMenuListener and followUser as callbacks, and the menu
 * dialog leads either to reportDialog and reportPost or to a confirmation and then deletePost.
 */
package com.sysaren.explorer.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.textview.MaterialTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FragmentHomeBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.activities.NewPostActivity;
import com.sysaren.explorer.adapters.PostAdapter;
import com.sysaren.explorer.instances.PostItem;
import com.sysaren.explorer.interfaces.ClickOnMenuListener;
import com.sysaren.explorer.interfaces.LikePostListener;
import com.sysaren.explorer.interfaces.OnFollow;
import com.sysaren.explorer.interfaces.SavePostListener;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home extends Fragment implements SavePostListener, LikePostListener, ClickOnMenuListener, OnFollow {

    FragmentHomeBinding binding;
    /**
     * Menu dialog opened most recently by onMenuListener; deletePost dismisses it when its delete
     * response arrives.
     */
    Dialog MenuDialog;
    PostAdapter adapter;
    /**
     * List handed to PostAdapter; GetHomePosts clears or appends to it in place and then calls
     * notifyDataSetChanged.
     */
    List<PostItem> list;
    String mentorId;
    /**
     * Zero-based page index sent as the "first" query parameter of getHome.
     */
    int first;
    /**
     * True while no scroll-started page request is waiting; the scroll listener sets it false
     * after sending one, and both GetHomePosts callbacks set it back to true.
     */
    boolean loading = true;
    int visibleItemCount;
    int totalItemCount;
    int pastVisibleItems;
    /**
     * Report reason; reportDialog resets it to "Fraud" on each open and replaces it with the value
     * the report view returns.
     */
    String reason = "";
    /**
     * Minimum item count before scrolling may ask for more, so a feed shorter than 20 items never
     * loads a second page.
     */
    int PAGE_SIZE = 20;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Only users whose stored role is mentor, support or teacher, compared ignoring case, get
        // the new-post button shown and wired; for others it keeps its layout visibility.
        if (AppController.preferences.getString("role", "").equalsIgnoreCase("mentor") ||
                AppController.preferences.getString("role", "").equalsIgnoreCase("support") ||
                AppController.preferences.getString("role", "").equalsIgnoreCase("teacher")) {
            binding.newPost.setVisibility(View.VISIBLE);
            binding.newPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), NewPostActivity.class));
                }
            });
        }

        list = new ArrayList<>();
        binding.homeListRv.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new PostAdapter(getActivity(), list, this::onSave, this::likePost, this::onMenuListener, this::followUser);
        binding.homeListRv.setLayoutManager(layoutManager);
        binding.homeListRv.setAdapter(adapter);


        binding.homeListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // With 20 items, 5 on screen and the first visible at position 15, 5 + 15
                        // = 20 ≥ 20, so the next page is requested; findFirstVisibleItemPosition
                        // returns -1 when nothing is laid out, which the following check rules
                        // out.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (pastVisibleItems >= 0) {
                                if (totalItemCount >= PAGE_SIZE) {
                                    first++;
                                    GetHomePosts();
                                    // loading goes false right after the request is queued; the
                                    // response arrives asynchronously and sets it back, so scroll
                                    // events in between do not send another page request.
                                    loading = false;

                                }
                            }
                        }
                    }
                }
            }
        });
        // Pull-to-refresh reloads from page 0, which clears the list before refilling it.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                first = 0;
                GetHomePosts();
            }
        });
        GetHomePosts();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //reload data
        first = 0;
        GetHomePosts();
    }

    void GetHomePosts() {
        binding.kit.setVisibility(View.VISIBLE);

        // The stored "Token" preference goes in the x-api-key header; an empty string is sent when
        // none is stored.
        AndroidNetworking.get("https://api.app-backend.example/api/vipPst/getHome?first=" + first)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The first page replaces the whole feed; later pages are appended to it.
                if (first == 0) list.clear();
                Log.e("TAG", "onResponse:  data  = " + response.optJSONArray("data"));
                // optJSONArray returns null when "data" is absent, so the loop condition also
                // covers that case and adds nothing.
                for (int i = 0; response.optJSONArray("data") != null && i < response.optJSONArray("data").length(); i++) {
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
                    // The single postImage path becomes the first media entry, with a bare
                    // "image/" MIME prefix, ahead of any pstMediaData entries.
                    item.setImage(response.optJSONArray("data").optJSONObject(i).optString("postImage"));
                    LocalMedia image = new LocalMedia();
                    image.setPath(response.optJSONArray("data").optJSONObject(i).optString("postImage"));
                    image.setMimeType("image/");

                    listImages.add(image);

                    item.setFollow(response.optJSONArray("data").optJSONObject(i).optBoolean("is_follow"));

                    item.setDateTime(response.optJSONArray("data").optJSONObject(i).optString("updatedAt"));
                    item.setUserId(response.optJSONArray("data").optJSONObject(i).optString("userId"));
                    item.setAvatar(response.optJSONArray("data").optJSONObject(i).optString("avatar"));
                    // Display name joins firstName and lastName with a space; optString yields an
                    // empty string for a missing key, so a post with neither name gives " ".
                    item.setName(response.optJSONArray("data").optJSONObject(i).optString("firstName") + " " + response.optJSONArray("data").optJSONObject(i).optString("lastName"));
                    item.setRole(response.optJSONArray("data").optJSONObject(i).optString("class"));

                    JSONArray pstMediaData = response.optJSONArray("data").optJSONObject(i).optJSONArray("pstMediaData");
                    // Each media entry's MIME prefix is its "type" plus "/", and its path is the
                    // upload base URL plus its "filename"; an entry that is not a JSON object
                    // makes getJSONObject throw, and only that entry is skipped.
                    for (int j = 0; j < pstMediaData.length(); j++) {
                        LocalMedia media = new LocalMedia();
                        try {
                            media.setMimeType(pstMediaData.getJSONObject(j).optString("type") + "/");
                            media.setPath("https://api.app-backend.example/uploads/vipPstMedia/" + pstMediaData.getJSONObject(j).optString("filename"));
                            listImages.add(media);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                    item.setListImage(listImages);


                    item.setUserIdPostSubscriber(response.optJSONArray("data").optJSONObject(i).optString("userId"));


                    list.add(item);
                }
                adapter.notifyDataSetChanged();
                // The no-data view shows only when the list is still empty after this page; after
                // a later page the list already holds earlier items, so it stays hidden.
                if (list.size() == 0) {
                    binding.noData.setVisibility(View.VISIBLE);
                } else {
                    binding.noData.setVisibility(View.GONE);
                    binding.homeListRv.setVisibility(View.VISIBLE);
                }
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
                // Re-enabling paging here and in onError lets the next bottom scroll ask for
                // another page whether or not this one returned items.
                loading = true;
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
                loading = true;
            }
        });

    }

    void likePost(String id) {
        // addPathParameter fills the user and post IDs into the URL path; the user ID comes from
        // the "userID" preference.
        AndroidNetworking.put("https://api.app-backend.example/api/vipPstLike/{userId}/{postId}")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH)
                .addPathParameter("userId", AppController.preferences.getString("userID", ""))
                .addPathParameter("postId", id)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A false status with a non-empty message shows as a snackbar, and the feed
                    // reloads from page 0 in any case. getBoolean throws when status is missing,
                    // and getString throws when status is false but message is missing; either
                    // skips the reload.
                    if (!response.getBoolean("status") && !response.getString("message").isEmpty()) {
                        AppController.showSnack(getActivity(), binding.getRoot(), response.getString("message"));
                    }
                    first = 0;
                    GetHomePosts();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }

    void savePost(String id) {
        Log.e("TAG", "savePost: id = " + id);
        // IDs are joined straight into the path; any response, whatever its content, reloads the
        // feed from page 0, while errors are only logged.
        AndroidNetworking.put("https://api.app-backend.example/api/vipPstSave/" + AppController.preferences.getString("userID", "") + "/" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("TAG", "onResponse: response = " + response);
                Log.e("TAG", "onResponse: saved");
                first = 0;
                GetHomePosts();
            }


            @Override
            public void onError(ANError anError) {
                Log.e("TAG", "onError:  anError = " + anError.getMessage());
            }

        });
    }

    void deletePost(String postId) {
        Log.e("deletePost", postId);
        // The progress view stays up until a response or error; on response the feed reloads, the
        // menu dialog that opened the delete closes, and the progress view hides.
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.app-backend.example/api/vipPst/deletePost?itemId=" + postId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("vipPst", String.valueOf(response));
                first = 0;
                GetHomePosts();
                MenuDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    void followUser(String UserFollowId) {
        // The body carries the current user's stored ID and the target user's ID; both callbacks
        // are empty, so the feed is not reloaded and no result is shown.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("followUserId", UserFollowId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.app-backend.example/api/model/vipUserFollow")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onError(ANError error) {
            }
        });

    }

    void reportDialog(String postId, String userId) {
        // Each open starts with "Fraud" as the reason; the value the report view passes to
        // getValues replaces it before sending.
        reason = "Fraud";
        AlertDialog dialog_report = BaseClass.alertDialog(getContext(),
                R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();

        ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(getString(R.string.choiseReports),
                getString(R.string.descReport));

        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // The done button's alpha acts as a busy flag: at 1 a tap dims it to 0.5 and sends
                // the report, and taps while dimmed are ignored until reportPost restores 1 on
                // failure.
                if (dialogReport.done_btn.getAlpha() == 1) {
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha(.5f);
                    // The userId received here comes from onMenuListener, which passes the current
                    // user's stored ID.
                    reportPost(postId, userId, reason, dialogReport, dialog_report);
                }
            }
        });
    }

    void reportPost(String postId, String userId, String reason, ETV_DIALOG_REPORT dialogReport, AlertDialog dialog_report) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("postId", postId);
            jsonObject.put("userId", userId);
            jsonObject.put("reportTitle", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.app-backend.example/api/vipPstReport/report")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                dialogReport.setVisibilityProgressBar(View.GONE);
                Log.i("report", "" + response);
                // A true status closes the dialog, otherwise the done button is re-enabled for
                // another try; the server's message shows as a snackbar in both cases, while a
                // network error re-enables the button without a message.
                if (response.optBoolean("status")) {
                    dialogReport.setVisibilityProgressBar(View.GONE);
                    dialog_report.dismiss();
                } else {
                    dialogReport.done_btn.setAlpha(1f);
                    dialogReport.setVisibilityProgressBar(View.GONE);
                }
                AppController.showSnack(getContext(), binding.getRoot(), response.optString("message"));
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();

                dialogReport.done_btn.setAlpha(1f);
                dialogReport.setVisibilityProgressBar(View.GONE);
            }
        });
    }

    @Override
    public void onSave(String postId) {
        savePost(postId);
    }

    @Override
    public void onLike(String postId) {
        likePost(postId);

    }

    @Override
    public void onFollow(String UserFollowId) {
        followUser(UserFollowId);
    }

    @Override
    public void onMenuListener(final String postId, final String userId, int posX, int posY, String title) {
        // A new dialog is built on every menu tap and stored in MenuDialog, replacing the earlier
        // reference.
        MenuDialog = new Dialog(getActivity());
        MenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MenuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        MenuDialog.setContentView(R.layout.dialog_home);
        // When the default locale's display language is Persian, compared with its Persian name,
        // the dialog is laid out left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            MenuDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        WindowManager.LayoutParams wmlp = MenuDialog.getWindow().getAttributes();
        // Gravity TOP|LEFT makes x and y offsets from the top-left corner, so a tap reported at
        // (100, 200) places the menu at (180, 250).
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = posX + 80;
        wmlp.y = posY + 50;
        MenuDialog.show();
        TextView share = MenuDialog.findViewById(R.id.share);
        // Share is always hidden, so its dismiss listener has no visible trigger.
        share.setVisibility(View.GONE);
        TextView delete = MenuDialog.findViewById(R.id.delete);
        // Delete is offered only when the post's trimmed userId equals the stored userID.
        if (userId.trim().equals(AppController.preferences.getString("userID", ""))) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        TextView report = MenuDialog.findViewById(R.id.report);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuDialog.dismiss();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuDialog.dismiss();
                reportDialog(postId, AppController.preferences.getString("userID", ""));
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The confirmation fills the screen and is not cancelable, so back presses and
                // outside taps do nothing and only its cancel or confirm buttons close it.
                Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_caution);
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent); //set transparent background
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //set size full screen
                if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                    window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                dialog.setCancelable(false);
                dialog.show();

                MaterialTextView text_label = dialog.findViewById(R.id.text_label);
                // Label and title are set to the Persian confirmation question and the delete-post
                // heading.
                text_label.setText("آیا از حذف پست مطمئن هستید؟");

                TextView title = dialog.findViewById(R.id.title);
                title.setText("حذف پست");

                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm starts the delete and closes this confirmation at once; the menu
                        // dialog closes later, when deletePost gets its response.
                        deletePost(postId);

                        dialog.dismiss();
                    }
                });
            }
        });

    }
}
