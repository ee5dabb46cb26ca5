/*
 * Binds the post_layout_media_list_item layout to four typed children under a LinearLayout root.
 * Inflating goes through inflate, and both inflate forms then call bind, which finds each child by
 * id and creates the binding only if all four are present. On the first missing child it throws an
 * exception carrying that view's resource name.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class PostLayoutMediaListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMediaCoverImage;

  @NonNull
  public final ImageView ivVolumeControl;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ProgressBar progressBar;

  private PostLayoutMediaListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMediaCoverImage, @NonNull ImageView ivVolumeControl,
      @NonNull FrameLayout mediaContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivMediaCoverImage = ivMediaCoverImage;
    this.ivVolumeControl = ivVolumeControl;
    this.mediaContainer = mediaContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLayoutMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLayoutMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the new root; attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_layout_media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLayoutMediaListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it naming the missing view; later
    // lookups are skipped.
    missingId: {
      id = R.id.ivMediaCoverImage;
      ImageView ivMediaCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.ivVolumeControl;
      ImageView ivVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeControl == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is only cast, never looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PostLayoutMediaListItemBinding((LinearLayout) rootView, ivMediaCoverImage,
          ivVolumeControl, mediaContainer, progressBar);
    }
    // Example: if ivMediaCoverImage and ivVolumeControl are found but mediaContainer is not, id is
    // R.id.mediaContainer and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
