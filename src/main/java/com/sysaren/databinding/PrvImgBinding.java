/*
 * Inflates or wraps the prv_img layout: a RelativeLayout root with two ImageView children, close
 * and img. Every inflate path ends in bind, which resolves close first, then img.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class PrvImgBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView close;

  public final ImageView img;

  private PrvImgBinding(RelativeLayout rootView, ImageView close, ImageView img) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PrvImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrvImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.prv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrvImgBinding bind(View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException.
      return new PrvImgBinding((RelativeLayout) rootView, close, img);
    }
    // Reports only the first missing id; if both are absent, the message names close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
