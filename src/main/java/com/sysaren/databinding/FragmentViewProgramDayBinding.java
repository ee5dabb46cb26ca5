/*
 * Typed access to the two views of the fragment_view_program_day layout under Android data
 * binding: a text view and a RecyclerView. inflate builds a new tree from that layout and returns
 * its binding, bind wraps a tree that already exists, and the overloads without a component pass
 * the library's default one.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public abstract class FragmentViewProgramDayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emptyList;

  @NonNull
  public final RecyclerView rvReports;

  /**
   * The first three arguments go to ViewDataBinding, which keeps the component and root; the two
   * views are assigned once into final fields.
   */
  protected FragmentViewProgramDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView emptyList, RecyclerView rvReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.rvReports = rvReports;
  }

  @NonNull
  public static FragmentViewProgramDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewProgramDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and lets the library create the binding for it; root,
    // when given, also supplies layout parameters even if attachToRoot is false.
    return ViewDataBinding.<FragmentViewProgramDayBinding>inflateInternal(inflater, R.layout.fragment_view_program_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewProgramDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewProgramDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewProgramDayBinding>inflateInternal(inflater, R.layout.fragment_view_program_day, null, false, component);
  }

  public static FragmentViewProgramDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewProgramDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_view_program_day for the cast to this type to hold.
    return (FragmentViewProgramDayBinding) bind(component, view, R.layout.fragment_view_program_day);
  }
}
