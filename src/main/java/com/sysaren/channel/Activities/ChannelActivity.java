/*
 * Shows a channel feed loaded from a REST service and lets the user post text, reply to posts and
 * attach files. Channel() or Search() fetches a JSON array and hands it to a fresh
 * CreateChannelAdaptor, which calls back into DeleteChannelPost and ReplyChannelPost. Text from
 * the bottom bar goes to NewPost or ReplyPost depending on the static type field. Attachments go
 * from the attach menu to a picker, then PostDialog, then UploadFile, whose returned URL is
 * wrapped in a media array and passed on to NewPost or ReplyPost. Every request sends the stored
 * token as the x-api-key header, and each successful delete, reply or post reloads the feed
 * through Channel().
 */
package com.sysaren.channel.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.braver.tool.picker.BraverDocPathUtils;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sysaren.AppController;
import com.sysaren.AppUtils;
import com.sysaren.PermissionUtils;
import com.sysaren.R;
import com.sysaren.channel.Adaptors.CreateChannelAdaptor;
import com.sysaren.channel.Other.MainRvModel;
import com.sysaren.channel.Other.OnDeleteChannelPost;
import com.sysaren.channel.Other.OnReplyChannelPost;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.ImagePicker;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_SEARCH;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.Util_Interfaces;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both post callbacks so that method references to this activity can be handed to each
 * new CreateChannelAdaptor.
 */
public class ChannelActivity extends AppCompatActivity implements OnDeleteChannelPost, OnReplyChannelPost {
    View mView;
    ChannelActivity activity;
    RecyclerView rvChannel;
    SwipeRefreshLayout srl;
    ETV_FAB send, attach;
    ImageView send_all, close, closeReply;
    ETV_STRING_RIGHT text;
    CardView kit;
    CircleImageView page_logo;
    DialogPlus menuDialog;
    /**
     * MIME types for the next document pick, set by the attach menu just before
     * CallFileAccessIntent, which reads them and needs them non-null.
     */
    String[] allMimeTypes;
    /**
     * mimeTypesStr is only built on the pre-KitKat path of CallFileAccessIntent.
     */
    String mimeTypesStr = "", imageRoute = "", imageName = "";
    LinearLayout lin_new;
    Dialog NewPost;
    RelativeLayout relCard, relUploader, relReply;
    TextView tvProgress, tvName, tvReplied;
    /**
     * Rebuilt on each successful upload, holding the single URL the server returned.
     */
    JSONArray filesArray;
    ETV_SEARCH search;
    /**
     * Replaced by a new adaptor on every Channel() or Search() response rather than updated in
     * place.
     */
    CreateChannelAdaptor adaptor;
    /**
     * Static, so shared by every instance of this activity. Channel() and Search() reset type to
     * "text" and message_id to "" after each load, and closing the reply bar resets type, ending
     * any pending reply. Within this class type is only ever assigned "text".
     */
    public static String type = "text", mentorName;
    int imageId = 0;
    /**
     * message_id is the path segment ReplyPost targets; ReplyChannelPost sets both fields, and
     * each feed or search load clears message_id.
     */
    public static String message_id, ex_message;
    ImageView page_back;
    /**
     * Receives the result of the document picker opened by CallFileAccessIntent.
     */
    ActivityResultLauncher<Intent> activityResultLauncherForDocs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = LayoutInflater.from(this).inflate(R.layout.activity_channel, null, false);
        setContentView(mView);
        // getPageSettings reads activity for the icon tint, so it must be assigned before that
        // call.
        activity = this;
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getPageSettings("کانال اختصاصی من", R.drawable.ic_command);

        // When the device display language is Persian, the whole window is forced to left-to-right
        // layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        kit = findViewById(R.id.kit);
        srl = findViewById(R.id.srl);
        send = findViewById(R.id.send);
        text = findViewById(R.id.text);
        attach = findViewById(R.id.attach);
        tvName = findViewById(R.id.tvName);
        lin_new = findViewById(R.id.lin_new);
        relReply = findViewById(R.id.relReply);
        tvReplied = findViewById(R.id.tvReplied);
        closeReply = findViewById(R.id.closeReply);
        search = findViewById(R.id.search);
        rvChannel = findViewById(R.id.rvChannel);
        rvChannel.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to 2000 off-screen item views alive before they are handed to the recycled
        // pool.
        rvChannel.setItemViewCacheSize(2000);
        rvChannel.getRecycledViewPool().clear();

        // A non-empty trimmed query runs a search, and an empty one reloads the full feed. Search
        // also hides lin_new, so the compose area only shows with the full feed.
        search.getDoneSearch(new ETV_SEARCH.OnDoneSearch() {
            @Override
            public void getClear() {
                if (!search.getText().toString().trim().isEmpty()) {
                    Search(search.getText().toString().trim());
                } else {
                    Channel();
                }
            }
        });

        // Any typed text makes send fully opaque and hides attach, and clearing the text brings
        // attach back. The bar therefore offers either a text message or an attachment, not both.
        text.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                if (code.length() > 0) {
                    send.setAlpha(1);
                    attach.setVisibility(View.GONE);
                } else {
                    send.setAlpha((float) 0.5);
                    attach.setVisibility(View.VISIBLE);
                }
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value of type other than "text" sends the input as a reply to message_id
                // instead of a new post. Blank or whitespace-only input sends nothing in either
                // branch.
                if (type.equals("text")) {
                    if (!text.getText().toString().trim().isEmpty()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("text", text.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        NewPost(object);
                    }
                } else {
                    if (!text.getText().toString().trim().isEmpty()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("replyText", text.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ReplyPost(object, message_id);
                    }
                }
            }
        });

        attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap. Its one row is a MenuAdapter, and the item
                // listener is empty because clicks are handled by the rows of ChooseFileAdapter.
                menuDialog = DialogPlus.newDialog(ChannelActivity.this)
                        .setAdapter(new MenuAdapter(ChannelActivity.this, activity))
                        .setContentBackgroundResource(R.drawable.bg_dialog_choose_file)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                            }
                        })
                        .setCancelable(true)
                        .setExpanded(false, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create();
                menuDialog.show();
            }
        });

        closeReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relReply.setVisibility(View.GONE);
                type = "text";
            }
        });

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Channel();
            }
        });

        // Turns the picked document into a file path, measures it and routes it by extension to
        // PostDialog with a matching icon, or refuses it with a size message.
        activityResultLauncherForDocs = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    if (null != result.getData()) {
                        Uri selectedDocUri = result.getData().getData();
                        String tempFileAbsolutePath = BraverDocPathUtils.Companion.getSourceDocPath(this, selectedDocUri);
                        File file = new File(tempFileAbsolutePath);
                        // Integer division to whole KB: 1,500,000 bytes gives 1464 KB.
                        long file_size = file.length();
                        long size = file_size / 1024;
                        int fileSizeInKB = Integer.parseInt(String.valueOf(size));
                        // file name of the copied document without its first 14 characters
                        String trimmedFileName = tempFileAbsolutePath.substring(tempFileAbsolutePath.lastIndexOf("/") + 1);
                        trimmedFileName = trimmedFileName.substring(14);
                        // The file extension after the last dot. With no dot the whole name is
                        // used, no case matches, and the pick is dropped without a message.
                        String extension = trimmedFileName.substring(trimmedFileName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
                        // Office and PDF types have no size limit here. Each case passes an empty
                        // image string, because a nonzero drawable makes PostDialog show the name
                        // and icon instead of a picture.
                        switch (extension) {
                            case "xls":
                            case "xlsx":
                                PostDialog(trimmedFileName, "", R.drawable.file_excel, file);
                                break;
                            case "doc":
                            case "docx":
                                PostDialog(trimmedFileName, "", R.drawable.file_word, file);
                                break;
                            case "pdf":
                            case "xpdf":
                                PostDialog(trimmedFileName, "", R.drawable.file_pdf, file);
                                break;
                            case "ppt":
                            case "pptx":
                                PostDialog(trimmedFileName, "", R.drawable.file_powerpoint, file);
                                break;
                            case "mp4":
                            case "avi":
                            case "mkv":
                                // The size is in KB, so the cap is 200000 * 1024 = 204,800,000
                                // bytes; a 150 MB video (153600 KB) passes.
                                if (fileSizeInKB <= 200000) {
                                    PostDialog(trimmedFileName, "", R.drawable.file_movie, file);
                                } else {
                                    AppController.showSnack(activity, mView, "حجم فیلم نباید بیشتر از ۲۰۰ مگابایت باشد.");
                                }
                                break;
                            case "mp3":
                            case "wav":
                            case "aac":
                                // 20000 KB is 20,480,000 bytes, so a 25 MB track (25600 KB) gets
                                // the snack instead of the dialog.
                                if (fileSizeInKB <= 20000) {
                                    PostDialog(trimmedFileName, "", R.drawable.file_music, file);
                                } else {
                                    AppController.showSnack(activity, mView, "حجم صوت نباید بیشتر از ۲۰ مگابایت باشد.");
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any failure in resolving or parsing the pick lands here and is only logged.
                    // That includes a file name shorter than 14 characters, which makes the
                    // substring throw.
                    AppUtils.printLogConsole("activityResultLauncherForDocs", "Exception-------->" + e.getMessage());
                }
            }
        });

        Channel();
    }

    @Override
    public void DeleteChannelPost(String message_id) {
        kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.channel-service.example/api/channel/post/" + message_id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Channel();
                        kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        kit.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void ReplyChannelPost(String message_id, String name, String message, String ex_message) {
        relReply.setVisibility(View.VISIBLE);
        ChannelActivity.message_id = message_id;
        ChannelActivity.ex_message = ex_message;
        tvName.setText(name);
        tvReplied.setText(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 3646) {
            boolean allPermissionsGranted = true;
            for (int grantResult : grantResults) {
                allPermissionsGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
            }
            if (allPermissionsGranted) {
                CallFileAccessIntent();
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                    && (!PermissionUtils.isAudioAccessed(this) ||
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    !PermissionUtils.isCameraAccessed(this))) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionUtils.showAlertForAppInfoScreen(this, "Gallery");
                } else if (!PermissionUtils.isCameraAccessed(this)) {
                    PermissionUtils.showAlertForAppInfoScreen(this, "Camera");
                } else if (!PermissionUtils.isAudioAccessed(this)) {
                    PermissionUtils.showAlertForAppInfoScreen(this, "Audio");
                }
            } else {
                AppUtils.printLogConsole("onRequestPermissionsResult", "-------->Permission Denied!!");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                Uri uri = data.getParcelableExtra("path");
                String filePath = FilePath.getPath(this, uri);
                File file = new File(filePath);
                long file_size = file.length();
                long size = file_size / 1024;
                int fileSizeInKB = Integer.parseInt(String.valueOf(size));
                // 5000 KB is 5,120,000 bytes: a 4 MB photo (4096 KB) passes and opens PostDialog
                // with drawable 0, so the path is previewed as a picture.
                if (fileSizeInKB <= 5000) {
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    PostDialog(fileName, filePath, 0, file);
                } else {
                    AppController.showSnack(activity, mView, "حجم عکس نباید بیشتر از 5 مگابایت باشد.");
                }
            }
        }
    }

    /**
     * Opens the compose dialog for one picked file. A nonzero drawable shows the name with that
     * icon; zero treats image as a path and loads it as a picture.
     */
    void PostDialog(String fileName, String image, int drawable, File file) {
        // A new Dialog is built on every call, and NewPost always points to the most recent one,
        // which NewPost(), ReplyPost() and UploadFile dismiss.
        NewPost = new Dialog(activity);
        NewPost.requestWindowFeature(Window.FEATURE_NO_TITLE);
        NewPost.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        NewPost.setContentView(R.layout.post_item);
        // Not cancelable, so it closes only through close, a successful post or reply, or an
        // upload error.
        NewPost.setCancelable(false);
        NewPost.show();

        // These view fields are overwritten on each call, so UploadFile and the post methods
        // always act on the latest dialog's views.
        close = NewPost.findViewById(R.id.close);
        EditText caption = NewPost.findViewById(R.id.caption);
        relCard = NewPost.findViewById(R.id.relCard);
        send_all = NewPost.findViewById(R.id.send_all);
        tvProgress = NewPost.findViewById(R.id.tvProgress);
        relUploader = NewPost.findViewById(R.id.relUploader);
        TextView filePreview = NewPost.findViewById(R.id.filePreview);
        TextView cancelUpload = NewPost.findViewById(R.id.cancelUpload);
        ImageView fileImgPreview = NewPost.findViewById(R.id.fileImgPreview);

        if (drawable != 0) {
            filePreview.setText(fileName);
            filePreview.setVisibility(View.VISIBLE);
            fileImgPreview.setVisibility(View.GONE);
            filePreview.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawable), null, null);
        } else {
            filePreview.setVisibility(View.GONE);
            fileImgPreview.setVisibility(View.VISIBLE);
            Glide.with(this).load(image).placeholder(R.drawable.android).into(fileImgPreview);
        }

        cancelUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels by the "Uploader" tag that UploadFile sets on its request.
                AndroidNetworking.forceCancel("Uploader");
            }
        });

        send_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppController.hideKeyboardFrom(activity, view);
                // The caption is read from the dialog's own field, not from the main text bar.
                UploadFile(file, caption.getText().toString().trim());
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewPost.dismiss();
            }
        });
    }

    /**
     * Sends a PUT to the post path for message_id with the given body. On success it hides the
     * reply bar and busy indicator, clears the input, dismisses any compose dialog and reloads the
     * feed.
     */
    void ReplyPost(JSONObject jsonObject, String message_id) {
        kit.setVisibility(View.VISIBLE);
        // close is only assigned once PostDialog has run, so for a plain text reply it can still
        // be null; the catch keeps that from stopping the request.
        try {
            close.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndroidNetworking.put("https://api.channel-service.example/api/channel/post/" + message_id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppController.hideKeyboardFrom(getApplicationContext(), mView);
                        relReply.setVisibility(View.GONE);
                        kit.setVisibility(View.GONE);
                        if (NewPost != null) {
                            NewPost.dismiss();
                        }
                        text.setText("");
                        Channel();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        kit.setVisibility(View.GONE);
                    }
                });
    }

    void UploadFile(File file, String caption) {
        // Disabling send_all and hiding close keeps the dialog from being sent again or closed
        // while the upload runs.
        send_all.setEnabled(false);
        close.setVisibility(View.GONE);
        AndroidNetworking.upload("https://api.channel-service.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .setTag("Uploader")
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        relUploader.setVisibility(View.VISIBLE);
                        // The zero check avoids dividing by zero before the total is known.
                        // Example: 512000 of 2048000 bytes shows 25 percent of 2000 KB.
                        tvProgress.setText("در حال آپلود " + (totalBytes > 0 ? bytesUploaded * 100 / totalBytes : 0) + " درصد از " + (totalBytes / 1024) + " کیلوبایت ");
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        filesArray = new JSONArray();
                        // The URL is read from data.file.url of the upload response and becomes
                        // the only element of the media array.
                        filesArray.put(response.optJSONObject("data").optJSONObject("file").optString("url"));

                        // Same routing as the send button: "text" makes a new post with media, and
                        // anything else makes a reply with replyMedia to message_id.
                        if (type.equals("text")) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("text", caption);
                                object.put("media", filesArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            NewPost(object);
                        } else {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("replyText", caption);
                                object.put("replyMedia", filesArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ReplyPost(object, message_id);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Dismisses the dialog and asks the user to try again. A later pick builds
                        // a fresh dialog with send_all enabled.
                        NewPost.dismiss();
                        AppController.showSnack(activity, mView, "آپلود لغو شد ٬ مجددا تلاش کنید.");
                    }
                });
    }

    /**
     * Sends a POST with the given body, used both for plain text and for uploaded media. On
     * success it shows the server's message field in a snack, clears the input, dismisses any
     * compose dialog and reloads the feed.
     */
    void NewPost(JSONObject jsonObject) {
        kit.setVisibility(View.VISIBLE);
        try {
            // Same guard as in ReplyPost: close is null until a compose dialog has been opened.
            close.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.channel-service.example/api/channel/newPost")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppController.showSnack(activity, mView, response.optString("message"));
                        AppController.hideKeyboardFrom(getApplicationContext(), mView);
                        kit.setVisibility(View.GONE);
                        text.setText("");
                        if (NewPost != null) {
                            NewPost.dismiss();
                        }
                        Channel();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends a GET with the query as the search parameter. The response is shown like the feed, but
     * the compose area is hidden.
     */
    void Search(String search) {
        kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.channel-service.example/api/channel/search")
                .addQueryParameter("search", search)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Clears any pending reply so the next send is a plain post.
                        type = "text";
                        message_id = "";
                        lin_new.setVisibility(View.GONE);
                        // A null or empty result shows the noData view.
                        if (response == null || response.length() == 0) {
                            findViewById(R.id.noData).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.noData).setVisibility(View.GONE);
                        }
                        AppController.hideKeyboardFrom(activity, mView);
                        adaptor = new CreateChannelAdaptor(activity, response, ChannelActivity.this::DeleteChannelPost, ChannelActivity.this::ReplyChannelPost, ChannelActivity.this);
                        rvChannel.setAdapter(adaptor);
                        kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads the whole feed, shows the compose area and resets the reply state. It also stops the
     * swipe-refresh spinner on both success and error.
     */
    public void Channel() {
        kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.channel-service.example/api/channel")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        type = "text";
                        message_id = "";
                        AppController.hideKeyboardFrom(activity, mView);
                        lin_new.setVisibility(View.VISIBLE);
                        if (response == null || response.length() == 0) {
                            findViewById(R.id.noData).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.noData).setVisibility(View.GONE);
                        }
                        adaptor = new CreateChannelAdaptor(activity, response, ChannelActivity.this::DeleteChannelPost, ChannelActivity.this::ReplyChannelPost, ChannelActivity.this);
                        rvChannel.setAdapter(adaptor);
                        kit.setVisibility(View.GONE);
                        srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        srl.setRefreshing(false);
                        kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Opens ImagePicker in camera mode with a locked 1:1 crop and the bitmap capped at 1000 by
     * 1000. The result returns to onActivityResult under request 100.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(getApplicationContext(), ImagePicker.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, 100);
    }

    /**
     * Gallery mode with the same 1:1 crop lock but no size cap, returning under the same request
     * 100.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(getApplicationContext(), ImagePicker.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    void CallFileAccessIntent() {
        Intent addAttachment = new Intent(Intent.ACTION_GET_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addAttachment.setType(allMimeTypes.length == 1 ? allMimeTypes[0] : "*/*");
            if (allMimeTypes.length > 0)
                addAttachment.putExtra(Intent.EXTRA_MIME_TYPES, allMimeTypes);
        } else {
            for (String mimeType : allMimeTypes) {
                // Pre-KitKat joins the types with "|", then drops the trailing separator.
                mimeTypesStr += mimeType + "|";
            }
            addAttachment.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        addAttachment.setAction(Intent.ACTION_GET_CONTENT);
        // The later setAction replaces the earlier one, so the intent is launched as
        // ACTION_OPEN_DOCUMENT.
        addAttachment.setAction(Intent.ACTION_OPEN_DOCUMENT);
        activityResultLauncherForDocs.launch(addAttachment);
    }

    /**
     * Wires the toolbar's back control to onBackPressed, sets the title and icon, and tints the
     * icon.
     */
    public void getPageSettings(String title, int drawable) {
        ETV_TOOLBAR_BACK toolBar = findViewById(R.id.toolBar2);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(title);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(drawable);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(activity, R.color.util_select_tab));
    }

    /**
     * Content of the attach dialog: a single row holding a horizontal list of the four file kinds.
     */
    class MenuAdapter extends BaseAdapter {
        Context context;
        Activity mActivity;
        List<MainRvModel> list;

        public MenuAdapter(Context context, Activity mActivity) {
            this.context = context;
            this.mActivity = mActivity;
        }

        @Override
        public int getCount() {
            // One row only; the four choices live in the inner RecyclerView.
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and rebuilds the list. Ids 1 to 4 select image,
            // audio, video and documents in ChooseFileAdapter's switch.
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_file, parent, false);
            RecyclerView rvItems = convertView.findViewById(R.id.rvItems);
            rvItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvItems.setItemAnimator(new DefaultItemAnimator());
            list = new ArrayList<>();
            list.add(new MainRvModel(1, "فایل تصویر", R.drawable.file_picture));
            list.add(new MainRvModel(2, "فایل صوتی", R.drawable.file_song));
            list.add(new MainRvModel(3, "فایل فیلم", R.drawable.file_film));
            list.add(new MainRvModel(4, "فایل اسناد", R.drawable.file_document));
            rvItems.setAdapter(new ChooseFileAdapter(context, list, mActivity));
            return convertView;
        }


        /**
         * Each option closes the menu first. Image goes through a storage permission check and
         * ImagePicker; the other three set allMimeTypes and open the document picker.
         */
        class ChooseFileAdapter extends RecyclerView.Adapter<ChooseFileAdapter.ViewHolder> {
            Context context;
            Activity mActivity;
            List<MainRvModel> itemList;

            public ChooseFileAdapter(Context Context, List<MainRvModel> itemList, Activity mActivity) {
                this.context = Context;
                this.itemList = itemList;
                this.mActivity = mActivity;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View convertView = LayoutInflater.from(context).inflate(R.layout.file_item, parent, false);
                return new ViewHolder(convertView);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                MainRvModel model = itemList.get(position);
                holder.fileName.setText(model.title);
                Glide.with(context).load(model.img).placeholder(R.drawable.android).into(holder.fileImg);

                holder.fileLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (model.id) {
                            case 1:
                                menuDialog.dismiss();
                                // Asks for both storage permissions before offering camera or
                                // gallery.
                                Dexter.withContext(mActivity)
                                        .withPermissions(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        ).withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        // If any permission is refused, nothing further is shown.
                                        if (report.areAllPermissionsGranted()) {
                                            ImagePicker.showImagePickerOptions(activity, new ImagePicker.PickerOptionListener() {
                                                @Override
                                                public void onTakeCameraSelected() {
                                                    launchCameraIntent();
                                                }

                                                @Override
                                                public void onChooseGallerySelected() {
                                                    launchGalleryIntent();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        // Lets the system permission request go ahead without
                                        // showing a custom rationale.
                                        token.continuePermissionRequest();
                                    }
                                }).check();
                                break;
                            case 2:
                                menuDialog.dismiss();
                                // Picked audio then reaches the launcher's mp3, wav and aac cases
                                // and their 20000 KB limit.
                                allMimeTypes = new String[]{
                                        "audio/aac",
                                        "audio/aac-adts",
                                        "audio/mpeg",
                                        "audio/x-wav", // .wav
                                };
                                CallFileAccessIntent();
                                break;
                            case 3:
                                menuDialog.dismiss();
                                // Picked videos reach the mp4, avi and mkv cases with the 200000
                                // KB limit.
                                allMimeTypes = new String[]{
                                        "video/mp4",
                                        "video/x-msvideo", // .avi
                                        "video/x-matroska", // .mkv
                                };
                                CallFileAccessIntent();
                                break;
                            case 4:
                                menuDialog.dismiss();
                                // PDF, Word, PowerPoint and Excel types, matched by extension in
                                // the launcher with no size limit.
                                allMimeTypes = new String[]{
                                        "application/pdf",
                                        "application/x-pdf",
                                        "application/msword",
                                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                        "application/vnd.ms-powerpoint",
                                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                        "application/vnd.ms-excel",
                                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                };
                                CallFileAccessIntent();
                                break;
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Returns zero when no list was supplied.
                return itemList != null ? itemList.size() : 0;
            }

            /**
             * Holds the row container that takes the click, along with the icon and the label.
             */
            class ViewHolder extends RecyclerView.ViewHolder {
                LinearLayout fileLin;
                ImageView fileImg;
                TextView fileName;

                ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    fileLin = itemView.findViewById(R.id.fileLin);
                    fileImg = itemView.findViewById(R.id.fileImg);
                    fileName = itemView.findViewById(R.id.fileName);
                }
            }
        }
    }
}
