/*
 * Binds the test_button layout, whose root is a LinearLayout; no child views are exposed, so the
 * binding only holds and returns that root.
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

public final class TestButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and parent is added to by hand, so root keeps parent's layout
    // parameters but is the returned view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestButtonBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this explicit check is the only guard; a root that is
    // not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestButtonBinding((LinearLayout) rootView);
  }
}
