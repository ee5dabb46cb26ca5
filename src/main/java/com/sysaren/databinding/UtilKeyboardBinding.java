/*
 * Gives typed access to the number pad layout: a Done button, ten digit cards each paired with a
 * label, a back key and the root row holder. The inflate variants without a component pass the
 * default DataBindingComponent on to the ones that take it, and those create the view tree from
 * R.layout.util_keyboard. The bind variants instead attach to a tree that is already inflated. In
 * both cases the subclass receives the views and hands them to the constructor here, which stores
 * each one once in a final field.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;

/**
 * Binding for util_keyboard, the number pad included by activity_login and
 * activity_verify_code. The root LinearLayout is linearKeyboard.
 */
public abstract class UtilKeyboardBinding extends ViewDataBinding {
  /**
   * The confirm button of the pad, of the app's ETV_FAB type.
   */
  @NonNull
  public final ETV_FAB Done;

  /**
   * Digit cards key0 to key9 match tvKey0 to tvKey9 by index; the card is the touch area and the
   * TextView shows the digit.
   */
  @NonNull
  public final CardView key0;

  @NonNull
  public final CardView key1;

  @NonNull
  public final CardView key2;

  @NonNull
  public final CardView key3;

  @NonNull
  public final CardView key4;

  @NonNull
  public final CardView key5;

  @NonNull
  public final CardView key6;

  @NonNull
  public final CardView key7;

  @NonNull
  public final CardView key8;

  @NonNull
  public final CardView key9;

  /**
   * keyback has a card but no label field, unlike the digit keys.
   */
  @NonNull
  public final CardView keyback;

  /**
   * Root layout of util_keyboard, also exposed through getRoot.
   */
  @NonNull
  public final LinearLayout linearKeyboard;

  @NonNull
  public final TextView tvKey0;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvKey7;

  @NonNull
  public final TextView tvKey8;

  @NonNull
  public final TextView tvKey9;

  /**
   * Views arrive in the order listed here, so a subclass must pass them in this exact order;
   * swapping two CardViews would bind the wrong digit.
   */
  protected UtilKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_FAB Done, CardView key0, CardView key1, CardView key2, CardView key3, CardView key4,
      CardView key5, CardView key6, CardView key7, CardView key8, CardView key9, CardView keyback,
      LinearLayout linearKeyboard, TextView tvKey0, TextView tvKey1, TextView tvKey2,
      TextView tvKey3, TextView tvKey4, TextView tvKey5, TextView tvKey6, TextView tvKey7,
      TextView tvKey8, TextView tvKey9) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.Done = Done;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyback = keyback;
    this.linearKeyboard = linearKeyboard;
    this.tvKey0 = tvKey0;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
  }

  @NonNull
  public static UtilKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot true adds the pad to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UtilKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to util_keyboard, so the returned object always matches this class.
    return ViewDataBinding.<UtilKeyboardBinding>inflateInternal(inflater, R.layout.util_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static UtilKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied until the caller
    // adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UtilKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached tree the caller must add itself.
    return ViewDataBinding.<UtilKeyboardBinding>inflateInternal(inflater, R.layout.util_keyboard, null, false, component);
  }

  /**
   * For a view already inflated from util_keyboard, for example one that is part of another
   * layout.
   */
  public static UtilKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UtilKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from util_keyboard; a view from another layout gives a
    // binding of another type.
    return (UtilKeyboardBinding)bind(component, view, R.layout.util_keyboard);
  }
}
