/*
 * Ties the post_book_detail layout to typed fields so callers reach its views without repeated id
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing tree to bind, and both routes end in bind. bind looks up each required child by id in a
 * fixed order and hands them all to the private constructor. The binding holds only these
 * references and no other state, so writing through a field changes the view that is on screen.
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

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class PostBookDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable through getRoot; MainItem refers to this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout CommentList;

  @NonNull
  public final EditText_Component CommentText;

  @NonNull
  public final LinearLayout Comments;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final ImageView Like;

  @NonNull
  public final TextView_Component Likes;

  @NonNull
  public final ImageView Logo;

  /**
   * Not a separate child: bind fills it by casting the root, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Send;

  @NonNull
  public final ImageView UserLogo;

  @NonNull
  public final TextView_Component UserName;

  @NonNull
  public final LinearLayout abuse;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is ever null; the
   * fields are final and keep pointing at the same views for the binding's lifetime.
   */
  private PostBookDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout CommentList,
      @NonNull EditText_Component CommentText, @NonNull LinearLayout Comments,
      @NonNull TextView_Component Description, @NonNull ImageView Like,
      @NonNull TextView_Component Likes, @NonNull ImageView Logo, @NonNull LinearLayout MainItem,
      @NonNull TextView_Component Name, @NonNull TextView_Component Send,
      @NonNull ImageView UserLogo, @NonNull TextView_Component UserName,
      @NonNull LinearLayout abuse) {
    this.rootView = rootView;
    this.CommentList = CommentList;
    this.CommentText = CommentText;
    this.Comments = Comments;
    this.Description = Description;
    this.Like = Like;
    this.Likes = Likes;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Name = Name;
    this.Send = Send;
    this.UserLogo = UserLogo;
    this.UserName = UserName;
    this.abuse = abuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is always false here and done by hand
    // below, because inflating with attach set to true returns the parent instead of the new root,
    // and bind needs the new root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found; later views are not checked and only that one is
    // reported.
    missingId: {
      id = R.id.CommentList;
      LinearLayout CommentList = ViewBindings.findChildViewById(rootView, id);
      if (CommentList == null) {
        break missingId;
      }

      id = R.id.CommentText;
      EditText_Component CommentText = ViewBindings.findChildViewById(rootView, id);
      if (CommentText == null) {
        break missingId;
      }

      id = R.id.Comments;
      LinearLayout Comments = ViewBindings.findChildViewById(rootView, id);
      if (Comments == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Like;
      ImageView Like = ViewBindings.findChildViewById(rootView, id);
      if (Like == null) {
        break missingId;
      }

      id = R.id.Likes;
      TextView_Component Likes = ViewBindings.findChildViewById(rootView, id);
      if (Likes == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own view is taken by
      // cast; a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout MainItem = (LinearLayout) rootView;

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Send;
      TextView_Component Send = ViewBindings.findChildViewById(rootView, id);
      if (Send == null) {
        break missingId;
      }

      id = R.id.UserLogo;
      ImageView UserLogo = ViewBindings.findChildViewById(rootView, id);
      if (UserLogo == null) {
        break missingId;
      }

      id = R.id.UserName;
      TextView_Component UserName = ViewBindings.findChildViewById(rootView, id);
      if (UserName == null) {
        break missingId;
      }

      id = R.id.abuse;
      LinearLayout abuse = ViewBindings.findChildViewById(rootView, id);
      if (abuse == null) {
        break missingId;
      }

      return new PostBookDetailBinding((LinearLayout) rootView, CommentList, CommentText,
          Comments, Description, Like, Likes, Logo, MainItem, Name, Send, UserLogo, UserName,
          abuse);
    }
    // Example: if CommentList and CommentText are found but Comments is not, id still holds
    // R.id.Comments, and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
