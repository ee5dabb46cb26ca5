/*
 * Declares the data-binding API for the fragment_product_mentor layout: fourteen view fields set
 * once by the protected constructor, plus static inflate and bind factories. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The library builds a concrete
 * subclass for that layout, such as FragmentProductMentorBindingImpl, which maps the views and
 * calls this constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentProductMentorBinding extends ViewDataBinding {
  @NonNull
  public final ETV_SEARCH Search;

  @NonNull
  public final RecyclerView best;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearBest;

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
   * Subclasses must pass the views in this parameter order. Swapping two arguments of the same
   * type, such as the three RecyclerViews or the three MaterialTextViews, still compiles but puts
   * the wrong view in a field.
   */
  protected FragmentProductMentorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_SEARCH Search, RecyclerView best, SliderView imageSlider, CardView kit,
      LinearLayout linearBest, LinearLayout linearMostVisit, LinearLayout linearNew,
      RecyclerView mostVisit, NestedScrollView nested, RecyclerView newPeriod, ETV_NODATA noData,
      MaterialTextView txtMoreBest, MaterialTextView txtMoreMostVisit,
      MaterialTextView txtMoreNewPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Search = Search;
    this.best = best;
    this.imageSlider = imageSlider;
    this.kit = kit;
    this.linearBest = linearBest;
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
  public static FragmentProductMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The generic call casts the
    // result to this type, so the layout must map to a subclass of this class.
    return ViewDataBinding.<FragmentProductMentorBinding>inflateInternal(inflater, R.layout.fragment_product_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without layout params from a container and
    // is not attached.
    return ViewDataBinding.<FragmentProductMentorBinding>inflateInternal(inflater, R.layout.fragment_product_mentor, null, false, component);
  }

  public static FragmentProductMentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductMentorBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding's static bind; the cast succeeds only
    // if the binding built for that layout is this type.
    return (FragmentProductMentorBinding)bind(component, view, R.layout.fragment_product_mentor);
  }
}
