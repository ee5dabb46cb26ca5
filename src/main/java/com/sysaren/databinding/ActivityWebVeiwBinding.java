/*
 * Typed holder for the activity_web_veiw layout, whose only exposed view is a WebView. Static
 * factories either inflate the layout or bind an existing tree. Each overload without a component
 * passes DataBindingUtil's default one down, ending in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_web_veiw.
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

public abstract class ActivityWebVeiwBinding extends ViewDataBinding {
  @NonNull
  public final WebView browser;

  /**
   * Subclasses pass the WebView they found in the inflated tree, and this stores it unchanged.
   */
  protected ActivityWebVeiwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView browser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browser = browser;
  }

  @NonNull
  public static ActivityWebVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller attaches
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWebVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebVeiwBinding>inflateInternal(inflater, R.layout.activity_web_veiw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebVeiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWebVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached, without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityWebVeiwBinding>inflateInternal(inflater, R.layout.activity_web_veiw, null, false, component);
  }

  public static ActivityWebVeiwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWebVeiwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_web_veiw.
    return (ActivityWebVeiwBinding)bind(component, view, R.layout.activity_web_veiw);
  }
}
