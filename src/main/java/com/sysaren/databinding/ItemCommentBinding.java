/*
 * Gives typed access to the item_comment layout, whose FrameLayout root holds text views,
 * ImageViews, a LinearLayout and a CircleImageView. inflate builds the tree from item_comment and
 * passes it to bind. bind finds ten children by id in a fixed order, uses the root itself for
 * cardViewBase, and throws at the first child that is absent. The resulting binding holds eleven
 * fixed references plus the root.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Reshte;

  @NonNull
  public final ImageView btnDelete;

  /**
   * The root FrameLayout itself, the same object getRoot returns, not a separate child found by
   * id.
   */
  @NonNull
  public final FrameLayout cardViewBase;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final MaterialTextView role;

  @NonNull
  public final MaterialTextView time;

  /**
   * Private, so a binding exists only after bind has found every child. The root arrives twice, as
   * rootView and as cardViewBase.
   */
  private ItemCommentBinding(@NonNull FrameLayout rootView, @NonNull TextView Paye,
      @NonNull TextView Reshte, @NonNull ImageView btnDelete,
      @NonNull FrameLayout cardViewBase, @NonNull MaterialTextView comment,
      @NonNull ImageView imgReply, @NonNull LinearLayout linearBtn,
      @NonNull MaterialTextView name, @NonNull CircleImageView profile,
      @NonNull MaterialTextView role, @NonNull MaterialTextView time) {
    this.rootView = rootView;
    this.Paye = Paye;
    this.Reshte = Reshte;
    this.btnDelete = btnDelete;
    this.cardViewBase = cardViewBase;
    this.comment = comment;
    this.imgReply = imgReply;
    this.linearBtn = linearBtn;
    this.name = name;
    this.profile = profile;
    this.role = role;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Adding to it is done separately, so a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and is never changed by the cardViewBase step. The message
    // therefore names the first child missing in this order: Paye, Reshte, btn_delete, comment,
    // img_reply, linear_btn, name, profile, role, time. For example, if only role and time are
    // absent, it ends in id/role.
    missingId: {
      id = R.id.Paye;
      TextView Paye = ViewBindings.findChildViewById(rootView, id);
      if (Paye == null) {
        break missingId;
      }

      id = R.id.Reshte;
      TextView Reshte = ViewBindings.findChildViewById(rootView, id);
      if (Reshte == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // No lookup is made for this field, so it cannot trigger the missing-id branch. A root that
      // is not a FrameLayout fails here with ClassCastException instead.
      FrameLayout cardViewBase = (FrameLayout) rootView;

      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.linear_btn;
      LinearLayout linearBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.role;
      MaterialTextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is passed as both rootView and cardViewBase, so those
      // two fields refer to the same view.
      return new ItemCommentBinding((FrameLayout) rootView, Paye, Reshte, btnDelete, cardViewBase,
          comment, imgReply, linearBtn, name, profile, role, time);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
