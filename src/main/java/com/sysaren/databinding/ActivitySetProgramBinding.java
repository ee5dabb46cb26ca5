/*
 * Exposes the identified views of the activity_set_program layout as public final fields, and
 * offers static factories that either inflate that layout or attach to a root that is already
 * inflated. Every factory ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.activity_set_program. The concrete subclass fills the fields through the protected
 * constructor. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so callers can avoid the deprecated overloads entirely.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garnovex.behkha.persiandatepicker.PersianDatePicker;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySetProgramBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. Its declared type has to match
   * the widget in the layout, because the subclass casts each looked-up view to exactly this type.
   */
  @NonNull
  public final RadioButton blue;

  @NonNull
  public final PersianDatePicker datePicker;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT desc;

  @NonNull
  public final TextInputEditText duration;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final MaterialTextView field;

  @NonNull
  public final MaterialTextView firstLastName;

  @NonNull
  public final MaterialTextView grade;

  @NonNull
  public final RadioButton green;

  @NonNull
  public final ImageView imgEndTime;

  @NonNull
  public final ImageView imgstartTime;

  @NonNull
  public final LinearLayout linearEndTime;

  @NonNull
  public final LinearLayout linearStartTime;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout setDate;

  @NonNull
  public final CardView spinKit;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final MaterialTextView timeSet;

  @NonNull
  public final ETV_STRING_RIGHT title;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final RadioButton yellow;

  /**
   * Views arrive in alphabetical field order, not layout order. The subclass must pass its casts
   * in exactly this sequence. Swapping two neighbours of the same type, such as the RadioButtons
   * blue and green or the MaterialTextViews field, firstLastName and grade, would still compile
   * but would bind the wrong views.
   */
  protected ActivitySetProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton blue, PersianDatePicker datePicker, ETV_STRING_MULTI_RIGHT desc,
      TextInputEditText duration, TextView endTime, MaterialTextView field,
      MaterialTextView firstLastName, MaterialTextView grade, RadioButton green,
      ImageView imgEndTime, ImageView imgstartTime, LinearLayout linearEndTime,
      LinearLayout linearStartTime, CircleImageView profile, RadioGroup radioGroup,
      LinearLayout setDate, CardView spinKit, TextView startTime, ETV_BTN submit,
      MaterialTextView timeSet, ETV_STRING_RIGHT title, ETV_TOOLBAR_BACK toolBar,
      RadioButton yellow) {
    // _localFieldCount tells the base class how many observable fields it must track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blue = blue;
    this.datePicker = datePicker;
    this.desc = desc;
    this.duration = duration;
    this.endTime = endTime;
    this.field = field;
    this.firstLastName = firstLastName;
    this.grade = grade;
    this.green = green;
    this.imgEndTime = imgEndTime;
    this.imgstartTime = imgstartTime;
    this.linearEndTime = linearEndTime;
    this.linearStartTime = linearStartTime;
    this.profile = profile;
    this.radioGroup = radioGroup;
    this.setDate = setDate;
    this.spinKit = spinKit;
    this.startTime = startTime;
    this.submit = submit;
    this.timeSet = timeSet;
    this.title = title;
    this.toolBar = toolBar;
    this.yellow = yellow;
  }

  @NonNull
  public static ActivitySetProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_program, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated hierarchy to root. With false,
    // root only supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivitySetProgramBinding>inflateInternal(inflater, R.layout.activity_set_program, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_program, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetProgramBinding>inflateInternal(inflater, R.layout.activity_set_program, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_set_program layout, since the
   * lookup below is keyed by that layout id.
   */
  public static ActivitySetProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving R.layout.activity_set_program to
    // ActivitySetProgramBindingImpl.
    return (ActivitySetProgramBinding)bind(component, view, R.layout.activity_set_program);
  }
}
