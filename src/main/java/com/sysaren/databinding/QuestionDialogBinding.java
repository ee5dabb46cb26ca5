/*
 * Wraps the question_dialog layout: a RelativeLayout root with three TextViews. Each field is the
 * camel-case form of its snake_case id, for example del_dia_no becomes delDiaNo. The inflate
 * overloads call bind, which resolves the ids in the order no, txt1, yes, and returns a holder
 * only when all three exist.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class QuestionDialogBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView delDiaNo;

  public final TextView delDiaTxt1;

  public final TextView delDiaYes;

  private QuestionDialogBinding(RelativeLayout rootView, TextView delDiaNo, TextView delDiaTxt1,
      TextView delDiaYes) {
    this.rootView = rootView;
    this.delDiaNo = delDiaNo;
    this.delDiaTxt1 = delDiaTxt1;
    this.delDiaYes = delDiaYes;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the view is returned detached.
   */
  public static QuestionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuestionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the manual addView keeps root pointing at the dialog's own root,
    // which bind requires.
    View root = inflater.inflate(R.layout.question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuestionDialogBinding bind(View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.del_dia_no;
      TextView delDiaNo = ViewBindings.findChildViewById(rootView, id);
      if (delDiaNo == null) {
        break missingId;
      }

      id = R.id.del_dia_txt1;
      TextView delDiaTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (delDiaTxt1 == null) {
        break missingId;
      }

      id = R.id.del_dia_yes;
      TextView delDiaYes = ViewBindings.findChildViewById(rootView, id);
      if (delDiaYes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException.
      return new QuestionDialogBinding((RelativeLayout) rootView, delDiaNo, delDiaTxt1, delDiaYes);
    }
    // Names the first id that was not found, for example del_dia_no when every child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
