/*
 * Gives typed, final references to the views of the fragment_general_period_teacher layout, as an
 * abstract data-binding class whose constructor takes each view already resolved by a concrete
 * subclass. The static inflate methods create the layout through ViewDataBinding.inflateInternal,
 * and the bind methods attach to a view tree that is already inflated. Each shorter overload only
 * fills in DataBindingUtil's default component and delegates to its longer form, so the
 * four-argument inflate, the two-argument inflate taking a component, and the two-argument bind do
 * the real work. Callers get back the concrete subclass instance that data binding maps to this
 * layout and read the views from its fields.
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

public abstract class FragmentGeneralPeriodTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ETV_SEARCH Search;

  @NonNull
  public final RecyclerView best;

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

  @NonNull
  public final LinearLayout linearFilters;

  @NonNull
  public final LinearLayout linearMostVisit;

  @NonNull
  public final LinearLayout linearNewPeriod;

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
   * The subclass passes views in exactly this parameter order, and _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentGeneralPeriodTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_SEARCH Search, RecyclerView best, FrameLayout clear,
      FrameLayout clearFilterQuestion, FrameLayout filterQuestion, SliderView imageSlider,
      ImageView imgFilter, CardView kit, LinearLayout linearBest, LinearLayout linearData,
      LinearLayout linearFilter, LinearLayout linearFilters, LinearLayout linearMostVisit,
      LinearLayout linearNewPeriod, RecyclerView mostVisit, NestedScrollView nested,
      RecyclerView newPeriod, ETV_NODATA noData, MaterialTextView txtMoreBest,
      MaterialTextView txtMoreMostVisit, MaterialTextView txtMoreNewPeriod) {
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
    this.linearNewPeriod = linearNewPeriod;
    this.mostVisit = mostVisit;
    this.nested = nested;
    this.newPeriod = newPeriod;
    this.noData = noData;
    this.txtMoreBest = txtMoreBest;
    this.txtMoreMostVisit = txtMoreMostVisit;
    this.txtMoreNewPeriod = txtMoreNewPeriod;
  }

  @NonNull
  public static FragmentGeneralPeriodTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_general_period_teacher, root, attachToRoot, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static FragmentGeneralPeriodTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params shape the inflated tree and attachToRoot decides
    // whether the tree is added to it; with root null, nothing is attached.
    return ViewDataBinding.<FragmentGeneralPeriodTeacherBinding>inflateInternal(inflater, R.layout.fragment_general_period_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralPeriodTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_general_period_teacher, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static FragmentGeneralPeriodTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view gets no layout params from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentGeneralPeriodTeacherBinding>inflateInternal(inflater, R.layout.fragment_general_period_teacher, null, false, component);
  }

  /**
   * Returns the binding already stored on view when there is one, otherwise builds one; view must
   * be the root of this layout.
   */
  public static FragmentGeneralPeriodTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static FragmentGeneralPeriodTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create, so the cast matches the
    // object it returns.
    return (FragmentGeneralPeriodTeacherBinding)bind(component, view, R.layout.fragment_general_period_teacher);
  }
}
