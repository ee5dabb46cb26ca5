/*
 * Typed holder for the activity_view_program_in_month_for_mentor layout: three ImageViews, a
 * MaterialTextView and a RecyclerView. It offers static factories that inflate the layout or wrap
 * an existing tree. Calls without a component fill in DataBindingUtil's default component, and
 * each path ends in ViewDataBinding's inflateInternal or bind with this layout's id. A subclass
 * hands the located views to the protected constructor, which only stores them.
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

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public abstract class ActivityViewProgramInMonthForMentorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView Basket;

  @NonNull
  public final ImageView Menu;

  @NonNull
  public final MaterialTextView Name;

  @NonNull
  public final RecyclerView report;

  /**
   * Fields are final and set once here. A caller reading them afterwards gets the same view
   * instances for the life of the binding.
   */
  protected ActivityViewProgramInMonthForMentorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Back, ImageView Basket, ImageView Menu,
      MaterialTextView Name, RecyclerView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.Basket = Basket;
    this.Menu = Menu;
    this.Name = Name;
    this.report = report;
  }

  @NonNull
  public static ActivityViewProgramInMonthForMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityViewProgramInMonthForMentorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_view_program_in_month_for_mentor and returns its binding. With
    // attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<ActivityViewProgramInMonthForMentorBinding>inflateInternal(inflater, R.layout.activity_view_program_in_month_for_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewProgramInMonthForMentorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityViewProgramInMonthForMentorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the tree is not attached, and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityViewProgramInMonthForMentorBinding>inflateInternal(inflater, R.layout.activity_view_program_in_month_for_mentor, null, false, component);
  }

  public static ActivityViewProgramInMonthForMentorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityViewProgramInMonthForMentorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // activity_view_program_in_month_for_mentor.
    return (ActivityViewProgramInMonthForMentorBinding)bind(component, view, R.layout.activity_view_program_in_month_for_mentor);
  }
}
