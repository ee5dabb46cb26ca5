/*
 * Gives typed access to the views of the field_specs_item layout. inflate loads the layout and
 * hands its root to bind, which looks up the image and title views and wraps them with the
 * CardView root. Callers use getRoot for the view to show and the two public fields to fill it. A
 * layout missing either view fails in bind with an exception, not later when a field is read.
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

public final class FieldSpecsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fieldSpecsImg;

  @NonNull
  public final TextView fieldSpecsTitle;

  private FieldSpecsItemBinding(@NonNull CardView rootView, @NonNull ImageView fieldSpecsImg,
      @NonNull TextView fieldSpecsTitle) {
    this.rootView = rootView;
    this.fieldSpecsImg = fieldSpecsImg;
    this.fieldSpecsTitle = fieldSpecsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldSpecsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSpecsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the call
    // returns the inflated root itself. Attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.field_specs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSpecsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fieldSpecsImg;
      ImageView fieldSpecsImg = ViewBindings.findChildViewById(rootView, id);
      if (fieldSpecsImg == null) {
        break missingId;
      }

      id = R.id.fieldSpecsTitle;
      TextView fieldSpecsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldSpecsTitle == null) {
        break missingId;
      }

      return new FieldSpecsItemBinding((CardView) rootView, fieldSpecsImg, fieldSpecsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
