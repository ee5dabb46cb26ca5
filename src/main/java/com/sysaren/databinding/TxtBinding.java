/*
 * Binds the txt layout through the data binding library, exposing one TextView and a Model_Diagram
 * variable named dataModel. The static factories pass R.layout.txt to ViewDataBinding's
 * inflateInternal or to the base bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.deming.chart.Model_Diagram;

public abstract class TxtBinding extends ViewDataBinding {
  @NonNull
  public final TextView Value;

  @Bindable
  protected Model_Diagram mDataModel;

  protected TxtBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Value = Value;
  }

  /**
   * Abstract so that the binding library's subclass can store the model and schedule re-binding;
   * null is accepted.
   */
  public abstract void setDataModel(@Nullable Model_Diagram dataModel);

  @Nullable
  public Model_Diagram getDataModel() {
    // Returns whatever setDataModel last stored, or null if it has never been called.
    return mDataModel;
  }

  @NonNull
  public static TxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<TxtBinding>inflateInternal(inflater, R.layout.txt, root, attachToRoot, component);
  }

  @NonNull
  public static TxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TxtBinding>inflateInternal(inflater, R.layout.txt, null, false, component);
  }

  @NonNull
  public static TxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TxtBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for R.layout.txt, so the result is cast to
    // this class.
    return (TxtBinding)bind(component, view, R.layout.txt);
  }
}
