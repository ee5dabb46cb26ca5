/*
 * Binds the util_fab layout, whose LinearLayout root is itself exposed as fab, with a FrameLayout
 * and an image found beneath it. inflate creates the tree, optionally attaches it, and passes it
 * to bind. bind checks the two children by id and throws NullPointerException naming the first one
 * missing.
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

public final class UtilFabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fab;

  @NonNull
  public final FrameLayout frmBase;

  @NonNull
  public final ImageView img;

  private UtilFabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fab,
      @NonNull FrameLayout frmBase, @NonNull ImageView img) {
    this.rootView = rootView;
    this.fab = fab;
    this.frmBase = frmBase;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.util_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilFabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is the fab view itself. findChildViewById does not match the root, so the root is
      // cast instead of looked up, and fab and rootView end up as the same object.
      LinearLayout fab = (LinearLayout) rootView;

      // The id variable is first set here. The cast above needs no id, because a wrong root type
      // throws ClassCastException rather than breaking out.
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

      // The root is passed twice: once as rootView for getRoot and once as fab.
      return new UtilFabBinding((LinearLayout) rootView, fab, frmBase, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
