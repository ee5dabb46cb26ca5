/*
 * Declares the typed view holder for the register_step1_mentor layout. It has eight public input
 * views, one bindable Mentor property, and static factories that either inflate that layout or
 * bind a view already inflated from it. A caller gets an instance from inflate or bind, then
 * passes a Mentor to setMentorData, and the concrete subclass copies that Mentor's values into the
 * views. The view fields are set once in the constructor and never reassigned, while mMentorData
 * changes with every setter call.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.registerAccountData.models.Mentor;
import com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.PICKER_B_DATE_RIGHT;
import com.sysaren.utils.spinner.SPIN_STRING;

@SuppressWarnings("unchecked")
public abstract class RegisterStep1MentorBinding extends ViewDataBinding {
  @NonNull
  public final PICKER_B_DATE_RIGHT mentorBirthday;

  @NonNull
  public final SPIN_STRING mentorCity;

  @NonNull
  public final ETV_STRING_RIGHT mentorFamily;

  @NonNull
  public final ETV_STRING_RIGHT mentorLatestDegree;

  @NonNull
  public final ETV_STRING_RIGHT mentorName;

  @NonNull
  public final ETV_NATIONAL_CODE_RIGHT mentorNationalCode;

  @NonNull
  public final SPIN_STRING mentorState;

  @NonNull
  public final ETV_NUMBER_RIGHT mentorWorkingExperience;

  /**
   * Holds the last Mentor given to setMentorData. It is null until then, and getMentorData returns
   * it as is.
   */
  @Bindable
  protected Mentor mMentorData;

  /**
   * Receives views that were already located in the inflated layout, in the order the subclass
   * casts them. They are only stored here, never checked.
   */
  protected RegisterStep1MentorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PICKER_B_DATE_RIGHT mentorBirthday, SPIN_STRING mentorCity, ETV_STRING_RIGHT mentorFamily,
      ETV_STRING_RIGHT mentorLatestDegree, ETV_STRING_RIGHT mentorName,
      ETV_NATIONAL_CODE_RIGHT mentorNationalCode, SPIN_STRING mentorState,
      ETV_NUMBER_RIGHT mentorWorkingExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mentorBirthday = mentorBirthday;
    this.mentorCity = mentorCity;
    this.mentorFamily = mentorFamily;
    this.mentorLatestDegree = mentorLatestDegree;
    this.mentorName = mentorName;
    this.mentorNationalCode = mentorNationalCode;
    this.mentorState = mentorState;
    this.mentorWorkingExperience = mentorWorkingExperience;
  }

  /**
   * The subclass stores the value and schedules a rebind. Null is accepted and leads to every view
   * being bound with null.
   */
  public abstract void setMentorData(@Nullable Mentor mentorData);

  @Nullable
  public Mentor getMentorData() {
    return mMentorData;
  }

  @NonNull
  public static RegisterStep1MentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the new view stays detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1MentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterStep1MentorBinding>inflateInternal(inflater, R.layout.register_step1_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStep1MentorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached, as with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1MentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other factories, so every path yields a binding for the same set of
    // eight views.
    return ViewDataBinding.<RegisterStep1MentorBinding>inflateInternal(inflater, R.layout.register_step1_mentor, null, false, component);
  }

  public static RegisterStep1MentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep1MentorBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that was already inflated from register_step1_mentor, because the cast
    // relies on that layout id producing this binding type.
    return (RegisterStep1MentorBinding)bind(component, view, R.layout.register_step1_mentor);
  }
}
