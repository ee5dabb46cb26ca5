/*
 * Gives typed access to the twelve views of the create_lessonanalyze_page layout, whose root is a
 * CardView. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by id in a fixed order and either returns a binding holding all of them or throws,
 * naming the first id it could not find. Fields are final and set once in the private constructor,
 * which only bind calls, so a binding obtained through inflate or bind has every view non-null.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_CHECK_BOX;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

public final class CreateLessonanalyzePageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to CardView, so the layout's root
   * element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final ETV_NUMBER_RIGHT Falses;

  @NonNull
  public final ETV_NUMBER_RIGHT Ignores;

  @NonNull
  public final ETV_NUMBER_RIGHT Important;

  @NonNull
  public final ETV_CHECK_BOX IsLesson;

  @NonNull
  public final ETV_STRING_RIGHT Name;

  @NonNull
  public final SPIN_STRING SpingFields;

  @NonNull
  public final SPIN_STRING SpingLessons;

  @NonNull
  public final SPIN_STRING SpingStages;

  @NonNull
  public final ETV_NUMBER_RIGHT Trues;

  @NonNull
  public final LinearLayout linearCourse;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Called only from bind, after every lookup has returned a view, so none of these arguments
   * reaches here as null.
   */
  private CreateLessonanalyzePageBinding(@NonNull CardView rootView, @NonNull ETV_BTN Done,
      @NonNull ETV_NUMBER_RIGHT Falses, @NonNull ETV_NUMBER_RIGHT Ignores,
      @NonNull ETV_NUMBER_RIGHT Important, @NonNull ETV_CHECK_BOX IsLesson,
      @NonNull ETV_STRING_RIGHT Name, @NonNull SPIN_STRING SpingFields,
      @NonNull SPIN_STRING SpingLessons, @NonNull SPIN_STRING SpingStages,
      @NonNull ETV_NUMBER_RIGHT Trues, @NonNull LinearLayout linearCourse,
      @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
    this.Done = Done;
    this.Falses = Falses;
    this.Ignores = Ignores;
    this.Important = Important;
    this.IsLesson = IsLesson;
    this.Name = Name;
    this.SpingFields = SpingFields;
    this.SpingLessons = SpingLessons;
    this.SpingStages = SpingStages;
    this.Trues = Trues;
    this.linearCourse = linearCourse;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateLessonanalyzePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateLessonanalyzePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the returned view is the layout's own CardView rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.create_lessonanalyze_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same missing-view checks apply
    // to both paths.
    return bind(root);
  }

  @NonNull
  public static CreateLessonanalyzePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so after a break id holds exactly the lookup that
    // failed. For example, if Done exists but Falses does not, id ends as R.id.Falses and Ignores
    // through toolBar are never searched.
    missingId: {
      id = R.id.Done;
      ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.Falses;
      ETV_NUMBER_RIGHT Falses = ViewBindings.findChildViewById(rootView, id);
      if (Falses == null) {
        break missingId;
      }

      id = R.id.Ignores;
      ETV_NUMBER_RIGHT Ignores = ViewBindings.findChildViewById(rootView, id);
      if (Ignores == null) {
        break missingId;
      }

      id = R.id.Important;
      ETV_NUMBER_RIGHT Important = ViewBindings.findChildViewById(rootView, id);
      if (Important == null) {
        break missingId;
      }

      id = R.id.IsLesson;
      ETV_CHECK_BOX IsLesson = ViewBindings.findChildViewById(rootView, id);
      if (IsLesson == null) {
        break missingId;
      }

      id = R.id.Name;
      ETV_STRING_RIGHT Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.SpingFields;
      SPIN_STRING SpingFields = ViewBindings.findChildViewById(rootView, id);
      if (SpingFields == null) {
        break missingId;
      }

      id = R.id.SpingLessons;
      SPIN_STRING SpingLessons = ViewBindings.findChildViewById(rootView, id);
      if (SpingLessons == null) {
        break missingId;
      }

      id = R.id.SpingStages;
      SPIN_STRING SpingStages = ViewBindings.findChildViewById(rootView, id);
      if (SpingStages == null) {
        break missingId;
      }

      id = R.id.Trues;
      ETV_NUMBER_RIGHT Trues = ViewBindings.findChildViewById(rootView, id);
      if (Trues == null) {
        break missingId;
      }

      id = R.id.linearCourse;
      LinearLayout linearCourse = ViewBindings.findChildViewById(rootView, id);
      if (linearCourse == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new CreateLessonanalyzePageBinding((CardView) rootView, Done, Falses, Ignores,
          Important, IsLesson, Name, SpingFields, SpingLessons, SpingStages, Trues, linearCourse,
          toolBar);
    }
    // The exception names the view by its resource name in package:type/entry form, for example
    // "com.sysaren:id/Trues", instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any required id is rejected as soon as bind is
    // called, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
