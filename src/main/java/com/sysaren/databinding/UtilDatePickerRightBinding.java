/*
 * Binds the util_date_picker_right layout. inflate builds the view tree, bind looks up five
 * required children by resource id and stores them in public final fields, and getRoot returns the
 * FrameLayout at the top. Both inflate variants end in bind, so a layout that lacks any of those
 * ids fails when the binding is created, not later when a field is first used.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilDatePickerRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearDatePicker;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitleLbl;

  @NonNull
  public final TextView txtDate;

  private UtilDatePickerRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearDatePicker, @NonNull TextView tvSubText,
      @NonNull TextView tvTitleLbl, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.img = img;
    this.linearDatePicker = linearDatePicker;
    this.tvSubText = tvSubText;
    this.tvTitleLbl = tvTitleLbl;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilDatePickerRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilDatePickerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's own root,
    // which bind needs. The view is then added by hand only when asked, so parent must be non-null
    // if attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.util_date_picker_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilDatePickerRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that was not found. For example, if linear_date_picker is absent, img has already been
    // found, id equals R.id.linear_date_picker, and the three later lookups never run.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear_date_picker;
      LinearLayout linearDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (linearDatePicker == null) {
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

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new UtilDatePickerRightBinding((FrameLayout) rootView, img, linearDatePicker,
          tvSubText, tvTitleLbl, txtDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
