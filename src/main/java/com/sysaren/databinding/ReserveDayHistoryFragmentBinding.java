/*
 * Abstract binding for the reserve_day_history_fragment layout that exposes five views: a
 * RecyclerView, a FrameLayout, a CardView, an ETV_NODATA and a SwipeRefreshLayout. It has no
 * bindable variables, so callers fill these views themselves. Instances come only from the static
 * inflate and bind factories, which pass either DataBindingUtil's default component or a
 * caller-supplied one to ViewDataBinding. The concrete subclass supplies the views through the
 * constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public abstract class ReserveDayHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView callLogRv;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Keeps each view the subclass has already located; the local field count is passed straight to
   * ViewDataBinding.
   */
  protected ReserveDayHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView callLogRv, FrameLayout frame, CardView kit,
      ETV_NODATA noData, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLogRv = callLogRv;
    this.frame = frame;
    this.kit = kit;
    this.noData = noData;
    this.srl = srl;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true and root is given.
   */
  @NonNull
  public static ReserveDayHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReserveDayHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates reserve_day_history_fragment and builds the concrete binding for
    // it.
    return ViewDataBinding.<ReserveDayHistoryFragmentBinding>inflateInternal(inflater, R.layout.reserve_day_history_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view where it is
   * needed.
   */
  @NonNull
  public static ReserveDayHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReserveDayHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReserveDayHistoryFragmentBinding>inflateInternal(inflater, R.layout.reserve_day_history_fragment, null, false, component);
  }

  /**
   * The view must come from reserve_day_history_fragment, since the component overload casts the
   * result to this type.
   */
  public static ReserveDayHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReserveDayHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReserveDayHistoryFragmentBinding)bind(component, view, R.layout.reserve_day_history_fragment);
  }
}
