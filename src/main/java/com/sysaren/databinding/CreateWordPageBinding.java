/*
 * Gives typed access to the seven views of the create_word_page layout under a FrameLayout root:
 * two LinearLayouts, an ImageView and four custom input components. The inflate overloads build
 * the tree and hand it to bind. bind looks up Add, Back, Description, Mean, Name, Remove and
 * Search in that order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. Instances come only from inflate or
 * bind, because the constructor is private.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;

public final class CreateWordPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so the layout root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout Add;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final EditText_Component Description;

  @NonNull
  public final EditText_Component Mean;

  @NonNull
  public final EditText_Component Name;

  @NonNull
  public final LinearLayout Remove;

  @NonNull
  public final EditText_Component Search;

  /**
   * Only bind calls this, after all seven lookups succeeded, which is why every field can be final
   * and non-null.
   */
  private CreateWordPageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout Add,
      @NonNull ImageView Back, @NonNull EditText_Component Description,
      @NonNull EditText_Component Mean, @NonNull EditText_Component Name,
      @NonNull LinearLayout Remove, @NonNull EditText_Component Search) {
    this.rootView = rootView;
    this.Add = Add;
    this.Back = Back;
    this.Description = Description;
    this.Mean = Mean;
    this.Name = Name;
    this.Remove = Remove;
    this.Search = Search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root. Attaching
    // happens through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.create_word_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWordPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes id first, so after a break id names the view that was missing. For
    // example, if only Search is absent, the six earlier lookups succeed and id ends as
    // R.id.Search.
    missingId: {
      id = R.id.Add;
      LinearLayout Add = ViewBindings.findChildViewById(rootView, id);
      if (Add == null) {
        break missingId;
      }

      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Description;
      EditText_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Mean;
      EditText_Component Mean = ViewBindings.findChildViewById(rootView, id);
      if (Mean == null) {
        break missingId;
      }

      id = R.id.Name;
      EditText_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Remove;
      LinearLayout Remove = ViewBindings.findChildViewById(rootView, id);
      if (Remove == null) {
        break missingId;
      }

      id = R.id.Search;
      EditText_Component Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new CreateWordPageBinding((FrameLayout) rootView, Add, Back, Description, Mean, Name,
          Remove, Search);
    }
    // Reports the entry name, for example "com.sysaren:id/Mean", rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
