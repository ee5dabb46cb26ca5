/*
 * Gives typed access to the voip_item layout: a CardView root with six TextViews. bind resolves
 * no, v_callStatus, v_duration, v_finalPrice, v_price and v_settlement by ID and throws on the
 * first one that is absent. vCard is simply the root itself, so getRoot and vCard return the same
 * CardView. inflate builds the tree and delegates to bind.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class VoipItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView vCallStatus;

  /**
   * Same object as rootView; exposed so callers can reach the card without calling getRoot.
   */
  @NonNull
  public final CardView vCard;

  @NonNull
  public final TextView vDuration;

  @NonNull
  public final TextView vFinalPrice;

  @NonNull
  public final TextView vPrice;

  @NonNull
  public final TextView vSettlement;

  private VoipItemBinding(@NonNull CardView rootView, @NonNull TextView no,
      @NonNull TextView vCallStatus, @NonNull CardView vCard, @NonNull TextView vDuration,
      @NonNull TextView vFinalPrice, @NonNull TextView vPrice, @NonNull TextView vSettlement) {
    this.rootView = rootView;
    this.no = no;
    this.vCallStatus = vCallStatus;
    this.vCard = vCard;
    this.vDuration = vDuration;
    this.vFinalPrice = vFinalPrice;
    this.vPrice = vPrice;
    this.vSettlement = vSettlement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent's layout params while returning the
    // CardView, not parent.
    View root = inflater.inflate(R.layout.voip_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoipItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.v_callStatus;
      TextView vCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (vCallStatus == null) {
        break missingId;
      }

      // vCard needs no lookup because the root is the card. This cast runs before the remaining
      // lookups, so a root that is not a CardView throws ClassCastException even if later IDs are
      // missing.
      CardView vCard = (CardView) rootView;

      id = R.id.v_duration;
      TextView vDuration = ViewBindings.findChildViewById(rootView, id);
      if (vDuration == null) {
        break missingId;
      }

      id = R.id.v_finalPrice;
      TextView vFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (vFinalPrice == null) {
        break missingId;
      }

      id = R.id.v_price;
      TextView vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.v_settlement;
      TextView vSettlement = ViewBindings.findChildViewById(rootView, id);
      if (vSettlement == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new VoipItemBinding((CardView) rootView, no, vCallStatus, vCard, vDuration, vFinalPrice,
          vPrice, vSettlement);
    }
    // Example: no and v_callStatus are found but v_duration is absent, so id is R.id.v_duration
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
