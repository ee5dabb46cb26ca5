/*
 * Declares the typed view fields of the chart item layout and the static ways to get a binding for
 * it. The inflate overloads and bind all go through ViewDataBinding, which returns the concrete
 * binding registered for that layout id. Overloads without a component argument pass
 * DataBindingUtil's default component, which is null unless one was set.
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

import com.sysaren.R;

/**
 * Abstract: the concrete subclass that mapBindings fills is chosen by the data binding library for
 * this layout.
 */
public abstract class AppChartItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout linearItem;

  @NonNull
  public final TextView realTitle;

  @NonNull
  public final TextView title;

  /**
   * Each view field is final and set once here. Subclasses must pass the views in this order: item
   * container, real title, title.
   */
  protected AppChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout linearItem, TextView realTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItem = linearItem;
    this.realTitle = realTitle;
    this.title = title;
  }

  @NonNull
  public static AppChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root. The returned binding still refers
    // to the item's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppChartItemBinding>inflateInternal(inflater, R.layout.app_chart_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the item detached. The caller adds it to a parent, for
    // example a RecyclerView holder.
    return ViewDataBinding.<AppChartItemBinding>inflateInternal(inflater, R.layout.app_chart_item, null, false, component);
  }

  public static AppChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the chart item layout.
    return (AppChartItemBinding)bind(component, view, R.layout.app_chart_item);
  }
}
