/*
 * Binds the list_price_wallet layout, whose root is a LinearLayout, to a holder with one looked-up
 * child, titlePrice, plus llRoot. inflate creates the tree and calls bind; bind casts the root,
 * finds the title by ID and throws a NullPointerException naming that ID when it is absent, so
 * callers never get a partial binding.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class ListPriceWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialTextView titlePrice;

  private ListPriceWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull MaterialTextView titlePrice) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.titlePrice = titlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPriceWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPriceWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_price_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPriceWalletBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before the title is searched for.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id = R.id.title_price;
    MaterialTextView titlePrice = ViewBindings.findChildViewById(rootView, id);
    if (titlePrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListPriceWalletBinding((LinearLayout) rootView, llRoot, titlePrice);
  }
}
