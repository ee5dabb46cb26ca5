/*
 * Binds the base page layout, a CoordinatorLayout root, to its drawer, menu list and navigation
 * view. inflate creates the layout detached, optionally adds it to the parent, and passes the root
 * to bind. bind looks up three children by id in order and builds the binding only if all exist.
 * Otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.sysaren.R;

/**
 * Fields are public and final, so callers reach the drawer, menu list and navigation view directly
 * once bind succeeds.
 */
public final class BasePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final NavigationView navView;

  /**
   * Private so the only route in is bind, which guarantees every view is non-null.
   */
  private BasePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView menuRv,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.menuRv = menuRv;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterward, so attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.base_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePageBinding bind(@NonNull View rootView) {
    int id;
    // The search order is drawerLayout, menu_rv, nav_view; the first one missing ends the search
    // and is the one reported.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Cast assumes the layout's root is a CoordinatorLayout.
      return new BasePageBinding((CoordinatorLayout) rootView, drawerLayout, menuRv, navView);
    }
    // Throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
