/*
 * Exposes the views of the register_step2_family layout as typed final fields and holds the Family
 * value the layout displays. The subclass implements setFamilyData by storing into mFamilyData and
 * scheduling a rebind; getFamilyData returns that field, which is null until set. Static inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to
 * their siblings, which hand the layout id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.registerAccountData.models.Family;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegisterStep2FamilyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout RootLay;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final SPIN_STRING childSchoolName;

  @NonNull
  public final CircleImageView image;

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

  @Bindable
  protected Family mFamilyData;

  /**
   * Views arrive already cast by the subclass; _localFieldCount goes straight to ViewDataBinding,
   * and mFamilyData stays null here.
   */
  protected RegisterStep2FamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout RootLay, LinearLayout buttons, SPIN_STRING childSchoolName,
      CircleImageView image, ImageView imgCameraUnder, ImageView imgUnder, CardView kit,
      ETV_STRING_RIGHT safirCode, ETV_BTN_EMPTY skip, ETV_BTN submit, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RootLay = RootLay;
    this.buttons = buttons;
    this.childSchoolName = childSchoolName;
    this.image = image;
    this.imgCameraUnder = imgCameraUnder;
    this.imgUnder = imgUnder;
    this.kit = kit;
    this.safirCode = safirCode;
    this.skip = skip;
    this.submit = submit;
    this.toolBar = toolBar;
  }

  /**
   * Null is allowed; with it the spinner binding receives a null value on the next pass.
   */
  public abstract void setFamilyData(@Nullable Family FamilyData);

  @Nullable
  public Family getFamilyData() {
    // Returns the last value given to setFamilyData or to setVariable with this property's id;
    // nothing in these bindings writes back into it from the views.
    return mFamilyData;
  }

  @NonNull
  public static RegisterStep2FamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_step2_family, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RegisterStep2FamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned as this type
    // for the family layout id.
    return ViewDataBinding.<RegisterStep2FamilyBinding>inflateInternal(inflater, R.layout.register_step2_family, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep2FamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_step2_family, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RegisterStep2FamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached, and the caller must add getRoot() to a parent.
    return ViewDataBinding.<RegisterStep2FamilyBinding>inflateInternal(inflater, R.layout.register_step2_family, null, false, component);
  }

  public static RegisterStep2FamilyBinding bind(@NonNull View view) {
    // Obtains the binding for a view inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegisterStep2FamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a subclass of this type for the family
    // layout id.
    return (RegisterStep2FamilyBinding)bind(component, view, R.layout.register_step2_family);
  }
}
