/*
 * Binds the teacher_profile layout, whose root is a NestedScrollView, to eleven typed child views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and creates the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. The constructor is private, so an
 * instance exists only after those checks have passed.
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

public final class TeacherProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Done;

  @NonNull
  public final EditText_Component age;

  @NonNull
  public final TextView_Component birth;

  @NonNull
  public final EditText_Component cv;

  @NonNull
  public final EditText_Component lastDegree;

  @NonNull
  public final EditText_Component personalCode;

  @NonNull
  public final EditText_Component teachingField;

  @NonNull
  public final EditText_Component teachingHistory;

  @NonNull
  public final EditText_Component uniAddress;

  @NonNull
  public final EditText_Component uniEducationField;

  private TeacherProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView_Component Description, @NonNull TextView_Component Done,
      @NonNull EditText_Component age, @NonNull TextView_Component birth,
      @NonNull EditText_Component cv, @NonNull EditText_Component lastDegree,
      @NonNull EditText_Component personalCode, @NonNull EditText_Component teachingField,
      @NonNull EditText_Component teachingHistory, @NonNull EditText_Component uniAddress,
      @NonNull EditText_Component uniEducationField) {
    this.rootView = rootView;
    this.Description = Description;
    this.Done = Done;
    this.age = age;
    this.birth = birth;
    this.cv = cv;
    this.lastDegree = lastDegree;
    this.personalCode = personalCode;
    this.teachingField = teachingField;
    this.teachingHistory = teachingHistory;
    this.uniAddress = uniAddress;
    this.uniEducationField = uniEducationField;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the call returns the
    // layout's own root rather than parent. Root still gets parent's layout parameters, and it is
    // then added by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.teacher_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherProfileBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed,
    // which the message below uses.
    int id;
    // A labeled block: every break skips the return and falls through to the throw after the
    // block. The only normal exit is the return at its end.
    missingId: {
      id = R.id.Description;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries this id.
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Done;
      TextView_Component Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.age;
      EditText_Component age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.birth;
      TextView_Component birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.cv;
      EditText_Component cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.lastDegree;
      EditText_Component lastDegree = ViewBindings.findChildViewById(rootView, id);
      if (lastDegree == null) {
        break missingId;
      }

      id = R.id.personalCode;
      EditText_Component personalCode = ViewBindings.findChildViewById(rootView, id);
      if (personalCode == null) {
        break missingId;
      }

      id = R.id.teachingField;
      EditText_Component teachingField = ViewBindings.findChildViewById(rootView, id);
      if (teachingField == null) {
        break missingId;
      }

      id = R.id.teachingHistory;
      EditText_Component teachingHistory = ViewBindings.findChildViewById(rootView, id);
      if (teachingHistory == null) {
        break missingId;
      }

      id = R.id.uniAddress;
      EditText_Component uniAddress = ViewBindings.findChildViewById(rootView, id);
      if (uniAddress == null) {
        break missingId;
      }

      id = R.id.uniEducationField;
      EditText_Component uniEducationField = ViewBindings.findChildViewById(rootView, id);
      if (uniEducationField == null) {
        break missingId;
      }

      // This cast requires the root to be a NestedScrollView. Any other root type fails with
      // ClassCastException, but only after all eleven ids have been found.
      return new TeacherProfileBinding((NestedScrollView) rootView, Description, Done, age, birth,
          cv, lastDegree, personalCode, teachingField, teachingHistory, uniAddress,
          uniEducationField);
    }
    // Example: if Done is absent, id still equals R.id.Done, so the message ends with that id's
    // full resource name, in the form package:id/Done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
