/*
 * Holds typed references to the views of the dialog_add_reserve_time layout: a MaterialCardView
 * root and five TextView children. Callers either inflate the layout, which then runs bind on the
 * new root, or call bind on a view that is already inflated. bind looks up each child by id in a
 * fixed order and builds the holder only when all five are found. The fields are final, so they
 * keep pointing at the same view instances for as long as the holder is kept.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sysaren.R;

public final class DialogAddReserveTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView confirmTimes;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so every instance comes from bind, which has already checked each view argument for
   * null.
   */
  private DialogAddReserveTimeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView confirmTimes, @NonNull TextView endTime, @NonNull TextView l1,
      @NonNull TextView l2, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.confirmTimes = confirmTimes;
    this.endTime = endTime;
    this.l1 = l1;
    this.l2 = l2;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true; the view is added by hand below, so root is
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_add_reserve_time, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReserveTimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // Lookups run in the order below, so if several views are absent only the first is reported;
    // with both end_time and l2 gone, the message names end_time.
    missingId: {
      id = R.id.confirm_times;
      TextView confirmTimes = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimes == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast expects the layout root to be a MaterialCardView; any other root type fails here
      // with a ClassCastException, not the missing-id error.
      return new DialogAddReserveTimeBinding((MaterialCardView) rootView, confirmTimes, endTime,
          l1, l2, startTime);
    }
    // Reached only through a break, so id still holds the resource id whose lookup failed, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
