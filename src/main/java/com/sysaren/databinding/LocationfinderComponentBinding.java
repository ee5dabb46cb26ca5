/*
 * Binds the locationfinder_component layout, a LinearLayout root holding a MapView, a progress
 * bar, images and TextView_Component widgets, to a holder of nine public child references. inflate
 * creates the tree and hands the root to bind, and bind looks up each child by ID in declaration
 * order. It either returns a complete binding or throws a NullPointerException naming the first ID
 * not found. The holder stores references only and does no work on the views it holds.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class LocationfinderComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AddressLay;

  @NonNull
  public final ImageView Select;

  @NonNull
  public final TextView_Component Source;

  @NonNull
  public final TextView_Component Submit;

  @NonNull
  public final LinearLayout TagListLay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgSource;

  /**
   * Only located here; the owning screen must forward lifecycle calls such as onCreate and
   * onResume to it, because the binding never does.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar proSource;

  private LocationfinderComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AddressLay, @NonNull ImageView Select, @NonNull TextView_Component Source,
      @NonNull TextView_Component Submit, @NonNull LinearLayout TagListLay, @NonNull ImageView close,
      @NonNull ImageView imgSource, @NonNull MapView map, @NonNull ProgressBar proSource) {
    this.rootView = rootView;
    this.AddressLay = AddressLay;
    this.Select = Select;
    this.Source = Source;
    this.Submit = Submit;
    this.TagListLay = TagListLay;
    this.close = close;
    this.imgSource = imgSource;
    this.map = map;
    this.proSource = proSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationfinderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationfinderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens in the next step when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.locationfinder_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationfinderComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.AddressLay;
      LinearLayout AddressLay = ViewBindings.findChildViewById(rootView, id);
      if (AddressLay == null) {
        break missingId;
      }

      id = R.id.Select;
      ImageView Select = ViewBindings.findChildViewById(rootView, id);
      if (Select == null) {
        break missingId;
      }

      id = R.id.Source;
      TextView_Component Source = ViewBindings.findChildViewById(rootView, id);
      if (Source == null) {
        break missingId;
      }

      id = R.id.Submit;
      TextView_Component Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.TagListLay;
      LinearLayout TagListLay = ViewBindings.findChildViewById(rootView, id);
      if (TagListLay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Field names use a camel-case form of the ID, so img_source becomes imgSource and
      // pro_source becomes proSource; search for the underscored ID in the layout.
      id = R.id.img_source;
      ImageView imgSource = ViewBindings.findChildViewById(rootView, id);
      if (imgSource == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pro_source;
      ProgressBar proSource = ViewBindings.findChildViewById(rootView, id);
      if (proSource == null) {
        break missingId;
      }

      // Each argument is non-null here, because any failed lookup has already left the block; a
      // root that is not a LinearLayout fails on this cast.
      return new LocationfinderComponentBinding((LinearLayout) rootView, AddressLay, Select, Source,
          Submit, TagListLay, close, imgSource, map, proSource);
    }
    // getResourceName gives the full form, e.g. "com.sysaren:id/pro_source" when only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
