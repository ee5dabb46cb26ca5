/*
 * Declares the data-binding class for the util_intro_lotti layout, holding one ViewPager field.
 * Its constructor is protected and every factory goes through ViewDataBinding, so the runtime
 * supplies the concrete instance. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysaren.R;

public abstract class UtilIntroLottiBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The first three arguments go unchanged to ViewDataBinding; only viewPager is stored here.
   */
  protected UtilIntroLottiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static UtilIntroLottiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns the view detached. attachToRoot true adds it to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilIntroLottiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for it, cast to this type.
    return ViewDataBinding.<UtilIntroLottiBinding>inflateInternal(inflater, R.layout.util_intro_lotti, root, attachToRoot, component);
  }

  @NonNull
  public static UtilIntroLottiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilIntroLottiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, matching the single-argument inflate.
    return ViewDataBinding.<UtilIntroLottiBinding>inflateInternal(inflater, R.layout.util_intro_lotti, null, false, component);
  }

  public static UtilIntroLottiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilIntroLottiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, and the cast narrows it to
    // this type.
    return (UtilIntroLottiBinding)bind(component, view, R.layout.util_intro_lotti);
  }
}
