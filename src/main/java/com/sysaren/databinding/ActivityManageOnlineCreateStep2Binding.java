/*
 * Holds final references to the 40 views of the activity_manage_online_create_step2 layout and
 * creates them by inflating that layout or by binding to an inflated top view. Besides the
 * spinners, preview cards, progress circles and ETV_ widgets that
 * ActivityManageOnlineCreateStep1Binding also declares, it adds further views. These are an
 * AppBarLayout with a CollapsingToolbarLayout, a SwipeRefreshLayout, a RecyclerView, a
 * NestedScrollView, MaterialTextView labels and ETV_BTN_EMPTY buttons. Every inflate and bind
 * overload passes R.layout.activity_manage_online_create_step2 to ViewDataBinding, with
 * DataBindingUtil's default component when none is given.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

/**
 * Many field names and types match ActivityManageOnlineCreateStep1Binding, but the two classes
 * share only ViewDataBinding as a supertype, so code written against one cannot take the other.
 * Step2 has no crdvUploadCover, crdvUploadVideoView, imgErrorUploadImage or imgErrorUploadVideo
 * fields.
 */
public abstract class ActivityManageOnlineCreateStep2Binding extends ViewDataBinding {
  @NonNull
  public final SPIN_STRING SpingFields;

  @NonNull
  public final SPIN_STRING SpingStages;

  /**
   * appbar and collapsingToolbar are Material components. A CollapsingToolbarLayout reacts to
   * scrolling only when it is a direct child of an AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * btnCancel and btnDelete are ETV_BTN_EMPTY, while btnConfirm and submit are ETV_BTN, so code
   * handling all four buttons has to deal with two types.
   */
  @NonNull
  public final ETV_BTN_EMPTY btnCancel;

  @NonNull
  public final ETV_BTN btnConfirm;

  @NonNull
  public final ETV_BTN_EMPTY btnDelete;

  @NonNull
  public final FrameLayout btnEditCoverView;

  @NonNull
  public final FrameLayout btnEditVideoView;

  @NonNull
  public final CardView cardviewDescriptions;

  @NonNull
  public final CardView cardviewImageShow;

  @NonNull
  public final CardView cardviewSessions;

  @NonNull
  public final CardView cardviewVideoShow;

  @NonNull
  public final MaterialTextView closeMore;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout crdvPlayVideo;

  /**
   * dorePrice is the only ETV_NUMBER_RIGHT here. The other ETV_ fields ending in RIGHT are
   * ETV_STRING_RIGHT or ETV_STRING_MULTI_RIGHT.
   */
  @NonNull
  public final ETV_NUMBER_RIGHT dorePrice;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT etvHeaders;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final FrameLayout frmFakeShow;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgImageCancel;

  @NonNull
  public final ImageView imgVideoCancel;

  @NonNull
  public final CardView kit;

  @NonNull
  public final MaterialTextView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedDescription;

  @NonNull
  public final ETV_NODATA noRow;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadImage;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadVideo;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT questionCaption;

  /**
   * A SwipeRefreshLayout keeps its spinner showing after a user pull until setRefreshing(false) is
   * called, so whoever handles its refresh listener has to stop it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A RecyclerView shows no items until a LayoutManager and an adapter are set, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final ETV_STRING_RIGHT subjectCourse;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MaterialTextView tvReject;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final ImageView videoView;

  /**
   * Takes the 40 views in the same ASCII order as the fields, with capitalised ids first. A caller
   * must keep exactly this order, or views of one type land in another's field.
   */
  protected ActivityManageOnlineCreateStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SPIN_STRING SpingFields, SPIN_STRING SpingStages, AppBarLayout appbar,
      ETV_BTN_EMPTY btnCancel, ETV_BTN btnConfirm, ETV_BTN_EMPTY btnDelete,
      FrameLayout btnEditCoverView, FrameLayout btnEditVideoView, CardView cardviewDescriptions,
      CardView cardviewImageShow, CardView cardviewSessions, CardView cardviewVideoShow,
      MaterialTextView closeMore, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout crdvPlayVideo, ETV_NUMBER_RIGHT dorePrice, TextView duration,
      ETV_STRING_MULTI_RIGHT etvHeaders, FrameLayout frm, FrameLayout frmFakeShow,
      ImageView imgCover, ImageView imgImageCancel, ImageView imgVideoCancel, CardView kit,
      MaterialTextView more, TextView name, NestedScrollView nestedDescription, ETV_NODATA noRow,
      ETV_PROGRESS_CIRCLE progressUploadImage, ETV_PROGRESS_CIRCLE progressUploadVideo,
      ETV_STRING_MULTI_RIGHT questionCaption, SwipeRefreshLayout refreshLayout,
      RecyclerView rvSession, ETV_STRING_RIGHT subjectCourse, ETV_BTN submit,
      ETV_TOOLBAR_BACK toolBar, TextView tvDesc, MaterialTextView tvReject, TextView tvSession,
      ImageView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SpingFields = SpingFields;
    this.SpingStages = SpingStages;
    this.appbar = appbar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnEditCoverView = btnEditCoverView;
    this.btnEditVideoView = btnEditVideoView;
    this.cardviewDescriptions = cardviewDescriptions;
    this.cardviewImageShow = cardviewImageShow;
    this.cardviewSessions = cardviewSessions;
    this.cardviewVideoShow = cardviewVideoShow;
    this.closeMore = closeMore;
    this.collapsingToolbar = collapsingToolbar;
    this.crdvPlayVideo = crdvPlayVideo;
    this.dorePrice = dorePrice;
    this.duration = duration;
    this.etvHeaders = etvHeaders;
    this.frm = frm;
    this.frmFakeShow = frmFakeShow;
    this.imgCover = imgCover;
    this.imgImageCancel = imgImageCancel;
    this.imgVideoCancel = imgVideoCancel;
    this.kit = kit;
    this.more = more;
    this.name = name;
    this.nestedDescription = nestedDescription;
    this.noRow = noRow;
    this.progressUploadImage = progressUploadImage;
    this.progressUploadVideo = progressUploadVideo;
    this.questionCaption = questionCaption;
    this.refreshLayout = refreshLayout;
    this.rvSession = rvSession;
    this.subjectCourse = subjectCourse;
    this.submit = submit;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvReject = tvReject;
    this.tvSession = tvSession;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityManageOnlineCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The top view gets layout parameters from root when root is not null, and is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityManageOnlineCreateStep2Binding>inflateInternal(inflater, R.layout.activity_manage_online_create_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageOnlineCreateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root view stays detached until the caller adds it, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityManageOnlineCreateStep2Binding>inflateInternal(inflater, R.layout.activity_manage_online_create_step2, null, false, component);
  }

  public static ActivityManageOnlineCreateStep2Binding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageOnlineCreateStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (ActivityManageOnlineCreateStep2Binding)bind(component, view, R.layout.activity_manage_online_create_step2);
  }
}
