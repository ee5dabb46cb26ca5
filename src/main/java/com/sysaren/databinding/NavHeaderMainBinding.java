/*
 * Wraps the five views of the nav_header_main layout, under a RelativeLayout root, in typed final
 * fields. These are three MaterialTextViews, an ImageView and a CircleImageView. inflate builds
 * the view tree from the layout and passes its root to bind, and bind can also wrap a root built
 * elsewhere. bind searches for each child in a fixed order and throws a NullPointerException
 * naming the first one absent. Otherwise it returns the filled holder.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final MaterialTextView personName;

  @NonNull
  public final MaterialTextView personPhone;

  /**
   * Private; only bind creates instances, after checking each view for null.
   */
  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView balance, @NonNull ImageView menuBack,
      @NonNull CircleImageView personAvatar, @NonNull MaterialTextView personName,
      @NonNull MaterialTextView personPhone) {
    this.rootView = rootView;
    this.balance = balance;
    this.menuBack = menuBack;
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.personPhone = personPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent; a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failing id is still known after a break.
    int id;
    missingId: {
      id = R.id.balance;
      MaterialTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.menuBack;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.personAvatar;
      CircleImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.personName;
      MaterialTextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.personPhone;
      MaterialTextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new NavHeaderMainBinding((RelativeLayout) rootView, balance, menuBack, personAvatar,
          personName, personPhone);
    }
    // Example: if balance and menuBack exist but personAvatar does not, id holds
    // R.id.personAvatar, and the name lookups for personName and personPhone never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
