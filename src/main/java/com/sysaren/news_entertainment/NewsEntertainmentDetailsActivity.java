/*
 * Shows one news or entertainment item that arrives as a JSON string in the "fullObj" extra, with
 * the "type" extra choosing between the news and entertainment endpoints and comment screens.
 * onCreate fills the text views and hashtag chips, then takes the attachment's file name and
 * extension from the "file" URL and picks a preview: image, video frame, audio player or document
 * icon. For known extensions a button downloads the file into a shared folder under external
 * storage, or opens it once it exists there. After a finished download the activity calls
 * recreate(), so onCreate runs again, sees the file on disk and switches the button to its open
 * state. Like and dislike buttons send a PUT request and, when the server reports success, raise
 * the shown count by one.
 */
package com.sysaren.news_entertainment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.jean.jcplayer.model.JcAudio;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sysaren.AppController;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.allComments.Activities.EntertainmentCommentActivity;
import com.sysaren.allComments.Activities.NewsCommentActivity;
import com.sysaren.channel.Activities.VideoPlayer;
import com.sysaren.databinding.ActivityNewsEntertainmentDetailsBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.questions.PictureViewerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is set up in onCreate and read later by click listeners and network callbacks, so those
 * fields must be assigned before any listener can fire.
 */
public class NewsEntertainmentDetailsActivity extends AppCompatActivity {

    /**
     * Data-binding object for the layout; every view access in this class goes through it.
     */
    ActivityNewsEntertainmentDetailsBinding binding;

    /**
     * url is the raw "file" value, name is its last path segment, mime is the text after the last
     * dot of that segment, and id is the item's "_id", which is used by the comment, like and
     * dislike calls.
     */
    String url, type, mime, name, id;
    /**
     * sdCard is the shared download folder; file is the expected local copy of the attachment,
     * checked both when the button label is set and again at click time.
     */
    File file, sdCard;
    /**
     * Holds this activity for listeners that need a Context, because inside an anonymous class
     * "this" refers to the listener.
     */
    NewsEntertainmentDetailsActivity activity;
    /**
     * Reused for whichever document icon the extension switch picks.
     */
    Drawable drawable;

    /**
     * Runs on first launch and again after every recreate() from a finished download, so every
     * label and visibility here must follow from the intent and the files on disk alone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_entertainment_details);

        activity = this;

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // The direction is forced to left-to-right only when the device's display language name
        // equals that string; on other locales the layout keeps its default direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        //toolbar title and icon
        pageSettings("جزئیات", R.drawable.ic_learn);

        // Only the exact value "News" selects the news endpoints and comment screen; any other
        // value takes the entertainment path.
        type = getIntent().getStringExtra("type");

        // This folder must match both the path that DownloadFile writes into and the paths built
        // later to check and open the file.
        sdCard = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/NewsEntertainment/");
        if (!sdCard.exists())
            sdCard.mkdir();

        //file icon size from the preview's line height
        long xxx = Math.round(1.0 * binding.filePreview.getLineHeight());
        // Icon side length in pixels, equal to one text line of the preview, so the icon lines up
        // with the file name. setCompoundDrawables does not size drawables itself, which is why
        // each icon gets these bounds first.
        int size = (int) xxx;
        try {

            // A JSONException here skips everything below, so an item that fails to parse leaves
            // the screen without data or listeners.
            JSONObject object = new JSONObject(getIntent().getStringExtra("fullObj"));
            id = object.optString("_id");

            binding.Comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("News"))
                        startActivity(new Intent(NewsEntertainmentDetailsActivity.this, NewsCommentActivity.class).putExtra("contentId", id));
                    else
                        startActivity(new Intent(NewsEntertainmentDetailsActivity.this, EntertainmentCommentActivity.class).putExtra("contentId", id));
                }
            });

            Log.e("TAG", "onCreate: object = " + object);

            // optString returns an empty string for a missing key, so absent fields show as blank
            // text instead of throwing.
            binding.newsHeadline.setText(object.optString("title"));
            binding.tvDate.setText(object.optString("createdAt"));
            binding.tvLink.setText(object.optString("link"));
            binding.newsDesc.setText(object.optString("caption"));
            // The counts are shown as text, and the like and dislike callbacks later parse that
            // same text to add one.
            binding.likeCount.setText(object.optString("like"));
            binding.disLikeCount.setText(object.optString("disLike"));

            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Likes
                    if (type.equals("News"))
                        LikeNews(id);
                    else
                        LikeEntertainment(id);
                }
            });
            binding.disLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Dislikes
                    if (type.equals("News"))
                        DislikeNews(id);
                    else
                        DislikeEntertainment(id);
                }
            });

            // A value such as "#sport#music" splits into "", "sport" and "music"; each piece
            // becomes a chip only if UsefullAssets.isTextValid accepts it.
            String[] sp = object.optString("hashtag").split("#");


            for (String s : sp) {
                if (UsefullAssets.isTextValid(s))
                    binding.hashtag.addView(getCategoryView(s));
            }

            // Example: a URL ending in "/files/report.pdf" gives name "report.pdf" and mime "pdf".
            // With no dot, mime becomes the whole name; with no slash, name is the whole URL.
            url = object.optString("file");
            mime = url.substring(url.lastIndexOf("/") + 1);
            name = mime;
            mime = mime.substring(mime.lastIndexOf(".") + 1);

            // A non-empty avatar is preferred as the header image; the attachment itself is shown
            // only when there is no avatar and its extension is an image type.
            if (!object.optString("avatar").isEmpty()) {
                Glide.with(this).load("https://api.newsapp.example/uploads/files/" + object.optString("avatar")).placeholder(R.drawable.ic_placeholder)
                        .into(binding.newsImg);
                binding.newsImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // PictureViewerActivity receives its images as a JSON array serialized to
                        // a string under "getFiles"; here it holds a single URL.
                        JSONArray img_arr = new JSONArray();
                        img_arr.put("https://api.newsapp.example/uploads/files/" + object.optString("avatar"));
                        Intent i = new Intent(activity, PictureViewerActivity.class);
                        i.putExtra("getFiles", img_arr + "");
                        startActivity(i);
                    }
                });
            } else if (mime.equals("jpg") ||
                    mime.equals("jpeg") ||
                    mime.equals("png") ||
                    mime.equals("gif")) {
                Glide.with(activity).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(binding.newsImg);
                binding.newsImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSONArray img_arr = new JSONArray();
                        img_arr.put(url);
                        Intent i = new Intent(activity, PictureViewerActivity.class);
                        i.putExtra("getFiles", img_arr + "");
                        startActivity(i);
                    }
                });
            }
            // The download or open button is shown only for these extensions, so any other
            // attachment cannot be saved from this screen.
            if (mime.equals("pdf")
                    || mime.equals("xpdf")
                    || mime.equals("doc")
                    || mime.equals("docx")
                    || mime.equals("ppt")
                    || mime.equals("pptx")
                    || mime.equals("xls")
                    || mime.equals("xlsx")
                    || mime.equals("mp4")
                    || mime.equals("mkv")
                    || mime.equals("avi")
                    || mime.equals("aac")
                    || mime.equals("mp3")
                    || mime.equals("wav")
                    || mime.equals("jpg")
                    || mime.equals("jpeg")
                    || mime.equals("png")
                    || mime.equals("gif")) {
                binding.downloadOpenFile.setVisibility(View.VISIBLE);

                file = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/NewsEntertainment/" + name);
                // The label and icon describe the state at creation time; after a download,
                // recreate() runs this check again so the button turns into the open action.
                if (!file.exists()) {
                    binding.downloadOpenFile.setText("دانلود فایل");
                    binding.downloadOpenFile.setDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_file_download_24));
                } else {
                    binding.downloadOpenFile.setText("باز کردن فایل");
                    binding.downloadOpenFile.setDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_folder_open_24));
                }

                binding.downloadOpenFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both storage permissions are requested at each click. If either is
                        // refused, onPermissionsChecked does nothing and the button stays as it
                        // was.
                        Dexter.withContext(activity)
                                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        if (report.areAllPermissionsGranted()) {
                                            //download if missing, otherwise open it
                                            if (!file.exists()) {
                                                binding.cancelDownload.setVisibility(View.VISIBLE);
                                                binding.downloadOpenFile.setVisibility(View.GONE);
                                                binding.cancelDownload.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The tag must match the one set on the request in
                                                        // DownloadFile, otherwise nothing is cancelled.
                                                        AndroidNetworking.forceCancel("Downloader");
                                                    }
                                                });
                                                DownloadFile(url, sdCard.getAbsolutePath(), name);
                                            } else {

                                                binding.downloadOpenFile.setVisibility(View.VISIBLE);
                                                binding.cancelDownload.setVisibility(View.GONE);

                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                File file = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/NewsEntertainment/" + name);
                                                intent.setDataAndType(GetCacheFilePath(name, file), "*/*");
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                startActivity(intent);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        // Continues straight to the system dialog without showing
                                        // any explanation of its own.
                                        token.continuePermissionRequest();
                                    }
                                })
                                .check();
                    }
                });
            }
            // Image extensions fall through to an empty case because their preview was already set
            // above. Of the document types, only PDF gets a click action, and it passes the remote
            // URL to PDFViewer rather than the local copy.
            switch (mime) {
                case "pdf":
                case "xpdf":
                    binding.filePreview.setText(name);
                    drawable = ContextCompat.getDrawable(this, R.drawable.file_pdf);
                    drawable.setBounds(0, 0, size, size);
                    binding.filePreview.setCompoundDrawables(null, null, drawable, null);
                    binding.filePreview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(activity, PDFViewer.class);
                            i.putExtra("url", url);
                            startActivity(i);
                        }
                    });
                    break;
                case "doc":
                case "docx":
                    binding.filePreview.setText(name);
                    drawable = ContextCompat.getDrawable(this, R.drawable.file_word);
                    drawable.setBounds(0, 0, size, size);
                    binding.filePreview.setCompoundDrawables(null, null, drawable, null);
                    break;
                case "ppt":
                case "pptx":
                    binding.filePreview.setText(name);
                    drawable = ContextCompat.getDrawable(this, R.drawable.file_powerpoint);
                    drawable.setBounds(0, 0, size, size);
                    binding.filePreview.setCompoundDrawables(null, null, drawable, null);
                    break;
                case "xls":
                case "xlsx":
                    binding.filePreview.setText(name);
                    drawable = ContextCompat.getDrawable(this, R.drawable.file_excel);
                    drawable.setBounds(0, 0, size, size);
                    binding.filePreview.setCompoundDrawables(null, null, drawable, null);
                    break;
                case "mp4":
                case "mkv":
                case "avi":
                    // Glide loads a frame from the video URL at a fixed 1024x768 override and
                    // replaces any avatar drawn earlier into the same view. Tapping it passes the
                    // raw "file" value to VideoPlayer.
                    Glide.with(activity).load(url)
                            .thumbnail(Glide.with(activity).load(url))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .apply(new RequestOptions().override(1024, 768))
                            .into(binding.newsImg);
                    binding.newsImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(activity, VideoPlayer.class);
                            i.putExtra("film", object.optString("file"));
                            i.putExtra("title", object.optString("title"));
                            startActivity(i);
                        }
                    });
                    break;
                case "aac":
                case "mp3":
                case "wav":
                    // Audio uses the embedded player instead of the image view, with a playlist
                    // holding only this URL.
                    binding.newsImg.setVisibility(View.GONE);
                    binding.jcplayer.setVisibility(View.VISIBLE);

                    ArrayList<JcAudio> jcAudios = new ArrayList<>();
                    jcAudios.add(JcAudio.createFromURL(url));
                    binding.jcplayer.initPlaylist(jcAudios, null);
                    break;
                case "jpg":
                case "jpeg":
                case "png":
                case "gif":
                    break;

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one hashtag chip that shows "#" plus the tag, underlined; a tap opens the hashtag
     * list with the tag without the "#". Because it is inflated with a null parent, the root's
     * layout_ attributes from category_item are not applied, and the container it is added to
     * gives it default layout params.
     */
    View getCategoryView(String s) {
        View view = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.category_item, null);
        TextView Title = view.findViewById(R.id.Name);
        CardView cardViewBase = view.findViewById(R.id.cardViewBase);

        SpannableString content = new SpannableString("#" + s);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        Title.setText(content);

        cardViewBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsEntertainmentDetailsActivity.this.startActivity(new Intent(NewsEntertainmentDetailsActivity.this, NewsEntertainmentHashtagsActivity.class)
                        .putExtra("tag", s));
            }
        });

        return view;
    }

    /**
     * Copies f into an external-cache subfolder and returns a content URI for the copy. Example:
     * name "report.pdf" gives <external cache>/camera/report.pdf, replaced on each call because
     * FileOutputStream truncates it. If f is null, no copy is made and the URI points at whatever
     * is already at that path. A copy failure is only printed, and the URI is still returned.
     * getUriForFile needs a provider with authority "<package>.provider" whose paths include this
     * folder, or it throws.
     */
    Uri GetCacheFilePath(String fileName, File f) {
        File path = new File(activity.getExternalCacheDir(), "camera");
        if (!path.exists()) {
            path.mkdirs();
        }
        File image;
        if (f == null) {
            image = new File(path, fileName);
        } else {
            image = new File(path, fileName);
            //copy f to image
            try {
                try (FileInputStream inStream = new FileInputStream(f);
                     FileOutputStream outStream = new FileOutputStream(image)) {
                    FileChannel inChannel = inStream.getChannel();
                    FileChannel outChannel = outStream.getChannel();
                    // A single transferTo from position 0 over the source's whole size moves the
                    // bytes channel to channel, without a manual buffer loop.
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return FileProvider.getUriForFile(activity, getApplicationContext().getPackageName() + ".provider", image);
    }

    void DownloadFile(String url, String dirPath, String fileName) {
        // The button stays disabled until the download ends. A failure enables it again, and
        // recreate() on success builds a fresh one.
        binding.downloadOpenFile.setEnabled(false);
        // The "Downloader" tag is what the cancel button passes to forceCancel. The file is
        // written into dirPath under fileName, the same path onCreate checks with file.exists().
        AndroidNetworking.download(url, dirPath, fileName)
                .setTag("Downloader")
                .setPriority(Priority.HIGH)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        binding.fileDownloading.setVisibility(View.VISIBLE);
                        long totalKb = totalBytes / 1024;
                        // Percent is computed in whole kilobytes with integer division. Example:
                        // 512000 of 1024000 bytes gives 500 * 100 / 1000 = 50. The guard shows 0
                        // when totalBytes is below 1024 or unknown, since both give totalKb of 0.
                        binding.fileDownloading.setText("دانلود " + (totalKb > 0 ? (bytesDownloaded / 1024) * 100 / totalKb : 0) + " درصد از " + totalKb + " کیلوبایت ");
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        binding.cancelDownload.setVisibility(View.GONE);
                        binding.fileDownloading.setVisibility(View.GONE);
                        // recreate() rebuilds the activity, so onCreate finds the new file and
                        // shows the open state, and the download button comes back enabled.
                        recreate();
                    }

                    @Override
                    public void onError(ANError error) {
                        // Restores the download button that the click handler hid, and enables it
                        // again so the user can retry.
                        binding.fileDownloading.setVisibility(View.GONE);
                        binding.cancelDownload.setVisibility(View.GONE);
                        binding.downloadOpenFile.setEnabled(true);
                        binding.downloadOpenFile.setVisibility(View.VISIBLE);
                        AppController.showSnack(activity, binding.getRoot(), "دانلود لغو شد ٬ مجددا تلاش کنید.");
                    }
                });
    }

    /**
     * Sends a like for a news item. The token is read from preferences, and an empty string is
     * sent when none is stored. The kit view is visible while the request runs and is hidden on
     * every outcome.
     */
    void LikeNews(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.newsapp.example/api/post/newsItemLike?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Success raises the displayed count by one locally instead of
                            // reloading the item, so repeated taps keep adding as long as the
                            // server answers with status true.
                            binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) + 1));
                        } else
                            AppController.showSnack(activity, binding.getRoot(), response.optString("message"));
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
     * Same flow as LikeNews against the news dislike endpoint, changing only the dislike count.
     */
    void DislikeNews(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.newsapp.example/api/post/newsItemDisLike?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.disLikeCount.setText(String.valueOf(Integer.parseInt(binding.disLikeCount.getText().toString()) + 1));
                        } else
                            AppController.showSnack(activity, binding.getRoot(), response.optString("message"));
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
     * Entertainment counterpart of LikeNews; the response handling is the same.
     */
    void LikeEntertainment(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.newsapp.example/api/post/entertainmentItemLike?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) + 1));
                        } else
                            AppController.showSnack(activity, binding.getRoot(), response.optString("message"));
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
     * Entertainment counterpart of DislikeNews, raising the dislike count on success.
     */
    void DislikeEntertainment(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.newsapp.example/api/post/entertainmentItemDisLike?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.disLikeCount.setText(String.valueOf(Integer.parseInt(binding.disLikeCount.getText().toString()) + 1));
                        } else
                            AppController.showSnack(activity, binding.getRoot(), response.optString("message"));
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
     * Fills the toolbar included in this layout: the back control calls onBackPressed, the title
     * and icon come from the arguments, and the icon is tinted with the util_select_tab color
     * through BaseClass.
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
