/*
 * Binds the util_edtv_toolbar_search_right layout, whose LinearLayout root holds an edit field,
 * two LinearLayouts, three images and a title label. The inflate overloads inflate without
 * attaching, add the root to the parent on request, then call bind. bind runs eight id lookups in
 * a fixed order and builds the binding only if all succeed. Otherwise it throws
 * NullPointerException naming the first id that was not found, so each public field refers to a
 * real view.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class UtilEdtvToolbarSearchRightBinding implements ViewBinding {
  /**
   * Unlike the other edit-field bindings, the root here is a LinearLayout, and getRoot is typed to
   * match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarBackTitle;

  @NonNull
  public final ImageView toolbarSearch;

  private UtilEdtvToolbarSearchRightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView img, @NonNull ImageView imgClear,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout linearToolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarBackTitle,
      @NonNull ImageView toolbarSearch) {
    this.rootView = rootView;
    this.editText = editText;
    this.img = img;
    this.imgClear = imgClear;
    this.linearSearch = linearSearch;
    this.linearToolbar = linearToolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarBackTitle = toolbarBackTitle;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilEdtvToolbarSearchRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and its layout
    // attributes unresolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilEdtvToolbarSearchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does. This keeps the returned view
    // the layout root, which bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.util_edtv_toolbar_search_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilEdtvToolbarSearchRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups happen in this order. If toolbar_back and toolbar_search are both missing,
    // toolbar_back is reported.
    missingId: {
      id = R.id.edit_text;
      // findChildViewById searches below the root's children and does not match the root itself,
      // so a view with this id on the root alone would count as missing.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_back_title;
      TextView toolbarBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // Reached only when all eight children exist. The cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new UtilEdtvToolbarSearchRightBinding((LinearLayout) rootView, editText, img, imgClear,
          linearSearch, linearToolbar, toolbarBack, toolbarBackTitle, toolbarSearch);
    }
    // The int id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
