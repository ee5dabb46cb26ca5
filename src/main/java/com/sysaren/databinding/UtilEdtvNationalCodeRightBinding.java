/*
 * Binds the util_edtv_national_code_right layout to final fields for its edit text, two images,
 * sub-text label and title label. The root must be a FrameLayout. It looks up the same five ids in
 * the same order as UtilEdtvMobileRightBinding and differs only in the layout it inflates. Each
 * inflate path ends in bind, which either returns a binding with every field found or throws
 * naming the first absent view.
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

public final class UtilEdtvNationalCodeRightBinding implements ViewBinding {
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
   * Reachable only from bind, which guarantees that every argument is a view it actually found.
   */
  private UtilEdtvNationalCodeRightBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editText, @NonNull ImageView img, @NonNull ImageView imgClear,
      @NonNull TextView tvSubText, @NonNull TextView tvTitleLbl) {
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
  public static UtilEdtvNationalCodeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view detached and uses no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilEdtvNationalCodeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done by hand on the next
    // line, which requires parent to be non-null when attachToParent is true. Because the add
    // precedes bind, a failing bind still leaves the root in parent.
    View root = inflater.inflate(R.layout.util_edtv_national_code_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilEdtvNationalCodeRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so on the first null the break leaves id holding
    // that view's id. For example, if img is missing, the later imgClear, tvSubText and tvTitleLbl
    // lookups never run and the message names img.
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

      // The root is cast after all five lookups, so a non-FrameLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new UtilEdtvNationalCodeRightBinding((FrameLayout) rootView, editText, img, imgClear,
          tvSubText, tvTitleLbl);
    }
    // Resolves the failing id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
