/*
 * Holds the answer_item layout's FrameLayout root and fifteen required views: text views, images,
 * like and dislike containers, and a CircleImageView. Both inflate overloads end in bind, so a
 * layout missing any of these ids fails the same way whether it was freshly inflated or bound from
 * an existing view. bind resolves the views one by one and builds the binding only after all
 * fifteen are found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AnswerItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Reshte;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final CardView crvImg;

  @NonNull
  public final LinearLayout disLike;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout linearLikeComment;

  @NonNull
  public final MaterialTextView name;

  /**
   * profile is declared as CircleImageView, so the view under R.id.profile must be that class, or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final MaterialTextView role;

  @NonNull
  public final ImageView selectAnswer;

  @NonNull
  public final MaterialTextView tvCorrectAnswer;

  /**
   * Parameters follow the same order as the lookups in bind and the arguments at its return. A new
   * view has to be added in all three places.
   */
  private AnswerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView Paye,
      @NonNull TextView Reshte, @NonNull MaterialTextView comment, @NonNull CardView crvImg,
      @NonNull LinearLayout disLike, @NonNull ImageView img, @NonNull ImageView imgMore,
      @NonNull LinearLayout like, @NonNull TextView likeCount,
      @NonNull LinearLayout linearLikeComment, @NonNull MaterialTextView name,
      @NonNull CircleImageView profile, @NonNull MaterialTextView role,
      @NonNull ImageView selectAnswer, @NonNull MaterialTextView tvCorrectAnswer) {
    this.rootView = rootView;
    this.Paye = Paye;
    this.Reshte = Reshte;
    this.comment = comment;
    this.crvImg = crvImg;
    this.disLike = disLike;
    this.img = img;
    this.imgMore = imgMore;
    this.like = like;
    this.likeCount = likeCount;
    this.linearLikeComment = linearLikeComment;
    this.name = name;
    this.profile = profile;
    this.role = role;
    this.selectAnswer = selectAnswer;
    this.tvCorrectAnswer = tvCorrectAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView itself when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so none of these ids may sit on the FrameLayout root.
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

      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.crvImg;
      // crvImg and img are resolved independently, and their nesting in the layout does not
      // matter, since each lookup covers the whole tree below the root.
      CardView crvImg = ViewBindings.findChildViewById(rootView, id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.disLike;
      LinearLayout disLike = ViewBindings.findChildViewById(rootView, id);
      if (disLike == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.linearLikeComment;
      LinearLayout linearLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (linearLikeComment == null) {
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

      id = R.id.selectAnswer;
      ImageView selectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (selectAnswer == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      MaterialTextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root to be a
      // FrameLayout.
      return new AnswerItemBinding((FrameLayout) rootView, Paye, Reshte, comment, crvImg, disLike,
          img, imgMore, like, likeCount, linearLikeComment, name, profile, role, selectAnswer,
          tvCorrectAnswer);
    }
    // Using the resource name instead of the raw int makes the message readable. For example, it
    // ends in :id/tvCorrectAnswer when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
