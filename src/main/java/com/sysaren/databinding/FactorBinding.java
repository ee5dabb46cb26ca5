/*
 * Binds the factor layout, rooted at a FrameLayout, to thirteen typed fields: seven
 * TextView_Component, two EditText_Component, two RadioButton, one ImageView and one LinearLayout.
 * The one-argument inflate forwards to the three-argument one, which inflates the layout and
 * passes the root to bind. bind checks the ids in field order and either returns a fully populated
 * instance or throws, naming the first absent view. Nothing here reads or writes the views'
 * contents; callers use the public fields directly.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class FactorBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, which is narrower than the View type the ViewBinding
   * interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Back;

  /**
   * Bag and Online are each found by their own id only; nothing here groups them or ties the
   * checked state of one to the other.
   */
  @NonNull
  public final RadioButton Bag;

  @NonNull
  public final TextView_Component BagPrice;

  @NonNull
  public final LinearLayout Buy;

  @NonNull
  public final EditText_Component Code;

  @NonNull
  public final TextView_Component Discount;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Off;

  @NonNull
  public final RadioButton Online;

  @NonNull
  public final TextView_Component Price;

  @NonNull
  public final TextView_Component PriceOff;

  @NonNull
  public final EditText_Component Search;

  @NonNull
  public final TextView_Component TotalPrice;

  /**
   * Private, so the only way to get an instance is through bind, with all thirteen views resolved.
   */
  private FactorBinding(@NonNull FrameLayout rootView, @NonNull ImageView Back,
      @NonNull RadioButton Bag, @NonNull TextView_Component BagPrice, @NonNull LinearLayout Buy,
      @NonNull EditText_Component Code, @NonNull TextView_Component Discount,
      @NonNull TextView_Component Name, @NonNull TextView_Component Off,
      @NonNull RadioButton Online, @NonNull TextView_Component Price,
      @NonNull TextView_Component PriceOff, @NonNull EditText_Component Search,
      @NonNull TextView_Component TotalPrice) {
    this.rootView = rootView;
    this.Back = Back;
    this.Bag = Bag;
    this.BagPrice = BagPrice;
    this.Buy = Buy;
    this.Code = Code;
    this.Discount = Discount;
    this.Name = Name;
    this.Off = Off;
    this.Online = Online;
    this.Price = Price;
    this.PriceOff = PriceOff;
    this.Search = Search;
    this.TotalPrice = TotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.factor, parent, false);
    // Attaching here rather than through the inflater's own flag keeps the returned root the
    // inflated layout itself, since LayoutInflater.inflate returns the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a layout lacking both Code and Search, the break fires at R.id.Code after Back, Bag,
    // BagPrice and Buy were found, so only Code is reported.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Bag;
      RadioButton Bag = ViewBindings.findChildViewById(rootView, id);
      if (Bag == null) {
        break missingId;
      }

      id = R.id.BagPrice;
      TextView_Component BagPrice = ViewBindings.findChildViewById(rootView, id);
      if (BagPrice == null) {
        break missingId;
      }

      id = R.id.Buy;
      LinearLayout Buy = ViewBindings.findChildViewById(rootView, id);
      if (Buy == null) {
        break missingId;
      }

      id = R.id.Code;
      // A view under this id must be an EditText_Component; a view of another class fails the
      // typed assignment with a ClassCastException instead of reaching the missing-id path.
      EditText_Component Code = ViewBindings.findChildViewById(rootView, id);
      if (Code == null) {
        break missingId;
      }

      id = R.id.Discount;
      TextView_Component Discount = ViewBindings.findChildViewById(rootView, id);
      if (Discount == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Off;
      TextView_Component Off = ViewBindings.findChildViewById(rootView, id);
      if (Off == null) {
        break missingId;
      }

      id = R.id.Online;
      RadioButton Online = ViewBindings.findChildViewById(rootView, id);
      if (Online == null) {
        break missingId;
      }

      id = R.id.Price;
      TextView_Component Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.PriceOff;
      TextView_Component PriceOff = ViewBindings.findChildViewById(rootView, id);
      if (PriceOff == null) {
        break missingId;
      }

      id = R.id.Search;
      EditText_Component Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.TotalPrice;
      TextView_Component TotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (TotalPrice == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout, matching the type of rootView.
      return new FactorBinding((FrameLayout) rootView, Back, Bag, BagPrice, Buy, Code, Discount,
          Name, Off, Online, Price, PriceOff, Search, TotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
