/*
 * Binds the frg_profile_insta layout with plain view binding: a LinearLayout root and twenty final
 * references to its tab buttons, text components, images and two RecyclerViews. Each inflate
 * overload inflates without attaching, adds the root to the parent itself when asked, and then
 * hands the root to bind. bind looks up every required id beneath the root in a fixed order inside
 * the labeled block missingId. The first lookup that returns null breaks out with id still holding
 * the failed id, and the code after the block turns it into a NullPointerException. When every
 * lookup succeeds, the private constructor stores the views.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.AnimationButton_Component;
import omid.code.item.Widget.TextView_Component;

public final class FrgProfileInstaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimationButton_Component DashboardTab;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final ImageView Direct;

  @NonNull
  public final TextView_Component EditProfile;

  @NonNull
  public final TextView_Component Followers;

  @NonNull
  public final LinearLayout FollowersLay;

  @NonNull
  public final TextView_Component Following;

  @NonNull
  public final LinearLayout FollowingLay;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Pm;

  @NonNull
  public final TextView_Component Posts;

  @NonNull
  public final AnimationButton_Component PostsTab;

  @NonNull
  public final ImageView Store;

  @NonNull
  public final AnimationButton_Component StoreTab;

  @NonNull
  public final RecyclerView StoryList;

  @NonNull
  public final LinearLayout Tabs;

  @NonNull
  public final AnimationButton_Component TagsTab;

  @NonNull
  public final ImageView Verify;

  @NonNull
  public final RecyclerView mainList;

  /**
   * Private, so the only caller is bind, and bind reaches this constructor only after every lookup
   * has returned a non-null view.
   */
  private FrgProfileInstaBinding(@NonNull LinearLayout rootView,
      @NonNull AnimationButton_Component DashboardTab, @NonNull TextView_Component Description,
      @NonNull ImageView Direct, @NonNull TextView_Component EditProfile,
      @NonNull TextView_Component Followers, @NonNull LinearLayout FollowersLay,
      @NonNull TextView_Component Following, @NonNull LinearLayout FollowingLay,
      @NonNull ImageView Logo, @NonNull TextView_Component Name, @NonNull TextView_Component Pm,
      @NonNull TextView_Component Posts, @NonNull AnimationButton_Component PostsTab,
      @NonNull ImageView Store, @NonNull AnimationButton_Component StoreTab,
      @NonNull RecyclerView StoryList, @NonNull LinearLayout Tabs,
      @NonNull AnimationButton_Component TagsTab, @NonNull ImageView Verify,
      @NonNull RecyclerView mainList) {
    this.rootView = rootView;
    this.DashboardTab = DashboardTab;
    this.Description = Description;
    this.Direct = Direct;
    this.EditProfile = EditProfile;
    this.Followers = Followers;
    this.FollowersLay = FollowersLay;
    this.Following = Following;
    this.FollowingLay = FollowingLay;
    this.Logo = Logo;
    this.Name = Name;
    this.Pm = Pm;
    this.Posts = Posts;
    this.PostsTab = PostsTab;
    this.Store = Store;
    this.StoreTab = StoreTab;
    this.StoryList = StoryList;
    this.Tabs = Tabs;
    this.TagsTab = TagsTab;
    this.Verify = Verify;
    this.mainList = mainList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgProfileInstaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgProfileInstaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching is done just below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.frg_profile_insta, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgProfileInstaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.DashboardTab;
      // findChildViewById returns null when no view beneath rootView has the id, and any null here
      // or below skips every remaining lookup.
      AnimationButton_Component DashboardTab = ViewBindings.findChildViewById(rootView, id);
      if (DashboardTab == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Direct;
      ImageView Direct = ViewBindings.findChildViewById(rootView, id);
      if (Direct == null) {
        break missingId;
      }

      id = R.id.EditProfile;
      TextView_Component EditProfile = ViewBindings.findChildViewById(rootView, id);
      if (EditProfile == null) {
        break missingId;
      }

      id = R.id.Followers;
      TextView_Component Followers = ViewBindings.findChildViewById(rootView, id);
      if (Followers == null) {
        break missingId;
      }

      id = R.id.FollowersLay;
      LinearLayout FollowersLay = ViewBindings.findChildViewById(rootView, id);
      if (FollowersLay == null) {
        break missingId;
      }

      id = R.id.Following;
      TextView_Component Following = ViewBindings.findChildViewById(rootView, id);
      if (Following == null) {
        break missingId;
      }

      id = R.id.FollowingLay;
      LinearLayout FollowingLay = ViewBindings.findChildViewById(rootView, id);
      if (FollowingLay == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Pm;
      TextView_Component Pm = ViewBindings.findChildViewById(rootView, id);
      if (Pm == null) {
        break missingId;
      }

      id = R.id.Posts;
      TextView_Component Posts = ViewBindings.findChildViewById(rootView, id);
      if (Posts == null) {
        break missingId;
      }

      id = R.id.PostsTab;
      AnimationButton_Component PostsTab = ViewBindings.findChildViewById(rootView, id);
      if (PostsTab == null) {
        break missingId;
      }

      id = R.id.Store;
      ImageView Store = ViewBindings.findChildViewById(rootView, id);
      if (Store == null) {
        break missingId;
      }

      id = R.id.StoreTab;
      AnimationButton_Component StoreTab = ViewBindings.findChildViewById(rootView, id);
      if (StoreTab == null) {
        break missingId;
      }

      id = R.id.StoryList;
      RecyclerView StoryList = ViewBindings.findChildViewById(rootView, id);
      if (StoryList == null) {
        break missingId;
      }

      id = R.id.Tabs;
      LinearLayout Tabs = ViewBindings.findChildViewById(rootView, id);
      if (Tabs == null) {
        break missingId;
      }

      id = R.id.TagsTab;
      AnimationButton_Component TagsTab = ViewBindings.findChildViewById(rootView, id);
      if (TagsTab == null) {
        break missingId;
      }

      id = R.id.Verify;
      ImageView Verify = ViewBindings.findChildViewById(rootView, id);
      if (Verify == null) {
        break missingId;
      }

      id = R.id.mainList;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FrgProfileInstaBinding((LinearLayout) rootView, DashboardTab, Description, Direct,
          EditProfile, Followers, FollowersLay, Following, FollowingLay, Logo, Name, Pm, Posts,
          PostsTab, Store, StoreTab, StoryList, Tabs, TagsTab, Verify, mainList);
    }
    // Gives the full resource name, such as "com.sysaren:id/Pm" when the Pm view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if Followers is missing, the first four lookups succeed, the fifth breaks out
    // and the other fifteen are never tried, so the message carries the Followers resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
