/*
 * Binds the util_item_filter layout, exposing a LinearLayout and a TextView found under a
 * LinearLayout root. inflate inflates the layout and may attach it, then calls bind, which looks
 * up both children by id. If either lookup fails, bind throws NullPointerException naming the
 * first missing id, so a returned binding always holds both views.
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

public final class UtilItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBsae;

  @NonNull
  public final TextView txt;

  private UtilItemFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBsae,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.linearBsae = linearBsae;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on the inflater so the root comes back for bind. A true attachToParent with
    // a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.util_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilItemFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both children are absent, linearBsae is the id reported.
      id = R.id.linearBsae;
      LinearLayout linearBsae = ViewBindings.findChildViewById(rootView, id);
      if (linearBsae == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Both children exist at this point. The layout root must be a LinearLayout for the cast.
      return new UtilItemFilterBinding((LinearLayout) rootView, linearBsae, txt);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
