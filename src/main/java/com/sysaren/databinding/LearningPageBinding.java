/*
 * Binds the learning_page layout, a FrameLayout root with ten required child views, to final typed
 * fields. Both inflate overloads inflate the layout without letting the inflater attach it and
 * then hand the root to bind. bind resolves the ids one at a time and fails fast on the first one
 * that is absent. The result is immutable and tied to the one view tree passed to bind.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public final class LearningPageBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to FrameLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Filter1;

  @NonNull
  public final TextView Filter2;

  @NonNull
  public final TextView Filter3;

  @NonNull
  public final LinearLayout FilterLay;

  @NonNull
  public final ETV_NODATA Load;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linlaHeaderProgress;

  @NonNull
  public final RecyclerView mainList;

  /**
   * Bound from R.id.refresh_layout, the one field in this class whose name differs from its layout
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private LearningPageBinding(@NonNull FrameLayout rootView, @NonNull TextView Filter1,
      @NonNull TextView Filter2, @NonNull TextView Filter3, @NonNull LinearLayout FilterLay,
      @NonNull ETV_NODATA Load, @NonNull CardView kit, @NonNull LinearLayout linlaHeaderProgress,
      @NonNull RecyclerView mainList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
    this.Filter1 = Filter1;
    this.Filter2 = Filter2;
    this.Filter3 = Filter3;
    this.FilterLay = FilterLay;
    this.Load = Load;
    this.kit = kit;
    this.linlaHeaderProgress = linlaHeaderProgress;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root itself, which bind requires, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.learning_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningPageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.Filter1;
      TextView Filter1 = ViewBindings.findChildViewById(rootView, id);
      if (Filter1 == null) {
        break missingId;
      }

      id = R.id.Filter2;
      TextView Filter2 = ViewBindings.findChildViewById(rootView, id);
      if (Filter2 == null) {
        break missingId;
      }

      id = R.id.Filter3;
      TextView Filter3 = ViewBindings.findChildViewById(rootView, id);
      if (Filter3 == null) {
        break missingId;
      }

      id = R.id.FilterLay;
      LinearLayout FilterLay = ViewBindings.findChildViewById(rootView, id);
      if (FilterLay == null) {
        break missingId;
      }

      id = R.id.Load;
      ETV_NODATA Load = ViewBindings.findChildViewById(rootView, id);
      if (Load == null) {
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

      // The id is refresh_layout, not refreshLayout; renaming it in the layout means changing this
      // line as well.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Ten lookups succeeded to get here; the root cast throws ClassCastException for any root
      // that is not a FrameLayout.
      return new LearningPageBinding((FrameLayout) rootView, Filter1, Filter2, Filter3, FilterLay,
          Load, kit, linlaHeaderProgress, mainList, refreshLayout, toolBar);
    }
    // Example: with Filter1 through FilterLay present but Load absent, id equals R.id.Load and the
    // exception names that resource, so only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
