/*
 * Gives typed access to the util_toolbar layout, whose root is a FrameLayout holding the dashboard
 * and wallet images and the tvRole text. inflate creates the views and defers to bind. bind
 * resolves each ID once and stores the views in final fields.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to put on screen or add to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dashboard;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final ImageView wallet;

  private UtilToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView dashboard,
      @NonNull TextView tvRole, @NonNull ImageView wallet) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.tvRole = tvRole;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent's layout params apply, while the
    // return value stays the inflated FrameLayout.
    View root = inflater.inflate(R.layout.util_toolbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dashboard;
      ImageView dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a FrameLayout.
      return new UtilToolbarBinding((FrameLayout) rootView, dashboard, tvRole, wallet);
    }
    // If dashboard and tvRole resolve but wallet does not, id is R.id.wallet and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
