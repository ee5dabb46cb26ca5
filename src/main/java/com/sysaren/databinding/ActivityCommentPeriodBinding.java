/*
 * Binding for activity_comment_period that exposes a single RecyclerView, rv, along with static
 * factories that inflate that layout or attach to an existing root. Each overload without a
 * component argument forwards DataBindingUtil's default component to a deprecated overload. All
 * paths therefore end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_comment_period.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;

public abstract class ActivityCommentPeriodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * rv is stored as given. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityCommentPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityCommentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters; with attachToRoot true the inflated view is also added to it,
    // so root must not be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentPeriodBinding>inflateInternal(inflater, R.layout.activity_comment_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentPeriodBinding>inflateInternal(inflater, R.layout.activity_comment_period, null, false, component);
  }

  /**
   * view must already be the root of an activity_comment_period hierarchy; it is mapped, not
   * re-inflated.
   */
  public static ActivityCommentPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCommentPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the lookup to this binding type, and the result is cast back
    // to it.
    return (ActivityCommentPeriodBinding)bind(component, view, R.layout.activity_comment_period);
  }
}
