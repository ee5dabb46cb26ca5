/*
 * Wraps the importance_item layout, a CardView root holding one ImageView and two TextViews
 * exposed as Comment, Description and Name. inflate creates the tree and hands it to bind, which
 * resolves the three children in that order. bind throws a NullPointerException naming the first
 * missing ID, and otherwise returns a holder whose view fields are final.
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

public final class ImportanceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView Comment;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView Name;

  private ImportanceItemBinding(@NonNull CardView rootView, @NonNull ImageView Comment,
      @NonNull TextView Description, @NonNull TextView Name) {
    this.rootView = rootView;
    this.Comment = Comment;
    this.Description = Description;
    this.Name = Name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand gives parent's layout parameters without
    // forcing attachment; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.importance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportanceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Comment;
      ImageView Comment = ViewBindings.findChildViewById(rootView, id);
      if (Comment == null) {
        break missingId;
      }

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

      return new ImportanceItemBinding((CardView) rootView, Comment, Description, Name);
    }
    // Example: if Comment and Description are found but Name is not, id is R.id.Name here and
    // getResourceName turns it into the package-qualified id/Name entry used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
