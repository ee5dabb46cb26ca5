/*
 * Exposes typed references to thirteen views of the activity_create_question layout, plus static
 * factories that inflate that layout or wrap an existing view. Every overload reaches
 * ViewDataBinding with R.layout.activity_create_question. The concrete subclass that results
 * passes the views to the protected constructor, which stores each in a final field.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

public abstract class ActivityCreateQuestionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The three SPIN_STRING fields come first because names are in
   * alphabetical order, with capitalised names sorting ahead of lowercase ones.
   */
  @NonNull
  public final SPIN_STRING SpingFields;

  @NonNull
  public final SPIN_STRING SpingLessons;

  @NonNull
  public final SPIN_STRING SpingStages;

  @NonNull
  public final ETV_BTN_EMPTY addImage;

  @NonNull
  public final ETV_BTN_EMPTY dlprg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT questionCaption;

  @NonNull
  public final ETV_BTN questionSubmit;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT questionTags;

  @NonNull
  public final ETV_STRING_RIGHT questionTitle;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Several arguments share a type: three SPIN_STRING, two ETV_BTN_EMPTY, two ImageView and two
   * ETV_STRING_MULTI_RIGHT. A swap among them still compiles, so positions must match the field
   * order. _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  protected ActivityCreateQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SPIN_STRING SpingFields, SPIN_STRING SpingLessons,
      SPIN_STRING SpingStages, ETV_BTN_EMPTY addImage, ETV_BTN_EMPTY dlprg, ImageView img,
      ImageView imgQuestion, CardView kit, ETV_STRING_MULTI_RIGHT questionCaption,
      ETV_BTN questionSubmit, ETV_STRING_MULTI_RIGHT questionTags, ETV_STRING_RIGHT questionTitle,
      ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SpingFields = SpingFields;
    this.SpingLessons = SpingLessons;
    this.SpingStages = SpingStages;
    this.addImage = addImage;
    this.dlprg = dlprg;
    this.img = img;
    this.imgQuestion = imgQuestion;
    this.kit = kit;
    this.questionCaption = questionCaption;
    this.questionSubmit = questionSubmit;
    this.questionTags = questionTags;
    this.questionTitle = questionTitle;
    this.toolBar = toolBar;
  }

  /**
   * Uses the default component. With root given and attachToRoot false, root only supplies layout
   * params and does not become the parent.
   */
  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. inflateInternal inflates R.layout.activity_create_question and
   * returns its binding as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component instead of inflating anew.
   */
  public static ActivityCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base binding that the ViewDataBinding helper returns for this layout id.
   */
  @Deprecated
  public static ActivityCreateQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateQuestionBinding)bind(component, view, R.layout.activity_create_question);
  }
}
