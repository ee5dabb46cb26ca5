/*
 * Binds the views of the mentoring_page layout, whose root is a FrameLayout, to typed final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * fifteen child ids in a fixed order and builds the instance only once every one is found. The
 * first id that resolves to no view stops the search and is named in a NullPointerException, so a
 * layout edit that drops or renames one of these ids fails at bind time rather than later on field
 * access.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

/**
 * Holds one reference per bound view; every field is set once in the private constructor, so an
 * instance exists only after bind has found all of them.
 */
public final class MentoringPageBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the passed view to FrameLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView Basket;

  @NonNull
  public final TextView_Component Filter1;

  @NonNull
  public final TextView_Component Filter2;

  @NonNull
  public final TextView_Component Filter3;

  @NonNull
  public final LinearLayout FilterLay;

  @NonNull
  public final LinearLayout Load;

  @NonNull
  public final ImageView Menu;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Pm;

  @NonNull
  public final EditText_Component Search;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linlaHeaderProgress;

  @NonNull
  public final RecyclerView mainList;

  /**
   * Bound to the id refresh_layout; the field uses the camel-case form of that id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private MentoringPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView Back,
      @NonNull ImageView Basket, @NonNull TextView_Component Filter1,
      @NonNull TextView_Component Filter2, @NonNull TextView_Component Filter3,
      @NonNull LinearLayout FilterLay, @NonNull LinearLayout Load, @NonNull ImageView Menu,
      @NonNull TextView_Component Name, @NonNull TextView_Component Pm,
      @NonNull EditText_Component Search, @NonNull CardView kit,
      @NonNull LinearLayout linlaHeaderProgress, @NonNull RecyclerView mainList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.Back = Back;
    this.Basket = Basket;
    this.Filter1 = Filter1;
    this.Filter2 = Filter2;
    this.Filter3 = Filter3;
    this.FilterLay = FilterLay;
    this.Load = Load;
    this.Menu = Menu;
    this.Name = Name;
    this.Pm = Pm;
    this.Search = Search;
    this.kit = kit;
    this.linlaHeaderProgress = linlaHeaderProgress;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without parent-derived layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static MentoringPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only to supply layout params, since attachToRoot is always
   * false; when attachToParent is true the view is added by hand afterward, which needs a non-null
   * parent.
   */
  @NonNull
  public static MentoringPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mentoring_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MentoringPageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was missing.
    int id;
    // Labeled block: every lookup that returns null breaks to the error path below, and reaching
    // the return means all fifteen views were found.
    missingId: {
      id = R.id.Back;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null instead of throwing when the id is absent.
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Basket;
      ImageView Basket = ViewBindings.findChildViewById(rootView, id);
      if (Basket == null) {
        break missingId;
      }

      id = R.id.Filter1;
      TextView_Component Filter1 = ViewBindings.findChildViewById(rootView, id);
      if (Filter1 == null) {
        break missingId;
      }

      id = R.id.Filter2;
      TextView_Component Filter2 = ViewBindings.findChildViewById(rootView, id);
      if (Filter2 == null) {
        break missingId;
      }

      id = R.id.Filter3;
      TextView_Component Filter3 = ViewBindings.findChildViewById(rootView, id);
      if (Filter3 == null) {
        break missingId;
      }

      id = R.id.FilterLay;
      LinearLayout FilterLay = ViewBindings.findChildViewById(rootView, id);
      if (FilterLay == null) {
        break missingId;
      }

      id = R.id.Load;
      LinearLayout Load = ViewBindings.findChildViewById(rootView, id);
      if (Load == null) {
        break missingId;
      }

      id = R.id.Menu;
      ImageView Menu = ViewBindings.findChildViewById(rootView, id);
      if (Menu == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Pm;
      TextView_Component Pm = ViewBindings.findChildViewById(rootView, id);
      if (Pm == null) {
        break missingId;
      }

      id = R.id.Search;
      EditText_Component Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.linlaHeaderProgress;
      LinearLayout linlaHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (linlaHeaderProgress == null) {
        break missingId;
      }

      id = R.id.mainList;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new MentoringPageBinding((FrameLayout) rootView, Back, Basket, Filter1, Filter2,
          Filter3, FilterLay, Load, Menu, Name, Pm, Search, kit, linlaHeaderProgress, mainList,
          refreshLayout);
    }
    // Example: if Back and Basket are found but Filter1 is null, id still holds R.id.Filter1, so
    // the message ends with its full resource name in package:id/Filter1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
