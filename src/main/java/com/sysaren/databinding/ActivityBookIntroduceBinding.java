/*
 * Holds typed references to the five views of the activity_book_introduce layout: a RecyclerView,
 * a CardView, an ETV_NODATA view, a SwipeRefreshLayout and a toolbar. It provides static factories
 * for that layout. inflate creates a fresh tree and bind attaches to an existing one. Every path
 * reaches ViewDataBinding, which sets the final fields through the protected constructor.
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

public abstract class ActivityBookIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Arguments must match this order, which is the field declaration order. The super call runs
   * before any field is assigned.
   */
  protected ActivityBookIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookRv, CardView kit, ETV_NODATA noData, SwipeRefreshLayout srl,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRv = bookRv;
    this.kit = kit;
    this.noData = noData;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityBookIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the tree is
    // added to it.
    return ViewDataBinding.<ActivityBookIntroduceBinding>inflateInternal(inflater, R.layout.activity_book_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false returns a detached tree.
    return ViewDataBinding.<ActivityBookIntroduceBinding>inflateInternal(inflater, R.layout.activity_book_introduce, null, false, component);
  }

  public static ActivityBookIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_book_introduce tree.
    return (ActivityBookIntroduceBinding)bind(component, view, R.layout.activity_book_introduce);
  }
}
