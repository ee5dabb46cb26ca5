/*
 * Holds typed references to the views of the util_toggle_btn layout. inflate builds the view tree
 * and passes its root to bind, which finds frmBase and img and wraps them, with the LinearLayout
 * root, in one object whose fields are all final.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilToggleBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmBase;

  @NonNull
  public final ImageView img;

  private UtilToggleBtnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmBase,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.frmBase = frmBase;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilToggleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilToggleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater only so it can build layout params; attaching happens below, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.util_toggle_btn, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes false, so its null parent is
      // never used.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilToggleBtnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.frmBase;
      FrameLayout frmBase = ViewBindings.findChildViewById(rootView, id);
      if (frmBase == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new UtilToggleBtnBinding((LinearLayout) rootView, frmBase, img);
    }
    // id names the lookup that failed: if frmBase is found but img is not, the message ends with
    // img's resource name, such as com.sysaren:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
