/*
 * Binds the dialog_spinner_row layout, a LinearLayout root with an ImageView and a TextView
 * inside. inflate creates the tree and calls bind, which uses the root itself for one field and
 * looks up the other two by id. bind throws instead of returning a partial binding.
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

public final class DialogSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout frmBase;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  private DialogSpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frmBase,
      @NonNull ImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.frmBase = frmBase;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root; attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.dialog_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup and needs no missing-id check, but a root of another
      // type throws ClassCastException at this point.
      LinearLayout frmBase = (LinearLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only after img is found; if txt is absent, the exception names R.id.txt.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new DialogSpinnerRowBinding((LinearLayout) rootView, frmBase, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
