/*
 * Holds typed references to the views of the activity_verify_code layout and gives static ways to
 * get one, either by inflating that layout or by wrapping a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass R.layout.activity_verify_code on to ViewDataBinding. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_CODE;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN Call;

  @NonNull
  public final ETV_BTN Change;

  @NonNull
  public final CardView kit;

  /**
   * A binding object rather than a view: the keyboard area comes from an included util_keyboard
   * layout, and its own views are reached through this field.
   */
  @NonNull
  public final UtilKeyboardBinding layoutKeyboard;

  @NonNull
  public final ETV_CODE smsCode;

  @NonNull
  public final TextView tvMobile;

  /**
   * Subclasses pass the views they already found in the inflated tree. _localFieldCount sizes the
   * table of observed objects, and the implementation passes 1 here for the included keyboard
   * binding.
   */
  protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_BTN Call, ETV_BTN Change, CardView kit, UtilKeyboardBinding layoutKeyboard,
      ETV_CODE smsCode, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Call = Call;
    this.Change = Change;
    this.kit = kit;
    this.layoutKeyboard = layoutKeyboard;
    this.smsCode = smsCode;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds getRoot() itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and its root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
  }

  public static ActivityVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_verify_code, the
    // layout id handed to the lookup.
    return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
  }
}
