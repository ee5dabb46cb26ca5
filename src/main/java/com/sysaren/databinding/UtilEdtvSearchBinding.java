/*
 * Binds the util_edtv_search layout to final fields for an edit text, two images, and the
 * FrameLayout root itself, exposed as frmBase. Three views are looked up under the root, while
 * frmBase is taken directly from the root. Every inflate path ends in bind, which returns a
 * binding or throws naming the first absent view.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilEdtvSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Refers to the same object as rootView, so frmBase and getRoot always return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout frmBase;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  private UtilEdtvSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout frmBase, @NonNull ImageView img, @NonNull ImageView imgClear) {
    this.rootView = rootView;
    this.editText = editText;
    this.frmBase = frmBase;
    this.img = img;
    this.imgClear = imgClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilEdtvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilEdtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The manual add below needs parent non-null when
    // attachToParent is true and happens before bind, so a failing bind leaves the root attached.
    View root = inflater.inflate(R.layout.util_edtv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilEdtvSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search; on the first null, the break leaves id naming that view.
    // For example, if img is absent, imgClear is never checked and the message names img.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is taken by casting rather than by an id lookup, because findChildViewById
      // searches the root's descendants and not the root. The cast runs right after the edit_text
      // lookup, so a non-FrameLayout root fails with ClassCastException before img and imgClear
      // are checked.
      FrameLayout frmBase = (FrameLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      return new UtilEdtvSearchBinding((FrameLayout) rootView, editText, frmBase, img, imgClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
