/*
 * Holds typed references to the views of the frg_deming layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate the layout and pass the new root to bind. bind looks up nine
 * required child views by id and builds an instance only when all of them are found; otherwise it
 * throws, naming the first id it could not find. All fields are final and set once by the private
 * constructor, so an instance always refers to one inflated tree, reached through getRoot.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public final class FrgDemingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ETV_BTN AddDeming;

  @NonNull
  public final ETV_BTN_EMPTY Done;

  @NonNull
  public final RecyclerView EndList;

  @NonNull
  public final RecyclerView TimerList;

  @NonNull
  public final MaterialTextView errDetail;

  @NonNull
  public final ETV_BTN_EMPTY getAll;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FrgDemingBinding(@NonNull RelativeLayout rootView, @NonNull ETV_BTN AddDeming,
      @NonNull ETV_BTN_EMPTY Done, @NonNull RecyclerView EndList,
      @NonNull RecyclerView TimerList, @NonNull MaterialTextView errDetail,
      @NonNull ETV_BTN_EMPTY getAll, @NonNull CardView kit, @NonNull ETV_NODATA noData,
      @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
    this.AddDeming = AddDeming;
    this.Done = Done;
    this.EndList = EndList;
    this.TimerList = TimerList;
    this.errDetail = errDetail;
    this.getAll = getAll;
    this.kit = kit;
    this.noData = noData;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDemingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDemingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so LayoutInflater can build LayoutParams
    // that suit the parent type; attaching is done separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.frg_deming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDemingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id on
    // the view that was not found. Checks run in field order, so when several views are absent,
    // only the first is reported: AddDeming before Done, and so on.
    missingId: {
      id = R.id.AddDeming;
      ETV_BTN AddDeming = ViewBindings.findChildViewById(rootView, id);
      if (AddDeming == null) {
        break missingId;
      }

      id = R.id.Done;
      ETV_BTN_EMPTY Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.EndList;
      RecyclerView EndList = ViewBindings.findChildViewById(rootView, id);
      if (EndList == null) {
        break missingId;
      }

      id = R.id.TimerList;
      RecyclerView TimerList = ViewBindings.findChildViewById(rootView, id);
      if (TimerList == null) {
        break missingId;
      }

      id = R.id.errDetail;
      MaterialTextView errDetail = ViewBindings.findChildViewById(rootView, id);
      if (errDetail == null) {
        break missingId;
      }

      id = R.id.get_all;
      ETV_BTN_EMPTY getAll = ViewBindings.findChildViewById(rootView, id);
      if (getAll == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.noData;
      ETV_NODATA noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FrgDemingBinding((RelativeLayout) rootView, AddDeming, Done, EndList, TimerList,
          errDetail, getAll, kit, noData, toolBar);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    // Throwing instead of returning null means callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
