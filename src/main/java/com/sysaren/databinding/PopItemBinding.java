/*
 * Wraps a pop_item layout with a LinearLayout root and three TextViews. The inflate overloads
 * build the views and delegate to bind. bind checks the three ids in order and either returns a
 * holder or throws a NullPointerException naming the first absent one.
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

public final class PopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Text;

  @NonNull
  public final TextView Text1;

  @NonNull
  public final TextView Text2;

  private PopItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Text,
      @NonNull TextView Text1, @NonNull TextView Text2) {
    this.rootView = rootView;
    this.Text = Text;
    this.Text1 = Text1;
    this.Text2 = Text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout params without attaching; the optional addView then
    // attaches the root exactly once.
    View root = inflater.inflate(R.layout.pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // If only Text1 is missing, the break leaves id at R.id.Text1, and the message below names
    // that resource.
    missingId: {
      id = R.id.Text;
      TextView Text = ViewBindings.findChildViewById(rootView, id);
      if (Text == null) {
        break missingId;
      }

      id = R.id.Text1;
      TextView Text1 = ViewBindings.findChildViewById(rootView, id);
      if (Text1 == null) {
        break missingId;
      }

      id = R.id.Text2;
      TextView Text2 = ViewBindings.findChildViewById(rootView, id);
      if (Text2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException here, only
      // after all three lookups have succeeded.
      return new PopItemBinding((LinearLayout) rootView, Text, Text1, Text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
