/*
 * View binding for fragments_tab, a layout whose root is itself a MaterialTextView, so the root
 * and the tab field point at the same view.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class FragmentsTabBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tab;

  private FragmentsTabBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the inflated view, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragments_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the root is cast directly, which fails with a ClassCastException if
    // the view is not a MaterialTextView.
    MaterialTextView tab = (MaterialTextView) rootView;

    return new FragmentsTabBinding((MaterialTextView) rootView, tab);
  }
}
