/*
 * Wraps the home_banners_item layout, a CardView root holding one ImageView exposed as homeAds.
 * inflate creates the tree and delegates to bind, which finds the image by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class HomeBannersItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView homeAds;

  private HomeBannersItemBinding(@NonNull CardView rootView, @NonNull ImageView homeAds) {
    this.rootView = rootView;
    this.homeAds = homeAds;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attachment, when requested, is done explicitly
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banners_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannersItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.homeAds;
      ImageView homeAds = ViewBindings.findChildViewById(rootView, id);
      if (homeAds == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a CardView throws
      // ClassCastException even after the image is found.
      return new HomeBannersItemBinding((CardView) rootView, homeAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
