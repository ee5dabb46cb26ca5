/*
 * Gives typed access to a card and a RecyclerView in the fragment_month_view layout, under a
 * FrameLayout root. Inflation hands the root to bind, which looks up kit and then rv_month by id.
 * It then either builds the binding or throws a NullPointerException that names the first id it
 * could not find.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class FragmentMonthViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView rvMonth;

  private FragmentMonthViewBinding(@NonNull FrameLayout rootView, @NonNull CardView kit,
      @NonNull RecyclerView rvMonth) {
    this.rootView = rootView;
    this.kit = kit;
    this.rvMonth = rvMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; the
    // view is attached afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With both views present, the return inside the block runs. If kit is absent, id still equals
    // R.id.kit when the block is left, so rv_month is never searched and kit is the view reported.
    missingId: {
      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      return new FragmentMonthViewBinding((FrameLayout) rootView, kit, rvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
