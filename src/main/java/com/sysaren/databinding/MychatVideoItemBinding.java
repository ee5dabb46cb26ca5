/*
 * Wraps the views of the mychat_video_item layout, including an ExoPlayer PlayerView and a
 * DownloadButtonProgress, in typed final fields. The inflate methods build the view tree and pass
 * its root to bind, and bind can also be called alone on a root inflated elsewhere. bind resolves
 * nine children by id in a fixed order and stops at the first one missing, reporting it by
 * resource name. When every child is found, it builds a holder whose root is a LinearLayout that
 * also serves as MainItem.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class MychatVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ChatItem;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final ImageView Logo;

  /**
   * Same object as the root; bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final ImageView Read;

  @NonNull
  public final TextView_Component Time;

  @NonNull
  public final TextView_Component UserName;

  @NonNull
  public final LinearLayout Video;

  @NonNull
  public final DownloadButtonProgress fab;

  @NonNull
  public final PlayerView videoplayerexo;

  /**
   * Reachable only through bind, after every argument has been checked for null.
   */
  private MychatVideoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ChatItem,
      @NonNull TextView_Component Description, @NonNull ImageView Logo,
      @NonNull LinearLayout MainItem, @NonNull ImageView Read, @NonNull TextView_Component Time,
      @NonNull TextView_Component UserName, @NonNull LinearLayout Video,
      @NonNull DownloadButtonProgress fab, @NonNull PlayerView videoplayerexo) {
    this.rootView = rootView;
    this.ChatItem = ChatItem;
    this.Description = Description;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Read = Read;
    this.Time = Time;
    this.UserName = UserName;
    this.Video = Video;
    this.fab = fab;
    this.videoplayerexo = videoplayerexo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MychatVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MychatVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching happens in the branch
    // below so that it follows one path in both cases.
    View root = inflater.inflate(R.layout.mychat_video_item, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MychatVideoItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that the code after the labeled block knows which
    // lookup broke out.
    int id;
    // Any break jumps past the return to the error code below; normal completion of the block is
    // impossible because it ends in a return.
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

      // A root of a type other than LinearLayout fails this cast with ClassCastException, partway
      // through the lookups.
      LinearLayout MainItem = (LinearLayout) rootView;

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

      id = R.id.Video;
      LinearLayout Video = ViewBindings.findChildViewById(rootView, id);
      if (Video == null) {
        break missingId;
      }

      id = R.id.fab;
      DownloadButtonProgress fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the error names the earliest one in this
      // order, not this one.
      id = R.id.videoplayerexo;
      PlayerView videoplayerexo = ViewBindings.findChildViewById(rootView, id);
      if (videoplayerexo == null) {
        break missingId;
      }

      return new MychatVideoItemBinding((LinearLayout) rootView, ChatItem, Description, Logo,
          MainItem, Read, Time, UserName, Video, fab, videoplayerexo);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
