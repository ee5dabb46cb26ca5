/*
 * Exposes the views of the register_step2_academy layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its sibling overload, which hands the layout id to ViewDataBinding. The concrete subclass
 * that comes back fills the fields through the protected constructor. No bindable variable is
 * declared, so callers use the class only to reach the views.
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

public abstract class RegisterStep2AcademyBinding extends ViewDataBinding {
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
   * Receives every view already looked up and cast by the subclass, which passes 0 for
   * _localFieldCount; that count goes unchanged to ViewDataBinding.
   */
  protected RegisterStep2AcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout RootLay, CircleImageView avatar, ImageView banner, ImageView bannerUnder,
      LinearLayout buttons, FrameLayout frmBanner, ImageView imgCameraUnder, ImageView imgUnder,
      CardView kit, ETV_STRING_RIGHT safirCode, ETV_BTN_EMPTY skip, ETV_BTN submit,
      ETV_TOOLBAR_BACK toolBar) {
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
  public static RegisterStep2AcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot follows LayoutInflater: with true the
    // inflated tree is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_step2_academy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RegisterStep2AcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned without a cast,
    // and the layout id fixes which layout is inflated.
    return ViewDataBinding.<RegisterStep2AcademyBinding>inflateInternal(inflater, R.layout.register_step2_academy, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep2AcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the layout's root are not resolved against a
    // container; use the three-argument overload when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_step2_academy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RegisterStep2AcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<RegisterStep2AcademyBinding>inflateInternal(inflater, R.layout.register_step2_academy, null, false, component);
  }

  public static RegisterStep2AcademyBinding bind(@NonNull View view) {
    // For a view inflated without data binding, such as one set through setContentView, this
    // obtains its binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegisterStep2AcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up a binding for this layout id, and the cast relies on that
    // lookup returning a subclass of this type.
    return (RegisterStep2AcademyBinding)bind(component, view, R.layout.register_step2_academy);
  }
}
