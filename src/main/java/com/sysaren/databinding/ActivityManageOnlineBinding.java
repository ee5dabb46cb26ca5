/*
 * Holds typed references to the views of the online course management screen and creates them from
 * activity_manage_online. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and pass it to the Object-typed overloads. Those call inflateInternal for new views, or bind for
 * a view already inflated. ActivityManageOnlineBindingImpl fills the four fields once, in
 * parameter order.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

/**
 * Binding for activity_manage_online: the course tabs and the new-course and buy buttons.
 */
public abstract class ActivityManageOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN buyCourse;

  /**
   * A Material floating action button, typed so its Material API is reachable directly.
   */
  @NonNull
  public final FloatingActionButton newCourse;

  /**
   * Material tab strip for the course tabs.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Fields are passed in alphabetical order. The subclass picks each one's layout slot by that
   * order.
   */
  protected ActivityManageOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_BTN buyCourse, FloatingActionButton newCourse, TabLayout tabs, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCourse = buyCourse;
    this.newCourse = newCourse;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityManageOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the tree to root and only borrowing root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageOnlineBinding>inflateInternal(inflater, R.layout.activity_manage_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root view.
    return ViewDataBinding.<ActivityManageOnlineBinding>inflateInternal(inflater, R.layout.activity_manage_online, null, false, component);
  }

  public static ActivityManageOnlineBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityManageOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so view must be the root of
    // activity_manage_online.
    return (ActivityManageOnlineBinding)bind(component, view, R.layout.activity_manage_online);
  }
}
