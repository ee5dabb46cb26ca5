/*
 * Maps the lesson_item layout, whose root is a RelativeLayout, onto eight final view fields.
 * Inflation through either inflate overload ends in bind, which also serves callers that already
 * hold the view tree. bind stops at the first id with no matching view and reports it by resource
 * name; otherwise it builds the binding through the private constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class LessonItemBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Delete;

  @NonNull
  public final TextView_Component Falses;

  @NonNull
  public final TextView_Component Ignores;

  @NonNull
  public final ImageView Lesson;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Persent;

  @NonNull
  public final TextView_Component Total;

  @NonNull
  public final TextView_Component Trues;

  /**
   * Callable only from bind, after each of the eight lookups has returned a view.
   */
  private LessonItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Delete,
      @NonNull TextView_Component Falses, @NonNull TextView_Component Ignores,
      @NonNull ImageView Lesson, @NonNull TextView_Component Name,
      @NonNull TextView_Component Persent, @NonNull TextView_Component Total,
      @NonNull TextView_Component Trues) {
    this.rootView = rootView;
    this.Delete = Delete;
    this.Falses = Falses;
    this.Ignores = Ignores;
    this.Lesson = Lesson;
    this.Name = Name;
    this.Persent = Persent;
    this.Total = Total;
    this.Trues = Trues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the root view that bind expects.
    View root = inflater.inflate(R.layout.lesson_item, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming it.
    missingId: {
      id = R.id.Delete;
      // A view found under this id but of a type other than ImageView makes the assignment throw
      // ClassCastException.
      ImageView Delete = ViewBindings.findChildViewById(rootView, id);
      if (Delete == null) {
        break missingId;
      }

      id = R.id.Falses;
      TextView_Component Falses = ViewBindings.findChildViewById(rootView, id);
      if (Falses == null) {
        break missingId;
      }

      id = R.id.Ignores;
      TextView_Component Ignores = ViewBindings.findChildViewById(rootView, id);
      if (Ignores == null) {
        break missingId;
      }

      id = R.id.Lesson;
      ImageView Lesson = ViewBindings.findChildViewById(rootView, id);
      if (Lesson == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Persent;
      TextView_Component Persent = ViewBindings.findChildViewById(rootView, id);
      if (Persent == null) {
        break missingId;
      }

      id = R.id.Total;
      TextView_Component Total = ViewBindings.findChildViewById(rootView, id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.Trues;
      TextView_Component Trues = ViewBindings.findChildViewById(rootView, id);
      if (Trues == null) {
        break missingId;
      }

      // Reached after all eight lookups; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LessonItemBinding((RelativeLayout) rootView, Delete, Falses, Ignores, Lesson, Name,
          Persent, Total, Trues);
    }
    // Example: with Delete, Falses and Ignores found but Lesson missing, id holds R.id.Lesson and
    // the exception message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
