/*
 * View binding for the frg_dashboard layout, whose root is a LinearLayout holding header images
 * and texts, five row layouts, two custom buttons, a call section and two RecyclerViews. bind
 * finds each required view under the root in a fixed order and builds the holder only if all are
 * present; inflate creates the tree and then calls bind. Every field is final and non-null once
 * construction succeeds, and getRoot returns the LinearLayout root.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;

public final class FrgDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and reached through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView BackLogo;

  @NonNull
  public final ImageView Banner;

  @NonNull
  public final TextView Date;

  @NonNull
  public final TextView Description;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final FrameLayout More;

  @NonNull
  public final TextView Name;

  @NonNull
  public final LinearLayout Row1;

  @NonNull
  public final LinearLayout Row2;

  @NonNull
  public final LinearLayout Row3;

  @NonNull
  public final LinearLayout Row4;

  @NonNull
  public final LinearLayout Row5;

  @NonNull
  public final ETV_BTN_EMPTY btnNo;

  @NonNull
  public final ETV_BTN btnYes;

  @NonNull
  public final ImageView decor;

  @NonNull
  public final RecyclerView homeAdsRv;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RecyclerView rvMainList;

  @NonNull
  public final TextView tvCallerRole;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found before
   * the holder exists.
   */
  private FrgDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView BackLogo,
      @NonNull ImageView Banner, @NonNull TextView Date, @NonNull TextView Description,
      @NonNull ImageView Logo, @NonNull FrameLayout More, @NonNull TextView Name,
      @NonNull LinearLayout Row1, @NonNull LinearLayout Row2, @NonNull LinearLayout Row3,
      @NonNull LinearLayout Row4, @NonNull LinearLayout Row5, @NonNull ETV_BTN_EMPTY btnNo,
      @NonNull ETV_BTN btnYes, @NonNull ImageView decor, @NonNull RecyclerView homeAdsRv,
      @NonNull LinearLayout linearCall, @NonNull RelativeLayout relHeader,
      @NonNull RelativeLayout relImg, @NonNull RecyclerView rvMainList,
      @NonNull TextView tvCallerRole) {
    this.rootView = rootView;
    this.BackLogo = BackLogo;
    this.Banner = Banner;
    this.Date = Date;
    this.Description = Description;
    this.Logo = Logo;
    this.More = More;
    this.Name = Name;
    this.Row1 = Row1;
    this.Row2 = Row2;
    this.Row3 = Row3;
    this.Row4 = Row4;
    this.Row5 = Row5;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.decor = decor;
    this.homeAdsRv = homeAdsRv;
    this.linearCall = linearCall;
    this.relHeader = relHeader;
    this.relImg = relImg;
    this.rvMainList = rvMainList;
    this.tvCallerRole = tvCallerRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to add the
    // root and give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater.inflate returns the parent when it
    // attaches; inflating alone and then calling addView keeps root pointing at the new
    // LinearLayout, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.frg_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDashboardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when one fails, it names the view that was missing
    // at the moment control leaves the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with a single
    // break; only the path where all 21 views are found returns from inside it.
    missingId: {
      id = R.id.BackLogo;
      // findChildViewById searches below rootView and its result type comes from the assignment
      // target, so a view of another class under this id fails with a ClassCastException instead
      // of counting as missing.
      ImageView BackLogo = ViewBindings.findChildViewById(rootView, id);
      if (BackLogo == null) {
        break missingId;
      }

      id = R.id.Banner;
      ImageView Banner = ViewBindings.findChildViewById(rootView, id);
      if (Banner == null) {
        break missingId;
      }

      id = R.id.Date;
      TextView Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.More;
      FrameLayout More = ViewBindings.findChildViewById(rootView, id);
      if (More == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Row1;
      LinearLayout Row1 = ViewBindings.findChildViewById(rootView, id);
      if (Row1 == null) {
        break missingId;
      }

      id = R.id.Row2;
      LinearLayout Row2 = ViewBindings.findChildViewById(rootView, id);
      if (Row2 == null) {
        break missingId;
      }

      id = R.id.Row3;
      LinearLayout Row3 = ViewBindings.findChildViewById(rootView, id);
      if (Row3 == null) {
        break missingId;
      }

      id = R.id.Row4;
      LinearLayout Row4 = ViewBindings.findChildViewById(rootView, id);
      if (Row4 == null) {
        break missingId;
      }

      id = R.id.Row5;
      LinearLayout Row5 = ViewBindings.findChildViewById(rootView, id);
      if (Row5 == null) {
        break missingId;
      }

      id = R.id.btnNo;
      ETV_BTN_EMPTY btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      ETV_BTN btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.decor;
      ImageView decor = ViewBindings.findChildViewById(rootView, id);
      if (decor == null) {
        break missingId;
      }

      id = R.id.homeAdsRv;
      RecyclerView homeAdsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeAdsRv == null) {
        break missingId;
      }

      id = R.id.linearCall;
      LinearLayout linearCall = ViewBindings.findChildViewById(rootView, id);
      if (linearCall == null) {
        break missingId;
      }

      id = R.id.relHeader;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.relImg;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rvMainList;
      RecyclerView rvMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvMainList == null) {
        break missingId;
      }

      id = R.id.tvCallerRole;
      TextView tvCallerRole = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerRole == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast assumes the layout's top view is a
      // LinearLayout.
      return new FrgDashboardBinding((LinearLayout) rootView, BackLogo, Banner, Date, Description,
          Logo, More, Name, Row1, Row2, Row3, Row4, Row5, btnNo, btnYes, decor, homeAdsRv,
          linearCall, relHeader, relImg, rvMainList, tvCallerRole);
    }
    // Checks run in field order, so only the first missing view is reported: if both Banner and
    // Date are absent, id still holds R.id.Banner and the message names that resource as given by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the non-null guarantee on the fields instead of handing back a holder
    // with null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
