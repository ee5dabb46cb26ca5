/*
 * Wraps a person_item layout rooted in a CardView that holds several MaterialTextViews and a
 * CircleImageView. inflate builds the tree from R.layout.person_item and hands the root to bind.
 * bind fetches the eight children one after another and returns a holder only when every one is
 * found. The first miss ends the search with a NullPointerException naming that view's id.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PersonItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView beginDate;

  @NonNull
  public final MaterialTextView beginTime;

  @NonNull
  public final MaterialTextView boughtPackage;

  @NonNull
  public final MaterialTextView callStatus;

  @NonNull
  public final MaterialTextView personField;

  @NonNull
  public final CircleImageView personImg;

  @NonNull
  public final MaterialTextView personInfo;

  @NonNull
  public final MaterialTextView personStage;

  /**
   * Private and called only from bind, so an instance exists only after bind has found every view,
   * and the fields are never null.
   */
  private PersonItemBinding(@NonNull CardView rootView, @NonNull MaterialTextView beginDate,
      @NonNull MaterialTextView beginTime, @NonNull MaterialTextView boughtPackage,
      @NonNull MaterialTextView callStatus, @NonNull MaterialTextView personField,
      @NonNull CircleImageView personImg, @NonNull MaterialTextView personInfo,
      @NonNull MaterialTextView personStage) {
    this.rootView = rootView;
    this.beginDate = beginDate;
    this.beginTime = beginTime;
    this.boughtPackage = boughtPackage;
    this.callStatus = callStatus;
    this.personField = personField;
    this.personImg = personImg;
    this.personInfo = personInfo;
    this.personStage = personStage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, for when the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is done by hand
    // afterwards. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups use the underscored XML ids, such as begin_date, while the fields carry camel-case
      // names. The order here decides which id the error reports when several are absent; for
      // example, begin_time is reported over person_stage.
      id = R.id.begin_date;
      MaterialTextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.begin_time;
      MaterialTextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.bought_package;
      MaterialTextView boughtPackage = ViewBindings.findChildViewById(rootView, id);
      if (boughtPackage == null) {
        break missingId;
      }

      id = R.id.call_status;
      MaterialTextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.person_field;
      MaterialTextView personField = ViewBindings.findChildViewById(rootView, id);
      if (personField == null) {
        break missingId;
      }

      id = R.id.person_img;
      CircleImageView personImg = ViewBindings.findChildViewById(rootView, id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.person_info;
      MaterialTextView personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }

      id = R.id.person_stage;
      MaterialTextView personStage = ViewBindings.findChildViewById(rootView, id);
      if (personStage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, and rootView becomes the holder's
      // root.
      return new PersonItemBinding((CardView) rootView, beginDate, beginTime, boughtPackage,
          callStatus, personField, personImg, personInfo, personStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
