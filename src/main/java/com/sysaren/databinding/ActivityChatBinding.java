/*
 * Implements view binding for activity_chat without data binding. inflate creates the layout, and
 * bind looks up twelve child views by id, stopping at the first one that is absent. The resulting
 * object keeps the root RelativeLayout and exposes each child as a final field. Callers reach the
 * root through getRoot, whether or not they inflated it into a parent.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_STRING_RIGHT;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeReply;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linNew;

  @NonNull
  public final View ln;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout relReply;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ETV_FAB send;

  @NonNull
  public final ETV_STRING_RIGHT text;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplied;

  @NonNull
  public final ImageView voice;

  /**
   * Private, so an instance exists only after bind has found every view, which guarantees each
   * argument is non-null.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeReply,
      @NonNull CardView kit, @NonNull LinearLayout linNew, @NonNull View ln,
      @NonNull ImageView picture, @NonNull RelativeLayout relReply, @NonNull RecyclerView rvChat,
      @NonNull ETV_FAB send, @NonNull ETV_STRING_RIGHT text, @NonNull TextView tvName,
      @NonNull TextView tvReplied, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.closeReply = closeReply;
    this.kit = kit;
    this.linNew = linNew;
    this.ln = ln;
    this.picture = picture;
    this.relReply = relReply;
    this.rvChat = rvChat;
    this.send = send;
    this.text = text;
    this.tvName = tvName;
    this.tvReplied = tvReplied;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. Otherwise
    // LayoutInflater would return the parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any lookup that fails breaks out of this labeled block to the error path below, leaving id
    // holding the missing view's id.
    missingId: {
      id = R.id.closeReply;
      ImageView closeReply = ViewBindings.findChildViewById(rootView, id);
      if (closeReply == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.lin_new;
      LinearLayout linNew = ViewBindings.findChildViewById(rootView, id);
      if (linNew == null) {
        break missingId;
      }

      id = R.id.ln;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.relReply;
      RelativeLayout relReply = ViewBindings.findChildViewById(rootView, id);
      if (relReply == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.send;
      ETV_FAB send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text;
      ETV_STRING_RIGHT text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityChatBinding((RelativeLayout) rootView, closeReply, kit, linNew, ln,
          picture, relReply, rvChat, send, text, tvName, tvReplied, voice);
    }
    // Converts the numeric id into its full resource name (package:type/entry) so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout lacking a required view breaks on creation rather than on
    // first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
