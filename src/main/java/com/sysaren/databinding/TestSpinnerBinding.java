/*
 * Binds the test_spinner layout; its LinearLayout root is the only view kept, and the binding does
 * nothing beyond returning it.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysaren.R;

public final class TestSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestSpinnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root and not parent; root is added
    // afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.test_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSpinnerBinding bind(@NonNull View rootView) {
    // Since no child ids are resolved, this null check is all the validation; the cast below
    // requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestSpinnerBinding((LinearLayout) rootView);
  }
}
