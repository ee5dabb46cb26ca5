/*
 * Exposes the login screen's views and the binding of its included keyboard layout, and produces
 * them from activity_login. Component-free inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent(). They forward to the Object-typed overloads, which call
 * inflateInternal or bind with the layout id. ActivityLoginBindingImpl sets all seven fields once.
 * Of these, layoutKeyboard is the only one that is not a view.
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
import com.sysaren.utils.ETV_CHECK_BOX;
import com.sysaren.utils.ETV_MOBILE;

/**
 * Binding for activity_login. layoutKeyboard is the binding of the included util_keyboard
 * layout, not a view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Field names start with an upper-case letter, taken as they appear in the layout.
   */
  @NonNull
  public final ETV_CHECK_BOX Agreement;

  @NonNull
  public final ETV_MOBILE Phone;

  /**
   * A plain View, so only View members are reachable.
   */
  @NonNull
  public final View Rule;

  @NonNull
  public final CardView kit;

  /**
   * A child binding. Its views are reached through its own fields, and the parent forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final UtilKeyboardBinding layoutKeyboard;

  /**
   * A plain View, like Rule.
   */
  @NonNull
  public final View linearErrorTerms;

  @NonNull
  public final TextView log;

  /**
   * Parameters are in alphabetical field order. The subclass maps slot 1, the include, to
   * layoutKeyboard.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_CHECK_BOX Agreement, ETV_MOBILE Phone, View Rule, CardView kit,
      UtilKeyboardBinding layoutKeyboard, View linearErrorTerms, TextView log) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Agreement = Agreement;
    this.Phone = Phone;
    this.Rule = Rule;
    this.kit = kit;
    this.layoutKeyboard = layoutKeyboard;
    this.linearErrorTerms = linearErrorTerms;
    this.log = log;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
