/*
 * Wraps the inflated student profile form, whose root is a NestedScrollView, and exposes its 18
 * text and input components as final fields. Both inflate overloads inflate
 * R.layout.student_profile and hand the root to bind. bind looks up every required view by id and
 * fails on the first one absent. The private constructor only stores the references, so a binding
 * that is returned never has a null field.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class StudentProfileBinding implements ViewBinding {
  /**
   * The same view bind received, cast to NestedScrollView; getRoot returns it so callers can place
   * the whole form on screen.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Done;

  @NonNull
  public final TextView_Component School;

  @NonNull
  public final EditText_Component age;

  @NonNull
  public final EditText_Component avgLastYear;

  @NonNull
  public final EditText_Component avgStudyInHolyday;

  @NonNull
  public final EditText_Component avgStudyInSchool;

  @NonNull
  public final TextView_Component birth;

  @NonNull
  public final EditText_Component expertLesson;

  @NonNull
  public final EditText_Component extracurricularClasses;

  @NonNull
  public final EditText_Component favoriteLesson;

  @NonNull
  public final EditText_Component hateLesson;

  @NonNull
  public final EditText_Component mbti;

  @NonNull
  public final EditText_Component personalCode;

  @NonNull
  public final TextView_Component schoolType;

  @NonNull
  public final EditText_Component trialTest;

  @NonNull
  public final EditText_Component trialTestLevel;

  @NonNull
  public final EditText_Component weakLesson;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check.
   */
  private StudentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView_Component Description, @NonNull TextView_Component Done,
      @NonNull TextView_Component School, @NonNull EditText_Component age,
      @NonNull EditText_Component avgLastYear, @NonNull EditText_Component avgStudyInHolyday,
      @NonNull EditText_Component avgStudyInSchool, @NonNull TextView_Component birth,
      @NonNull EditText_Component expertLesson, @NonNull EditText_Component extracurricularClasses,
      @NonNull EditText_Component favoriteLesson, @NonNull EditText_Component hateLesson,
      @NonNull EditText_Component mbti, @NonNull EditText_Component personalCode,
      @NonNull TextView_Component schoolType, @NonNull EditText_Component trialTest,
      @NonNull EditText_Component trialTestLevel, @NonNull EditText_Component weakLesson) {
    this.rootView = rootView;
    this.Description = Description;
    this.Done = Done;
    this.School = School;
    this.age = age;
    this.avgLastYear = avgLastYear;
    this.avgStudyInHolyday = avgStudyInHolyday;
    this.avgStudyInSchool = avgStudyInSchool;
    this.birth = birth;
    this.expertLesson = expertLesson;
    this.extracurricularClasses = extracurricularClasses;
    this.favoriteLesson = favoriteLesson;
    this.hateLesson = hateLesson;
    this.mbti = mbti;
    this.personalCode = personalCode;
    this.schoolType = schoolType;
    this.trialTest = trialTest;
    this.trialTestLevel = trialTestLevel;
    this.weakLesson = weakLesson;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated view. bind would then search the parent and cast it to
    // NestedScrollView. Passing parent still lets the root's layout params be generated for that
    // container.
    View root = inflater.inflate(R.layout.student_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, the call fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentProfileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below. Control only falls out of the block through a break, because the block ends in a
    // return.
    missingId: {
      id = R.id.Description;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id. The result is cast on assignment, so a view of another class with
      // this id fails with ClassCastException rather than the missing-view message.
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if both Done and age are missing, the exception names Done.
      id = R.id.Done;
      TextView_Component Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.School;
      TextView_Component School = ViewBindings.findChildViewById(rootView, id);
      if (School == null) {
        break missingId;
      }

      id = R.id.age;
      EditText_Component age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avgLastYear;
      EditText_Component avgLastYear = ViewBindings.findChildViewById(rootView, id);
      if (avgLastYear == null) {
        break missingId;
      }

      id = R.id.avgStudyInHolyday;
      EditText_Component avgStudyInHolyday = ViewBindings.findChildViewById(rootView, id);
      if (avgStudyInHolyday == null) {
        break missingId;
      }

      id = R.id.avgStudyInSchool;
      EditText_Component avgStudyInSchool = ViewBindings.findChildViewById(rootView, id);
      if (avgStudyInSchool == null) {
        break missingId;
      }

      id = R.id.birth;
      TextView_Component birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.expertLesson;
      EditText_Component expertLesson = ViewBindings.findChildViewById(rootView, id);
      if (expertLesson == null) {
        break missingId;
      }

      id = R.id.extracurricularClasses;
      EditText_Component extracurricularClasses = ViewBindings.findChildViewById(rootView, id);
      if (extracurricularClasses == null) {
        break missingId;
      }

      id = R.id.favoriteLesson;
      EditText_Component favoriteLesson = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLesson == null) {
        break missingId;
      }

      id = R.id.hateLesson;
      EditText_Component hateLesson = ViewBindings.findChildViewById(rootView, id);
      if (hateLesson == null) {
        break missingId;
      }

      id = R.id.mbti;
      EditText_Component mbti = ViewBindings.findChildViewById(rootView, id);
      if (mbti == null) {
        break missingId;
      }

      id = R.id.personalCode;
      EditText_Component personalCode = ViewBindings.findChildViewById(rootView, id);
      if (personalCode == null) {
        break missingId;
      }

      id = R.id.schoolType;
      TextView_Component schoolType = ViewBindings.findChildViewById(rootView, id);
      if (schoolType == null) {
        break missingId;
      }

      id = R.id.trialTest;
      EditText_Component trialTest = ViewBindings.findChildViewById(rootView, id);
      if (trialTest == null) {
        break missingId;
      }

      id = R.id.trialTestLevel;
      EditText_Component trialTestLevel = ViewBindings.findChildViewById(rootView, id);
      if (trialTestLevel == null) {
        break missingId;
      }

      id = R.id.weakLesson;
      EditText_Component weakLesson = ViewBindings.findChildViewById(rootView, id);
      if (weakLesson == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView. Any other root
      // throws ClassCastException here, and only after all 18 lookups have passed.
      return new StudentProfileBinding((NestedScrollView) rootView, Description, Done, School, age,
          avgLastYear, avgStudyInHolyday, avgStudyInSchool, birth, expertLesson,
          extracurricularClasses, favoriteLesson, hateLesson, mbti, personalCode, schoolType,
          trialTest, trialTestLevel, weakLesson);
    }
    // Turns the failing id into its full resource name, for example "com.sysaren:id/age".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message carries the full resource
    // name, not as a null returned from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
