/*
 * Exposes the views of the fragment_week_view layout as public fields: a date row with an image
 * and a text, seven day headings each with a RecyclerView, and a floating action button. A
 * concrete subclass looks the views up and passes them to the constructor. Callers get an instance
 * through inflate, which builds the tree from the layout, or through bind, which wraps a tree
 * already inflated. The forms without a component pass the library's default component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public abstract class FragmentWeekViewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton calendarColourDescription;

  @NonNull
  public final MaterialTextView day1;

  @NonNull
  public final MaterialTextView day2;

  @NonNull
  public final MaterialTextView day3;

  @NonNull
  public final MaterialTextView day4;

  @NonNull
  public final MaterialTextView day5;

  @NonNull
  public final MaterialTextView day6;

  @NonNull
  public final MaterialTextView day7;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final RecyclerView roz1;

  @NonNull
  public final RecyclerView roz2;

  @NonNull
  public final RecyclerView roz3;

  @NonNull
  public final RecyclerView roz4;

  @NonNull
  public final RecyclerView roz5;

  @NonNull
  public final RecyclerView roz6;

  @NonNull
  public final RecyclerView roz7;

  @NonNull
  public final LinearLayout setDate;

  @NonNull
  public final TextView txtValueDateStart;

  /**
   * Keeps the views in final fields in the order the subclass passes them, so they are fixed for
   * the life of the binding; the first three arguments go to ViewDataBinding.
   */
  protected FragmentWeekViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton calendarColourDescription, MaterialTextView day1,
      MaterialTextView day2, MaterialTextView day3, MaterialTextView day4, MaterialTextView day5,
      MaterialTextView day6, MaterialTextView day7, ImageView imgDate, RecyclerView roz1,
      RecyclerView roz2, RecyclerView roz3, RecyclerView roz4, RecyclerView roz5,
      RecyclerView roz6, RecyclerView roz7, LinearLayout setDate, TextView txtValueDateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarColourDescription = calendarColourDescription;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.imgDate = imgDate;
    this.roz1 = roz1;
    this.roz2 = roz2;
    this.roz3 = roz3;
    this.roz4 = roz4;
    this.roz5 = roz5;
    this.roz6 = roz6;
    this.roz7 = roz7;
    this.setDate = setDate;
    this.txtValueDateStart = txtValueDateStart;
  }

  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflater takes layout parameters from it even if attachToRoot is
    // false, and with attachToRoot true the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekViewBinding>inflateInternal(inflater, R.layout.fragment_week_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new tree gets no layout parameters
    // from a parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentWeekViewBinding>inflateInternal(inflater, R.layout.fragment_week_view, null, false, component);
  }

  public static FragmentWeekViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view through the library and casts it to this type; the
    // view must come from fragment_week_view for the cast to hold.
    return (FragmentWeekViewBinding) bind(component, view, R.layout.fragment_week_view);
  }
}
