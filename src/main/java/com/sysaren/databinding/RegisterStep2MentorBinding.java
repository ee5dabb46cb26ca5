/*
 * Exposes the views of the register_step2_mentor layout as typed final fields and holds the Mentor
 * value whose strings fill three of them. The subclass implements setMentorData by storing into
 * mMentorData and scheduling a rebind; getMentorData returns that field, which is null until set.
 * Static inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to their siblings, which hand the mentor layout id to ViewDataBinding to inflate or
 * look up the binding.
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
import com.sysaren.registerAccountData.models.Mentor;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegisterStep2MentorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout RootLay;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imgCameraUnder;

  @NonNull
  public final ImageView imgUnder;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_STRING_RIGHT major;

  @NonNull
  public final ETV_STRING_RIGHT safirCode;

  @NonNull
  public final ETV_BTN_EMPTY skip;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT uniAddress;

  @NonNull
  public final ETV_STRING_RIGHT uniName;

  @Bindable
  protected Mentor mMentorData;

  /**
   * Views arrive already cast by the subclass in this parameter order; _localFieldCount goes
   * straight to ViewDataBinding, and mMentorData stays null here.
   */
  protected RegisterStep2MentorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout RootLay, LinearLayout buttons, CircleImageView image,
      ImageView imgCameraUnder, ImageView imgUnder, CardView kit, ETV_STRING_RIGHT major,
      ETV_STRING_RIGHT safirCode, ETV_BTN_EMPTY skip, ETV_BTN submit, ETV_TOOLBAR_BACK toolBar,
      ETV_STRING_MULTI_RIGHT uniAddress, ETV_STRING_RIGHT uniName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RootLay = RootLay;
    this.buttons = buttons;
    this.image = image;
    this.imgCameraUnder = imgCameraUnder;
    this.imgUnder = imgUnder;
    this.kit = kit;
    this.major = major;
    this.safirCode = safirCode;
    this.skip = skip;
    this.submit = submit;
    this.toolBar = toolBar;
    this.uniAddress = uniAddress;
    this.uniName = uniName;
  }

  /**
   * Null is allowed; with it major, uniAddress and uniName each receive a null string on the next
   * pass.
   */
  public abstract void setMentorData(@Nullable Mentor MentorData);

  @Nullable
  public Mentor getMentorData() {
    // Returns the last value given to setMentorData or to setVariable with this property's id;
    // nothing here copies view contents back into it.
    return mMentorData;
  }

  @NonNull
  public static RegisterStep2MentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_step2_mentor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RegisterStep2MentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned as this type
    // for the mentor layout id.
    return ViewDataBinding.<RegisterStep2MentorBinding>inflateInternal(inflater, R.layout.register_step2_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep2MentorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_step2_mentor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RegisterStep2MentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<RegisterStep2MentorBinding>inflateInternal(inflater, R.layout.register_step2_mentor, null, false, component);
  }

  public static RegisterStep2MentorBinding bind(@NonNull View view) {
    // Obtains the binding for a view inflated without data binding, such as one set through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegisterStep2MentorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a subclass of this type for the mentor
    // layout id.
    return (RegisterStep2MentorBinding)bind(component, view, R.layout.register_step2_mentor);
  }
}
