/*
 * Declares the data-binding type for the show_user_item_packages layout. It holds twelve non-null
 * view fields, each set once in the constructor. Static factories either inflate the layout or
 * wrap a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component. The inflate paths end in ViewDataBinding.inflateInternal and the bind paths
 * end in ViewDataBinding.bind, both keyed by R.layout.show_user_item_packages. The concrete
 * binding returned is whatever the data-binding runtime maps to that layout id.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;

public abstract class ShowUserItemPackagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ETV_BTN btnShow;

  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountCall;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGiveTermsProgramMentor;

  @NonNull
  public final TextView tvHasChannel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTakeTermsProgram;

  @NonNull
  public final TextView tvTimeMentor;

  /**
   * Only subclasses call this. Views arrive in this parameter order and are stored unchanged. Most
   * are TextView, so a subclass that passes them out of order would silently put the wrong view in
   * a field of the same type. _localFieldCount sizes the runtime's table of observed fields; the
   * implementation passes 0.
   */
  protected ShowUserItemPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ETV_BTN btnShow, LinearLayout linearBase, TextView packageName,
      TextView title, TextView tvCountCall, TextView tvDays, TextView tvGiveTermsProgramMentor,
      TextView tvHasChannel, TextView tvPrice, TextView tvTakeTermsProgram, TextView tvTimeMentor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnShow = btnShow;
    this.linearBase = linearBase;
    this.packageName = packageName;
    this.title = title;
    this.tvCountCall = tvCountCall;
    this.tvDays = tvDays;
    this.tvGiveTermsProgramMentor = tvGiveTermsProgramMentor;
    this.tvHasChannel = tvHasChannel;
    this.tvPrice = tvPrice;
    this.tvTakeTermsProgram = tvTakeTermsProgram;
    this.tvTimeMentor = tvTimeMentor;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ShowUserItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument form above calls this with the default one.
   */
  @NonNull
  @Deprecated
  public static ShowUserItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowUserItemPackagesBinding>inflateInternal(inflater, R.layout.show_user_item_packages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ShowUserItemPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowUserItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowUserItemPackagesBinding>inflateInternal(inflater, R.layout.show_user_item_packages, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ShowUserItemPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowUserItemPackagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowUserItemPackagesBinding)bind(component, view, R.layout.show_user_item_packages);
  }
}
