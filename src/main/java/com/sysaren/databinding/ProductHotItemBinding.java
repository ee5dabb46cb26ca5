/*
 * Holds typed references to the views of the product_hot_item layout: a LinearLayout row with text
 * fields, two images, and a root that is also exposed as MainItem. Callers either inflate the
 * layout with one of the inflate methods or wrap an already inflated view with bind. Both paths
 * end in bind, which looks up every required child and only then builds the instance. Because the
 * constructor is private, every instance has passed those lookups and all its fields are non-null.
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

public final class ProductHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Lesson;

  @NonNull
  public final ImageView Logo;

  /**
   * Not looked up by id. bind casts the root itself to this type, so it is always the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Paye;

  @NonNull
  public final TextView_Component Price;

  @NonNull
  public final ImageView Print;

  @NonNull
  public final TextView_Component Rate;

  @NonNull
  public final TextView_Component RateCount;

  @NonNull
  public final TextView_Component Writer;

  private ProductHotItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView_Component Description, @NonNull TextView_Component Lesson,
      @NonNull ImageView Logo, @NonNull LinearLayout MainItem, @NonNull TextView_Component Name,
      @NonNull TextView_Component Paye, @NonNull TextView_Component Price,
      @NonNull ImageView Print, @NonNull TextView_Component Rate,
      @NonNull TextView_Component RateCount, @NonNull TextView_Component Writer) {
    this.rootView = rootView;
    this.Description = Description;
    this.Lesson = Lesson;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Name = Name;
    this.Paye = Paye;
    this.Price = Price;
    this.Print = Print;
    this.Rate = Rate;
    this.RateCount = RateCount;
    this.Writer = Writer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is always the layout's own top view and
    // never the parent. A given parent only supplies layout params, and attaching with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.product_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductHotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the view being looked up. A break therefore leaves it set to the first
    // missing view in this order, and the lookups after it are skipped.
    missingId: {
      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Lesson;
      TextView_Component Lesson = ViewBindings.findChildViewById(rootView, id);
      if (Lesson == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own view is taken by
      // casting. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout MainItem = (LinearLayout) rootView;

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Paye;
      TextView_Component Paye = ViewBindings.findChildViewById(rootView, id);
      if (Paye == null) {
        break missingId;
      }

      id = R.id.Price;
      TextView_Component Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.Print;
      ImageView Print = ViewBindings.findChildViewById(rootView, id);
      if (Print == null) {
        break missingId;
      }

      id = R.id.Rate;
      TextView_Component Rate = ViewBindings.findChildViewById(rootView, id);
      if (Rate == null) {
        break missingId;
      }

      id = R.id.RateCount;
      TextView_Component RateCount = ViewBindings.findChildViewById(rootView, id);
      if (RateCount == null) {
        break missingId;
      }

      id = R.id.Writer;
      TextView_Component Writer = ViewBindings.findChildViewById(rootView, id);
      if (Writer == null) {
        break missingId;
      }

      return new ProductHotItemBinding((LinearLayout) rootView, Description, Lesson, Logo, MainItem,
          Name, Paye, Price, Print, Rate, RateCount, Writer);
    }
    // For example, if Description and Lesson are found but Logo is absent, id is R.id.Logo here
    // and the message names the Logo resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
