/*
 * Binds the dialog_support layout: a CardView root holding one ImageView and five LinearLayouts.
 * inflate builds the tree and passes it to bind, which resolves the six children by id in a fixed
 * order. If all are present, bind stores them in final public fields; otherwise it throws naming
 * the first missing id.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DialogSupportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Back and Call1 to Call5 keep their capitalised names, which match the layout ids used in bind.
   */
  @NonNull
  public final ImageView Back;

  @NonNull
  public final LinearLayout Call1;

  @NonNull
  public final LinearLayout Call2;

  @NonNull
  public final LinearLayout Call3;

  @NonNull
  public final LinearLayout Call4;

  @NonNull
  public final LinearLayout Call5;

  private DialogSupportBinding(@NonNull CardView rootView, @NonNull ImageView Back,
      @NonNull LinearLayout Call1, @NonNull LinearLayout Call2, @NonNull LinearLayout Call3,
      @NonNull LinearLayout Call4, @NonNull LinearLayout Call5) {
    this.rootView = rootView;
    this.Back = Back;
    this.Call1 = Call1;
    this.Call2 = Call2;
    this.Call3 = Call3;
    this.Call4 = Call4;
    this.Call5 = Call5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters; attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    // A null parent with attachToParent true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go Back, then Call1 through Call5; the first that returns null exits the block with
    // id still holding that view's id.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Call1;
      LinearLayout Call1 = ViewBindings.findChildViewById(rootView, id);
      if (Call1 == null) {
        break missingId;
      }

      id = R.id.Call2;
      LinearLayout Call2 = ViewBindings.findChildViewById(rootView, id);
      if (Call2 == null) {
        break missingId;
      }

      id = R.id.Call3;
      LinearLayout Call3 = ViewBindings.findChildViewById(rootView, id);
      if (Call3 == null) {
        break missingId;
      }

      id = R.id.Call4;
      LinearLayout Call4 = ViewBindings.findChildViewById(rootView, id);
      if (Call4 == null) {
        break missingId;
      }

      id = R.id.Call5;
      LinearLayout Call5 = ViewBindings.findChildViewById(rootView, id);
      if (Call5 == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws even though all six children were found.
      return new DialogSupportBinding((CardView) rootView, Back, Call1, Call2, Call3, Call4, Call5);
    }
    // For example, with Call1 to Call3 present but Call4 missing, id is R.id.Call4 and the message
    // shows its resource name; Call5 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
