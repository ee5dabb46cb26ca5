/*
 * Gives typed access to the demingtimer_item layout, a CardView root with five children: the End
 * and Play views of project types, the Name and Timer text views and the imgIsLesson image. The
 * inflate overloads build the layout and pass its root to bind, which looks up the five ids in
 * order and returns a binding or throws an exception naming the first one missing.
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

public final class DemingtimerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ETV_BTN_EMPTY End;

  @NonNull
  public final TextView Name;

  @NonNull
  public final ETV_BTN Play;

  @NonNull
  public final TextView Timer;

  @NonNull
  public final ImageView imgIsLesson;

  /**
   * Private, so only bind builds instances, and only after all five lookups returned non-null
   * views.
   */
  private DemingtimerItemBinding(@NonNull CardView rootView, @NonNull ETV_BTN_EMPTY End,
      @NonNull TextView Name, @NonNull ETV_BTN Play, @NonNull TextView Timer,
      @NonNull ImageView imgIsLesson) {
    this.rootView = rootView;
    this.End = End;
    this.Name = Name;
    this.Play = Play;
    this.Timer = Timer;
    this.imgIsLesson = imgIsLesson;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemingtimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemingtimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the new root; attaching waits for the
    // step below.
    View root = inflater.inflate(R.layout.demingtimer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemingtimerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks End, Name, Play, Timer and imgIsLesson in that order; if Play and Timer are both
    // absent, the message names Play.
    missingId: {
      id = R.id.End;
      ETV_BTN_EMPTY End = ViewBindings.findChildViewById(rootView, id);
      if (End == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Play;
      ETV_BTN Play = ViewBindings.findChildViewById(rootView, id);
      if (Play == null) {
        break missingId;
      }

      id = R.id.Timer;
      TextView Timer = ViewBindings.findChildViewById(rootView, id);
      if (Timer == null) {
        break missingId;
      }

      id = R.id.imgIsLesson;
      ImageView imgIsLesson = ViewBindings.findChildViewById(rootView, id);
      if (imgIsLesson == null) {
        break missingId;
      }

      // The CardView cast runs last, so a wrong root type throws ClassCastException only once all
      // five ids were found.
      return new DemingtimerItemBinding((CardView) rootView, End, Name, Play, Timer, imgIsLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
