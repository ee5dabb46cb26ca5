/*
 * Wraps the activity_follower layout and exposes its RecyclerView rvFollowers and its back toolbar
 * as final fields. A screen gets a binding in one of two ways: by inflating the layout through an
 * inflate overload, or by binding a view that was already inflated. Every route passes
 * R.layout.activity_follower to ViewDataBinding, and the short forms fill in DataBindingUtil's
 * default component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityFollowerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollowers;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Stores the two views exactly as given. Only a subclass can call this, after it has located
   * them in the inflated tree.
   */
  protected ActivityFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollowers, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollowers = rvFollowers;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding in one step, so the
    // returned object's getRoot() is the new tree.
    return ViewDataBinding.<ActivityFollowerBinding>inflateInternal(inflater, R.layout.activity_follower, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree unattached and without parent layout params.
    return ViewDataBinding.<ActivityFollowerBinding>inflateInternal(inflater, R.layout.activity_follower, null, false, component);
  }

  public static ActivityFollowerBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_follower instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowerBinding)bind(component, view, R.layout.activity_follower);
  }
}
