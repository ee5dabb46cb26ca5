/*
 * Exposes the three views of activity_manage_online_verified as final fields and offers static
 * factories for the binding. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Every path therefore ends in one of two library calls keyed by
 * R.layout.activity_manage_online_verified.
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

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public abstract class ActivityManageOnlineVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final ETV_NODATA noRow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabs;

  /**
   * A subclass calls this with views it has already located; the local field count goes straight
   * to ViewDataBinding, which sizes its observer storage from it.
   */
  protected ActivityManageOnlineVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_NODATA noRow, RecyclerView rv, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRow = noRow;
    this.rv = rv;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityManageOnlineVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; when root is non-null its layout
    // params still apply to the inflated root view.
    return ViewDataBinding.<ActivityManageOnlineVerifiedBinding>inflateInternal(inflater, R.layout.activity_manage_online_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageOnlineVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and with no parent
    // LayoutInflater cannot apply the root element's layout_ attributes.
    return ViewDataBinding.<ActivityManageOnlineVerifiedBinding>inflateInternal(inflater, R.layout.activity_manage_online_verified, null, false, component);
  }

  public static ActivityManageOnlineVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageOnlineVerifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id and view, and the cast narrows the
    // result to this type.
    return (ActivityManageOnlineVerifiedBinding)bind(component, view, R.layout.activity_manage_online_verified);
  }
}
