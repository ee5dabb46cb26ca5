/*
 * Declares the abstract binding for the register_step2_teacher layout. It holds final references
 * to twelve views from that layout, plus a bindable Teacher. Static inflate and bind factories
 * route through ViewDataBinding and DataBindingUtil to create it. The concrete subclass hands the
 * view fields in through the constructor and implements setTeacherData, which decides how the
 * Teacher reaches the views. getTeacherData only returns the last value stored.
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
import com.sysaren.registerAccountData.models.Teacher;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegisterStep2TeacherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout RootLay;

  @NonNull
  public final LinearLayout buttons;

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
  public final ETV_STRING_MULTI_RIGHT studentCv;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT studentName;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @Bindable
  protected Teacher mTeacherData;

  /**
   * Stores each view exactly as the subclass located it. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass watches.
   */
  protected RegisterStep2TeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout RootLay, LinearLayout buttons, ImageView imgCameraUnder, ImageView imgUnder,
      CardView kit, ETV_STRING_RIGHT safirCode, ETV_BTN_EMPTY skip,
      ETV_STRING_MULTI_RIGHT studentCv, ETV_STRING_MULTI_RIGHT studentName, ETV_BTN submit,
      CircleImageView teacherImage, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RootLay = RootLay;
    this.buttons = buttons;
    this.imgCameraUnder = imgCameraUnder;
    this.imgUnder = imgUnder;
    this.kit = kit;
    this.safirCode = safirCode;
    this.skip = skip;
    this.studentCv = studentCv;
    this.studentName = studentName;
    this.submit = submit;
    this.teacherImage = teacherImage;
    this.toolBar = toolBar;
  }

  /**
   * Subclasses store the value and schedule a rebind rather than touching views at once. Null is
   * accepted.
   */
  public abstract void setTeacherData(@Nullable Teacher teacherData);

  @Nullable
  public Teacher getTeacherData() {
    return mTeacherData;
  }

  /**
   * Uses the app-wide default binding component. The inflated view is added to root when
   * attachToRoot is true and root is given.
   */
  @NonNull
  public static RegisterStep2TeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep2TeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates register_step2_teacher and returns the concrete binding built for
    // that layout.
    return ViewDataBinding.<RegisterStep2TeacherBinding>inflateInternal(inflater, R.layout.register_step2_teacher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static RegisterStep2TeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep2TeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterStep2TeacherBinding>inflateInternal(inflater, R.layout.register_step2_teacher, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from register_step2_teacher; the cast in the component
   * overload assumes the view came from that layout.
   */
  public static RegisterStep2TeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep2TeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterStep2TeacherBinding)bind(component, view, R.layout.register_step2_teacher);
  }
}
