/*
 * Binds the util_radio_row layout, whose only element is an ETV_RADIO view. The root is exposed
 * both through getRoot and through the radio field, and both hold the same instance. inflate
 * attaches the view only on request, then delegates to bind.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_RADIO;

public final class UtilRadioRowBinding implements ViewBinding {
  @NonNull
  private final ETV_RADIO rootView;

  @NonNull
  public final ETV_RADIO radio;

  private UtilRadioRowBinding(@NonNull ETV_RADIO rootView, @NonNull ETV_RADIO radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public ETV_RADIO getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilRadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilRadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.util_radio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilRadioRowBinding bind(@NonNull View rootView) {
    // This check stands in for the child lookups other bindings use, so a null root fails here
    // with a clear message, not inside a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the inflated root is any other view type.
    ETV_RADIO radio = (ETV_RADIO) rootView;

    return new UtilRadioRowBinding((ETV_RADIO) rootView, radio);
  }
}
