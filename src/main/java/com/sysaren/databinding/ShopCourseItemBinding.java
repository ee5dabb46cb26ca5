/*
 * Binds the shop_course_item layout, a CardView root with five text children, to typed fields.
 * inflate creates the tree and delegates to bind, which finds each child by id and throws a
 * NullPointerException naming the first one missing. The card itself is not searched for: it is
 * the root view that bind was given.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class ShopCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView no;

  /**
   * This is the same object as the root returned by getRoot, because bind takes it from the root
   * view instead of searching for it.
   */
  @NonNull
  public final CardView scvCard;

  @NonNull
  public final TextView scvCount;

  @NonNull
  public final TextView scvName;

  @NonNull
  public final TextView scvPrice;

  @NonNull
  public final TextView scvSettlement;

  private ShopCourseItemBinding(@NonNull CardView rootView, @NonNull TextView no,
      @NonNull CardView scvCard, @NonNull TextView scvCount, @NonNull TextView scvName,
      @NonNull TextView scvPrice, @NonNull TextView scvSettlement) {
    this.rootView = rootView;
    this.no = no;
    this.scvCard = scvCard;
    this.scvCount = scvCount;
    this.scvName = scvName;
    this.scvPrice = scvPrice;
    this.scvSettlement = scvSettlement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the CardView root, not the parent, reaches bind; when attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.shop_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups follow: no, scv_count, scv_name, scv_price and scv_settlement. Any null among
    // them ends the block with id naming that view.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // No lookup or null check here, since the card is the root itself; a root that is not a
      // CardView throws ClassCastException at this cast.
      CardView scvCard = (CardView) rootView;

      id = R.id.scv_count;
      TextView scvCount = ViewBindings.findChildViewById(rootView, id);
      if (scvCount == null) {
        break missingId;
      }

      id = R.id.scv_name;
      TextView scvName = ViewBindings.findChildViewById(rootView, id);
      if (scvName == null) {
        break missingId;
      }

      id = R.id.scv_price;
      TextView scvPrice = ViewBindings.findChildViewById(rootView, id);
      if (scvPrice == null) {
        break missingId;
      }

      id = R.id.scv_settlement;
      TextView scvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (scvSettlement == null) {
        break missingId;
      }

      return new ShopCourseItemBinding((CardView) rootView, no, scvCard, scvCount, scvName,
          scvPrice, scvSettlement);
    }
    // Reached only after a break, so id is the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
