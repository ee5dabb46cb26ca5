/*
 * Declares the typed fields of the base content layout and static ways to get a binding for it.
 * The layout holds a coordinator root, a frame container and an included tab layout binding. The
 * factories inflate or bind through ViewDataBinding, which creates the concrete binding for this
 * layout id. Factories without a component argument use DataBindingUtil's default component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public abstract class BaseContentBinding extends ViewDataBinding {
  /**
   * This is the layout's root; the concrete subclass passes slot 0 of the bindings array here.
   */
  @NonNull
  public final CoordinatorLayout menuFragmentRoot;

  @NonNull
  public final FrameLayout myFrame;

  /**
   * A nested binding rather than a view. The included tab layout has its own binding object, and
   * the concrete class forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final UtilTablayoutBinding tabLayout;

  /**
   * _localFieldCount is the number of observed fields. The concrete class passes 1 because it
   * observes the tab binding.
   */
  protected BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout menuFragmentRoot, FrameLayout myFrame, UtilTablayoutBinding tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuFragmentRoot = menuFragmentRoot;
    this.myFrame = myFrame;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static BaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root before the binding is returned.
    return ViewDataBinding.<BaseContentBinding>inflateInternal(inflater, R.layout.base_content, root, attachToRoot, component);
  }

  @NonNull
  public static BaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached layout; the caller must add getRoot() to a parent.
    return ViewDataBinding.<BaseContentBinding>inflateInternal(inflater, R.layout.base_content, null, false, component);
  }

  public static BaseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from base_content.
    return (BaseContentBinding)bind(component, view, R.layout.base_content);
  }
}
