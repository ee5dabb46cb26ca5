package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

import omid.code.item.Models;

/**
 * Generated base class for the data-binding for res/layout/dashboard_item.xml.
 * 
 * @see #bind(android.view.View)
 * @see #inflate(android.view.LayoutInflater)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 */
public abstract class DashboardItemBinding extends ViewDataBinding {
  /** The RootLay element. */
  public final LinearLayout RootLay;

  /** The dashboard icon element. */
  public final ImageView dashboardIcon;

  /** The dashboard name element. */
  public final TextView dashboardName;

  /** The linear base element. */
  public final LinearLayout linearBase;

  /** The underlying data model for this layout. */
  @Bindable
  protected Models.Main mDataModel;

  /**
   * Views arrive already resolved. The local field count is passed to ViewDataBinding unchanged.
   */
  protected DashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout RootLay, ImageView dashboardIcon, TextView dashboardName, LinearLayout linearBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RootLay = RootLay;
    this.dashboardIcon = dashboardIcon;
    this.dashboardName = dashboardName;
    this.linearBase = linearBase;

  }

  /** Sets the underlying data model for this layout. */

  public abstract void setDataModel(@Nullable Models.Main DataModel);
  /** The underlying data model for this layout. */
  public Models.Main getDataModel() {
    return mDataModel;
  }
  /**
   * Inflates the dashboard_item layout into the given parent with the given binding component.
   * 
   * @return The DashboardItemBinding of the inflated layout.
   */
  @Deprecated
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.dashboard_item and creates the matching binding. If
    // attachToRoot is true, the root is added to root.
    return ViewDataBinding.<DashboardItemBinding>inflateInternal(inflater, R.layout.dashboard_item, root, attachToRoot, component);
  }

  /**
   * Inflates the dashboard_item layout without a parent, with the given binding component.
   * 
   * @return The DashboardItemBinding of the inflated layout.
   */
  @Deprecated
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container LayoutParams.
    return ViewDataBinding.<DashboardItemBinding>inflateInternal(inflater, R.layout.dashboard_item, null, false, component);
  }

  /**
   * Creates a DashboardItemBinding for an already inflated dashboard_item layout.
   * 
   * @param view The root view of the dashboard_item layout.
   * @return The DashboardItemBinding bound to the view.
   */

  public static DashboardItemBinding bind(@NonNull View view) {
    // The component comes from DataBindingUtil and is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a DashboardItemBinding for an already inflated dashboard_item layout with the given
   * binding component.
   * 
   * @param view The root view of the dashboard_item layout.
   * @return The DashboardItemBinding bound to the view.
   */
  @Deprecated
  public static DashboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dashboard_item layout. The result is cast to this type.
    return (DashboardItemBinding) bind(component, view, R.layout.dashboard_item);
  }

  /**
   * Creates a DashboardItemBinding from inflation and binding
   */

  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overload routes through the deprecated one with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a DashboardItemBinding from inflation and binding
   */

  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless public overload uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

}
