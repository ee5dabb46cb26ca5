/*
 * Binds the whatsapp layout, a CardView with two ETV_BTN views, an ImageView cancel and a TextView
 * title, to final typed fields. inflate produces the views and passes the root to bind. bind looks
 * up each ID once and returns a binding only when all four are present.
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

public final class WhatsappBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names keep the layout IDs as written, including the capitals.
   */
  @NonNull
  public final ETV_BTN Download;

  @NonNull
  public final ETV_BTN Send;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView title;

  private WhatsappBinding(@NonNull CardView rootView, @NonNull ETV_BTN Download,
      @NonNull ETV_BTN Send, @NonNull ImageView cancel, @NonNull TextView title) {
    this.rootView = rootView;
    this.Download = Download;
    this.Send = Send;
    this.cancel = cancel;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the CardView itself and the attach
    // step below is the only one.
    View root = inflater.inflate(R.layout.whatsapp, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.Download;
      ETV_BTN Download = ViewBindings.findChildViewById(rootView, id);
      if (Download == null) {
        break missingId;
      }

      id = R.id.Send;
      ETV_BTN Send = ViewBindings.findChildViewById(rootView, id);
      if (Send == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new WhatsappBinding((CardView) rootView, Download, Send, cancel, title);
    }
    // If Download and Send are found but cancel is absent, id stays R.id.cancel and title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
