/*
 * Declares typed view references for the manage_online_show_fragment layout: an AppBarLayout with
 * a CollapsingToolbarLayout, a banner image, a name label, an ETV_TOOLBAR_BACK toolbar and a
 * FrameLayout named frm. The class is abstract and builds no views itself. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID.
 * The runtime then returns a concrete subclass whose constructor stores the six views. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ManageOnlineShowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TextView name;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Stores the six views unchecked; the constructor is protected so only a subclass supplied by
   * the data binding runtime can create an instance.
   */
  protected ManageOnlineShowFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView banner,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout frm, TextView name,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.frm = frm;
    this.name = name;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ManageOnlineShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the result matches a call to the deprecated overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageOnlineShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with false attachment leaves the root detached and without parent-derived
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<ManageOnlineShowFragmentBinding>inflateInternal(inflater, R.layout.manage_online_show_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static ManageOnlineShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageOnlineShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root is required here even when attachToRoot is false, because it supplies the layout params
    // for the inflated view.
    return ViewDataBinding.<ManageOnlineShowFragmentBinding>inflateInternal(inflater, R.layout.manage_online_show_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ManageOnlineShowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageOnlineShowFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the base type; a view inflated from
    // another layout does not match this layout ID.
    return (ManageOnlineShowFragmentBinding)bind(_bindingComponent, view, R.layout.manage_online_show_fragment);
  }
}
