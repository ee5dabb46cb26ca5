/*
 * Declares the eight views of the academy_school_item layout for the data binding library. The
 * class is abstract: ViewDataBinding's inflateInternal and bind helpers create the concrete
 * generated class that matches the layout id. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, so every route ends in a
 * single helper call with R.layout.academy_school_item.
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

import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AcademySchoolItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView Score;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView boy;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView name;

  /**
   * Receives views already resolved by the subclass. _localFieldCount tells the base class how
   * many observable fields to track, and the implementation passes zero.
   */
  protected AcademySchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Score, ImageView banner, ImageView boy, TextView description, ImageView girl,
      LinearLayout linearBase, CircleImageView logo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Score = Score;
    this.banner = banner;
    this.boy = boy;
    this.description = description;
    this.girl = girl;
    this.linearBase = linearBase;
    this.logo = logo;
    this.name = name;
  }

  @NonNull
  public static AcademySchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot set to true needs a non-null root to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcademySchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcademySchoolItemBinding>inflateInternal(inflater, R.layout.academy_school_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcademySchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcademySchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcademySchoolItemBinding>inflateInternal(inflater, R.layout.academy_school_item, null, false, component);
  }

  /**
   * Resolves the binding through the layout id, so the view must have been inflated from
   * academy_school_item for the base bind to produce this type.
   */
  public static AcademySchoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcademySchoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcademySchoolItemBinding)bind(component, view, R.layout.academy_school_item);
  }
}
