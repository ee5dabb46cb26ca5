/*
 * Wraps the views of the paygolden layout, under a FrameLayout root, in typed final fields. They
 * include three EditText_Component inputs (Code, Number, Search), three TextView_Component fields,
 * an ImageView and a LinearLayout. The inflate methods inflate that layout and hand the root to
 * bind, and bind also works on a root inflated elsewhere. bind looks up eight children in
 * declaration order and throws a NullPointerException naming the first id that is missing. When
 * all are found, it returns a holder with every field set.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class PaygoldenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final LinearLayout Buy;

  @NonNull
  public final EditText_Component Code;

  @NonNull
  public final TextView_Component Day;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final EditText_Component Number;

  @NonNull
  public final TextView_Component Price;

  @NonNull
  public final EditText_Component Search;

  /**
   * Private, so a PaygoldenBinding exists only after bind has confirmed all eight views.
   */
  private PaygoldenBinding(@NonNull FrameLayout rootView, @NonNull ImageView Back,
      @NonNull LinearLayout Buy, @NonNull EditText_Component Code, @NonNull TextView_Component Day,
      @NonNull TextView_Component Name, @NonNull EditText_Component Number,
      @NonNull TextView_Component Price, @NonNull EditText_Component Search) {
    this.rootView = rootView;
    this.Back = Back;
    this.Buy = Buy;
    this.Code = Code;
    this.Day = Day;
    this.Name = Name;
    this.Number = Number;
    this.Price = Price;
    this.Search = Search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaygoldenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaygoldenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; parent, if present, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.paygolden, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaygoldenBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it names the failed view once the block is left by a break.
    int id;
    // All eight lookups break out to one shared error path; the return at the end of the block is
    // the only way to skip it.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Buy;
      LinearLayout Buy = ViewBindings.findChildViewById(rootView, id);
      if (Buy == null) {
        break missingId;
      }

      id = R.id.Code;
      EditText_Component Code = ViewBindings.findChildViewById(rootView, id);
      if (Code == null) {
        break missingId;
      }

      id = R.id.Day;
      TextView_Component Day = ViewBindings.findChildViewById(rootView, id);
      if (Day == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Number;
      EditText_Component Number = ViewBindings.findChildViewById(rootView, id);
      if (Number == null) {
        break missingId;
      }

      id = R.id.Price;
      TextView_Component Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.Search;
      EditText_Component Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight lookups pass; a different root type throws
      // ClassCastException at this point.
      return new PaygoldenBinding((FrameLayout) rootView, Back, Buy, Code, Day, Name, Number, Price,
          Search);
    }
    // Example: with Back, Buy and Code present but Day missing, id equals R.id.Day, and Name,
    // Number, Price and Search are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
