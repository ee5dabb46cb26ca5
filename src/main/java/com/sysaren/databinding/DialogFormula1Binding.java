/*
 * Gives typed access to the four required views of the dialog_formula1 layout, whose root is a
 * CardView. inflate builds the view tree from that layout and passes its root to bind. bind looks
 * up Back, Done, QR and titleQ by id in that order and throws a NullPointerException naming the
 * first missing id. Otherwise it returns an instance holding all four.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;

public final class DialogFormula1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final ImageView QR;

  @NonNull
  public final TextView titleQ;

  private DialogFormula1Binding(@NonNull CardView rootView, @NonNull ImageView Back,
      @NonNull ETV_BTN Done, @NonNull ImageView QR, @NonNull TextView titleQ) {
    this.rootView = rootView;
    this.Back = Back;
    this.Done = Done;
    this.QR = QR;
    this.titleQ = titleQ;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormula1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormula1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself. Attaching
    // happens by hand below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_formula1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormula1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Done;
      ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.QR;
      ImageView QR = ViewBindings.findChildViewById(rootView, id);
      if (QR == null) {
        break missingId;
      }

      id = R.id.titleQ;
      TextView titleQ = ViewBindings.findChildViewById(rootView, id);
      if (titleQ == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException
      // here.
      return new DialogFormula1Binding((CardView) rootView, Back, Done, QR, titleQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
