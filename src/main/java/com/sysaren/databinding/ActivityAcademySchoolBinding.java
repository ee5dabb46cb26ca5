/*
 * Exposes the views of the activity_academy_school layout as non-null final fields: a RecyclerView
 * inside a SwipeRefreshLayout, three FrameLayout controls, a filter image, a no-data view and a
 * search toolbar. Static factories either inflate that layout or bind a root that already exists.
 * Because the class is abstract, any instance comes from a subclass that supplies the located
 * views through the protected constructor, which stores them by position.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT;

public abstract class ActivityAcademySchoolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView academySchoolRv;

  @NonNull
  public final FrameLayout clear;

  @NonNull
  public final FrameLayout clearFilterQuestion;

  @NonNull
  public final FrameLayout filterAcademySchool;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_SEARCH_RIGHT toolBar2;

  /**
   * Parameters are ordered alphabetically, like the fields. clear, clearFilterQuestion and
   * filterAcademySchool are all FrameLayouts, so a subclass that swaps them still compiles but
   * binds the wrong views.
   */
  protected ActivityAcademySchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView academySchoolRv, FrameLayout clear,
      FrameLayout clearFilterQuestion, FrameLayout filterAcademySchool, ImageView imgFilter,
      CardView kit, ETV_NODATA noData, SwipeRefreshLayout srl, ETV_TOOLBAR_SEARCH_RIGHT toolBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.academySchoolRv = academySchoolRv;
    this.clear = clear;
    this.clearFilterQuestion = clearFilterQuestion;
    this.filterAcademySchool = filterAcademySchool;
    this.imgFilter = imgFilter;
    this.kit = kit;
    this.noData = noData;
    this.srl = srl;
    this.toolBar2 = toolBar2;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAcademySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcademySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_academy_school through the base class, which picks the binding
    // type registered for that layout.
    return ViewDataBinding.<ActivityAcademySchoolBinding>inflateInternal(inflater, R.layout.activity_academy_school, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityAcademySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcademySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAcademySchoolBinding>inflateInternal(inflater, R.layout.activity_academy_school, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_academy_school, to get its binding without
   * inflating again.
   */
  public static ActivityAcademySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcademySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given selects this binding type.
    return (ActivityAcademySchoolBinding)bind(component, view, R.layout.activity_academy_school);
  }
}
