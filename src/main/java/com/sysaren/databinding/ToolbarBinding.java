/*
 * Binds the toolbar layout to five typed views: an AppBarLayout, a CircleImageView, an ImageView,
 * a Toolbar and a TextView. Unlike detached inflation, inflate adds the layout's views straight
 * into the given parent and then binds parent itself. So rootView and getRoot() are that
 * container, typed only as View. bind resolves the five ids in order and throws on the first one
 * missing.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Typed as View, because it may be any container that the layout was inflated into rather than a
   * fixed root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView ax;

  @NonNull
  public final ImageView openSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTxt;

  private ToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView ax, @NonNull ImageView openSearch, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTxt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ax = ax;
    this.openSearch = openSearch;
    this.toolbar = toolbar;
    this.toolbarTxt = toolbarTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the views must be placed directly into a
   * container.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.toolbar, parent);
    // Binds parent rather than the return value, so the child lookups search the whole container
    // and getRoot() returns parent.
    return bind(parent);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ax;
      CircleImageView ax = ViewBindings.findChildViewById(rootView, id);
      if (ax == null) {
        break missingId;
      }

      // The layout id is open_search and the field is openSearch, so error messages show the
      // underscore form.
      id = R.id.open_search;
      ImageView openSearch = ViewBindings.findChildViewById(rootView, id);
      if (openSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTxt;
      TextView toolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTxt == null) {
        break missingId;
      }

      // No cast is needed here, since the root is stored as a plain View.
      return new ToolbarBinding(rootView, appBar, ax, openSearch, toolbar, toolbarTxt);
    }
    // Example: if toolbarTxt is missing, id still equals R.id.toolbarTxt, and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
