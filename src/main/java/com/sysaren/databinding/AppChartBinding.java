/*
 * Exposes the views of the app_chart layout as public final fields: a LinearLayout, a RecyclerView
 * and a set of Space and TextView views. Static factories inflate the layout or bind an existing
 * view through ViewDataBinding helpers keyed by R.layout.app_chart. The library builds the
 * concrete instance, which passes the resolved views to the protected constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;

public abstract class AppChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBackgroundChart;

  @NonNull
  public final RecyclerView rv;

  /**
   * The numbering is uneven: spaces run 1 to 5, titles 2 to 5 and title spaces 2 to 6, with no
   * verticalTitle1 or verticalTitleSpace1 field.
   */
  @NonNull
  public final Space verticalSpace1;

  @NonNull
  public final Space verticalSpace2;

  @NonNull
  public final Space verticalSpace3;

  @NonNull
  public final Space verticalSpace4;

  @NonNull
  public final Space verticalSpace5;

  @NonNull
  public final TextView verticalTitle2;

  @NonNull
  public final TextView verticalTitle3;

  @NonNull
  public final TextView verticalTitle4;

  @NonNull
  public final TextView verticalTitle5;

  @NonNull
  public final Space verticalTitleSpace2;

  @NonNull
  public final Space verticalTitleSpace3;

  @NonNull
  public final Space verticalTitleSpace4;

  @NonNull
  public final Space verticalTitleSpace5;

  @NonNull
  public final Space verticalTitleSpace6;

  /**
   * The view arguments come in the same order as the fields and are stored unchanged, while
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected AppChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBackgroundChart, RecyclerView rv, Space verticalSpace1, Space verticalSpace2,
      Space verticalSpace3, Space verticalSpace4, Space verticalSpace5, TextView verticalTitle2,
      TextView verticalTitle3, TextView verticalTitle4, TextView verticalTitle5,
      Space verticalTitleSpace2, Space verticalTitleSpace3, Space verticalTitleSpace4,
      Space verticalTitleSpace5, Space verticalTitleSpace6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBackgroundChart = linearBackgroundChart;
    this.rv = rv;
    this.verticalSpace1 = verticalSpace1;
    this.verticalSpace2 = verticalSpace2;
    this.verticalSpace3 = verticalSpace3;
    this.verticalSpace4 = verticalSpace4;
    this.verticalSpace5 = verticalSpace5;
    this.verticalTitle2 = verticalTitle2;
    this.verticalTitle3 = verticalTitle3;
    this.verticalTitle4 = verticalTitle4;
    this.verticalTitle5 = verticalTitle5;
    this.verticalTitleSpace2 = verticalTitleSpace2;
    this.verticalTitleSpace3 = verticalTitleSpace3;
    this.verticalTitleSpace4 = verticalTitleSpace4;
    this.verticalTitleSpace5 = verticalTitleSpace5;
    this.verticalTitleSpace6 = verticalTitleSpace6;
  }

  @NonNull
  public static AppChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<AppChartBinding>inflateInternal(inflater, R.layout.app_chart, root, attachToRoot, component);
  }

  @NonNull
  public static AppChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<AppChartBinding>inflateInternal(inflater, R.layout.app_chart, null, false, component);
  }

  public static AppChartBinding bind(@NonNull View view) {
    // Wraps an already-inflated app_chart view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, hence the cast to
    // AppChartBinding.
    return (AppChartBinding)bind(component, view, R.layout.app_chart);
  }
}
