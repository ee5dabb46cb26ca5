/*
 * Binds the util_radio layout to fields for two images, a text, an inner LinearLayout and the root
 * itself. inflate creates the views detached, optionally adds them to the parent, and calls bind.
 * bind looks up four children by id and reuses the root as linearBase. A missing child stops the
 * lookups at once and raises a NullPointerException naming it.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgUnchecked;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final TextView txt;

  private UtilRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgUnchecked, @NonNull LinearLayout linearBackground,
      @NonNull LinearLayout linearBase, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.imgUnchecked = imgUnchecked;
    this.linearBackground = linearBackground;
    this.linearBase = linearBase;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps one path for both cases; parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.util_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilRadioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The checks run in the order img, imgUnchecked, linearBackground, txt; the first view that
      // is missing ends the block, and no later lookup is attempted.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgUnchecked;
      ImageView imgUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (imgUnchecked == null) {
        break missingId;
      }

      id = R.id.linearBackground;
      LinearLayout linearBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBackground == null) {
        break missingId;
      }

      // linearBase is the root view itself, not a looked-up child, so it needs no null check, and
      // it is the same object that getRoot returns; a root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout linearBase = (LinearLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new UtilRadioBinding((LinearLayout) rootView, img, imgUnchecked, linearBackground,
          linearBase, txt);
    }
    // For example, if linearBackground is absent, id still holds its resource id at this point,
    // and the error message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
