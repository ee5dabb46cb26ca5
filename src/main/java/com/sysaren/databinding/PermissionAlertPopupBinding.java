/*
 * Wraps a permission_alert_popup layout: a LinearLayout root holding three TextViews and an
 * ImageView. Callers inflate it, optionally into a parent, and then read the four views from the
 * public fields. bind is the single place that locates them, and it checks that all four exist
 * before any holder is built.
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

public final class PermissionAlertPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionAlertContentTextView;

  @NonNull
  public final TextView permissionAlertNotNowTextView;

  @NonNull
  public final TextView permissionAlertSettingsTextView;

  @NonNull
  public final ImageView permissionAlertTypeImageView;

  private PermissionAlertPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionAlertContentTextView,
      @NonNull TextView permissionAlertNotNowTextView,
      @NonNull TextView permissionAlertSettingsTextView,
      @NonNull ImageView permissionAlertTypeImageView) {
    this.rootView = rootView;
    this.permissionAlertContentTextView = permissionAlertContentTextView;
    this.permissionAlertNotNowTextView = permissionAlertNotNowTextView;
    this.permissionAlertSettingsTextView = permissionAlertSettingsTextView;
    this.permissionAlertTypeImageView = permissionAlertTypeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was inflated or bound, so callers can attach it to a container; every
    // view in the fields sits inside it.
    return rootView;
  }

  @NonNull
  public static PermissionAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added exactly once, by the addView
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAlertPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // A labelled block replaces nested ifs. Each failed lookup breaks out with id still set to
    // that view, so the four checks run in declaration order and stop at the first gap.
    missingId: {
      id = R.id.permissionAlertContentTextView;
      TextView permissionAlertContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertContentTextView == null) {
        break missingId;
      }

      id = R.id.permissionAlertNotNowTextView;
      TextView permissionAlertNotNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertNotNowTextView == null) {
        break missingId;
      }

      id = R.id.permissionAlertSettingsTextView;
      TextView permissionAlertSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertSettingsTextView == null) {
        break missingId;
      }

      id = R.id.permissionAlertTypeImageView;
      ImageView permissionAlertTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertTypeImageView == null) {
        break missingId;
      }

      return new PermissionAlertPopupBinding((LinearLayout) rootView,
          permissionAlertContentTextView, permissionAlertNotNowTextView,
          permissionAlertSettingsTextView, permissionAlertTypeImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
