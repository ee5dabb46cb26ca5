/*
 * Gives typed access to the 12 views of the academy_profile layout: seven EditText_Component
 * inputs, a RadioGroup, two RadioButtons and two TextView_Component views. inflate creates the
 * layout and passes its root to bind. bind looks up every view by id before building the binding,
 * and throws with the first missing view's resource name otherwise. The layout root must be a
 * NestedScrollView for the final cast in bind to succeed.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class AcademyProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Done;

  @NonNull
  public final RadioButton Offline;

  @NonNull
  public final RadioButton Online;

  @NonNull
  public final EditText_Component address;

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

  /**
   * bind finds type, Offline and Online separately by id anywhere under the root. It does not
   * check that the buttons belong to this group.
   */
  @NonNull
  public final RadioGroup type;

  /**
   * Private, so instances come only from bind after all 12 lookups succeed. The parameter order
   * must match the call in bind, because seven parameters share the EditText_Component type and a
   * swap would compile unnoticed.
   */
  private AcademyProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView_Component Description, @NonNull TextView_Component Done,
      @NonNull RadioButton Offline, @NonNull RadioButton Online, @NonNull EditText_Component address,
      @NonNull EditText_Component companyName, @NonNull EditText_Component establishmentNumber,
      @NonNull EditText_Component establishmentYear, @NonNull EditText_Component fixedPhone,
      @NonNull EditText_Component managerName, @NonNull EditText_Component personalCode,
      @NonNull RadioGroup type) {
    this.rootView = rootView;
    this.Description = Description;
    this.Done = Done;
    this.Offline = Offline;
    this.Online = Online;
    this.address = address;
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
  public static AcademyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout root itself; addView then
    // attaches it when requested. A null parent combined with attachToParent set to true throws on
    // addView.
    View root = inflater.inflate(R.layout.academy_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in field order, and each one sets id first, so the error names the first
      // absent view in that order. For example, with both Done and type missing, the message names
      // Done.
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

      id = R.id.Offline;
      RadioButton Offline = ViewBindings.findChildViewById(rootView, id);
      if (Offline == null) {
        break missingId;
      }

      id = R.id.Online;
      RadioButton Online = ViewBindings.findChildViewById(rootView, id);
      if (Online == null) {
        break missingId;
      }

      id = R.id.address;
      EditText_Component address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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
      RadioGroup type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws a ClassCastException if the layout root is another
      // view type, even though all 12 lookups passed.
      return new AcademyProfileBinding((NestedScrollView) rootView, Description, Done, Offline,
          Online, address, companyName, establishmentNumber, establishmentYear, fixedPhone,
          managerName, personalCode, type);
    }
    // Converts the failing id to its package:type/entry name for the message. No binding is
    // returned whenever any view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
