/*
 * Holds typed references to the views of the activity_create_product layout and offers static
 * entry points that build a binding, either by inflating that layout or by wrapping a view that is
 * already inflated. Every inflate and bind overload passes R.layout.activity_create_product to
 * ViewDataBinding. What comes back is a concrete subclass, which finds the views and hands them to
 * the protected constructor. That constructor fills each final field once, so callers read the
 * views directly after inflation. The class declares no variables or observable state of its own.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

/**
 * Abstract so that callers depend only on this type, while a subclass works out where each view
 * sits in the inflated tree and passes it up through the constructor.
 */
public abstract class ActivityCreateProductBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned exactly once in the constructor. A subclass casts one
   * slot of its bindings array to the declared type, so if the layout changes a view's class,
   * construction fails with a ClassCastException.
   */
  @NonNull
  public final ETV_BTN_EMPTY addImage;

  @NonNull
  public final ETV_BTN_EMPTY delAttachedImg;

  @NonNull
  public final ImageView deleteOriginal;

  @NonNull
  public final ImageView deleteSample;

  @NonNull
  public final ImageView imgTikAd;

  @NonNull
  public final ImageView imgTikOriginalFile;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearOriginalFile;

  @NonNull
  public final LinearLayout linearProgressUploadPicture;

  @NonNull
  public final LinearLayout linearProgressUploadSampleAd;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout originalFile;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT productDescription;

  @NonNull
  public final SPIN_STRING productField;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final SPIN_STRING productLesson;

  @NonNull
  public final ETV_NUMBER_RIGHT productPrice;

  @NonNull
  public final SPIN_STRING productStage;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT productTages;

  @NonNull
  public final ETV_STRING_RIGHT productTitle;

  @NonNull
  public final LinearProgressIndicator progressUploadOriginal;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadPicture;

  @NonNull
  public final LinearProgressIndicator progressUploadSample;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadSampleAd;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadSampleOriginalFile;

  @NonNull
  public final LinearLayout sampleFile;

  @NonNull
  public final MaterialButton submitProduct;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final MaterialTextView uploadedOriginName;

  @NonNull
  public final RelativeLayout uploadedOriginal;

  @NonNull
  public final RelativeLayout uploadedSample;

  @NonNull
  public final MaterialTextView uploadedSampleName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; both subclasses
   * shown pass 0. The view arguments come in alphabetical order of field name, not in layout
   * order. Positions must match exactly: swapping two arguments of the same type, such as addImage
   * and delAttachedImg, would still compile but wire the wrong views.
   */
  protected ActivityCreateProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETV_BTN_EMPTY addImage, ETV_BTN_EMPTY delAttachedImg,
      ImageView deleteOriginal, ImageView deleteSample, ImageView imgTikAd,
      ImageView imgTikOriginalFile, CardView kit, LinearLayout linearOriginalFile,
      LinearLayout linearProgressUploadPicture, LinearLayout linearProgressUploadSampleAd,
      NestedScrollView nsv, LinearLayout originalFile, ETV_STRING_MULTI_RIGHT productDescription,
      SPIN_STRING productField, ImageView productImg, SPIN_STRING productLesson,
      ETV_NUMBER_RIGHT productPrice, SPIN_STRING productStage,
      ETV_STRING_MULTI_RIGHT productTages, ETV_STRING_RIGHT productTitle,
      LinearProgressIndicator progressUploadOriginal, ETV_PROGRESS_CIRCLE progressUploadPicture,
      LinearProgressIndicator progressUploadSample, ETV_PROGRESS_CIRCLE progressUploadSampleAd,
      ETV_PROGRESS_CIRCLE progressUploadSampleOriginalFile, LinearLayout sampleFile,
      MaterialButton submitProduct, ETV_TOOLBAR_BACK toolBar,
      MaterialTextView uploadedOriginName, RelativeLayout uploadedOriginal,
      RelativeLayout uploadedSample, MaterialTextView uploadedSampleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.delAttachedImg = delAttachedImg;
    this.deleteOriginal = deleteOriginal;
    this.deleteSample = deleteSample;
    this.imgTikAd = imgTikAd;
    this.imgTikOriginalFile = imgTikOriginalFile;
    this.kit = kit;
    this.linearOriginalFile = linearOriginalFile;
    this.linearProgressUploadPicture = linearProgressUploadPicture;
    this.linearProgressUploadSampleAd = linearProgressUploadSampleAd;
    this.nsv = nsv;
    this.originalFile = originalFile;
    this.productDescription = productDescription;
    this.productField = productField;
    this.productImg = productImg;
    this.productLesson = productLesson;
    this.productPrice = productPrice;
    this.productStage = productStage;
    this.productTages = productTages;
    this.productTitle = productTitle;
    this.progressUploadOriginal = progressUploadOriginal;
    this.progressUploadPicture = progressUploadPicture;
    this.progressUploadSample = progressUploadSample;
    this.progressUploadSampleAd = progressUploadSampleAd;
    this.progressUploadSampleOriginalFile = progressUploadSampleOriginalFile;
    this.sampleFile = sampleFile;
    this.submitProduct = submitProduct;
    this.toolBar = toolBar;
    this.uploadedOriginName = uploadedOriginName;
    this.uploadedOriginal = uploadedOriginal;
    this.uploadedSample = uploadedSample;
    this.uploadedSampleName = uploadedSampleName;
  }

  /**
   * Uses the default component from DataBindingUtil. If root is given and attachToRoot is false,
   * root only supplies layout params to the inflated top view and does not become its parent.
   */
  @NonNull
  public static ActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. inflateInternal inflates R.layout.activity_create_product into a
   * binding, returned as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProductBinding>inflateInternal(inflater, R.layout.activity_create_product, root, attachToRoot, component);
  }

  /**
   * Goes through the overload below with a null parent and attachToRoot false. The result's root
   * is therefore detached, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProductBinding>inflateInternal(inflater, R.layout.activity_create_product, null, false, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones. The layout id lets the binding
   * helper build the matching subclass over the given view.
   */
  public static ActivityCreateProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the ViewDataBinding helper returns the base binding type.
   */
  @Deprecated
  public static ActivityCreateProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateProductBinding)bind(component, view, R.layout.activity_create_product);
  }
}
