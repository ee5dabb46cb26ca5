/*
 * Holds typed references to the views of the activity_home_set_program layout and the static entry
 * points that inflate or bind that layout through the data binding library. Each overload without
 * a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload passes R.layout.activity_home_set_program to
 * ViewDataBinding.inflateInternal or to the base bind. The library then builds the concrete
 * subclass for the layout, which locates the views and passes them up to this constructor. Each
 * view field is final and set once there, so it keeps the same view for the life of the binding.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public abstract class ActivityHomeSetProgramBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ETV_BTN_EMPTY chat;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialTextView field;

  @NonNull
  public final MaterialTextView firstLastName;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final MaterialTextView grade;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final ETV_BTN packageExtension;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final ImageView report;

  @NonNull
  public final View row;

  @NonNull
  public final ETV_BTN_EMPTY setProgram;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final ETV_BTN_EMPTY weeklyProgram;

  /**
   * Receives one located view per layout id and stores it in the matching final field. The
   * parameters follow the alphabetical order of the field names, and the subclass must pass its
   * bindings slots in this same order. Several parameters share a type, for example four
   * MaterialTextView and three ETV_BTN_EMPTY. A swap between them would still compile but would
   * put the wrong view in a field.
   */
  protected ActivityHomeSetProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ETV_BTN_EMPTY chat, CollapsingToolbarLayout collapsingToolbar,
      MaterialTextView field, MaterialTextView firstLastName, FrameLayout frm, MaterialTextView grade,
      CardView kit, LinearLayout linearStatus, ETV_BTN packageExtension, CircleImageView profile,
      ImageView report, View row, ETV_BTN_EMPTY setProgram, MaterialTextView status, TabLayout tabs,
      ETV_TOOLBAR_BACK toolBar, ETV_BTN_EMPTY weeklyProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.chat = chat;
    this.collapsingToolbar = collapsingToolbar;
    this.field = field;
    this.firstLastName = firstLastName;
    this.frm = frm;
    this.grade = grade;
    this.kit = kit;
    this.linearStatus = linearStatus;
    this.packageExtension = packageExtension;
    this.profile = profile;
    this.report = report;
    this.row = row;
    this.setProgram = setProgram;
    this.status = status;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.weeklyProgram = weeklyProgram;
  }

  @NonNull
  public static ActivityHomeSetProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, then delegates to the four-argument
    // overload with the same parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSetProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding instance the library builds for this layout,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityHomeSetProgramBinding>inflateInternal(inflater, R.layout.activity_home_set_program, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSetProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSetProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSetProgramBinding>inflateInternal(inflater, R.layout.activity_home_set_program, null, false, component);
  }

  public static ActivityHomeSetProgramBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout; it supplies the default
    // component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSetProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a ViewDataBinding, hence the downcast to
    // this class.
    return (ActivityHomeSetProgramBinding)bind(component, view, R.layout.activity_home_set_program);
  }
}
