/*
 * Declares the data-binding class for the frg_deming_results layout: eleven public view references
 * plus static factory methods. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload asks ViewDataBinding.inflateInternal to inflate R.layout.frg_deming_results, and
 * bind follows the same pattern over an existing view. The class is abstract and only stores the
 * views its subclass passes to the protected constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public abstract class FrgDemingResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView SubTitleValues;

  @NonNull
  public final TextView TitleValues;

  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final FloatingActionButton negative;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final FloatingActionButton plus;

  @NonNull
  public final RelativeLayout rltBase;

  @NonNull
  public final NestedScrollView scrollH;

  @NonNull
  public final LinearLayout separatorVertical;

  @NonNull
  public final LinearLayout separatorVerticalDash;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which uses it for the number of
   * observable fields the subclass tracks. The view arguments are stored in the final fields
   * without any null check here.
   */
  protected FrgDemingResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SubTitleValues, TextView TitleValues, CardView kit, RecyclerView mainList,
      FloatingActionButton negative, ETV_NODATA noData, FloatingActionButton plus,
      RelativeLayout rltBase, NestedScrollView scrollH, LinearLayout separatorVertical,
      LinearLayout separatorVerticalDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SubTitleValues = SubTitleValues;
    this.TitleValues = TitleValues;
    this.kit = kit;
    this.mainList = mainList;
    this.negative = negative;
    this.noData = noData;
    this.plus = plus;
    this.rltBase = rltBase;
    this.scrollH = scrollH;
    this.separatorVertical = separatorVertical;
    this.separatorVerticalDash = separatorVerticalDash;
  }

  @NonNull
  public static FrgDemingResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDemingResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned object is the
    // binding the library creates for this layout id.
    return ViewDataBinding.<FrgDemingResultsBinding>inflateInternal(inflater, R.layout.frg_deming_results, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDemingResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDemingResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return ViewDataBinding.<FrgDemingResultsBinding>inflateInternal(inflater, R.layout.frg_deming_results, null, false, component);
  }

  public static FrgDemingResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDemingResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base ViewDataBinding.bind finds the binding for this layout id on the given view; the
    // cast expects that binding to belong to this class.
    return (FrgDemingResultsBinding)bind(component, view, R.layout.frg_deming_results);
  }
}
