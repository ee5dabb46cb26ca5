/*
 * Binds the util_edtv_mobile_right layout, a FrameLayout root holding an edit text, two images, a
 * sub-text label and a title label, to final fields. The inflate overloads create the view tree
 * and then call bind, and bind also accepts a root inflated elsewhere. bind checks the five views
 * in the order edit_text, img, imgClear, tvSubText, tvTitleLbl and throws for the first one that
 * is missing.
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

public final class UtilEdtvMobileRightBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTitleLbl;

  /**
   * Private, so a binding can only come from bind after every view has been found.
   */
  private UtilEdtvMobileRightBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull ImageView img, @NonNull ImageView imgClear, @NonNull TextView tvSubText,
      @NonNull TextView tvTitleLbl) {
    this.rootView = rootView;
    this.editText = editText;
    this.img = img;
    this.imgClear = imgClear;
    this.tvSubText = tvSubText;
    this.tvTitleLbl = tvTitleLbl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilEdtvMobileRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so placing getRoot into a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilEdtvMobileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params; the inflater never attaches. The add on the next
    // line needs a non-null parent whenever attachToParent is true, and it happens before bind can
    // fail.
    View root = inflater.inflate(R.layout.util_edtv_mobile_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilEdtvMobileRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, with tvSubText present but tvTitleLbl absent, the thrown message names tvTitleLbl.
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

      id = R.id.tvTitleLbl;
      TextView tvTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLbl == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a FrameLayout
      // raises ClassCastException instead of the missing-view message.
      return new UtilEdtvMobileRightBinding((FrameLayout) rootView, editText, img, imgClear,
          tvSubText, tvTitleLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
