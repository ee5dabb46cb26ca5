/*
 * Gives typed access to the views of the data_item layout, whose top view is a CardView. Either
 * inflate overload builds the layout and hands its root to bind, which casts the root, looks up
 * the dayName and root children by id, and returns a binding or throws an exception naming the
 * first id it could not find.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DataItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind fills both from one cast of the root view, because the child
   * lookups search only beneath the root.
   */
  @NonNull
  public final CardView crdvRoot;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final LinearLayout root;

  private DataItemBinding(@NonNull CardView rootView, @NonNull CardView crdvRoot,
      @NonNull TextView dayName, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.crdvRoot = crdvRoot;
    this.dayName = dayName;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.data_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView crdvRoot = (CardView) rootView;

    int id;
    // A root that is not a CardView has already failed the cast above with a ClassCastException,
    // before any id is checked.
    missingId: {
      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new DataItemBinding((CardView) rootView, crdvRoot, dayName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
