/*
 * Gives typed access to the two required TextViews, fromGallery and takePicture, of the
 * dialog_image_picker layout, whose root is a CardView. inflate builds the view tree and passes
 * its root to bind. bind looks up fromGallery first and takePicture second, and if either is
 * absent it throws a NullPointerException naming that id. A returned binding therefore holds both
 * views.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fromGallery;

  @NonNull
  public final TextView takePicture;

  private DialogImagePickerBinding(@NonNull CardView rootView, @NonNull TextView fromGallery,
      @NonNull TextView takePicture) {
    this.rootView = rootView;
    this.fromGallery = fromGallery;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; it is then added by hand to the
    // parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup leaves this block early, with id set to the one that was missing.
    missingId: {
      id = R.id.fromGallery;
      TextView fromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
        break missingId;
      }

      id = R.id.takePicture;
      TextView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      return new DialogImagePickerBinding((CardView) rootView, fromGallery, takePicture);
    }
    // Names the missing id in full, for example "com.sysaren:id/takePicture".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
