/*
 * Binds the list_course layout to typed fields: inflate builds the view tree and hands its root to
 * bind, which looks up the image and tvIsActive children by ID and wraps them with the root in one
 * immutable holder. Callers either inflate a fresh tree or call bind on a view already inflated
 * from this layout. In both paths a missing child ends in a NullPointerException naming its ID, so
 * a returned binding holds every field.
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

import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView tvIsActive;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field passed in is null.
   */
  private ListCourseBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull TextView tvIsActive) {
    this.rootView = rootView;
    this.image = image;
    this.tvIsActive = tvIsActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvIsActive;
      TextView tvIsActive = ViewBindings.findChildViewById(rootView, id);
      if (tvIsActive == null) {
        break missingId;
      }

      return new ListCourseBinding((LinearLayout) rootView, image, tvIsActive);
    }
    // Each lookup sets id before its check, so id names the first missing view, e.g.
    // "com.sysaren:id/tvIsActive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
