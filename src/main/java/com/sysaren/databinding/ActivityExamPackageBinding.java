/*
 * Gives typed access to the views of the activity_exam_package layout: a BannerLayout, two
 * MaterialTextViews and a back toolbar. Callers get an instance from a static inflate method,
 * which builds the view tree, or from bind, which wraps a tree that already exists. Every overload
 * ends in ViewDataBinding with R.layout.activity_exam_package as the fixed layout id. The
 * constructor sets the four view fields once, and they keep those views for the life of the
 * binding.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bannerslider.BannerLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityExamPackageBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout Banner;

  @NonNull
  public final MaterialTextView remaining;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final MaterialTextView totalWallet;

  /**
   * Subclasses must pass views in this parameter order. remaining and totalWallet share a type, so
   * swapping them would still compile but would put each text view in the other's field.
   */
  protected ActivityExamPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout Banner, MaterialTextView remaining, ETV_TOOLBAR_BACK toolBar,
      MaterialTextView totalWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Banner = Banner;
    this.remaining = remaining;
    this.toolBar = toolBar;
    this.totalWallet = totalWallet;
  }

  @NonNull
  public static ActivityExamPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default, which is null unless one has been
    // set. Set the default before inflating if a custom component should apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamPackageBinding>inflateInternal(inflater, R.layout.activity_exam_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root gets no layout params from a parent and is not
    // attached. The caller must add getRoot() to the screen itself.
    return ViewDataBinding.<ActivityExamPackageBinding>inflateInternal(inflater, R.layout.activity_exam_package, null, false, component);
  }

  public static ActivityExamPackageBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_exam_package and wraps that hierarchy instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamPackageBinding)bind(component, view, R.layout.activity_exam_package);
  }
}
