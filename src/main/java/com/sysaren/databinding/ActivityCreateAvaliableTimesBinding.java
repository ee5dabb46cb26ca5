/*
 * Binding for activity_create_avaliable_times that exposes six views: a FloatingActionButton, a
 * CardView, a PersianDatePicker, a RecyclerView, a SwipeRefreshLayout and an ETV_TOOLBAR_BACK. The
 * constructor stores each one once in a final field. The static factories inflate
 * R.layout.activity_create_avaliable_times or map an existing root, and every path ends in one
 * ViewDataBinding call. Overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garnovex.behkha.persiandatepicker.PersianDatePicker;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityCreateAvaliableTimesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton flb;

  @NonNull
  public final CardView kit;

  @NonNull
  public final PersianDatePicker persianDatePicker;

  @NonNull
  public final RecyclerView reservedTimes;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Views are stored in parameter order. The layout root is not among them, so it is reachable
   * only through getRoot().
   */
  protected ActivityCreateAvaliableTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton flb, CardView kit,
      PersianDatePicker persianDatePicker, RecyclerView reservedTimes, SwipeRefreshLayout srl,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flb = flb;
    this.kit = kit;
    this.persianDatePicker = persianDatePicker;
    this.reservedTimes = reservedTimes;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCreateAvaliableTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters and, when attachToRoot is true, receives the inflated view as a
    // child; a null root then is not allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateAvaliableTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; component may be null.
    return ViewDataBinding.<ActivityCreateAvaliableTimesBinding>inflateInternal(inflater, R.layout.activity_create_avaliable_times, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAvaliableTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() still needs to be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateAvaliableTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAvaliableTimesBinding>inflateInternal(inflater, R.layout.activity_create_avaliable_times, null, false, component);
  }

  public static ActivityCreateAvaliableTimesBinding bind(@NonNull View view) {
    // view must be the root of a hierarchy already inflated from this layout. It is mapped, not
    // re-created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCreateAvaliableTimesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast back to ActivityCreateAvaliableTimesBinding, matching the layout id
    // passed.
    return (ActivityCreateAvaliableTimesBinding)bind(component, view, R.layout.activity_create_avaliable_times);
  }
}
