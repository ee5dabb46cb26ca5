/*
 * Gives typed access to the views of the tab_show_mentor_user_history_packages layout through the
 * data binding library. Every factory delegates to ViewDataBinding: the inflate overloads call
 * inflateInternal with this layout's id, and bind goes through the base bind lookup and casts the
 * result. The class is abstract, so instances are always of a subclass supplied by the binding
 * library. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so they behave like the deprecated ones given that default.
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

public abstract class TabShowMentorUserHistoryPackagesBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Receives the four views already resolved from the layout. The fields are final, so a binding
   * keeps pointing at the same view tree for its whole life.
   */
  protected TabShowMentorUserHistoryPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView kit, ETV_NODATA noData, SwipeRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a container itself.
   */
  public static TabShowMentorUserHistoryPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabShowMentorUserHistoryPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabShowMentorUserHistoryPackagesBinding>inflateInternal(inflater, R.layout.tab_show_mentor_user_history_packages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent-derived layout parameters until it is
   * added somewhere.
   */
  public static TabShowMentorUserHistoryPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabShowMentorUserHistoryPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabShowMentorUserHistoryPackagesBinding>inflateInternal(inflater, R.layout.tab_show_mentor_user_history_packages, null, false, component);
  }

  public static TabShowMentorUserHistoryPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabShowMentorUserHistoryPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast back to this class for the
    // given layout id.
    return (TabShowMentorUserHistoryPackagesBinding)bind(component, view, R.layout.tab_show_mentor_user_history_packages);
  }
}
