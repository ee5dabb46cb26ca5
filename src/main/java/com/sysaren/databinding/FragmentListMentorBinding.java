/*
 * Abstract data-binding holder for the fragment_list_mentor layout, exposing four of its views as
 * final fields that a concrete subclass fills through the constructor. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that already exists. Each shorter overload supplies DataBindingUtil's default component and
 * delegates to the longer one.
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

public abstract class FragmentListMentorBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView mentorListRv;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields, and the views
   * must arrive in this parameter order.
   */
  protected FragmentListMentorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kit, RecyclerView mentorListRv, ETV_NODATA noData, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.mentorListRv = mentorListRv;
    this.noData = noData;
    this.srl = srl;
  }

  @NonNull
  public static FragmentListMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_list_mentor, root, attachToRoot, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static FragmentListMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params, and attachToRoot then decides whether the new tree
    // is added to it.
    return ViewDataBinding.<FragmentListMentorBinding>inflateInternal(inflater, R.layout.fragment_list_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_list_mentor, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static FragmentListMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentListMentorBinding>inflateInternal(inflater, R.layout.fragment_list_mentor, null, false, component);
  }

  /**
   * Reuses any binding already stored on view, otherwise creates one for this layout.
   */
  public static FragmentListMentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static FragmentListMentorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListMentorBinding)bind(component, view, R.layout.fragment_list_mentor);
  }
}
