/*
 * Holds typed references to the views of the dialog_filter_school layout, so callers reach them
 * without doing their own lookups. The two inflate methods turn the layout into a view tree and
 * hand its root to bind. bind finds each of the fourteen required child views by id in a fixed
 * order and builds the instance through the private constructor. The first id that cannot be found
 * stops the lookups and raises a NullPointerException naming that id, so a returned binding has
 * every field filled. getRoot returns the CardView that bind received.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_RADIO;
import com.sysaren.utils.spinner.SPIN_STRING;

public final class DialogFilterSchoolBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SPIN_STRING area;

  @NonNull
  public final ETV_RADIO boy;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final SPIN_STRING city;

  @NonNull
  public final ETV_BTN_EMPTY clearFilters;

  @NonNull
  public final ETV_BTN filterAcademies;

  @NonNull
  public final ETV_RADIO girl;

  @NonNull
  public final ETV_RADIO governmentSample;

  @NonNull
  public final ETV_RADIO governmental;

  @NonNull
  public final ETV_RADIO hOmanayi;

  @NonNull
  public final ETV_RADIO nonProfit;

  @NonNull
  public final SPIN_STRING province;

  @NonNull
  public final ETV_RADIO talented;

  @NonNull
  public final ETV_RADIO witness;

  /**
   * Private, so instances come only from bind or inflate, which check that no argument is null
   * before calling it.
   */
  private DialogFilterSchoolBinding(@NonNull CardView rootView, @NonNull SPIN_STRING area,
      @NonNull ETV_RADIO boy, @NonNull ImageView cancel, @NonNull SPIN_STRING city,
      @NonNull ETV_BTN_EMPTY clearFilters, @NonNull ETV_BTN filterAcademies,
      @NonNull ETV_RADIO girl, @NonNull ETV_RADIO governmentSample,
      @NonNull ETV_RADIO governmental, @NonNull ETV_RADIO hOmanayi, @NonNull ETV_RADIO nonProfit,
      @NonNull SPIN_STRING province, @NonNull ETV_RADIO talented, @NonNull ETV_RADIO witness) {
    this.rootView = rootView;
    this.area = area;
    this.boy = boy;
    this.cancel = cancel;
    this.city = city;
    this.clearFilters = clearFilters;
    this.filterAcademies = filterAcademies;
    this.girl = girl;
    this.governmentSample = governmentSample;
    this.governmental = governmental;
    this.hOmanayi = hOmanayi;
    this.nonProfit = nonProfit;
    this.province = province;
    this.talented = talented;
    this.witness = witness;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching. With true, the inflater would return
    // the parent instead of the layout root, and bind would then search the wrong tree. The root
    // is added to the parent by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_filter_school, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSchoolBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break out of the block it still holds the id that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the error. Reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.area;
      SPIN_STRING area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.boy;
      ETV_RADIO boy = ViewBindings.findChildViewById(rootView, id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city;
      SPIN_STRING city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.clearFilters;
      ETV_BTN_EMPTY clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.filterAcademies;
      ETV_BTN filterAcademies = ViewBindings.findChildViewById(rootView, id);
      if (filterAcademies == null) {
        break missingId;
      }

      id = R.id.girl;
      ETV_RADIO girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.governmentSample;
      ETV_RADIO governmentSample = ViewBindings.findChildViewById(rootView, id);
      if (governmentSample == null) {
        break missingId;
      }

      id = R.id.governmental;
      ETV_RADIO governmental = ViewBindings.findChildViewById(rootView, id);
      if (governmental == null) {
        break missingId;
      }

      id = R.id.hOmanayi;
      ETV_RADIO hOmanayi = ViewBindings.findChildViewById(rootView, id);
      if (hOmanayi == null) {
        break missingId;
      }

      id = R.id.nonProfit;
      ETV_RADIO nonProfit = ViewBindings.findChildViewById(rootView, id);
      if (nonProfit == null) {
        break missingId;
      }

      id = R.id.province;
      SPIN_STRING province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.talented;
      ETV_RADIO talented = ViewBindings.findChildViewById(rootView, id);
      if (talented == null) {
        break missingId;
      }

      id = R.id.witness;
      ETV_RADIO witness = ViewBindings.findChildViewById(rootView, id);
      if (witness == null) {
        break missingId;
      }

      return new DialogFilterSchoolBinding((CardView) rootView, area, boy, cancel, city,
          clearFilters, filterAcademies, girl, governmentSample, governmental, hOmanayi, nonProfit,
          province, talented, witness);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the area
    // view is absent, the exception reads "Missing required view with ID: com.sysaren:id/area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
