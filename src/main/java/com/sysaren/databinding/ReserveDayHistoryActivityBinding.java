/*
 * Abstract binding for the reserve_day_history_activity layout that exposes four views: a
 * FrameLayout, a TabLayout, a TextView and an ETV_TOOLBAR_BACK. It declares no bindable variables,
 * so it only gives typed access to those views. The static inflate and bind factories go through
 * ViewDataBinding, using either the default component from DataBindingUtil or one the caller
 * passes. The concrete subclass supplies the views to the constructor.
 */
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

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ReserveDayHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Stores the views the subclass has already found; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ReserveDayHistoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frm, TabLayout tabs, TextView todayDate,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frm = frm;
    this.tabs = tabs;
    this.todayDate = todayDate;
    this.toolBar = toolBar;
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true and root is given.
   */
  @NonNull
  public static ReserveDayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReserveDayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates reserve_day_history_activity and returns the concrete binding
    // matching that layout.
    return ViewDataBinding.<ReserveDayHistoryActivityBinding>inflateInternal(inflater, R.layout.reserve_day_history_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ReserveDayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReserveDayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReserveDayHistoryActivityBinding>inflateInternal(inflater, R.layout.reserve_day_history_activity, null, false, component);
  }

  /**
   * Binds a view that must already come from reserve_day_history_activity; the cast in the
   * component overload relies on that.
   */
  public static ReserveDayHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReserveDayHistoryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReserveDayHistoryActivityBinding)bind(component, view, R.layout.reserve_day_history_activity);
  }
}
