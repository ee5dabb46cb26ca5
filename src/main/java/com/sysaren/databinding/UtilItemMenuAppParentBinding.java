/*
 * Binds the util_item_menu_app_parent layout, which has the same root-as-linearColor structure as
 * the menu item binding but no row view. inflate inflates the layout, optionally adds it to a
 * parent and calls bind. bind resolves linearBaseMenu, menuImg and menuTxt by id and casts the
 * root for linearColor. It throws NullPointerException on the first missing id, so each
 * constructed binding refers to real views.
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

public final class UtilItemMenuAppParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBaseMenu;

  @NonNull
  public final LinearLayout linearColor;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView menuTxt;

  private UtilItemMenuAppParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBaseMenu, @NonNull LinearLayout linearColor,
      @NonNull ImageView menuImg, @NonNull TextView menuTxt) {
    this.rootView = rootView;
    this.linearBaseMenu = linearBaseMenu;
    this.linearColor = linearColor;
    this.menuImg = menuImg;
    this.menuTxt = menuTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilItemMenuAppParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return a detached root whose layout attributes were not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilItemMenuAppParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so bind gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.util_item_menu_app_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilItemMenuAppParentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearBaseMenu;
      LinearLayout linearBaseMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearBaseMenu == null) {
        break missingId;
      }

      // The root is used as linearColor because findChildViewById never matches the root itself.
      // This line cannot break out, only throw ClassCastException.
      LinearLayout linearColor = (LinearLayout) rootView;

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menuTxt;
      TextView menuTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuTxt == null) {
        break missingId;
      }

      // rootView and linearColor receive the same object. Reaching this line means all three
      // looked-up children were found.
      return new UtilItemMenuAppParentBinding((LinearLayout) rootView, linearBaseMenu, linearColor,
          menuImg, menuTxt);
    }
    // Resolves the failing int id to its package:type/entry name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
