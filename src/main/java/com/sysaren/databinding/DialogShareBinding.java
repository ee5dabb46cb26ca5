/*
 * Binds the dialog_share layout: a CardView root with an ImageView, two TextViews, a LinearLayout
 * and a MaterialTextView. A caller gets an instance through inflate, which builds the tree and
 * calls bind, or by calling bind on an existing tree. bind resolves all five children by id before
 * the constructor runs, and throws if any of them is absent.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Although named copy, this is a LinearLayout container, not a text view; the name follows its
   * layout id.
   */
  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final TextView invitationCode;

  /**
   * Its layout id is text_label, while the field uses the camel-case form textLabel; the lookup in
   * bind uses the id, not the field name.
   */
  @NonNull
  public final MaterialTextView textLabel;

  private DialogShareBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull TextView confirm, @NonNull LinearLayout copy, @NonNull TextView invitationCode,
      @NonNull MaterialTextView textLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.copy = copy;
    this.invitationCode = invitationCode;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it has no container-based layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the call returns the layout root even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing view ends the block with id set to that
    // view's id.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.invitationCode;
      TextView invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      // This is the one lookup whose id differs from the variable name, so renaming the layout id
      // must be matched here.
      id = R.id.text_label;
      MaterialTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new DialogShareBinding((CardView) rootView, cancel, confirm, copy, invitationCode,
          textLabel);
    }
    // For example, if cancel, confirm and copy are found but invitationCode is not, the message
    // ends with the resource name of R.id.invitationCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
