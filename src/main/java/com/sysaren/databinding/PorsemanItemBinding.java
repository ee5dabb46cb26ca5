/*
 * Wraps a porseman_item layout: a LinearLayout root with eleven child views, made up of text
 * fields, two image views, a FrameLayout and a circular avatar image. inflate builds the tree from
 * R.layout.porseman_item and passes the root to bind. bind looks up each child in declaration
 * order. It builds a holder only once all eleven are found; otherwise it reports the first one
 * that is missing.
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

import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PorsemanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Lesson;

  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Reshte;

  @NonNull
  public final FrameLayout cardvPoresmanItem;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView questionCaption;

  @NonNull
  public final ImageView questionMenu;

  @NonNull
  public final ImageView questionSave;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView role;

  /**
   * Private and called only from bind, so every field is non-null by the time a caller sees the
   * holder.
   */
  private PorsemanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Lesson,
      @NonNull TextView Paye, @NonNull TextView Reshte, @NonNull FrameLayout cardvPoresmanItem,
      @NonNull CircleImageView personAvatar, @NonNull TextView personName,
      @NonNull TextView questionCaption, @NonNull ImageView questionMenu,
      @NonNull ImageView questionSave, @NonNull TextView questionTitle, @NonNull TextView role) {
    this.rootView = rootView;
    this.Lesson = Lesson;
    this.Paye = Paye;
    this.Reshte = Reshte;
    this.cardvPoresmanItem = cardvPoresmanItem;
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.questionCaption = questionCaption;
    this.questionMenu = questionMenu;
    this.questionSave = questionSave;
    this.questionTitle = questionTitle;
    this.role = role;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PorsemanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets default layout params when it is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PorsemanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params for the root. The
    // addView below then attaches it once if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.porseman_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PorsemanItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each of the eleven lookups sets id first and breaks out on null, so id names the first gap.
    // With questionMenu and role both missing, questionMenu is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.Lesson;
      TextView Lesson = ViewBindings.findChildViewById(rootView, id);
      if (Lesson == null) {
        break missingId;
      }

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

      // This child is fetched as a FrameLayout, so the view with this id must be a FrameLayout or
      // a subclass for the assignment to hold.
      id = R.id.cardvPoresmanItem;
      FrameLayout cardvPoresmanItem = ViewBindings.findChildViewById(rootView, id);
      if (cardvPoresmanItem == null) {
        break missingId;
      }

      id = R.id.personAvatar;
      CircleImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.questionCaption;
      TextView questionCaption = ViewBindings.findChildViewById(rootView, id);
      if (questionCaption == null) {
        break missingId;
      }

      id = R.id.questionMenu;
      ImageView questionMenu = ViewBindings.findChildViewById(rootView, id);
      if (questionMenu == null) {
        break missingId;
      }

      id = R.id.questionSave;
      ImageView questionSave = ViewBindings.findChildViewById(rootView, id);
      if (questionSave == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast requires a LinearLayout.
      return new PorsemanItemBinding((LinearLayout) rootView, Lesson, Paye, Reshte,
          cardvPoresmanItem, personAvatar, personName, questionCaption, questionMenu, questionSave,
          questionTitle, role);
    }
    // Reached only through a break, with id set to the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
