/*
 * Binds the category avatar item, a LinearLayout root with one logo image and one name text. bind
 * finds both children and throws a NullPointerException naming whichever is missing first.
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

public final class CategoryItemAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final TextView_Component Name;

  private CategoryItemAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView Logo,
      @NonNull TextView_Component Name) {
    this.rootView = rootView;
    this.Logo = Logo;
    this.Name = Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the returned binding's root is the item itself.
   * parent is only needed non-null when attachToParent asks for addView.
   */
  @NonNull
  public static CategoryItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemAvatarBinding bind(@NonNull View rootView) {
    int id;
    // If Logo is absent, id still holds R.id.Logo and the error names it. If Logo is found but
    // Name is not, it names R.id.Name.
    missingId: {
      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new CategoryItemAvatarBinding((LinearLayout) rootView, Logo, Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
