/*
 * Declares the abstract data-binding class for the register_step2_school layout. It holds one
 * final reference for each view it exposes, and its static factories either inflate that layout or
 * attach to a view that is already inflated. Both routes go through ViewDataBinding
 * (inflateInternal or bind), which builds the concrete subclass and hands the found views to the
 * protected constructor. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the deprecated overload that takes one.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegisterStep2SchoolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout RootLay;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView bannerUnder;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final FrameLayout frmBanner;

  @NonNull
  public final ImageView imgCameraUnder;

  @NonNull
  public final ImageView imgUnder;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_STRING_RIGHT safirCode;

  @NonNull
  public final ETV_BTN_EMPTY skip;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * The subclass must pass the views in exactly this order; two same-typed arguments swapped would
   * still compile but would point the fields at the wrong views.
   */
  protected RegisterStep2SchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout RootLay, CircleImageView avatar, ImageView banner, ImageView bannerUnder,
      LinearLayout buttons, FrameLayout frmBanner, ImageView imgCameraUnder, ImageView imgUnder,
      CardView kit, ETV_STRING_RIGHT safirCode, ETV_BTN_EMPTY skip, ETV_BTN submit,
      ETV_TOOLBAR_BACK toolBar) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the school
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.RootLay = RootLay;
    this.avatar = avatar;
    this.banner = banner;
    this.bannerUnder = bannerUnder;
    this.buttons = buttons;
    this.frmBanner = frmBanner;
    this.imgCameraUnder = imgCameraUnder;
    this.imgUnder = imgUnder;
    this.kit = kit;
    this.safirCode = safirCode;
    this.skip = skip;
    this.submit = submit;
    this.toolBar = toolBar;
  }

  @NonNull
  public static RegisterStep2SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so changes made through DataBindingUtil
    // affect bindings inflated afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterStep2SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RegisterStep2SchoolBinding>inflateInternal(inflater, R.layout.register_step2_school, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep2SchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterStep2SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned layout is not attached to any
    // parent.
    return ViewDataBinding.<RegisterStep2SchoolBinding>inflateInternal(inflater, R.layout.register_step2_school, null, false, component);
  }

  public static RegisterStep2SchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep2SchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast assumes
    // the view came from register_step2_school.
    return (RegisterStep2SchoolBinding)bind(component, view, R.layout.register_step2_school);
  }
}
