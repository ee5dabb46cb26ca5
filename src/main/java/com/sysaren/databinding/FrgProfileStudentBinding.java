/*
 * Holds typed references to the views of the frg_profile_student layout and provides static
 * factories that inflate it or bind a view already inflated from it. It covers more views than the
 * school profile, including a list, a refresh container, several ETV_BTN_EMPTY buttons and an
 * ETV_NODATA view. The overloads without a component fetch the default binding component and
 * forward to the component-taking overloads, which pass R.layout.frg_profile_student to the data
 * binding base class. A subclass fills every field through the protected constructor, and the
 * fields never change after that.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FrgProfileStudentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView Following;

  @NonNull
  public final LinearLayout FollowingLay;

  @NonNull
  public final TextView Name;

  @NonNull
  public final CircleImageView PersonImage;

  @NonNull
  public final ImageView Verify;

  @NonNull
  public final ETV_BTN_EMPTY btnAmoozesh;

  @NonNull
  public final ETV_BTN_EMPTY btnEditProfile;

  @NonNull
  public final ETV_BTN_EMPTY call;

  @NonNull
  public final CardView kit;

  @NonNull
  public final FrameLayout linearBase;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ETV_BTN_EMPTY mentor;

  @NonNull
  public final MaterialTextView more;

  @NonNull
  public final MaterialTextView moreClose;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final View row;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_BTN_EMPTY store;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSemat;

  /**
   * Twenty-two views arrive in alphabetical parameter order, which is not the order of their slots
   * in the bindings array, so the subclass must pass each argument in exactly this position.
   */
  protected FrgProfileStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView Following, LinearLayout FollowingLay, TextView Name,
      CircleImageView PersonImage, ImageView Verify, ETV_BTN_EMPTY btnAmoozesh,
      ETV_BTN_EMPTY btnEditProfile, ETV_BTN_EMPTY call, CardView kit, FrameLayout linearBase,
      LinearLayout linearInfo, RecyclerView mainList, ETV_BTN_EMPTY mentor,
      MaterialTextView more, MaterialTextView moreClose, ETV_NODATA noData, View row,
      SwipeRefreshLayout srl, ETV_BTN_EMPTY store, ETV_TOOLBAR_BACK toolBar, TextView tvAge,
      TextView tvSemat) {
    // The base class receives the root view and the count of observable fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Following = Following;
    this.FollowingLay = FollowingLay;
    this.Name = Name;
    this.PersonImage = PersonImage;
    this.Verify = Verify;
    this.btnAmoozesh = btnAmoozesh;
    this.btnEditProfile = btnEditProfile;
    this.call = call;
    this.kit = kit;
    this.linearBase = linearBase;
    this.linearInfo = linearInfo;
    this.mainList = mainList;
    this.mentor = mentor;
    this.more = more;
    this.moreClose = moreClose;
    this.noData = noData;
    this.row = row;
    this.srl = srl;
    this.store = store;
    this.toolBar = toolBar;
    this.tvAge = tvAge;
    this.tvSemat = tvSemat;
  }

  @NonNull
  public static FrgProfileStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so this behaves like the four-argument overload when no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be frg_profile_student, because the base class uses it to choose
    // which binding to build and the result is typed as this class.
    return ViewDataBinding.<FrgProfileStudentBinding>inflateInternal(inflater, R.layout.frg_profile_student, root, attachToRoot, component);
  }

  @NonNull
  public static FrgProfileStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProfileStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is neither attached nor given container layout params, so the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<FrgProfileStudentBinding>inflateInternal(inflater, R.layout.frg_profile_student, null, false, component);
  }

  public static FrgProfileStudentBinding bind(@NonNull View view) {
    // Uses the default component, so this matches calling the two-argument bind with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgProfileStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view came from frg_profile_student, since bind resolves the
    // binding from the layout id given here.
    return (FrgProfileStudentBinding)bind(component, view, R.layout.frg_profile_student);
  }
}
