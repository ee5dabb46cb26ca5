/*
 * Binds the util_dialog_filters layout, whose root is a CardView holding seven required children:
 * an ETV_BTN named Done, three SPIN_STRING views, a cancel image, an ETV_BTN_EMPTY named
 * clearFilters, and a ProgressBar. inflate produces the view tree and always finishes in bind.
 * bind resolves every child by id in a fixed order and either returns a complete binding or throws
 * an exception naming the first absent id. The fields are final and set once in the private
 * constructor, so a binding always refers to the views of the tree it was built from.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.spinner.SPIN_STRING;

public final class UtilDialogFiltersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final SPIN_STRING SpingFields;

  @NonNull
  public final SPIN_STRING SpingLessons;

  @NonNull
  public final SPIN_STRING SpingStages;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ETV_BTN_EMPTY clearFilters;

  @NonNull
  public final ProgressBar prog;

  private UtilDialogFiltersBinding(@NonNull CardView rootView, @NonNull ETV_BTN Done,
      @NonNull SPIN_STRING SpingFields, @NonNull SPIN_STRING SpingLessons,
      @NonNull SPIN_STRING SpingStages, @NonNull ImageView cancel,
      @NonNull ETV_BTN_EMPTY clearFilters, @NonNull ProgressBar prog) {
    this.rootView = rootView;
    this.Done = Done;
    this.SpingFields = SpingFields;
    this.SpingLessons = SpingLessons;
    this.SpingStages = SpingStages;
    this.cancel = cancel;
    this.clearFilters = clearFilters;
    this.prog = prog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilDialogFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilDialogFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView itself rather than parent. When
    // parent is given, it only supplies layout params for that root.
    View root = inflater.inflate(R.layout.util_dialog_filters, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilDialogFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if SpingLessons is
    // absent, Done and SpingFields are found, id is left at R.id.SpingLessons, and SpingStages,
    // cancel, clearFilters and prog are never searched.
    missingId: {
      id = R.id.Done;
      ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.SpingFields;
      SPIN_STRING SpingFields = ViewBindings.findChildViewById(rootView, id);
      if (SpingFields == null) {
        break missingId;
      }

      id = R.id.SpingLessons;
      SPIN_STRING SpingLessons = ViewBindings.findChildViewById(rootView, id);
      if (SpingLessons == null) {
        break missingId;
      }

      id = R.id.SpingStages;
      SPIN_STRING SpingStages = ViewBindings.findChildViewById(rootView, id);
      if (SpingStages == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clearFilters;
      ETV_BTN_EMPTY clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.prog;
      ProgressBar prog = ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a tree whose root is another type throws
      // ClassCastException.
      return new UtilDialogFiltersBinding((CardView) rootView, Done, SpingFields, SpingLessons,
          SpingStages, cancel, clearFilters, prog);
    }
    // id still holds the id of the failed lookup, which getResourceName converts to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
