/*
 * Holds direct references to the RecyclerView, the question text view and the back toolbar of the
 * activity_faq_details layout, so screen code reaches them without looking views up by id. The
 * static inflate overloads create the views and the binding together, while the bind overloads
 * attach a binding to an existing view tree. Each short form adds DataBindingUtil's default
 * component and hands off to a long form, which names R.layout.activity_faq_details.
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

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityFaqDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faqRv;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its slots for
   * observed fields. The three views are only stored.
   */
  protected ActivityFaqDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faqRv, MaterialTextView question, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqRv = faqRv;
    this.question = question;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root at once. When it is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqDetailsBinding>inflateInternal(inflater, R.layout.activity_faq_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqDetailsBinding>inflateInternal(inflater, R.layout.activity_faq_details, null, false, component);
  }

  public static ActivityFaqDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree matches activity_financial, because the layout id passed here
    // is fixed.
    return (ActivityFaqDetailsBinding)bind(component, view, R.layout.activity_faq_details);
  }
}
