/*
 * Binds the aboutapp_page layout, holding its root LinearLayout and the Back, Description and Name
 * views. Both inflate overloads inflate the layout and hand the result to bind. bind looks up each
 * required view by id and fails at the first one that is absent.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class AboutappPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Name;

  private AboutappPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView Back,
      @NonNull TextView_Component Description, @NonNull TextView_Component Name) {
    this.rootView = rootView;
    this.Back = Back;
    this.Description = Description;
    this.Name = Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutappPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutappPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that root is the layout's own view and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.aboutapp_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutappPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the missing view's id.
    // For example, a layout that lacks Name leaves id as R.id.Name.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout.
      return new AboutappPageBinding((LinearLayout) rootView, Back, Description, Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
