/*
 * Holds the two views of the activity_picture_viewer layout, the toolBar view and a ViewPager,
 * stored by the protected constructor from a subclass. The static inflate and bind methods
 * delegate to ViewDataBinding, filling in DataBindingUtil's default component when none is given.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityPictureViewerBinding extends ViewDataBinding {
  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * A ViewPager shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager vPager;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the two view fields are only assigned here.
   */
  protected ActivityPictureViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_TOOLBAR_BACK toolBar, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureViewerBinding>inflateInternal(inflater, R.layout.activity_picture_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree for the caller to place.
    return ViewDataBinding.<ActivityPictureViewerBinding>inflateInternal(inflater, R.layout.activity_picture_viewer, null, false, component);
  }

  public static ActivityPictureViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast narrows the base return type.
    return (ActivityPictureViewerBinding)bind(component, view, R.layout.activity_picture_viewer);
  }
}
