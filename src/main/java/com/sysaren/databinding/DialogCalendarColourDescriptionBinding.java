/*
 * Holds typed references to the six child views of the dialog_calendar_colour_description layout.
 * The root and four of those children (garry, green, red and yellow) are all CardViews. inflate
 * creates the layout without attaching it, optionally adds it to a parent, and passes the root to
 * bind. bind resolves the children in a fixed order and returns a holder only when every one is
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DialogCalendarColourDescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * The ids garry, green, red and yellow must each be a CardView in the layout, because bind
   * assigns the lookup result to a CardView variable.
   */
  @NonNull
  public final CardView garry;

  @NonNull
  public final CardView green;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final CardView red;

  @NonNull
  public final CardView yellow;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private DialogCalendarColourDescriptionBinding(@NonNull CardView rootView,
      @NonNull ImageView cancel, @NonNull CardView garry, @NonNull CardView green,
      @NonNull TextView lbl, @NonNull CardView red, @NonNull CardView yellow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.garry = garry;
    this.green = green;
    this.lbl = lbl;
    this.red = red;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarColourDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarColourDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the CardView root of this
    // layout.
    View root = inflater.inflate(R.layout.dialog_calendar_colour_description, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarColourDescriptionBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // The lookups run in alphabetical id order; if green and red are both missing, the message
    // names green.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.garry;
      CardView garry = ViewBindings.findChildViewById(rootView, id);
      if (garry == null) {
        break missingId;
      }

      id = R.id.green;
      CardView green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.red;
      CardView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.yellow;
      CardView yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // Casting rootView to CardView requires the layout root itself to be a CardView, separate
      // from the four child cards.
      return new DialogCalendarColourDescriptionBinding((CardView) rootView, cancel, garry, green,
          lbl, red, yellow);
    }
    // id holds the last id assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
