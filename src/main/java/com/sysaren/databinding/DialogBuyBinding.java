/*
 * Holds typed references to the six child views of the dialog_buy layout, whose root is a
 * CardView. inflate creates the layout without attaching it, optionally adds it to a parent, and
 * then calls bind on the root. bind resolves the children in declaration order and returns a
 * holder only if all six exist. On the first missing id it stops and throws a NullPointerException
 * that names that id. The holder's fields are final and point at views inside the one tree passed
 * to bind.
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

public final class DialogBuyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Balance;

  @NonNull
  public final TextView Fee;

  /**
   * cancel and cancel2 are separate ids with different view types, so the layout must contain both
   * for bind to succeed.
   */
  @NonNull
  public final ETV_BTN_EMPTY cancel;

  @NonNull
  public final ImageView cancel2;

  @NonNull
  public final ETV_BTN confirm;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, which supplies all six views non-null.
   */
  private DialogBuyBinding(@NonNull CardView rootView, @NonNull TextView Balance,
      @NonNull TextView Fee, @NonNull ETV_BTN_EMPTY cancel, @NonNull ImageView cancel2,
      @NonNull ETV_BTN confirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.Balance = Balance;
    this.Fee = Fee;
    this.cancel = cancel;
    this.cancel2 = cancel2;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller is responsible for placing getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; attaching
    // happens next when requested.
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // The order of lookups sets which id is reported: if both Fee and confirm are missing, only
    // Fee is named.
    missingId: {
      id = R.id.Balance;
      TextView Balance = ViewBindings.findChildViewById(rootView, id);
      if (Balance == null) {
        break missingId;
      }

      id = R.id.Fee;
      TextView Fee = ViewBindings.findChildViewById(rootView, id);
      if (Fee == null) {
        break missingId;
      }

      id = R.id.cancel;
      ETV_BTN_EMPTY cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel2;
      ImageView cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.confirm;
      ETV_BTN confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast; another root type fails with a
      // ClassCastException.
      return new DialogBuyBinding((CardView) rootView, Balance, Fee, cancel, cancel2, confirm,
          title);
    }
    // id still holds the value of the lookup that broke out, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
