/*
 * Exposes the identified views of the activity_sheba layout as public final fields, and provides
 * static inflate and bind factories keyed by R.layout.activity_sheba. The concrete subclass fills
 * the fields through the protected constructor. The overloads without a component argument forward
 * to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_NUMBER_SHEBA_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityShebaBinding extends ViewDataBinding {
  /**
   * Every field is final and typed to match its widget in the layout, because the subclass casts
   * each looked-up view to that type.
   */
  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ETV_NUMBER_SHEBA_RIGHT enterSheba;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView labelIr;

  @NonNull
  public final LinearLayout linBank;

  @NonNull
  public final RelativeLayout relSheba;

  @NonNull
  public final ETV_BTN shebaConfirm;

  @NonNull
  public final TextView shebaLength;

  @NonNull
  public final TextView showSheba;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView userName;

  /**
   * Parameters follow alphabetical field order, and the subclass passes its casts in the same
   * sequence. Eight of them are TextViews (bankName, label, label2, label3, labelIr, shebaLength,
   * showSheba, userName). A reordering among these compiles cleanly but binds the wrong views.
   */
  protected ActivityShebaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankLogo, TextView bankName, ETV_NUMBER_SHEBA_RIGHT enterSheba, CardView kit,
      TextView label, TextView label2, TextView label3, TextView labelIr, LinearLayout linBank,
      RelativeLayout relSheba, ETV_BTN shebaConfirm, TextView shebaLength, TextView showSheba,
      ETV_TOOLBAR_BACK toolBar, TextView userName) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.enterSheba = enterSheba;
    this.kit = kit;
    this.label = label;
    this.label2 = label2;
    this.label3 = label3;
    this.labelIr = labelIr;
    this.linBank = linBank;
    this.relSheba = relSheba;
    this.shebaConfirm = shebaConfirm;
    this.shebaLength = shebaLength;
    this.showSheba = showSheba;
    this.toolBar = toolBar;
    this.userName = userName;
  }

  @NonNull
  public static ActivityShebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sheba, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the hierarchy to root; false uses root only
    // for layout parameters.
    return ViewDataBinding.<ActivityShebaBinding>inflateInternal(inflater, R.layout.activity_sheba, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShebaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root carries no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sheba, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShebaBinding>inflateInternal(inflater, R.layout.activity_sheba, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_sheba layout, because the lookup is keyed
   * by that layout id.
   */
  public static ActivityShebaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShebaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving R.layout.activity_sheba to
    // ActivityShebaBindingImpl.
    return (ActivityShebaBinding)bind(component, view, R.layout.activity_sheba);
  }
}
