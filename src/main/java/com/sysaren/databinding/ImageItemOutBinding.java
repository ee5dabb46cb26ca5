/*
 * Wraps the image_item_out layout: a LinearLayout root exposed both as the root and as MainItem,
 * holding a nested LinearLayout, three TextView_Component views and four ImageViews, each a final
 * field. inflate builds the tree and calls bind, which searches for the eight children in a fixed
 * order. It stops at the first one missing and names its ID in a NullPointerException. Once built,
 * the object only holds these references.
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

public final class ImageItemOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ChatItem;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final ImageView Pic;

  @NonNull
  public final ImageView Read;

  @NonNull
  public final TextView_Component Time;

  @NonNull
  public final TextView_Component UserName;

  @NonNull
  public final ImageView holder;

  private ImageItemOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ChatItem,
      @NonNull TextView_Component Description, @NonNull ImageView Logo,
      @NonNull LinearLayout MainItem, @NonNull ImageView Pic, @NonNull ImageView Read,
      @NonNull TextView_Component Time, @NonNull TextView_Component UserName,
      @NonNull ImageView holder) {
    this.rootView = rootView;
    this.ChatItem = ChatItem;
    this.Description = Description;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Pic = Pic;
    this.Read = Read;
    this.Time = Time;
    this.UserName = UserName;
    this.holder = holder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps parent's layout parameters while
    // leaving attachment optional; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.image_item_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemOutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ChatItem;
      // ViewBindings.findChildViewById searches below rootView, so ChatItem must be a descendant,
      // not the root itself.
      LinearLayout ChatItem = ViewBindings.findChildViewById(rootView, id);
      if (ChatItem == null) {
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

      // MainItem is the root view itself, so there is no null check, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout MainItem = (LinearLayout) rootView;

      id = R.id.Pic;
      ImageView Pic = ViewBindings.findChildViewById(rootView, id);
      if (Pic == null) {
        break missingId;
      }

      id = R.id.Read;
      ImageView Read = ViewBindings.findChildViewById(rootView, id);
      if (Read == null) {
        break missingId;
      }

      id = R.id.Time;
      TextView_Component Time = ViewBindings.findChildViewById(rootView, id);
      if (Time == null) {
        break missingId;
      }

      id = R.id.UserName;
      TextView_Component UserName = ViewBindings.findChildViewById(rootView, id);
      if (UserName == null) {
        break missingId;
      }

      // holder is checked last; if every earlier child is present but holder is not, id is still
      // R.id.holder when control leaves the block.
      id = R.id.holder;
      ImageView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      return new ImageItemOutBinding((LinearLayout) rootView, ChatItem, Description, Logo, MainItem,
          Pic, Read, Time, UserName, holder);
    }
    // Example: with Pic missing, the lookups for ChatItem, Description and Logo succeed, id is
    // R.id.Pic at the break, and the message ends with the resource name for Pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
