/*
 * Binds the banner list row, rooted in a LinearLayout, to its live button, confirm image, inner
 * layout, price and title. inflate creates the layout and hands the root to bind. bind finds the
 * five children by id and returns a binding only if all five exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

/**
 * Final and immutable: every field is assigned once in the private constructor and never null
 * after bind.
 */
public final class BannerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final ImageView confirmBtn;

  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  private BannerListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLive,
      @NonNull ImageView confirmBtn, @NonNull LinearLayout linearBase,
      @NonNull MaterialTextView price, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.confirmBtn = confirmBtn;
    this.linearBase = linearBase;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterward, so the returned binding's root is the
    // row, not the parent.
    View root = inflater.inflate(R.layout.banner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: btnLive, confirmBtn, linearBase, price, title. With both price
    // and title missing, only price is reported, because the first break ends the search.
    missingId: {
      id = R.id.btnLive;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.linearBase;
      LinearLayout linearBase = ViewBindings.findChildViewById(rootView, id);
      if (linearBase == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root cast assumes the layout's root is a LinearLayout.
      return new BannerListItemBinding((LinearLayout) rootView, btnLive, confirmBtn, linearBase,
          price, title);
    }
    // id still holds the failing lookup because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
