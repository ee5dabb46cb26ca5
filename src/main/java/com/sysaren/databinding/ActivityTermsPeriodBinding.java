/*
 * Binds the activity_terms_period layout to three fields: an ETV_BTN named accept, an
 * ETV_TOOLBAR_BACK named toolBar and a WebView. inflate builds the layout through inflateInternal
 * with R.layout.activity_terms_period. bind wraps a tree that was built earlier. The overloads
 * without a component use DataBindingUtil's default in its place.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityTermsPeriodBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN accept;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final WebView webView;

  /**
   * Only assigns fields. The three views have different types, so a misordered argument fails to
   * compile rather than filling the wrong field.
   */
  protected ActivityTermsPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_BTN accept, ETV_TOOLBAR_BACK toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTermsPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is an unattached root ready for setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params. attachToRoot true also inserts the inflated tree
    // into it.
    return ViewDataBinding.<ActivityTermsPeriodBinding>inflateInternal(inflater, R.layout.activity_terms_period, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTermsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsPeriodBinding>inflateInternal(inflater, R.layout.activity_terms_period, null, false, component);
  }

  public static ActivityTermsPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_terms_period tree. The layout id selects the
    // binding class behind the cast.
    return (ActivityTermsPeriodBinding)bind(component, view, R.layout.activity_terms_period);
  }
}
