/*
 * Declares the data-binding API for the fragment_product_teacher layout: twenty-one view fields,
 * including the filter frames and search views, and static factories to inflate or bind that
 * layout. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_product_teacher. The library then builds the concrete subclass for that
 * layout, such as FragmentProductTeacherBindingImpl, which fills these fields through the
 * protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_SEARCH;
import com.smarteist.autoimageslider.SliderView;

public abstract class FragmentProductTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ETV_SEARCH Search;

  @NonNull
  public final RecyclerView best;

  /**
   * clear, clearFilterQuestion and filterQuestion are all FrameLayouts, so the compiler cannot
   * catch them being passed in the wrong constructor position.
   */
  @NonNull
  public final FrameLayout clear;

  @NonNull
  public final FrameLayout clearFilterQuestion;

  @NonNull
  public final FrameLayout filterQuestion;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearBest;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearFilter;

  /**
   * In FragmentProductTeacherBindingImpl, linearFilters comes from slot 1, which is not in the id
   * map, while linearData and linearFilter come from mapped ids.
   */
  @NonNull
  public final LinearLayout linearFilters;

  @NonNull
  public final LinearLayout linearMostVisit;

  @NonNull
  public final LinearLayout linearNew;

  @NonNull
  public final RecyclerView mostVisit;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView newPeriod;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final MaterialTextView txtMoreBest;

  @NonNull
  public final MaterialTextView txtMoreMostVisit;

  @NonNull
  public final MaterialTextView txtMoreNewPeriod;

  /**
   * The parameter order must match the arguments the subclass passes. Five LinearLayouts and three
   * RecyclerViews sit side by side here, so a reordering is only caught at runtime, when the wrong
   * view shows up in a field.
   */
  protected FragmentProductTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_SEARCH Search, RecyclerView best, FrameLayout clear, FrameLayout clearFilterQuestion,
      FrameLayout filterQuestion, SliderView imageSlider, ImageView imgFilter, CardView kit,
      LinearLayout linearBest, LinearLayout linearData, LinearLayout linearFilter,
      LinearLayout linearFilters, LinearLayout linearMostVisit, LinearLayout linearNew,
      RecyclerView mostVisit, NestedScrollView nested, RecyclerView newPeriod, ETV_NODATA noData,
      MaterialTextView txtMoreBest, MaterialTextView txtMoreMostVisit,
      MaterialTextView txtMoreNewPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Search = Search;
    this.best = best;
    this.clear = clear;
    this.clearFilterQuestion = clearFilterQuestion;
    this.filterQuestion = filterQuestion;
    this.imageSlider = imageSlider;
    this.imgFilter = imgFilter;
    this.kit = kit;
    this.linearBest = linearBest;
    this.linearData = linearData;
    this.linearFilter = linearFilter;
    this.linearFilters = linearFilters;
    this.linearMostVisit = linearMostVisit;
    this.linearNew = linearNew;
    this.mostVisit = mostVisit;
    this.nested = nested;
    this.newPeriod = newPeriod;
    this.noData = noData;
    this.txtMoreBest = txtMoreBest;
    this.txtMoreMostVisit = txtMoreMostVisit;
    this.txtMoreNewPeriod = txtMoreNewPeriod;
  }

  @NonNull
  public static FragmentProductTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The result is cast to this type,
    // so the layout must map to a subclass of this class.
    return ViewDataBinding.<FragmentProductTeacherBinding>inflateInternal(inflater, R.layout.fragment_product_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view has no container layout params.
    return ViewDataBinding.<FragmentProductTeacherBinding>inflateInternal(inflater, R.layout.fragment_product_teacher, null, false, component);
  }

  public static FragmentProductTeacherBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the existing view and this layout id to ViewDataBinding's bind; the cast holds only if
    // the binding built for that layout extends this class.
    return (FragmentProductTeacherBinding)bind(component, view, R.layout.fragment_product_teacher);
  }
}
