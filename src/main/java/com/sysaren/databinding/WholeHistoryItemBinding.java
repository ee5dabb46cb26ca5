/*
 * Binds the whole_history_item layout, a CardView holding a RecyclerView, a TextView date and an
 * ETV_NODATA view, to final fields. inflate creates the views and calls bind. bind resolves the
 * three IDs in order and either builds the binding or throws, naming the first one missing.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public final class WholeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the ID call_history_rv.
   */
  @NonNull
  public final RecyclerView callHistoryRv;

  @NonNull
  public final TextView date;

  @NonNull
  public final ETV_NODATA noData;

  private WholeHistoryItemBinding(@NonNull CardView rootView, @NonNull RecyclerView callHistoryRv,
      @NonNull TextView date, @NonNull ETV_NODATA noData) {
    this.rootView = rootView;
    this.callHistoryRv = callHistoryRv;
    this.date = date;
    this.noData = noData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WholeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WholeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; bind relies on getting the inflated CardView back rather
    // than parent.
    View root = inflater.inflate(R.layout.whole_history_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WholeHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.call_history_rv;
      RecyclerView callHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryRv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.noData;
      ETV_NODATA noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new WholeHistoryItemBinding((CardView) rootView, callHistoryRv, date, noData);
    }
    // For instance, with call_history_rv present and date absent, id is R.id.date and noData is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
