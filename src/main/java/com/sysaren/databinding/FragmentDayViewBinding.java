/*
 * Binds the fragment_day_view layout: a FrameLayout root holding an ETV_NODATA view, a
 * PersianDatePicker and a RecyclerView. inflate and bind both end in the same lookup, so any path
 * that yields a binding has all three views present. getRoot returns the FrameLayout for the
 * fragment to show.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.behkha.persiandatepicker.PersianDatePicker;
import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public final class FragmentDayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ETV_NODATA emptyList;

  @NonNull
  public final PersianDatePicker persianDatePicker;

  @NonNull
  public final RecyclerView rvReports;

  private FragmentDayViewBinding(@NonNull FrameLayout rootView, @NonNull ETV_NODATA emptyList,
      @NonNull PersianDatePicker persianDatePicker, @NonNull RecyclerView rvReports) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.persianDatePicker = persianDatePicker;
    this.rvReports = rvReports;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // returned View stays the inflated root. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayViewBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order emptyList, persian_date_picker, rv_reports. The first
    // null breaks out with id still naming that view, and getResourceName turns the id into a
    // readable name for the NullPointerException.
    missingId: {
      id = R.id.emptyList;
      ETV_NODATA emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.persian_date_picker;
      PersianDatePicker persianDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (persianDatePicker == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the bound root is of another type.
      return new FragmentDayViewBinding((FrameLayout) rootView, emptyList, persianDatePicker,
          rvReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
