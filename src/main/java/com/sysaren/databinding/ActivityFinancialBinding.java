/*
 * Exposes ten views of the activity_financial layout as final fields: a content FrameLayout, three
 * ETV_BTN_EMPTY buttons, a CardView, two TextViews, a LinearLayout price row, a TabLayout and a
 * back toolbar. ActivityFinancialBindingImpl in this package extends it, finds each view in the
 * inflated tree and passes it to the constructor here. The static inflate and bind methods obtain
 * bindings through ViewDataBinding with R.layout.activity_financial. Fields are assigned once and
 * never reassigned.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityFinancialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final ETV_BTN_EMPTY harvest;

  @NonNull
  public final ETV_BTN_EMPTY history;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout relPrice;

  @NonNull
  public final ETV_BTN_EMPTY sheba;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView totalAmount;

  /**
   * harvest, history and sheba share one type, as do label and totalAmount, so the compiler cannot
   * catch two of them swapped. ActivityFinancialBindingImpl depends on this exact order when it
   * passes its bindings entries.
   */
  protected ActivityFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frm, ETV_BTN_EMPTY harvest, ETV_BTN_EMPTY history, CardView kit, TextView label,
      LinearLayout relPrice, ETV_BTN_EMPTY sheba, TabLayout tabs, ETV_TOOLBAR_BACK toolBar,
      TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frm = frm;
    this.harvest = harvest;
    this.history = history;
    this.kit = kit;
    this.label = label;
    this.relPrice = relPrice;
    this.sheba = sheba;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. The four-argument form it calls carries
    // @Deprecated, yet it is the one that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialBinding>inflateInternal(inflater, R.layout.activity_financial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until the caller attaches it
    // somewhere.
    return ViewDataBinding.<ActivityFinancialBinding>inflateInternal(inflater, R.layout.activity_financial, null, false, component);
  }

  public static ActivityFinancialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_financial tree instead of building a new one; the cast relies on
    // the layout id passed here.
    return (ActivityFinancialBinding)bind(component, view, R.layout.activity_financial);
  }
}
