/*
 * Gives typed access to the views of the dialog_filter_question layout: a LinearLayout root
 * holding three Spinners, four LinearLayouts, two TextViews and an ImageView. The static inflate
 * methods create the tree, add it to a parent only when asked, and hand it to bind, which resolves
 * the ten children by id in a fixed order. A binding is returned only when every lookup succeeds.
 * Otherwise bind throws a NullPointerException naming the first id it could not find. It shares
 * its spinner and layout field names with DialogCreateQuestionBinding but is a plain view binding.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DialogFilterQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView clearfilterAcademies;

  @NonNull
  public final Spinner fields;

  @NonNull
  public final TextView filterAcademies;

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

  private DialogFilterQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView clearfilterAcademies, @NonNull Spinner fields,
      @NonNull TextView filterAcademies, @NonNull Spinner lessons,
      @NonNull LinearLayout linField, @NonNull LinearLayout linLesson,
      @NonNull LinearLayout linStage, @NonNull LinearLayout lini, @NonNull Spinner stages) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearfilterAcademies = clearfilterAcademies;
    this.fields = fields;
    this.filterAcademies = filterAcademies;
    this.lessons = lessons;
    this.linField = linField;
    this.linLesson = linLesson;
    this.linStage = linStage;
    this.lini = lini;
    this.stages = stages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_filter_question, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters only for the error: cancel is checked first, so if it and later views are
      // all missing, the message names cancel.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clearfilterAcademies;
      TextView clearfilterAcademies = ViewBindings.findChildViewById(rootView, id);
      if (clearfilterAcademies == null) {
        break missingId;
      }

      id = R.id.fields;
      Spinner fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.filterAcademies;
      TextView filterAcademies = ViewBindings.findChildViewById(rootView, id);
      if (filterAcademies == null) {
        break missingId;
      }

      id = R.id.lessons;
      Spinner lessons = ViewBindings.findChildViewById(rootView, id);
      if (lessons == null) {
        break missingId;
      }

      id = R.id.linField;
      // linField, linLesson and linStage are required just like the spinners. A hidden view is
      // still found, but removing one or its id makes bind throw.
      LinearLayout linField = ViewBindings.findChildViewById(rootView, id);
      if (linField == null) {
        break missingId;
      }

      id = R.id.linLesson;
      LinearLayout linLesson = ViewBindings.findChildViewById(rootView, id);
      if (linLesson == null) {
        break missingId;
      }

      id = R.id.linStage;
      LinearLayout linStage = ViewBindings.findChildViewById(rootView, id);
      if (linStage == null) {
        break missingId;
      }

      id = R.id.lini;
      LinearLayout lini = ViewBindings.findChildViewById(rootView, id);
      if (lini == null) {
        break missingId;
      }

      id = R.id.stages;
      Spinner stages = ViewBindings.findChildViewById(rootView, id);
      if (stages == null) {
        break missingId;
      }

      // Every lookup returned a view. The cast requires the layout's root to be a LinearLayout,
      // otherwise ClassCastException.
      return new DialogFilterQuestionBinding((LinearLayout) rootView, cancel, clearfilterAcademies,
          fields, filterAcademies, lessons, linField, linLesson, linStage, lini, stages);
    }
    // getResourceName resolves the id kept from the failed lookup into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
