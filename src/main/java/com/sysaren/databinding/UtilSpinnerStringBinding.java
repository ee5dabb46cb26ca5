/*
 * Binds the util_spinner_string layout to a FrameLayout root containing a CardView, an image, a
 * Spinner and a subtext view. inflate builds the tree detached, adds it to the parent when
 * attachToParent is true, and then calls bind. bind resolves the four children by id, in a fixed
 * order, and stops at the first one missing. The binding keeps the views as final fields, so one
 * inflate or bind call gives references that stay fixed for that tree.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilSpinnerStringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView crdBase;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvSubText;

  private UtilSpinnerStringBinding(@NonNull FrameLayout rootView, @NonNull CardView crdBase,
      @NonNull ImageView img, @NonNull Spinner spinner, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.crdBase = crdBase;
    this.img = img;
    this.spinner = spinner;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilSpinnerStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilSpinnerStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; with attachToParent true
    // and a null parent, the addView below throws.
    View root = inflater.inflate(R.layout.util_spinner_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilSpinnerStringBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Order matters for errors: crdBase, img, spinner, then tvSubText, so the message always names
    // the earliest absent view in that sequence.
    missingId: {
      id = R.id.crdBase;
      CardView crdBase = ViewBindings.findChildViewById(rootView, id);
      if (crdBase == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind works only on a tree whose top element is a
      // FrameLayout, even when all four children are present.
      return new UtilSpinnerStringBinding((FrameLayout) rootView, crdBase, img, spinner, tvSubText);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
