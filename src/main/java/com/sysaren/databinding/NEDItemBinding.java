/*
 * Wraps the views of the n_e_d_item layout in typed final fields under a FrameLayout root. They
 * include two TextViews, three MaterialTextViews, an ImageView and a JcPlayerView. The inflate
 * methods inflate that layout and hand the root to bind, which can also be used alone. bind
 * resolves seven children by id in declaration order, throws a NullPointerException naming the
 * first id it cannot find, and otherwise returns a holder of all of them.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class NEDItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelDownload;

  @NonNull
  public final TextView downloadOpenFile;

  @NonNull
  public final MaterialTextView fileDownloading;

  @NonNull
  public final ImageView fileImgPreview;

  @NonNull
  public final MaterialTextView filePreview;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final MaterialTextView tvDate;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private NEDItemBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelDownload,
      @NonNull TextView downloadOpenFile, @NonNull MaterialTextView fileDownloading,
      @NonNull ImageView fileImgPreview, @NonNull MaterialTextView filePreview,
      @NonNull JcPlayerView jcplayer, @NonNull MaterialTextView tvDate) {
    this.rootView = rootView;
    this.cancelDownload = cancelDownload;
    this.downloadOpenFile = downloadOpenFile;
    this.fileDownloading = fileDownloading;
    this.fileImgPreview = fileImgPreview;
    this.filePreview = filePreview;
    this.jcplayer = jcplayer;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater only for layout params; the attach, if requested, happens below
    // so both cases share one code path.
    View root = inflater.inflate(R.layout.n_e_d_item, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    // The labeled block lets every failed lookup share the single error path after it; the block
    // ends in a return, so only a break reaches that path.
    missingId: {
      id = R.id.cancelDownload;
      TextView cancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.downloadOpenFile;
      TextView downloadOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadOpenFile == null) {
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

      id = R.id.filePreview;
      MaterialTextView filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.jcplayer;
      JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
      if (jcplayer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all seven lookups pass; another root type throws
      // ClassCastException here.
      return new NEDItemBinding((FrameLayout) rootView, cancelDownload, downloadOpenFile,
          fileDownloading, fileImgPreview, filePreview, jcplayer, tvDate);
    }
    // Resolves the numeric id into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is ever reported, because the search ends at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
