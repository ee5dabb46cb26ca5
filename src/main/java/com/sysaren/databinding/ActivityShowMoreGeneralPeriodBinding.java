/*
 * Holds typed references to the views of the activity_show_more_general_period layout and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. The inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind path ends in
 * ViewDataBinding.bind. The constructor only stores the views it receives, so a concrete subclass
 * must find them in the tree and pass them in before any field can be read.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT;

/**
 * Abstract because the views are located by the subclass in
 * ActivityShowMoreGeneralPeriodBindingImpl. This type fixes the public field set that activity
 * code relies on.
 */
public abstract class ActivityShowMoreGeneralPeriodBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps the same
   * view references for its whole life.
   */
  @NonNull
  public final ETV_FAB addCourse;

  @NonNull
  public final RecyclerView best;

  @NonNull
  public final FrameLayout clear;

  @NonNull
  public final FrameLayout clearFilterQuestion;

  @NonNull
  public final FrameLayout filterQuestion;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearFilter;

  /**
   * Unlike the other containers, the subclass takes this one from slot 1, which is located by a
   * layout tag rather than a view id, and it clears that tag after binding.
   */
  @NonNull
  public final LinearLayout linearFilters;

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

  @NonNull
  public final ETV_TOOLBAR_SEARCH_RIGHT toolBar2;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass views in
   * exactly this order. Swapping two views of the same type, such as linearFilter and
   * linearFilters, would still compile but would wire the wrong views. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityShowMoreGeneralPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_FAB addCourse, RecyclerView best, FrameLayout clear,
      FrameLayout clearFilterQuestion, FrameLayout filterQuestion, ImageView imgFilter,
      CardView kit, LinearLayout linearData, LinearLayout linearFilter, LinearLayout linearFilters,
      LinearLayout linearTitleBest, LinearLayout linearTitleNewPeriod,
      LinearLayout linearTitleNewVisit, RecyclerView mostVisit, NestedScrollView nested,
      RecyclerView newPeriod, ETV_NODATA noData, SwipeRefreshLayout srl,
      ETV_TOOLBAR_SEARCH_RIGHT toolBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCourse = addCourse;
    this.best = best;
    this.clear = clear;
    this.clearFilterQuestion = clearFilterQuestion;
    this.filterQuestion = filterQuestion;
    this.imgFilter = imgFilter;
    this.kit = kit;
    this.linearData = linearData;
    this.linearFilter = linearFilter;
    this.linearFilters = linearFilters;
    this.linearTitleBest = linearTitleBest;
    this.linearTitleNewPeriod = linearTitleNewPeriod;
    this.linearTitleNewVisit = linearTitleNewVisit;
    this.mostVisit = mostVisit;
    this.nested = nested;
    this.newPeriod = newPeriod;
    this.noData = noData;
    this.srl = srl;
    this.toolBar2 = toolBar2;
  }

  /**
   * If attachToRoot is false, the LayoutInflater uses root only to build layout params for the
   * inflated root. If it is true, the new tree is also added to root.
   */
  @NonNull
  public static ActivityShowMoreGeneralPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation: inflateInternal inflates activity_show_more_general_period and
   * returns the binding object attached to the new root view.
   */
  @NonNull
  @Deprecated
  public static ActivityShowMoreGeneralPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMoreGeneralPeriodBinding>inflateInternal(inflater, R.layout.activity_show_more_general_period, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityShowMoreGeneralPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMoreGeneralPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMoreGeneralPeriodBinding>inflateInternal(inflater, R.layout.activity_show_more_general_period, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_show_more_general_period, because
   * the lookup inside ViewDataBinding.bind is keyed on that layout id.
   */
  public static ActivityShowMoreGeneralPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMoreGeneralPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShowMoreGeneralPeriodBinding)bind(component, view, R.layout.activity_show_more_general_period);
  }
}
