/*
 * Holds four views of the student list layout (a card, an empty-state view, a SwipeRefreshLayout
 * and a RecyclerView), plus static factories that build the binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, with
 * R.layout.fragment_student_list_for_mentor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentStudentListForMentorBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView studentListRv;

  /**
   * Only stores the views that a subclass extracted after scanning the tree. _localFieldCount is
   * the number of observable fields the superclass tracks.
   */
  protected FragmentStudentListForMentorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView kit, ETV_NODATA noData, SwipeRefreshLayout srl,
      RecyclerView studentListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.noData = noData;
    this.srl = srl;
    this.studentListRv = studentListRv;
  }

  @NonNull
  public static FragmentStudentListForMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentListForMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only lends layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentStudentListForMentorBinding>inflateInternal(inflater, R.layout.fragment_student_list_for_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentListForMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentListForMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root carries no container layout
    // params.
    return ViewDataBinding.<FragmentStudentListForMentorBinding>inflateInternal(inflater, R.layout.fragment_student_list_for_mentor, null, false, component);
  }

  public static FragmentStudentListForMentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentListForMentorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for view, and the cast relies on it
    // being this layout's class.
    return (FragmentStudentListForMentorBinding)bind(component, view, R.layout.fragment_student_list_for_mentor);
  }
}
