/*
 * Binds the test_button_empty layout, whose root is a LinearLayout with no child views exposed;
 * the binding holds that root and hands it back.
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

public final class TestButtonEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestButtonEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestButtonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestButtonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields the layout's own root while
    // still using parent for layout parameters; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.test_button_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestButtonEmptyBinding bind(@NonNull View rootView) {
    // With no children to resolve, null is rejected here; a root of a type other than LinearLayout
    // throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestButtonEmptyBinding((LinearLayout) rootView);
  }
}
