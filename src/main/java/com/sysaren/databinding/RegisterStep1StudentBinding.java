/*
 * Declares the typed view holder for the register_step1_student layout. It has ten public input
 * views, five of them spinners, one bindable Student property, and static factories that inflate
 * the layout or bind a view already inflated from it. A caller obtains an instance through inflate
 * or bind and then supplies a Student through setStudentData. The abstract setter leaves storing
 * the value and refreshing the views to the concrete subclass. The view fields never change after
 * construction, while mStudentData follows the setter.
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
import com.sysaren.registerAccountData.models.Student;
import com.sysaren.utils.ETV_MOBILE_RIGHT;
import com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.PICKER_B_DATE_RIGHT;
import com.sysaren.utils.spinner.SPIN_STRING;

@SuppressWarnings("unchecked")
public abstract class RegisterStep1StudentBinding extends ViewDataBinding {
  @NonNull
  public final PICKER_B_DATE_RIGHT studentBirthday;

  @NonNull
  public final SPIN_STRING studentCity;

  @NonNull
  public final ETV_STRING_RIGHT studentFamily;

  @NonNull
  public final ETV_MOBILE_RIGHT studentFamilyPhone;

  @NonNull
  public final SPIN_STRING studentMajor;

  @NonNull
  public final ETV_STRING_RIGHT studentName;

  @NonNull
  public final ETV_NATIONAL_CODE_RIGHT studentNationalCode;

  @NonNull
  public final SPIN_STRING studentSchoolName;

  @NonNull
  public final SPIN_STRING studentStage;

  @NonNull
  public final SPIN_STRING studentState;

  /**
   * Last Student passed to setStudentData. It is null before the first call, and getStudentData
   * returns it as is.
   */
  @Bindable
  protected Student mStudentData;

  /**
   * Takes views already located in the inflated layout, in the order the subclass casts them. They
   * are stored without checks.
   */
  protected RegisterStep1StudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PICKER_B_DATE_RIGHT studentBirthday, SPIN_STRING studentCity, ETV_STRING_RIGHT studentFamily,
      ETV_MOBILE_RIGHT studentFamilyPhone, SPIN_STRING studentMajor, ETV_STRING_RIGHT studentName,
      ETV_NATIONAL_CODE_RIGHT studentNationalCode, SPIN_STRING studentSchoolName,
      SPIN_STRING studentStage, SPIN_STRING studentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentBirthday = studentBirthday;
    this.studentCity = studentCity;
    this.studentFamily = studentFamily;
    this.studentFamilyPhone = studentFamilyPhone;
    this.studentMajor = studentMajor;
    this.studentName = studentName;
    this.studentNationalCode = studentNationalCode;
    this.studentSchoolName = studentSchoolName;
    this.studentStage = studentStage;
    this.studentState = studentState;
  }

  /**
   * The subclass is responsible for storing the value and scheduling a rebind. The parameter may
   * be null.
   */
  public abstract void setStudentData(@Nullable Student studentData);

  @Nullable
  public Student getStudentData() {
    return mStudentData;
  }

  @NonNull
  public static RegisterStep1StudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only lends layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1StudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterStep1StudentBinding>inflateInternal(inflater, R.layout.register_step1_student, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep1StudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached, as with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1StudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout id is used by every factory, so all of them yield a binding over the same
    // ten views.
    return ViewDataBinding.<RegisterStep1StudentBinding>inflateInternal(inflater, R.layout.register_step1_student, null, false, component);
  }

  public static RegisterStep1StudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep1StudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view inflated from register_step1_student, because the cast depends on that
    // layout id producing this binding type.
    return (RegisterStep1StudentBinding)bind(component, view, R.layout.register_step1_student);
  }
}
