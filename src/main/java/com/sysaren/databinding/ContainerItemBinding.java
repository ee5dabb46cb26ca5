/*
 * Gives typed access to the container_item layout: a CardView root and seventeen child views. Many
 * children come in pairs named with and without a Replied suffix, each pair holding text views,
 * image previews and JcPlayerView players. The rest are two RelativeLayouts, a LinearLayout, a
 * menu ImageView, two MaterialTextViews and a plain View. inflate always inflates detached,
 * optionally adds the root to the parent, then calls bind. bind resolves the seventeen children by
 * id in field order, and any absent one stops binding with a NullPointerException naming it. The
 * root is held both privately and as channelCard, which is the same object.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class ContainerItemBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final TextView cancelDownload;

    @NonNull
    public final TextView cancelDownloadReplied;

    /**
     * Holds the same object as rootView, filled by casting the root rather than by an id lookup.
     */
    @NonNull
    public final androidx.cardview.widget.CardView channelCard;

    @NonNull
    public final TextView downloadOpenFile;

    @NonNull
    public final TextView downloadOpenFileReplied;

    /**
     * The layout must declare MaterialTextView, or a subclass, for fileDownloading and
     * filePreview. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialTextView fileDownloading;

    @NonNull
    public final ImageView fileImgPreview;

    @NonNull
    public final ImageView fileImgPreviewReplied;

    @NonNull
    public final MaterialTextView filePreview;

    @NonNull
    public final RelativeLayout headerReply;

    @NonNull
    public final ImageView itemMenu;

    /**
     * Both players must be JcPlayerView instances in the layout, for the same cast reason as the
     * other typed fields.
     */
    @NonNull
    public final JcPlayerView jcplayer;

    @NonNull
    public final JcPlayerView jcplayerReplied;

    @NonNull
    public final LinearLayout linMedia;

    /**
     * Typed as plain View, so any view class under this id binds. Callers needing a subtype must
     * cast it themselves.
     */
    @NonNull
    public final View ln;

    @NonNull
    public final RelativeLayout options;

    @NonNull
    public final TextView tvNameReplied;

    @NonNull
    public final TextView tvTextReplied;

    /**
     * Private, so instances come only from bind. Every argument has passed a null check there, and
     * the public fields therefore carry no checks of their own.
     */
    private ContainerItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
                                 @NonNull TextView cancelDownload, @NonNull TextView cancelDownloadReplied,
                                 @NonNull androidx.cardview.widget.CardView channelCard,
                                 @NonNull TextView downloadOpenFile, @NonNull TextView downloadOpenFileReplied,
                                 @NonNull MaterialTextView fileDownloading, @NonNull ImageView fileImgPreview,
                                 @NonNull ImageView fileImgPreviewReplied, @NonNull MaterialTextView filePreview,
                                 @NonNull RelativeLayout headerReply, @NonNull ImageView itemMenu,
                                 @NonNull JcPlayerView jcplayer, @NonNull JcPlayerView jcplayerReplied,
                                 @NonNull LinearLayout linMedia, @NonNull View ln, @NonNull RelativeLayout options,
                                 @NonNull TextView tvNameReplied, @NonNull TextView tvTextReplied) {
        this.rootView = rootView;
        this.cancelDownload = cancelDownload;
        this.cancelDownloadReplied = cancelDownloadReplied;
        this.channelCard = channelCard;
        this.downloadOpenFile = downloadOpenFile;
        this.downloadOpenFileReplied = downloadOpenFileReplied;
        this.fileDownloading = fileDownloading;
        this.fileImgPreview = fileImgPreview;
        this.fileImgPreviewReplied = fileImgPreviewReplied;
        this.filePreview = filePreview;
        this.headerReply = headerReply;
        this.itemMenu = itemMenu;
        this.jcplayer = jcplayer;
        this.jcplayerReplied = jcplayerReplied;
        this.linMedia = linMedia;
        this.ln = ln;
        this.options = options;
        this.tvNameReplied = tvNameReplied;
        this.tvTextReplied = tvTextReplied;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params. With attachToParent
        // true, parent must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.container_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id' for the error below.
        int id;
        missingId:
        {
            id = R.id.cancelDownload;
            // Lookups run in the same order as the fields. When several views are missing, the one
            // reported is the first in this order.
            TextView cancelDownload = ViewBindings.findChildViewById(rootView, id);
            if (cancelDownload == null) {
                break missingId;
            }

            id = R.id.cancelDownloadReplied;
            TextView cancelDownloadReplied = ViewBindings.findChildViewById(rootView, id);
            if (cancelDownloadReplied == null) {
                break missingId;
            }

            // The cast runs after only cancelDownload and cancelDownloadReplied have been checked.
            // A root that is not a CardView throws ClassCastException here, before any of the
            // fifteen later ids can be reported missing.
            androidx.cardview.widget.CardView channelCard = (androidx.cardview.widget.CardView) rootView;

            id = R.id.downloadOpenFile;
            TextView downloadOpenFile = ViewBindings.findChildViewById(rootView, id);
            if (downloadOpenFile == null) {
                break missingId;
            }

            id = R.id.downloadOpenFileReplied;
            TextView downloadOpenFileReplied = ViewBindings.findChildViewById(rootView, id);
            if (downloadOpenFileReplied == null) {
                break missingId;
            }

            id = R.id.fileDownloading;
            MaterialTextView fileDownloading = ViewBindings.findChildViewById(rootView, id);
            if (fileDownloading == null) {
                break missingId;
            }

            id = R.id.fileImgPreview;
            ImageView fileImgPreview = ViewBindings.findChildViewById(rootView, id);
            if (fileImgPreview == null) {
                break missingId;
            }

            id = R.id.fileImgPreviewReplied;
            ImageView fileImgPreviewReplied = ViewBindings.findChildViewById(rootView, id);
            if (fileImgPreviewReplied == null) {
                break missingId;
            }

            id = R.id.filePreview;
            MaterialTextView filePreview = ViewBindings.findChildViewById(rootView, id);
            if (filePreview == null) {
                break missingId;
            }

            id = R.id.headerReply;
            RelativeLayout headerReply = ViewBindings.findChildViewById(rootView, id);
            if (headerReply == null) {
                break missingId;
            }

            // The field is itemMenu but the id is item_menu. An error message shows the id form,
            // such as one ending in id/item_menu.
            id = R.id.item_menu;
            ImageView itemMenu = ViewBindings.findChildViewById(rootView, id);
            if (itemMenu == null) {
                break missingId;
            }

            id = R.id.jcplayer;
            JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
            if (jcplayer == null) {
                break missingId;
            }

            id = R.id.jcplayerReplied;
            JcPlayerView jcplayerReplied = ViewBindings.findChildViewById(rootView, id);
            if (jcplayerReplied == null) {
                break missingId;
            }

            id = R.id.linMedia;
            LinearLayout linMedia = ViewBindings.findChildViewById(rootView, id);
            if (linMedia == null) {
                break missingId;
            }

            id = R.id.ln;
            // Here the null check is the only requirement, because a View-typed lookup accepts any
            // class.
            View ln = ViewBindings.findChildViewById(rootView, id);
            if (ln == null) {
                break missingId;
            }

            id = R.id.options;
            RelativeLayout options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.tvNameReplied;
            TextView tvNameReplied = ViewBindings.findChildViewById(rootView, id);
            if (tvNameReplied == null) {
                break missingId;
            }

            id = R.id.tvTextReplied;
            TextView tvTextReplied = ViewBindings.findChildViewById(rootView, id);
            if (tvTextReplied == null) {
                break missingId;
            }

            // The root is cast again. It already passed this cast for channelCard, so both
            // references point to one object.
            return new ContainerItemBinding((androidx.cardview.widget.CardView) rootView, cancelDownload,
                    cancelDownloadReplied, channelCard, downloadOpenFile, downloadOpenFileReplied, fileDownloading,
                    fileImgPreview, fileImgPreviewReplied, filePreview, headerReply, itemMenu, jcplayer, jcplayerReplied,
                    linMedia, ln, options, tvNameReplied, tvTextReplied);
        }
        // This is reached only through a break out of the labelled block. id then holds the first
        // absent view's id, which is turned into a resource name for the message. The exception
        // type is NullPointerException, not a resource exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
