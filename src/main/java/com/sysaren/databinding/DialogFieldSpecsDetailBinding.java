/*
 * Gives typed access to the views of the dialog_field_specs_detail layout: a CardView root holding
 * two ImageViews, a MaterialTextView and a TextView. The inflate overloads build the view tree,
 * add it to a parent only on request, and pass it to bind. bind then finds the four children by id
 * and returns a binding only when all of them exist.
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

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class DialogFieldSpecsDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MaterialTextView specDetail;

  @NonNull
  public final ImageView specImg;

  @NonNull
  public final TextView specName;

  private DialogFieldSpecsDetailBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull MaterialTextView specDetail, @NonNull ImageView specImg,
      @NonNull TextView specName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.specDetail = specDetail;
    this.specImg = specImg;
    this.specName = specName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFieldSpecsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFieldSpecsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_field_specs_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFieldSpecsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      // Searches only the descendants of rootView, so a view with this id elsewhere in the window
      // is not found.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.specDetail;
      MaterialTextView specDetail = ViewBindings.findChildViewById(rootView, id);
      if (specDetail == null) {
        break missingId;
      }

      id = R.id.specImg;
      ImageView specImg = ViewBindings.findChildViewById(rootView, id);
      if (specImg == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = ViewBindings.findChildViewById(rootView, id);
      if (specName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view's root is not a CardView.
      return new DialogFieldSpecsDetailBinding((CardView) rootView, cancel, specDetail, specImg,
          specName);
    }
    // id still holds the value that broke the block, so the message names the first missing view,
    // not the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
