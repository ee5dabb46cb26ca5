/*
 * Declares the data-binding class for the frg_export layout, exposing seven views as public final
 * fields. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which inflate or bind R.layout.frg_export through ViewDataBinding. The
 * protected constructor stores whatever views its subclass supplies, with no null checks.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;

public abstract class FrgExportBinding extends ViewDataBinding {
  @NonNull
  public final ETV_FAB AddLesson;

  @NonNull
  public final ETV_NODATA Empty;

  @NonNull
  public final RecyclerView EndList;

  @NonNull
  public final ETV_BTN_EMPTY btnCancel;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ETV_BTN saveAll;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FrgExportBindingImpl passes 0, as this
   * layout observes no fields.
   */
  protected FrgExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_FAB AddLesson, ETV_NODATA Empty, RecyclerView EndList, ETV_BTN_EMPTY btnCancel,
      CardView kit, LinearLayout lin, ETV_BTN saveAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddLesson = AddLesson;
    this.Empty = Empty;
    this.EndList = EndList;
    this.btnCancel = btnCancel;
    this.kit = kit;
    this.lin = lin;
    this.saveAll = saveAll;
  }

  @NonNull
  public static FrgExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; when root is given, it is also
    // used for LayoutParams.
    return ViewDataBinding.<FrgExportBinding>inflateInternal(inflater, R.layout.frg_export, root, attachToRoot, component);
  }

  @NonNull
  public static FrgExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FrgExportBinding>inflateInternal(inflater, R.layout.frg_export, null, false, component);
  }

  public static FrgExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for R.layout.frg_export on this view to belong to this
    // class.
    return (FrgExportBinding)bind(component, view, R.layout.frg_export);
  }
}
