/*
 * Exposes final references to eleven views of the frg_profile_academy layout, with linearBase
 * filled from the root slot in the concrete subclass. The static inflate and bind methods resolve
 * that layout through ViewDataBinding, using the default binding component unless one is passed to
 * a deprecated overload. A subclass constructor locates the views and passes them to the protected
 * constructor here, which only stores them.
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

public abstract class FrgProfileAcademyBinding extends ViewDataBinding {
  @NonNull
  public final TextView Name;

  @NonNull
  public final CircleImageView PersonImage;

  @NonNull
  public final ImageView Verify;

  @NonNull
  public final ETV_BTN_EMPTY btnEditProfile;

  /**
   * In the concrete subclass this view comes from slot 0 of the mapped views, the slot kept for
   * the layout root.
   */
  @NonNull
  public final FrameLayout linearBase;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final MaterialTextView more;

  @NonNull
  public final MaterialTextView moreClose;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View row;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvSemat;

  /**
   * Arguments are matched by position, not by slot number: the subclass passes bindings[3] first
   * for Name and bindings[0] fifth for linearBase. Adding or reordering a view means changing both
   * lists together.
   */
  protected FrgProfileAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Name, CircleImageView PersonImage, ImageView Verify,
      ETV_BTN_EMPTY btnEditProfile, FrameLayout linearBase, LinearLayout linearInfo,
      MaterialTextView more, MaterialTextView moreClose, View row, ETV_TOOLBAR_BACK toolBar,
      TextView tvSemat) {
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
  public static FrgProfileAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and inflateInternal casts the binding it produces
    // to this type.
    return ViewDataBinding.<FrgProfileAcademyBinding>inflateInternal(inflater, R.layout.frg_profile_academy, root, attachToRoot, component);
  }

  @NonNull
  public static FrgProfileAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same lookup as above but with no parent, so nothing is attached.
    return ViewDataBinding.<FrgProfileAcademyBinding>inflateInternal(inflater, R.layout.frg_profile_academy, null, false, component);
  }

  @NonNull
  public static FrgProfileAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgProfileAcademyBinding)bind(component, view, R.layout.frg_profile_academy);
  }
}
