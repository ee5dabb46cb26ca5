/*
 * Gives typed access to the input_multitext_item layout, whose LinearLayout root holds a title
 * TextView_Component and a value AutoCompleteTextView_Component. Inflating and binding run in that
 * order: inflate builds the view tree, and bind finds the two children and wraps them in a binding
 * whose fields are fixed from then on.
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

public final class InputMultitextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component title;

  @NonNull
  public final AutoCompleteTextView_Component value;

  /**
   * Reached only from bind, which has already checked that both views exist.
   */
  private InputMultitextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView_Component title, @NonNull AutoCompleteTextView_Component value) {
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
  public static InputMultitextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMultitextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach can be made conditional just below. If
    // attachToParent is true while parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.input_multitext_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMultitextItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run title then value, and id is reassigned before each one. A break therefore leaves
    // the missing view's id behind for the error message.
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

      return new InputMultitextItemBinding((LinearLayout) rootView, title, value);
    }
    // Resolves the numeric id to its resource name, such as a name ending in id/title, so the
    // exception names the layout child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
