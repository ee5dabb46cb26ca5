/*
 * Gives typed access to the five required views of the dialog_kick layout: cancel, confirm,
 * kickReason, textLabel2 and title2, under a CardView root. The inflate overloads turn the layout
 * into views and hand the root to bind. bind finds each view by id in that order and builds the
 * instance only once all are present. A missing view stops the lookups with a NullPointerException
 * naming its id.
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
import com.sysaren.utils.ETV_STRING_RIGHT;

public final class DialogKickBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ETV_BTN confirm;

  @NonNull
  public final ETV_STRING_RIGHT kickReason;

  /**
   * Bound from the id text_label2, with the underscore turned into camel case.
   */
  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView title2;

  private DialogKickBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull ETV_BTN confirm, @NonNull ETV_STRING_RIGHT kickReason,
      @NonNull TextView textLabel2, @NonNull TextView title2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.kickReason = kickReason;
    this.textLabel2 = textLabel2;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root for bind. A non-null parent is
    // needed below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_kick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKickBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block to the error, and id keeps the failed
    // id for the message.
    missingId: {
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

      id = R.id.kickReason;
      ETV_STRING_RIGHT kickReason = ViewBindings.findChildViewById(rootView, id);
      if (kickReason == null) {
        break missingId;
      }

      id = R.id.text_label2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root must be a CardView, or the cast throws
      // ClassCastException.
      return new DialogKickBinding((CardView) rootView, cancel, confirm, kickReason, textLabel2,
          title2);
    }
    // Resolves the failed id to a name such as "com.sysaren:id/kickReason" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
