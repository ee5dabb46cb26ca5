/*
 * Holds the views of the ambassador_item layout: a CardView root plus six required TextViews. The
 * holder is built either by inflating that layout or by wrapping an existing view. Inflation
 * delegates to bind, which takes the root by cast and the six children by id lookup. It throws a
 * NullPointerException naming the first id not found.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class AmbassadorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView aCard;

  @NonNull
  public final TextView familySell;

  @NonNull
  public final TextView instituteSell;

  @NonNull
  public final TextView mentorSell;

  @NonNull
  public final TextView schoolSell;

  @NonNull
  public final TextView studentSell;

  @NonNull
  public final TextView teacherSell;

  private AmbassadorItemBinding(@NonNull CardView rootView, @NonNull CardView aCard,
      @NonNull TextView familySell, @NonNull TextView instituteSell, @NonNull TextView mentorSell,
      @NonNull TextView schoolSell, @NonNull TextView studentSell, @NonNull TextView teacherSell) {
    this.rootView = rootView;
    this.aCard = aCard;
    this.familySell = familySell;
    this.instituteSell = instituteSell;
    this.mentorSell = mentorSell;
    this.schoolSell = schoolSell;
    this.studentSell = studentSell;
    this.teacherSell = teacherSell;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmbassadorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmbassadorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ambassador_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmbassadorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // aCard is the root itself, taken by cast because findChildViewById searches only below the
      // root. It can never be reported missing, and a root that is not a CardView throws
      // ClassCastException here before any id is checked.
      CardView aCard = (CardView) rootView;

      // Layout ids use underscores, as in family_sell, while the fields use camel case, such as
      // familySell.
      id = R.id.family_sell;
      TextView familySell = ViewBindings.findChildViewById(rootView, id);
      if (familySell == null) {
        break missingId;
      }

      id = R.id.institute_sell;
      TextView instituteSell = ViewBindings.findChildViewById(rootView, id);
      if (instituteSell == null) {
        break missingId;
      }

      id = R.id.mentor_sell;
      TextView mentorSell = ViewBindings.findChildViewById(rootView, id);
      if (mentorSell == null) {
        break missingId;
      }

      id = R.id.school_sell;
      TextView schoolSell = ViewBindings.findChildViewById(rootView, id);
      if (schoolSell == null) {
        break missingId;
      }

      id = R.id.student_sell;
      TextView studentSell = ViewBindings.findChildViewById(rootView, id);
      if (studentSell == null) {
        break missingId;
      }

      id = R.id.teacher_sell;
      TextView teacherSell = ViewBindings.findChildViewById(rootView, id);
      if (teacherSell == null) {
        break missingId;
      }

      // rootView and aCard are the same object, passed in both slots.
      return new AmbassadorItemBinding((CardView) rootView, aCard, familySell, instituteSell,
          mentorSell, schoolSell, studentSell, teacherSell);
    }
    // id holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
