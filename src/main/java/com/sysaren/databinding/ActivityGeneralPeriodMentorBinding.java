/*
 * Provides typed fields for the activity_general_period_mentor layout: an ETV_FAB, a content
 * FrameLayout, a LinearLayout, a TabLayout and a back toolbar. The static inflate methods create
 * the view tree and the binding together, and bind wraps an existing tree. Every path ends in
 * ViewDataBinding with this one layout id. The fields are final and set only by the protected
 * constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityGeneralPeriodMentorBinding extends ViewDataBinding {
  @NonNull
  public final ETV_FAB addCourse;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Parameters follow the fields' alphabetical order. A subclass must pass its found views in this
   * order, because each argument is stored directly into the field at the same position.
   */
  protected ActivityGeneralPeriodMentorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_FAB addCourse, FrameLayout frm, LinearLayout linearBase,
      TabLayout tabs, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCourse = addCourse;
    this.frm = frm;
    this.linearBase = linearBase;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityGeneralPeriodMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default has
    // been set beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralPeriodMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralPeriodMentorBinding>inflateInternal(inflater, R.layout.activity_general_period_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralPeriodMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralPeriodMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityGeneralPeriodMentorBinding>inflateInternal(inflater, R.layout.activity_general_period_mentor, null, false, component);
  }

  public static ActivityGeneralPeriodMentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralPeriodMentorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this when the tree was inflated elsewhere from activity_general_period_mentor. The
    // result wraps that tree rather than a new copy.
    return (ActivityGeneralPeriodMentorBinding)bind(component, view, R.layout.activity_general_period_mentor);
  }
}
