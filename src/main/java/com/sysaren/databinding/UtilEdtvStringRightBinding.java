/*
 * Gives typed access to the util_edtv_string_right layout: an edit field, two images, a
 * LinearLayout and three text labels under a FrameLayout root. inflate builds the view tree and
 * may add it to a parent, then defers to bind, which is also usable on a tree inflated elsewhere.
 * bind resolves the seven children one by one and creates the instance only when none is missing.
 * On the first absent id it throws NullPointerException with that id's resource name, so callers
 * never see a half-filled binding.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilEdtvStringRightBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout. getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitleLbl;

  private UtilEdtvStringRightBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull ImageView img, @NonNull ImageView imgClear, @NonNull LinearLayout linearBottom,
      @NonNull TextView tvCounter, @NonNull TextView tvSubText, @NonNull TextView tvTitleLbl) {
    this.rootView = rootView;
    this.editText = editText;
    this.img = img;
    this.imgClear = imgClear;
    this.linearBottom = linearBottom;
    this.tvCounter = tvCounter;
    this.tvSubText = tvSubText;
    this.tvTitleLbl = tvTitleLbl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilEdtvStringRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilEdtvStringRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root view, not the parent, comes back for bind. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.util_edtv_string_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilEdtvStringRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both imgClear and tvSubText are absent, the exception
    // names imgClear.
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

      id = R.id.linearBottom;
      // findChildViewById is generic, so the LinearLayout type is enforced only by this
      // assignment. A view with this id of another type throws ClassCastException here rather than
      // the missing-view exception.
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitleLbl;
      TextView tvTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLbl == null) {
        break missingId;
      }

      // All seven children were found. The root must still be a FrameLayout for this cast to
      // succeed.
      return new UtilEdtvStringRightBinding((FrameLayout) rootView, editText, img, imgClear,
          linearBottom, tvCounter, tvSubText, tvTitleLbl);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
