/*
 * Holds typed references to the three views of the util_toolbar_back layout, two ImageViews and a
 * TextView, under a LinearLayout root. Both inflate overloads funnel into bind. bind looks the
 * views up in declaration order and builds the object only when all three are present, and every
 * field is final and set once.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilToolbarBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final TextView toolbarBackTitle;

  private UtilToolbarBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarBackImg, @NonNull TextView toolbarBackTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarBackTitle = toolbarBackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.util_toolbar_back, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilToolbarBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_back_img;
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      id = R.id.toolbar_back_title;
      TextView toolbarBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires rootView to be a
      // LinearLayout, or ClassCastException follows.
      return new UtilToolbarBackBinding((LinearLayout) rootView, toolbarBack, toolbarBackImg,
          toolbarBackTitle);
    }
    // Example: toolbar_back and toolbar_back_img are found but toolbar_back_title is absent, so id
    // is R.id.toolbar_back_title and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
