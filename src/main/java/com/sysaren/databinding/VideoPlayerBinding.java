/*
 * Binds the video_player layout, a RelativeLayout holding an AndExoPlayerView, a CardView, a
 * TextView and an ETV_TOOLBAR_BACK view, to final typed fields. inflate builds the views,
 * optionally adds them to a parent, then calls bind. bind checks each required ID in turn and
 * either returns the filled binding or throws, naming the absent view.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.potyvideo.library.AndExoPlayerView;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AndExoPlayerView andExoPlayerView;

  @NonNull
  public final CardView cardSubject;

  @NonNull
  public final TextView subject;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  private VideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AndExoPlayerView andExoPlayerView, @NonNull CardView cardSubject,
      @NonNull TextView subject, @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
    this.andExoPlayerView = andExoPlayerView;
    this.cardSubject = cardSubject;
    this.subject = subject;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated layout itself, which bind needs as
    // its root.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.andExoPlayerView;
      // findChildViewById returns the view typed to the assignment target; a view with this ID but
      // a different class fails with ClassCastException here.
      AndExoPlayerView andExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (andExoPlayerView == null) {
        break missingId;
      }

      id = R.id.cardSubject;
      CardView cardSubject = ViewBindings.findChildViewById(rootView, id);
      if (cardSubject == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; bind on another layout type throws
      // ClassCastException.
      return new VideoPlayerBinding((RelativeLayout) rootView, andExoPlayerView, cardSubject,
          subject, toolBar);
    }
    // If andExoPlayerView, cardSubject and subject are found but toolBar is not, id is
    // R.id.toolBar and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
