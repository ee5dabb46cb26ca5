/*
 * Gives typed access to the views of the products_item layout: a LinearLayout row with eight
 * TextViews, a logo image and a del image, a FrameLayout, and a status LinearLayout. Instances
 * come only from bind, reached directly or through inflate. bind checks every child in a fixed
 * order and fails on the first absent one, so no field is null after construction. These text
 * fields are plain TextView, not TextView_Component.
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

import com.sysaren.R;

public final class ProductsItemBinding implements ViewBinding {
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

  /**
   * Looked up by id like the others. It is a descendant FrameLayout, separate from the
   * LinearLayout root.
   */
  @NonNull
  public final FrameLayout cardViewClick;

  @NonNull
  public final ImageView del;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView tvReson;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ProductsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Lesson,
      @NonNull ImageView Logo, @NonNull TextView Name, @NonNull TextView Paye,
      @NonNull TextView Price, @NonNull TextView Reshte, @NonNull TextView Status,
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
  public static ProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so root stays
    // the layout's own top view instead of becoming the parent.
    View root = inflater.inflate(R.layout.products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out on null, so after the block id names the
    // first missing view. For example, if Lesson through Writer exist but cardViewClick does not,
    // id is R.id.cardViewClick, and del, linearStatus and tvReson are never searched.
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

      // The root cast requires the top-level view of products_item to be a LinearLayout. Otherwise
      // a ClassCastException is thrown instead of the missing-view exception.
      return new ProductsItemBinding((LinearLayout) rootView, Lesson, Logo, Name, Paye, Price,
          Reshte, Status, Writer, cardViewClick, del, linearStatus, tvReson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
