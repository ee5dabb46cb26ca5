/*
 * Typed holder for the activity_voip_calendar layout: a FloatingActionButton, two
 * AutoCompleteTextViews, a CardView, a RecyclerView and a TextView. Static factories either
 * inflate the layout or wrap a view tree already built from it. Overloads without a component pass
 * DataBindingUtil's default one on to the overloads that take it. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_voip_calendar. The included toolbar is not
 * exposed here; only the implementation reaches it.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysaren.R;

public abstract class ActivityVoipCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton calendarColourDescription;

  @NonNull
  public final AutoCompleteTextView chooseMonth;

  @NonNull
  public final AutoCompleteTextView chooseYear;

  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView todayDate;

  /**
   * The parameter order has to match the order in which the implementation casts its array slots,
   * or the fields receive the wrong views.
   */
  protected ActivityVoipCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton calendarColourDescription, AutoCompleteTextView chooseMonth,
      AutoCompleteTextView chooseYear, CardView kit, RecyclerView rvMonth, TextView todayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarColourDescription = calendarColourDescription;
    this.chooseMonth = chooseMonth;
    this.chooseYear = chooseYear;
    this.kit = kit;
    this.rvMonth = rvMonth;
    this.todayDate = todayDate;
  }

  @NonNull
  public static ActivityVoipCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVoipCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_voip_calendar and returns the binding for it. When attachToRoot
    // is true, the tree is also attached to root.
    return ViewDataBinding.<ActivityVoipCalendarBinding>inflateInternal(inflater, R.layout.activity_voip_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoipCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVoipCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree whose root has no layout parameters from a
    // parent. The caller adds getRoot() where needed.
    return ViewDataBinding.<ActivityVoipCalendarBinding>inflateInternal(inflater, R.layout.activity_voip_calendar, null, false, component);
  }

  public static ActivityVoipCalendarBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVoipCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_voip_calendar.
    return (ActivityVoipCalendarBinding)bind(component, view, R.layout.activity_voip_calendar);
  }
}
