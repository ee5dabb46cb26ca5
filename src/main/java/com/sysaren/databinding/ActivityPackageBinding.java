/*
 * Holds the views of the activity_package layout: a FrameLayout, a TabLayout and the toolBar view,
 * each set once by the protected constructor from a subclass. The static inflate and bind methods
 * delegate to ViewDataBinding, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityPackageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Only the view fields are set here; _localFieldCount goes to ViewDataBinding for its tracking
   * of observable fields.
   */
  protected ActivityPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frm, TabLayout tabs, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frm = frm;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPackageBinding>inflateInternal(inflater, R.layout.activity_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is unattached and the caller must place
    // getRoot() itself.
    return ViewDataBinding.<ActivityPackageBinding>inflateInternal(inflater, R.layout.activity_package, null, false, component);
  }

  public static ActivityPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the ViewDataBinding
    // returned by the base bind.
    return (ActivityPackageBinding)bind(component, view, R.layout.activity_package);
  }
}
