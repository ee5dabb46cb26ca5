/*
 * Gives typed access to the views of the dialog_edit_package layout: a MaterialCardView root
 * holding three TextViews, a SwitchCompat and a TextInputEditText. The inflate overloads build the
 * view tree without attaching it during inflation, add it to the parent only when asked, then hand
 * it to bind. bind checks the five children in a fixed order. It either returns a binding holding
 * all of them or throws, naming the first id it could not find.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.sysaren.R;

public final class DialogEditPackageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final TextView editPackage;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputEditText mentorPrice;

  private DialogEditPackageBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView activeStatus, @NonNull SwitchCompat activeSwitch,
      @NonNull TextView editPackage, @NonNull TextView label,
      @NonNull TextInputEditText mentorPrice) {
    this.rootView = rootView;
    this.activeStatus = activeStatus;
    this.activeSwitch = activeSwitch;
    this.editPackage = editPackage;
    this.label = label;
    this.mentorPrice = mentorPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params suited to it, while false keeps inflation
    // from attaching it.
    View root = inflater.inflate(R.layout.dialog_edit_package, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPackageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the error reports the one
      // earliest in this list.
      id = R.id.active_status;
      TextView activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.active_switch;
      // findChildViewById is generic, so the assignment casts the result to SwitchCompat. A view
      // of another class under this id throws ClassCastException instead of breaking out.
      SwitchCompat activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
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

      id = R.id.mentor_price;
      TextInputEditText mentorPrice = ViewBindings.findChildViewById(rootView, id);
      if (mentorPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root must be a MaterialCardView for
      // the cast to hold.
      return new DialogEditPackageBinding((MaterialCardView) rootView, activeStatus, activeSwitch,
          editPackage, label, mentorPrice);
    }
    // getResourceName turns the numeric id held in id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
