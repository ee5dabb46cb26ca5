/*
 * View binding for a toolbar layout that has no root view of its own: the binding's root is the
 * parent it was inflated into. inflate adds the layout's views to that parent, then bind finds the
 * four toolbar views under the parent by id, so getRoot returns the parent. bind throws if any of
 * the four views is absent.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class SysaRenToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout pageBack;

  @NonNull
  public final ImageView pageLogo;

  @NonNull
  public final MaterialTextView pageName;

  @NonNull
  public final RelativeLayout relToolbar;

  private SysaRenToolbarBinding(@NonNull View rootView, @NonNull LinearLayout pageBack,
      @NonNull ImageView pageLogo, @NonNull MaterialTextView pageName,
      @NonNull RelativeLayout relToolbar) {
    this.rootView = rootView;
    this.pageBack = pageBack;
    this.pageLogo = pageLogo;
    this.pageName = pageName;
    this.relToolbar = relToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods here, parent is required. The null check throws with the
   * message "parent" before anything is inflated, and the two-argument inflate call attaches the
   * new views to parent.
   */
  @NonNull
  public static SysaRenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sabki_no_toolbar, parent);
    // Binds against parent itself, since the inflated content has no separate root to hold on to.
    return bind(parent);
  }

  @NonNull
  public static SysaRenToolbarBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name. For
    // example, if page_back and page_logo are found but page_name is not, the exception names
    // page_name.
    int id;
    missingId: {
      id = R.id.page_back;
      LinearLayout pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.page_logo;
      ImageView pageLogo = ViewBindings.findChildViewById(rootView, id);
      if (pageLogo == null) {
        break missingId;
      }

      id = R.id.page_name;
      MaterialTextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.rel_toolbar;
      RelativeLayout relToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relToolbar == null) {
        break missingId;
      }

      // rootView is stored as-is; it is the parent when this call comes from inflate.
      return new SysaRenToolbarBinding(rootView, pageBack, pageLogo, pageName, relToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
