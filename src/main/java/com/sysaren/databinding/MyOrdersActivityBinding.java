/*
 * Abstract data-binding base for the my_orders_activity layout, publishing four of its views as
 * fields that a subclass fills in from the scanned layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public abstract class MyOrdersActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView myOrdersList;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * _localFieldCount is handed to the base as the number of observable fields the subclass tracks.
   */
  protected MyOrdersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kit, RecyclerView myOrdersList, ETV_NODATA noData, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.myOrdersList = myOrdersList;
    this.noData = noData;
    this.srl = srl;
  }

  @NonNull
  public static MyOrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOrdersActivityBinding>inflateInternal(inflater, R.layout.my_orders_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrdersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the new view detached and without parent layout params.
    return ViewDataBinding.<MyOrdersActivityBinding>inflateInternal(inflater, R.layout.my_orders_activity, null, false, component);
  }

  public static MyOrdersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for the given layout id; the cast holds as long as the
    // view was inflated from my_orders_activity.
    return (MyOrdersActivityBinding)bind(component, view, R.layout.my_orders_activity);
  }
}
