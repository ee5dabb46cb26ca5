/*
 * Declares typed handles to the school creation form views that have ids, plus the static
 * factories that return them. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores each in a public final field. inflate turns the activity_school_create
 * resource into views, and bind wraps views that are already inflated; both go through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default, and the
 * overloads that take a component are marked deprecated.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are declared and assigned in alphabetical order of their names, which is also the order
 * the constructor expects its arguments.
 */
public abstract class ActivitySchoolCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView academyImg;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final RelativeLayout addLogo;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText area;

  @NonNull
  public final RadioButton boy;

  @NonNull
  public final TextInputEditText buffetCount;

  /**
   * city, district and province are AutoCompleteTextView rather than TextInputEditText, so they
   * can take an adapter of suggestions as well as typed text.
   */
  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final TextInputEditText classCount;

  @NonNull
  public final TextInputEditText computerSalonCount;

  @NonNull
  public final TextInputEditText conferenceRoomCount;

  @NonNull
  public final TextView delAttachedImg;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputEditText dinningSalonCount;

  @NonNull
  public final AutoCompleteTextView district;

  /**
   * districtHolder is the TextInputLayout container rather than a text field, so layout-level
   * features such as hint and error are set through it.
   */
  @NonNull
  public final TextInputLayout districtHolder;

  @NonNull
  public final TextInputEditText floorCount;

  /**
   * genderGroup and typeGroup are RadioGroup containers. The RadioButton fields are separate
   * handles, and which group holds each button is fixed by the layout, not here.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton girl;

  @NonNull
  public final RadioButton governmentSample;

  @NonNull
  public final RadioButton governmental;

  @NonNull
  public final RadioButton hOmanayi;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextInputEditText laboratoryCount;

  @NonNull
  public final TextInputEditText libraryCount;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextInputEditText manager;

  @NonNull
  public final RadioButton nonProfit;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText prayerRoomCount;

  @NonNull
  public final CircularProgressIndicator progressUploadPicture;

  @NonNull
  public final AutoCompleteTextView province;

  @NonNull
  public final TextInputEditText site;

  @NonNull
  public final TextInputEditText smartClassCount;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextInputEditText stadiumCount;

  @NonNull
  public final TextInputEditText startYear;

  @NonNull
  public final TextInputEditText studentCount;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final RadioButton talented;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextInputEditText wcCount;

  @NonNull
  public final RadioButton witness;

  @NonNull
  public final TextInputEditText yard;

  /**
   * The argument order must match the subclass's casts exactly. Many parameters share the type
   * TextInputEditText, so swapping two of them still compiles and runs but stores the wrong view
   * in each field.
   */
  protected ActivitySchoolCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView academyImg, LinearLayout addImage, RelativeLayout addLogo, TextInputEditText address,
      TextInputEditText area, RadioButton boy, TextInputEditText buffetCount,
      AutoCompleteTextView city, TextInputEditText classCount, TextInputEditText computerSalonCount,
      TextInputEditText conferenceRoomCount, TextView delAttachedImg, TextInputEditText description,
      TextInputEditText dinningSalonCount, AutoCompleteTextView district,
      TextInputLayout districtHolder, TextInputEditText floorCount, RadioGroup genderGroup,
      RadioButton girl, RadioButton governmentSample, RadioButton governmental, RadioButton hOmanayi,
      ImageView imgPlus, CardView kit, TextInputEditText laboratoryCount,
      TextInputEditText libraryCount, CircleImageView logo, TextInputEditText manager,
      RadioButton nonProfit, NestedScrollView nsv, TextInputEditText phone,
      TextInputEditText prayerRoomCount, CircularProgressIndicator progressUploadPicture,
      AutoCompleteTextView province, TextInputEditText site, TextInputEditText smartClassCount,
      SwipeRefreshLayout srl, TextInputEditText stadiumCount, TextInputEditText startYear,
      TextInputEditText studentCount, MaterialButton submit, RadioButton talented,
      TextInputEditText title, ETV_TOOLBAR_BACK toolBar, RadioGroup typeGroup,
      TextInputEditText wcCount, RadioButton witness, TextInputEditText yard) {
    // The base class receives the component, root and local field count first; the assignments
    // after it only copy the references passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.academyImg = academyImg;
    this.addImage = addImage;
    this.addLogo = addLogo;
    this.address = address;
    this.area = area;
    this.boy = boy;
    this.buffetCount = buffetCount;
    this.city = city;
    this.classCount = classCount;
    this.computerSalonCount = computerSalonCount;
    this.conferenceRoomCount = conferenceRoomCount;
    this.delAttachedImg = delAttachedImg;
    this.description = description;
    this.dinningSalonCount = dinningSalonCount;
    this.district = district;
    this.districtHolder = districtHolder;
    this.floorCount = floorCount;
    this.genderGroup = genderGroup;
    this.girl = girl;
    this.governmentSample = governmentSample;
    this.governmental = governmental;
    this.hOmanayi = hOmanayi;
    this.imgPlus = imgPlus;
    this.kit = kit;
    this.laboratoryCount = laboratoryCount;
    this.libraryCount = libraryCount;
    this.logo = logo;
    this.manager = manager;
    this.nonProfit = nonProfit;
    this.nsv = nsv;
    this.phone = phone;
    this.prayerRoomCount = prayerRoomCount;
    this.progressUploadPicture = progressUploadPicture;
    this.province = province;
    this.site = site;
    this.smartClassCount = smartClassCount;
    this.srl = srl;
    this.stadiumCount = stadiumCount;
    this.startYear = startYear;
    this.studentCount = studentCount;
    this.submit = submit;
    this.talented = talented;
    this.title = title;
    this.toolBar = toolBar;
    this.typeGroup = typeGroup;
    this.wcCount = wcCount;
    this.witness = witness;
    this.yard = yard;
  }

  /**
   * Delegates with the default component; with attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static ActivitySchoolCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the work: the library inflates activity_school_create and creates the
   * binding registered for it. The component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolCreateBinding>inflateInternal(inflater, R.layout.activity_school_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivitySchoolCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the root's layout_ attributes do not become layout
   * params until the caller adds the view to a parent.
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolCreateBinding>inflateInternal(inflater, R.layout.activity_school_create, null, false, component);
  }

  /**
   * For a tree already inflated from activity_school_create, using the default component.
   */
  @NonNull
  public static ActivitySchoolCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding for activity_school_create; a view that
   * is not the root of that layout cannot give one.
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolCreateBinding)bind(component, view, R.layout.activity_school_create);
  }
}
