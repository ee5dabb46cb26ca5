/*
 * Holds typed references to the five child views of the dialog_caution layout, whose root is a
 * CardView. inflate creates the layout, optionally attaches it to a parent, and calls bind on the
 * root. bind resolves btn2, cancel, confirm, text_label and title in that order and builds the
 * holder only when all five are present. The first missing id ends the lookups and is reported in
 * a NullPointerException.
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
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;

public final class DialogCautionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btn2 and confirm use two different custom button classes, and the layout must declare each
   * class under its id.
   */
  @NonNull
  public final ETV_BTN_EMPTY btn2;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ETV_BTN confirm;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private DialogCautionBinding(@NonNull CardView rootView, @NonNull ETV_BTN_EMPTY btn2,
      @NonNull ImageView cancel, @NonNull ETV_BTN confirm, @NonNull TextView textLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.cancel = cancel;
    this.confirm = confirm;
    this.textLabel = textLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCautionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_caution, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCautionBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // Lookups follow the order below; with cancel and title both absent, only cancel is named in
    // the error.
    missingId: {
      id = R.id.btn2;
      ETV_BTN_EMPTY btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ETV_BTN confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed.
      return new DialogCautionBinding((CardView) rootView, btn2, cancel, confirm, textLabel, title);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
