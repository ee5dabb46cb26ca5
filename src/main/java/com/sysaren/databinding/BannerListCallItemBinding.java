/*
 * Binds the call-package banner row, rooted in a FrameLayout, to its status, time, price, label,
 * edit, container and confirm views. inflate builds the layout detached and passes its root to
 * bind. bind looks up seven children by id in a fixed order and builds the binding only when all
 * seven are found. The first missing view stops the search and raises a NullPointerException
 * carrying that id's resource name.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class BannerListCallItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final MaterialTextView btnConfirm;

  @NonNull
  public final MaterialTextView callTime;

  @NonNull
  public final TextView editPackage;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final MaterialTextView price;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BannerListCallItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeStatus, @NonNull MaterialTextView btnConfirm,
      @NonNull MaterialTextView callTime, @NonNull TextView editPackage, @NonNull TextView label,
      @NonNull LinearLayout lin1, @NonNull MaterialTextView price) {
    this.rootView = rootView;
    this.activeStatus = activeStatus;
    this.btnConfirm = btnConfirm;
    this.callTime = callTime;
    this.editPackage = editPackage;
    this.label = label;
    this.lin1 = lin1;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is added explicitly below, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.banner_list_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListCallItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return after all seven lookups succeed, or by break with id
    // set to the view not found. For example, if call_time is missing, the exception names
    // R.id.call_time and the two views already found are discarded.
    missingId: {
      id = R.id.active_status;
      // findChildViewById searches the root's descendants, so the root's own id never satisfies a
      // lookup.
      TextView activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.call_time;
      MaterialTextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.edit_package;
      TextView editPackage = ViewBindings.findChildViewById(rootView, id);
      if (editPackage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new BannerListCallItemBinding((FrameLayout) rootView, activeStatus, btnConfirm,
          callTime, editPackage, label, lin1, price);
    }
    // Throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
