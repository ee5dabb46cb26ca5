/*
 * Binds the comment item layout, whose LinearLayout root carries the commenter's logo and name,
 * the comment text, the date, an attachment label, a permission icon, an abuse row and a main
 * card. The inflate overloads create the view without attaching and pass it to bind. bind checks
 * eight children in a fixed order and either throws, naming the first missing one, or returns a
 * holder with all fields set. Callers fill the fields and take getRoot to place the item in its
 * container.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

/**
 * Field names mix capitalized and lowercase forms (Name versus date), matching the ids in the
 * layout.
 */
public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component Attach;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final CardView Main;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final ImageView Perm;

  @NonNull
  public final LinearLayout abuse;

  @NonNull
  public final TextView_Component date;

  private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView_Component Attach,
      @NonNull TextView_Component Description, @NonNull ImageView Logo, @NonNull CardView Main,
      @NonNull TextView_Component Name, @NonNull ImageView Perm, @NonNull LinearLayout abuse,
      @NonNull TextView_Component date) {
    this.rootView = rootView;
    this.Attach = Attach;
    this.Description = Description;
    this.Logo = Logo;
    this.Main = Main;
    this.Name = Name;
    this.Perm = Perm;
    this.abuse = abuse;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the comment item, not the parent. The later
    // addView therefore requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups must succeed. A break from any of them skips construction and falls
    // through to the throw with id still set.
    missingId: {
      id = R.id.Attach;
      TextView_Component Attach = ViewBindings.findChildViewById(rootView, id);
      if (Attach == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.Main;
      CardView Main = ViewBindings.findChildViewById(rootView, id);
      if (Main == null) {
        break missingId;
      }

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

      id = R.id.abuse;
      // The abuse view must be a LinearLayout; the lookup's type is inferred from the declared
      // variable.
      LinearLayout abuse = ViewBindings.findChildViewById(rootView, id);
      if (abuse == null) {
        break missingId;
      }

      id = R.id.date;
      TextView_Component date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CommentItemBinding((LinearLayout) rootView, Attach, Description, Logo, Main, Name,
          Perm, abuse, date);
    }
    // Resolves the failing id to its resource name, so the message reads like the missing-id text
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
