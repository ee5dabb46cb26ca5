/*
 * Shows a channel's posts in a scrolling list and lets the user search them, preview or play their
 * media, download attachments and report a post. channel() and search() fetch a JSON array from
 * the API, sending the stored token as the x-api-key header, and each success installs a new
 * ChannelSubscribersAdaptor built from that array. onBindViewHolder picks a preview and click
 * handlers from each post's first media URL; download clicks go through a storage-permission check
 * to downloadFile or getCacheFilePath, and the row menu leads to showContentDialog and then
 * reportDialog. The kit overlay is shown while each request runs, and four activity-level
 * TextViews are shared between the adapter's holders and downloadFile.
 */
package com.sysaren.channel.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sysaren.AppController;
import com.sysaren.MyClipboardManager;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.ETV_SEARCH;
import com.sysaren.utils.Util_Interfaces;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Subscriber extends AppCompatActivity {
    View view;
    CircleImageView avatar;
    RecyclerView rv_posts;
    CardView kit;
    Dialog NewReport;
    SwipeRefreshLayout srl;
    ETV_SEARCH search;
    /**
     * Self-reference set in onCreate; used as the context for search results, the report dialog
     * and the toolbar tint.
     */
    Subscriber activity;
    ImageView noti_status;
    /**
     * mentorName holds the channelName extra and is shown as the author of every replied block;
     * reason keeps the last report title that was submitted.
     */
    String mentorName,reason;
    /**
     * These views belong to the activity but are reassigned by the adapter whenever a holder is
     * created or a row is bound, so they refer to the most recently created or bound row;
     * downloadFile shows progress and toggles enabling on whatever they point to at that moment.
     */
    TextView fileDownloading,downloadOpenFile,cancelDownload,downloadOpenFileReplied;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in view because pageSettings, keyboard hiding and snackbars
        // all look it up later.
        view = LayoutInflater.from(this).inflate(R.layout.subscriber, null, false);
        setContentView(view);
        activity=this;

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        kit = findViewById(R.id.kit);
        srl = findViewById(R.id.srl);
        search = findViewById(R.id.search);
        noti_status = findViewById(R.id.noti_status);
        // The toolbar title and mentorName are set only when a channelId extra is present; without
        // it, mentorName stays null and the toolbar keeps its layout defaults.
        if(getIntent().getStringExtra("channelId")!=null){
            pageSettings(getIntent().getStringExtra("channelName"),R.drawable.ic_command);
            mentorName=getIntent().getStringExtra("channelName");
        }
        rv_posts = findViewById(R.id.rv_posts);
        rv_posts.setItemAnimator(new DefaultItemAnimator());
        // Up to 2000 off-screen item views are kept bound, so scrolling back to them does not run
        // onBindViewHolder again.
        rv_posts.setItemViewCacheSize(2000);
        rv_posts.getRecycledViewPool().clear();

        // The search widget's done callback sends the trimmed text to search(); an empty string
        // still sends a request with an empty search parameter.
        search.getDoneSearch(new ETV_SEARCH.OnDoneSearch() {
            @Override
            public void getClear() {
                search(search.getText().toString().trim());
            }
        });
        noti_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the icon's alpha doubles as the mute state
                String alpha = noti_status.getAlpha() + "";
                Log.e("TAG", "onClick: alpha = " + alpha);
                switch (alpha) {
                    case "0.95":
                        noti_status.setAlpha(1f);
                        noti_status.setImageResource(R.drawable.ic_volume_slash);
                        break;
                    case "1.0":
                        noti_status.setAlpha(0.95f);
                        noti_status.setImageResource(R.drawable.ic_volume_low);
                        break;
                }
            }
        });

        // Pull-to-refresh always reloads the full channel list, not the last search, and the
        // refresh spinner is stopped in both callbacks of channel().
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                channel();
            }
        });

        // First load of the list when the activity is created.
        channel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the whole channel feed. The response must be a top-level JSON array, and each success
     * replaces the adapter rather than appending to it. A failure only prints the stack trace, so
     * the previous list stays on screen.
     */
    void channel() {
        kit.setVisibility(View.VISIBLE);
        // The token is read from shared preferences on every call; if it is missing, an empty
        // x-api-key header is sent.
        AndroidNetworking.get("https://api.channelapp.example/api/channel").addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {

                rv_posts.setAdapter(new ChannelSubscribersAdaptor(Subscriber.this, response));
                kit.setVisibility(View.GONE);
                srl.setRefreshing(false);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                srl.setRefreshing(false);
                kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as channel() but against the search endpoint. Uri.encode escapes the term, so "a
     * b" is sent as "a%20b". On success the keyboard is hidden before the new adapter replaces the
     * list.
     */
    void search(String param) {
        kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.channelapp.example/api/channel/search?search=" + Uri.encode(param)).addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                AppController.hideKeyboardFrom(activity, view);
                rv_posts.setAdapter(new ChannelSubscribersAdaptor(activity, response));
                kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds one post per row from the JSON array. url, name, extension, their reply counterparts
     * and file are shared by all rows; each bind overwrites them, and each download click works
     * them out again from its own post before using them.
     */
    class ChannelSubscribersAdaptor extends RecyclerView.Adapter<ChannelSubscribersAdaptor.MyViewHolder> {
        Context context;
        JSONArray itemList;
        File sdCard;
        FragmentActivity activity;
        String url, name, extension,urlReplied,nameReplied,extensionReplied;
        File file;

        /**
         * The context is cast to FragmentActivity because Dexter needs an activity to request
         * permissions; both callers pass this AppCompatActivity. Any other kind of context would
         * throw ClassCastException.
         */
        public ChannelSubscribersAdaptor(Context context, JSONArray itemList) {
            this.context = context;
            this.itemList = itemList;
            activity = (FragmentActivity) context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.container_item, parent, false);
            // The download folder is checked each time a holder is created. mkdir creates only the
            // last folder and its result is ignored, so the Download/ChannelApp parent has to
            // exist already.
            sdCard = new File(Environment.getExternalStorageDirectory() + "/Download/ChannelApp/Channel/");
            if (!sdCard.exists())
                sdCard.mkdir();
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Each array element is expected to be a JSON object that has a "media" array, because
            // the lines below call methods on both without null checks.
            JSONObject object = itemList.optJSONObject(position);
            // Points the shared activity fields at this row's buttons, so a download started from
            // this row later updates these views.
            downloadOpenFile = holder.itemView.findViewById(R.id.downloadOpenFile);
            downloadOpenFileReplied = holder.itemView.findViewById(R.id.downloadOpenFileReplied);
            holder.filePreview.setText(object.optString("text"));
            // optString(0) returns an empty string when the media array is empty; that empty case
            // is what the isEmpty check below tests.
            url = object.optJSONArray("media").optString(0);
            // For example, ".../files/notes.pdf" gives name "notes.pdf" and extension "pdf". With no
            // dot, lastIndexOf returns -1 and extension becomes the whole name. Matching is
            // case-sensitive, so "PDF" matches no type.
            name = url.substring(url.lastIndexOf("/") + 1);
            extension = name.substring(name.lastIndexOf(".") + 1);
            // Holders are recycled, so the image preview is shown again and the audio player
            // hidden before the type-specific branch decides.
            holder.fileImgPreview.setVisibility(View.VISIBLE);
            holder.jcplayer.setVisibility(View.GONE);
            // A post with no first media URL hides the preview and skips both the download button
            // and the type switch.
            if (!object.optJSONArray("media").optString(0).isEmpty()) {
                // Only these exact lowercase extensions get the download/open button; the same
                // list drives the preview switch below.
                if (extension.equals("pdf") || extension.equals("xpdf") ||
                        extension.equals("doc") || extension.equals("docx") ||
                        extension.equals("ppt") || extension.equals("pptx") ||
                        extension.equals("xls") || extension.equals("xlsx") ||
                        extension.equals("mp4") || extension.equals("mkv") || extension.equals("avi") ||
                        extension.equals("aac") || extension.equals("mp3") || extension.equals("wav") ||
                        extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png") || extension.equals("gif")
                ) {
                    //downloadOpenFile
                    downloadOpenFile.setVisibility(View.VISIBLE);
                    // Whether the file is already in the download folder decides the label and
                    // icon: a download arrow when it is missing, an open-folder icon when it is
                    // present.
                    file = new File(Environment.getExternalStorageDirectory() + "/Download/ChannelApp/Channel/" + name);
                    if (!file.exists()) {
                        downloadOpenFile.setText("دانلود فایل");
                        downloadOpenFile.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_baseline_file_download_24), null);

                    } else {
                        downloadOpenFile.setText("باز کردن فایل");
                        downloadOpenFile.setCompoundDrawablesWithIntrinsicBounds(null, null,ContextCompat.getDrawable(context,R.drawable.ic_baseline_folder_open_24), null);
                    }
                    downloadOpenFile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both storage permissions are requested on every click, and nothing
                            // happens unless all are granted.
                            Dexter.withActivity(ChannelSubscribersAdaptor.this.activity)
                                    .withPermissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                    .withListener(new MultiplePermissionsListener() {
                                        @Override
                                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                                            if (report.areAllPermissionsGranted()) {
                                                // Works out url, name and file again from this row's
                                                // post, because binding other rows since then has
                                                // overwritten the shared fields.
                                                url=object.optJSONArray("media").optString(0);
                                                name=url.substring(url.lastIndexOf("/")+1);
                                                extension=name.substring(name.lastIndexOf(".")+1);
                                                file=new File(Environment.getExternalStorageDirectory()+"/Download/ChannelApp/Channel/"+name);
                                                if (!file.exists()) {
                                                    // Saves to the shared folder under the URL's last
                                                    // path segment, so two posts whose URLs end in the
                                                    // same file name share one local file.
                                                    downloadFile(url,sdCard.getAbsolutePath(),name,v);
                                                }
                                                else
                                                {
                                                    // Opens an existing file through a copy in the app
                                                    // cache; the read-grant flag lets the receiving app
                                                    // read the FileProvider URI.
                                                    Intent viewPdf = new Intent(Intent.ACTION_VIEW);
                                                    viewPdf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    viewPdf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    File file = new File(Environment.getExternalStorageDirectory() + "/Download/ChannelApp/Channel/" + name);
                                                    Uri cacheUri = getCacheFilePath(name, file);
                                                    // A failed cache copy makes getCacheFilePath return
                                                    // null, and the click then does nothing.
                                                    if (cacheUri == null) return;
                                                    viewPdf.setDataAndType(cacheUri, "*/*");
                                                    viewPdf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    ChannelSubscribersAdaptor.this.activity.startActivity(viewPdf);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                            // No rationale is shown; the request simply goes on to
                                            // the system dialog.
                                            token.continuePermissionRequest();
                                        }
                                    }).check();
                        }
                    });
                }
                    // Picks the preview and its click action by extension; an extension not listed
                    // here adds no preview image or click handler in this bind.
                    switch (extension) {
                        case "jpeg":
                        case "jpg":
                        case "png":
                        case "gif":
                            // DATA caching keeps the original downloaded bytes on disk, and the
                            // placeholder shows while the image loads.
                            Glide.with(context).load(object.optJSONArray("media").optString(0)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.android).into(holder.fileImgPreview);
                            holder.fileImgPreview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Every media URL of the post, not only the first, goes to the
                                    // viewer as one JSON array string in the "getFiles" extra.
                                    JSONArray img_arr = new JSONArray();
                                    for (int i = 0; i < object.optJSONArray("media").length(); i++)
                                        img_arr.put(object.optJSONArray("media").optString(i));
                                    Intent i = new Intent(context, PictureViewer.class);
                                    i.putExtra("getFiles", String.valueOf(img_arr));
                                    context.startActivity(i);
                                }
                            });
                            break;
                        case "pdf":
                        case "xpdf":
                            //pdf icon
                            holder.filePreview.setText(object.optString("text"));
                            holder.fileImgPreview.setImageResource(R.drawable.file_pdf);
                            holder.fileImgPreview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The PDF viewer gets the remote URL, not the local file, so
                                    // the preview works whether or not the file has been
                                    // downloaded.
                                    Intent i = new Intent(context, PDFViewer.class);
                                    i.putExtra("url", object.optJSONArray("media").optString(0));
                                    context.startActivity(i);
                                }
                            });
                            break;
                        case "doc":
                        case "docx":
                            //doc icon
                            holder.filePreview.setText(object.optString("text"));
                            holder.fileImgPreview.setImageResource(R.drawable.file_word);
                            holder.fileImgPreview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            break;
                        case "ppt":
                        case "pptx":
                            //ppt icon
                            holder.filePreview.setText(object.optString("text"));
                            holder.fileImgPreview.setImageResource(R.drawable.file_powerpoint);
                            break;
                        case "xls":
                        case "xlsx":
                            //xls icon
                            holder.filePreview.setText(object.optString("text"));
                            holder.fileImgPreview.setImageResource(R.drawable.file_excel);
                            break;
                        case "mp4":
                        case "mkv":
                        case "avi":
                            // Glide loads the video URL as its own thumbnail request as well, with
                            // the result sized to 1024 by 768.
                            Glide.with(context).load(object.optJSONArray("media").optString(0)).thumbnail(Glide.with(context).load(object.optJSONArray("media").optString(0))).diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().override(1024, 768)).into(holder.fileImgPreview);
                            holder.fileImgPreview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The post text becomes the player title and the first media
                                    // URL the video source.
                                    Intent videoWatch = new Intent(context, VideoPlayer.class);
                                    videoWatch.putExtra("title", object.optString("text"));
                                    videoWatch.putExtra("film", object.optJSONArray("media").optString(0));
                                    context.startActivity(videoWatch);
                                }
                            });
                            break;
                        case "aac":
                        case "mp3":
                        case "wav":
                            // Audio rows swap the image preview for the inline player, which gets
                            // a one-item playlist named after the post text.
                            holder.fileImgPreview.setVisibility(View.GONE);
                            holder.jcplayer.setVisibility(View.VISIBLE);
                            ArrayList<JcAudio> jcAudios = new ArrayList<>();
                            jcAudios.add(JcAudio.createFromURL(object.optString("text"), object.optJSONArray("media").optString(0)));
                            holder.jcplayer.initPlaylist(jcAudios, null);
                            break;
                    }
                }else {
                holder.fileImgPreview.setVisibility(View.GONE);
            }
            // The menu button's position in the window is passed on so the options dialog opens
            // next to it.
            holder.item_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    int[] location = new int[2];
                    view2.getLocationInWindow(location);

                    int x = location[0];
                    int y = location[1];
                    showContentDialog(x, y, object.optString("_id"), object.optString("text"), object.optString("channelId"), view2);
                }
            });

            // The reply block appears only when the post has a "reply" key, and it is hidden again
            // for rows without one because holders are reused.
            if (object.has("reply")) {
                holder.options.setVisibility(View.VISIBLE);
                holder.tvNameReplied.setText(mentorName);
                // A JSON null read with optString comes back as the string "null", so that value
                // is skipped and the reply text view is not set in this bind.
                if (!object.optJSONObject("reply").optString("replyText").equals("null")) {
                    holder.tvTextReplied.setText(object.optJSONObject("reply").optString("replyText"));
                }

                // With no replyMedia array the reply preview is hidden; when the array is present
                // its first URL goes through the same parsing and type rules as the main media.
                if (object.optJSONObject("reply").optJSONArray("replyMedia")!=null) {

                    urlReplied = object.optJSONObject("reply").optJSONArray("replyMedia").optString(0);
                    nameReplied = urlReplied.substring(urlReplied.lastIndexOf("/") + 1);
                    extensionReplied = nameReplied.substring(nameReplied.lastIndexOf(".") + 1);

                    if (extensionReplied.equals("pdf") || extensionReplied.equals("xpdf") ||
                            extensionReplied.equals("doc") || extensionReplied.equals("docx") ||
                            extensionReplied.equals("ppt") || extensionReplied.equals("pptx") ||
                            extensionReplied.equals("xls") || extensionReplied.equals("xlsx") ||
                            extensionReplied.equals("mp4") || extensionReplied.equals("mkv") || extensionReplied.equals("avi") ||
                            extensionReplied.equals("aac") || extensionReplied.equals("mp3") || extensionReplied.equals("wav")||
                            extensionReplied.equals("jpg") || extensionReplied.equals("jpeg") || extensionReplied.equals("png") || extensionReplied.equals("gif")
                    ) {
                        //downloadOpenFile
                        downloadOpenFileReplied.setVisibility(View.VISIBLE);
                        // Same existence check as the main attachment, using the reply's file name
                        // in the same download folder.
                        file = new File(Environment.getExternalStorageDirectory() + "/Download/ChannelApp/Channel/" + nameReplied);
                        if (!file.exists()) {
                            downloadOpenFileReplied.setText("دانلود فایل");
                            downloadOpenFileReplied.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_baseline_file_download_24), null);
                        } else {
                            downloadOpenFileReplied.setText("باز کردن فایل");
                            downloadOpenFileReplied.setCompoundDrawablesWithIntrinsicBounds(null, null,ContextCompat.getDrawable(context,R.drawable.ic_baseline_folder_open_24), null);
                        }
                        downloadOpenFileReplied.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dexter.withActivity(ChannelSubscribersAdaptor.this.activity)
                                        .withPermissions(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        )
                                        .withListener(new MultiplePermissionsListener() {
                                            @Override
                                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                                if (report.areAllPermissionsGranted()) {
                                                    // Works out the reply URL again from this row's post
                                                    // for the same reason as the main download click:
                                                    // the shared fields may belong to another row by
                                                    // now.
                                                    urlReplied=object.optJSONObject("reply").optJSONArray("replyMedia").optString(0);
                                                    nameReplied=urlReplied.substring(urlReplied.lastIndexOf("/")+1);
                                                    extensionReplied=nameReplied.substring(nameReplied.lastIndexOf(".")+1);
                                                    file=new File(Environment.getExternalStorageDirectory()+"/Download/ChannelApp/Channel/"+nameReplied);
                                                    if (!file.exists()) {
                                                        // The reply's file goes through the same
                                                        // downloadFile path, so its progress shows in the
                                                        // shared progress view.
                                                        downloadFile(urlReplied,sdCard.getAbsolutePath(),nameReplied,v);
                                                    }
                                                    else
                                                    {
                                                        Intent viewPdf = new Intent(Intent.ACTION_VIEW);
                                                        viewPdf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        viewPdf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                        File file = new File(Environment.getExternalStorageDirectory() + "/Download/ChannelApp/Channel/" + nameReplied);
                                                        Uri cacheUri = getCacheFilePath(nameReplied, file);
                                                        if (cacheUri == null) return;
                                                        viewPdf.setDataAndType(cacheUri, "*/*");
                                                        viewPdf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                        ChannelSubscribersAdaptor.this.activity.startActivity(viewPdf);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                                token.continuePermissionRequest();
                                            }
                                        }).check();
                            }
                        });
                    }

                    // Same extension-to-preview mapping as the main media, drawn into the reply
                    // preview view and player instead.
                    switch (extensionReplied) {
                        case "jpeg":
                        case "jpg":
                        case "png":
                        case "gif":
                            Glide.with(context).load(object.optJSONObject("reply").optJSONArray("replyMedia").optString(0)).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.android).into(holder.fileImgPreviewReplied);
                            holder.fileImgPreviewReplied.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JSONArray img_arr = new JSONArray();
                                    // Every reply media URL is passed on, in order, as one JSON
                                    // array string.
                                    for (int i = 0; i < object.optJSONObject("reply").optJSONArray("replyMedia").length(); i++)
                                        img_arr.put(object.optJSONObject("reply").optJSONArray("replyMedia").optString(i));
                                    Intent i = new Intent(context, PictureViewer.class);
                                    i.putExtra("getFiles", String.valueOf(img_arr));
                                    context.startActivity(i);
                                }
                            });
                            break;
                        case "pdf":
                        case "xpdf":
                            //pdf icon
                            holder.fileImgPreviewReplied.setImageResource(R.drawable.file_pdf);
                            holder.fileImgPreviewReplied.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(context, PDFViewer.class);
                                    i.putExtra("url", object.optJSONObject("reply").optJSONArray("replyMedia").optString(0));
                                    context.startActivity(i);
                                }
                            });
                            break;
                        case "doc":
                        case "docx":
                            //doc icon
                            holder.fileImgPreviewReplied.setImageResource(R.drawable.file_word);
                            holder.fileImgPreviewReplied.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            break;
                        case "ppt":
                        case "pptx":
                            //ppt icon
                            holder.fileImgPreviewReplied.setImageResource(R.drawable.file_powerpoint);
                            break;
                        case "xls":
                        case "xlsx":
                            //xls icon
                            holder.fileImgPreviewReplied.setImageResource(R.drawable.file_excel);
                            break;
                        case "mp4":
                        case "mkv":
                        case "avi":
                            Glide.with(context).load(object.optJSONObject("reply").optJSONArray("replyMedia").optString(0)).thumbnail(Glide.with(context).load(object.optJSONObject("reply").optJSONArray("replyMedia").optString(0))).diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().override(1024, 768)).into(holder.fileImgPreviewReplied);
                            holder.fileImgPreviewReplied.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent videoWatch = new Intent(context, VideoPlayer.class);
                                    // The reply text becomes the video title.
                                    videoWatch.putExtra("title", object.optJSONObject("reply").optString("replyText"));
                                    videoWatch.putExtra("film", object.optJSONObject("reply").optJSONArray("replyMedia").optString(0));
                                    context.startActivity(videoWatch);
                                }
                            });
                            break;
                        case "aac":
                        case "mp3":
                        case "wav":
                            holder.fileImgPreviewReplied.setVisibility(View.GONE);
                            holder.jcplayerReplied.setVisibility(View.VISIBLE);
                            ArrayList<JcAudio> jcAudios = new ArrayList<>();
                            // The one-item playlist is named after the reply text and plays the
                            // first reply media URL.
                            jcAudios.add(JcAudio.createFromURL(object.optJSONObject("reply").optString("replyText"), object.optJSONObject("reply").optJSONArray("replyMedia").optString(0)));
                            holder.jcplayerReplied.initPlaylist(jcAudios, null);
                            break;
                    }
                }else {
                    holder.fileImgPreviewReplied.setVisibility(View.GONE);
                }

            } else {
                holder.options.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // A null array counts as an empty list.
            return itemList != null ? itemList.length() : 0;
        }

        /**
         * Opens a small options dialog placed near the tapped menu button. The offsets are added
         * to the window position, so a tap at (100, 300) puts the dialog at x 180, y 350 for the
         * gravity given by FIRST.
         */
        void showContentDialog(int xx, int yy, String id, String msg, String channelId, View mView) {
            final int FIRST = 51;
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_options);
            // When the display language name matches this string, the dialog content is forced to
            // left-to-right layout.
            if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = FIRST;
            wmlp.x = xx + 80;
            wmlp.y = yy + 50;
            dialog.show();

            TextView copy, reply, delete, report;
            copy = dialog.findViewById(R.id.copy);
            reply = dialog.findViewById(R.id.reply);
            delete = dialog.findViewById(R.id.delete);
            report = dialog.findViewById(R.id.report);
            // Reply and delete are hidden, so only copy and report are offered.
            reply.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Copies the post text as it was passed in, then confirms with a snackbar
                    // anchored on the menu button.
                    new MyClipboardManager().copyToClipboard(context, msg);
                    AppController.showSnack(context, mView, "متن پیام کپی شد");

                }
            });
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The dialog is closed before the report dialog opens, and the post's channel
                    // and content ids are handed over.
                    reportDialog(channelId, id);
                }
            });
        }

        /**
         * Holds one row's views. The constructor also assigns the activity-level download and
         * progress fields, so those point at the most recently created holder until a bind
         * reassigns the download buttons.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView channelCard;
            TextView tvTextReplied, tvNameReplied, filePreview;
            RelativeLayout options;
            ImageView item_menu, fileImgPreview, fileImgPreviewReplied;
            JcPlayerView jcplayer, jcplayerReplied;

            public MyViewHolder(View itemView) {
                super(itemView);
                cancelDownload = itemView.findViewById(R.id.cancelDownload);
                fileDownloading = itemView.findViewById(R.id.fileDownloading);
                options = itemView.findViewById(R.id.options);
                jcplayer = itemView.findViewById(R.id.jcplayer);
                item_menu = itemView.findViewById(R.id.item_menu);
                channelCard = itemView.findViewById(R.id.channelCard);
                filePreview = itemView.findViewById(R.id.filePreview);
                tvTextReplied = itemView.findViewById(R.id.tvTextReplied);
                tvNameReplied = itemView.findViewById(R.id.tvNameReplied);
                fileImgPreview = itemView.findViewById(R.id.fileImgPreview);
                jcplayerReplied = itemView.findViewById(R.id.jcplayerReplied);
                fileDownloading = itemView.findViewById(R.id.fileDownloading);
                downloadOpenFile = itemView.findViewById(R.id.downloadOpenFile);
                fileImgPreviewReplied = itemView.findViewById(R.id.fileImgPreviewReplied);
                downloadOpenFileReplied=itemView.findViewById(R.id.downloadOpenFileReplied);

            }

        }

        // copies the file into the app's external cache and returns a FileProvider uri for it
        Uri getCacheFilePath(String fileName, File f) {
            // Copies go into a "camera" folder in the app's external cache; mkdirs creates any
            // missing parents as well.
            File path = new File(context.getExternalCacheDir(), "camera");
            if (!path.exists()) path.mkdirs();

            File image;
            // With a null source nothing is copied, and a URI is built for whatever file of that
            // name the cache already holds.
            if (f == null) image = new File(path, fileName);
            else {
                image = new File(path, fileName);
                // Every open copies the file again over any earlier cache copy of the same name.
                // On an IOException the error is logged and null is returned.
                try (FileInputStream inStream = new FileInputStream(f);
                     FileOutputStream outStream = new FileOutputStream(image)) {
                    FileChannel inChannel = inStream.getChannel();
                    FileChannel outChannel = outStream.getChannel();
                    // One transferTo call from position 0 for the full source size copies the
                    // whole file.
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared in the manifest whose paths include this cache folder; otherwise
            // getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, activity.getApplicationContext().getPackageName() + ".provider", image);
        }
        /**
         * Downloads url to dirPath/getName. Both download buttons are disabled first to block a
         * second start; the view v anchors the failure snackbar.
         */
        void downloadFile(String url, String dirPath,String getName,View v) {
            downloadOpenFile.setEnabled(false);
            downloadOpenFileReplied.setEnabled(false);

            AndroidNetworking.download(url, dirPath, getName)
                    .setTag("Downloader")
                    .setPriority(Priority.HIGH)
                    .build()
                    .setDownloadProgressListener(new DownloadProgressListener() {
                        @Override
                        public void onProgress(long bytesDownloaded, long totalBytes) {
                            // Integer kilobytes: 512,000 of 2,048,000 bytes gives 500 of 2000 KB,
                            // so (500 × 100) / 2000 = 25 percent. A total under 1024 bytes, or an
                            // unknown total of -1, gives 0 KB and the guard shows 0 percent.
                            fileDownloading.setVisibility(View.VISIBLE);
                            long totalKb = totalBytes / 1024;
                            long percent = totalKb > 0 ? ((bytesDownloaded / 1024) * 100) / totalKb : 0;
                            fileDownloading.setText( "دانلود " + percent + " درصد از " + totalKb + " کیلوبایت ");

                        }
                    })
                    .startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {

                            // After a successful download the whole channel list is fetched again,
                            // and the new adapter shows the open label for files that now exist.
                            fileDownloading.setVisibility(View.GONE);
                            cancelDownload.setVisibility(View.GONE);
                            channel();
                        }

                        @Override
                        public void onError(ANError anError) {
                            // On failure the progress views are hidden and both buttons enabled
                            // again so the user can retry.
                            fileDownloading.setVisibility(View.GONE);
                            cancelDownload.setVisibility(View.GONE);
                            downloadOpenFile.setEnabled(true);
                            downloadOpenFileReplied.setEnabled(true);
                            AppController.showSnack(activity,v,"دانلود لغو شد ٬ مجددا تلاش کنید.");

                        }
                    });
        }
    }

    /**
     * Shows the report form, and on confirmation posts the chosen reason for the post to the
     * report endpoint.
     */
    void reportDialog(String channelId, String contentId) {
        AlertDialog dialog_report = BaseClass.alertDialog(activity, R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();
        final ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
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
                // The confirm button's alpha is the in-flight flag: 1 allows a submission, 0.5
                // marks one as pending, so taps during a request do nothing until a response puts
                // it back to 1.
                if (dialogReport.done_btn.getAlpha() == 1f) {
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha(0.5f);
                    kit.setVisibility(View.VISIBLE);
                    Log.e("TAG", "getValues: contentId = " + contentId);

                    // The channelId sent in the body comes from this activity's intent extra; the
                    // post id comes from the dialog argument.
                    AndroidNetworking.post("https://api.channelapp.example/api/report/newReport")
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .addBodyParameter("channelId", getIntent().getStringExtra("channelId"))
                            .addBodyParameter("contentId", contentId)
                            .addBodyParameter("reportTitle", reason)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // A true "status" closes the form; otherwise the form stays
                                    // open and the button is enabled again for another try.
                                    if (response.optBoolean("status")) {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialog_report.dismiss();
                                    } else {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialogReport.done_btn.setAlpha(1f);
                                    }
                                    kit.setVisibility(View.GONE);
                                    // The server's message is shown in both cases, anchored on the
                                    // activity's root view.
                                    AppController.showSnack(Subscriber.this, view, response.optString("message"));
                                }

                                @Override
                                public void onError(ANError anError) {
                                    // A network error enables the button again but also closes the
                                    // form, so the user has to open the menu again to retry.
                                    anError.printStackTrace();
                                    kit.setVisibility(View.GONE);
                                    dialogReport.done_btn.setAlpha(1f);
                                    dialog_report.dismiss();
                                }
                            });
                }

            }
        });
    }

    /**
     * Fills the custom toolbar with the title and icon, tints the icon, and makes its back arrow
     * act like the system back button.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = view.findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(activity, R.color.util_select_tab));
    }

}
