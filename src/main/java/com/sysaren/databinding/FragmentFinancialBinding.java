/*
 * Binds the fragment_financial layout: a FrameLayout root whose children include a RecyclerView, a
 * nested FrameLayout, a CardView and a TextView. inflate hands the inflated root to bind, which
 * checks each view in turn and builds the binding only when all four are present.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class FragmentFinancialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView financialRv;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView sum;

  private FragmentFinancialBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView financialRv, @NonNull FrameLayout frame, @NonNull CardView kit,
      @NonNull TextView sum) {
    this.rootView = rootView;
    this.financialRv = financialRv;
    this.frame = frame;
    this.kit = kit;
    this.sum = sum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to addView, so the root returned
    // here is the inflated view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame is found by id below the root, and findChildViewById never returns the root itself.
      // The root and frame are therefore two distinct FrameLayouts.
      id = R.id.financial_rv;
      RecyclerView financialRv = ViewBindings.findChildViewById(rootView, id);
      if (financialRv == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      // If the sum view is missing, the break leaves id as R.id.sum, and the message ends with its
      // resource name.
      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      return new FragmentFinancialBinding((FrameLayout) rootView, financialRv, frame, kit, sum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
