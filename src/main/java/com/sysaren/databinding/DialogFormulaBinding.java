/*
 * Gives typed access to the six required views of the dialog_formula layout, whose root must be a
 * CardView. inflate turns the layout into views and passes the root to bind. bind looks up cancel,
 * confirm, edtitext_answer, imgFormula, share and title by id in that order. The first absent view
 * aborts with a NullPointerException naming its id. When all are found, they go with the root into
 * the private constructor, and getRoot later returns that same root.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_RIGHT;

public final class DialogFormulaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ETV_BTN confirm;

  /**
   * Bound from the id edtitext_answer; the underscore in the id becomes camel case in the field
   * name.
   */
  @NonNull
  public final ETV_STRING_RIGHT edtitextAnswer;

  @NonNull
  public final ImageView imgFormula;

  @NonNull
  public final ETV_BTN_EMPTY share;

  @NonNull
  public final TextView title;

  private DialogFormulaBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull ETV_BTN confirm, @NonNull ETV_STRING_RIGHT edtitextAnswer,
      @NonNull ImageView imgFormula, @NonNull ETV_BTN_EMPTY share, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.edtitextAnswer = edtitextAnswer;
    this.imgFormula = imgFormula;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root; attaching to a non-null
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.dialog_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormulaBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block, skipping the constructor. id still holds the id
    // that failed.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ETV_BTN confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edtitext_answer;
      ETV_STRING_RIGHT edtitextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtitextAnswer == null) {
        break missingId;
      }

      id = R.id.imgFormula;
      ImageView imgFormula = ViewBindings.findChildViewById(rootView, id);
      if (imgFormula == null) {
        break missingId;
      }

      id = R.id.share;
      ETV_BTN_EMPTY share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFormulaBinding((CardView) rootView, cancel, confirm, edtitextAnswer,
          imgFormula, share, title);
    }
    // Builds the message from the id's resource name, for example "com.sysaren:id/edtitext_answer"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
