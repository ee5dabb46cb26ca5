/*
 * Declares the typed view holder for the register_step1_school layout. It has ten public input
 * views, one bindable School property, and static factories that inflate that layout or bind a
 * view already inflated from it. A caller gets an instance from inflate or bind, then hands a
 * School to setSchoolData, and the concrete subclass copies the School's values into the views.
 * The view fields are fixed at construction, while mSchoolData is replaced on every setter call.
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
import com.sysaren.registerAccountData.models.School;
import com.sysaren.utils.ETV_MOBILE_RIGHT;
import com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.spinner.SPIN_STRING;

@SuppressWarnings("unchecked")
public abstract class RegisterStep1SchoolBinding extends ViewDataBinding {
  @NonNull
  public final ETV_STRING_MULTI_RIGHT schoolAddress;

  @NonNull
  public final SPIN_STRING schoolCity;

  @NonNull
  public final ETV_NUMBER_RIGHT schoolEstablishDate;

  @NonNull
  public final ETV_NUMBER_RIGHT schoolId;

  @NonNull
  public final ETV_STRING_RIGHT schoolManager;

  @NonNull
  public final ETV_NATIONAL_CODE_RIGHT schoolManagerNationalCode;

  @NonNull
  public final ETV_STRING_RIGHT schoolName;

  @NonNull
  public final ETV_MOBILE_RIGHT schoolPhone;

  @NonNull
  public final SPIN_STRING schoolState;

  @NonNull
  public final SPIN_STRING schoolType;

  /**
   * Last School passed to setSchoolData. It is null until the first call, and getSchoolData
   * returns it unchanged.
   */
  @Bindable
  protected School mSchoolData;

  /**
   * Takes views already found in the inflated layout, in the order the subclass casts them. They
   * are stored without any check.
   */
  protected RegisterStep1SchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_STRING_MULTI_RIGHT schoolAddress, SPIN_STRING schoolCity,
      ETV_NUMBER_RIGHT schoolEstablishDate, ETV_NUMBER_RIGHT schoolId,
      ETV_STRING_RIGHT schoolManager, ETV_NATIONAL_CODE_RIGHT schoolManagerNationalCode,
      ETV_STRING_RIGHT schoolName, ETV_MOBILE_RIGHT schoolPhone, SPIN_STRING schoolState,
      SPIN_STRING schoolType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolAddress = schoolAddress;
    this.schoolCity = schoolCity;
    this.schoolEstablishDate = schoolEstablishDate;
    this.schoolId = schoolId;
    this.schoolManager = schoolManager;
    this.schoolManagerNationalCode = schoolManagerNationalCode;
    this.schoolName = schoolName;
    this.schoolPhone = schoolPhone;
    this.schoolState = schoolState;
    this.schoolType = schoolType;
  }

  /**
   * The subclass stores the value and schedules a rebind. A null School is allowed and leads to
   * every view being bound with null.
   */
  public abstract void setSchoolData(@Nullable School schoolData);

  @Nullable
  public School getSchoolData() {
    return mSchoolData;
  }

  @NonNull
  public static RegisterStep1SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterStep1SchoolBinding>inflateInternal(inflater, R.layout.register_step1_school, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep1SchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached, as with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // All factories pass the same layout id, so each returns a binding over the same ten views.
    return ViewDataBinding.<RegisterStep1SchoolBinding>inflateInternal(inflater, R.layout.register_step1_school, null, false, component);
  }

  public static RegisterStep1SchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep1SchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from register_step1_school, because the cast relies on that layout
    // id producing this binding type.
    return (RegisterStep1SchoolBinding)bind(component, view, R.layout.register_step1_school);
  }
}
