/*
 * Exposes the five views of the activity_user_post layout: a CardView, an ETV_NODATA, a
 * RecyclerView, a SwipeRefreshLayout and an ETV_TOOLBAR_BACK. The static inflate methods build the
 * tree through inflateInternal, and the bind methods attach to an existing tree. Each is keyed by
 * R.layout.activity_user_post. The shorter overloads only add the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityUserPostBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Each view is stored once in a final field, so a reference taken from this binding points to
   * the same view for the binding's lifetime.
   */
  protected ActivityUserPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kit, ETV_NODATA noData, RecyclerView rvPost, SwipeRefreshLayout srl,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.noData = noData;
    this.rvPost = rvPost;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment follows LayoutInflater: the tree joins root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, null, false, component);
  }

  public static ActivityUserPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_post tree, because the layout id picks the
    // class behind this cast.
    return (ActivityUserPostBinding)bind(component, view, R.layout.activity_user_post);
  }
}
