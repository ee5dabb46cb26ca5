/*
 * Gives typed access to the views of the dialog_filter_academy layout: a CardView root holding
 * twelve named children. These are five ETV_RADIO views, two RadioGroups, two SPIN_STRING views,
 * an ETV_BTN, an ETV_BTN_EMPTY and an ImageView. Callers inflate through the static methods, which
 * build the tree, attach it to a parent only on request and pass it to bind. bind looks the
 * children up one by one in alphabetical id order and throws on the first one absent, so a
 * returned binding always holds all twelve.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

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

public final class DialogFilterAcademyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final RadioGroup genderGroup;

  @NonNull
  public final ETV_RADIO girl;

  @NonNull
  public final ETV_RADIO mixed;

  @NonNull
  public final ETV_RADIO online;

  @NonNull
  public final ETV_RADIO physical;

  @NonNull
  public final SPIN_STRING province;

  @NonNull
  public final RadioGroup typeGroup;

  private DialogFilterAcademyBinding(@NonNull CardView rootView, @NonNull ETV_RADIO boy,
      @NonNull ImageView cancel, @NonNull SPIN_STRING city,
      @NonNull ETV_BTN_EMPTY clearFilters, @NonNull ETV_BTN filterAcademies,
      @NonNull RadioGroup genderGroup, @NonNull ETV_RADIO girl, @NonNull ETV_RADIO mixed,
      @NonNull ETV_RADIO online, @NonNull ETV_RADIO physical, @NonNull SPIN_STRING province,
      @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.boy = boy;
    this.cancel = cancel;
    this.city = city;
    this.clearFilters = clearFilters;
    this.filterAcademies = filterAcademies;
    this.genderGroup = genderGroup;
    this.girl = girl;
    this.mixed = mixed;
    this.online = online;
    this.physical = physical;
    this.province = province;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent only supplies layout params here, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_filter_academy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterAcademyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.boy;
      // Each assignment casts the found view to the field's type. A layout view of another class
      // under the same id throws ClassCastException rather than reaching the missing-id error.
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
      // city and province are found independently. Neither lookup depends on the other, and both
      // must exist for bind to succeed.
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

      id = R.id.genderGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.girl;
      ETV_RADIO girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.mixed;
      ETV_RADIO mixed = ViewBindings.findChildViewById(rootView, id);
      if (mixed == null) {
        break missingId;
      }

      id = R.id.online;
      ETV_RADIO online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.physical;
      ETV_RADIO physical = ViewBindings.findChildViewById(rootView, id);
      if (physical == null) {
        break missingId;
      }

      id = R.id.province;
      SPIN_STRING province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.typeGroup;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The constructor stores the views as given, with no further
      // checks.
      return new DialogFilterAcademyBinding((CardView) rootView, boy, cancel, city, clearFilters,
          filterAcademies, genderGroup, girl, mixed, online, physical, province, typeGroup);
    }
    // Example: with every view present except province, id was last set to R.id.province, so the
    // exception names that id even though typeGroup was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
