/*
 * Declares the five views of activity_news_entertaiment as non-null final fields, plus static
 * inflate and bind factories for that layout. A concrete subclass finds the views and hands them
 * to the protected constructor. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads make the
 * single library call keyed by R.layout.activity_news_entertaiment.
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

public abstract class ActivityNewsEntertaimentBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView newsEntertainmentRv;

  @NonNull
  public final ETV_NODATA noData;

  /**
   * The SwipeRefreshLayout exposed here lets callers attach a refresh listener and toggle the
   * spinner without finding the view themselves.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * The subclass must pass the views in exactly this order; the base class receives only the
   * component, root and observed-field count.
   */
  protected ActivityNewsEntertaimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView kit, RecyclerView newsEntertainmentRv, ETV_NODATA noData,
      SwipeRefreshLayout srl, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.newsEntertainmentRv = newsEntertainmentRv;
    this.noData = noData;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityNewsEntertaimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsEntertaimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new tree is added to root; a non-null root still supplies
    // layout params either way.
    return ViewDataBinding.<ActivityNewsEntertaimentBinding>inflateInternal(inflater, R.layout.activity_news_entertaiment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsEntertaimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsEntertaimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree comes back detached, and LayoutInflater drops the root element's
    // layout_ attributes.
    return ViewDataBinding.<ActivityNewsEntertaimentBinding>inflateInternal(inflater, R.layout.activity_news_entertaiment, null, false, component);
  }

  public static ActivityNewsEntertaimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsEntertaimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id and view, and the cast narrows it to
    // this type.
    return (ActivityNewsEntertaimentBinding)bind(component, view, R.layout.activity_news_entertaiment);
  }
}
