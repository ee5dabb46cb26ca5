/*
 * Binds the util_time_picker layout: a FrameLayout root with an image, a LinearLayout container
 * and two text views. inflate creates the views without attaching them, adds them to the parent if
 * asked, and passes the root to bind. bind finds the four children by id and throws, naming the
 * first missing one, before any binding object exists. The resource ids linear_time_picker and
 * txt_date are exposed as the fields linearTimePicker and txtDate.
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

public final class UtilTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearTimePicker;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView txtDate;

  private UtilTimePickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearTimePicker, @NonNull TextView tvSubText, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.img = img;
    this.linearTimePicker = linearTimePicker;
    this.tvSubText = tvSubText;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, and attachment happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.util_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilTimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The checks run in the order img, linear_time_picker, tvSubText, txt_date, and each failure
      // leaves its own id in id for the message.
      id = R.id.linear_time_picker;
      LinearLayout linearTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (linearTimePicker == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws a ClassCastException here after
      // all four lookups succeed.
      return new UtilTimePickerBinding((FrameLayout) rootView, img, linearTimePicker, tvSubText,
          txtDate);
    }
    // For example, with the container missing, the message reports the linear_time_picker resource
    // name and does not look up the two later text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
