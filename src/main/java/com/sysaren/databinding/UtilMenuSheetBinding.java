/*
 * Holds typed references to the menu sheet layout's views. inflate builds the layout and then
 * calls bind, which looks up each required view by id under the root. If any view is absent, bind
 * fails with that view's resource name. A successful bind returns an immutable holder whose fields
 * callers read directly, and the root FrameLayout also serves as the bottomSheetMenuApp field.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, which leaves every field non-null.
 */
public final class UtilMenuSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final FrameLayout bottomSheetMenuApp;

  @NonNull
  public final ImageView imgUnderProfile;

  @NonNull
  public final LinearLayout linearItems;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final LinearLayout menuExpand;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView menuTxt;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personPhone;

  @NonNull
  public final TextView tvRole;

  /**
   * Private, so a holder can only be built after every lookup in bind has succeeded.
   */
  private UtilMenuSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull FrameLayout bottomSheetMenuApp, @NonNull ImageView imgUnderProfile,
      @NonNull LinearLayout linearItems, @NonNull ImageView menuBack,
      @NonNull LinearLayout menuExpand, @NonNull ImageView menuImg, @NonNull TextView menuTxt,
      @NonNull CircleImageView personAvatar, @NonNull TextView personName,
      @NonNull TextView personPhone, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.balance = balance;
    this.bottomSheetMenuApp = bottomSheetMenuApp;
    this.imgUnderProfile = imgUnderProfile;
    this.linearItems = linearItems;
    this.menuBack = menuBack;
    this.menuExpand = menuExpand;
    this.menuImg = menuImg;
    this.menuTxt = menuTxt;
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.personPhone = personPhone;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static UtilMenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static UtilMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // it, while the add is left to the step below.
    View root = inflater.inflate(R.layout.util_menu_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * The ids must be found among the root's descendants, and the root itself must be a FrameLayout
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static UtilMenuSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id whose view came
    // back null.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this field, so it and getRoot return
      // the same FrameLayout.
      FrameLayout bottomSheetMenuApp = (FrameLayout) rootView;

      id = R.id.imgUnderProfile;
      ImageView imgUnderProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderProfile == null) {
        break missingId;
      }

      id = R.id.linear_items;
      LinearLayout linearItems = ViewBindings.findChildViewById(rootView, id);
      if (linearItems == null) {
        break missingId;
      }

      id = R.id.menuBack;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menuExpand;
      LinearLayout menuExpand = ViewBindings.findChildViewById(rootView, id);
      if (menuExpand == null) {
        break missingId;
      }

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

      id = R.id.personAvatar;
      CircleImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.personPhone;
      TextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Every local passed here is non-null by the checks above, which is what the @NonNull fields
      // promise.
      return new UtilMenuSheetBinding((FrameLayout) rootView, balance, bottomSheetMenuApp,
          imgUnderProfile, linearItems, menuBack, menuExpand, menuImg, menuTxt, personAvatar,
          personName, personPhone, tvRole);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is used only in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so no caller ever gets a partly filled holder; a missing
    // tvRole, for example, yields a message ending in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
