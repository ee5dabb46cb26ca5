/*
 * Binds the main_item layout, rooted at a RelativeLayout, to seven child views: two
 * TextView_Component texts, a logo image, two LinearLayouts, a RecyclerView and a SliderLayout.
 * inflate builds the tree from the resource and passes the root to bind, which fetches the
 * children by ID in a fixed sequence and builds the holder only after the last lookup succeeds. A
 * missing child stops the sequence and raises a NullPointerException carrying the resource name of
 * that ID.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;
import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class MainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final LinearLayout Main;

  @NonNull
  public final LinearLayout More;

  @NonNull
  public final TextView_Component Name;

  /**
   * Only located; its adapter and layout manager are left to the caller, since bind sets neither.
   */
  @NonNull
  public final RecyclerView row;

  /**
   * Only located; any slides are added by the caller, as bind adds none.
   */
  @NonNull
  public final SliderLayout sld;

  private MainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView_Component Description, @NonNull ImageView Logo, @NonNull LinearLayout Main,
      @NonNull LinearLayout More, @NonNull TextView_Component Name, @NonNull RecyclerView row,
      @NonNull SliderLayout sld) {
    this.rootView = rootView;
    this.Description = Description;
    this.Logo = Logo;
    this.Main = Main;
    this.More = More;
    this.Name = Name;
    this.row = row;
    this.sld = sld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that add the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the view is attached by the explicit addView below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.Main;
      LinearLayout Main = ViewBindings.findChildViewById(rootView, id);
      if (Main == null) {
        break missingId;
      }

      id = R.id.More;
      LinearLayout More = ViewBindings.findChildViewById(rootView, id);
      if (More == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.row;
      RecyclerView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.sld;
      SliderLayout sld = ViewBindings.findChildViewById(rootView, id);
      if (sld == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so a root of the wrong
      // type fails with ClassCastException rather than the missing-view error.
      return new MainItemBinding((RelativeLayout) rootView, Description, Logo, Main, More, Name,
          row, sld);
    }
    // The reported name is the last ID tried, e.g. "com.sysaren:id/sld" when every earlier view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
