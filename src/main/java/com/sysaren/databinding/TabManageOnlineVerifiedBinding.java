/*
 * Declares the views of the verified tab layout, a CardView, an ETV_NODATA view, a
 * SwipeRefreshLayout and a RecyclerView, for a data binding whose concrete class the library
 * supplies for R.layout.tab_manage_online_verified. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that id. The overloads that have no
 * component parameter fill in DataBindingUtil.getDefaultComponent().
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

public abstract class TabManageOnlineVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Protected, since only a subclass for this layout builds it. _localFieldCount goes to
   * ViewDataBinding, which sizes its observers of local fields from it.
   */
  protected TabManageOnlineVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView kit, ETV_NODATA noData, SwipeRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static TabManageOnlineVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless it was set through DataBindingUtil beforehand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabManageOnlineVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's XML layout params are not applied against
    // a container.
    return ViewDataBinding.<TabManageOnlineVerifiedBinding>inflateInternal(inflater, R.layout.tab_manage_online_verified, null, false, component);
  }

  @NonNull
  public static TabManageOnlineVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabManageOnlineVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the attaching when attachToRoot is true and still returns the binding
    // for the inflated layout.
    return ViewDataBinding.<TabManageOnlineVerifiedBinding>inflateInternal(inflater, R.layout.tab_manage_online_verified, root, attachToRoot, component);
  }

  public static TabManageOnlineVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabManageOnlineVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding mapped to this layout id, cast here to this type.
    // The view must therefore have been inflated from R.layout.tab_manage_online_verified.
    return (TabManageOnlineVerifiedBinding)bind(component, view, R.layout.tab_manage_online_verified);
  }
}
