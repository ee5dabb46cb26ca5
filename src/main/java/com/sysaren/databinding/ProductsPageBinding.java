/*
 * Binds the products_page layout to one object of typed fields. The layout is a FrameLayout screen
 * with a search field, three filter labels, a RecyclerView, a SwipeRefreshLayout, progress and
 * load containers, a CardView and icon images. bind is the single construction path: inflate
 * inflates the layout and then delegates to it. bind looks up all fifteen children in order and
 * throws on the first absent one. getRoot here returns a FrameLayout, not the LinearLayout used by
 * the item rows.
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

public final class ProductsPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final ImageView SearchIcon;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linlaHeaderProgress;

  @NonNull
  public final RecyclerView mainList;

  /**
   * Looked up with R.id.refresh_layout. The id differs from the field name, so a search for
   * refreshLayout in the layout will not find it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so only bind constructs this, after each of the fifteen lookups has returned a view.
   */
  private ProductsPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView Basket,
      @NonNull TextView_Component Filter1, @NonNull TextView_Component Filter2,
      @NonNull TextView_Component Filter3, @NonNull LinearLayout FilterLay,
      @NonNull LinearLayout Load, @NonNull ImageView Menu, @NonNull TextView_Component Name,
      @NonNull TextView_Component Pm, @NonNull EditText_Component Search,
      @NonNull ImageView SearchIcon, @NonNull CardView kit,
      @NonNull LinearLayout linlaHeaderProgress, @NonNull RecyclerView mainList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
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
    this.SearchIcon = SearchIcon;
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

  @NonNull
  public static ProductsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated FrameLayout. parent only provides
    // layout params, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.products_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still set to that lookup's id. If all fifteen lookups succeed, the return inside the block
    // runs and the code after it is never reached.
    missingId: {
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

      id = R.id.SearchIcon;
      ImageView SearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (SearchIcon == null) {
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

      // A top-level view that is not a FrameLayout throws ClassCastException here, after all the
      // child lookups have already succeeded.
      return new ProductsPageBinding((FrameLayout) rootView, Basket, Filter1, Filter2, Filter3,
          FilterLay, Load, Menu, Name, Pm, Search, SearchIcon, kit, linlaHeaderProgress, mainList,
          refreshLayout);
    }
    // For example, if Basket through Pm are found but Search is missing, id is R.id.Search,
    // SearchIcon and the later views were never looked up, and the message carries the resource
    // name of Search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
