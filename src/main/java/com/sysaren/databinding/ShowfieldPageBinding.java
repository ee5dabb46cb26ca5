/*
 * Declares the data-binding type for the showfield_page layout. It exposes a Comments button, the
 * fieldSpecsRv RecyclerView and a back toolbar as non-null fields, each set once by a subclass
 * constructor. The static inflate overloads use DataBindingUtil's default component unless one is
 * passed, and hand R.layout.showfield_page to ViewDataBinding.inflateInternal. The bind overloads
 * wrap an already inflated view through ViewDataBinding.bind.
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
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ShowfieldPageBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN Comments;

  @NonNull
  public final RecyclerView fieldSpecsRv;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Subclasses pass the views in this order (button, list, toolbar), and each is stored as given.
   */
  protected ShowfieldPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_BTN Comments, RecyclerView fieldSpecsRv, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Comments = Comments;
    this.fieldSpecsRv = fieldSpecsRv;
    this.toolBar = toolBar;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ShowfieldPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowfieldPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowfieldPageBinding>inflateInternal(inflater, R.layout.showfield_page, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned root is detached and carries no parent layout parameters.
   */
  @NonNull
  public static ShowfieldPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowfieldPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowfieldPageBinding>inflateInternal(inflater, R.layout.showfield_page, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ShowfieldPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowfieldPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowfieldPageBinding)bind(component, view, R.layout.showfield_page);
  }
}
