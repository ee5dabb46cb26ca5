/*
 * Holds the eight views of the family_profile layout under a NestedScrollView root: three
 * TextView_Component, two RadioButton, a CheckBox, an EditText_Component and a RadioGroup. inflate
 * produces the tree and bind turns it into an instance, throwing if any id is absent, so code
 * holding a FamilyProfileBinding can use every field without null checks.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FamilyProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Done;

  /**
   * Father, Mother and type are resolved as three separate lookups; bind does not check that the
   * RadioButtons sit inside the RadioGroup.
   */
  @NonNull
  public final RadioButton Father;

  @NonNull
  public final CheckBox IsReg;

  @NonNull
  public final RadioButton Mother;

  @NonNull
  public final TextView_Component School;

  @NonNull
  public final EditText_Component personalCode;

  @NonNull
  public final RadioGroup type;

  private FamilyProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView_Component Description, @NonNull TextView_Component Done,
      @NonNull RadioButton Father, @NonNull CheckBox IsReg, @NonNull RadioButton Mother,
      @NonNull TextView_Component School, @NonNull EditText_Component personalCode,
      @NonNull RadioGroup type) {
    this.rootView = rootView;
    this.Description = Description;
    this.Done = Done;
    this.Father = Father;
    this.IsReg = IsReg;
    this.Mother = Mother;
    this.School = School;
    this.personalCode = personalCode;
    this.type = type;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies its layout parameters to the root even when attachToParent is false.
    View root = inflater.inflate(R.layout.family_profile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers asking for attachment must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order Description, Done, Father, IsReg, Mother, School, personalCode,
    // type; with both Done and type missing, the break leaves id at R.id.Done and type is never
    // searched.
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

      id = R.id.Father;
      RadioButton Father = ViewBindings.findChildViewById(rootView, id);
      if (Father == null) {
        break missingId;
      }

      id = R.id.IsReg;
      CheckBox IsReg = ViewBindings.findChildViewById(rootView, id);
      if (IsReg == null) {
        break missingId;
      }

      id = R.id.Mother;
      RadioButton Mother = ViewBindings.findChildViewById(rootView, id);
      if (Mother == null) {
        break missingId;
      }

      id = R.id.School;
      TextView_Component School = ViewBindings.findChildViewById(rootView, id);
      if (School == null) {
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

      // Reached only when all eight lookups returned non-null views, so the constructor receives
      // no nulls.
      return new FamilyProfileBinding((NestedScrollView) rootView, Description, Done, Father, IsReg,
          Mother, School, personalCode, type);
    }
    // The id left by the break is resolved to its resource name, giving a message such as one
    // ending in id/Done in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
