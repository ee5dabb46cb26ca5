/*
 * Finds nine required views of the program package layout under a FrameLayout root and keeps them
 * in final fields. inflate always inflates detached and only afterwards adds the root to parent,
 * so bind receives the layout's own root. bind looks up each view by id in a fixed order inside a
 * labelled block. The first missing view breaks out, and its resource name is thrown in a
 * NullPointerException, so either every field is set or no instance exists. Beyond the stored
 * views there is no state and no rebinding.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public final class FragmentSetProgramPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView expireDate;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linBalance;

  @NonNull
  public final LinearLayout linDays;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final CardView sCard;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView walletBalance;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentSetProgramPackageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView expireDate, @NonNull CardView kit, @NonNull LinearLayout linBalance,
      @NonNull LinearLayout linDays, @NonNull ETV_NODATA noData, @NonNull MaterialTextView price,
      @NonNull CardView sCard, @NonNull MaterialTextView title,
      @NonNull MaterialTextView walletBalance) {
    this.rootView = rootView;
    this.expireDate = expireDate;
    this.kit = kit;
    this.linBalance = linBalance;
    this.linDays = linDays;
    this.noData = noData;
    this.price = price;
    this.sCard = sCard;
    this.title = title;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from the inflated root, which is the layout's
    // outermost view.
    return rootView;
  }

  @NonNull
  public static FragmentSetProgramPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetProgramPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the layout's own root.
    // With attach true, inflate would return parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_set_program_package, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetProgramPackageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.expireDate;
      // findChildViewById searches the descendants of rootView for id and returns null when none
      // matches.
      MaterialTextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.linBalance;
      LinearLayout linBalance = ViewBindings.findChildViewById(rootView, id);
      if (linBalance == null) {
        break missingId;
      }

      id = R.id.linDays;
      LinearLayout linDays = ViewBindings.findChildViewById(rootView, id);
      if (linDays == null) {
        break missingId;
      }

      id = R.id.noData;
      ETV_NODATA noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sCard;
      CardView sCard = ViewBindings.findChildViewById(rootView, id);
      if (sCard == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      MaterialTextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the layout's root is a
      // FrameLayout.
      return new FragmentSetProgramPackageBinding((FrameLayout) rootView, expireDate, kit,
          linBalance, linDays, noData, price, sCard, title, walletBalance);
    }
    // id still holds the first failing lookup; for example, if kit is absent, the message names
    // the resource for R.id.kit. getResourceName throws if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
