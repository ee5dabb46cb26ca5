/*
 * Holds typed references to the views of the dialog_alert layout through the data binding library
 * rather than plain view binding. The class is abstract: the library picks the concrete binding
 * class for R.layout.dialog_alert when inflateInternal or bind runs. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one, so every path ends in inflateInternal or the library's bind. Five of the fields use
 * the custom ETV_TOGGLE_BTN class.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_TOGGLE_BTN;

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ETV_TOGGLE_BTN isAlarmNotification;

  @NonNull
  public final ETV_TOGGLE_BTN isAll;

  @NonNull
  public final ETV_TOGGLE_BTN isChannelNotification;

  @NonNull
  public final ETV_TOGGLE_BTN isChatNotification;

  @NonNull
  public final ETV_TOGGLE_BTN isPublicNotification;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final TextView txtTitle;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor, and the nine views
   * are stored as given, with no check in this constructor.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ETV_TOGGLE_BTN isAlarmNotification, ETV_TOGGLE_BTN isAll,
      ETV_TOGGLE_BTN isChannelNotification, ETV_TOGGLE_BTN isChatNotification,
      ETV_TOGGLE_BTN isPublicNotification, CardView kit, ProgressBar prog, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.isAlarmNotification = isAlarmNotification;
    this.isAll = isAll;
    this.isChannelNotification = isChannelNotification;
    this.isChatNotification = isChatNotification;
    this.isPublicNotification = isPublicNotification;
    this.kit = kit;
    this.prog = prog;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so most callers never handle a component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, both inflation and attaching are left to inflateInternal,
    // which receives attachToRoot as passed.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root has no container layout params and is not
    // attached.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
