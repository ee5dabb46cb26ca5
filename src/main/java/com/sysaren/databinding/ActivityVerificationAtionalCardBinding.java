/*
 * Defines typed fields for the fourteen views of the activity_verification_ational_card layout.
 * These include CardView containers, ImageView and TextView views, and several com.sysaren.utils
 * widgets such as ETV_BTN and ETV_PROGRESS_CIRCLE. ActivityVerificationAtionalCardBindingImpl is a
 * subclass that reads those views out of a mapped array and passes them to the constructor here.
 * inflate goes through inflateInternal and bind goes through the base bind, both with
 * R.layout.activity_verification_ational_card. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityVerificationAtionalCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnEditCoverView;

  @NonNull
  public final ETV_BTN_EMPTY cancelCheck;

  @NonNull
  public final CardView cardviewImageShow;

  @NonNull
  public final CardView crdvUploadCover;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgErrorUploadImage;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noRow;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadImage;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final TextView titleCard;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvReason;

  /**
   * Four CardView, three ImageView and two TextView parameters share types, so only their position
   * keeps them apart. A swapped argument compiles but binds the wrong view.
   */
  protected ActivityVerificationAtionalCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnEditCoverView, ETV_BTN_EMPTY cancelCheck,
      CardView cardviewImageShow, CardView crdvUploadCover, ImageView imgClear, ImageView imgCover,
      ImageView imgErrorUploadImage, CardView kit, ETV_NODATA noRow,
      ETV_PROGRESS_CIRCLE progressUploadImage, ETV_BTN submit, TextView titleCard,
      ETV_TOOLBAR_BACK toolBar, TextView tvReason) {
    // The subclass passes 0 as the local field count, matching its onFieldChange, which watches
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditCoverView = btnEditCoverView;
    this.cancelCheck = cancelCheck;
    this.cardviewImageShow = cardviewImageShow;
    this.crdvUploadCover = crdvUploadCover;
    this.imgClear = imgClear;
    this.imgCover = imgCover;
    this.imgErrorUploadImage = imgErrorUploadImage;
    this.kit = kit;
    this.noRow = noRow;
    this.progressUploadImage = progressUploadImage;
    this.submit = submit;
    this.titleCard = titleCard;
    this.toolBar = toolBar;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ActivityVerificationAtionalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationAtionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationAtionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params. attachToRoot true also inserts the tree into it.
    return ViewDataBinding.<ActivityVerificationAtionalCardBinding>inflateInternal(inflater, R.layout.activity_verification_ational_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationAtionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationAtionalCardBinding>inflateInternal(inflater, R.layout.activity_verification_ational_card, null, false, component);
  }

  public static ActivityVerificationAtionalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationAtionalCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires view to be this layout's root, because the layout id determines which class the
    // cast receives.
    return (ActivityVerificationAtionalCardBinding)bind(component, view, R.layout.activity_verification_ational_card);
  }
}
