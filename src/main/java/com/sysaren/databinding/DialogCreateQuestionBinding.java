/*
 * Exposes the views of the dialog_create_question layout through the data binding library: nine
 * public fields hold three Spinners and six LinearLayouts that the library finds when it inflates
 * or binds that layout. Every static factory ends in the library's inflateInternal or bind with
 * this layout id. The shorter overloads only fill in the default binding component from
 * DataBindingUtil, so both forms of a call give the same result unless a custom component is set.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

/**
 * Abstract, so callers get instances only through the static factories below, which let the data
 * binding library build the concrete object.
 */
public abstract class DialogCreateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Back;

  @NonNull
  public final LinearLayout Done;

  @NonNull
  public final Spinner fields;

  @NonNull
  public final Spinner lessons;

  @NonNull
  public final LinearLayout linField;

  @NonNull
  public final LinearLayout linLesson;

  @NonNull
  public final LinearLayout linStage;

  @NonNull
  public final LinearLayout lini;

  @NonNull
  public final Spinner stages;

  protected DialogCreateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Back, LinearLayout Done, Spinner fields, Spinner lessons, LinearLayout linField,
      LinearLayout linLesson, LinearLayout linStage, LinearLayout lini, Spinner stages) {
    // The base class keeps the binding component, root view and count of tracked local fields
    // before the layout's views are stored in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.Done = Done;
    this.fields = fields;
    this.lessons = lessons;
    this.linField = linField;
    this.linLesson = linLesson;
    this.linStage = linStage;
    this.lini = lini;
    this.stages = stages;
  }

  @NonNull
  public static DialogCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateQuestionBinding>inflateInternal(inflater, R.layout.dialog_create_question, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view stays detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<DialogCreateQuestionBinding>inflateInternal(inflater, R.layout.dialog_create_question, null, false, component);
  }

  @NonNull
  public static DialogCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the ViewDataBinding bind that takes the component first. The cast assumes the view
    // came from dialog_create_question.
    return (DialogCreateQuestionBinding)bind(component, view, R.layout.dialog_create_question);
  }
}
