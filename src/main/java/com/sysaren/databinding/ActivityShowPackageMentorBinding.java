/*
 * Holds typed references to the five named views of the activity_show_package_mentor layout: a
 * banner, a card, a floating button, a no-data view and a back toolbar. It offers static factories
 * to inflate the layout or bind an existing tree. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to a deprecated sibling. That sibling calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import ir.telradex.app.slider.BannerLayout;

/**
 * Abstract, so a concrete subclass must locate the views in the inflated tree and pass them to the
 * constructor.
 */
public abstract class ActivityShowPackageMentorBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout Banner;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_FAB newPackage;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Parameters are in ASCII name order, so Banner comes before kit, and a subclass must pass its
   * views in exactly this order.
   */
  protected ActivityShowPackageMentorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerLayout Banner, CardView kit, ETV_FAB newPackage,
      ETV_NODATA noData, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Banner = Banner;
    this.kit = kit;
    this.newPackage = newPackage;
    this.noData = noData;
    this.toolBar = toolBar;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. Otherwise root only shapes the
   * layout params.
   */
  @NonNull
  public static ActivityShowPackageMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPackageMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowPackageMentorBinding>inflateInternal(inflater, R.layout.activity_show_package_mentor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityShowPackageMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPackageMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowPackageMentorBinding>inflateInternal(inflater, R.layout.activity_show_package_mentor, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_show_package_mentor, because the lookup is
   * keyed on that layout id.
   */
  public static ActivityShowPackageMentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPackageMentorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShowPackageMentorBinding)bind(component, view, R.layout.activity_show_package_mentor);
  }
}
