/*
 * Holds final references to the 24 views of the activity_manage_online_create_step1 layout. These
 * include two SPIN_STRING spinners, CardView, FrameLayout and ImageView containers, two
 * ETV_PROGRESS_CIRCLE views and several ETV_ widgets. Callers get an instance through inflate,
 * which builds the tree from R.layout.activity_manage_online_create_step1, or through bind on an
 * existing top view. Both paths return the binding cast to this type.
 * ActivityManageOnlineCreateStep1BindingImpl fills every field through the protected constructor
 * with the views it located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

public abstract class ActivityManageOnlineCreateStep1Binding extends ViewDataBinding {
  /**
   * Fields are sorted by id in ASCII order, so the capitalised SpingFields and SpingStages come
   * before the lowercase ids. The constructor parameters keep the same order, which
   * ActivityManageOnlineCreateStep1BindingImpl follows when it passes bindings[20] and then
   * bindings[19].
   */
  @NonNull
  public final SPIN_STRING SpingFields;

  @NonNull
  public final SPIN_STRING SpingStages;

  @NonNull
  public final FrameLayout btnEditCoverView;

  @NonNull
  public final FrameLayout btnEditVideoView;

  @NonNull
  public final CardView cardviewImageShow;

  @NonNull
  public final CardView cardviewVideoShow;

  @NonNull
  public final FrameLayout crdvPlayVideo;

  @NonNull
  public final FrameLayout crdvUploadCover;

  @NonNull
  public final FrameLayout crdvUploadVideoView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgErrorUploadImage;

  @NonNull
  public final ImageView imgErrorUploadVideo;

  @NonNull
  public final ImageView imgImageCancel;

  @NonNull
  public final ImageView imgVideoCancel;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView name;

  @NonNull
  public final ETV_NODATA noRow;

  /**
   * progressUploadImage and progressUploadVideo come from the ids progress_upload_image and
   * progress_upload_video, and noRow comes from no_row. Underscored ids become camel case in field
   * names.
   */
  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadImage;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadVideo;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT questionCaption;

  @NonNull
  public final ETV_STRING_RIGHT subjectCourse;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final ImageView videoView;

  /**
   * Each view parameter is stored unchanged in its field, and _localFieldCount goes to the base
   * class. ActivityManageOnlineCreateStep1BindingImpl passes 0 because this layout observes no
   * fields.
   */
  protected ActivityManageOnlineCreateStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SPIN_STRING SpingFields, SPIN_STRING SpingStages,
      FrameLayout btnEditCoverView, FrameLayout btnEditVideoView, CardView cardviewImageShow,
      CardView cardviewVideoShow, FrameLayout crdvPlayVideo, FrameLayout crdvUploadCover,
      FrameLayout crdvUploadVideoView, ImageView imgCover, ImageView imgErrorUploadImage,
      ImageView imgErrorUploadVideo, ImageView imgImageCancel, ImageView imgVideoCancel,
      CardView kit, TextView name, ETV_NODATA noRow, ETV_PROGRESS_CIRCLE progressUploadImage,
      ETV_PROGRESS_CIRCLE progressUploadVideo, ETV_STRING_MULTI_RIGHT questionCaption,
      ETV_STRING_RIGHT subjectCourse, ETV_BTN submit, ETV_TOOLBAR_BACK toolBar,
      ImageView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SpingFields = SpingFields;
    this.SpingStages = SpingStages;
    this.btnEditCoverView = btnEditCoverView;
    this.btnEditVideoView = btnEditVideoView;
    this.cardviewImageShow = cardviewImageShow;
    this.cardviewVideoShow = cardviewVideoShow;
    this.crdvPlayVideo = crdvPlayVideo;
    this.crdvUploadCover = crdvUploadCover;
    this.crdvUploadVideoView = crdvUploadVideoView;
    this.imgCover = imgCover;
    this.imgErrorUploadImage = imgErrorUploadImage;
    this.imgErrorUploadVideo = imgErrorUploadVideo;
    this.imgImageCancel = imgImageCancel;
    this.imgVideoCancel = imgVideoCancel;
    this.kit = kit;
    this.name = name;
    this.noRow = noRow;
    this.progressUploadImage = progressUploadImage;
    this.progressUploadVideo = progressUploadVideo;
    this.questionCaption = questionCaption;
    this.subjectCourse = subjectCourse;
    this.submit = submit;
    this.toolBar = toolBar;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityManageOnlineCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this type. If root is
    // null, attachToRoot has no effect and the tree stays detached.
    return ViewDataBinding.<ActivityManageOnlineCreateStep1Binding>inflateInternal(inflater, R.layout.activity_manage_online_create_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageOnlineCreateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageOnlineCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view stays detached until the caller adds it, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityManageOnlineCreateStep1Binding>inflateInternal(inflater, R.layout.activity_manage_online_create_step1, null, false, component);
  }

  public static ActivityManageOnlineCreateStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageOnlineCreateStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the top view of a tree inflated from this layout. The layout id passed
    // here selects which binding the base class creates for it.
    return (ActivityManageOnlineCreateStep1Binding)bind(component, view, R.layout.activity_manage_online_create_step1);
  }
}
