/*
 * Wraps the util_verification_code layout in an object with typed fields for four EditTexts, an
 * ImageView imgClear and a TextView tvSubText, under a LinearLayout root. Callers either inflate
 * the layout, which routes through bind, or call bind on a view that is already inflated. bind
 * resolves six IDs in sequence and fails on the first one that is absent.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EDT1 to EDT4 map to the IDs EDT_1 to EDT_4; the Java names drop the underscore.
   */
  @NonNull
  public final EditText EDT1;

  @NonNull
  public final EditText EDT2;

  @NonNull
  public final EditText EDT3;

  @NonNull
  public final EditText EDT4;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvSubText;

  private UtilVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText EDT1,
      @NonNull EditText EDT2, @NonNull EditText EDT3, @NonNull EditText EDT4,
      @NonNull ImageView imgClear, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.EDT1 = EDT1;
    this.EDT2 = EDT2;
    this.EDT3 = EDT3;
    this.EDT4 = EDT4;
    this.imgClear = imgClear;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to generate layout params. Adding to parent is done
    // separately, so the returned root is the inflated LinearLayout.
    View root = inflater.inflate(R.layout.util_verification_code, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilVerificationCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id identifies the view that was not
      // found.
      id = R.id.EDT_1;
      EditText EDT1 = ViewBindings.findChildViewById(rootView, id);
      if (EDT1 == null) {
        break missingId;
      }

      id = R.id.EDT_2;
      EditText EDT2 = ViewBindings.findChildViewById(rootView, id);
      if (EDT2 == null) {
        break missingId;
      }

      id = R.id.EDT_3;
      EditText EDT3 = ViewBindings.findChildViewById(rootView, id);
      if (EDT3 == null) {
        break missingId;
      }

      id = R.id.EDT_4;
      EditText EDT4 = ViewBindings.findChildViewById(rootView, id);
      if (EDT4 == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast needs the root to be a LinearLayout.
      return new UtilVerificationCodeBinding((LinearLayout) rootView, EDT1, EDT2, EDT3, EDT4,
          imgClear, tvSubText);
    }
    // For example, with EDT_1 to EDT_3 found and EDT_4 absent, the break leaves id at R.id.EDT_4
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
