/*
 * Binds the school_profile layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind then walks it once. bind fetches eleven required child views by resource id
 * and passes them, with the NestedScrollView root, to the private constructor. The object holds
 * only final references, so it reflects the tree as it was at bind time. Whether a caller inflates
 * a new tree or binds one that already exists, the work ends in bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class SchoolProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * NestedScrollView to fill this.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Done;

  @NonNull
  public final EditText_Component address;

  @NonNull
  public final EditText_Component birth;

  @NonNull
  public final EditText_Component companyName;

  @NonNull
  public final EditText_Component establishmentNumber;

  @NonNull
  public final EditText_Component establishmentYear;

  @NonNull
  public final EditText_Component fixedPhone;

  @NonNull
  public final EditText_Component managerName;

  @NonNull
  public final EditText_Component personalCode;

  @NonNull
  public final TextView_Component type;

  /**
   * Private, so in this class instances come only from bind, which has already null-checked every
   * view argument.
   */
  private SchoolProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView_Component Description, @NonNull TextView_Component Done,
      @NonNull EditText_Component address, @NonNull EditText_Component birth,
      @NonNull EditText_Component companyName, @NonNull EditText_Component establishmentNumber,
      @NonNull EditText_Component establishmentYear, @NonNull EditText_Component fixedPhone,
      @NonNull EditText_Component managerName, @NonNull EditText_Component personalCode,
      @NonNull TextView_Component type) {
    this.rootView = rootView;
    this.Description = Description;
    this.Done = Done;
    this.address = address;
    this.birth = birth;
    this.companyName = companyName;
    this.establishmentNumber = establishmentNumber;
    this.establishmentYear = establishmentYear;
    this.fixedPhone = fixedPhone;
    this.managerName = managerName;
    this.personalCode = personalCode;
    this.type = type;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that parent without
    // attaching it, because inflate with attach set to true returns the parent instead. Attaching
    // separately below means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.school_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null breaks out while id still holds that view's
    // resource id, so the code after the block can report exactly which view is missing. Lookups
    // run in this order, so if both Done and address are absent the error names Done and address
    // is never searched.
    missingId: {
      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Done;
      TextView_Component Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.address;
      EditText_Component address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birth;
      EditText_Component birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText_Component companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.establishmentNumber;
      EditText_Component establishmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (establishmentNumber == null) {
        break missingId;
      }

      id = R.id.establishmentYear;
      EditText_Component establishmentYear = ViewBindings.findChildViewById(rootView, id);
      if (establishmentYear == null) {
        break missingId;
      }

      id = R.id.fixedPhone;
      EditText_Component fixedPhone = ViewBindings.findChildViewById(rootView, id);
      if (fixedPhone == null) {
        break missingId;
      }

      id = R.id.managerName;
      EditText_Component managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      id = R.id.personalCode;
      EditText_Component personalCode = ViewBindings.findChildViewById(rootView, id);
      if (personalCode == null) {
        break missingId;
      }

      id = R.id.type;
      TextView_Component type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a NestedScrollView; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new SchoolProfileBinding((NestedScrollView) rootView, Description, Done, address, birth,
          companyName, establishmentNumber, establishmentYear, fixedPhone, managerName,
          personalCode, type);
    }
    // getResourceName turns the int id into package:type/entry form for the message, so an absent
    // birth field is reported with a name ending in id/birth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
