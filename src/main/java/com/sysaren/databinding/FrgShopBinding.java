/*
 * Gives typed access to four required child views of frg_shop and its FrameLayout root through
 * view binding, which keeps no variables or dirty state. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order and either returns a
 * new binding or throws, naming the first id it could not find.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public final class FrgShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ETV_FAB addProduct;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  private FrgShopBinding(@NonNull FrameLayout rootView, @NonNull ETV_FAB addProduct,
      @NonNull FrameLayout frm, @NonNull TabLayout tabs, @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.frm = frm;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the root itself, so bind gets the layout's own root;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the
    // failed id; checks run addProduct, frm, tabs, toolBar, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.addProduct;
      ETV_FAB addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.frm;
      FrameLayout frm = ViewBindings.findChildViewById(rootView, id);
      if (frm == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      return new FrgShopBinding((FrameLayout) rootView, addProduct, frm, tabs, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tabs
    // view is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
