/*
 * Binds the dialog_report layout: a CardView root containing six RadioButtons, a RadioGroup, two
 * ImageViews, a nested CardView, a LinearLayout and two TextViews. inflate creates the tree from
 * the layout and passes it to bind, which fetches all thirteen children by id in declaration
 * order. Once they are all found, the constructor stores them in final public fields, so the
 * holder never changes after creation. If any child is missing, bind throws instead of returning,
 * so each field of a returned binding refers to a real view.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The six RadioButton fields keep capitalised names that match their layout ids exactly;
   * renaming a field without also renaming the id breaks the lookup in bind.
   */
  @NonNull
  public final RadioButton Aggressive;

  @NonNull
  public final RadioButton Copyright;

  @NonNull
  public final RadioButton Fraud;

  @NonNull
  public final RadioButton Other;

  @NonNull
  public final RadioButton Spam;

  @NonNull
  public final RadioButton Swear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  /**
   * A second CardView nested inside the root; it is separate from rootView, which getRoot returns.
   */
  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView label3;

  @NonNull
  public final LinearLayout lin;

  /**
   * Held as its own field alongside the six buttons; which of them it contains is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView send;

  private DialogReportBinding(@NonNull CardView rootView, @NonNull RadioButton Aggressive,
      @NonNull RadioButton Copyright, @NonNull RadioButton Fraud, @NonNull RadioButton Other,
      @NonNull RadioButton Spam, @NonNull RadioButton Swear, @NonNull ImageView close,
      @NonNull ImageView image, @NonNull CardView kit, @NonNull TextView label3,
      @NonNull LinearLayout lin, @NonNull RadioGroup radioGroup, @NonNull TextView send) {
    this.rootView = rootView;
    this.Aggressive = Aggressive;
    this.Copyright = Copyright;
    this.Fraud = Fraud;
    this.Other = Other;
    this.Spam = Spam;
    this.Swear = Swear;
    this.close = close;
    this.image = image;
    this.kit = kit;
    this.label3 = label3;
    this.lin = lin;
    this.radioGroup = radioGroup;
    this.send = send;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given, so bind always receives the CardView.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are thirteen lookups, run in the same order as the fields. The first miss leaves the
    // block, so later views are never searched and id holds only the first missing id.
    missingId: {
      id = R.id.Aggressive;
      RadioButton Aggressive = ViewBindings.findChildViewById(rootView, id);
      if (Aggressive == null) {
        break missingId;
      }

      id = R.id.Copyright;
      RadioButton Copyright = ViewBindings.findChildViewById(rootView, id);
      if (Copyright == null) {
        break missingId;
      }

      id = R.id.Fraud;
      RadioButton Fraud = ViewBindings.findChildViewById(rootView, id);
      if (Fraud == null) {
        break missingId;
      }

      id = R.id.Other;
      RadioButton Other = ViewBindings.findChildViewById(rootView, id);
      if (Other == null) {
        break missingId;
      }

      id = R.id.Spam;
      RadioButton Spam = ViewBindings.findChildViewById(rootView, id);
      if (Spam == null) {
        break missingId;
      }

      id = R.id.Swear;
      RadioButton Swear = ViewBindings.findChildViewById(rootView, id);
      if (Swear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.kit;
      // The lookup method is generic, so the result is cast to whatever type the variable
      // declares; a view with this id but a different type throws ClassCastException here rather
      // than returning null.
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found; a root of another type fails
      // here.
      return new DialogReportBinding((CardView) rootView, Aggressive, Copyright, Fraud, Other, Spam,
          Swear, close, image, kit, label3, lin, radioGroup, send);
    }
    // For example, if the first five radio buttons are found but Swear is not, id equals
    // R.id.Swear, and that id's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
