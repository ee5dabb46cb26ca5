/*
 * Declares the binding for the support step layout: one text view for the mentor code plus a
 * bindable Support object. Its static factories either inflate R.layout.register_step1_support or
 * bind a view already inflated from it. The concrete subclass supplies setSupportData and the view
 * updates, while this class only holds the references.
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
import com.sysaren.registerAccountData.models.Support;
import com.sysaren.utils.ETV_STRING_RIGHT;

public abstract class RegisterStep1SupportBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's mentor-code field, set once by the constructor.
   */
  @NonNull
  public final ETV_STRING_RIGHT teacherMentorCode;

  @Bindable
  protected Support mSupportData;

  protected RegisterStep1SupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_STRING_RIGHT teacherMentorCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherMentorCode = teacherMentorCode;
  }

  public abstract void setSupportData(@Nullable Support supportData);

  @Nullable
  public Support getSupportData() {
    return mSupportData;
  }

  /**
   * Passes the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static RegisterStep1SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterStep1SupportBinding>inflateInternal(inflater, R.layout.register_step1_support, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep1SupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  @Deprecated
  public static RegisterStep1SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterStep1SupportBinding>inflateInternal(inflater, R.layout.register_step1_support, null, false, component);
  }

  /**
   * Wraps a view already inflated from register_step1_support instead of inflating new views.
   */
  public static RegisterStep1SupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep1SupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterStep1SupportBinding)bind(component, view, R.layout.register_step1_support);
  }
}
