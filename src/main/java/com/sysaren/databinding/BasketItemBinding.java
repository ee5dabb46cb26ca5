/*
 * Binds the basket row layout, a LinearLayout, to a logo, a remove icon and five
 * TextView_Component fields for name, price, publisher, version and writer. inflate builds the
 * layout detached and hands its root to bind. bind looks up each child by id in order and aborts
 * at the first missing one with a NullPointerException naming it. MainItem is not looked up: it is
 * the root view itself.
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

public final class BasketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are capitalized to match the layout ids they were found by.
   */
  @NonNull
  public final ImageView Logo;

  /**
   * Same view as getRoot(), exposed under its layout name.
   */
  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Price;

  @NonNull
  public final TextView_Component Publisher;

  @NonNull
  public final ImageView Remove;

  @NonNull
  public final TextView_Component Version;

  @NonNull
  public final TextView_Component Writer;

  /**
   * Private so instances come only from bind, which has already checked every lookup.
   */
  private BasketItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView Logo,
      @NonNull LinearLayout MainItem, @NonNull TextView_Component Name,
      @NonNull TextView_Component Price, @NonNull TextView_Component Publisher,
      @NonNull ImageView Remove, @NonNull TextView_Component Version,
      @NonNull TextView_Component Writer) {
    this.rootView = rootView;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Name = Name;
    this.Price = Price;
    this.Publisher = Publisher;
    this.Remove = Remove;
    this.Version = Version;
    this.Writer = Writer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is attached explicitly below when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit: break leaves id set to the view not found. For example, a
    // missing Remove icon reports R.id.Remove even though Logo through Publisher were found.
    missingId: {
      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // The root itself is the MainItem view, so it needs no lookup or null check. It and rootView
      // are the same LinearLayout.
      LinearLayout MainItem = (LinearLayout) rootView;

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

      id = R.id.Publisher;
      TextView_Component Publisher = ViewBindings.findChildViewById(rootView, id);
      if (Publisher == null) {
        break missingId;
      }

      id = R.id.Remove;
      ImageView Remove = ViewBindings.findChildViewById(rootView, id);
      if (Remove == null) {
        break missingId;
      }

      id = R.id.Version;
      TextView_Component Version = ViewBindings.findChildViewById(rootView, id);
      if (Version == null) {
        break missingId;
      }

      id = R.id.Writer;
      TextView_Component Writer = ViewBindings.findChildViewById(rootView, id);
      if (Writer == null) {
        break missingId;
      }

      // rootView and MainItem are passed as the same object; the cast assumes the layout's root is
      // a LinearLayout.
      return new BasketItemBinding((LinearLayout) rootView, Logo, MainItem, Name, Price, Publisher,
          Remove, Version, Writer);
    }
    // getResourceName renders the numeric id as its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
