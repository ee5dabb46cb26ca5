/*
 * Declares the abstract data-binding class for the register_step2_student layout. It exposes every
 * view it references as a final field and carries one bindable variable, a Student, in
 * mStudentData. Callers inflate or bind through the static factories, which route through
 * ViewDataBinding to the concrete subclass, and then supply data through setStudentData. The
 * subclass implements that setter to store the student, mark it dirty and schedule a pass that
 * copies the student's text properties into the student input views. getStudentData reads back
 * whatever was last set. The overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated ones.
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
import com.sysaren.registerAccountData.models.Student;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_NUMBER_FLOAT_RIGHT;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegisterStep2StudentBinding extends ViewDataBinding {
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
  public final ETV_NUMBER_FLOAT_RIGHT studentAvgPreYear;

  @NonNull
  public final ETV_NUMBER_FLOAT_RIGHT studentAvgStudyInHoliday;

  @NonNull
  public final ETV_NUMBER_FLOAT_RIGHT studentAvgStudyInSchool;

  @NonNull
  public final ETV_STRING_RIGHT studentExpertLessons;

  @NonNull
  public final ETV_STRING_RIGHT studentExtraClasses;

  @NonNull
  public final ETV_STRING_RIGHT studentFavLessons;

  @NonNull
  public final ETV_STRING_RIGHT studentHatedLessons;

  @NonNull
  public final CircleImageView studentImage;

  @NonNull
  public final ETV_STRING_RIGHT studentMbti;

  @NonNull
  public final ETV_STRING_RIGHT studentTrialTest;

  @NonNull
  public final ETV_NUMBER_RIGHT studentTrialTestLevel;

  @NonNull
  public final ETV_STRING_RIGHT studentWeakLessons;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Only the subclass's setStudentData writes this field, and it also schedules the rebind, so
   * assigning the field directly would leave the views showing the old values.
   */
  @Bindable
  protected Student mStudentData;

  /**
   * View arguments come in alphabetical order by field name, with RootLay first because of its
   * capital letter. The subclass must keep this order exactly, because many arguments share a type
   * and a swap would bind the wrong views without any error.
   */
  protected RegisterStep2StudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout RootLay, LinearLayout buttons, ImageView imgCameraUnder, ImageView imgUnder,
      CardView kit, ETV_STRING_RIGHT safirCode, ETV_BTN_EMPTY skip,
      ETV_NUMBER_FLOAT_RIGHT studentAvgPreYear, ETV_NUMBER_FLOAT_RIGHT studentAvgStudyInHoliday,
      ETV_NUMBER_FLOAT_RIGHT studentAvgStudyInSchool, ETV_STRING_RIGHT studentExpertLessons,
      ETV_STRING_RIGHT studentExtraClasses, ETV_STRING_RIGHT studentFavLessons,
      ETV_STRING_RIGHT studentHatedLessons, CircleImageView studentImage,
      ETV_STRING_RIGHT studentMbti, ETV_STRING_RIGHT studentTrialTest,
      ETV_NUMBER_RIGHT studentTrialTestLevel, ETV_STRING_RIGHT studentWeakLessons, ETV_BTN submit,
      ETV_TOOLBAR_BACK toolBar) {
    // The subclass passes 0 here because it observes no fields, only the plain variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.RootLay = RootLay;
    this.buttons = buttons;
    this.imgCameraUnder = imgCameraUnder;
    this.imgUnder = imgUnder;
    this.kit = kit;
    this.safirCode = safirCode;
    this.skip = skip;
    this.studentAvgPreYear = studentAvgPreYear;
    this.studentAvgStudyInHoliday = studentAvgStudyInHoliday;
    this.studentAvgStudyInSchool = studentAvgStudyInSchool;
    this.studentExpertLessons = studentExpertLessons;
    this.studentExtraClasses = studentExtraClasses;
    this.studentFavLessons = studentFavLessons;
    this.studentHatedLessons = studentHatedLessons;
    this.studentImage = studentImage;
    this.studentMbti = studentMbti;
    this.studentTrialTest = studentTrialTest;
    this.studentTrialTestLevel = studentTrialTestLevel;
    this.studentWeakLessons = studentWeakLessons;
    this.submit = submit;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the value and request a rebind; null is allowed, and each bound view
   * then receives null on the next pass.
   */
  public abstract void setStudentData(@Nullable Student studentData);

  @Nullable
  public Student getStudentData() {
    // Returns the last value given to setStudentData, or null if it was never called.
    return mStudentData;
  }

  @NonNull
  public static RegisterStep2StudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched per call and passed on to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterStep2StudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<RegisterStep2StudentBinding>inflateInternal(inflater, R.layout.register_step2_student, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep2StudentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent at all, so the result is detached until the caller adds it to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterStep2StudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<RegisterStep2StudentBinding>inflateInternal(inflater, R.layout.register_step2_student, null, false, component);
  }

  public static RegisterStep2StudentBinding bind(@NonNull View view) {
    // Passing a view that already has a binding returns that binding rather than building another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep2StudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from register_step2_student.
    return (RegisterStep2StudentBinding)bind(component, view, R.layout.register_step2_student);
  }
}
