/*
 * Wraps the publisherbook_item layout: a FrameLayout root holding two ImageViews and three
 * TextViews. The inflate overloads call bind, which resolves the children in the order Logo, Name,
 * Paye, Reshte, Tag. It builds the holder only when all five are found, so the public fields are
 * never null on a returned instance.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class PublisherbookItemBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final ImageView Logo;

  public final TextView Name;

  public final TextView Paye;

  public final TextView Reshte;

  public final ImageView Tag;

  private PublisherbookItemBinding(FrameLayout rootView, ImageView Logo, TextView Name, TextView Paye,
      TextView Reshte, ImageView Tag) {
    this.rootView = rootView;
    this.Logo = Logo;
    this.Name = Name;
    this.Paye = Paye;
    this.Reshte = Reshte;
    this.Tag = Tag;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form leaves the view detached with its layout parameters unresolved.
   */
  public static PublisherbookItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PublisherbookItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done after inflation, so bind gets the FrameLayout itself even when
    // attachToParent is true; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.publisherbook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PublisherbookItemBinding bind(View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Order matters for the error text: if both Name and Tag are missing, only Name is reported.
      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Paye;
      TextView Paye = ViewBindings.findChildViewById(rootView, id);
      if (Paye == null) {
        break missingId;
      }

      id = R.id.Reshte;
      TextView Reshte = ViewBindings.findChildViewById(rootView, id);
      if (Reshte == null) {
        break missingId;
      }

      id = R.id.Tag;
      ImageView Tag = ViewBindings.findChildViewById(rootView, id);
      if (Tag == null) {
        break missingId;
      }

      // Any root other than a FrameLayout throws ClassCastException.
      return new PublisherbookItemBinding((FrameLayout) rootView, Logo, Name, Paye, Reshte, Tag);
    }
    // Converts the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
