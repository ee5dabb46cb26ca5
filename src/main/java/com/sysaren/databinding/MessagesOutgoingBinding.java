/*
 * Binds the messages_outgoing layout to typed fields in the same way as MessageIncomingBinding,
 * but with eight children, among them an ImageView named status and a LinearLayout named relOut.
 * Inflation always goes through bind, which resolves the children in declaration order and builds
 * the binding only if none is missing. The first absent id ends the search and becomes the
 * NullPointerException message, and the root is cast to RelativeLayout.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class MessagesOutgoingBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ln;

  @NonNull
  public final RelativeLayout options;

  @NonNull
  public final LinearLayout relOut;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplied;

  private MessagesOutgoingBinding(@NonNull RelativeLayout rootView, @NonNull View ln,
      @NonNull RelativeLayout options, @NonNull LinearLayout relOut, @NonNull ImageView status,
      @NonNull TextView tvBody, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvReplied) {
    this.rootView = rootView;
    this.ln = ln;
    this.options = options;
    this.relOut = relOut;
    this.status = status;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReplied = tvReplied;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit layout params to that container
    // without adding the view. Adding then stays under the caller's attachToParent flag, and when
    // that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.messages_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesOutgoingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each step writes the next id into id before its lookup, so a break leaves the failing id
    // there. For example, if status is absent, the ln, options and rel_out lookups have passed and
    // the message names the resource of status.
    missingId: {
      id = R.id.ln;
      View ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.options;
      RelativeLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.rel_out;
      LinearLayout relOut = ViewBindings.findChildViewById(rootView, id);
      if (relOut == null) {
        break missingId;
      }

      id = R.id.status;
      // The lookup's generic result is cast to ImageView on assignment. A view with this id of
      // another class throws ClassCastException rather than reaching the missing-id path.
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReplied;
      TextView tvReplied = ViewBindings.findChildViewById(rootView, id);
      if (tvReplied == null) {
        break missingId;
      }

      return new MessagesOutgoingBinding((RelativeLayout) rootView, ln, options, relOut, status,
          tvBody, tvDate, tvName, tvReplied);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
