/*
 * Wraps the views of the mychat_voice_item layout, including a ProgressBar, a SeekBar and a
 * play/pause ImageView, in typed final fields. inflate creates the view tree from the layout and
 * delegates to bind, and bind also accepts a root inflated some other way. bind looks up nine
 * children by id one after another; the first that is absent ends the search with a
 * NullPointerException naming its resource. When all are present, the LinearLayout root is stored
 * twice, as rootView and as MainItem.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class MychatVoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ChatItem;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final ImageView Logo;

  /**
   * Not a separate child: bind fills it with the cast root, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final ProgressBar Prog;

  @NonNull
  public final ImageView Read;

  @NonNull
  public final TextView_Component Time;

  @NonNull
  public final TextView_Component UserName;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * The only constructor is private; bind is the single producer and guarantees no argument is
   * null.
   */
  private MychatVoiceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ChatItem,
      @NonNull TextView_Component Description, @NonNull ImageView Logo,
      @NonNull LinearLayout MainItem, @NonNull ProgressBar Prog, @NonNull ImageView Read,
      @NonNull TextView_Component Time, @NonNull TextView_Component UserName,
      @NonNull ImageView ivPlayPause, @NonNull SeekBar sbProgress) {
    this.rootView = rootView;
    this.ChatItem = ChatItem;
    this.Description = Description;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Prog = Prog;
    this.Read = Read;
    this.Time = Time;
    this.UserName = UserName;
    this.ivPlayPause = ivPlayPause;
    this.sbProgress = sbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MychatVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MychatVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when the caller wants attaching; the manual addView
    // below does that after layout params come from parent.
    View root = inflater.inflate(R.layout.mychat_voice_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MychatVoiceItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so its value survives each break and identifies the failed lookup.
    int id;
    missingId: {
      id = R.id.ChatItem;
      LinearLayout ChatItem = ViewBindings.findChildViewById(rootView, id);
      if (ChatItem == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; ChatItem, Description and
      // Logo have already been looked up by then.
      LinearLayout MainItem = (LinearLayout) rootView;

      id = R.id.Prog;
      ProgressBar Prog = ViewBindings.findChildViewById(rootView, id);
      if (Prog == null) {
        break missingId;
      }

      id = R.id.Read;
      ImageView Read = ViewBindings.findChildViewById(rootView, id);
      if (Read == null) {
        break missingId;
      }

      id = R.id.Time;
      TextView_Component Time = ViewBindings.findChildViewById(rootView, id);
      if (Time == null) {
        break missingId;
      }

      id = R.id.UserName;
      TextView_Component UserName = ViewBindings.findChildViewById(rootView, id);
      if (UserName == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      // Reached only after the nine lookups ChatItem through sbProgress all succeed.
      return new MychatVoiceItemBinding((LinearLayout) rootView, ChatItem, Description, Logo,
          MainItem, Prog, Read, Time, UserName, ivPlayPause, sbProgress);
    }
    // Example: with Prog missing, the block breaks while id equals R.id.Prog, so the exception
    // names that entry and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
