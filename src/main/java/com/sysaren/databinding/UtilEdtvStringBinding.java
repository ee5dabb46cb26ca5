/*
 * Binds the util_edtv_string layout, a FrameLayout root with an edit text, two images, a counter
 * label and a sub-text label, to final fields. The inflate overloads build the tree and then call
 * bind, which can also take a root inflated elsewhere. bind checks edit_text, img, imgClear,
 * tvCounter and tvSubText in that order and throws for the first one missing, so an instance
 * always has all five views.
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

public final class UtilEdtvStringBinding implements ViewBinding {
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

  /**
   * Private; only bind constructs, after every view has been located.
   */
  private UtilEdtvStringBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull ImageView img, @NonNull ImageView imgClear, @NonNull TextView tvCounter,
      @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.editText = editText;
    this.img = img;
    this.imgClear = imgClear;
    this.tvCounter = tvCounter;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilEdtvStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilEdtvStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params, but the inflater never attaches. The add on the next
    // line requires a non-null parent when attachToParent is true and precedes bind.
    View root = inflater.inflate(R.layout.util_edtv_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilEdtvStringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before searching; a null result breaks to the throw with that id
    // kept. For example, if tvCounter is missing, tvSubText is never looked up and the message
    // names tvCounter.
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

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new UtilEdtvStringBinding((FrameLayout) rootView, editText, img, imgClear, tvCounter,
          tvSubText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
