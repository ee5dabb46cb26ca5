/*
 * Binds the user_item layout, whose root is a LinearLayout, to an ImageView, a TextView_Component
 * and the root again as Main. bind looks up Logo and Name by id and throws with the missing
 * resource name if either is absent. Main needs no lookup because it is rootView itself.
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

public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final LinearLayout Main;

  @NonNull
  public final TextView_Component Name;

  private UserItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView Logo,
      @NonNull LinearLayout Main, @NonNull TextView_Component Name) {
    this.rootView = rootView;
    this.Logo = Logo;
    this.Main = Main;
    this.Name = Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so this returns the layout root; when attachToParent is true it is added
    // to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits this block with id set to the failed lookup, reaching the throw below.
    missingId: {
      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // Main is the root view itself, so it needs no id lookup and cannot be null here, and id
      // keeps its last value. Main and getRoot() refer to the same object.
      LinearLayout Main = (LinearLayout) rootView;

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      // Casts the root to LinearLayout again; any other root type would already have failed at the
      // Main cast.
      return new UserItemBinding((LinearLayout) rootView, Logo, Main, Name);
    }
    // Example: if Name is missing, id equals R.id.Name, because the Main step does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
