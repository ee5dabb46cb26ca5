/*
 * Gives typed access to the deming_report layout, whose LinearLayout root holds 21 views found by
 * id, among them an AnyChartView, a RecyclerView, a NestedScrollView, two FloatingActionButtons
 * and several project view types. The inflate overloads build the layout and hand the root to
 * bind, which resolves the ids in field order, takes the root itself as linearBase, and builds the
 * binding only when every lookup succeeds. The binding only holds references; adapters, chart data
 * and listeners are left to callers.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anychart.AnyChartView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysaren.R;
import com.sysaren.utils.ETV_MONTH;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.chart.APP_CHART;
import com.sysaren.utils.spinner.SPIN_STRING;

public final class DemingReportBinding implements ViewBinding {
  /**
   * The inflated top view; getRoot returns it, and linearBase refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SubTitleValues;

  @NonNull
  public final TextView TitleValues;

  @NonNull
  public final AnyChartView anyChartView2;

  @NonNull
  public final APP_CHART appChart;

  @NonNull
  public final ETV_MONTH datePicker;

  @NonNull
  public final LinearLayout frm;

  @NonNull
  public final FrameLayout frmBase;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final CardView kit;

  /**
   * Same object as rootView, taken by casting the root because the child lookups never return the
   * root itself.
   */
  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final FrameLayout linearChart;

  @NonNull
  public final LinearLayout linearValueDateStart;

  /**
   * Bound bare: no adapter or layout manager is set here, so the list shows nothing until a caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final FloatingActionButton negative;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final FloatingActionButton plus;

  @NonNull
  public final RelativeLayout rltBase;

  @NonNull
  public final NestedScrollView scrollH;

  @NonNull
  public final LinearLayout separatorVertical;

  /**
   * Maps the id separator_vertical_dash; underscores in ids become camel case in field names, as
   * with separatorVertical.
   */
  @NonNull
  public final LinearLayout separatorVerticalDash;

  @NonNull
  public final TextView txtValueDateStart;

  @NonNull
  public final SPIN_STRING typeDeming;

  /**
   * Twenty-three parameters in field order, many sharing a type (six LinearLayouts, three
   * TextViews, two FrameLayouts, two FloatingActionButtons), so a swapped pair still compiles but
   * binds the wrong views; keep the order in step with the call at the end of bind.
   */
  private DemingReportBinding(@NonNull LinearLayout rootView, @NonNull TextView SubTitleValues,
      @NonNull TextView TitleValues, @NonNull AnyChartView anyChartView2,
      @NonNull APP_CHART appChart, @NonNull ETV_MONTH datePicker, @NonNull LinearLayout frm,
      @NonNull FrameLayout frmBase, @NonNull ImageView imgDate, @NonNull CardView kit,
      @NonNull LinearLayout linearBase, @NonNull FrameLayout linearChart,
      @NonNull LinearLayout linearValueDateStart, @NonNull RecyclerView mainList,
      @NonNull FloatingActionButton negative, @NonNull ETV_NODATA noData,
      @NonNull FloatingActionButton plus, @NonNull RelativeLayout rltBase,
      @NonNull NestedScrollView scrollH, @NonNull LinearLayout separatorVertical,
      @NonNull LinearLayout separatorVerticalDash, @NonNull TextView txtValueDateStart,
      @NonNull SPIN_STRING typeDeming) {
    this.rootView = rootView;
    this.SubTitleValues = SubTitleValues;
    this.TitleValues = TitleValues;
    this.anyChartView2 = anyChartView2;
    this.appChart = appChart;
    this.datePicker = datePicker;
    this.frm = frm;
    this.frmBase = frmBase;
    this.imgDate = imgDate;
    this.kit = kit;
    this.linearBase = linearBase;
    this.linearChart = linearChart;
    this.linearValueDateStart = linearValueDateStart;
    this.mainList = mainList;
    this.negative = negative;
    this.noData = noData;
    this.plus = plus;
    this.rltBase = rltBase;
    this.scrollH = scrollH;
    this.separatorVertical = separatorVertical;
    this.separatorVerticalDash = separatorVerticalDash;
    this.txtValueDateStart = txtValueDateStart;
    this.typeDeming = typeDeming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the new root here; attaching waits for
    // the step below.
    View root = inflater.inflate(R.layout.deming_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemingReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 21 lookups run in field order and stop at the first null, leaving id on that view; e.g.
    // with imgDate and mainList both absent, the exception names imgDate.
    missingId: {
      id = R.id.SubTitleValues;
      TextView SubTitleValues = ViewBindings.findChildViewById(rootView, id);
      if (SubTitleValues == null) {
        break missingId;
      }

      id = R.id.TitleValues;
      TextView TitleValues = ViewBindings.findChildViewById(rootView, id);
      if (TitleValues == null) {
        break missingId;
      }

      // Each result is cast to its declared type on assignment, so a view with the right id but
      // another class under anyChartView2 throws ClassCastException, not the missing-id error.
      id = R.id.anyChartView2;
      AnyChartView anyChartView2 = ViewBindings.findChildViewById(rootView, id);
      if (anyChartView2 == null) {
        break missingId;
      }

      id = R.id.appChart;
      APP_CHART appChart = ViewBindings.findChildViewById(rootView, id);
      if (appChart == null) {
        break missingId;
      }

      id = R.id.datePicker;
      ETV_MONTH datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.frm;
      LinearLayout frm = ViewBindings.findChildViewById(rootView, id);
      if (frm == null) {
        break missingId;
      }

      id = R.id.frmBase;
      FrameLayout frmBase = ViewBindings.findChildViewById(rootView, id);
      if (frmBase == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      // The root cast sits between kit and linearChart, so a root that is not a LinearLayout
      // throws ClassCastException here, after the first nine ids were found and before the rest
      // are checked.
      LinearLayout linearBase = (LinearLayout) rootView;

      id = R.id.linearChart;
      FrameLayout linearChart = ViewBindings.findChildViewById(rootView, id);
      if (linearChart == null) {
        break missingId;
      }

      id = R.id.linearValueDateStart;
      LinearLayout linearValueDateStart = ViewBindings.findChildViewById(rootView, id);
      if (linearValueDateStart == null) {
        break missingId;
      }

      id = R.id.mainList;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.negative;
      FloatingActionButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      // noData is required like every other view, so a layout without it fails the whole bind, not
      // just this field.
      id = R.id.noData;
      ETV_NODATA noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.plus;
      FloatingActionButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.rltBase;
      RelativeLayout rltBase = ViewBindings.findChildViewById(rootView, id);
      if (rltBase == null) {
        break missingId;
      }

      id = R.id.scrollH;
      NestedScrollView scrollH = ViewBindings.findChildViewById(rootView, id);
      if (scrollH == null) {
        break missingId;
      }

      id = R.id.separator_vertical;
      LinearLayout separatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (separatorVertical == null) {
        break missingId;
      }

      id = R.id.separator_vertical_dash;
      LinearLayout separatorVerticalDash = ViewBindings.findChildViewById(rootView, id);
      if (separatorVerticalDash == null) {
        break missingId;
      }

      id = R.id.txtValueDateStart;
      TextView txtValueDateStart = ViewBindings.findChildViewById(rootView, id);
      if (txtValueDateStart == null) {
        break missingId;
      }

      id = R.id.typeDeming;
      SPIN_STRING typeDeming = ViewBindings.findChildViewById(rootView, id);
      if (typeDeming == null) {
        break missingId;
      }

      // This cast repeats the one made for linearBase, which already passed, so it cannot fail at
      // this point.
      return new DemingReportBinding((LinearLayout) rootView, SubTitleValues, TitleValues,
          anyChartView2, appChart, datePicker, frm, frmBase, imgDate, kit, linearBase, linearChart,
          linearValueDateStart, mainList, negative, noData, plus, rltBase, scrollH,
          separatorVertical, separatorVerticalDash, txtValueDateStart, typeDeming);
    }
    // getResourceName turns the failed id into its full resource name, so the message shows the
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
