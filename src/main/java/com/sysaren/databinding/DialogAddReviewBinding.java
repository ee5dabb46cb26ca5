/*
 * Holds typed references to the eight child views of the dialog_add_review layout, whose root is a
 * LinearLayout. inflate creates the layout and hands the root to bind; bind can also be called on
 * a view that is already inflated. bind checks the children one by one in a fixed order and builds
 * the holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it could not find. Several fields use custom view classes from com.sysaren.utils,
 * so the layout must declare those same classes under these ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_RIGHT;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogAddReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ETV_BTN_EMPTY clearFilters;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final ETV_STRING_RIGHT edtview;

  @NonNull
  public final TextView rateCreatorName;

  @NonNull
  public final TextView rateCreatorRoll;

  @NonNull
  public final MaterialRatingBar ratingBar;

  /**
   * Private, so instances come only from bind after all eight lookups have returned non-null
   * views.
   */
  private DialogAddReviewBinding(@NonNull LinearLayout rootView, @NonNull ETV_BTN Done,
      @NonNull ImageView cancel, @NonNull ETV_BTN_EMPTY clearFilters, @NonNull MaterialTextView desc,
      @NonNull ETV_STRING_RIGHT edtview, @NonNull TextView rateCreatorName,
      @NonNull TextView rateCreatorRoll, @NonNull MaterialRatingBar ratingBar) {
    this.rootView = rootView;
    this.Done = Done;
    this.cancel = cancel;
    this.clearFilters = clearFilters;
    this.desc = desc;
    this.edtview = edtview;
    this.rateCreatorName = rateCreatorName;
    this.rateCreatorRoll = rateCreatorRoll;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, but attaching is always
    // left to the step below.
    View root = inflater.inflate(R.layout.dialog_add_review, parent, false);
    // addView on a null parent would throw, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // Each findChildViewById result is assigned to the declared field type. A view of another
    // class under the same id therefore fails with a ClassCastException rather than taking the
    // null branch.
    missingId: {
      id = R.id.Done;
      ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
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

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edtview;
      ETV_STRING_RIGHT edtview = ViewBindings.findChildViewById(rootView, id);
      if (edtview == null) {
        break missingId;
      }

      id = R.id.rate_creator_name;
      TextView rateCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (rateCreatorName == null) {
        break missingId;
      }

      id = R.id.rate_creator_roll;
      TextView rateCreatorRoll = ViewBindings.findChildViewById(rootView, id);
      if (rateCreatorRoll == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogAddReviewBinding((LinearLayout) rootView, Done, cancel, clearFilters, desc,
          edtview, rateCreatorName, rateCreatorRoll, ratingBar);
    }
    // id holds the value set just before the failed lookup. For example, a missing rating_bar
    // leaves id at R.id.rating_bar, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
