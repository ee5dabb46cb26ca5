/*
 * Declares typed handles for the views of the activity_manage_online_show layout, together with
 * static factories that inflate or bind that layout. A subclass's constructor receives the views
 * found while mapping the layout and hands them to the protected constructor here, which stores
 * each one in a public final field that never changes afterwards. Callers reach the views only
 * through these fields, so renaming or retyping one changes what every caller of the binding
 * compiles against.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityManageOnlineShowBinding extends ViewDataBinding {
  /**
   * Named with a capital, so it sorts ahead of all lower-case names and comes first in the
   * constructor's parameter list.
   */
  @NonNull
  public final ImageView Verify;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A circular image view type from a separate library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ETV_BTN buyCourse;

  @NonNull
  public final CardView cardviewDescriptions;

  @NonNull
  public final CardView cardviewImageShow;

  @NonNull
  public final CardView cardviewReport;

  @NonNull
  public final CardView cardviewSessions;

  @NonNull
  public final CardView cardviewVideoShow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * One of two number-and-stars pairs; the other is onlineCourseRateNumber with
   * onlineCourseRateStar, and each field is a distinct view with its own state.
   */
  @NonNull
  public final MaterialTextView courseRateNumber;

  @NonNull
  public final RatingBar courseRateStar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView field;

  @NonNull
  public final ETV_BTN_EMPTY follow;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TextView headers;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final CardView kit;

  /**
   * The four LinearLayout fields (linearFields, linearHeaders, linearStages, linearUserInfo) keep
   * their concrete type, so callers can change orientation or add children without a cast.
   */
  @NonNull
  public final LinearLayout linearFields;

  @NonNull
  public final LinearLayout linearHeaders;

  @NonNull
  public final LinearLayout linearStages;

  @NonNull
  public final LinearLayout linearUserInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedDescription;

  @NonNull
  public final NestedScrollView nestedReports;

  @NonNull
  public final ETV_NODATA noRow;

  @NonNull
  public final MaterialTextView onlineCourseRateNumber;

  @NonNull
  public final RatingBar onlineCourseRateStar;

  @NonNull
  public final MaterialTextView paymentCount;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView price;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rowField, rowHeaders and rowStage are typed only as View, so only View methods such as
   * setVisibility are reachable without a cast; a narrower type would need the same change in the
   * constructor.
   */
  @NonNull
  public final View rowField;

  @NonNull
  public final View rowHeaders;

  @NonNull
  public final View rowStage;

  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final ETV_BTN setCourseRate;

  @NonNull
  public final ImageView share;

  @NonNull
  public final MaterialTextView shareCount;

  @NonNull
  public final MaterialTextView showCourseComment;

  @NonNull
  public final ImageView showReport;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final MaterialTextView tvStatusBuy;

  /**
   * Declared as an ImageView, so only ImageView methods are reachable through it.
   */
  @NonNull
  public final ImageView videoView;

  /**
   * Parameters run in sorted name order with capitals first, matching the field order, and each is
   * stored unchanged in the field of the same name; _localFieldCount goes to the base class as the
   * number of observable fields a subclass tracks. Since the arguments are positional and many
   * share a type, swapping two TextView or CardView arguments still compiles but binds the wrong
   * views.
   */
  protected ActivityManageOnlineShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Verify, AppBarLayout appbar, CircleImageView avatar,
      ETV_BTN buyCourse, CardView cardviewDescriptions, CardView cardviewImageShow,
      CardView cardviewReport, CardView cardviewSessions, CardView cardviewVideoShow,
      CollapsingToolbarLayout collapsingToolbar, MaterialTextView courseRateNumber,
      RatingBar courseRateStar, TextView desc, TextView duration, TextView field,
      ETV_BTN_EMPTY follow, FrameLayout frm, TextView headers, ImageView imgCover, CardView kit,
      LinearLayout linearFields, LinearLayout linearHeaders, LinearLayout linearStages,
      LinearLayout linearUserInfo, TextView name, NestedScrollView nestedDescription,
      NestedScrollView nestedReports, ETV_NODATA noRow, MaterialTextView onlineCourseRateNumber,
      RatingBar onlineCourseRateStar, MaterialTextView paymentCount, TextView personName,
      TextView price, SwipeRefreshLayout refreshLayout, View rowField, View rowHeaders,
      View rowStage, RecyclerView rvSession, ETV_BTN setCourseRate, ImageView share,
      MaterialTextView shareCount, MaterialTextView showCourseComment, ImageView showReport,
      TextView stage, TextView title, ETV_TOOLBAR_BACK toolBar, TextView tvDesc, TextView tvReport,
      TextView tvSession, MaterialTextView tvStatusBuy, ImageView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Verify = Verify;
    this.appbar = appbar;
    this.avatar = avatar;
    this.buyCourse = buyCourse;
    this.cardviewDescriptions = cardviewDescriptions;
    this.cardviewImageShow = cardviewImageShow;
    this.cardviewReport = cardviewReport;
    this.cardviewSessions = cardviewSessions;
    this.cardviewVideoShow = cardviewVideoShow;
    this.collapsingToolbar = collapsingToolbar;
    this.courseRateNumber = courseRateNumber;
    this.courseRateStar = courseRateStar;
    this.desc = desc;
    this.duration = duration;
    this.field = field;
    this.follow = follow;
    this.frm = frm;
    this.headers = headers;
    this.imgCover = imgCover;
    this.kit = kit;
    this.linearFields = linearFields;
    this.linearHeaders = linearHeaders;
    this.linearStages = linearStages;
    this.linearUserInfo = linearUserInfo;
    this.name = name;
    this.nestedDescription = nestedDescription;
    this.nestedReports = nestedReports;
    this.noRow = noRow;
    this.onlineCourseRateNumber = onlineCourseRateNumber;
    this.onlineCourseRateStar = onlineCourseRateStar;
    this.paymentCount = paymentCount;
    this.personName = personName;
    this.price = price;
    this.refreshLayout = refreshLayout;
    this.rowField = rowField;
    this.rowHeaders = rowHeaders;
    this.rowStage = rowStage;
    this.rvSession = rvSession;
    this.setCourseRate = setCourseRate;
    this.share = share;
    this.shareCount = shareCount;
    this.showCourseComment = showCourseComment;
    this.showReport = showReport;
    this.stage = stage;
    this.title = title;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvReport = tvReport;
    this.tvSession = tvSession;
    this.tvStatusBuy = tvStatusBuy;
    this.videoView = videoView;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated tree is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityManageOnlineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component are marked deprecated; all four inflate forms reach
   * inflateInternal with the activity_manage_online_show layout.
   */
  @Deprecated
  @NonNull
  public static ActivityManageOnlineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_online_show, root, attachToRoot, component);
  }

  /**
   * No parent: the returned root is detached and must be attached by the caller, for instance as
   * an activity's content view.
   */
  @NonNull
  public static ActivityManageOnlineShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageOnlineShowBinding>inflateInternal(inflater, R.layout.activity_manage_online_show, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_manage_online_show layout; the result is cast to
   * this type.
   */
  public static ActivityManageOnlineShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageOnlineShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManageOnlineShowBinding)bind(component, view, R.layout.activity_manage_online_show);
  }
}
