/*
 * Declares an abstract data-binding base for the new-session layout, with one public final field
 * for each view that has an id. The static inflate and bind methods only pass the layout id to
 * ViewDataBinding. The data-binding framework then creates the concrete subclass generated for
 * that layout, which fills these fields through the protected constructor. The non-deprecated
 * overloads differ from the deprecated ones only in supplying DataBindingUtil's default component.
 * Callers hold this abstract type, so nothing they do depends on how the subclass maps the views.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityCreateNewSessionBinding extends ViewDataBinding {
  @NonNull
  public final ETV_STRING_MULTI_RIGHT desc;

  /**
   * The one view that the generated subclass gives a click listener, set on its first binding
   * pass.
   */
  @NonNull
  public final TextView disableCover;

  @NonNull
  public final ImageView imgTikImage;

  @NonNull
  public final ImageView imgTikVideo;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadImage;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadPdf;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadVideo;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final ETV_STRING_RIGHT title;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final LinearLayout uploadImage;

  @NonNull
  public final MaterialCardView uploadPdf;

  @NonNull
  public final MaterialCardView uploadVideo;

  @NonNull
  public final MaterialCardView uploadedPdfs;

  /**
   * Arguments arrive in field-declaration order, not layout order; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ActivityCreateNewSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_STRING_MULTI_RIGHT desc, TextView disableCover, ImageView imgTikImage,
      ImageView imgTikVideo, CardView kit, ETV_PROGRESS_CIRCLE progressUploadImage,
      ETV_PROGRESS_CIRCLE progressUploadPdf, ETV_PROGRESS_CIRCLE progressUploadVideo,
      RecyclerView rvFile, ETV_BTN submit, ETV_STRING_RIGHT title, ETV_TOOLBAR_BACK toolBar,
      LinearLayout uploadImage, MaterialCardView uploadPdf, MaterialCardView uploadVideo,
      MaterialCardView uploadedPdfs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.disableCover = disableCover;
    this.imgTikImage = imgTikImage;
    this.imgTikVideo = imgTikVideo;
    this.kit = kit;
    this.progressUploadImage = progressUploadImage;
    this.progressUploadPdf = progressUploadPdf;
    this.progressUploadVideo = progressUploadVideo;
    this.rvFile = rvFile;
    this.submit = submit;
    this.title = title;
    this.toolBar = toolBar;
    this.uploadImage = uploadImage;
    this.uploadPdf = uploadPdf;
    this.uploadVideo = uploadVideo;
    this.uploadedPdfs = uploadedPdfs;
  }

  @NonNull
  public static ActivityCreateNewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches what DataBindingUtil would produce for
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_create_new_session and returns the binding created for it;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCreateNewSessionBinding>inflateInternal(inflater, R.layout.activity_create_new_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, through the overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityCreateNewSessionBinding>inflateInternal(inflater, R.layout.activity_create_new_session, null, false, component);
  }

  public static ActivityCreateNewSessionBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one set by setContentView, instead of building
    // a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNewSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_create_new_session, whose binding
    // class is this one.
    return (ActivityCreateNewSessionBinding)bind(component, view, R.layout.activity_create_new_session);
  }
}
