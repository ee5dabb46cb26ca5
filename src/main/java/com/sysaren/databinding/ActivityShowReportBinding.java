/*
 * Gives typed access to the views of the activity_show_report layout, and creates that layout or
 * attaches to an existing copy of it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_show_report. Both bind overloads end in the base bind with the same id. The
 * shorter forms only add DataBindingUtil's default binding component. The constructor gets each
 * view once and keeps it in a final field, so callers reach the layout's views without
 * findViewById.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnovex.behkha.persiandatepicker.PersianDatePicker;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: inflate and bind return a concrete subclass that the data binding runtime picks for
 * this layout id.
 */
public abstract class ActivityShowReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView Basket;

  @NonNull
  public final ImageView Menu;

  @NonNull
  public final MaterialTextView Name;

  @NonNull
  public final MaterialTextView field;

  @NonNull
  public final MaterialTextView firstLastName;

  @NonNull
  public final MaterialTextView grade;

  @NonNull
  public final PersianDatePicker persianDatePicker;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final MaterialButton show;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The eleven views are stored as
   * given, and four of them share the MaterialTextView type, so a swapped argument still compiles
   * but fills the wrong field.
   */
  protected ActivityShowReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Back, ImageView Basket, ImageView Menu, MaterialTextView Name,
      MaterialTextView field, MaterialTextView firstLastName, MaterialTextView grade,
      PersianDatePicker persianDatePicker, CircleImageView profile, RecyclerView rvReports,
      MaterialButton show) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.Basket = Basket;
    this.Menu = Menu;
    this.Name = Name;
    this.field = field;
    this.firstLastName = firstLastName;
    this.grade = grade;
    this.persianDatePicker = persianDatePicker;
    this.profile = profile;
    this.rvReports = rvReports;
    this.show = show;
  }

  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the component overload, which inflates with no parent and attachToRoot false.
    // The returned root is therefore detached and ready for setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment follows LayoutInflater: the new tree joins root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ActivityShowReportBinding>inflateInternal(inflater, R.layout.activity_show_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowReportBinding>inflateInternal(inflater, R.layout.activity_show_report, null, false, component);
  }

  public static ActivityShowReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_show_report tree, because the layout
    // id selects the binding class.
    return (ActivityShowReportBinding)bind(component, view, R.layout.activity_show_report);
  }
}
