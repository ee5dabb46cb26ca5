/*
 * Abstract data-binding holder for the register_step1_academy layout. It exposes ten input
 * widgets, seven text fields of several custom types and three spinners, plus one bindable Academy
 * model. The static inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to ViewDataBinding, which maps the layout id to a binding instance. setAcademyData is
 * left abstract so the concrete class can mark its state dirty and schedule a rebind instead of
 * only storing the model.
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
import com.sysaren.registerAccountData.models.Academy;
import com.sysaren.utils.ETV_MOBILE_RIGHT;
import com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.spinner.SPIN_STRING;

public abstract class RegisterStep1AcademyBinding extends ViewDataBinding {

  public final ETV_STRING_MULTI_RIGHT academyAddress;

  public final SPIN_STRING academyCity;

  public final ETV_NUMBER_RIGHT academyEstablishDate;

  public final ETV_STRING_RIGHT academyFounder;

  public final ETV_NATIONAL_CODE_RIGHT academyFounderNationalCode;

  public final ETV_STRING_RIGHT academyName;

  public final ETV_MOBILE_RIGHT academyPhone;

  public final ETV_NUMBER_RIGHT academyRegistrationNumber;

  public final SPIN_STRING academyState;

  public final SPIN_STRING academyType;

  /**
   * The model currently shown; null until setAcademyData runs, and read again by the concrete
   * class on each rebind.
   */
  @Bindable
  protected Academy mAcademyData;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * concrete class passes 0.
   */
  protected RegisterStep1AcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_STRING_MULTI_RIGHT academyAddress, SPIN_STRING academyCity,
      ETV_NUMBER_RIGHT academyEstablishDate, ETV_STRING_RIGHT academyFounder,
      ETV_NATIONAL_CODE_RIGHT academyFounderNationalCode, ETV_STRING_RIGHT academyName,
      ETV_MOBILE_RIGHT academyPhone, ETV_NUMBER_RIGHT academyRegistrationNumber,
      SPIN_STRING academyState, SPIN_STRING academyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.academyAddress = academyAddress;
    this.academyCity = academyCity;
    this.academyEstablishDate = academyEstablishDate;
    this.academyFounder = academyFounder;
    this.academyFounderNationalCode = academyFounderNationalCode;
    this.academyName = academyName;
    this.academyPhone = academyPhone;
    this.academyRegistrationNumber = academyRegistrationNumber;
    this.academyState = academyState;
    this.academyType = academyType;
  }

  /**
   * Implementations must store the value and request a rebind; assigning mAcademyData alone would
   * leave the views unchanged.
   */
  public abstract void setAcademyData(@Nullable Academy AcademyData);

  @Nullable
  public Academy getAcademyData() {
    return mAcademyData;
  }

  /**
   * Uses the app-wide default component, which is null unless one was registered with
   * DataBindingUtil.
   */
  public static RegisterStep1AcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1AcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot true the view is added
    // to root.
    return ViewDataBinding.<RegisterStep1AcademyBinding>inflateInternal(inflater, R.layout.register_step1_academy, root, attachToRoot, component);
  }

  public static RegisterStep1AcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1AcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the form comes back detached.
    return ViewDataBinding.<RegisterStep1AcademyBinding>inflateInternal(inflater, R.layout.register_step1_academy, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static RegisterStep1AcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep1AcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is register_step1_academy; ViewDataBinding's bind
    // resolves the instance for that layout id.
    return (RegisterStep1AcademyBinding)bind(component, view, R.layout.register_step1_academy);
  }
}
