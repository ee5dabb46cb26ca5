/*
 * Binds the file_item layout. inflate loads it, and bind pulls out the image and name views and
 * pairs them with the LinearLayout root. The root appears twice in the result: once through
 * getRoot and once as the public fileLin field.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final LinearLayout fileLin;

  @NonNull
  public final TextView fileName;

  private FileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileImg,
      @NonNull LinearLayout fileLin, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileImg = fileImg;
    this.fileLin = fileLin;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block reports exactly the
    // view that was absent. For example, a missing name view makes the message end with the
    // resource name of R.id.fileName.
    missingId: {
      id = R.id.fileImg;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      // fileLin is the root itself, taken by cast rather than by search. findChildViewById only
      // searches the root's children and their descendants, so it could not return the root.
      LinearLayout fileLin = (LinearLayout) rootView;

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      return new FileItemBinding((LinearLayout) rootView, fileImg, fileLin, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
