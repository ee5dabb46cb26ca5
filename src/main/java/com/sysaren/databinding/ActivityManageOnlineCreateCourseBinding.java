/*
 * Gives typed, final references to the five views of the activity_manage_online_create_course
 * layout. It creates them either by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_manage_online_create_course. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() when the caller has no component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityManageOnlineCreateCourseBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN buyCourse;

  @NonNull
  public final TextView name;

  @NonNull
  public final ETV_NODATA noRow;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT questionCaption;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Only subclasses call this. They pass the views already located in the inflated tree, and
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityManageOnlineCreateCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_BTN buyCourse, TextView name, ETV_NODATA noRow,
      ETV_STRING_MULTI_RIGHT questionCaption, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCourse = buyCourse;
    this.name = name;
    this.noRow = noRow;
    this.questionCaption = questionCaption;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityManageOnlineCreateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component, so a component set through
    // DataBindingUtil.setDefaultComponent reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineCreateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; a non-null root also supplies the
    // layout parameters of the top view.
    return ViewDataBinding.<ActivityManageOnlineCreateCourseBinding>inflateInternal(inflater, R.layout.activity_manage_online_create_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageOnlineCreateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineCreateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose top view gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityManageOnlineCreateCourseBinding>inflateInternal(inflater, R.layout.activity_manage_online_create_course, null, false, component);
  }

  public static ActivityManageOnlineCreateCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageOnlineCreateCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class looks up the binding by layout id, so view should be the top view of this
    // layout; the result is cast to this type.
    return (ActivityManageOnlineCreateCourseBinding)bind(component, view, R.layout.activity_manage_online_create_course);
  }
}
