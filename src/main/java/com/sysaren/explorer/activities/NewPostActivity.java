/*
 * Lets a user pick images and videos, preview them in a horizontal slider, and publish them as a
 * post after each file is uploaded to the server. On submit, the three text fields are validated.
 * Then one upload starts for the first item (its image, or a video's cover) and one starts for
 * each remaining file, all running at once. Each successful upload stores a server filename on its
 * LocalMedia and calls isAllFileUploaded. When every name is present, savePostData creates the
 * post, and postMetaDataPst attaches the media list to the returned post id before the activity
 * finishes. The shared uploadError flag keeps a failed upload from letting the chain reach
 * savePostData.
 */
package com.sysaren.explorer.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.instagram.InsGallery;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityNewPostBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.adapters.MediaRecyclerAdapter;
import com.sysaren.explorer.utils.GlideCacheEngine;
import com.sysaren.explorer.utils.GlideEngine;
import com.sysaren.financial.Activities.GuideActivity;
import com.sysaren.pages.ThemeApp;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPostActivity extends AppCompatActivity {
    private static final String TAG = "TAG";
    private ActivityNewPostBinding binding;
    /**
     * Handed to the slider view as its media objects; gallery results are appended to it alongside
     * the adapter.
     */
    private List<LocalMedia> mediaObjectListRecycler = new ArrayList<>();
    /**
     * The selection that backs the adapter and is passed to the gallery as already-picked items;
     * index 0 is the post's primary item, whose image or video cover becomes the avatar.
     */
    private List<LocalMedia> mediaObjectListAdapter = new ArrayList<>();
    private MediaRecyclerAdapter mAdapter;
    private boolean firstTime = true;
    /**
     * Set by failing upload and save callbacks and reset on each submit; isAllFileUploaded reads
     * it to decide between saving and tearing down the progress UI.
     */
    private boolean uploadError = false;
    /**
     * Filled from the savePostData response and sent as postId by postMetaDataPst, so it is only
     * valid after a successful save.
     */
    private String post_id;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_post);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the default locale's display language is Persian, the layout direction is forced to
        // left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("ثبت پست", R.drawable.ic_learn);

        Guidance();
        binding.rvSlider.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSlider.setItemAnimator(new DefaultItemAnimator());
        binding.rvSlider.setMediaObjects(mediaObjectListRecycler);
        binding.spinKit.setVisibility(View.GONE);
        // The Glide manager is tied to this activity, so image loads in the adapter follow its
        // lifecycle.
        mAdapter = new MediaRecyclerAdapter(mediaObjectListAdapter, initGlide());

        // bind the adapter
        binding.rvSlider.setAdapter(mAdapter);

        // autoplay on first load
        if (firstTime) {
            // Posting to the main looper defers playVideo until after onCreate returns and already
            // queued work, such as the first layout, has run.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.rvSlider.playVideo(false);
                }
            });
            firstTime = false;
        }

        binding.submit.setOnClickListener(v -> {
            try {
                binding.title.check_error();
                binding.Description.check_error();
                binding.Tags.check_error();
                // An empty selection only shows a message; no request is sent.
                if (mediaObjectListAdapter.size() == 0) {
                    binding.disableCover.setVisibility(View.GONE);
                    AppController.showSnack(this, v, "حداقل یک عکس یا ویدئو می بایست انتخاب شود");
                } else if (!binding.title.check_error() && !binding.Description.check_error() && !binding.Tags.check_error()) {
                    // a new attempt starts without the error of a previous one
                    uploadError = false;
                    // Clears server filenames from an earlier attempt so isAllFileUploaded waits
                    // for this attempt's responses instead of seeing stale names.
                    for (LocalMedia m : mediaObjectListAdapter) {
                        m.setUploadedFileName(null);
                        m.setUploadedCoverFileName(null);
                    }
                    binding.spinKit.setVisibility(View.VISIBLE);
                    binding.disableCover.setVisibility(View.VISIBLE);
                    uploadPrimaryPost(mediaObjectListAdapter.get(0));
                    // If item 0 is an image, uploadPrimaryPost already sent its file, so the loop
                    // starts at 1. For a video, the primary upload only sent the cover, so the
                    // video itself is sent here from index 0. Example: [image, video, image] sends
                    // image 0 as primary, then items 1 and 2, for three requests.
                    for (int i = mediaObjectListAdapter.get(0).getMimeType().contains("image/") ? 1 : 0; i < mediaObjectListAdapter.size(); i++) {
                        uploadMediaPost(mediaObjectListAdapter.get(i));
                    }
                }
            } catch (Exception e) {
                // Any exception while validating or starting uploads restores the screen so the
                // user can retry.
                binding.disableCover.setVisibility(View.GONE);
                binding.spinKit.setVisibility(View.GONE);
                Log.e(TAG, "onCreate: message = " + e.getMessage());
            }
        });

        binding.AddImage.setOnClickListener(v -> {
            // Results come back through OnResultCallbackListenerImpl, which checks sizes before
            // adding them.
            InsGallery.setCurrentTheme(0);
            InsGallery.openGallery(this, GlideEngine.createGlideEngine(),
                    GlideCacheEngine.createCacheEngine(), mediaObjectListAdapter,
                    new OnResultCallbackListenerImpl(mAdapter));
        });
    }

    public void Guidance() {
        // A one-shot 2000 ms delay; the 1000 ms ticks do nothing.
        countDownTimer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                // The guide opens only while NewPostActivityStatus is 0, which is also the default
                // when unset; this page's name is stored under PageGuideStatus before
                // GuideActivity starts.
                int sear = AppController.preferences.getInt("NewPostActivityStatus", 0);
                if (sear == 0) {
                    AppController.editor.putString("PageGuideStatus", "NewPostActivity");
                    AppController.editor.apply();
                    startActivity(new Intent(NewPostActivity.this, GuideActivity.class));
                }

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from launching the guide after this activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (binding.rvSlider != null) {
            // Releases the slider's video player along with the activity.
            binding.rvSlider.releasePlayer();
        }
        super.onDestroy();
    }

    /**
     * Wires the toolbar's back button to onBackPressed and sets its title and tinted icon.
     */
    void pageSettings(String text, int image) {
        View pageSettings = binding.getRoot().findViewById(R.id.toolBar);
        pageSettings.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView)pageSettings.findViewById(R.id.toolbar_back_title)).setText(text);
        ((ImageView)pageSettings.findViewById(R.id.toolbar_back_img)).setImageResource(image);
        BaseClass.setTintImage(((ImageView)pageSettings.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this,R.color.util_select_tab));
    }

    /**
     * Called after each upload succeeds. Uploads finish in any order, so only the response that
     * completes the set finds every name present and triggers savePostData.
     */
    private void isAllFileUploaded() {
        Log.e(TAG, "isAllFileUploaded: x1");
        if (!uploadError) {
            // When item 0 is a video, its cover name from uploadPrimaryPost is also required,
            // since the save sends it as the avatar.
            if (!mediaObjectListAdapter.get(0).getMimeType().contains("image/")
                    && mediaObjectListAdapter.get(0).getUploadedCoverFileName() == null) {
                Log.e(TAG, "isAllFileUploaded: x2");
                return;
            }
            for (int i = 0; i < mediaObjectListAdapter.size(); i++) {
                if (mediaObjectListAdapter.get(i).getUploadedFileName() == null) {
                    Log.e(TAG, "isAllFileUploaded: x3");
                    return;
                }
            }
            savePostData();
        } else {
            // Once an error is flagged, later responses only hide the spinner and overlay again.
            binding.spinKit.setVisibility(View.INVISIBLE);
            binding.disableCover.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when every item fits; otherwise returns the message for the last oversized item
     * seen. The size is truncated by integer division: a 5,900,000-byte image gives 5 and passes,
     * while 6,000,000 gives 6 and is rejected; videos are compared to 50 the same way.
     */
    public String checkFileSize(List<LocalMedia> result) {
        String err = null;
        for (LocalMedia lm : result) {
            if (lm.getMimeType().contains("image/")) {
                if (lm.getSize() / 1000000 > 5) {
                    err = "حداقل یکی از عکس های انتخاب شده بیشتر از 5 مگابایت حجم دارد";
                }
            } else {
                if (lm.getSize() / 1000000 > 50) {
                    err = "حداکثر حجم فیلم ۵۰ مگابایت می تواند باشد";
                }
            }
        }
        return err;
    }

    private class OnResultCallbackListenerImpl implements OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly, so the listener does not itself keep the adapter alive while the gallery is
         * open.
         */
        private WeakReference<MediaRecyclerAdapter> mAdapter;

        public OnResultCallbackListenerImpl(MediaRecyclerAdapter adapter) {
            mAdapter = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            MediaRecyclerAdapter adapter = this.mAdapter.get();
            if (adapter != null) {
                // An oversized pick is rejected as a whole; nothing from that result is added to
                // either list.
                String checkSize = checkFileSize(result);
                if (checkSize == null) {
                    binding.rvSlider.addMediaObjects(result);
                    adapter.addMediaObjects(result);
                    adapter.notifyDataSetChanged();
                } else {
                    AppController.showSnack(NewPostActivity.this, binding.getRoot(), checkSize);
                }
            }
            if (adapter == null) {
                throw new AssertionError();
            } else {
                // The sliderUnder view is shown only while the adapter has no media.
                if (adapter.mediaObjects.size() == 0) {
                    binding.sliderUnder.setVisibility(View.VISIBLE);
                } else
                    binding.sliderUnder.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Walks response.data.file.filename, giving null if the response, data or file object is
     * absent.
     */
    private String uploadedName(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject("data");
        JSONObject file = data == null ? null : data.optJSONObject("file");
        return file == null ? null : file.optString("filename");
    }

    private RequestManager initGlide(){
        RequestOptions options = new RequestOptions();
        return Glide.with(this)
                .setDefaultRequestOptions(options);
    }

    /**
     * The file is chosen from item 0 of the list, and the returned name is stored on media, which
     * submit always passes as that same item.
     */
    private void uploadPrimaryPost(LocalMedia media) {
        Log.e(TAG, "uploadPrimaryPost: x10");
        File file;
        if (mediaObjectListAdapter.get(0).getMimeType().contains("image/")) {
            file = new File(Uri.parse(mediaObjectListAdapter.get(0).getRealPath()).getPath());
        } else {
            file = new File(Uri.parse(mediaObjectListAdapter.get(0).getCoverPath()).getPath());
        }
        // Authenticates with the stored Token and userID preferences, which default to empty
        // strings.
        AndroidNetworking.upload("https://api.postshare.example/api/uploadPst/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> {
                    // The spinner is kept visible while bytes remain to be sent.
                    if (bytesUploaded < totalBytes) {
                        binding.spinKit.setVisibility(View.VISIBLE);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "onResponse: response xx = " + response);
                        String name = uploadedName(response);
                        // A success response without a filename is handled exactly like a network
                        // failure.
                        if (name == null) {
                            onError(null);
                            return;
                        }
                        // An image's name is its uploaded file; a video's primary upload is its
                        // cover, so the name goes to the cover slot.
                        if (mediaObjectListAdapter.get(0).getMimeType().contains("image/")) {
                            media.setUploadedFileName(name);
                        } else {
                            media.setUploadedCoverFileName(name);
                        }
                        isAllFileUploaded();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Setting the flag makes isAllFileUploaded refuse to save when the other
                        // uploads report back.
                        uploadError = true;
                        binding.spinKit.setVisibility(View.GONE);
                        binding.disableCover.setVisibility(View.GONE);
                        AppController.showSnack(NewPostActivity.this, binding.getRoot(), "ثبت پست با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Uploads one item's real file; on success its name is stored and completion is checked again.
     */
    private void uploadMediaPost(LocalMedia media) {
        Log.e(TAG, "uploadPrimaryPost: x11");
        File file;
        file = new File(Uri.parse(media.getRealPath()).getPath());
        AndroidNetworking.upload("https://api.postshare.example/api/uploadVipPstMedia/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        if (bytesUploaded < totalBytes) {
                            binding.spinKit.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String name = uploadedName(response);
                        if (name == null) {
                            onError(null);
                            return;
                        }
                        media.setUploadedFileName(name);
                        isAllFileUploaded();
                    }

                    @Override
                    public void onError(ANError anError) {
                        uploadError = true;
                        binding.spinKit.setVisibility(View.INVISIBLE);
                        binding.disableCover.setVisibility(View.GONE);
                        AppController.showSnack(NewPostActivity.this, binding.getRoot(), "ثبت پست با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Creates the post; the avatar is item 0's image name, or its cover name if it is a video.
     */
    private void savePostData() {
        Log.e(TAG, "isAllFileUploaded: x4");
        AndroidNetworking.post("https://api.postshare.example/api/vipPst")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("userId", AppController.preferences.getString("userID", ""))
                .addBodyParameter("title", binding.title.getText().toString())
                .addBodyParameter("caption", binding.title.getText().toString())
                .addBodyParameter("description", binding.Description.getText().toString())
                .addBodyParameter("avatar", mediaObjectListAdapter.get(0).getMimeType().contains("image/")
                        ? mediaObjectListAdapter.get(0).getUploadedFileName() : mediaObjectListAdapter.get(0).getUploadedCoverFileName())
                .addBodyParameter("tags", binding.Tags.getText().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "onResponse: response x1= " + response);
                        if (response.optBoolean("status")) {
                            // The new post's id is read from data.item.id for the media request.
                            post_id = response.optJSONObject("data").optJSONObject("item").optString("id");
                            Log.e(TAG, "onResponse: post_id = " + post_id);
                            // A single image has already been sent as the avatar, so nothing is
                            // left to attach and the activity finishes. A leading video is
                            // attached from index 0. A leading image with more items is attached
                            // from index 1, skipping the avatar.
                            if (mediaObjectListAdapter.size() == 1) {
                                if (!mediaObjectListAdapter.get(0).getMimeType().contains("image/")) {
                                    postMetaDataPst(0);
                                } else {
                                    binding.spinKit.setVisibility(View.INVISIBLE);
                                    binding.disableCover.setVisibility(View.GONE);
                                    finish();
                                }
                            } else {
                                if (!mediaObjectListAdapter.get(0).getMimeType().contains("image/")) {
                                    postMetaDataPst(0);
                                } else {
                                    postMetaDataPst(1);
                                }
                            }
                        } else {
                            try {
                                // On a false status the server's message is shown and the screen
                                // is unlocked for another try.
                                AppController.hideKeyboardFrom(NewPostActivity.this,binding.getRoot());
                                binding.spinKit.setVisibility(View.GONE);
                                binding.disableCover.setVisibility(View.GONE);
                                AppController.showSnack(NewPostActivity.this, binding.getRoot(), response.getString("message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        uploadError = true;
                        binding.spinKit.setVisibility(View.INVISIBLE);
                        binding.disableCover.setVisibility(View.GONE);
                        AppController.showSnack(NewPostActivity.this, binding.getRoot(), "ثبت پست با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Builds a JSON array of {filename, type} from index i to the end; for example, [image, video,
     * image] with i = 1 yields one video entry and one image entry.
     */
    private void postMetaDataPst(int i) {
        JSONArray metadataArray = new JSONArray();
        try {
            for (int j = i; j < mediaObjectListAdapter.size(); j++) {
                JSONObject medias = new JSONObject();
                medias.put("filename", mediaObjectListAdapter.get(j).getUploadedFileName());
                medias.put("type", mediaObjectListAdapter.get(j).getMimeType().contains("image/") ? "image" : "video");
                metadataArray.put(medias);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.postshare.example/api/vipPstMedia/storeVipPstMediaArray")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("postId", post_id)
                .addBodyParameter("medias", String.valueOf(metadataArray))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The activity finishes whatever the status; the spinner and overlay are
                        // hidden first only when the status is true.
                        if (response.optBoolean("status")) {
                            binding.spinKit.setVisibility(View.INVISIBLE);
                            binding.disableCover.setVisibility(View.GONE);
                        }
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failure here still finishes the activity.
                        binding.spinKit.setVisibility(View.INVISIBLE);
                        binding.disableCover.setVisibility(View.GONE);
                        finish();
                    }
                });
    }
}
