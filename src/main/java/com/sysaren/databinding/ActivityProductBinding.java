/*
 * Holds the views of the activity_product layout, a FrameLayout and a TabLayout, stored by the
 * protected constructor from a subclass. Unlike the package screen's binding there is no toolBar
 * field. The static inflate and bind methods delegate to ViewDataBinding and fill in the default
 * component when none is passed.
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

public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stores the two views; _localFieldCount goes to ViewDataBinding for its observable-field
   * tracking.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frm, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frm = frm;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield an unattached tree that the caller must add to a window or
    // container.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the ViewDataBinding
    // returned by the base bind.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
