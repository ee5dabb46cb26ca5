/*
 * Holds the two children of the list_mentor layout, image1 and nameMentor1, next to its
 * LinearLayout root. Control runs from either inflate overload into bind, or straight into bind
 * for a view inflated elsewhere. bind searches for each child by ID in field order and builds the
 * holder only once both are found; otherwise it reports the first missing ID in a
 * NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListMentorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image1;

  @NonNull
  public final TextView nameMentor1;

  /**
   * Private, so a binding can only come from bind, which has already checked both views.
   */
  private ListMentorBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image1,
      @NonNull TextView nameMentor1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.nameMentor1 = nameMentor1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout parameters and is told not to
    // attach; the view is added below instead when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_mentor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMentorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image1;
      CircleImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.nameMentor1;
      TextView nameMentor1 = ViewBindings.findChildViewById(rootView, id);
      if (nameMentor1 == null) {
        break missingId;
      }

      return new ListMentorBinding((LinearLayout) rootView, image1, nameMentor1);
    }
    // Each lookup sets id before its check, so id names the first missing view, e.g.
    // "com.sysaren:id/nameMentor1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
