/*
 * Binds the post_item layout, whose root is a CardView, to typed fields for its upload and caption
 * controls. Both inflate methods inflate the layout and then call bind, which finds ten children
 * by id, reuses the root as channelCard, and builds the binding only when every lookup succeeds.
 * If a view is missing, bind stops at the first gap and throws with that view's resource name. The
 * binding stores references only, so several bindings made from one tree share the same views.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class PostItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelUpload;

  @NonNull
  public final EditText caption;

  /**
   * The root itself, not a child, filled by the cast in bind.
   */
  @NonNull
  public final CardView channelCard;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fileImgPreview;

  @NonNull
  public final TextView filePreview;

  @NonNull
  public final LinearLayout linNew;

  @NonNull
  public final RelativeLayout relCard;

  @NonNull
  public final RelativeLayout relUploader;

  @NonNull
  public final ImageView sendAll;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, and only once every view is known to be non-null.
   */
  private PostItemBinding(@NonNull CardView rootView, @NonNull TextView cancelUpload,
      @NonNull EditText caption, @NonNull CardView channelCard, @NonNull ImageView close,
      @NonNull ImageView fileImgPreview, @NonNull TextView filePreview,
      @NonNull LinearLayout linNew, @NonNull RelativeLayout relCard,
      @NonNull RelativeLayout relUploader, @NonNull ImageView sendAll, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cancelUpload = cancelUpload;
    this.caption = caption;
    this.channelCard = channelCard;
    this.close = close;
    this.fileImgPreview = fileImgPreview;
    this.filePreview = filePreview;
    this.linNew = linNew;
    this.relCard = relCard;
    this.relUploader = relUploader;
    this.sendAll = sendAll;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root even when a
    // parent is given; the parent is used only for layout parameters, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was missing; the
    // search order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.cancelUpload;
      TextView cancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpload == null) {
        break missingId;
      }

      id = R.id.caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only below it, so it is cast
      // directly; a root that is not a CardView throws ClassCastException here.
      CardView channelCard = (CardView) rootView;

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fileImgPreview;
      ImageView fileImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (fileImgPreview == null) {
        break missingId;
      }

      id = R.id.filePreview;
      TextView filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }

      // The layout id is lin_new while the field is linNew; renaming the id in the layout renames
      // this R.id constant and breaks this line.
      id = R.id.lin_new;
      LinearLayout linNew = ViewBindings.findChildViewById(rootView, id);
      if (linNew == null) {
        break missingId;
      }

      id = R.id.relCard;
      RelativeLayout relCard = ViewBindings.findChildViewById(rootView, id);
      if (relCard == null) {
        break missingId;
      }

      id = R.id.relUploader;
      RelativeLayout relUploader = ViewBindings.findChildViewById(rootView, id);
      if (relUploader == null) {
        break missingId;
      }

      // Likewise the id send_all maps to the field sendAll.
      id = R.id.send_all;
      ImageView sendAll = ViewBindings.findChildViewById(rootView, id);
      if (sendAll == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new PostItemBinding((CardView) rootView, cancelUpload, caption, channelCard, close,
          fileImgPreview, filePreview, linNew, relCard, relUploader, sendAll, tvProgress);
    }
    // Example: if cancelUpload is found but caption is absent, id still equals R.id.caption, and
    // getResourceName turns it into the full name used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
