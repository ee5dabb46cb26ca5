/*
 * Wraps one inflated util_edtv_mobile layout, whose root must be a FrameLayout, and exposes
 * sixteen of its descendant views as final fields. Both inflate overloads build the view tree and
 * then hand it to bind. bind can also take a root that was inflated elsewhere. bind looks up every
 * required view and either constructs the binding or throws, so no instance exists with a missing
 * view. The object holds nothing beyond the references fixed at construction, so getRoot and every
 * field point at the same views for the binding's whole lifetime.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null: bind refuses to construct when any lookup fails.
 */
public final class UtilEdtvMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * EDT1 to EDT11 are found under the ids EDT_1 to EDT_11. The fields, and the lookups in bind,
   * run in the order 1, 10, 11, 2 … 9 rather than numerically.
   */
  @NonNull
  public final EditText EDT1;

  @NonNull
  public final EditText EDT10;

  @NonNull
  public final EditText EDT11;

  @NonNull
  public final EditText EDT2;

  @NonNull
  public final EditText EDT3;

  @NonNull
  public final EditText EDT4;

  @NonNull
  public final EditText EDT5;

  @NonNull
  public final EditText EDT6;

  @NonNull
  public final EditText EDT7;

  @NonNull
  public final EditText EDT8;

  @NonNull
  public final EditText EDT9;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout linearEditTextNumber;

  @NonNull
  public final TextView tvSubText;

  /**
   * Stores the references exactly as given and checks nothing itself; it relies on bind having
   * found each view first.
   */
  private UtilEdtvMobileBinding(@NonNull FrameLayout rootView, @NonNull EditText EDT1,
      @NonNull EditText EDT10, @NonNull EditText EDT11, @NonNull EditText EDT2,
      @NonNull EditText EDT3, @NonNull EditText EDT4, @NonNull EditText EDT5, @NonNull EditText EDT6,
      @NonNull EditText EDT7, @NonNull EditText EDT8, @NonNull EditText EDT9,
      @NonNull EditText editText, @NonNull ImageView img, @NonNull ImageView imgClear,
      @NonNull LinearLayout linearEditTextNumber, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.EDT1 = EDT1;
    this.EDT10 = EDT10;
    this.EDT11 = EDT11;
    this.EDT2 = EDT2;
    this.EDT3 = EDT3;
    this.EDT4 = EDT4;
    this.EDT5 = EDT5;
    this.EDT6 = EDT6;
    this.EDT7 = EDT7;
    this.EDT8 = EDT8;
    this.EDT9 = EDT9;
    this.editText = editText;
    this.img = img;
    this.imgClear = imgClear;
    this.linearEditTextNumber = linearEditTextNumber;
    this.tvSubText = tvSubText;
  }

  /**
   * Returns the same FrameLayout object that bind received as rootView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes get no parent-derived layout params
   * and the view is not attached anywhere. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static UtilEdtvMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that the root gets layout params matching that
   * container. Attaching is always requested as false and done separately below. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static UtilEdtvMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.util_edtv_mobile, parent, false);
    // The root is added before bind runs, so if bind throws, the root has already been placed in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under the root in a fixed order, storing the id in id before each
   * lookup. The first null result breaks out of the labelled block and skips the constructor call,
   * so id still holds the id that was not found.
   */
  @NonNull
  public static UtilEdtvMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.EDT_1;
      EditText EDT1 = ViewBindings.findChildViewById(rootView, id);
      if (EDT1 == null) {
        break missingId;
      }

      id = R.id.EDT_10;
      EditText EDT10 = ViewBindings.findChildViewById(rootView, id);
      if (EDT10 == null) {
        break missingId;
      }

      id = R.id.EDT_11;
      EditText EDT11 = ViewBindings.findChildViewById(rootView, id);
      if (EDT11 == null) {
        break missingId;
      }

      id = R.id.EDT_2;
      EditText EDT2 = ViewBindings.findChildViewById(rootView, id);
      if (EDT2 == null) {
        break missingId;
      }

      id = R.id.EDT_3;
      EditText EDT3 = ViewBindings.findChildViewById(rootView, id);
      if (EDT3 == null) {
        break missingId;
      }

      id = R.id.EDT_4;
      EditText EDT4 = ViewBindings.findChildViewById(rootView, id);
      if (EDT4 == null) {
        break missingId;
      }

      id = R.id.EDT_5;
      EditText EDT5 = ViewBindings.findChildViewById(rootView, id);
      if (EDT5 == null) {
        break missingId;
      }

      id = R.id.EDT_6;
      EditText EDT6 = ViewBindings.findChildViewById(rootView, id);
      if (EDT6 == null) {
        break missingId;
      }

      id = R.id.EDT_7;
      EditText EDT7 = ViewBindings.findChildViewById(rootView, id);
      if (EDT7 == null) {
        break missingId;
      }

      id = R.id.EDT_8;
      EditText EDT8 = ViewBindings.findChildViewById(rootView, id);
      if (EDT8 == null) {
        break missingId;
      }

      id = R.id.EDT_9;
      EditText EDT9 = ViewBindings.findChildViewById(rootView, id);
      if (EDT9 == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.linearEdit_text_number;
      LinearLayout linearEditTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearEditTextNumber == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after all sixteen lookups succeed. A root of another
      // type therefore fails here with a ClassCastException instead of the missing-view message.
      return new UtilEdtvMobileBinding((FrameLayout) rootView, EDT1, EDT10, EDT11, EDT2, EDT3, EDT4,
          EDT5, EDT6, EDT7, EDT8, EDT9, editText, img, imgClear, linearEditTextNumber, tvSubText);
    }
    // Turns the failing id into its full resource name for the message. For example, if EDT_1 is
    // found but EDT_10 is not, lookups stop at the second step and the exception names EDT_10,
    // even when later views such as EDT_2 are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
