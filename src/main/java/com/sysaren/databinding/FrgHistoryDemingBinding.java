/*
 * Binds the frg_history_deming layout, whose root is a FrameLayout, to seven typed view fields.
 * The inflate overloads inflate R.layout.frg_history_deming and delegate to bind. bind looks up
 * each view under the root in field order and either constructs the binding with all of them or
 * throws for the first missing id. Every field is final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;

public final class FrgHistoryDemingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView EndList;

  @NonNull
  public final MaterialTextView errDetail;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearValueDateStart;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final TextView txtValueDateStart;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private FrgHistoryDemingBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView EndList,
      @NonNull MaterialTextView errDetail, @NonNull ImageView imgDate, @NonNull CardView kit,
      @NonNull LinearLayout linearValueDateStart, @NonNull ETV_NODATA noData,
      @NonNull TextView txtValueDateStart) {
    this.rootView = rootView;
    this.EndList = EndList;
    this.errDetail = errDetail;
    this.imgDate = imgDate;
    this.kit = kit;
    this.linearValueDateStart = linearValueDateStart;
    this.noData = noData;
    this.txtValueDateStart = txtValueDateStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHistoryDemingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHistoryDemingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies LayoutParams even though the inflater does not attach. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.frg_history_deming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHistoryDemingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the absent view. The
    // order is EndList, errDetail, imgDate, kit, linearValueDateStart, noData, txtValueDateStart,
    // and only the first missing view is reported.
    missingId: {
      id = R.id.EndList;
      RecyclerView EndList = ViewBindings.findChildViewById(rootView, id);
      if (EndList == null) {
        break missingId;
      }

      id = R.id.errDetail;
      MaterialTextView errDetail = ViewBindings.findChildViewById(rootView, id);
      if (errDetail == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.linearValueDateStart;
      LinearLayout linearValueDateStart = ViewBindings.findChildViewById(rootView, id);
      if (linearValueDateStart == null) {
        break missingId;
      }

      id = R.id.noData;
      ETV_NODATA noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.txtValueDateStart;
      TextView txtValueDateStart = ViewBindings.findChildViewById(rootView, id);
      if (txtValueDateStart == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; any other root type throws
      // ClassCastException.
      return new FrgHistoryDemingBinding((FrameLayout) rootView, EndList, errDetail, imgDate, kit,
          linearValueDateStart, noData, txtValueDateStart);
    }
    // The resource name is package-qualified, e.g. com.sysaren:id/imgDate when the date icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException instead of returning null means callers never get a binding
    // whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
