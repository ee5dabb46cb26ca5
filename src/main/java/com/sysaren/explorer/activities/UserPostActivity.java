/*
 * Shows a scrolling feed of one user's posts, fetched page by page from a remote service, and lets
 * the reader like, save, follow, share, report or delete posts. onCreate reads the user and post
 * ids from the launching intent, wires the RecyclerView to PostAdapter and calls getPost.
 * Scrolling to the end or pulling to refresh calls getPost again, coordinated by the shared page
 * counter `first` and the `loading` flag. getPost fills the shared `list` that the adapter
 * displays, clearing it first when `first` is 0. Row actions come back through the listener
 * interfaces into the like, save, follow and menu methods, and like, save and delete reset `first`
 * to 0 and reload after the server answers.
 */
package com.sysaren.explorer.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.sysaren.databinding.ActivityUserPostBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.adapters.PostAdapter;
import com.sysaren.explorer.instances.PostItem;
import com.sysaren.explorer.interfaces.ClickOnMenuListener;
import com.sysaren.explorer.interfaces.LikePostListener;
import com.sysaren.explorer.interfaces.OnFollow;
import com.sysaren.explorer.interfaces.SavePostListener;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the save, like, menu and follow listener given to PostAdapter, so every action tapped in
 * a row ends in one of the methods below.
 */
public class UserPostActivity extends AppCompatActivity implements SavePostListener, LikePostListener, ClickOnMenuListener, OnFollow {

    ActivityUserPostBinding binding;

    /**
     * Shared with the adapter: getPost changes it in place and then notifies the adapter, so
     * replacing it with a new list after the adapter is built would leave the adapter showing the
     * old one.
     */
    List<PostItem> list;
    PostAdapter adapter;
    UserPostActivity userPostActivity;

    CardView kit;

    /**
     * first is the page number sent as the "first" query parameter, where 0 is the first page and
     * each scroll-triggered load adds one. The other three hold the layout manager's counts from
     * the latest downward scroll.
     */
    int visibleItemCount, totalItemCount, pastVisibleItems, first;

    /**
     * Gate for scroll paging: it is cleared when a scroll starts a page request and set again when
     * that request succeeds or fails, so scrolling starts at most one page request at a time.
     */
    boolean loading = true;
    /**
     * MenuDialog is rebuilt on each menu tap, and deletePost dismisses it after a delete succeeds.
     */
    Dialog MenuDialog, NewReport;
    /**
     * Report title: reportDialog presets it to "Fraud" and replaces it with the text chosen in the
     * dialog.
     */
    String reason = "";
    /**
     * Whose posts are listed. It is sent as userId in the feed request and stays empty unless the
     * intent supplies it.
     */
    String mentorId = "";
    /**
     * Sent as postId in the feed request; it stays empty unless the intent has an "idPost" extra.
     */
    String idPost = "";
    AlertDialog dialog_report;
    /**
     * Minimum loaded item count before scrolling asks for another page. A first page of 12 items
     * gives totalItemCount 12 < 20, so no further page is requested.
     */
    int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_post);

        userPostActivity = this;
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        pageSettings("پست ها", R.drawable.ic_learn);


        // A deep link can carry mentorId as a query parameter. The isHierarchical check matters
        // because Uri.getQueryParameter throws on opaque URIs.
        Uri data = getIntent().getData();
        if (data != null && data.isHierarchical() && userPostActivity!=null) {
            if (data.getQueryParameter("mentorId") != null) {
                String queryMentorId = data.getQueryParameter("mentorId");
                mentorId = queryMentorId;
            }
        }
        if(getIntent().hasExtra("idPost")){
            idPost = getIntent().getStringExtra("idPost");

        }
        // Read after the deep link, so a "MentorId" extra wins over a mentorId query parameter
        // when both are present.
        if(getIntent().hasExtra("MentorId")){
            mentorId =getIntent().getStringExtra("MentorId");
        }



        list = new ArrayList<>();


        binding.rvPost.setHasFixedSize(true);
        // Final so the scroll listener below can read its counts.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvPost.setLayoutManager(layoutManager);


        adapter = new PostAdapter(this, list, this::onSave, this::likePost, this::onMenuListener, this::followUser);
        adapter = new PostAdapter(this, list, this::onSave, this::likePost, this::onMenuListener, this::followUser);

        binding.rvPost.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // Infinite scroll. With 5 rows visible, first visible position 15 and 20 items loaded, 5 +
        // 15 >= 20 and 20 >= PAGE_SIZE, so first goes from 0 to 1 and the next page is requested.
        binding.rvPost.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and layout passes with dy 0 never request a page.
                if (dy > 0) //check for scroll down
                {

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // findFirstVisibleItemPosition returns -1 when no row is laid out, so
                            // this also blocks paging from an empty list.
                            if (pastVisibleItems >= 0 && totalItemCount >= PAGE_SIZE) {

                                first++;
                                getPost();
                                // Cleared after the call but before any answer arrives, because
                                // the request runs asynchronously; onResponse or onError sets it
                                // back.
                                loading = false;
                            }

                        }
                    }
                }


            }
        });


        // Pull-to-refresh reloads from the first page using the current mentorId and idPost values.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With first at 0, onResponse clears the list before adding. Setting loading
                // reopens scroll paging even if an earlier page request is still pending.
                first = 0;
                loading = true;
                getPost();
            }
        });

        // Initial load of page 0.
        getPost();


    }


    /**
     * Fetches page `first` of mentorId's posts and shows the kit progress view while waiting. Each
     * element of the response's "data" array becomes a PostItem appended to list. Callers set
     * first before calling, and 0 makes the response replace the whole list.
     */
    void getPost() {

        binding.kit.setVisibility(View.VISIBLE);
        Log.e("TAG", "getPost: idPost = "+idPost );
        Log.e("TAG", "getPost: mentorId = "+mentorId );

        // mentorId, idPost and first are concatenated into the userId, postId and first query
        // parameters, and the stored "Token" preference goes in the x-api-key header.
        AndroidNetworking.get("https://api.service.example/api/vipPst/getUserPosts?userId=" + mentorId + "&postId=" + idPost + "&first=" + first)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The list is rebuilt from scratch when the first page arrives, and later
                        // pages are added to it.
                        if (first == 0) list.clear();
                        Log.e("TAG", "onResponse: m1 = " + response.optJSONArray("data"));
                        // A response without a "data" array adds no posts.
                        for (int i = 0; response.optJSONArray("data") != null && i < response.optJSONArray("data").length(); i++) {
                            PostItem item = new PostItem();
                            // Media for this post: its "postImage" comes first, tagged "image/",
                            // followed by one entry per element of "pstMediaData".
                            List<LocalMedia> listImages = new ArrayList<>();
                            item.setId(response.optJSONArray("data").optJSONObject(i).optString("_id"));
                            item.setQuestionText(response.optJSONArray("data").optJSONObject(i).optString("title"));
                            item.setDescription(response.optJSONArray("data").optJSONObject(i).optString("description"));
                            // Receives the element's index within this page, not a value from the
                            // response.
                            item.setComment(i);
                            item.setLike(response.optJSONArray("data").optJSONObject(i).optInt("postLike"));
                            item.setLike(response.optJSONArray("data").optJSONObject(i).optBoolean("is_like"));
                            item.setSave(response.optJSONArray("data").optJSONObject(i).optBoolean("is_save"));
                            item.setFavorite(response.optJSONArray("data").optJSONObject(i).optInt("postSaved"));
                            item.setImage(response.optJSONArray("data").optJSONObject(i).optString("postImage"));

                            LocalMedia lm = new LocalMedia();
                            lm.setPath(response.optJSONArray("data").optJSONObject(i).optString("postImage"));
                            lm.setMimeType("image/");
                            listImages.add(lm);

                            item.setRole(response.optJSONArray("data").optJSONObject(i).optString("class"));
                            item.setFollow(response.optJSONArray("data").optJSONObject(i).optBoolean("is_follow"));
                            item.setDateTime(response.optJSONArray("data").optJSONObject(i).optString("updatedAt"));

                            item.setUserId(response.optJSONArray("data").optJSONObject(i).optString("userId"));
                            item.setAvatar(response.optJSONArray("data").optJSONObject(i).optString("avatar"));
                            item.setName(response.optJSONArray("data").optJSONObject(i).optString("firstName") + " " + response.optJSONArray("data").optJSONObject(i).optString("lastName"));
                            // Each media element's "type" plus "/" becomes the MIME prefix, and
                            // its "filename" is appended to the uploads path. For example, type
                            // "video" and filename "a.mp4" give mime "video/" and a path ending in
                            // "/uploads/vipPstMedia/a.mp4". An element that is not a JSON object
                            // is skipped by the catch.
                            JSONArray jsonArray = response.optJSONArray("data").optJSONObject(i).optJSONArray("pstMediaData");
                            for (int j = 0; j < jsonArray.length(); j++) {
                                LocalMedia localMedia = new LocalMedia();
                                try {
                                    localMedia.setMimeType(jsonArray.getJSONObject(j).optString("type") + "/");
                                    localMedia.setPath("https://api.service.example/uploads/vipPstMedia/" + jsonArray.getJSONObject(j).optString("filename"));
                                    listImages.add(localMedia);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            item.setListImage(listImages);

                            item.setUserIdPostSubscriber(response.optJSONArray("data").optJSONObject(i).optString("userId"));
                            item.setRole(response.optJSONArray("data").optJSONObject(i).optString("class"));
                            list.add(item);
                        }
                        // Notifies for the whole list because the list may have been cleared and
                        // refilled.
                        adapter.notifyDataSetChanged();
                        // Tests the merged list, so an empty later page keeps earlier posts
                        // visible and the empty view hidden.
                        if(list.size()==0){
                            binding.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                        }
                        // Reopens scroll paging and ends both the progress view and the
                        // pull-to-refresh spinner.
                        loading = true;
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // After a failure, paging is reopened and both progress indicators end,
                        // while list stays as it was.
                        loading = true;
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);

                    }
                });

    }

    /**
     * Sends a like request for post id, with the stored user id and the post id as path
     * parameters, then reloads from page 0 so the rows show the server's state.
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
                            try {
                                // A false status with a non-empty message shows that message, and
                                // the feed is still reloaded. A response without "status", or a
                                // false status without "message", throws JSONException and skips
                                // the reload.
                                if (!response.getBoolean("status")) {
                                    if (!response.getString("message").isEmpty()) {
                                        AppController.showSnack(UserPostActivity.this, binding.getRoot(), response.getString("message"));
                                    }

                                }
                                first = 0;
                                getPost();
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

    /**
     * Sends a save request for post id under the stored user id, with both ids joined into the
     * path. Any response reloads from page 0, and failures give no feedback.
     */
    void savePost(String id) {
        AndroidNetworking.put("https://api.service.example/api/vipPstSave/" + AppController.preferences.getString("userID", "") + "/" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        first = 0;
                        getPost();
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }


    /**
     * Deletes postId, then reloads from page 0 and closes the post menu. It is only called from
     * the menu's delete entry, the place where MenuDialog is created.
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
                        first = 0;
                        getPost();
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

    /**
     * Posts a follow with the current user's id and the followed user's id as a JSON body. The
     * response and the error are both ignored, so the list is not reloaded.
     */
    void followUser(String UserFollowId) {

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

                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }


    /**
     * Shows the report dialog for one post. The done button is dimmed while a report is sent, so
     * further taps send nothing unless the request fails.
     */
    void reportDialog(String postId, String userId) {
        // Reset for each new dialog; a tap on done replaces it with the chosen text.
        reason = "Fraud";
        dialog_report = BaseClass.alertDialog(UserPostActivity.this, R.layout.util_dialog, true);
        // A transparent window background lets the dialog layout's own shape show.
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();
        ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(getString(R.string.choiseReports), getString(R.string.descReport));

        // Cancel only closes the dialog and sends nothing.
        dialogReport.cancel_btn.setOnClickListener(view -> dialog_report.dismiss());

        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // a dimmed done button means a report is already being sent
                if (dialogReport.done_btn.getAlpha() == 1) {
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha(.5f);
                    reportPost(postId, userId, reason);
                }
            }
        });
    }


    /**
     * Posts a report with the post id, the given user id and the chosen title. Any response closes
     * the dialog, and the success message appears only when "status" is true. On failure, done is
     * restored to full opacity so it can be tapped again, and the error message is shown.
     */
    void reportPost(String postId, String userId, String reason) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("postId", postId);
            jsonObject.put("userId", userId);
            jsonObject.put("reportTitle", reason);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.service.example/api/vipPstReport/report")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Taag", response.toString());
                        // Confirms only when status is true; the dismiss after this block runs
                        // either way.
                        if (response.optBoolean("status")) {
                            AppController.showSnack(UserPostActivity.this, binding.getRoot(), "گزارش شما با موفقیت ثبت شد");
                            dialog_report.dismiss();
                        }
                        dialog_report.dismiss();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        ((ETV_DIALOG_REPORT) dialog_report.findViewById(R.id.dialogReport)).done_btn.setAlpha(1f);
                        AppController.showSnack(UserPostActivity.this, binding.getRoot(), anError.getMessage());
                    }
                });
    }


    /**
     * The listener callbacks only forward to the matching request methods.
     */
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

    /**
     * Shows a small popup with share, report and delete entries near the tapped point. xx and yy
     * are shifted by 80 and 50 pixels and measured from the top-left corner, so a tap reported at
     * (300, 900) places the menu at (380, 950).
     */
    @Override
    public void onMenuListener(String postId, String userId, int xx, int yy, String title) {
        MenuDialog = new Dialog(this);
        MenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MenuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        MenuDialog.setContentView(R.layout.dialog_home);
        // When the device's display language is Persian, the popup's content is forced to lay out
        // left to right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            MenuDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        WindowManager.LayoutParams wmlp =
                MenuDialog.getWindow().getAttributes();

        // The x and y offsets below count from the window's top-left only because of this gravity.
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;

        wmlp.x = xx + 80;
        wmlp.y = yy + 50;
        MenuDialog.show();

        final TextView share = MenuDialog.findViewById(R.id.share);
        final TextView delete = MenuDialog.findViewById(R.id.delete);
        final TextView report = MenuDialog.findViewById(R.id.report);

        // only the author of the post may delete it
        if (userId.trim().equals(AppController.preferences.getString("userID", ""))) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }


        // Share closes the menu and opens a DialogPlus whose text holds the post title followed by
        // a link built from postId; taps on its items do nothing.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuDialog.dismiss();
                AppController.menuDialog = DialogPlus.newDialog(userPostActivity)
                        .setAdapter(new DialogPlusAdaptor(userPostActivity, title
                                , userPostActivity.getResources().getString(R.string.share_post_msg)
                                , "پست انتخابی : "
                                , title + "\nhttps://api.service.example/api/vipPst/getPstItem/" + postId))
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                            }
                        }).setCancelable(true).setExpanded(false, ViewGroup.LayoutParams.WRAP_CONTENT).create();
                AppController.menuDialog.show();
            }
        });

        report.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MenuDialog.dismiss();
                // The report is filed under the current user's id, not the post author's id passed
                // to this method.
                reportDialog(postId, AppController.preferences.getString("userID", ""));
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The menu stays open until the delete succeeds; on failure it remains open.
                deletePost(postId);

            }
        });

    }

    /**
     * Sets up the shared toolbar: the back arrow calls onBackPressed, pageName and pageLogo fill
     * the title and icon, and the icon is tinted with util_select_tab.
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
