/*
 * Wraps the harvest_history_item layout, a CardView holding four text views, so callers reach
 * those views through final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each child by ID, reuses the root itself as hhCard,
 * and throws if any child is absent. The resulting object holds only the view references and never
 * reassigns them after construction.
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

public final class HarvestHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView hhAmount;

  @NonNull
  public final CardView hhCard;

  @NonNull
  public final TextView hhDate;

  @NonNull
  public final TextView hhSettlement;

  @NonNull
  public final TextView no;

  private HarvestHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView hhAmount,
      @NonNull CardView hhCard, @NonNull TextView hhDate, @NonNull TextView hhSettlement,
      @NonNull TextView no) {
    this.rootView = rootView;
    this.hhAmount = hhAmount;
    this.hhCard = hhCard;
    this.hhDate = hhDate;
    this.hhSettlement = hhSettlement;
    this.no = no;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HarvestHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarvestHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; the view is attached
    // below only when asked, and with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.harvest_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hh_amount;
      TextView hhAmount = ViewBindings.findChildViewById(rootView, id);
      if (hhAmount == null) {
        break missingId;
      }

      // hhCard is the root itself rather than a child, so no lookup can fail here, but the root
      // must be a CardView or this cast throws ClassCastException.
      CardView hhCard = (CardView) rootView;

      id = R.id.hh_date;
      TextView hhDate = ViewBindings.findChildViewById(rootView, id);
      if (hhDate == null) {
        break missingId;
      }

      id = R.id.hh_settlement;
      TextView hhSettlement = ViewBindings.findChildViewById(rootView, id);
      if (hhSettlement == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      return new HarvestHistoryItemBinding((CardView) rootView, hhAmount, hhCard, hhDate,
          hhSettlement, no);
    }
    // id still holds the last ID tried, so if hh_date is missing the message ends with that
    // entry's full resource name, of the form <package>:id/hh_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
