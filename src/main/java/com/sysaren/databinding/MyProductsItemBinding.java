/*
 * Binding for the my_products_item layout, with twelve named children under a LinearLayout root.
 * The inflate overloads inflate that layout and pass the root to bind. bind resolves Lesson
 * through tvReson in a fixed order and breaks out at the first absent id, so the thrown
 * NullPointerException names it. When every lookup succeeds, the private constructor stores the
 * views and getRoot hands back the root. Each lookup's declared type is enforced on assignment, so
 * Status must be a MaterialTextView and cardViewClick must be a FrameLayout.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class MyProductsItemBinding implements ViewBinding {
  /**
   * Root of the item view; bind casts its argument to LinearLayout to fill this.
   */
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

  /**
   * Declared as MaterialTextView rather than plain TextView, so a layout with a plain TextView
   * under this id fails in bind.
   */
  @NonNull
  public final MaterialTextView Status;

  @NonNull
  public final TextView Writer;

  @NonNull
  public final FrameLayout cardViewClick;

  @NonNull
  public final ImageView del;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView tvReson;

  /**
   * Only bind calls this, after all twelve views have been found.
   */
  private MyProductsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Lesson,
      @NonNull ImageView Logo, @NonNull TextView Name, @NonNull TextView Paye,
      @NonNull TextView Price, @NonNull TextView Reshte, @NonNull MaterialTextView Status,
      @NonNull TextView Writer, @NonNull FrameLayout cardViewClick, @NonNull ImageView del,
      @NonNull LinearLayout linearStatus, @NonNull TextView tvReson) {
    this.rootView = rootView;
    this.Lesson = Lesson;
    this.Logo = Logo;
    this.Name = Name;
    this.Paye = Paye;
    this.Price = Price;
    this.Reshte = Reshte;
    this.Status = Status;
    this.Writer = Writer;
    this.cardViewClick = cardViewClick;
    this.del = del;
    this.linearStatus = linearStatus;
    this.tvReson = tvReson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params. addView below
    // adds the root only when attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProductsItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // If, say, Writer is absent, the first seven lookups have succeeded and id still holds
    // R.id.Writer when the break runs. The later four ids are never looked up.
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
      // The generic lookup result is cast on assignment, so a view with this id of another class
      // raises ClassCastException instead of the missing-view error.
      MaterialTextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.Writer;
      TextView Writer = ViewBindings.findChildViewById(rootView, id);
      if (Writer == null) {
        break missingId;
      }

      id = R.id.cardViewClick;
      FrameLayout cardViewClick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClick == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.linearStatus;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.tvReson;
      TextView tvReson = ViewBindings.findChildViewById(rootView, id);
      if (tvReson == null) {
        break missingId;
      }

      // Reached only with every view found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new MyProductsItemBinding((LinearLayout) rootView, Lesson, Logo, Name, Paye, Price,
          Reshte, Status, Writer, cardViewClick, del, linearStatus, tvReson);
    }
    // Turns the int id into a readable name, such as "com.sysaren:id/del". It throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
