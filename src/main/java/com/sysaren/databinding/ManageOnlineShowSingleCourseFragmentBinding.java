/*
 * Declares typed view references for the manage_online_show_single_course_fragment layout: a
 * banner ImageView, a name TextView and an ETV_TOOLBAR_BACK toolbar. The abstract class only holds
 * these three fields. Its inflate and bind overloads forward, through the default binding
 * component, to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The
 * data binding runtime then returns a concrete subclass.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ManageOnlineShowSingleCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView name;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Fields are assigned as passed, without null checks, after the base constructor has recorded
   * the binding component, root view and local field count.
   */
  protected ManageOnlineShowSingleCourseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView banner, TextView name, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.name = name;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ManageOnlineShowSingleCourseFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageOnlineShowSingleCourseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The explicit type argument fixes the return type of inflateInternal, and null with false
    // returns a root that is not attached to any parent.
    return ViewDataBinding.<ManageOnlineShowSingleCourseFragmentBinding>inflateInternal(inflater, R.layout.manage_online_show_single_course_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static ManageOnlineShowSingleCourseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageOnlineShowSingleCourseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only provides the
    // layout params.
    return ViewDataBinding.<ManageOnlineShowSingleCourseFragmentBinding>inflateInternal(inflater, R.layout.manage_online_show_single_course_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ManageOnlineShowSingleCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageOnlineShowSingleCourseFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast narrows the base type returned by ViewDataBinding.bind to this class, keyed by this
    // layout's ID.
    return (ManageOnlineShowSingleCourseFragmentBinding)bind(_bindingComponent, view, R.layout.manage_online_show_single_course_fragment);
  }
}
