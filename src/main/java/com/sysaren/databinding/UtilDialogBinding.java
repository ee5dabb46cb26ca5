/*
 * Declares the data-binding type for the util_dialog layout, holding the four views the layout
 * exposes by id: three ETV_DIALOG_* views and a LinearLayout. The class is abstract, and inflate
 * and bind hand the work to ViewDataBinding, which builds the concrete binding for
 * R.layout.util_dialog and fills these fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so both paths end at the same
 * deprecated variant.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC;
import com.sysaren.utils.ETV_DIALOG_REPORT;

public abstract class UtilDialogBinding extends ViewDataBinding {
  @NonNull
  public final ETV_DIALOG_FILTERS dialogFilters;

  @NonNull
  public final ETV_DIALOG_RADIOS_DYNAMIC dialogRadiosDynamic;

  @NonNull
  public final ETV_DIALOG_REPORT dialogReport;

  @NonNull
  public final LinearLayout linearDialog;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  protected UtilDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_DIALOG_FILTERS dialogFilters, ETV_DIALOG_RADIOS_DYNAMIC dialogRadiosDynamic,
      ETV_DIALOG_REPORT dialogReport, LinearLayout linearDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFilters = dialogFilters;
    this.dialogRadiosDynamic = dialogRadiosDynamic;
    this.dialogReport = dialogReport;
    this.linearDialog = linearDialog;
  }

  @NonNull
  public static UtilDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding made
    // for the resulting tree. The component is handed on to that binding.
    return ViewDataBinding.<UtilDialogBinding>inflateInternal(inflater, R.layout.util_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UtilDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<UtilDialogBinding>inflateInternal(inflater, R.layout.util_dialog, null, false, component);
  }

  public static UtilDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated util_dialog layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (UtilDialogBinding)bind(component, view, R.layout.util_dialog);
  }
}
