/*
 * Maps the post_item_question layout onto typed fields, with a LinearLayout root. Inflating goes
 * through inflate, which always ends in bind; bind can also be called on a tree that was inflated
 * elsewhere. bind searches for thirteen children by id, one after another, takes the root itself
 * as Main, and passes everything to the private constructor. A missing child aborts binding with
 * an exception that names it, so a binding either holds every view or is never created.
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

public final class PostItemQuestionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; Main holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component Add;

  @NonNull
  public final TextView_Component Category;

  @NonNull
  public final TextView_Component Comment;

  @NonNull
  public final TextView_Component Date;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final LinearLayout Details;

  @NonNull
  public final ImageView Logo;

  /**
   * Identical to the root rather than a descendant, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout Main;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Price;

  @NonNull
  public final TextView_Component ReadMore;

  @NonNull
  public final ImageView Send;

  @NonNull
  public final ImageView Story;

  @NonNull
  public final ImageView dot;

  /**
   * Reached only from bind after every lookup has returned non-null, which is what makes the
   * NonNull contracts on the fields hold.
   */
  private PostItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView_Component Add,
      @NonNull TextView_Component Category, @NonNull TextView_Component Comment,
      @NonNull TextView_Component Date, @NonNull TextView_Component Description,
      @NonNull LinearLayout Details, @NonNull ImageView Logo, @NonNull LinearLayout Main,
      @NonNull TextView_Component Name, @NonNull TextView_Component Price,
      @NonNull TextView_Component ReadMore, @NonNull ImageView Send, @NonNull ImageView Story,
      @NonNull ImageView dot) {
    this.rootView = rootView;
    this.Add = Add;
    this.Category = Category;
    this.Comment = Comment;
    this.Date = Date;
    this.Description = Description;
    this.Details = Details;
    this.Logo = Logo;
    this.Main = Main;
    this.Name = Name;
    this.Price = Price;
    this.ReadMore = ReadMore;
    this.Send = Send;
    this.Story = Story;
    this.dot = dot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; with attach true, inflate would return the
    // parent rather than the new root. attachToParent set to true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.post_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so a break leaves id set to the first missing
    // view in this order; views after it are never looked up.
    missingId: {
      id = R.id.Add;
      TextView_Component Add = ViewBindings.findChildViewById(rootView, id);
      if (Add == null) {
        break missingId;
      }

      id = R.id.Category;
      TextView_Component Category = ViewBindings.findChildViewById(rootView, id);
      if (Category == null) {
        break missingId;
      }

      id = R.id.Comment;
      TextView_Component Comment = ViewBindings.findChildViewById(rootView, id);
      if (Comment == null) {
        break missingId;
      }

      id = R.id.Date;
      TextView_Component Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Details;
      LinearLayout Details = ViewBindings.findChildViewById(rootView, id);
      if (Details == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast directly; if it is
      // not a LinearLayout, ClassCastException is thrown here instead of the missing-view error.
      LinearLayout Main = (LinearLayout) rootView;

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Price;
      TextView_Component Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.ReadMore;
      TextView_Component ReadMore = ViewBindings.findChildViewById(rootView, id);
      if (ReadMore == null) {
        break missingId;
      }

      id = R.id.Send;
      ImageView Send = ViewBindings.findChildViewById(rootView, id);
      if (Send == null) {
        break missingId;
      }

      id = R.id.Story;
      ImageView Story = ViewBindings.findChildViewById(rootView, id);
      if (Story == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters, and Main and the root cast refer to
      // the same view.
      return new PostItemQuestionBinding((LinearLayout) rootView, Add, Category, Comment, Date,
          Description, Details, Logo, Main, Name, Price, ReadMore, Send, Story, dot);
    }
    // Example: with Add through Details present and Logo absent, id holds R.id.Logo, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
