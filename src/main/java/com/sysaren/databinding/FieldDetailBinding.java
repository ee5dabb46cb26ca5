/*
 * Provides the Back image and the Description and Title TextView_Component views of the
 * field_detail layout, whose root is a LinearLayout. inflate builds the tree and calls bind, which
 * constructs the binding only after all three ids resolve.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class FieldDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Title;

  /**
   * Only bind calls this, after resolving Back, Description and Title in that order.
   */
  private FieldDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView Back,
      @NonNull TextView_Component Description, @NonNull TextView_Component Title) {
    this.rootView = rootView;
    this.Back = Back;
    this.Description = Description;
    this.Title = Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout parameters; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.field_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With Title missing, Back and Description are found first and the break leaves id at
    // R.id.Title, which the throw below names.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView_Component Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the type of rootView; a root of another class fails here.
      return new FieldDetailBinding((LinearLayout) rootView, Back, Description, Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the message identifies
    // the view rather than its integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
