/*
 * Wraps the input_date_item layout, a LinearLayout root with two TextView_Component children
 * exposed as title and value. inflate builds the tree and calls bind, which looks up title, then
 * value. bind throws a NullPointerException with the missing ID's resource name, and otherwise
 * stores the views in final fields.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class InputDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component title;

  @NonNull
  public final TextView_Component value;

  private InputDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView_Component title,
      @NonNull TextView_Component value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, so it only borrows parent's layout parameters; the explicit
    // addView below is the only attachment, and it needs parent non-null.
    View root = inflater.inflate(R.layout.input_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDateItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title;
      TextView_Component title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView_Component value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new InputDateItemBinding((LinearLayout) rootView, title, value);
    }
    // Example: with title present but value absent, id holds R.id.value when the block exits, so
    // the message names value, not title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
