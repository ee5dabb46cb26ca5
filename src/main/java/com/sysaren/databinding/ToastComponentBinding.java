/*
 * Binds the toast_component layout, whose root is a LinearLayout, to a TextView and an ImageView.
 * bind resolves the two children in order and throws, naming the missing id, when either lookup
 * returns null. inflate creates the tree detached from parent and hands its root to bind.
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

public final class ToastComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ToastText;

  @NonNull
  public final ImageView iconLogo;

  private ToastComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView ToastText,
      @NonNull ImageView iconLogo) {
    this.rootView = rootView;
    this.ToastText = ToastText;
    this.iconLogo = iconLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout's root; attachToParent true then adds it to
    // parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id in the layout is Toast_Text while the field is ToastText, so layout edits and error
      // messages use the underscore spelling.
      id = R.id.Toast_Text;
      TextView ToastText = ViewBindings.findChildViewById(rootView, id);
      if (ToastText == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; a different root type
      // throws ClassCastException.
      return new ToastComponentBinding((LinearLayout) rootView, ToastText, iconLogo);
    }
    // id still holds the failed lookup, so a missing iconLogo reports that id's resource name and
    // not Toast_Text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
