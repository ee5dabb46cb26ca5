/*
 * Gives typed access to the input_int_item layout: the LinearLayout root, a title
 * TextView_Component and a value AutoCompleteTextView_Component. Both inflate overloads end in
 * bind, which finds the two children and returns a binding whose final fields point at them.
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

import omid.code.item.Widget.AutoCompleteTextView_Component;
import omid.code.item.Widget.TextView_Component;

public final class InputIntItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component title;

  @NonNull
  public final AutoCompleteTextView_Component value;

  /**
   * Private, so every instance comes out of bind after both children have been found.
   */
  private InputIntItemBinding(@NonNull LinearLayout rootView, @NonNull TextView_Component title,
      @NonNull AutoCompleteTextView_Component value) {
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
  public static InputIntItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputIntItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching happens in
    // the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.input_int_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputIntItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing child.
    // For example, with title present but value absent, the message ends in id/value.
    missingId: {
      id = R.id.title;
      TextView_Component title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AutoCompleteTextView_Component value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new InputIntItemBinding((LinearLayout) rootView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
