/*
 * Holds typed references to the four required views of the frg_export_deming layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * searches for each view by id in a fixed order and either builds the instance or throws, naming
 * the first id it could not find.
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

import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;

public final class FrgExportDemingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ETV_FAB AddDeming;

  @NonNull
  public final RecyclerView TimerList;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FrgExportDemingBinding(@NonNull RelativeLayout rootView, @NonNull ETV_FAB AddDeming,
      @NonNull RecyclerView TimerList, @NonNull CardView kit, @NonNull ETV_NODATA noData) {
    this.rootView = rootView;
    this.AddDeming = AddDeming;
    this.TimerList = TimerList;
    this.kit = kit;
    this.noData = noData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgExportDemingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgExportDemingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build LayoutParams for it.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_export_deming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgExportDemingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the absent view. If AddDeming is
    // missing, the message names it even when other views are also gone.
    missingId: {
      id = R.id.AddDeming;
      ETV_FAB AddDeming = ViewBindings.findChildViewById(rootView, id);
      if (AddDeming == null) {
        break missingId;
      }

      id = R.id.TimerList;
      RecyclerView TimerList = ViewBindings.findChildViewById(rootView, id);
      if (TimerList == null) {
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

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FrgExportDemingBinding((RelativeLayout) rootView, AddDeming, TimerList, kit,
          noData);
    }
    // The name comes from the root view's resources. An exception is thrown instead of returning
    // null, so callers never hold a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
