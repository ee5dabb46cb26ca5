/*
 * Provides typed fields for the views of products_puchased_item, a LinearLayout row with seven
 * TextViews, a logo image, a del image and a productItem container. Views arrive only through
 * bind, used directly or after inflate. bind looks up each child in a fixed order and throws for
 * the first absent one, so a constructed instance never holds a null field.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class ProductsPuchasedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Lesson;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Price;

  @NonNull
  public final TextView Reshte;

  @NonNull
  public final TextView Status;

  @NonNull
  public final TextView Writer;

  @NonNull
  public final ImageView del;

  /**
   * A descendant found by its own id, not the root itself, because findChildViewById does not
   * match the root view.
   */
  @NonNull
  public final LinearLayout productItem;

  private ProductsPuchasedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Lesson,
      @NonNull ImageView Logo, @NonNull TextView Name, @NonNull TextView Paye,
      @NonNull TextView Price, @NonNull TextView Reshte, @NonNull TextView Status,
      @NonNull TextView Writer, @NonNull ImageView del, @NonNull LinearLayout productItem) {
    this.rootView = rootView;
    this.Lesson = Lesson;
    this.Logo = Logo;
    this.Name = Name;
    this.Paye = Paye;
    this.Price = Price;
    this.Reshte = Reshte;
    this.Status = Status;
    this.Writer = Writer;
    this.del = del;
    this.productItem = productItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsPuchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPuchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root stays the layout's top view. The optional addView below
    // attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.products_puchased_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsPuchasedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters only for the error. The first null lookup breaks out with id set to it,
    // for example R.id.Paye when Lesson, Logo and Name were found, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.Lesson;
      TextView Lesson = ViewBindings.findChildViewById(rootView, id);
      if (Lesson == null) {
        break missingId;
      }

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

      id = R.id.Price;
      TextView Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.Reshte;
      TextView Reshte = ViewBindings.findChildViewById(rootView, id);
      if (Reshte == null) {
        break missingId;
      }

      id = R.id.Status;
      TextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.Writer;
      TextView Writer = ViewBindings.findChildViewById(rootView, id);
      if (Writer == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.productItem;
      LinearLayout productItem = ViewBindings.findChildViewById(rootView, id);
      if (productItem == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type throws ClassCastException.
      return new ProductsPuchasedItemBinding((LinearLayout) rootView, Lesson, Logo, Name, Paye,
          Price, Reshte, Status, Writer, del, productItem);
    }
    // getResourceName turns the numeric id that failed into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
