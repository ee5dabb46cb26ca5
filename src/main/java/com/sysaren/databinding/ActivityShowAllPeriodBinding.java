/*
 * Exposes three views of the activity_show_all_period layout (a floating action button, a text
 * view and a RecyclerView) as public final fields. Static factories either inflate that layout or
 * attach to an existing root, all keyed by R.layout.activity_show_all_period. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public abstract class ActivityShowAllPeriodBinding extends ViewDataBinding {
  /**
   * Fields are final and typed to match the widgets in the layout; a concrete subclass casts each
   * looked-up view to this exact type.
   */
  @NonNull
  public final FloatingActionButton newPeriod;

  @NonNull
  public final MaterialTextView notResult;

  @NonNull
  public final RecyclerView rv;

  /**
   * Views are taken in alphabetical field order (newPeriod, notResult, rv), and a subclass must
   * pass them in that same order.
   */
  protected ActivityShowAllPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton newPeriod, MaterialTextView notResult, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPeriod = newPeriod;
    this.notResult = notResult;
    this.rv = rv;
  }

  @NonNull
  public static ActivityShowAllPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_all_period, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowAllPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityShowAllPeriodBinding>inflateInternal(inflater, R.layout.activity_show_all_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowAllPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_all_period, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowAllPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowAllPeriodBinding>inflateInternal(inflater, R.layout.activity_show_all_period, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_show_all_period layout, because
   * the lookup is keyed by that layout id.
   */
  public static ActivityShowAllPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShowAllPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to a subclass of
    // ActivityShowAllPeriodBinding.
    return (ActivityShowAllPeriodBinding)bind(component, view, R.layout.activity_show_all_period);
  }
}
