/*
 * Binds the list_show_report layout, rooted at a MaterialRippleLayout, to eleven typed references:
 * the private root plus ten public view fields. inflate builds the tree from the layout resource
 * and passes its root to bind, which fetches each child by ID in a fixed order and stops at the
 * first one not found. getRoot and lytParent return the same root object, so code may use either
 * to reach the ripple container. A binding is built only once all nine ID lookups succeed;
 * otherwise a NullPointerException names the ID that failed.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.sysaren.R;

public final class ListShowReportBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final ImageButton edit;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this is identical to getRoot().
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  /**
   * Found by the ID named root among the root's children, unlike lytParent, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView seen;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView title;

  private ListShowReportBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView desc,
      @NonNull TextView duration, @NonNull LinearLayout durationLayout,
      @NonNull ImageButton edit, @NonNull MaterialRippleLayout lytParent,
      @NonNull LinearLayout root, @NonNull ImageView seen, @NonNull TextView time,
      @NonNull LinearLayout timeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.edit = edit;
    this.lytParent = lytParent;
    this.root = root;
    this.seen = seen;
    this.time = time;
    this.timeLayout = timeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself when asked, so the parent is used
    // only for layout parameters unless attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.list_show_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShowReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Taken by casting instead of by ID lookup, so it never breaks out of the block; a root of
      // another type throws ClassCastException here rather than the missing-view error.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.seen;
      ImageView seen = ViewBindings.findChildViewById(rootView, id);
      if (seen == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; rootView is cast again for the private
      // field, the same object as lytParent.
      return new ListShowReportBinding((MaterialRippleLayout) rootView, desc, duration,
          durationLayout, edit, lytParent, root, seen, time, timeLayout, title);
    }
    // The reported name comes from id as last set, e.g. "com.sysaren:id/timeLayout" when only the
    // last three lookups would have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
