/*
 * Declares an abstract data-binding base for the mentor plan-creation layout. It exposes the
 * toolbar, the name and price inputs, five spinners, the submit button and the container card as
 * public final fields. The inflate and bind methods only forward the layout id to ViewDataBinding,
 * which creates the subclass generated for activity_create_plan_mentor. That subclass fills these
 * fields through the protected constructor. The deprecated overloads accept an explicit binding
 * component, and the others substitute DataBindingUtil's default.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysaren.R;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

public abstract class ActivityCreatePlanMentorBinding extends ViewDataBinding {
  @NonNull
  public final SPIN_STRING callCount;

  @NonNull
  public final SPIN_STRING getReport;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_STRING_RIGHT packageNme;

  @NonNull
  public final SPIN_STRING packageTime;

  @NonNull
  public final ETV_NUMBER_RIGHT price;

  @NonNull
  public final SPIN_STRING privateChanel;

  @NonNull
  public final SPIN_STRING setProgram;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Views are expected in field order (callCount first, toolBar last), which the subclass matches
   * when it casts its mapped array.
   */
  protected ActivityCreatePlanMentorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SPIN_STRING callCount, SPIN_STRING getReport, CardView kit,
      ETV_STRING_RIGHT packageNme, SPIN_STRING packageTime, ETV_NUMBER_RIGHT price,
      SPIN_STRING privateChanel, SPIN_STRING setProgram, MaterialButton submit,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCount = callCount;
    this.getReport = getReport;
    this.kit = kit;
    this.packageNme = packageNme;
    this.packageTime = packageTime;
    this.price = price;
    this.privateChanel = privateChanel;
    this.setProgram = setProgram;
    this.submit = submit;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCreatePlanMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot have their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePlanMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is what makes the framework choose the matching concrete class.
    return ViewDataBinding.<ActivityCreatePlanMentorBinding>inflateInternal(inflater, R.layout.activity_create_plan_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePlanMentorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePlanMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the root view without layout params from a container.
    return ViewDataBinding.<ActivityCreatePlanMentorBinding>inflateInternal(inflater, R.layout.activity_create_plan_mentor, null, false, component);
  }

  public static ActivityCreatePlanMentorBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePlanMentorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_create_plan_mentor.
    return (ActivityCreatePlanMentorBinding)bind(component, view, R.layout.activity_create_plan_mentor);
  }
}
