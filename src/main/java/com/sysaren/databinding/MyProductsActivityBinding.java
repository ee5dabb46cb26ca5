/*
 * Abstract data-binding base for my_products_activity, publishing six views as fields, among them
 * an ETV_FAB, an ETV_NODATA and an ETV_TOOLBAR_BACK. A subclass fills them from the scanned layout
 * through the protected constructor. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, each with the my_products_activity layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class MyProductsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ETV_FAB addProduct;

  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView myProductsList;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must match each view to
   * its parameter by name.
   */
  protected MyProductsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_FAB addProduct, CardView kit, RecyclerView myProductsList, ETV_NODATA noData,
      SwipeRefreshLayout srl, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProduct = addProduct;
    this.kit = kit;
    this.myProductsList = myProductsList;
    this.noData = noData;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @NonNull
  public static MyProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves for layout params and, when attachToRoot is true, as the parent the view is
    // added to.
    return ViewDataBinding.<MyProductsActivityBinding>inflateInternal(inflater, R.layout.my_products_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attachment, so the view is returned detached.
    return ViewDataBinding.<MyProductsActivityBinding>inflateInternal(inflater, R.layout.my_products_activity, null, false, component);
  }

  public static MyProductsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProductsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from my_products_activity.
    return (MyProductsActivityBinding)bind(component, view, R.layout.my_products_activity);
  }
}
