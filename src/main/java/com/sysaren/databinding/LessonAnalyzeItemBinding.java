/*
 * Gives final, typed access to the eight required child views of the lesson_analyze_item layout
 * and to its FrameLayout root. Callers inflate through one of the two inflate methods or wrap an
 * existing tree with bind, and inflation always finishes in bind. bind checks the ids in
 * declaration order and throws NullPointerException naming the first absent view.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class LessonAnalyzeItemBinding implements ViewBinding {
  /**
   * The tree's top view, stored after bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coefficient;

  @NonNull
  public final TextView missTest;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageView removeLesson;

  @NonNull
  public final TextView specialist;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trueTest;

  @NonNull
  public final TextView wrongTest;

  /**
   * Private; reachable only through bind once all eight views are found.
   */
  private LessonAnalyzeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView coefficient,
      @NonNull TextView missTest, @NonNull TextView percentage, @NonNull ImageView removeLesson,
      @NonNull TextView specialist, @NonNull TextView title, @NonNull TextView trueTest,
      @NonNull TextView wrongTest) {
    this.rootView = rootView;
    this.coefficient = coefficient;
    this.missTest = missTest;
    this.percentage = percentage;
    this.removeLesson = removeLesson;
    this.specialist = specialist;
    this.title = title;
    this.trueTest = trueTest;
    this.wrongTest = wrongTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonAnalyzeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonAnalyzeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; attaching, if asked, follows.
    View root = inflater.inflate(R.layout.lesson_analyze_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonAnalyzeItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so on a break it identifies the missing view.
    missingId: {
      id = R.id.coefficient;
      // Assigning the generic lookup result to TextView throws ClassCastException if this id
      // belongs to a view of another type.
      TextView coefficient = ViewBindings.findChildViewById(rootView, id);
      if (coefficient == null) {
        break missingId;
      }

      id = R.id.missTest;
      TextView missTest = ViewBindings.findChildViewById(rootView, id);
      if (missTest == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.removeLesson;
      ImageView removeLesson = ViewBindings.findChildViewById(rootView, id);
      if (removeLesson == null) {
        break missingId;
      }

      id = R.id.specialist;
      TextView specialist = ViewBindings.findChildViewById(rootView, id);
      if (specialist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trueTest;
      TextView trueTest = ViewBindings.findChildViewById(rootView, id);
      if (trueTest == null) {
        break missingId;
      }

      id = R.id.wrongTest;
      TextView wrongTest = ViewBindings.findChildViewById(rootView, id);
      if (wrongTest == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new LessonAnalyzeItemBinding((FrameLayout) rootView, coefficient, missTest, percentage,
          removeLesson, specialist, title, trueTest, wrongTest);
    }
    // Example: if coefficient is found but missTest is not, id is R.id.missTest here and the
    // remaining six lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
