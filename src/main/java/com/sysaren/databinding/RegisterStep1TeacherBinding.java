/*
 * Declares the binding for the teacher step layout: ten form views, among them a date picker, two
 * spinners and several text fields, plus a bindable Teacher. The concrete subclass fills the view
 * references through the constructor and implements setTeacherData. The static methods either
 * inflate R.layout.register_step1_teacher or wrap a view already inflated from it.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.registerAccountData.models.Teacher;
import com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.PICKER_B_DATE_RIGHT;
import com.sysaren.utils.spinner.SPIN_STRING;

public abstract class RegisterStep1TeacherBinding extends ViewDataBinding {
  /**
   * View references are final and set only by the constructor, so they stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final PICKER_B_DATE_RIGHT teacherBirthday;

  @NonNull
  public final SPIN_STRING teacherCity;

  @NonNull
  public final ETV_STRING_RIGHT teacherFamily;

  @NonNull
  public final ETV_STRING_RIGHT teacherLatestDegree;

  @NonNull
  public final ETV_STRING_RIGHT teacherMajor;

  @NonNull
  public final ETV_STRING_RIGHT teacherName;

  @NonNull
  public final ETV_NATIONAL_CODE_RIGHT teacherNationalCode;

  @NonNull
  public final SPIN_STRING teacherState;

  /**
   * Its type differs from the other text fields, yet the subclass fills it through the same string
   * adapter with a String value.
   */
  @NonNull
  public final ETV_NUMBER_RIGHT teacherTeachingExperience;

  @NonNull
  public final ETV_STRING_RIGHT teacherTeachingField;

  @Bindable
  protected Teacher mTeacherData;

  /**
   * Parameters are in alphabetical order by field name, not in layout order. The subclass maps
   * each one to its slot in the bindings array, so adding a view means changing both places.
   */
  protected RegisterStep1TeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PICKER_B_DATE_RIGHT teacherBirthday, SPIN_STRING teacherCity, ETV_STRING_RIGHT teacherFamily,
      ETV_STRING_RIGHT teacherLatestDegree, ETV_STRING_RIGHT teacherMajor,
      ETV_STRING_RIGHT teacherName, ETV_NATIONAL_CODE_RIGHT teacherNationalCode,
      SPIN_STRING teacherState, ETV_NUMBER_RIGHT teacherTeachingExperience,
      ETV_STRING_RIGHT teacherTeachingField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherBirthday = teacherBirthday;
    this.teacherCity = teacherCity;
    this.teacherFamily = teacherFamily;
    this.teacherLatestDegree = teacherLatestDegree;
    this.teacherMajor = teacherMajor;
    this.teacherName = teacherName;
    this.teacherNationalCode = teacherNationalCode;
    this.teacherState = teacherState;
    this.teacherTeachingExperience = teacherTeachingExperience;
    this.teacherTeachingField = teacherTeachingField;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setTeacherData(@Nullable Teacher teacherData);

  @Nullable
  public Teacher getTeacherData() {
    return mTeacherData;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static RegisterStep1TeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1TeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterStep1TeacherBinding>inflateInternal(inflater, R.layout.register_step1_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep1TeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  @Deprecated
  public static RegisterStep1TeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterStep1TeacherBinding>inflateInternal(inflater, R.layout.register_step1_teacher, null, false, component);
  }

  /**
   * Wraps an existing view inflated from register_step1_teacher rather than creating new views.
   */
  public static RegisterStep1TeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep1TeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterStep1TeacherBinding)bind(component, view, R.layout.register_step1_teacher);
  }
}
