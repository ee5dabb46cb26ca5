/*
 * Exposes four views of the saved items layout (a card, an empty-state view, a RecyclerView and a
 * SwipeRefreshLayout), plus static factories that create the binding. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_saved_items, and both bind paths end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public abstract class FragmentSavedItemsBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final RecyclerView savedRv;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Stores the views that a concrete subclass pulled from the tree. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected FragmentSavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kit, ETV_NODATA noData, RecyclerView savedRv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.noData = noData;
    this.savedRv = savedRv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the caller must add
    // the returned view.
    return ViewDataBinding.<FragmentSavedItemsBinding>inflateInternal(inflater, R.layout.fragment_saved_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<FragmentSavedItemsBinding>inflateInternal(inflater, R.layout.fragment_saved_items, null, false, component);
  }

  public static FragmentSavedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for view, and the cast assumes it belongs
    // to this layout.
    return (FragmentSavedItemsBinding)bind(component, view, R.layout.fragment_saved_items);
  }
}
