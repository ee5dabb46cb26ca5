/*
 * Abstract data-binding holder for the register_step1 layout. It exposes a toolbar, an
 * account-type spinner, a role label and its LinearLayout, a CardView and a submit widget. It also
 * holds seven nested bindings for the included academy, family, mentor, school, student, support
 * and teacher field layouts. Seven bindable model variables sit alongside them, each with an
 * abstract setter and a getter that returns the stored field unchanged. The inflate and bind
 * overloads match those of the nested bindings: they supply the default component and delegate to
 * ViewDataBinding for register_step1.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.registerAccountData.models.Academy;
import com.sysaren.registerAccountData.models.Family;
import com.sysaren.registerAccountData.models.Mentor;
import com.sysaren.registerAccountData.models.School;
import com.sysaren.registerAccountData.models.Student;
import com.sysaren.registerAccountData.models.Support;
import com.sysaren.registerAccountData.models.Teacher;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

public abstract class RegisterStep1Binding extends ViewDataBinding {

  /**
   * A separate binding object with its own Academy variable (setAcademyData); setting mAcademy
   * here updates it only if the implementing setter forwards the model.
   */
  public final RegisterStep1AcademyBinding academyFields;

  public final RegisterStep1FamilyBinding familyFields;

  public final CardView kit;

  public final LinearLayout linearRole;

  public final RegisterStep1MentorBinding mentorFields;

  public final RegisterStep1SchoolBinding schoolFields;

  /**
   * Spinner for the account type; this class does not tie it to which nested form is visible.
   */
  public final SPIN_STRING spinnerAccountType;

  public final RegisterStep1StudentBinding studentFields;

  public final ETV_BTN submit;

  public final RegisterStep1SupportBinding supportFields;

  public final RegisterStep1TeacherBinding teacherFields;

  public final ETV_TOOLBAR_BACK toolBar;

  public final TextView tvRole;

  /**
   * Each model field is null until its setter runs, and each getter returns that null as is.
   */
  @Bindable
  protected Student mStudent;

  @Bindable
  protected Teacher mTeacher;

  @Bindable
  protected School mSchool;

  @Bindable
  protected Academy mAcademy;

  @Bindable
  protected Mentor mMentor;

  @Bindable
  protected Family mFamily;

  @Bindable
  protected Support mSupport;

  /**
   * Only stores the views it is handed; resolving them from the layout is done by the caller that
   * constructs the subclass.
   */
  protected RegisterStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RegisterStep1AcademyBinding academyFields, RegisterStep1FamilyBinding familyFields,
      CardView kit, LinearLayout linearRole, RegisterStep1MentorBinding mentorFields,
      RegisterStep1SchoolBinding schoolFields, SPIN_STRING spinnerAccountType,
      RegisterStep1StudentBinding studentFields, ETV_BTN submit,
      RegisterStep1SupportBinding supportFields, RegisterStep1TeacherBinding teacherFields,
      ETV_TOOLBAR_BACK toolBar, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.academyFields = academyFields;
    this.familyFields = familyFields;
    this.kit = kit;
    this.linearRole = linearRole;
    this.mentorFields = mentorFields;
    this.schoolFields = schoolFields;
    this.spinnerAccountType = spinnerAccountType;
    this.studentFields = studentFields;
    this.submit = submit;
    this.supportFields = supportFields;
    this.teacherFields = teacherFields;
    this.toolBar = toolBar;
    this.tvRole = tvRole;
  }

  /**
   * All seven setters are abstract so the implementation can flag its own dirty state and schedule
   * a rebind, as the academy form's implementation does.
   */
  public abstract void setStudent(@Nullable Student Student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  public abstract void setTeacher(@Nullable Teacher Teacher);

  @Nullable
  public Teacher getTeacher() {
    return mTeacher;
  }

  public abstract void setSchool(@Nullable School School);

  @Nullable
  public School getSchool() {
    return mSchool;
  }

  public abstract void setAcademy(@Nullable Academy Academy);

  @Nullable
  public Academy getAcademy() {
    return mAcademy;
  }

  public abstract void setMentor(@Nullable Mentor Mentor);

  @Nullable
  public Mentor getMentor() {
    return mMentor;
  }

  public abstract void setFamily(@Nullable Family Family);

  @Nullable
  public Family getFamily() {
    return mFamily;
  }

  public abstract void setSupport(@Nullable Support Support);

  @Nullable
  public Support getSupport() {
    return mSupport;
  }

  /**
   * Uses the default component, null unless one was registered app-wide.
   */
  public static RegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates register_step1 together with its included layouts and returns the
    // matching binding; attachToRoot true adds the view to root.
    return ViewDataBinding.<RegisterStep1Binding>inflateInternal(inflater, R.layout.register_step1, root, attachToRoot, component);
  }

  public static RegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the screen detached from any parent.
    return ViewDataBinding.<RegisterStep1Binding>inflateInternal(inflater, R.layout.register_step1, null, false, component);
  }

  public static RegisterStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is register_step1.
    return (RegisterStep1Binding)bind(component, view, R.layout.register_step1);
  }
}
