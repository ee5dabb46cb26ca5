/*
 * Maps the postcomment_item layout to typed fields, with its LinearLayout root also exposed as
 * MainItem. Both inflate methods inflate the layout and then call bind, which can also bind a tree
 * inflated elsewhere. bind looks up five children by id in order and throws, naming the first
 * missing one, before any binding is created.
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

public final class PostcommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component Date;

  @NonNull
  public final ImageView Logo;

  /**
   * Same object as the root: bind sets it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final ImageView Perm;

  @NonNull
  public final TextView_Component State;

  private PostcommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView_Component Date,
      @NonNull ImageView Logo, @NonNull LinearLayout MainItem, @NonNull TextView_Component Name,
      @NonNull ImageView Perm, @NonNull TextView_Component State) {
    this.rootView = rootView;
    this.Date = Date;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Name = Name;
    this.Perm = Perm;
    this.State = State;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, so attach stays false and bind
    // receives the new root; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.postcomment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this labeled block report exactly which
    // view was absent.
    missingId: {
      id = R.id.Date;
      TextView_Component Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // The root is outside findChildViewById's search, so it is cast; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout MainItem = (LinearLayout) rootView;

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Perm;
      ImageView Perm = ViewBindings.findChildViewById(rootView, id);
      if (Perm == null) {
        break missingId;
      }

      id = R.id.State;
      TextView_Component State = ViewBindings.findChildViewById(rootView, id);
      if (State == null) {
        break missingId;
      }

      return new PostcommentItemBinding((LinearLayout) rootView, Date, Logo, MainItem, Name, Perm,
          State);
    }
    // Example: with Date and Logo found but Name absent, id is R.id.Name, and the thrown message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
