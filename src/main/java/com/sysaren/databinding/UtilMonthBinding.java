/*
 * Holds typed references to the month layout's views. inflate builds the layout, then bind looks
 * up all 41 required views by id under the root. It either returns a holder with every field set
 * or throws with the resource name of the first view not found. Besides the back and forward
 * images and two containers, the layout has twelve numbered LinearLayouts, twelve numbered
 * CardViews, twelve numbered TextViews and one more text view. Callers read the public final
 * fields directly, and nothing changes after construction.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

/**
 * Fields in each group are sorted as strings, so 10, 11 and 12 come right after 1 and before 2.
 */
public final class UtilMonthBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot hands to whoever places this layout on screen.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind checks the two image views first, so a layout lacking both reports imgBack.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgForward;

  /**
   * linearCalendar and linearDatePickerOpen are required like every other field; a layout without
   * either makes bind throw.
   */
  @NonNull
  public final LinearLayout linearCalendar;

  @NonNull
  public final LinearLayout linearDatePickerOpen;

  /**
   * First of twelve LinearLayouts, linearSelected1 through linearSelected12, each filled from the
   * id of the same name.
   */
  @NonNull
  public final LinearLayout linearSelected1;

  @NonNull
  public final LinearLayout linearSelected10;

  @NonNull
  public final LinearLayout linearSelected11;

  @NonNull
  public final LinearLayout linearSelected12;

  @NonNull
  public final LinearLayout linearSelected2;

  @NonNull
  public final LinearLayout linearSelected3;

  @NonNull
  public final LinearLayout linearSelected4;

  @NonNull
  public final LinearLayout linearSelected5;

  @NonNull
  public final LinearLayout linearSelected6;

  @NonNull
  public final LinearLayout linearSelected7;

  @NonNull
  public final LinearLayout linearSelected8;

  @NonNull
  public final LinearLayout linearSelected9;

  /**
   * The CardView fields drop the underscore of their ids, so ll1 is filled from R.id.ll_1 and ll12
   * from R.id.ll_12.
   */
  @NonNull
  public final CardView ll1;

  @NonNull
  public final CardView ll10;

  @NonNull
  public final CardView ll11;

  @NonNull
  public final CardView ll12;

  @NonNull
  public final CardView ll2;

  @NonNull
  public final CardView ll3;

  @NonNull
  public final CardView ll4;

  @NonNull
  public final CardView ll5;

  @NonNull
  public final CardView ll6;

  @NonNull
  public final CardView ll7;

  @NonNull
  public final CardView ll8;

  @NonNull
  public final CardView ll9;

  /**
   * Twelve TextViews, tvM1 through tvM12, are looked up by ids of the same name.
   */
  @NonNull
  public final TextView tvM1;

  @NonNull
  public final TextView tvM10;

  @NonNull
  public final TextView tvM11;

  @NonNull
  public final TextView tvM12;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvM4;

  @NonNull
  public final TextView tvM5;

  @NonNull
  public final TextView tvM6;

  @NonNull
  public final TextView tvM7;

  @NonNull
  public final TextView tvM8;

  @NonNull
  public final TextView tvM9;

  /**
   * The last required view; bind checks it after all three numbered groups.
   */
  @NonNull
  public final TextView txt;

  /**
   * Private, so a holder exists only after every lookup in bind has passed; arguments arrive in
   * the same string-sorted order as the fields.
   */
  private UtilMonthBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgForward, @NonNull LinearLayout linearCalendar,
      @NonNull LinearLayout linearDatePickerOpen, @NonNull LinearLayout linearSelected1,
      @NonNull LinearLayout linearSelected10, @NonNull LinearLayout linearSelected11,
      @NonNull LinearLayout linearSelected12, @NonNull LinearLayout linearSelected2,
      @NonNull LinearLayout linearSelected3, @NonNull LinearLayout linearSelected4,
      @NonNull LinearLayout linearSelected5, @NonNull LinearLayout linearSelected6,
      @NonNull LinearLayout linearSelected7, @NonNull LinearLayout linearSelected8,
      @NonNull LinearLayout linearSelected9, @NonNull CardView ll1, @NonNull CardView ll10,
      @NonNull CardView ll11, @NonNull CardView ll12, @NonNull CardView ll2, @NonNull CardView ll3,
      @NonNull CardView ll4, @NonNull CardView ll5, @NonNull CardView ll6, @NonNull CardView ll7,
      @NonNull CardView ll8, @NonNull CardView ll9, @NonNull TextView tvM1,
      @NonNull TextView tvM10, @NonNull TextView tvM11, @NonNull TextView tvM12,
      @NonNull TextView tvM2, @NonNull TextView tvM3, @NonNull TextView tvM4,
      @NonNull TextView tvM5, @NonNull TextView tvM6, @NonNull TextView tvM7,
      @NonNull TextView tvM8, @NonNull TextView tvM9, @NonNull TextView txt) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgForward = imgForward;
    this.linearCalendar = linearCalendar;
    this.linearDatePickerOpen = linearDatePickerOpen;
    this.linearSelected1 = linearSelected1;
    this.linearSelected10 = linearSelected10;
    this.linearSelected11 = linearSelected11;
    this.linearSelected12 = linearSelected12;
    this.linearSelected2 = linearSelected2;
    this.linearSelected3 = linearSelected3;
    this.linearSelected4 = linearSelected4;
    this.linearSelected5 = linearSelected5;
    this.linearSelected6 = linearSelected6;
    this.linearSelected7 = linearSelected7;
    this.linearSelected8 = linearSelected8;
    this.linearSelected9 = linearSelected9;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.tvM1 = tvM1;
    this.tvM10 = tvM10;
    this.tvM11 = tvM11;
    this.tvM12 = tvM12;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvM4 = tvM4;
    this.tvM5 = tvM5;
    this.tvM6 = tvM6;
    this.tvM7 = tvM7;
    this.tvM8 = tvM8;
    this.tvM9 = tvM9;
    this.txt = txt;
  }

  /**
   * Returns the FrameLayout that bind received and cast in its final constructor call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout parameters, so
   * the caller must add getRoot to a view tree.
   */
  @NonNull
  public static UtilMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static UtilMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach set to false lets the inflater derive layout parameters
    // from it, while the add happens separately below.
    View root = inflater.inflate(R.layout.util_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the final cast, and all 41 ids must be found among its
   * descendants.
   */
  @NonNull
  public static UtilMonthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id whose view came back
    // null.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgForward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      // Also required; a layout without linearCalendar reports it ahead of every numbered view.
      id = R.id.linearCalendar;
      LinearLayout linearCalendar = ViewBindings.findChildViewById(rootView, id);
      if (linearCalendar == null) {
        break missingId;
      }

      id = R.id.linearDatePickerOpen;
      LinearLayout linearDatePickerOpen = ViewBindings.findChildViewById(rootView, id);
      if (linearDatePickerOpen == null) {
        break missingId;
      }

      // Lookups follow the string order of the names, so linearSelected10 to 12 are checked before
      // linearSelected2, and the first missing view in this order is the one reported. For
      // example, if both linearSelected2 and linearSelected11 are missing, the message names
      // linearSelected11.
      id = R.id.linearSelected1;
      LinearLayout linearSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected1 == null) {
        break missingId;
      }

      id = R.id.linearSelected10;
      LinearLayout linearSelected10 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected10 == null) {
        break missingId;
      }

      id = R.id.linearSelected11;
      LinearLayout linearSelected11 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected11 == null) {
        break missingId;
      }

      id = R.id.linearSelected12;
      LinearLayout linearSelected12 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected12 == null) {
        break missingId;
      }

      id = R.id.linearSelected2;
      LinearLayout linearSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected2 == null) {
        break missingId;
      }

      id = R.id.linearSelected3;
      LinearLayout linearSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected3 == null) {
        break missingId;
      }

      id = R.id.linearSelected4;
      LinearLayout linearSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected4 == null) {
        break missingId;
      }

      id = R.id.linearSelected5;
      LinearLayout linearSelected5 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected5 == null) {
        break missingId;
      }

      id = R.id.linearSelected6;
      LinearLayout linearSelected6 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected6 == null) {
        break missingId;
      }

      id = R.id.linearSelected7;
      LinearLayout linearSelected7 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected7 == null) {
        break missingId;
      }

      id = R.id.linearSelected8;
      LinearLayout linearSelected8 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected8 == null) {
        break missingId;
      }

      id = R.id.linearSelected9;
      LinearLayout linearSelected9 = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected9 == null) {
        break missingId;
      }

      // The lookup id is ll_1 with an underscore, while the field is ll1.
      id = R.id.ll_1;
      CardView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_10;
      CardView ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll_11;
      CardView ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll_12;
      CardView ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      CardView ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      CardView ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      CardView ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      CardView ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      CardView ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      CardView ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      CardView ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_9;
      CardView ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      // The text group starts here, and all twelve of its views must exist.
      id = R.id.tvM1;
      TextView tvM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.tvM10;
      TextView tvM10 = ViewBindings.findChildViewById(rootView, id);
      if (tvM10 == null) {
        break missingId;
      }

      id = R.id.tvM11;
      TextView tvM11 = ViewBindings.findChildViewById(rootView, id);
      if (tvM11 == null) {
        break missingId;
      }

      // tvM12 is checked before tvM2, matching the sorted order used throughout.
      id = R.id.tvM12;
      TextView tvM12 = ViewBindings.findChildViewById(rootView, id);
      if (tvM12 == null) {
        break missingId;
      }

      id = R.id.tvM2;
      TextView tvM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tvM3;
      TextView tvM3 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3 == null) {
        break missingId;
      }

      id = R.id.tvM4;
      TextView tvM4 = ViewBindings.findChildViewById(rootView, id);
      if (tvM4 == null) {
        break missingId;
      }

      id = R.id.tvM5;
      TextView tvM5 = ViewBindings.findChildViewById(rootView, id);
      if (tvM5 == null) {
        break missingId;
      }

      id = R.id.tvM6;
      TextView tvM6 = ViewBindings.findChildViewById(rootView, id);
      if (tvM6 == null) {
        break missingId;
      }

      id = R.id.tvM7;
      TextView tvM7 = ViewBindings.findChildViewById(rootView, id);
      if (tvM7 == null) {
        break missingId;
      }

      id = R.id.tvM8;
      TextView tvM8 = ViewBindings.findChildViewById(rootView, id);
      if (tvM8 == null) {
        break missingId;
      }

      id = R.id.tvM9;
      TextView tvM9 = ViewBindings.findChildViewById(rootView, id);
      if (tvM9 == null) {
        break missingId;
      }

      // txt comes last, so a layout missing only txt still runs all 40 earlier lookups before
      // failing.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above, which is what the @NonNull fields
      // promise.
      return new UtilMonthBinding((FrameLayout) rootView, imgBack, imgForward, linearCalendar,
          linearDatePickerOpen, linearSelected1, linearSelected10, linearSelected11, linearSelected12,
          linearSelected2, linearSelected3, linearSelected4, linearSelected5, linearSelected6,
          linearSelected7, linearSelected8, linearSelected9, ll1, ll10, ll11, ll12, ll2, ll3, ll4,
          ll5, ll6, ll7, ll8, ll9, tvM1, tvM10, tvM11, tvM12, tvM2, tvM3, tvM4, tvM5, tvM6, tvM7,
          tvM8, tvM9, txt);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is used only in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so no caller sees a partly filled holder; a missing tvM5,
    // for example, yields a message ending in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
