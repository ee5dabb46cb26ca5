/*
 * Binds the util_progress_circlet8dp layout, a LinearLayout holding an AdCircleProgress and two
 * text views, to typed fields. inflate creates the tree detached from any parent, attaches it only
 * on request, and then calls bind. bind resolves the three children by id and builds the binding
 * around the cast root. A view inflated by other means can be passed straight to bind, as long as
 * its root is a LinearLayout.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.adprogressbarlib.AdCircleProgress;
import com.sysaren.R;

public final class UtilProgressCirclet8dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdCircleProgress prog;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvP;

  private UtilProgressCirclet8dpBinding(@NonNull LinearLayout rootView,
      @NonNull AdCircleProgress prog, @NonNull TextView tv, @NonNull TextView tvP) {
    this.rootView = rootView;
    this.prog = prog;
    this.tv = tv;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilProgressCirclet8dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilProgressCirclet8dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root receives matching layout params, but attachment is
    // deferred to addView; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.util_progress_circlet8dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilProgressCirclet8dpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.prog;
      // findChildViewById is generic, so the expected type comes from the assignment; a view with
      // this id of another class fails with a ClassCastException here, not with the missing-view
      // error.
      AdCircleProgress prog = ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      return new UtilProgressCirclet8dpBinding((LinearLayout) rootView, prog, tv, tvP);
    }
    // Resolves whichever of prog, tv or tvP was checked last, which is the first one found
    // missing, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
