/*
 * Holds typed references to the views of the dialog_more layout, whose root must be a CardView. A
 * caller either inflates that layout through inflate, which passes the new tree to bind, or hands
 * an existing tree to bind directly. bind finds every required child by id before the constructor
 * runs, so each public field is set exactly once and none is null afterwards; if any child is
 * absent, construction stops with an exception rather than producing a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final LinearLayout linearItem1;

  @NonNull
  public final LinearLayout linearItem2;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View v1;

  private DialogMoreBinding(@NonNull CardView rootView, @NonNull ImageView imgItem1,
      @NonNull ImageView imgItem2, @NonNull LinearLayout linearItem1,
      @NonNull LinearLayout linearItem2, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull View v1) {
    this.rootView = rootView;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.linearItem1 = linearItem1;
    this.linearItem2 = linearItem2;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // call returns the layout's own root; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id of the first
    // view that was not found.
    missingId: {
      id = R.id.imgItem1;
      ImageView imgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.imgItem2;
      ImageView imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.linearItem1;
      LinearLayout linearItem1 = ViewBindings.findChildViewById(rootView, id);
      if (linearItem1 == null) {
        break missingId;
      }

      id = R.id.linearItem2;
      LinearLayout linearItem2 = ViewBindings.findChildViewById(rootView, id);
      if (linearItem2 == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, even when every
      // child was found.
      return new DialogMoreBinding((CardView) rootView, imgItem1, imgItem2, linearItem1,
          linearItem2, tvItem1, tvItem2, v1);
    }
    // For example, if both image views are found but linearItem1 is not, id is R.id.linearItem1
    // and the message ends with a resource name of the form package:id/linearItem1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
