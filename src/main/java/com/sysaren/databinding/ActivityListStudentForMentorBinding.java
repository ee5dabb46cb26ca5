/*
 * Declares typed handles to the views of the mentor's student list screen, plus static entry
 * points that produce a binding for activity_list_student_for_mentor. The inflate overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and delegate to the
 * Object-typed overloads, which call inflateInternal with the layout id. bind follows the same
 * route for a view that is already inflated. ActivityListStudentForMentorBindingImpl sets each
 * field once in its constructor, so the handles never change after that.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT;

/**
 * Binding for activity_list_student_for_mentor: the student list, its search toolbar and
 * filter controls.
 */
public abstract class ActivityListStudentForMentorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clearFilterQuestion;

  @NonNull
  public final FrameLayout filterQuestion;

  /**
   * Declared as a plain View, so callers reach only View members through it.
   */
  @NonNull
  public final View filterStudent;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final CardView kit;

  /**
   * Custom empty-state view from the utils package.
   */
  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final RecyclerView studentRv;

  @NonNull
  public final ETV_TOOLBAR_SEARCH_RIGHT toolBar2;

  /**
   * Parameters come in alphabetical field order, not slot order. The subclass has to pass each
   * slot to the matching parameter.
   */
  protected ActivityListStudentForMentorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clearFilterQuestion, FrameLayout filterQuestion,
      View filterStudent, ImageView imgFilter, CardView kit, ETV_NODATA noData,
      RecyclerView studentRv, ETV_TOOLBAR_SEARCH_RIGHT toolBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterQuestion = clearFilterQuestion;
    this.filterQuestion = filterQuestion;
    this.filterStudent = filterStudent;
    this.imgFilter = imgFilter;
    this.kit = kit;
    this.noData = noData;
    this.studentRv = studentRv;
    this.toolBar2 = toolBar2;
  }

  @NonNull
  public static ActivityListStudentForMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityListStudentForMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListStudentForMentorBinding>inflateInternal(inflater, R.layout.activity_list_student_for_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListStudentForMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityListStudentForMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ActivityListStudentForMentorBinding>inflateInternal(inflater, R.layout.activity_list_student_for_mentor, null, false, component);
  }

  public static ActivityListStudentForMentorBinding bind(@NonNull View view) {
    // Goes through the Object-typed overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityListStudentForMentorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of
    // activity_list_student_for_mentor.
    return (ActivityListStudentForMentorBinding)bind(component, view, R.layout.activity_list_student_for_mentor);
  }
}
