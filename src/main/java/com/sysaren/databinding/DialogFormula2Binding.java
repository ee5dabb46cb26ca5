/*
 * Gives typed access to the six required views of the dialog_formula2 layout: Answer, Back, Done,
 * Logo, linearAccept and titleQ. The inflate overloads build the tree and hand its root to bind.
 * bind fetches each view by id in that order and calls the private constructor only when all six
 * exist, so no field of a returned binding is null. A missing view ends the lookups with a
 * NullPointerException carrying that view's resource name.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_STRING_RIGHT;

public final class DialogFormula2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ETV_STRING_RIGHT Answer;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final LinearLayout linearAccept;

  @NonNull
  public final TextView titleQ;

  private DialogFormula2Binding(@NonNull CardView rootView, @NonNull ETV_STRING_RIGHT Answer,
      @NonNull ImageView Back, @NonNull ETV_BTN Done, @NonNull ImageView Logo,
      @NonNull LinearLayout linearAccept, @NonNull TextView titleQ) {
    this.rootView = rootView;
    this.Answer = Answer;
    this.Back = Back;
    this.Done = Done;
    this.Logo = Logo;
    this.linearAccept = linearAccept;
    this.titleQ = titleQ;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormula2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormula2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the layout root rather than the
    // parent and bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_formula2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormula2Binding bind(@NonNull View rootView) {
    // Updated before each lookup and read only after a break, to name the view that was not found.
    int id;
    missingId: {
      id = R.id.Answer;
      ETV_STRING_RIGHT Answer = ViewBindings.findChildViewById(rootView, id);
      if (Answer == null) {
        break missingId;
      }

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

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.linearAccept;
      LinearLayout linearAccept = ViewBindings.findChildViewById(rootView, id);
      if (linearAccept == null) {
        break missingId;
      }

      id = R.id.titleQ;
      TextView titleQ = ViewBindings.findChildViewById(rootView, id);
      if (titleQ == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a CardView, or the cast
      // throws.
      return new DialogFormula2Binding((CardView) rootView, Answer, Back, Done, Logo, linearAccept,
          titleQ);
    }
    // Converts the failed id to a resource name such as "com.sysaren:id/linearAccept" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
