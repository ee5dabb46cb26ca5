/*
 * Plain view binding for fragment_mentor_shop: inflate builds the tree, and bind resolves fifteen
 * required children by id into an immutable holder whose root is a RelativeLayout. The checks run
 * in a fixed order and stop at the first absent view, which is reported through a
 * NullPointerException carrying its resource name; a failed bind keeps nothing. Fields are final
 * and assigned only in the private constructor, so instances come only from bind.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bannerslider.BannerLayout;

import com.sysaren.R;

public final class FragmentMentorShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout Banner;

  @NonNull
  public final TextView Load;

  @NonNull
  public final ImageView Menu;

  @NonNull
  public final EditText Search;

  @NonNull
  public final ImageView SearchIcon;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final Spinner fields;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linFields;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final RecyclerView mentorProductRv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final Spinner stages;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private FragmentMentorShopBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayout Banner, @NonNull TextView Load, @NonNull ImageView Menu,
      @NonNull EditText Search, @NonNull ImageView SearchIcon, @NonNull TextView clearFilter,
      @NonNull Spinner fields, @NonNull ImageView filter, @NonNull CardView kit,
      @NonNull LinearLayout linFields, @NonNull LinearLayout linHeader,
      @NonNull RecyclerView mentorProductRv, @NonNull NestedScrollView nsv,
      @NonNull SwipeRefreshLayout srl, @NonNull Spinner stages) {
    this.rootView = rootView;
    this.Banner = Banner;
    this.Load = Load;
    this.Menu = Menu;
    this.Search = Search;
    this.SearchIcon = SearchIcon;
    this.clearFilter = clearFilter;
    this.fields = fields;
    this.filter = filter;
    this.kit = kit;
    this.linFields = linFields;
    this.linHeader = linHeader;
    this.mentorProductRv = mentorProductRv;
    this.nsv = nsv;
    this.srl = srl;
    this.stages = stages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMentorShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentorShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here and the explicit addView below does the attaching; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_mentor_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the tree is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMentorShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Banner;
      // findChildViewById searches below rootView's children, not rootView itself, so the root's
      // own id never satisfies a check.
      BannerLayout Banner = ViewBindings.findChildViewById(rootView, id);
      if (Banner == null) {
        break missingId;
      }

      // Assigning id before each lookup is what lets the code after the block name the failing
      // view.
      id = R.id.Load;
      TextView Load = ViewBindings.findChildViewById(rootView, id);
      if (Load == null) {
        break missingId;
      }

      id = R.id.Menu;
      ImageView Menu = ViewBindings.findChildViewById(rootView, id);
      if (Menu == null) {
        break missingId;
      }

      id = R.id.Search;
      // The view's type comes from the declared variable; if the view with this id is not an
      // EditText, the assignment throws ClassCastException rather than breaking out.
      EditText Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.SearchIcon;
      ImageView SearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (SearchIcon == null) {
        break missingId;
      }

      id = R.id.clear_filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.fields;
      Spinner fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.linFields;
      LinearLayout linFields = ViewBindings.findChildViewById(rootView, id);
      if (linFields == null) {
        break missingId;
      }

      id = R.id.lin_header;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.mentor_Product_Rv;
      RecyclerView mentorProductRv = ViewBindings.findChildViewById(rootView, id);
      if (mentorProductRv == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.stages;
      Spinner stages = ViewBindings.findChildViewById(rootView, id);
      if (stages == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new FragmentMentorShopBinding((RelativeLayout) rootView, Banner, Load, Menu, Search,
          SearchIcon, clearFilter, fields, filter, kit, linFields, linHeader, mentorProductRv, nsv,
          srl, stages);
    }
    // Example: if Load and stages are both absent, the block breaks at Load, so only R.id.Load's
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
