/*
 * Wraps the activity_terms_service layout, whose two bound views are a CardView named kit and a
 * PDFView from the barteksc pdfviewer library. Creation runs through inflateInternal, and reuse of
 * an existing tree runs through the base bind, both with R.layout.activity_terms_service. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.github.barteksc.pdfviewer.PDFView;
import com.sysaren.R;

public abstract class ActivityTermsServiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final PDFView pdfView;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps kit and pdfView
   * as final fields.
   */
  protected ActivityTermsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kit, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot true also adds the inflated tree to it.
    return ViewDataBinding.<ActivityTermsServiceBinding>inflateInternal(inflater, R.layout.activity_terms_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsServiceBinding>inflateInternal(inflater, R.layout.activity_terms_service, null, false, component);
  }

  public static ActivityTermsServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be this layout's root, since the layout id decides which class the cast
    // receives.
    return (ActivityTermsServiceBinding)bind(component, view, R.layout.activity_terms_service);
  }
}
