/*
 * Gives typed access to the views of the activity_profile_education layout: name and image,
 * follower, following and post counters, a row of buttons, two rating bars with their texts, a
 * list with a pull-to-refresh wrapper and a no-data view. The static inflate and bind methods
 * delegate to ViewDataBinding, which builds or wraps the tree and returns a subclass; that
 * subclass passes the 32 located views to the protected constructor, which stores each in a public
 * final field. Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileEducationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView Followers;

  @NonNull
  public final LinearLayout FollowersLay;

  @NonNull
  public final MaterialTextView Following;

  @NonNull
  public final LinearLayout FollowingLay;

  @NonNull
  public final TextView Name;

  @NonNull
  public final CircleImageView PersonImage;

  @NonNull
  public final MaterialTextView Posts;

  @NonNull
  public final ImageView Verify;

  @NonNull
  public final ETV_BTN_EMPTY btnAmoozesh;

  @NonNull
  public final ETV_BTN_EMPTY btnEditProfile;

  @NonNull
  public final ETV_BTN_EMPTY call;

  @NonNull
  public final MaterialTextView callRateText;

  @NonNull
  public final MaterialTextView callRateText2;

  @NonNull
  public final ETV_BTN_EMPTY chat;

  @NonNull
  public final ETV_BTN_EMPTY follow;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout layoutCallRate;

  @NonNull
  public final LinearLayout linearInfo;

  /**
   * A RecyclerView displays nothing until the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ETV_BTN_EMPTY mentor;

  @NonNull
  public final MaterialTextView more;

  @NonNull
  public final MaterialTextView moreClose;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBar2;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View row;

  @NonNull
  public final ETV_BTN_EMPTY showPackages;

  /**
   * The caller must set a refresh listener and call setRefreshing(false) once loading ends, or the
   * spinner keeps showing.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_BTN_EMPTY store;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSemat;

  /**
   * Arguments arrive in field declaration order, not layout order, so the subclass that passes
   * them must keep the same sequence; _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityProfileEducationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView Followers, LinearLayout FollowersLay,
      MaterialTextView Following, LinearLayout FollowingLay, TextView Name,
      CircleImageView PersonImage, MaterialTextView Posts, ImageView Verify,
      ETV_BTN_EMPTY btnAmoozesh, ETV_BTN_EMPTY btnEditProfile, ETV_BTN_EMPTY call,
      MaterialTextView callRateText, MaterialTextView callRateText2, ETV_BTN_EMPTY chat,
      ETV_BTN_EMPTY follow, CardView kit, LinearLayout layoutCallRate, LinearLayout linearInfo,
      RecyclerView mainList, ETV_BTN_EMPTY mentor, MaterialTextView more,
      MaterialTextView moreClose, ETV_NODATA noData, RatingBar ratingBar, RatingBar ratingBar2,
      View row, ETV_BTN_EMPTY showPackages, SwipeRefreshLayout srl, ETV_BTN_EMPTY store,
      ETV_TOOLBAR_BACK toolBar, TextView tvAge, TextView tvSemat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Followers = Followers;
    this.FollowersLay = FollowersLay;
    this.Following = Following;
    this.FollowingLay = FollowingLay;
    this.Name = Name;
    this.PersonImage = PersonImage;
    this.Posts = Posts;
    this.Verify = Verify;
    this.btnAmoozesh = btnAmoozesh;
    this.btnEditProfile = btnEditProfile;
    this.call = call;
    this.callRateText = callRateText;
    this.callRateText2 = callRateText2;
    this.chat = chat;
    this.follow = follow;
    this.kit = kit;
    this.layoutCallRate = layoutCallRate;
    this.linearInfo = linearInfo;
    this.mainList = mainList;
    this.mentor = mentor;
    this.more = more;
    this.moreClose = moreClose;
    this.noData = noData;
    this.ratingBar = ratingBar;
    this.ratingBar2 = ratingBar2;
    this.row = row;
    this.showPackages = showPackages;
    this.srl = srl;
    this.store = store;
    this.toolBar = toolBar;
    this.tvAge = tvAge;
    this.tvSemat = tvSemat;
  }

  @NonNull
  public static ActivityProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given inflater and returns its binding;
    // component may be null.
    return ViewDataBinding.<ActivityProfileEducationBinding>inflateInternal(inflater, R.layout.activity_profile_education, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree, so the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityProfileEducationBinding>inflateInternal(inflater, R.layout.activity_profile_education, null, false, component);
  }

  public static ActivityProfileEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEducationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the ViewDataBinding
    // returned by the base bind.
    return (ActivityProfileEducationBinding)bind(component, view, R.layout.activity_profile_education);
  }
}
