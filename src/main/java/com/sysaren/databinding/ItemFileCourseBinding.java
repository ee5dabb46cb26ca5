/*
 * Gives typed access to the item_file_course layout, whose FrameLayout root contains a
 * LinearLayout delPdf, an ImageView fileImage and a MaterialTextView fileName. inflate creates the
 * view tree from that layout and calls bind. bind finds the three children by id in order and
 * either returns a complete binding or throws, naming the first one missing.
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

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class ItemFileCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout delPdf;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final MaterialTextView fileName;

  /**
   * Private, so the three fields are set only through bind and are never null.
   */
  private ItemFileCourseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout delPdf,
      @NonNull ImageView fileImage, @NonNull MaterialTextView fileName) {
    this.rootView = rootView;
    this.delPdf = delPdf;
    this.fileImage = fileImage;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deliberately false here; the conditional addView below does the attaching. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in the order del_pdf, file_image, file_name. If del_pdf and file_name
    // are both absent, only del_pdf is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.del_pdf;
      LinearLayout delPdf = ViewBindings.findChildViewById(rootView, id);
      if (delPdf == null) {
        break missingId;
      }

      id = R.id.file_image;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_name;
      MaterialTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // three children were found.
      return new ItemFileCourseBinding((FrameLayout) rootView, delPdf, fileImage, fileName);
    }
    // Runs only after a break from the block above, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
