/*
 * Holds final references to the three views of the frg_persent layout: a FrameLayout, a TabLayout
 * and an ETV_TOOLBAR_BACK. Each inflate or bind overload that takes no component fetches the
 * default binding component and forwards to its deprecated twin. That twin resolves
 * R.layout.frg_persent through ViewDataBinding, and the result is returned as this type.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class FrgPersentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Subclasses pass views they have already located, and the fields are final, so these references
   * stay fixed for the life of the binding.
   */
  protected FrgPersentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frm, TabLayout tabs, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frm = frm;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FrgPersentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgPersentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgPersentBinding>inflateInternal(inflater, R.layout.frg_persent, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPersentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgPersentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FrgPersentBinding>inflateInternal(inflater, R.layout.frg_persent, null, false, component);
  }

  @NonNull
  public static FrgPersentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgPersentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind is given this layout's id, and its result is cast down to this class.
    return (FrgPersentBinding)bind(component, view, R.layout.frg_persent);
  }
}
