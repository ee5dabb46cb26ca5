/*
 * Binds the util_edtv_number layout, whose FrameLayout root holds an edit text, two images and a
 * sub-text label, to final fields. Unlike the right-aligned variants, it has no title label, so
 * bind checks only four ids: edit_text, img, imgClear, tvSubText. Both inflate paths call bind,
 * which either returns a fully populated binding or throws for the first absent view.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilEdtvNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvSubText;

  /**
   * Private; only bind calls it, after finding each view.
   */
  private UtilEdtvNumberBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull ImageView img, @NonNull ImageView imgClear, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.editText = editText;
    this.img = img;
    this.imgClear = imgClear;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilEdtvNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilEdtvNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but is told not to attach. The add below
    // needs a non-null parent when attachToParent is true and runs before bind, so a failure in
    // bind leaves the root in parent.
    View root = inflater.inflate(R.layout.util_edtv_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilEdtvNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked up; a null result breaks to the throw
    // with that id intact. For example, if imgClear is missing, tvSubText is never searched and
    // the message names imgClear.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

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

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only when all four views exist, so a wrongly typed root
      // fails here with ClassCastException.
      return new UtilEdtvNumberBinding((FrameLayout) rootView, editText, img, imgClear, tvSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
