/*
 * Binds the category item, exposing its name text and card container under a LinearLayout root.
 * Both inflate paths end in bind, which fails with the resource name of the first child it cannot
 * find.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final CardView cardViewBase;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Name,
      @NonNull CardView cardViewBase) {
    this.rootView = rootView;
    this.Name = Name;
    this.cardViewBase = cardViewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the item view. addView then attaches it only on request,
    // which requires a parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to the lookup that failed, so Name is reported before cardViewBase
    // when both are absent.
    missingId: {
      id = R.id.Name;
      // Name is a plain TextView here, unlike the custom text component used in the other item
      // bindings.
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.cardViewBase;
      CardView cardViewBase = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBase == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast instead of reaching the missing-id
      // message.
      return new CategoryItemBinding((LinearLayout) rootView, Name, cardViewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
