/*
 * Holds typed, non-null references to the views of the activity_alarm layout, including a
 * CodeScannerView, custom button and toolbar types, text views and several container layouts.
 * Static factories either inflate the layout or bind a root that was already inflated, and both
 * let the data binding library choose the concrete class. ActivityAlarmBindingImpl finds each view
 * and passes it to the protected constructor, which stores each one by position.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN btnOk;

  @NonNull
  public final ETV_BTN_EMPTY btnShowQ;

  @NonNull
  public final ETV_BTN_EMPTY cancelAlarm;

  @NonNull
  public final TextView chooseMethod;

  @NonNull
  public final ETV_FAB downloadQR;

  @NonNull
  public final ETV_BTN_EMPTY formula;

  @NonNull
  public final FrameLayout frmScannerView;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final CardView kit;

  @NonNull
  public final FrameLayout linearBase;

  @NonNull
  public final LinearLayout linearCloseScanner;

  @NonNull
  public final LinearLayout linearScanner;

  @NonNull
  public final LinearLayout linearSetAlarm;

  @NonNull
  public final LinearLayout linearValueDateStart;

  @NonNull
  public final LinearLayout linearValueTimeStart;

  @NonNull
  public final CardView relOff;

  /**
   * This field only references the scanner view. Starting or releasing the scanner is left to the
   * code that uses this binding.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView titleAlarm;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvTimeCountDown;

  @NonNull
  public final TextView txtDescQRScanner;

  @NonNull
  public final TextView txtTimeStart;

  @NonNull
  public final TextView txtValueDateStart;

  /**
   * Views of the same type sit side by side in alphabetical order. For example, btnShowQ and
   * cancelAlarm are both ETV_BTN_EMPTY, and linearScanner, linearSetAlarm and linearValueDateStart
   * are all LinearLayouts. The subclass must keep this exact order, or views are swapped without
   * any error.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_BTN btnOk, ETV_BTN_EMPTY btnShowQ, ETV_BTN_EMPTY cancelAlarm, TextView chooseMethod,
      ETV_FAB downloadQR, ETV_BTN_EMPTY formula, FrameLayout frmScannerView, ImageView imgDate,
      ImageView imgTime, CardView kit, FrameLayout linearBase, LinearLayout linearCloseScanner,
      LinearLayout linearScanner, LinearLayout linearSetAlarm, LinearLayout linearValueDateStart,
      LinearLayout linearValueTimeStart, CardView relOff, CodeScannerView scannerView,
      TextView titleAlarm, ETV_TOOLBAR_BACK toolBar, TextView tvTimeCountDown,
      TextView txtDescQRScanner, TextView txtTimeStart, TextView txtValueDateStart) {
    // The base class gets the component, the root and the count of observed fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnShowQ = btnShowQ;
    this.cancelAlarm = cancelAlarm;
    this.chooseMethod = chooseMethod;
    this.downloadQR = downloadQR;
    this.formula = formula;
    this.frmScannerView = frmScannerView;
    this.imgDate = imgDate;
    this.imgTime = imgTime;
    this.kit = kit;
    this.linearBase = linearBase;
    this.linearCloseScanner = linearCloseScanner;
    this.linearScanner = linearScanner;
    this.linearSetAlarm = linearSetAlarm;
    this.linearValueDateStart = linearValueDateStart;
    this.linearValueTimeStart = linearValueTimeStart;
    this.relOff = relOff;
    this.scannerView = scannerView;
    this.titleAlarm = titleAlarm;
    this.toolBar = toolBar;
    this.tvTimeCountDown = tvTimeCountDown;
    this.txtDescQRScanner = txtDescQRScanner;
    this.txtTimeStart = txtTimeStart;
    this.txtValueDateStart = txtValueDateStart;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the tree is added to root,
   * otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_alarm and returns the binding type the library registers for that
    // layout.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_alarm layout so the library can match it
   * to this binding type.
   */
  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding type.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
