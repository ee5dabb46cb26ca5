/*
 * Binds one supporter list item, whose root is a LinearLayout with four TextViews below it. bind
 * takes the root itself as linMsg, then finds the four TextViews by id and fails with the resource
 * name of the first one missing. On success the constructor stores the references, with rootView
 * and linMsg pointing at the same view.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class SupporterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMsg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmed;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemove;

  private SupporterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMsg,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmed, @NonNull TextView tvNumber,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.linMsg = linMsg;
    this.tvConfirm = tvConfirm;
    this.tvConfirmed = tvConfirmed;
    this.tvNumber = tvNumber;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupporterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupporterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the item root, not parent, is returned and bound, even when a parent is
    // given. The parent still supplies layout params for the root's XML layout attributes.
    View root = inflater.inflate(R.layout.supporter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupporterItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The root is cast instead of looked up, because findChildViewById only searches below
      // rootView. A root that is not a LinearLayout throws ClassCastException here, before any id
      // lookup.
      LinearLayout linMsg = (LinearLayout) rootView;

      // The order of the lookups below decides which id is reported when several TextViews are
      // absent: the earliest one wins.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmed;
      TextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new SupporterItemBinding((LinearLayout) rootView, linMsg, tvConfirm, tvConfirmed,
          tvNumber, tvRemove);
    }
    // id still holds the lookup that failed. For example, if only tvNumber is absent, the message
    // ends in the full resource name of R.id.tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
