/*
 * Gives typed access to the nine child views of the deming_item layout under its LinearLayout
 * root: two image views, six text views and the linearTest container. The inflate overloads build
 * the layout and pass the root to bind, which resolves every id in order and constructs the
 * binding only when all are present, otherwise throwing with the first missing id's name.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DemingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Delete;

  @NonNull
  public final TextView Lesson;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Reshte;

  /**
   * A plain TextView here; the Tests id in deming_completed_item binds a different view type,
   * since each binding follows its own layout even though ids share one R.id constant.
   */
  @NonNull
  public final TextView Tests;

  @NonNull
  public final TextView Timer;

  @NonNull
  public final ImageView imgLesson;

  @NonNull
  public final LinearLayout linearTest;

  /**
   * Six arguments are TextViews and two are ImageViews, so swapping two would still compile but
   * point fields at the wrong views; keep the order matching the call in bind.
   */
  private DemingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView Delete,
      @NonNull TextView Lesson, @NonNull TextView Name, @NonNull TextView Paye,
      @NonNull TextView Reshte, @NonNull TextView Tests, @NonNull TextView Timer,
      @NonNull ImageView imgLesson, @NonNull LinearLayout linearTest) {
    this.rootView = rootView;
    this.Delete = Delete;
    this.Lesson = Lesson;
    this.Name = Name;
    this.Paye = Paye;
    this.Reshte = Reshte;
    this.Tests = Tests;
    this.Timer = Timer;
    this.imgLesson = imgLesson;
    this.linearTest = linearTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the new root; attaching waits for the
    // step below.
    View root = inflater.inflate(R.layout.deming_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first null lookup with id still naming it; e.g. with only Reshte and imgLesson
    // absent, the exception names Reshte because it is checked earlier.
    missingId: {
      id = R.id.Delete;
      ImageView Delete = ViewBindings.findChildViewById(rootView, id);
      if (Delete == null) {
        break missingId;
      }

      id = R.id.Lesson;
      TextView Lesson = ViewBindings.findChildViewById(rootView, id);
      if (Lesson == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Paye;
      TextView Paye = ViewBindings.findChildViewById(rootView, id);
      if (Paye == null) {
        break missingId;
      }

      id = R.id.Reshte;
      TextView Reshte = ViewBindings.findChildViewById(rootView, id);
      if (Reshte == null) {
        break missingId;
      }

      id = R.id.Tests;
      TextView Tests = ViewBindings.findChildViewById(rootView, id);
      if (Tests == null) {
        break missingId;
      }

      id = R.id.Timer;
      TextView Timer = ViewBindings.findChildViewById(rootView, id);
      if (Timer == null) {
        break missingId;
      }

      id = R.id.imgLesson;
      ImageView imgLesson = ViewBindings.findChildViewById(rootView, id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.linearTest;
      LinearLayout linearTest = ViewBindings.findChildViewById(rootView, id);
      if (linearTest == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id message.
      return new DemingItemBinding((LinearLayout) rootView, Delete, Lesson, Name, Paye, Reshte,
          Tests, Timer, imgLesson, linearTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
