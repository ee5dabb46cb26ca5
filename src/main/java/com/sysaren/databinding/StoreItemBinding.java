/*
 * Binds store_item, a LinearLayout row, to twelve child views: seven text views, two ImageViews,
 * two FrameLayouts and a nested LinearLayout. Both inflate paths end in bind, which finds each
 * child by id in a fixed order. The binding is built only when all twelve are found; otherwise
 * bind throws, naming the first missing id. An instance holds only these final view references and
 * no data.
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

public final class StoreItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; it is not among the id lookups in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Lesson;

  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Price;

  @NonNull
  public final TextView Reshte;

  @NonNull
  public final TextView Status;

  @NonNull
  public final FrameLayout cardViewClick;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView title;

  private StoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Lesson,
      @NonNull TextView Paye, @NonNull TextView Price, @NonNull TextView Reshte,
      @NonNull TextView Status, @NonNull FrameLayout cardViewClick, @NonNull ImageView del,
      @NonNull TextView desc, @NonNull FrameLayout frmMain, @NonNull ImageView image,
      @NonNull LinearLayout linearStatus, @NonNull TextView title) {
    this.rootView = rootView;
    this.Lesson = Lesson;
    this.Paye = Paye;
    this.Price = Price;
    this.Reshte = Reshte;
    this.Status = Status;
    this.cardViewClick = cardViewClick;
    this.del = del;
    this.desc = desc;
    this.frmMain = frmMain;
    this.image = image;
    this.linearStatus = linearStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the row gets no parent layout parameters. To get a container's layout
    // parameters, use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the view being attached. Attachment follows
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, starting with Lesson. id is overwritten before each lookup, so
      // after a break it names the view that was absent.
      id = R.id.Lesson;
      TextView Lesson = ViewBindings.findChildViewById(rootView, id);
      if (Lesson == null) {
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

      id = R.id.cardViewClick;
      // findChildViewById returns its result as the declared type. A view with this id that is not
      // a FrameLayout therefore throws ClassCastException here instead of producing a missing-id
      // error.
      FrameLayout cardViewClick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClick == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.frmMain;
      FrameLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearStatus;
      // This is a child LinearLayout found by id, separate from the root LinearLayout.
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast needs a LinearLayout.
      return new StoreItemBinding((LinearLayout) rootView, Lesson, Paye, Price, Reshte, Status,
          cardViewClick, del, desc, frmMain, image, linearStatus, title);
    }
    // For example, if Lesson through Status are found but cardViewClick is not, id is
    // R.id.cardViewClick and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
