/*
 * Holds typed references to the two child views of the dialog_calendar_colour layout, whose root
 * is a LinearLayout. inflate creates the layout and calls bind; bind finds cancel, then lbl, and
 * throws if either is missing. The holder is immutable after construction.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class DialogCalendarColourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MaterialTextView lbl;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private DialogCalendarColourBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull MaterialTextView lbl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lbl = lbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarColourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarColourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar_colour, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarColourBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // cancel is looked up before lbl, so when both are absent the error names cancel.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lbl;
      MaterialTextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new DialogCalendarColourBinding((LinearLayout) rootView, cancel, lbl);
    }
    // Reached only after a break, with id set to the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
