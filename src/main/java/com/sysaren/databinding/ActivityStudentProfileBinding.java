/*
 * Maps the activity_student_profile layout to ten typed view fields and provides inflate and bind
 * entry points for it. Inflation goes through ViewDataBinding.inflateInternal, and binding an
 * existing tree goes through the base bind. Both are keyed by R.layout.activity_student_profile.
 * The shorter overloads only add the default binding component. Two of the fields, getReport and
 * setProgram, hold MaterialButton instances and are not methods.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers get instances only from inflate or bind, which return the runtime's concrete subclass
 * for this layout.
 */
public abstract class ActivityStudentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView Basket;

  @NonNull
  public final ImageView Menu;

  @NonNull
  public final MaterialTextView Name;

  @NonNull
  public final MaterialTextView field;

  @NonNull
  public final MaterialTextView firstLastName;

  @NonNull
  public final MaterialButton getReport;

  @NonNull
  public final MaterialTextView grade;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final MaterialButton setProgram;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each of the
   * ten views in its final field. Five parameters are MaterialTextView and two are MaterialButton,
   * so only position keeps them apart, and a swap compiles without error.
   */
  protected ActivityStudentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Back, ImageView Basket, ImageView Menu,
      MaterialTextView Name, MaterialTextView field, MaterialTextView firstLastName,
      MaterialButton getReport, MaterialTextView grade, CircleImageView profile,
      MaterialButton setProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.Basket = Basket;
    this.Menu = Menu;
    this.Name = Name;
    this.field = field;
    this.firstLastName = firstLastName;
    this.getReport = getReport;
    this.grade = grade;
    this.profile = profile;
    this.setProgram = setProgram;
  }

  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a free-standing root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets LayoutInflater size the root from it. With attachToRoot true, the
    // tree is also added to that parent.
    return ViewDataBinding.<ActivityStudentProfileBinding>inflateInternal(inflater, R.layout.activity_student_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentProfileBinding>inflateInternal(inflater, R.layout.activity_student_profile, null, false, component);
  }

  public static ActivityStudentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, because the layout id selects the binding
    // class the cast expects.
    return (ActivityStudentProfileBinding)bind(component, view, R.layout.activity_student_profile);
  }
}
