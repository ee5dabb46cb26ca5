package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

/**
 * Generated base class for the data-binding for res/layout/dash_h.xml.
 * 
 * @see #bind(android.view.View)
 * @see #inflate(android.view.LayoutInflater)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 */
public abstract class DashHBinding extends ViewDataBinding {
  /** The linear space element. */
  public final LinearLayout linearSpace;

  /**
   * Stores linearSpace as given. The local field count goes unchanged to ViewDataBinding.
   */
  protected DashHBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSpace = linearSpace;

  }

  /**
   * Inflates the dash_h layout into the given parent with the given binding component.
   * 
   * @return The DashHBinding of the inflated layout.
   */
  @Deprecated
  public static DashHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.dash_h and creates the matching binding. If attachToRoot
    // is true, the root is added to root.
    return ViewDataBinding.<DashHBinding>inflateInternal(inflater, R.layout.dash_h, root, attachToRoot, component);
  }

  /**
   * Inflates the dash_h layout without a parent, with the given binding component.
   * 
   * @return The DashHBinding of the inflated layout.
   */
  @Deprecated
  public static DashHBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root is neither attached nor given container LayoutParams.
    return ViewDataBinding.<DashHBinding>inflateInternal(inflater, R.layout.dash_h, null, false, component);
  }

  /**
   * Creates a DashHBinding for an already inflated dash_h layout.
   * 
   * @param view The root view of the dash_h layout.
   * @return The DashHBinding bound to the view.
   */

  public static DashHBinding bind(@NonNull View view) {
    // The default component is whatever was set on DataBindingUtil, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a DashHBinding for an already inflated dash_h layout with the given binding component.
   * 
   * @param view The root view of the dash_h layout.
   * @return The DashHBinding bound to the view.
   */
  @Deprecated
  public static DashHBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dash_h layout. The result is cast to DashHBinding.
    return (DashHBinding) bind(component, view, R.layout.dash_h);
  }

  /**
   * Creates a DashHBinding from inflation and binding
   */

  public static DashHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Public entry point. It forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a DashHBinding from inflation and binding
   */

  public static DashHBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant of the same forwarding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


}
