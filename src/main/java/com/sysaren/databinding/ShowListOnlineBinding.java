/*
 * Declares the typed view handles of the show_list_online data-binding layout and the static
 * factories that produce them. The class is abstract and its constructor is protected, so callers
 * get instances only from the factories. The factories pass the layout id to ViewDataBinding's
 * inflateInternal or bind, together with a binding component. The non-deprecated overloads take
 * that component from DataBindingUtil.getDefaultComponent(), while the deprecated ones let the
 * caller supply it.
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
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ShowListOnlineBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores five views that a subclass has already mapped from the tree.
   */
  protected ShowListOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kit, ETV_NODATA noData, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ShowListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not handle the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; the value returned is the binding for the inflated
    // layout, not a view.
    return ViewDataBinding.<ShowListOnlineBinding>inflateInternal(inflater, R.layout.show_list_online, root, attachToRoot, component);
  }

  @NonNull
  public static ShowListOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout comes back detached.
    return ViewDataBinding.<ShowListOnlineBinding>inflateInternal(inflater, R.layout.show_list_online, null, false, component);
  }

  @NonNull
  public static ShowListOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowListOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for an existing view from this layout id and
    // returns the base type, which is why the cast is needed.
    return (ShowListOnlineBinding)bind(component, view, R.layout.show_list_online);
  }
}
