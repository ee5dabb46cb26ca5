/*
 * Holds typed references to the views of the frg_profile_school layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument fetch the default binding component and delegate to the overloads
 * that take one. Those pass R.layout.frg_profile_school to the data binding base class, which
 * builds the binding object. A subclass supplies every view through the protected constructor, so
 * callers only read the public final fields after a factory returns.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FrgProfileSchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView Name;

  @NonNull
  public final CircleImageView PersonImage;

  @NonNull
  public final ImageView Verify;

  @NonNull
  public final ETV_BTN_EMPTY btnEditProfile;

  @NonNull
  public final FrameLayout linearBase;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final MaterialTextView more;

  @NonNull
  public final MaterialTextView moreClose;

  @NonNull
  public final View row;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvSemat;

  /**
   * Each view argument goes into its same-named final field, and _localFieldCount tells the base
   * class how many observable fields it has to track for this layout.
   */
  protected FrgProfileSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Name, CircleImageView PersonImage, ImageView Verify, ETV_BTN_EMPTY btnEditProfile,
      FrameLayout linearBase, LinearLayout linearInfo, MaterialTextView more,
      MaterialTextView moreClose, View row, ETV_TOOLBAR_BACK toolBar, TextView tvSemat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Name = Name;
    this.PersonImage = PersonImage;
    this.Verify = Verify;
    this.btnEditProfile = btnEditProfile;
    this.linearBase = linearBase;
    this.linearInfo = linearInfo;
    this.more = more;
    this.moreClose = moreClose;
    this.row = row;
    this.toolBar = toolBar;
    this.tvSemat = tvSemat;
  }

  @NonNull
  public static FrgProfileSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload
    // whenever no custom component is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the result is only usable as
    // FrgProfileSchoolBinding if the id matches this class.
    return ViewDataBinding.<FrgProfileSchoolBinding>inflateInternal(inflater, R.layout.frg_profile_school, root, attachToRoot, component);
  }

  @NonNull
  public static FrgProfileSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FrgProfileSchoolBinding>inflateInternal(inflater, R.layout.frg_profile_school, null, false, component);
  }

  public static FrgProfileSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgProfileSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding; bind is given the layout id
    // so it can check the view against frg_profile_school.
    return (FrgProfileSchoolBinding)bind(component, view, R.layout.frg_profile_school);
  }
}
