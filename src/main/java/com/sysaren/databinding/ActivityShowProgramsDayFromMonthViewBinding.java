/*
 * Holds typed references to the activity_show_programs_day_from_month_view layout, whose two named
 * views are a FrameLayout container and a back toolbar. It also offers static factories to inflate
 * that layout or bind an existing tree. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to a deprecated sibling. That sibling calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

/**
 * Abstract, so a subclass must supply both views through the constructor before either field is
 * used.
 */
public abstract class ActivityShowProgramsDayFromMonthViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * fragment comes before toolBar by name order, and a subclass must keep that order when passing
   * its views.
   */
  protected ActivityShowProgramsDayFromMonthViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.toolBar = toolBar;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityShowProgramsDayFromMonthViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowProgramsDayFromMonthViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowProgramsDayFromMonthViewBinding>inflateInternal(inflater, R.layout.activity_show_programs_day_from_month_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityShowProgramsDayFromMonthViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowProgramsDayFromMonthViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowProgramsDayFromMonthViewBinding>inflateInternal(inflater, R.layout.activity_show_programs_day_from_month_view, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_show_programs_day_from_month_view, because
   * the lookup is keyed on that layout id.
   */
  public static ActivityShowProgramsDayFromMonthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowProgramsDayFromMonthViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShowProgramsDayFromMonthViewBinding)bind(component, view, R.layout.activity_show_programs_day_from_month_view);
  }
}
