/*
 * Holds typed references to the views of the activity_show_more_product layout and offers static
 * factories to inflate that layout or attach to an existing tree. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to a deprecated sibling. That sibling calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The constructor
 * only stores the views handed to it by ActivityShowMoreProductBindingImpl.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

/**
 * Abstract so that callers depend only on these public view fields, while the subclass finds the
 * views in the inflated tree.
 */
public abstract class ActivityShowMoreProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Menu;

  /**
   * An EditText field. Its text is read and written directly by callers, because this binding
   * binds no variables into it.
   */
  @NonNull
  public final EditText Search;

  @NonNull
  public final ImageView SearchIcon;

  @NonNull
  public final RecyclerView best;

  @NonNull
  public final ImageView imgFab;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearData;

  /**
   * Typed as CardView despite its name, so code that casts it to LinearLayout fails at runtime.
   */
  @NonNull
  public final CardView linearFab;

  @NonNull
  public final LinearLayout linearTitleBest;

  @NonNull
  public final LinearLayout linearTitleNewPeriod;

  @NonNull
  public final LinearLayout linearTitleNewVisit;

  @NonNull
  public final RecyclerView mostVisit;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView newPeriod;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Parameters are in ASCII order of the field names, so uppercase names come first: Menu, Search
   * and SearchIcon, then best onward. The subclass must pass its slots in this same order. A swap
   * between two ImageViews, such as Menu and imgFab, would compile but would wire the wrong view.
   */
  protected ActivityShowMoreProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Menu, EditText Search, ImageView SearchIcon,
      RecyclerView best, ImageView imgFab, CardView kit, LinearLayout linearData,
      CardView linearFab, LinearLayout linearTitleBest, LinearLayout linearTitleNewPeriod,
      LinearLayout linearTitleNewVisit, RecyclerView mostVisit, NestedScrollView nested,
      RecyclerView newPeriod, ETV_NODATA noData, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Menu = Menu;
    this.Search = Search;
    this.SearchIcon = SearchIcon;
    this.best = best;
    this.imgFab = imgFab;
    this.kit = kit;
    this.linearData = linearData;
    this.linearFab = linearFab;
    this.linearTitleBest = linearTitleBest;
    this.linearTitleNewPeriod = linearTitleNewPeriod;
    this.linearTitleNewVisit = linearTitleNewVisit;
    this.mostVisit = mostVisit;
    this.nested = nested;
    this.newPeriod = newPeriod;
    this.noData = noData;
    this.srl = srl;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityShowMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMoreProductBinding>inflateInternal(inflater, R.layout.activity_show_more_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root, for example
   * with setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityShowMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMoreProductBinding>inflateInternal(inflater, R.layout.activity_show_more_product, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_show_more_product, because the
   * lookup is keyed on that layout id.
   */
  public static ActivityShowMoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMoreProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShowMoreProductBinding)bind(component, view, R.layout.activity_show_more_product);
  }
}
