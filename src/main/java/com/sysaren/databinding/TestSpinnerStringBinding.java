/*
 * Binds the test_spinner_string layout, whose root is a FrameLayout, to four typed children: a
 * CardView, an ImageView, a Spinner and a TextView. inflate builds the tree and passes its root to
 * bind, which resolves the children in that order. It returns a binding only when all four are
 * found, and otherwise throws with the resource name of the first missing id.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class TestSpinnerStringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView crdBase;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvSubText;

  private TestSpinnerStringBinding(@NonNull FrameLayout rootView, @NonNull CardView crdBase,
      @NonNull ImageView img, @NonNull Spinner spinner, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.crdBase = crdBase;
    this.img = img;
    this.spinner = spinner;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSpinnerStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSpinnerStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the layout's own root is returned and given to bind; when
    // attachToParent is true, it is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.test_spinner_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSpinnerStringBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and reaches the throw with id still set to the failed lookup;
    // the block otherwise ends only in the return.
    missingId: {
      id = R.id.crdBase;
      CardView crdBase = ViewBindings.findChildViewById(rootView, id);
      if (crdBase == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.spinner;
      // This binds the layout's own Spinner with id spinner; a null result means no descendant of
      // rootView carries that id.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though all
      // four children were found.
      return new TestSpinnerStringBinding((FrameLayout) rootView, crdBase, img, spinner, tvSubText);
    }
    // Example: if img is missing, id is still R.id.img, so the exception text ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
