/*
 * Declares the data-binding contract for the chart item: two LinearLayout fields and one bindable
 * Model_Diagram variable. Concrete subclasses supply setDataModel and the actual binding work. The
 * static inflate and bind overloads route through the ViewDataBinding helpers for the chart_item
 * layout. Overloads without a component pass DataBindingUtil's default component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.deming.chart.Model_Diagram;

public abstract class ChartItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chartLinear;

  @NonNull
  public final LinearLayout separator;

  /**
   * Read by getDataModel and by the subclass when bindings run; may be null.
   */
  @Bindable
  protected Model_Diagram mDataModel;

  protected ChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chartLinear, LinearLayout separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLinear = chartLinear;
    this.separator = separator;
  }

  /**
   * Implementations store the model and schedule a rebind; the views are not updated within this
   * call.
   */
  public abstract void setDataModel(@Nullable Model_Diagram dataModel);

  @Nullable
  public Model_Diagram getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; the overloads above use the default one.
   */
  @NonNull
  @Deprecated
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartItemBinding>inflateInternal(inflater, R.layout.chart_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<ChartItemBinding>inflateInternal(inflater, R.layout.chart_item, null, false, component);
  }

  @NonNull
  public static ChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated chart_item view; the result is cast to this type.
    return (ChartItemBinding)bind(component, view, R.layout.chart_item);
  }
}
