/*
 * Binds the fragment_fields layout, whose root is a SwipeRefreshLayout wrapping a RecyclerView, a
 * CardView, an ETV_NODATA view and an ETV_TOOLBAR_SEARCH_RIGHT view. inflate always goes through
 * bind, and bind returns a binding only when all four child views are found; otherwise it throws.
 * The root is exposed twice, through getRoot and through the srl field, and both point to the same
 * object.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT;

public final class FragmentFieldsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView fieldRv;

  @NonNull
  public final CardView kit;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_SEARCH_RIGHT toolBar2;

  private FragmentFieldsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView fieldRv, @NonNull CardView kit, @NonNull ETV_NODATA noData,
      @NonNull SwipeRefreshLayout srl, @NonNull ETV_TOOLBAR_SEARCH_RIGHT toolBar2) {
    this.rootView = rootView;
    this.fieldRv = fieldRv;
    this.kit = kit;
    this.noData = noData;
    this.srl = srl;
    this.toolBar2 = toolBar2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the inflated SwipeRefreshLayout and not the
    // parent. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fieldRv, kit, noData, toolBar2, with id updated before each one, so
    // the exception names the first missing view. For example, a layout lacking both noData and
    // toolBar2 reports only noData.
    missingId: {
      id = R.id.fieldRv;
      RecyclerView fieldRv = ViewBindings.findChildViewById(rootView, id);
      if (fieldRv == null) {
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

      // srl is the root taken by cast, because findChildViewById searches below the root and
      // cannot return it.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.toolBar2;
      ETV_TOOLBAR_SEARCH_RIGHT toolBar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolBar2 == null) {
        break missingId;
      }

      return new FragmentFieldsBinding((SwipeRefreshLayout) rootView, fieldRv, kit, noData, srl,
          toolBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
