/*
 * Binds the workbook_details_item layout, a LinearLayout with eight TextViews, to final typed
 * fields. inflate builds the views and routes them into bind. bind looks up coefficient, falses,
 * lessonName, missed, percent, row, testCount and trues in that order. The binding is built only
 * if every lookup succeeds, and the first failure ends the search with an exception.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

/**
 * Instances come only from the static factories, since the constructor is private; every field is
 * final and set once.
 */
public final class WorkbookDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coefficient;

  @NonNull
  public final TextView falses;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView missed;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView row;

  @NonNull
  public final TextView testCount;

  @NonNull
  public final TextView trues;

  /**
   * Stores the views found by bind, taking them in the same order as the field declarations.
   */
  private WorkbookDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coefficient, @NonNull TextView falses, @NonNull TextView lessonName,
      @NonNull TextView missed, @NonNull TextView percent, @NonNull TextView row,
      @NonNull TextView testCount, @NonNull TextView trues) {
    this.rootView = rootView;
    this.coefficient = coefficient;
    this.falses = falses;
    this.lessonName = lessonName;
    this.missed = missed;
    this.percent = percent;
    this.row = row;
    this.testCount = testCount;
    this.trues = trues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbookDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbookDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater hands back the LinearLayout; parent is used only to
    // build its layout params.
    View root = inflater.inflate(R.layout.workbook_details_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; reached only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbookDetailsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the view just searched
      // for.
      id = R.id.coefficient;
      TextView coefficient = ViewBindings.findChildViewById(rootView, id);
      if (coefficient == null) {
        break missingId;
      }

      id = R.id.falses;
      TextView falses = ViewBindings.findChildViewById(rootView, id);
      if (falses == null) {
        break missingId;
      }

      id = R.id.lessonName;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.missed;
      TextView missed = ViewBindings.findChildViewById(rootView, id);
      if (missed == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.row;
      TextView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.testCount;
      TextView testCount = ViewBindings.findChildViewById(rootView, id);
      if (testCount == null) {
        break missingId;
      }

      id = R.id.trues;
      TextView trues = ViewBindings.findChildViewById(rootView, id);
      if (trues == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WorkbookDetailsItemBinding((LinearLayout) rootView, coefficient, falses, lessonName,
          missed, percent, row, testCount, trues);
    }
    // Example: the first five lookups succeed and row is absent, so id is R.id.row, testCount and
    // trues are never searched, and the message names row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
