/*
 * Gives typed access to the views of the tab_show_user_mentor_active_packages layout via the data
 * binding library. All construction goes through ViewDataBinding: inflate calls inflateInternal
 * with this layout's id, and bind uses the base lookup and then casts. Because the class is
 * abstract, real instances are subclasses provided by the binding library. The short overloads
 * fill in DataBindingUtil.getDefaultComponent(), so they act like the deprecated overloads given
 * that default.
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

public abstract class TabShowUserMentorActivePackagesBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Takes the four views after the layout has been resolved. The fields are final and set only
   * here, so a binding never switches to other views later.
   */
  protected TabShowUserMentorActivePackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView kit, ETV_NODATA noData, SwipeRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * If attachToRoot is false, root serves only for layout parameters, and adding the root view is
   * then left to the caller.
   */
  public static TabShowUserMentorActivePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabShowUserMentorActivePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabShowUserMentorActivePackagesBinding>inflateInternal(inflater, R.layout.tab_show_user_mentor_active_packages, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root lacks layout parameters from a container until it is
   * attached.
   */
  public static TabShowUserMentorActivePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabShowUserMentorActivePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabShowUserMentorActivePackagesBinding>inflateInternal(inflater, R.layout.tab_show_user_mentor_active_packages, null, false, component);
  }

  public static TabShowUserMentorActivePackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabShowUserMentorActivePackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for this
    // layout id.
    return (TabShowUserMentorActivePackagesBinding)bind(component, view, R.layout.tab_show_user_mentor_active_packages);
  }
}
