package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

/**
 * Generated base class for the data-binding for res/layout/dash.xml.
 * 
 * @see #bind(android.view.View)
 * @see #inflate(android.view.LayoutInflater)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 */
public abstract class DashBinding extends ViewDataBinding {
  /** The value element. */
  public final TextView Value;

  /** The linear space element. */
  public final FrameLayout linearSpace;

  /**
   * The view references are stored as given. The local field count is passed unchanged to
   * ViewDataBinding.
   */
  protected DashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView Value, FrameLayout linearSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Value = Value;
    this.linearSpace = linearSpace;

  }

  /**
   * Inflates the dash layout into the given parent with the given binding component.
   * 
   * @return The DashBinding of the inflated layout.
   */
  @Deprecated
  public static DashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding does the inflation and creates the binding for R.layout.dash. attachToRoot
    // has the usual LayoutInflater meaning.
    return ViewDataBinding.<DashBinding>inflateInternal(inflater, R.layout.dash, root, attachToRoot, component);
  }

  /**
   * Inflates the dash layout without a parent, with the given binding component.
   * 
   * @return The DashBinding of the inflated layout.
   */
  @Deprecated
  public static DashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container LayoutParams.
    return ViewDataBinding.<DashBinding>inflateInternal(inflater, R.layout.dash, null, false, component);
  }

  /**
   * Creates a DashBinding for an already inflated dash layout.
   * 
   * @param view The root view of the dash layout.
   * @return The DashBinding bound to the view.
   */

  public static DashBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a DashBinding for an already inflated dash layout with the given binding component.
   * 
   * @param view The root view of the dash layout.
   * @return The DashBinding bound to the view.
   */
  @Deprecated
  public static DashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dash layout. The result is cast to this type.
    return (DashBinding) bind(component, view, R.layout.dash);
  }

  /**
   * Creates a DashBinding from inflation and binding
   */

  public static DashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This non-deprecated overload routes through the deprecated one, passing the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a DashBinding from inflation and binding
   */

  public static DashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but without a parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


}
