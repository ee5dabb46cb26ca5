/*
 * Gives typed access to the frg_tab_mentoring root FrameLayout and its frm, tabs and toolBar
 * children through view binding. inflate builds the tree detached and passes it to bind. bind
 * looks up each required child by id and returns the binding only when all three are present,
 * otherwise it throws naming the first missing id.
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
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public final class FrgTabMentoringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  private FrgTabMentoringBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frm,
      @NonNull TabLayout tabs, @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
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
  public static FrgTabMentoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTabMentoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps bind working on the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_tab_mentoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTabMentoringBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, with id still set to that view's id for the error message;
    // the order is frm, tabs, toolBar.
    missingId: {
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

      // The cast assumes the root passed to bind is a FrameLayout, and any other type throws
      // ClassCastException.
      return new FrgTabMentoringBinding((FrameLayout) rootView, frm, tabs, toolBar);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
