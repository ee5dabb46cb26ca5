/*
 * Holds the eight views of the activity_show_report_in_month layout and offers the usual ways to
 * create or attach it. The views include two AutoCompleteTextView inputs, a CardView and a
 * RecyclerView. All inflate overloads reach inflateInternal with
 * R.layout.activity_show_report_in_month, and the bind overloads reach the base bind with that id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so callers
 * never need the overloads marked deprecated.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public abstract class ActivityShowReportInMonthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView Basket;

  @NonNull
  public final ImageView Menu;

  @NonNull
  public final MaterialTextView Name;

  @NonNull
  public final AutoCompleteTextView chooseMonth;

  @NonNull
  public final AutoCompleteTextView chooseYear;

  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView rvMonth;

  /**
   * Each view argument is stored once in its final field. Apart from these fields, the binding
   * adds no state of its own.
   */
  protected ActivityShowReportInMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Back, ImageView Basket, ImageView Menu,
      MaterialTextView Name, AutoCompleteTextView chooseMonth, AutoCompleteTextView chooseYear,
      CardView kit, RecyclerView rvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.Basket = Basket;
    this.Menu = Menu;
    this.Name = Name;
    this.chooseMonth = chooseMonth;
    this.chooseYear = chooseYear;
    this.kit = kit;
    this.rvMonth = rvMonth;
  }

  @NonNull
  public static ActivityShowReportInMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the inflated root comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowReportInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the tree to that
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowReportInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowReportInMonthBinding>inflateInternal(inflater, R.layout.activity_show_report_in_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowReportInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowReportInMonthBinding>inflateInternal(inflater, R.layout.activity_show_report_in_month, null, false, component);
  }

  public static ActivityShowReportInMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowReportInMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view, which must be the root of this layout. The layout
    // id decides which binding class the cast receives.
    return (ActivityShowReportInMonthBinding)bind(component, view, R.layout.activity_show_report_in_month);
  }
}
