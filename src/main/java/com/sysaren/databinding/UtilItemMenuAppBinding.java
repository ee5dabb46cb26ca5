/*
 * Binds the util_item_menu_app layout: a LinearLayout root, exposed both as rootView and
 * linearColor, holding another LinearLayout, an image, a label and a plain View. inflate produces
 * the tree and may attach it before passing it to bind. bind finds four children by id and takes
 * linearColor straight from the root. The first missing id aborts with NullPointerException
 * carrying that id's resource name, so any instance has all six fields set.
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

public final class UtilItemMenuAppBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so any widget with the row id satisfies bind.
   */
  @NonNull
  public final View row;

  private UtilItemMenuAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBaseMenu, @NonNull LinearLayout linearColor,
      @NonNull ImageView menuImg, @NonNull TextView menuTxt, @NonNull View row) {
    this.rootView = rootView;
    this.linearBaseMenu = linearBaseMenu;
    this.linearColor = linearColor;
    this.menuImg = menuImg;
    this.menuTxt = menuTxt;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilItemMenuAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilItemMenuAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what bind receives. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.util_item_menu_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilItemMenuAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearBaseMenu;
      LinearLayout linearBaseMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearBaseMenu == null) {
        break missingId;
      }

      // linearColor is the root itself, cast rather than searched, because findChildViewById does
      // not match the root. The id variable still holds linearBaseMenu, but nothing breaks out
      // here.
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

      id = R.id.row;
      // No cast beyond View, so this lookup fails only when the id is absent.
      View row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linearColor, so the two fields refer to the
      // same LinearLayout.
      return new UtilItemMenuAppBinding((LinearLayout) rootView, linearBaseMenu, linearColor,
          menuImg, menuTxt, row);
    }
    // The int id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
