/*
 * Data binding holder for the frg_deming2 layout, exposing a FrameLayout, a TabLayout and the
 * custom ETV_TOOLBAR_BACK toolbar. inflate overloads create the tree from the layout and bind
 * wraps an existing tree, with the component-free versions passing the library's default
 * component.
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

public abstract class FrgDeming2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  protected FrgDeming2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frm, TabLayout tabs, ETV_TOOLBAR_BACK toolBar) {
    // Passes the binding component, root and observed-field count to ViewDataBinding and keeps the
    // three views in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frm = frm;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FrgDeming2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgDeming2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument one with a component actually inflate; the others
    // forward to them with the default component.
    return ViewDataBinding.<FrgDeming2Binding>inflateInternal(inflater, R.layout.frg_deming2, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDeming2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgDeming2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDeming2Binding>inflateInternal(inflater, R.layout.frg_deming2, null, false, component);
  }

  public static FrgDeming2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDeming2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing binding for a view inflated from frg_deming2 and casts it to this
    // type.
    return (FrgDeming2Binding) bind(component, view, R.layout.frg_deming2);
  }
}
