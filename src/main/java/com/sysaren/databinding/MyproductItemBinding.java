/*
 * Wraps the four views of the myproduct_item layout, an ImageView and three TextView_Component
 * fields, in typed final fields. inflate produces the view tree and passes its root to bind; bind
 * may also be called directly on an existing root. Lookups run in the order Logo, Name, Price,
 * Status, and the first missing one is reported by resource name in a NullPointerException.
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

public final class MyproductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Price;

  @NonNull
  public final TextView_Component Status;

  /**
   * Private; bind supplies every argument only after its null check.
   */
  private MyproductItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView Logo,
      @NonNull TextView_Component Name, @NonNull TextView_Component Price,
      @NonNull TextView_Component Status) {
    this.rootView = rootView;
    this.Logo = Logo;
    this.Name = Name;
    this.Price = Price;
    this.Status = Status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyproductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyproductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.myproduct_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyproductItemBinding bind(@NonNull View rootView) {
    // Survives each break, so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Price;
      TextView_Component Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.Status;
      TextView_Component Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      // The root type is checked only here: a root that is not a LinearLayout throws
      // ClassCastException even though all four lookups succeeded.
      return new MyproductItemBinding((LinearLayout) rootView, Logo, Name, Price, Status);
    }
    // Example: if Logo and Name exist but Price does not, id equals R.id.Price, and Status is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
