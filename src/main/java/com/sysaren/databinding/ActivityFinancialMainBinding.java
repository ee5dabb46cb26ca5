/*
 * Maps the activity_financial_main layout's three ETV_BTN_EMPTY buttons and its back toolbar to
 * public final fields, so code reaches them without id lookups. Instances come from the static
 * inflate overloads, which build the tree from R.layout.activity_financial_main, or from bind,
 * which wraps a tree that already exists. The shorter overloads only add DataBindingUtil's default
 * component before delegating.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityFinancialMainBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN_EMPTY btnFinancial;

  @NonNull
  public final ETV_BTN_EMPTY btnPackage;

  @NonNull
  public final ETV_BTN_EMPTY btnWallet;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * The three buttons share one type, so a subclass must pass btnFinancial, btnPackage and
   * btnWallet in exactly this order. Otherwise each field would point at the wrong button without
   * any compile error.
   */
  protected ActivityFinancialMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_BTN_EMPTY btnFinancial, ETV_BTN_EMPTY btnPackage,
      ETV_BTN_EMPTY btnWallet, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinancial = btnFinancial;
    this.btnPackage = btnPackage;
    this.btnWallet = btnWallet;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityFinancialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root right away. Pass false when something
    // else will add it later, so it isn't attached twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialMainBinding>inflateInternal(inflater, R.layout.activity_financial_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the caller an unattached view with no parent layout params.
    return ViewDataBinding.<ActivityFinancialMainBinding>inflateInternal(inflater, R.layout.activity_financial_main, null, false, component);
  }

  public static ActivityFinancialMainBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_financial_main rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFinancialMainBinding)bind(component, view, R.layout.activity_financial_main);
  }
}
