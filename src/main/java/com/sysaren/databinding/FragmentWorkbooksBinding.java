/*
 * Data binding holder for fragment_workbooks, giving typed access to a CardView, a custom no-data
 * view, a SwipeRefreshLayout and a RecyclerView. inflate builds a new tree from the layout while
 * bind wraps one already present; the shorter overloads fill in the library's default component
 * before delegating.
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

public abstract class FragmentWorkbooksBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView workBookRv;

  protected FragmentWorkbooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kit, ETV_NODATA noData, SwipeRefreshLayout srl, RecyclerView workBookRv) {
    // The base class keeps the component and root; the four views are set once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.noData = noData;
    this.srl = srl;
    this.workBookRv = workBookRv;
  }

  @NonNull
  public static FragmentWorkbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root passed, the inflater takes layout parameters from it even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentWorkbooksBinding>inflateInternal(inflater, R.layout.fragment_workbooks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the root view and give it layout parameters.
    return ViewDataBinding.<FragmentWorkbooksBinding>inflateInternal(inflater, R.layout.fragment_workbooks, null, false, component);
  }

  public static FragmentWorkbooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkbooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_workbooks for the cast to this type to hold.
    return (FragmentWorkbooksBinding) bind(component, view, R.layout.fragment_workbooks);
  }
}
