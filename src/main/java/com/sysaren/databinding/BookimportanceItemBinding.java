/*
 * Binds the book importance layout, whose FrameLayout root holds a list, a refresh container, a
 * toolbar, a progress header, a card and a no-data view. Inflation always goes through bind, which
 * resolves the six children in a fixed order. The first absent child stops the search and raises a
 * NullPointerException carrying that child's resource name. Callers then drive the list and
 * refresh views through the public fields, and use getRoot to add the whole screen to a container.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class BookimportanceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ETV_NODATA Load;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linlaHeaderProgress;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  private BookimportanceItemBinding(@NonNull FrameLayout rootView, @NonNull ETV_NODATA Load,
      @NonNull CardView kit, @NonNull LinearLayout linlaHeaderProgress,
      @NonNull RecyclerView mainList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ETV_TOOLBAR_BACK toolBar) {
    this.rootView = rootView;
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
  public static BookimportanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookimportanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is this layout's FrameLayout and not the parent. Only an
    // explicit addView attaches it, and that step requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bookimportance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookimportanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is looked up after its id is stored in id, so a break always leaves the
    // id of the view that was not found.
    missingId: {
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

      // The resource id uses an underscore while the field is camel case; both refer to the same
      // view.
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

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new BookimportanceItemBinding((FrameLayout) rootView, Load, kit, linlaHeaderProgress,
          mainList, refreshLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
