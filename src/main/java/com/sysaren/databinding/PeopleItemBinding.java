/*
 * Wraps a people_item layout rooted in a CardView that holds two TextViews and a CircleImageView.
 * inflate creates the view tree and passes it to bind. bind resolves each child by id in order and
 * throws a NullPointerException carrying the resource name of the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PeopleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView Name;

  /**
   * Refers to the same CardView as rootView rather than to a separate child view.
   */
  @NonNull
  public final CardView crvBase;

  @NonNull
  public final CircleImageView peopleImg;

  private PeopleItemBinding(@NonNull CardView rootView, @NonNull TextView Description,
      @NonNull TextView Name, @NonNull CardView crvBase, @NonNull CircleImageView peopleImg) {
    this.rootView = rootView;
    this.Description = Description;
    this.Name = Name;
    this.crvBase = crvBase;
    this.peopleImg = peopleImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and it must not be null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Description;
      TextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      // crvBase needs no lookup, since it is the root itself, and the cast throws
      // ClassCastException if rootView is not a CardView. id is left as R.id.Name here, which is
      // harmless because no break can happen before peopleImg sets id again.
      CardView crvBase = (CardView) rootView;

      id = R.id.peopleImg;
      CircleImageView peopleImg = ViewBindings.findChildViewById(rootView, id);
      if (peopleImg == null) {
        break missingId;
      }

      return new PeopleItemBinding((CardView) rootView, Description, Name, crvBase, peopleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
