/*
 * Declares typed handles for the activity_manage_online_draft layout (an ETV_NODATA, a
 * RecyclerView and a TabLayout) and static factories that inflate or bind that layout. Every
 * factory routes to the data-binding library with this layout id, and the instance it returns has
 * the three final fields filled by the protected constructor.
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

public abstract class ActivityManageOnlineDraftBinding extends ViewDataBinding {
  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * Receives views already found in the layout; _localFieldCount tells the base class how many
   * observable fields a subclass will watch.
   */
  protected ActivityManageOnlineDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_NODATA noData, RecyclerView rv, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rv = rv;
    this.tabs = tabs;
  }

  /**
   * Supplies the default binding component; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityManageOnlineDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_online_draft, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the returned root is detached and the caller
   * must add it, for example via setContentView.
   */
  @NonNull
  public static ActivityManageOnlineDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageOnlineDraftBinding>inflateInternal(inflater, R.layout.activity_manage_online_draft, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_manage_online_draft layout.
   */
  public static ActivityManageOnlineDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageOnlineDraftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManageOnlineDraftBinding)bind(component, view, R.layout.activity_manage_online_draft);
  }
}
