/*
 * Binds the subscriber screen, whose root is a SwipeRefreshLayout holding views such as a
 * CardView, a search view and a RecyclerView. bind resolves each required child by id and stops at
 * the first missing one. The srl field is not looked up: it is the root itself, so rootView and
 * srl refer to the same object. The inflate overloads only build the view tree and then delegate
 * to bind.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_SEARCH;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public final class SubscriberBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ImageView notiStatus;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final ETV_SEARCH search;

  /**
   * Same instance as rootView, reachable both through getRoot and through this field.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  private SubscriberBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView kit,
      @NonNull ImageView notiStatus, @NonNull RelativeLayout relSearch,
      @NonNull RecyclerView rvPosts, @NonNull ETV_SEARCH search, @NonNull SwipeRefreshLayout srl,
      @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
    this.kit = kit;
    this.notiStatus = notiStatus;
    this.relSearch = relSearch;
    this.rvPosts = rvPosts;
    this.search = search;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root and not parent. parent
    // still supplies layout params, and the root is attached to it by hand below when requested.
    View root = inflater.inflate(R.layout.subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriberBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.kit;
      // The first failed lookup ends the search. For example, if kit is absent, none of the later
      // ids are checked and kit's resource name is reported.
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.noti_status;
      ImageView notiStatus = ViewBindings.findChildViewById(rootView, id);
      if (notiStatus == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.rv_posts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.search;
      ETV_SEARCH search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which only searches below rootView, so it
      // is cast directly. The cast throws ClassCastException if the layout root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      // toolBar is checked after the srl cast, so a missing toolBar is reported only when every
      // earlier lookup succeeded and the root had the right type.
      id = R.id.toolBar;
      ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; this succeeds because the same
      // cast already passed for srl.
      return new SubscriberBinding((SwipeRefreshLayout) rootView, kit, notiStatus, relSearch,
          rvPosts, search, srl, toolBar);
    }
    // id holds the last lookup attempted, which is the one that failed, for example
    // "com.sysaren:id/rv_posts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
