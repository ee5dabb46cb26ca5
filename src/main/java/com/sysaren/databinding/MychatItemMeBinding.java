/*
 * Wraps the views of the mychat_item_me layout in typed final fields so callers skip repeated id
 * lookups. A caller either inflates the layout with one of the inflate methods, which hand the new
 * root to bind, or passes an already inflated root straight to bind. bind finds each required
 * child in a fixed order and throws on the first one it cannot find. Otherwise it returns a holder
 * whose fields all point into that one view tree.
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

public final class MychatItemMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ChatItem;

  @NonNull
  public final ImageView Logo;

  /**
   * Not looked up by id: bind sets this to the root view itself, so MainItem and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final ImageView Read;

  @NonNull
  public final TextView_Component Rep;

  @NonNull
  public final TextView_Component Time;

  @NonNull
  public final TextView_Component UserName;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists
   * and so keeps the NonNull fields true.
   */
  private MychatItemMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ChatItem,
      @NonNull ImageView Logo, @NonNull LinearLayout MainItem, @NonNull TextView_Component Name,
      @NonNull ImageView Read, @NonNull TextView_Component Rep, @NonNull TextView_Component Time,
      @NonNull TextView_Component UserName) {
    this.rootView = rootView;
    this.ChatItem = ChatItem;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Name = Name;
    this.Read = Read;
    this.Rep = Rep;
    this.Time = Time;
    this.UserName = UserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MychatItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MychatItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for the
    // parent's type and leaves the attach to the next step.
    View root = inflater.inflate(R.layout.mychat_item_me, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MychatItemMeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.ChatItem;
      LinearLayout ChatItem = ViewBindings.findChildViewById(rootView, id);
      if (ChatItem == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout MainItem = (LinearLayout) rootView;

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Read;
      ImageView Read = ViewBindings.findChildViewById(rootView, id);
      if (Read == null) {
        break missingId;
      }

      id = R.id.Rep;
      TextView_Component Rep = ViewBindings.findChildViewById(rootView, id);
      if (Rep == null) {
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

      // Reached only when all seven id lookups returned non-null views.
      return new MychatItemMeBinding((LinearLayout) rootView, ChatItem, Logo, MainItem, Name, Read,
          Rep, Time, UserName);
    }
    // Example: if ChatItem and Logo are found but Name is not, id still equals R.id.Name, so the
    // message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
