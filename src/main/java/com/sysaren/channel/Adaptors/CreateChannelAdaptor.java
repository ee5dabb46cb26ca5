/*
 * Binds each channel post in a JSON array to a card row: the post text, a media preview chosen by
 * file extension, an optional replied-to post with its own preview, and an options menu. For media
 * in the listed formats, a download/open button first asks Dexter for storage permissions. It then
 * either downloads the file into a shared external folder with AndroidNetworking, or copies the
 * existing file to the cache and opens it through FileProvider. Per-row values such as url, name,
 * file and the download TextViews live in adapter fields that each bind or holder creation
 * overwrites. A finished download calls ChannelActivity to reload the list, and the menu actions
 * go to the delete and reply callbacks.
 */
package com.sysaren.channel.Adaptors;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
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
import com.sysaren.channel.Activities.ChannelActivity;
import com.sysaren.channel.Activities.PictureViewer;
import com.sysaren.channel.Activities.VideoPlayer;
import com.sysaren.channel.Other.OnDeleteChannelPost;
import com.sysaren.channel.Other.OnReplyChannelPost;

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

public class CreateChannelAdaptor extends RecyclerView.Adapter<CreateChannelAdaptor.MyViewHolder> {
    Context context;
    /**
     * The same object as context, cast in the constructor; used for Dexter, starting the open
     * intent and the error snackbar.
     */
    FragmentActivity activity;
    JSONArray itemList;
    /**
     * Used only after a finished download, where it is cast to ChannelActivity, so the caller must
     * pass a ChannelActivity or that cast throws.
     */
    AppCompatActivity compatActivity;

    OnDeleteChannelPost onDeleteChannelPost;
    OnReplyChannelPost onReplyChannelPost;
    /**
     * sdCard is the download folder set in onCreateViewHolder and passed to downloadFile as
     * dirPath; file is overwritten by every bind and every click to test whether a download
     * already exists.
     */
    File sdCard, file;
    /**
     * Each MyViewHolder constructor reassigns these fields, so they point at the views of the most
     * recently created row; downloadFile shows, hides and enables them.
     */
    TextView cancelDownload, cancelDownloadReplied, fileDownloading, downloadOpenFile, downloadOpenFileReplied;
    /**
     * Derived from the main and reply media URLs; they hold the values of the last bind, which is
     * why the click handlers derive them again.
     */
    String url, urlReplied, name, nameReplied, extension, extensionReplied;

    public CreateChannelAdaptor(Context context, JSONArray itemList, OnDeleteChannelPost onDeleteChannelPost, OnReplyChannelPost onReplyChannelPost, AppCompatActivity activity) {
        this.context = context;
        this.itemList = itemList;
        this.compatActivity = activity;
        // context must be a FragmentActivity, otherwise this cast throws a ClassCastException at
        // construction time.
        this.activity = (FragmentActivity) context;
        this.onReplyChannelPost = onReplyChannelPost;
        this.onDeleteChannelPost = onDeleteChannelPost;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params come from it.
        View view = LayoutInflater.from(context).inflate(R.layout.container_item, parent, false);

        //create directory
        sdCard = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/Channel/");
        // mkdir creates only the last folder, so this succeeds only if the parent path already
        // exists; the exists check keeps later holder creations from retrying.
        if (!sdCard.exists()) {
            sdCard.mkdir();
        }

        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each entry must be a JSON object; optJSONObject returns null otherwise and the next line
        // throws.
        JSONObject jsonItem = itemList.optJSONObject(position);

        holder.filePreview.setText(jsonItem.optString("text"));

        // Each item must carry a "media" array, because optJSONArray returns null otherwise and
        // this call throws. If the array is empty, optString(0) gives "", and so name and extension are
        // "" too.
        url = jsonItem.optJSONArray("media").optString(0);
        // The name is everything after the last slash and the extension is everything after the
        // last dot. For example, a/b/report.final.pdf gives name report.final.pdf and extension
        // pdf; with no dot the whole name becomes the extension.
        name = url.substring(url.lastIndexOf("/") + 1);
        extension = name.substring(name.lastIndexOf(".") + 1);

        //add content--------------------------------------------------------------------
        holder.fileImgPreview.setVisibility(View.VISIBLE);
        // Rows are recycled, so the preview/player visibility is reset on every bind; only the
        // audio case below flips it.
        holder.jcplayer.setVisibility(View.GONE);
        // An empty first media entry skips all media handling and hides the preview.
        if (!jsonItem.optJSONArray("media").optString(0).isEmpty()) {

            // The match is case-sensitive, so PDF or JPG fail this test and also match no case in
            // the switch below.
            if (extension.equals("pdf") || extension.equals("xpdf") || extension.equals("doc") || extension.equals("docx") || extension.equals("ppt") || extension.equals("pptx") ||
                    extension.equals("xls") || extension.equals("xlsx") || extension.equals("mp4") || extension.equals("mkv") || extension.equals("avi") || extension.equals("aac")
                    || extension.equals("mp3") || extension.equals("wav") || extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png") || extension.equals("gif")) {

                // This local shadows the field of the same name; its label and icon reflect
                // whether the file was already on disk when the row was bound.
                TextView downloadOpenFile = holder.itemView.findViewById(R.id.downloadOpenFile);
                downloadOpenFile.setVisibility(View.VISIBLE);
                // Same folder as sdCard, so this is exactly where downloadFile will write the file
                // under that name.
                file = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/Channel/" + name);
                if (!file.exists()) {
                    downloadOpenFile.setText("دانلود فایل");
                    downloadOpenFile.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_baseline_file_download_24), null);
                } else {
                    downloadOpenFile.setText("باز کردن فایل");
                    downloadOpenFile.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_baseline_folder_open_24), null);
                }

                downloadOpenFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dexter requests both storage permissions; the callback acts only when
                        // every one is granted, and otherwise the click does nothing.
                        Dexter.withActivity(activity)
                                .withPermissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                ).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    // Fields url, name and extension are shared by every row and hold
                                    // whatever was bound last, so they are derived again from this
                                    // row's captured jsonItem before use. Without this, a click
                                    // could act on another row's file.
                                    url = jsonItem.optJSONArray("media").optString(0);
                                    name = url.substring(url.lastIndexOf("/") + 1);
                                    extension = name.substring(name.lastIndexOf(".") + 1);

                                    file = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/Channel/" + name);
                                    if (!file.exists()) {
                                        // cancelDownload is the adapter field, which points at the
                                        // latest created row's view rather than necessarily this
                                        // row's.
                                        cancelDownload.setVisibility(View.VISIBLE);
                                        cancelDownload.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The tag matches the one set in downloadFile, so
                                                // this cancels any running download with that tag,
                                                // main or reply.
                                                AndroidNetworking.forceCancel("Downloader");
                                            }
                                        });
                                        downloadFile(url, sdCard.getAbsolutePath(), name, view);
                                    } else {
                                        cancelDownload.setVisibility(View.GONE);
                                        // The file already exists, so it is opened instead of
                                        // downloaded again.
                                        Intent PdfIntent = new Intent(Intent.ACTION_VIEW);
                                        PdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        PdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/Channel/" + name);
                                        // The file is first copied into the app's external cache
                                        // and exposed through FileProvider; a null result means
                                        // the copy failed, and nothing is opened.
                                        Uri pdfURI = getCacheFilePath(name, pdfFile);
                                        if (pdfURI == null) return;
                                        // The wildcard type leaves it to the system to match the
                                        // file to an app that can view it.
                                        PdfIntent.setDataAndType(pdfURI, "*/*");
                                        PdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        activity.startActivity(PdfIntent);
                                    }
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continuing lets the system permission dialog appear again
                                // without showing any rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
                    }
                });
            }

            // Sets the preview per extension; an extension in none of the cases changes nothing
            // beyond the visibility set above.
            switch (extension) {

                case "pdf":
                case "xpdf":
                    holder.filePreview.setText(jsonItem.optString("text"));
                    holder.fileImgPreview.setImageResource(R.drawable.file_pdf);
                    holder.fileImgPreview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // PDFViewer receives the remote URL from the post, not the local
                            // downloaded copy.
                            Intent i = new Intent(context, PDFViewer.class);
                            i.putExtra("url", jsonItem.optJSONArray("media").optString(0));
                            context.startActivity(i);
                        }
                    });
                    break;

                case "doc":
                case "docx":
                    holder.filePreview.setText(jsonItem.optString("text"));
                    holder.fileImgPreview.setImageResource(R.drawable.file_word);
                    holder.fileImgPreview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    break;

                case "ppt":
                case "pptx":
                    holder.filePreview.setText(jsonItem.optString("text"));
                    holder.fileImgPreview.setImageResource(R.drawable.file_powerpoint);
                    break;

                case "xls":
                case "xlsx":
                    holder.filePreview.setText(jsonItem.optString("text"));
                    holder.fileImgPreview.setImageResource(R.drawable.file_excel);
                    break;

                case "mp4":
                case "mkv":
                case "avi":

                    // Glide is given the video URL itself to draw a frame, with a thumbnail
                    // request for the same URL and the size capped at 1024 by 768.
                    Glide.with(context).load(jsonItem.optJSONArray("media").optString(0))
                            .thumbnail(Glide.with(context).load(jsonItem.optJSONArray("media").optString(0)))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .apply(new RequestOptions().override(1024, 768)).into(holder.fileImgPreview);

                    holder.fileImgPreview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(context, VideoPlayer.class);
                            i.putExtra("title", jsonItem.optString("text"));
                            i.putExtra("film", jsonItem.optJSONArray("media").optString(0));
                            context.startActivity(i);
                        }
                    });
                    break;

                case "aac":
                case "mp3":
                case "wav":
                    // Audio replaces the image preview with a JcPlayerView holding a one-item
                    // playlist titled by the post text.
                    holder.fileImgPreview.setVisibility(View.GONE);
                    holder.jcplayer.setVisibility(View.VISIBLE);

                    ArrayList<JcAudio> jcAudios = new ArrayList<>();
                    jcAudios.add(JcAudio.createFromURL(jsonItem.optString("text"), jsonItem.optJSONArray("media").optString(0)));
                    holder.jcplayer.initPlaylist(jcAudios, null);

                    break;

                case "jpg":
                case "jpeg":
                case "png":
                case "gif":
                    Glide.with(context).load(jsonItem.optJSONArray("media").optString(0)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.android).into(holder.fileImgPreview);

                    holder.fileImgPreview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Every media entry of the post, not only the first, goes to
                            // PictureViewer as one JSON array string, for example
                            // ["a.jpg","b.jpg"].
                            JSONArray img_arr = new JSONArray();
                            for (int i = 0; i < jsonItem.optJSONArray("media").length(); i++) {
                                img_arr.put(jsonItem.optJSONArray("media").optString(i));
                            }

                            Intent i = new Intent(context, PictureViewer.class);
                            i.putExtra("getFiles", String.valueOf(img_arr));
                            context.startActivity(i);
                        }
                    });
                    break;
            }

        } else {
            holder.fileImgPreview.setVisibility(View.GONE);
        }

        holder.item_menu.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                // getLocationInWindow fills the array with the menu icon's x and y in window
                // pixels, which showContentDialog uses to place the dialog near it.
                int[] location = new int[2];
                view.getLocationInWindow(location);

                // Get the x, y location
                int x = location[0];
                int y = location[1];

                // The post id drives delete and reply, and the text is what copy and reply use.
                showContentDialog(x, y, jsonItem.optString("_id"), jsonItem.optString("text"), view);
            }
        });

        //reply content--------------------------------------------------------------------------------
        if (itemList.optJSONObject(position).has("reply")) {

            holder.options.setVisibility(View.VISIBLE);
            // The replied name always comes from the static ChannelActivity.mentorName, not from
            // the reply object.
            holder.tvNameReplied.setText(ChannelActivity.mentorName);

            // For a JSON null, optString yields the text null, so that value is not shown.
            if (!(itemList.optJSONObject(position).optJSONObject("reply")).optString("replyText").equals("null")) {
                holder.tvTextReplied.setText((itemList.optJSONObject(position).optJSONObject("reply")).optString("replyText"));
            }

            // A missing replyMedia array hides the reply preview; an empty array gives an empty
            // URL, which matches no extension below.
            if ((itemList.optJSONObject(position).optJSONObject("reply")).optJSONArray("replyMedia") != null) {
                // Same name and extension derivation as for the main media, shown in the worked
                // example above.
                urlReplied = (itemList.optJSONObject(position).optJSONObject("reply")).optJSONArray("replyMedia").optString(0);

                nameReplied = urlReplied.substring(urlReplied.lastIndexOf("/") + 1);
                extensionReplied = nameReplied.substring(nameReplied.lastIndexOf(".") + 1);

                //add content--------------------------------------------------------------------
                if (extensionReplied.equals("pdf") || extensionReplied.equals("xpdf") || extensionReplied.equals("doc") || extensionReplied.equals("docx")
                        || extensionReplied.equals("ppt") || extensionReplied.equals("pptx")
                        || extensionReplied.equals("xls") || extensionReplied.equals("xlsx") || extensionReplied.equals("mp4") || extensionReplied.equals("mkv")
                        || extensionReplied.equals("avi") || extensionReplied.equals("aac")
                        || extensionReplied.equals("mp3") || extensionReplied.equals("wav") || extensionReplied.equals("jpg") || extensionReplied.equals("jpeg")
                        || extensionReplied.equals("png") || extensionReplied.equals("gif")) {

                    TextView downloadOpenFileReplied = holder.itemView.findViewById(R.id.downloadOpenFileReplied);
                    downloadOpenFileReplied.setVisibility(View.VISIBLE);
                    file = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/Channel/" + nameReplied);
                    if (!file.exists()) {
                        downloadOpenFileReplied.setText("دانلود فایل");
                        downloadOpenFileReplied.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_baseline_file_download_24), null);
                    } else {
                        downloadOpenFileReplied.setText("باز کردن فایل");
                        downloadOpenFileReplied.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_baseline_folder_open_24), null);
                    }

                    downloadOpenFileReplied.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Dexter.withActivity(activity)
                                    .withPermissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    ).withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        // The reply values are derived again from this row's
                                        // captured jsonItem, for the same reason as in the main
                                        // handler.
                                        urlReplied = (jsonItem.optJSONObject("reply")).optJSONArray("replyMedia").optString(0);

                                        nameReplied = urlReplied.substring(urlReplied.lastIndexOf("/") + 1);
                                        extensionReplied = nameReplied.substring(nameReplied.lastIndexOf(".") + 1);
                                        file = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/Channel/" + nameReplied);

                                        if (!file.exists()) {
                                            cancelDownloadReplied.setVisibility(View.VISIBLE);
                                            cancelDownloadReplied.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    AndroidNetworking.forceCancel("Downloader");
                                                }
                                            });
                                            // The reply file goes into the same folder as main
                                            // media, so main and reply files with the same name
                                            // share one local copy.
                                            downloadFile(urlReplied, sdCard.getAbsolutePath(), nameReplied, view);
                                        } else {

                                            cancelDownloadReplied.setVisibility(View.GONE);
                                            Intent PdfIntent = new Intent(Intent.ACTION_VIEW);
                                            PdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            PdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/Download/SysaRen/Channel/" + nameReplied);
                                            Uri pdfURI = getCacheFilePath(nameReplied, pdfFile);
                                            if (pdfURI == null) return;
                                            PdfIntent.setDataAndType(pdfURI, "*/*");
                                            PdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            activity.startActivity(PdfIntent);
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

                // Mirrors the main switch but targets the reply views and reads the reply's
                // replyText and replyMedia.
                switch (extensionReplied) {

                    case "pdf":
                    case "xpdf":

                        holder.fileImgPreviewReplied.setImageResource(R.drawable.file_pdf);
                        holder.fileImgPreviewReplied.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(context, PDFViewer.class);
                                i.putExtra("url", (jsonItem.optJSONObject("reply")).optJSONArray("replyMedia").optString(0));
                                context.startActivity(i);
                            }
                        });
                        break;

                    case "doc":
                    case "docx":
                        holder.fileImgPreviewReplied.setImageResource(R.drawable.file_word);
                        holder.fileImgPreviewReplied.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        break;

                    case "ppt":
                    case "pptx":
                        holder.fileImgPreviewReplied.setImageResource(R.drawable.file_powerpoint);
                        break;

                    case "xls":
                    case "xlsx":
                        holder.fileImgPreviewReplied.setImageResource(R.drawable.file_excel);
                        break;

                    case "mp4":
                    case "mkv":
                    case "avi":

                        Glide.with(context).load((jsonItem.optJSONObject("reply")).optJSONArray("replyMedia").optString(0))
                                .thumbnail(Glide.with(context).load((jsonItem.optJSONObject("reply")).optJSONArray("replyMedia").optString(0)))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(new RequestOptions().override(1024, 768)).into(holder.fileImgPreviewReplied);

                        holder.fileImgPreviewReplied.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(context, VideoPlayer.class);
                                // The video title comes from the reply text, not from the main
                                // post text.
                                i.putExtra("title", jsonItem.optJSONObject("reply").optString("replyText"));
                                i.putExtra("film", (jsonItem.optJSONObject("reply")).optJSONArray("replyMedia").optString(0));
                                context.startActivity(i);
                            }
                        });
                        break;

                    case "aac":
                    case "mp3":
                    case "wav":
                        holder.fileImgPreviewReplied.setVisibility(View.GONE);
                        holder.jcplayerReplied.setVisibility(View.VISIBLE);

                        ArrayList<JcAudio> jcAudios = new ArrayList<>();
                        // The audio title is the reply text, and the playlist holds the first
                        // reply media URL only.
                        jcAudios.add(JcAudio.createFromURL(jsonItem.optJSONObject("reply").optString("replyText"), (jsonItem.optJSONObject("reply")).optJSONArray("replyMedia").optString(0)));
                        holder.jcplayerReplied.initPlaylist(jcAudios, null);

                        break;

                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "gif":
                        Glide.with(context).load((jsonItem.optJSONObject("reply")).optJSONArray("replyMedia").optString(0)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.android).into(holder.fileImgPreviewReplied);

                        holder.fileImgPreviewReplied.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                JSONArray img_arr = new JSONArray();
                                // Collects all reply media URLs for the viewer, the same way as
                                // for the main post.
                                for (int i = 0; i < jsonItem.optJSONObject("reply").optJSONArray("replyMedia").length(); i++) {
                                    img_arr.put(jsonItem.optJSONObject("reply").optJSONArray("replyMedia").optString(i));
                                }

                                Intent i = new Intent(context, PictureViewer.class);
                                i.putExtra("getFiles", String.valueOf(img_arr));
                                context.startActivity(i);
                            }
                        });
                        break;
                }

            } else {
                //no media file
                holder.fileImgPreviewReplied.setVisibility(View.GONE);
            }
        } else {
            // Hiding the whole options block keeps a recycled row from showing an earlier post's
            // reply.
            holder.options.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return itemList != null ? itemList.length() : 0;
    }

    /**
     * Looks up the row's views once, and also writes the adapter's shared download TextView
     * fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView filePreview, tvTextReplied, tvNameReplied;
        ImageView item_menu, fileImgPreview, fileImgPreviewReplied;
        RelativeLayout options;
        CardView channelCard;
        JcPlayerView jcplayer, jcplayerReplied;

        public MyViewHolder(View itemView) {
            super(itemView);

            options = itemView.findViewById(R.id.options);
            jcplayer = itemView.findViewById(R.id.jcplayer);
            item_menu = itemView.findViewById(R.id.item_menu);
            channelCard = itemView.findViewById(R.id.channelCard);
            filePreview = itemView.findViewById(R.id.filePreview);
            tvTextReplied = itemView.findViewById(R.id.tvTextReplied);
            tvNameReplied = itemView.findViewById(R.id.tvNameReplied);
            // These five assignments go to adapter fields, not holder fields, so each new holder
            // replaces the views that downloadFile and the click handlers use.
            cancelDownload = itemView.findViewById(R.id.cancelDownload);
            fileDownloading = itemView.findViewById(R.id.fileDownloading);
            fileImgPreview = itemView.findViewById(R.id.fileImgPreview);
            jcplayerReplied = itemView.findViewById(R.id.jcplayerReplied);
            downloadOpenFile = itemView.findViewById(R.id.downloadOpenFile);
            cancelDownloadReplied = itemView.findViewById(R.id.cancelDownloadReplied);
            fileImgPreviewReplied = itemView.findViewById(R.id.fileImgPreviewReplied);
            downloadOpenFileReplied = itemView.findViewById(R.id.downloadOpenFileReplied);
        }
    }

    /**
     * Shows a floating options menu with copy, reply and delete for one post; x and y are the menu
     * icon's window coordinates, and mView anchors snackbars.
     */
    void showContentDialog(int x, int y, String id, String msg, View mView) {
        //custom dialog
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the dialog_options layout draw its own shape without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_options);

        //check for language
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {

            // keep the options dialog left-to-right on a Persian locale
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }

        // Top-left gravity makes x and y absolute offsets from the window corner; an icon at
        // 600,300 puts the dialog's corner at 680,350.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = x + 80;
        wmlp.y = y + 50;

        // The dialog is shown before the option views are looked up, so findViewById finds them in
        // the inflated content.
        dialog.show();

        // Find the TextView in your dialog
        TextView copy = dialog.findViewById(R.id.copy);
        TextView reply = dialog.findViewById(R.id.reply);
        TextView delete = dialog.findViewById(R.id.delete);
        TextView report = dialog.findViewById(R.id.report);
        // Report is hidden for every post in this adapter.
        report.setVisibility(View.GONE);

        copy.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                new MyClipboardManager().copyToClipboard(context, msg);
                AppController.showSnack(context, mView, "متن پیام کپی شد");

            }
        });

        reply.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // The static type is set before the callback so ChannelActivity can tell that the
                // next send is a reply; the last argument is passed as an empty string.
                ChannelActivity.type = "reply";
                dialog.dismiss();
                onReplyChannelPost.ReplyChannelPost(id, ChannelActivity.mentorName, msg, "");
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only the post id is passed; removing the row and refreshing the list are up to
                // the callback's implementation.
                onDeleteChannelPost.DeleteChannelPost(id);
            }
        });
    }

    /**
     * Copies toUri into the external cache folder "camera" under mName and returns a FileProvider
     * URI with authority "<package>.provider", or null if the copy fails. FileProvider only serves paths listed in that
     * provider's config. When toUri is null, nothing is copied and the URI points at whatever is
     * already cached under mName.
     */
    Uri getCacheFilePath(String mName, File toUri) {
        // getExternalCacheDir is app-specific storage, so the cached copy is removed with the
        // app's cache.
        final File path = new File(context.getExternalCacheDir(), "camera");
        if (!path.exists()) path.mkdirs();
        File img = null;
        if (toUri == null) {
            img = new File(path, mName);
        } else {
            img = new File(path, mName);
            try (FileInputStream inStream = new FileInputStream(toUri);
                 FileOutputStream outStream = new FileOutputStream(img)) {
                FileChannel inChannel = inStream.getChannel();
                FileChannel outChannel = outStream.getChannel();
                // Copies the full source length starting at offset zero into the cache file; the
                // try-with-resources block closes both streams even when the copy throws.
                inChannel.transferTo(0, inChannel.size(), outChannel);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // The authority is the package name plus .provider and must match the FileProvider
        // declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context, activity.getApplicationContext().getPackageName() + ".provider", img);
    }

    //download file
    void downloadFile(String url, String dirPath, String fileName, View mView) {
        // Both shared buttons are disabled until the download ends, so a second tap cannot start
        // another download meanwhile.
        downloadOpenFile.setEnabled(false);
        downloadOpenFileReplied.setEnabled(false);

        // The tag lets the cancel buttons stop this request with forceCancel, and the file is
        // saved as fileName inside dirPath.
        AndroidNetworking.download(url, dirPath, fileName).setTag("Downloader").setPriority(Priority.HIGH).build().setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onProgress(long bytesDownloaded, long totalBytes) {
                fileDownloading.setVisibility(View.VISIBLE);
                // total size is unknown or under 1 KB: no percentage to show
                if (totalBytes / 1024 > 0) {
                    // The percent comes from whole kilobytes, with the multiply done before the
                    // divide: 512000 of 1024000 bytes gives 500 times 100 divided by 1000, which
                    // is 50 percent of 1000 KB.
                    fileDownloading.setText("دانلود " + (bytesDownloaded / 1024) * 100 / (totalBytes / 1024) + " درصد از " + (totalBytes / 1024) + " کیلوبایت ");
                }
            }
        }).startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                // On success all shared download views are reset, and ChannelActivity reloads the
                // list so the bound rows now find the file and show the open label.
                fileDownloading.setVisibility(View.GONE);
                cancelDownload.setVisibility(View.GONE);
                cancelDownloadReplied.setVisibility(View.GONE);
                downloadOpenFile.setEnabled(true);
                downloadOpenFileReplied.setEnabled(true);

                //update screen
                ((ChannelActivity) compatActivity).Channel();
            }

            @Override
            public void onError(ANError anError) {
                fileDownloading.setVisibility(View.GONE);
                cancelDownload.setVisibility(View.GONE);
                cancelDownloadReplied.setVisibility(View.GONE);
                downloadOpenFile.setEnabled(true);
                downloadOpenFileReplied.setEnabled(true);

                // Errors and forced cancels both end here, so a cancel also resets the views and
                // shows this retry snackbar.
                AppController.showSnack(activity, mView, "دانلود لغو شد ٬ مجددا تلاش کنید.");
            }
        });
    }
}
