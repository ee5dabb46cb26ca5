/*
 * Gives typed access to the views of the util_edtv_string_multi_right layout: one edit field, two
 * images and three text labels under a FrameLayout root. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up every child by
 * id and calls the private constructor only after all six are found. A missing child makes bind
 * throw instead of returning a binding with null fields, so every public field is set on any
 * instance that exists.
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

public final class UtilEdtvStringMultiRightBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns this same FrameLayout on every call.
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
  public final TextView tvCounter;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitleLbl;

  private UtilEdtvStringMultiRightBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull ImageView img, @NonNull ImageView imgClear, @NonNull TextView tvCounter,
      @NonNull TextView tvSubText, @NonNull TextView tvTitleLbl) {
    this.rootView = rootView;
    this.editText = editText;
    this.img = img;
    this.imgClear = imgClear;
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
  public static UtilEdtvStringMultiRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilEdtvStringMultiRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent.
    // A non-null parent still supplies layout params, and attaching is done explicitly below.
    // Passing attachToParent as true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.util_edtv_string_multi_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilEdtvStringMultiRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // The cast requires the layout root to be a FrameLayout. Reaching this line means all six
      // children were found.
      return new UtilEdtvStringMultiRightBinding((FrameLayout) rootView, editText, img, imgClear,
          tvCounter, tvSubText, tvTitleLbl);
    }
    // Turns the int id into its full resource name in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
