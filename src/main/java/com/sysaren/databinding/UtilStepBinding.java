package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

/**
 * Data-binding base for util_step, holding one ImageView, step. Instances come only through the
 * static inflate and bind methods, which hand R.layout.util_step to ViewDataBinding.
 */
public abstract class UtilStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView step;

  protected UtilStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView step) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step = step;
  }

  @NonNull
  public static UtilStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. An explicit component can be passed only through
    // the deprecated overload, typed as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.util_step, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UtilStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UtilStepBinding>inflateInternal(inflater, R.layout.util_step, root, attachToRoot, component);
  }

  @NonNull
  public static UtilStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.util_step, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UtilStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtilStepBinding>inflateInternal(inflater, R.layout.util_step, null, false, component);
  }

  public static UtilStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UtilStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (UtilStepBinding)bind(component, view, R.layout.util_step);
  }
}
