/*
 * Gives typed access to the views of the activity_manage_online_inqueue layout: an ETV_NODATA
 * named noRow, a RecyclerView and a TabLayout. The static inflate and bind methods all end in the
 * data-binding library with this layout id, and the object it returns has these final fields set
 * once by the protected constructor.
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

public abstract class ActivityManageOnlineInqueueBinding extends ViewDataBinding {
  @NonNull
  public final ETV_NODATA noRow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * Called only from subclasses with views found during mapping; the fields never change after it
   * returns.
   */
  protected ActivityManageOnlineInqueueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_NODATA noRow, RecyclerView rv, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRow = noRow;
    this.rv = rv;
    this.tabs = tabs;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the component overload.
   */
  @NonNull
  public static ActivityManageOnlineInqueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineInqueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_online_inqueue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageOnlineInqueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the layout's root comes back unattached and
   * its layout parameters are not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static ActivityManageOnlineInqueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageOnlineInqueueBinding>inflateInternal(inflater, R.layout.activity_manage_online_inqueue, null, false, component);
  }

  public static ActivityManageOnlineInqueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type; the view passed in should be the root of an inflated
   * activity_manage_online_inqueue layout.
   */
  @Deprecated
  public static ActivityManageOnlineInqueueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManageOnlineInqueueBinding)bind(component, view, R.layout.activity_manage_online_inqueue);
  }
}
