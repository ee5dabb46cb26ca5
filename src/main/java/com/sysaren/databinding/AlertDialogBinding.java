/*
 * Holds the views of the alert_dialog layout: a LinearLayout root, five TextView_Component views
 * and one ImageView. inflate creates the hierarchy and then delegates to bind, so both paths share
 * one validation. Each required view is looked up by id, and the first one absent stops
 * construction with a NullPointerException naming it.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView_Component no;

  @NonNull
  public final TextView_Component yes;

  private AlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView_Component Description, @NonNull TextView_Component Name,
      @NonNull TextView_Component cancel, @NonNull ImageView icon, @NonNull TextView_Component no,
      @NonNull TextView_Component yes) {
    this.rootView = rootView;
    this.Description = Description;
    this.Name = Name;
    this.cancel = cancel;
    this.icon = icon;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation. Attaching is a separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order and stop at the first miss. When several
    // views are absent, only the first is reported.
    missingId: {
      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView_Component cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById is generic, and its result is type-checked only by this assignment. A
      // view of another type under this id therefore throws ClassCastException instead of the
      // missing-id error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.no;
      TextView_Component no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView_Component yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new AlertDialogBinding((LinearLayout) rootView, Description, Name, cancel, icon, no,
          yes);
    }
    // getResourceName turns the int id into a package:id/name string, which ends in :id/yes when
    // the yes view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
