/*
 * Exposes an app bar, a collapsing toolbar and the binding of the included frg_profile_student
 * layout for the frg_profile layout. The static inflate and bind methods resolve
 * R.layout.frg_profile through ViewDataBinding with the default component, unless one is given to
 * a deprecated overload.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sysaren.R;

public abstract class FrgProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a nested binding rather than a view, so the included layout's views are reached
   * through it. The concrete subclass forwards invalidation, pending checks and the lifecycle
   * owner to it.
   */
  @NonNull
  public final FrgProfileStudentBinding layoutStudent;

  protected FrgProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      FrgProfileStudentBinding layoutStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutStudent = layoutStudent;
  }

  @NonNull
  public static FrgProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgProfileBinding>inflateInternal(inflater, R.layout.frg_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FrgProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<FrgProfileBinding>inflateInternal(inflater, R.layout.frg_profile, null, false, component);
  }

  @NonNull
  public static FrgProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a hierarchy that already exists instead of inflating a new one.
    return (FrgProfileBinding)bind(component, view, R.layout.frg_profile);
  }
}
