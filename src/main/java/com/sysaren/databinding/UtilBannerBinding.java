package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

import bannerslider.BannerLayout;

/**
 * Binding for util_banner, the advertising slider row of the academy and school lists.
 */
public abstract class UtilBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout Banner;

  protected UtilBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout Banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Banner = Banner;
  }

  @NonNull
  public static UtilBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UtilBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UtilBannerBinding>inflateInternal(inflater, R.layout.util_banner, root, attachToRoot, component);
  }

  @NonNull
  public static UtilBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UtilBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtilBannerBinding>inflateInternal(inflater, R.layout.util_banner, null, false, component);
  }

  public static UtilBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UtilBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (UtilBannerBinding)bind(component, view, R.layout.util_banner);
  }
}
