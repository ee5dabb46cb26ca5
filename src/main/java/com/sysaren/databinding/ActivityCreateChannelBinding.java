/*
 * Gives typed access to the views of the channel-creation layout, so callers do not have to look
 * each one up by id. inflate builds the view tree and can attach it to a parent, then hands it to
 * bind. bind looks up each required child and passes it to the private constructor, so bind is the
 * only way to get an instance. If any looked-up view is absent, bind throws instead of returning a
 * partly filled binding.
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

import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCreateChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView channelAvatar;

  @NonNull
  public final CardView channelCard;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final CardView kit;

  /**
   * The same object as the root view: bind casts the root for this field rather than searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  private ActivityCreateChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView channelAvatar, @NonNull CardView channelCard,
      @NonNull TextView channelName, @NonNull CardView kit, @NonNull RelativeLayout srl,
      @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
    this.channelAvatar = channelAvatar;
    this.channelCard = channelCard;
    this.channelName = channelName;
    this.kit = kit;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is left detached and takes no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens on the next lines, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChannelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.channelAvatar;
      CircleImageView channelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (channelAvatar == null) {
        break missingId;
      }

      id = R.id.channelCard;
      CardView channelCard = ViewBindings.findChildViewById(rootView, id);
      if (channelCard == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      // The root needs no lookup; the cast assumes the layout's outermost element is a
      // RelativeLayout, and a ClassCastException follows if it is not.
      RelativeLayout srl = (RelativeLayout) rootView;

      id = R.id.toolBar;
      ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned non-null views.
      return new ActivityCreateChannelBinding((RelativeLayout) rootView, channelAvatar,
          channelCard, channelName, kit, srl, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
