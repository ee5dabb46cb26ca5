/*
 * Binds the dialog_spinner layout, a FrameLayout root holding a LinearLayout and a
 * NestedScrollView. inflate builds the tree and calls bind, which resolves the two children by id
 * and takes the third field straight from the root. It throws instead of returning a partial
 * binding.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DialogSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so frmBase and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout frmBase;

  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final NestedScrollView scroll;

  private DialogSpinnerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmBase,
      @NonNull LinearLayout linearBase, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.frmBase = frmBase;
    this.linearBase = linearBase;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent; the addView below does that only when asked.
    View root = inflater.inflate(R.layout.dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so no missing-id check applies to it; a
      // root that is not a FrameLayout throws ClassCastException here before any lookup runs.
      FrameLayout frmBase = (FrameLayout) rootView;

      // Only the two child views are searched; if linear_base is missing, the message names that
      // id and scroll is never looked up.
      id = R.id.linear_base;
      LinearLayout linearBase = ViewBindings.findChildViewById(rootView, id);
      if (linearBase == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The same root reference is passed twice, as rootView and as frmBase.
      return new DialogSpinnerBinding((FrameLayout) rootView, frmBase, linearBase, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
