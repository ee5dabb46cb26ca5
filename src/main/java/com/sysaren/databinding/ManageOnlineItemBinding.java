/*
 * Declares typed view references for the manage_online_item layout on top of the data binding
 * runtime: eleven public final fields cover the labels, the banner image, the edit and delete
 * buttons, the container LinearLayout and the reject label. The class is abstract, so its static
 * inflate and bind methods pass the layout ID to ViewDataBinding, which returns an instance of a
 * concrete subclass whose constructor call fills these fields. Overloads without a binding
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;

public abstract class ManageOnlineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Reshte;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ETV_BTN_EMPTY btnDelete;

  @NonNull
  public final ETV_BTN btnEdit;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountCourse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MaterialTextView tvReject;

  /**
   * The views are stored exactly as given, with no null checks, so the NonNull promise on each
   * field depends on whoever calls this constructor. _localFieldCount goes straight to the
   * ViewDataBinding constructor with the root view.
   */
  protected ManageOnlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Paye, TextView Reshte, ImageView banner, ETV_BTN_EMPTY btnDelete, ETV_BTN btnEdit,
      TextView description, LinearLayout linearBase, TextView title, TextView tvCountCourse,
      TextView tvPrice, MaterialTextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Paye = Paye;
    this.Reshte = Reshte;
    this.banner = banner;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.description = description;
    this.linearBase = linearBase;
    this.title = title;
    this.tvCountCourse = tvCountCourse;
    this.tvPrice = tvPrice;
    this.tvReject = tvReject;
  }

  @NonNull
  public static ManageOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Both no-component inflate paths meet in the deprecated overloads, so any change to how the
    // layout is inflated only needs to be made there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent and false means the returned root has no parent, and the layout params
    // in the layout's root element are not applied until the caller adds it to a container.
    return ViewDataBinding.<ManageOnlineItemBinding>inflateInternal(inflater, R.layout.manage_online_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ManageOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; with false, root is still used
    // to build the layout params of the returned view.
    return ViewDataBinding.<ManageOnlineItemBinding>inflateInternal(inflater, R.layout.manage_online_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ManageOnlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageOnlineItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The inherited bind returns the base ViewDataBinding type, so the cast narrows it; the layout
    // ID tells the runtime which binding class to build for this view.
    return (ManageOnlineItemBinding)bind(_bindingComponent, view, R.layout.manage_online_item);
  }
}
