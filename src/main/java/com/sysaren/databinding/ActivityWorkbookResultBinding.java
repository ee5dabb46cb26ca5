/*
 * Exposes the views of the activity_workbook_result layout as public final fields, with static
 * factories that either inflate that layout or wrap an already-inflated view through the data
 * binding library. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.activity_workbook_result, so the library, not this class, chooses and builds the
 * concrete instance. The class is abstract: a subclass resolves the views and hands them to the
 * protected constructor, and after that the fields never change.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;

public abstract class ActivityWorkbookResultBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers may keep
   * these references for as long as the binding lives.
   */
  @NonNull
  public final LinearLayout Print;

  @NonNull
  public final CardView kit;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView totalCoefficient;

  @NonNull
  public final TextView totalFalses;

  @NonNull
  public final TextView totalMissed;

  @NonNull
  public final TextView totalPercent;

  @NonNull
  public final TextView totalRow;

  @NonNull
  public final TextView totalTests;

  @NonNull
  public final TextView totalTrues;

  @NonNull
  public final RecyclerView workBookItems;

  @NonNull
  public final TextView workBookName;

  /**
   * The view parameters arrive already looked up and cast. _localFieldCount tells the base class
   * how many observable objects it tracks, and ActivityWorkbookResultBindingImpl passes 0.
   */
  protected ActivityWorkbookResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Print, CardView kit, SwipeRefreshLayout srl, TextView totalCoefficient,
      TextView totalFalses, TextView totalMissed, TextView totalPercent, TextView totalRow,
      TextView totalTests, TextView totalTrues, RecyclerView workBookItems,
      TextView workBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Print = Print;
    this.kit = kit;
    this.srl = srl;
    this.totalCoefficient = totalCoefficient;
    this.totalFalses = totalFalses;
    this.totalMissed = totalMissed;
    this.totalPercent = totalPercent;
    this.totalRow = totalRow;
    this.totalTests = totalTests;
    this.totalTrues = totalTrues;
    this.workBookItems = workBookItems;
    this.workBookName = workBookName;
  }

  @NonNull
  public static ActivityWorkbookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityWorkbookResultBinding>inflateInternal(inflater, R.layout.activity_workbook_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkbookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityWorkbookResultBinding>inflateInternal(inflater, R.layout.activity_workbook_result, null, false, component);
  }

  public static ActivityWorkbookResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkbookResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates nothing: it wraps the given view, which must already hold the
    // activity_workbook_result hierarchy.
    return (ActivityWorkbookResultBinding)bind(component, view, R.layout.activity_workbook_result);
  }
}
