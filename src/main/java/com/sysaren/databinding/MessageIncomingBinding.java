/*
 * Gives typed access to the views of the message_incoming layout so callers use fields instead of
 * id lookups. Both inflate overloads inflate that layout and pass its root to bind, which can also
 * take a view inflated elsewhere. bind looks up seven children in a fixed order and throws
 * NullPointerException at the first absent one; otherwise it builds the instance. The root must be
 * a RelativeLayout, since bind casts it.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class MessageIncomingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linIn;

  @NonNull
  public final View ln;

  @NonNull
  public final RelativeLayout options;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplied;

  /**
   * Private, so every instance comes from bind after each view was found non-null.
   */
  private MessageIncomingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linIn,
      @NonNull View ln, @NonNull RelativeLayout options, @NonNull TextView tvBody,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvReplied) {
    this.rootView = rootView;
    this.linIn = linIn;
    this.ln = ln;
    this.options = options;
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
  public static MessageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused, so the inflater can fit layout params to
    // that parent while the caller decides on adding. attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.message_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageIncomingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.lin_in;
      LinearLayout linIn = ViewBindings.findChildViewById(rootView, id);
      if (linIn == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast instead.
      return new MessageIncomingBinding((RelativeLayout) rootView, linIn, ln, options, tvBody,
          tvDate, tvName, tvReplied);
    }
    // The message uses the resource name, such as "com.sysaren:id/tvDate", rather than the raw int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
