/*
 * Gives typed access to the activity_harvest_history layout's views: the RecyclerView harvestRv, a
 * CardView, two TextViews (label and userName), a RelativeLayout relSheba and a back toolbar. A
 * binding is created either by the inflate overloads, which build the tree from
 * R.layout.activity_harvest_history, or by bind, which wraps a tree that exists already. The
 * overloads without a component argument add DataBindingUtil's default before delegating. All six
 * fields are final and set only in the constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityHarvestHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView harvestRv;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout relSheba;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView userName;

  /**
   * label and userName share the TextView type, so a subclass that swaps them would still compile
   * but would bind each text to the other view. Keep to this parameter order.
   */
  protected ActivityHarvestHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView harvestRv, CardView kit, TextView label,
      RelativeLayout relSheba, ETV_TOOLBAR_BACK toolBar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harvestRv = harvestRv;
    this.kit = kit;
    this.label = label;
    this.relSheba = relSheba;
    this.toolBar = toolBar;
    this.userName = userName;
  }

  @NonNull
  public static ActivityHarvestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHarvestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHarvestHistoryBinding>inflateInternal(inflater, R.layout.activity_harvest_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHarvestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHarvestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params and stays unattached until the caller
    // adds it.
    return ViewDataBinding.<ActivityHarvestHistoryBinding>inflateInternal(inflater, R.layout.activity_harvest_history, null, false, component);
  }

  public static ActivityHarvestHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHarvestHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the fixed activity_harvest_history layout id, so the view given must come
    // from that layout.
    return (ActivityHarvestHistoryBinding)bind(component, view, R.layout.activity_harvest_history);
  }
}
