/*
 * Exposes the views of the activity_academy_create layout as typed, non-null final fields, and
 * offers static factories that either inflate that layout or bind a root that was already
 * inflated. The subclass ActivityAcademyCreateBindingImpl finds each view and passes it to the
 * protected constructor. Callers then reach the form's text inputs, dropdowns, radio groups, image
 * controls and submit button through one object instead of repeated findViewById lookups.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAcademyCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView academyImg;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final RelativeLayout addLogo;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final AutoCompleteTextView area;

  @NonNull
  public final RadioButton boy;

  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final TextView delAttachedImg;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton girl;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final CardView kit;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextInputEditText manager;

  @NonNull
  public final RadioButton mixed;

  /**
   * The scroll view is the layout root: the implementation fills this field from bindings[0], the
   * slot mapBindings reserves for the root.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RadioButton online;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final RadioButton physical;

  @NonNull
  public final CircularProgressIndicator progressUploadPicture;

  @NonNull
  public final AutoCompleteTextView province;

  @NonNull
  public final TextInputEditText site;

  @NonNull
  public final TextInputEditText startYear;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order, and each one is
   * stored by position. A subclass must pass every view in exactly this place. Swapping two views
   * of the same type, such as the RadioButtons boy and girl, still compiles but binds the wrong
   * widget.
   */
  protected ActivityAcademyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView academyImg, LinearLayout addImage, RelativeLayout addLogo,
      TextInputEditText address, AutoCompleteTextView area, RadioButton boy,
      AutoCompleteTextView city, TextView delAttachedImg, TextInputEditText description,
      RadioGroup genderGroup, RadioButton girl, ImageView imgPlus, CardView kit, CircleImageView logo,
      TextInputEditText manager, RadioButton mixed, NestedScrollView nsv, RadioButton online,
      TextInputEditText phone, RadioButton physical, CircularProgressIndicator progressUploadPicture,
      AutoCompleteTextView province, TextInputEditText site, TextInputEditText startYear,
      MaterialButton submit, TextInputEditText title, ETV_TOOLBAR_BACK toolBar,
      RadioGroup typeGroup) {
    // The base class receives the binding component, the root view and the number of observed
    // local fields before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.academyImg = academyImg;
    this.addImage = addImage;
    this.addLogo = addLogo;
    this.address = address;
    this.area = area;
    this.boy = boy;
    this.city = city;
    this.delAttachedImg = delAttachedImg;
    this.description = description;
    this.genderGroup = genderGroup;
    this.girl = girl;
    this.imgPlus = imgPlus;
    this.kit = kit;
    this.logo = logo;
    this.manager = manager;
    this.mixed = mixed;
    this.nsv = nsv;
    this.online = online;
    this.phone = phone;
    this.physical = physical;
    this.progressUploadPicture = progressUploadPicture;
    this.province = province;
    this.site = site;
    this.startYear = startYear;
    this.submit = submit;
    this.title = title;
    this.toolBar = toolBar;
    this.typeGroup = typeGroup;
  }

  /**
   * Uses DataBindingUtil's default component. LayoutInflater rules apply: with attachToRoot true
   * the inflated tree is added to root, otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAcademyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcademyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_academy_create and returns the binding the library creates for
    // that layout, typed through the explicit type argument.
    return ViewDataBinding.<ActivityAcademyCreateBinding>inflateInternal(inflater, R.layout.activity_academy_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAcademyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcademyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAcademyCreateBinding>inflateInternal(inflater, R.layout.activity_academy_create, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_academy_create. The view should be that layout's
   * root so the library can match it to this binding type.
   */
  public static ActivityAcademyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcademyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds because the layout id passed selects
    // this binding type.
    return (ActivityAcademyCreateBinding)bind(component, view, R.layout.activity_academy_create);
  }
}
