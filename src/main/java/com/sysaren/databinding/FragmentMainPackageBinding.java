/*
 * Plain view binding for fragment_main_package: inflate builds the view tree, and bind looks up
 * four required children by id. bind returns an immutable holder, or throws a NullPointerException
 * naming the first missing id. The root must be a FrameLayout, because bind casts it.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bannerslider.BannerLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class FragmentMainPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLayout Banner;

  @NonNull
  public final CardView kit;

  @NonNull
  public final MaterialTextView remaining;

  @NonNull
  public final MaterialTextView totalWallet;

  private FragmentMainPackageBinding(@NonNull FrameLayout rootView, @NonNull BannerLayout Banner,
      @NonNull CardView kit, @NonNull MaterialTextView remaining,
      @NonNull MaterialTextView totalWallet) {
    this.rootView = rootView;
    this.Banner = Banner;
    this.kit = kit;
    this.remaining = remaining;
    this.totalWallet = totalWallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and attaching happens
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Banner;
      // Looks among rootView's children and their descendants, not at rootView itself.
      BannerLayout Banner = ViewBindings.findChildViewById(rootView, id);
      if (Banner == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.remaining;
      MaterialTextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.total_wallet;
      MaterialTextView totalWallet = ViewBindings.findChildViewById(rootView, id);
      if (totalWallet == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMainPackageBinding((FrameLayout) rootView, Banner, kit, remaining,
          totalWallet);
    }
    // Example: if only total_wallet is absent, id still holds R.id.total_wallet, so the message
    // ends with its resource name, id/total_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
