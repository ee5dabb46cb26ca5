/*
 * Holds typed references to fourteen views of the questions page layout, plus static factories
 * that either inflate that layout or attach to a view tree that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with R.layout.fragment_questions_page. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The class is abstract, and its constructor only
 * stores views that a subclass has already pulled from the tree, so callers get instances through
 * inflate or bind.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT;

public abstract class FragmentQuestionsPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clear;

  @NonNull
  public final FrameLayout clearFilterQuestion;

  @NonNull
  public final FrameLayout filterQuestion;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearFilters;

  @NonNull
  public final ETV_FAB myQuestion;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ETV_FAB newQuestion;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final RecyclerView questionRv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_SEARCH_RIGHT toolBar2;

  /**
   * _localFieldCount tells the superclass how many observable fields to track for change
   * callbacks. Each view argument is stored in the matching public final field.
   */
  protected FragmentQuestionsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clear, FrameLayout clearFilterQuestion, FrameLayout filterQuestion,
      ImageView imgFilter, CardView kit, LinearLayout linearFilter, LinearLayout linearFilters,
      ETV_FAB myQuestion, NestedScrollView nested, ETV_FAB newQuestion, ETV_NODATA noData,
      RecyclerView questionRv, SwipeRefreshLayout srl, ETV_TOOLBAR_SEARCH_RIGHT toolBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.clearFilterQuestion = clearFilterQuestion;
    this.filterQuestion = filterQuestion;
    this.imgFilter = imgFilter;
    this.kit = kit;
    this.linearFilter = linearFilter;
    this.linearFilters = linearFilters;
    this.myQuestion = myQuestion;
    this.nested = nested;
    this.newQuestion = newQuestion;
    this.noData = noData;
    this.questionRv = questionRv;
    this.srl = srl;
    this.toolBar2 = toolBar2;
  }

  @NonNull
  public static FragmentQuestionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentQuestionsPageBinding>inflateInternal(inflater, R.layout.fragment_questions_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root has no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentQuestionsPageBinding>inflateInternal(inflater, R.layout.fragment_questions_page, null, false, component);
  }

  public static FragmentQuestionsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view, and the cast assumes it is this
    // layout's class.
    return (FragmentQuestionsPageBinding)bind(component, view, R.layout.fragment_questions_page);
  }
}
