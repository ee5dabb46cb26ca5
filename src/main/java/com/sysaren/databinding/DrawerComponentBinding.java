/*
 * Gives typed access to twenty views of the drawer_component layout, whose root is a LinearLayout:
 * eleven LinearLayout entries, six ImageViews and three TextView_Component fields. inflate creates
 * the tree and hands it to bind. bind resolves the ids one after another in the order the fields
 * are declared and constructs the binding only if all twenty are present; otherwise it throws for
 * the first one missing. Once built, the instance keeps the same view objects and does not query
 * the tree again.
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

public final class DrawerComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout About;

  @NonNull
  public final LinearLayout Agreement;

  @NonNull
  public final LinearLayout Alerts;

  @NonNull
  public final LinearLayout BooksTag;

  @NonNull
  public final LinearLayout Exit;

  @NonNull
  public final LinearLayout FAQ;

  @NonNull
  public final ImageView Logo;

  /**
   * Name, Phone and version are typed as TextView_Component, so a view of another class under one
   * of these ids makes the typed assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final LinearLayout Orders;

  @NonNull
  public final TextView_Component Phone;

  @NonNull
  public final LinearLayout Profile;

  @NonNull
  public final LinearLayout Share;

  @NonNull
  public final LinearLayout Support;

  @NonNull
  public final LinearLayout Tag;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView tyt;

  @NonNull
  public final TextView_Component version;

  /**
   * Takes one argument per field in declaration order; only bind calls it, and only after every
   * argument has been checked for null.
   */
  private DrawerComponentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout About,
      @NonNull LinearLayout Agreement, @NonNull LinearLayout Alerts, @NonNull LinearLayout BooksTag,
      @NonNull LinearLayout Exit, @NonNull LinearLayout FAQ, @NonNull ImageView Logo,
      @NonNull TextView_Component Name, @NonNull LinearLayout Orders,
      @NonNull TextView_Component Phone, @NonNull LinearLayout Profile,
      @NonNull LinearLayout Share, @NonNull LinearLayout Support, @NonNull LinearLayout Tag,
      @NonNull ImageView close, @NonNull ImageView facebook, @NonNull ImageView insta,
      @NonNull ImageView telegram, @NonNull ImageView tyt,
      @NonNull TextView_Component version) {
    this.rootView = rootView;
    this.About = About;
    this.Agreement = Agreement;
    this.Alerts = Alerts;
    this.BooksTag = BooksTag;
    this.Exit = Exit;
    this.FAQ = FAQ;
    this.Logo = Logo;
    this.Name = Name;
    this.Orders = Orders;
    this.Phone = Phone;
    this.Profile = Profile;
    this.Share = Share;
    this.Support = Support;
    this.Tag = Tag;
    this.close = close;
    this.facebook = facebook;
    this.insta = insta;
    this.telegram = telegram;
    this.tyt = tyt;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters fitted to that
    // container; the explicit addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.drawer_component, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that path requires a non-null parent; the
      // single-argument inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twenty lookups share this labeled block: the first null jumps past the return to the
    // throw with id holding the identifier just searched, so a layout missing both Exit and tyt
    // reports only Exit.
    missingId: {
      id = R.id.About;
      // findChildViewById searches the descendants of rootView rather than matching rootView
      // itself, so each of these ids must belong to a view below the root.
      LinearLayout About = ViewBindings.findChildViewById(rootView, id);
      if (About == null) {
        break missingId;
      }

      id = R.id.Agreement;
      LinearLayout Agreement = ViewBindings.findChildViewById(rootView, id);
      if (Agreement == null) {
        break missingId;
      }

      id = R.id.Alerts;
      LinearLayout Alerts = ViewBindings.findChildViewById(rootView, id);
      if (Alerts == null) {
        break missingId;
      }

      id = R.id.BooksTag;
      LinearLayout BooksTag = ViewBindings.findChildViewById(rootView, id);
      if (BooksTag == null) {
        break missingId;
      }

      id = R.id.Exit;
      LinearLayout Exit = ViewBindings.findChildViewById(rootView, id);
      if (Exit == null) {
        break missingId;
      }

      id = R.id.FAQ;
      LinearLayout FAQ = ViewBindings.findChildViewById(rootView, id);
      if (FAQ == null) {
        break missingId;
      }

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

      id = R.id.Orders;
      LinearLayout Orders = ViewBindings.findChildViewById(rootView, id);
      if (Orders == null) {
        break missingId;
      }

      id = R.id.Phone;
      TextView_Component Phone = ViewBindings.findChildViewById(rootView, id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.Profile;
      LinearLayout Profile = ViewBindings.findChildViewById(rootView, id);
      if (Profile == null) {
        break missingId;
      }

      id = R.id.Share;
      LinearLayout Share = ViewBindings.findChildViewById(rootView, id);
      if (Share == null) {
        break missingId;
      }

      id = R.id.Support;
      LinearLayout Support = ViewBindings.findChildViewById(rootView, id);
      if (Support == null) {
        break missingId;
      }

      id = R.id.Tag;
      LinearLayout Tag = ViewBindings.findChildViewById(rootView, id);
      if (Tag == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.tyt;
      ImageView tyt = ViewBindings.findChildViewById(rootView, id);
      if (tyt == null) {
        break missingId;
      }

      id = R.id.version;
      TextView_Component version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Arguments follow the constructor's declaration order; since most are LinearLayout or
      // ImageView, swapping two of the same type would still compile but bind the wrong views.
      return new DrawerComponentBinding((LinearLayout) rootView, About, Agreement, Alerts, BooksTag,
          Exit, FAQ, Logo, Name, Orders, Phone, Profile, Share, Support, Tag, close, facebook, insta,
          telegram, tyt, version);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view, for
    // example a name ending in id/Exit in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
