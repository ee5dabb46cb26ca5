/*
 * Holds typed references to the two MaterialButton children of the dialog_check_internet layout,
 * whose root is a LinearLayout. inflate creates the layout, optionally adds it to a parent, and
 * calls bind on the root. bind finds checkNet, then openSettings, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sysaren.R;

public final class DialogCheckInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton checkNet;

  @NonNull
  public final MaterialButton openSettings;

  /**
   * Private, so instances come only from bind once both buttons have been found.
   */
  private DialogCheckInternetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton checkNet, @NonNull MaterialButton openSettings) {
    this.rootView = rootView;
    this.checkNet = checkNet;
    this.openSettings = openSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root is returned whatever attachToParent
    // is.
    View root = inflater.inflate(R.layout.dialog_check_internet, parent, false);
    // With attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInternetBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // checkNet is checked first, so if both buttons are missing the error names checkNet.
    missingId: {
      id = R.id.checkNet;
      MaterialButton checkNet = ViewBindings.findChildViewById(rootView, id);
      if (checkNet == null) {
        break missingId;
      }

      id = R.id.openSettings;
      MaterialButton openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new DialogCheckInternetBinding((LinearLayout) rootView, checkNet, openSettings);
    }
    // id holds the id of the lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
