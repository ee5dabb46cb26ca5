/*
 * Holds typed references to the views of the course session list screen and builds them from
 * activity_list_video_course. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and pass it to the Object-typed overloads. Those call
 * inflateInternal with the layout id, or bind for an existing view. Every field is set once by
 * ActivityListVideoCourseBindingImpl and stays fixed for the binding's life.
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
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_NODATA;

/**
 * Binding for activity_list_video_course: the session list of a course and its buttons.
 */
public abstract class ActivityListVideoCourseBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN buyCourse;

  /**
   * A plain View, so any click or visibility handling goes through View members only.
   */
  @NonNull
  public final View finalSubmit;

  @NonNull
  public final CardView kit;

  /**
   * Also a plain View, like finalSubmit.
   */
  @NonNull
  public final View newSession;

  /**
   * Custom empty-list view from the utils package.
   */
  @NonNull
  public final ETV_NODATA noRow;

  /**
   * Wraps the list so a pull gesture can trigger a refresh.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters follow alphabetical field order. The subclass maps layout slots onto them in that
   * order.
   */
  protected ActivityListVideoCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_BTN buyCourse, View finalSubmit, CardView kit, View newSession,
      ETV_NODATA noRow, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCourse = buyCourse;
    this.finalSubmit = finalSubmit;
    this.kit = kit;
    this.newSession = newSession;
    this.noRow = noRow;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityListVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityListVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListVideoCourseBinding>inflateInternal(inflater, R.layout.activity_list_video_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityListVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityListVideoCourseBinding>inflateInternal(inflater, R.layout.activity_list_video_course, null, false, component);
  }

  public static ActivityListVideoCourseBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityListVideoCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so view must be the root of
    // activity_list_video_course.
    return (ActivityListVideoCourseBinding)bind(component, view, R.layout.activity_list_video_course);
  }
}
