/*
 * Binds the chat toolbar views: mute and back icons, page name and info text, a circular logo and
 * a toolbar container. Unlike the item bindings, inflate adds the layout straight into the given
 * parent and then binds that parent. As a result, getRoot returns the parent container, not a view
 * owned by this layout. bind throws a NullPointerException naming the first of the six ids it
 * cannot find.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final MaterialTextView pageInfo;

  @NonNull
  public final CircleImageView pageLogo;

  @NonNull
  public final MaterialTextView pageName;

  @NonNull
  public final LinearLayout relToolbar;

  private ChatToolbarBinding(@NonNull View rootView, @NonNull ImageView mute,
      @NonNull ImageView pageBack, @NonNull MaterialTextView pageInfo,
      @NonNull CircleImageView pageLogo, @NonNull MaterialTextView pageName,
      @NonNull LinearLayout relToolbar) {
    this.rootView = rootView;
    this.mute = mute;
    this.pageBack = pageBack;
    this.pageInfo = pageInfo;
    this.pageLogo = pageLogo;
    this.pageName = pageName;
    this.relToolbar = relToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at runtime, because this layout can only be inflated into a
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload of inflate attaches the layout to parent, and bind(parent) then finds the
    // children inside it.
    inflater.inflate(R.layout.chat_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the last id tried so the error message can name it.
    missingId: {
      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.page_info;
      MaterialTextView pageInfo = ViewBindings.findChildViewById(rootView, id);
      if (pageInfo == null) {
        break missingId;
      }

      id = R.id.page_logo;
      CircleImageView pageLogo = ViewBindings.findChildViewById(rootView, id);
      if (pageLogo == null) {
        break missingId;
      }

      id = R.id.page_name;
      MaterialTextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.rel_toolbar;
      LinearLayout relToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relToolbar == null) {
        break missingId;
      }

      // No cast is applied, so any view containing these six children can be bound.
      return new ChatToolbarBinding(rootView, mute, pageBack, pageInfo, pageLogo, pageName,
          relToolbar);
    }
    // Produces the message for the lookup that failed, for example the name of R.id.page_logo when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
