/*
 * Holds typed references to the four views of the activity_call_package layout: a BannerLayout, a
 * CardView, a SwipeRefreshLayout and a toolbar. It supplies static factories that inflate the
 * layout or bind to an already inflated root. The overloads without a component argument pass
 * DataBindingUtil's default to their counterparts. Those counterparts call into ViewDataBinding,
 * which fills the final fields through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bannerslider.BannerLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityCallPackageBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout Banner;

  @NonNull
  public final CardView kit;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Subclasses must supply Banner, kit, srl and toolBar in that order. The super call completes
   * before any of them is stored.
   */
  protected ActivityCallPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout Banner, CardView kit, SwipeRefreshLayout srl, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Banner = Banner;
    this.kit = kit;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCallPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityCallPackageBinding>inflateInternal(inflater, R.layout.activity_call_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityCallPackageBinding>inflateInternal(inflater, R.layout.activity_call_package, null, false, component);
  }

  public static ActivityCallPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_call_package tree.
    return (ActivityCallPackageBinding)bind(component, view, R.layout.activity_call_package);
  }
}
