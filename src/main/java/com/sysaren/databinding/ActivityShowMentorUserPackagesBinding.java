/*
 * Exposes four views of the activity_show_mentor_user_packages layout as public final fields: a
 * FrameLayout, a TabLayout and two views of the project's own ETV types. Static factories inflate
 * the layout or attach to an existing root, and every path is keyed by
 * R.layout.activity_show_mentor_user_packages. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityShowMentorUserPackagesBinding extends ViewDataBinding {
  /**
   * Each field is final and typed to match its widget in the layout, since a concrete subclass
   * casts the looked-up view to exactly this type.
   */
  @NonNull
  public final FrameLayout myFrame;

  @NonNull
  public final ETV_NODATA noRow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Parameters follow alphabetical field order (myFrame, noRow, tabs, toolBar), and a subclass
   * must supply its views in that order.
   */
  protected ActivityShowMentorUserPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout myFrame, ETV_NODATA noRow, TabLayout tabs,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFrame = myFrame;
    this.noRow = noRow;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityShowMentorUserPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless DataBindingUtil.setDefaultComponent installed one, the default component is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_mentor_user_packages, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowMentorUserPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the hierarchy to root; false uses root only
    // for layout parameters.
    return ViewDataBinding.<ActivityShowMentorUserPackagesBinding>inflateInternal(inflater, R.layout.activity_show_mentor_user_packages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowMentorUserPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_mentor_user_packages, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowMentorUserPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMentorUserPackagesBinding>inflateInternal(inflater, R.layout.activity_show_mentor_user_packages, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_show_mentor_user_packages layout, since
   * the lookup uses that layout id.
   */
  public static ActivityShowMentorUserPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShowMentorUserPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of
    // ActivityShowMentorUserPackagesBinding.
    return (ActivityShowMentorUserPackagesBinding)bind(component, view, R.layout.activity_show_mentor_user_packages);
  }
}
