/*
 * Gives typed access to the four views of the create_school layout under a FrameLayout root: an
 * ImageView, two LinearLayouts and a custom input component. inflate builds the tree and passes it
 * to bind. bind finds Back, Done, List and Search in order and either returns a binding holding
 * all four or throws, naming the first missing id.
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

public final class CreateSchoolBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final LinearLayout Done;

  @NonNull
  public final LinearLayout List;

  @NonNull
  public final EditText_Component Search;

  private CreateSchoolBinding(@NonNull FrameLayout rootView, @NonNull ImageView Back,
      @NonNull LinearLayout Done, @NonNull LinearLayout List,
      @NonNull EditText_Component Search) {
    this.rootView = rootView;
    this.Back = Back;
    this.Done = Done;
    this.List = List;
    this.Search = Search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout's own root. addView then
    // attaches it, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.create_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed view. For example, if
    // only List is absent, Back and Done are found and id ends as R.id.List.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Done;
      LinearLayout Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.List;
      LinearLayout List = ViewBindings.findChildViewById(rootView, id);
      if (List == null) {
        break missingId;
      }

      id = R.id.Search;
      EditText_Component Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      // All four views were found. A non-FrameLayout root throws ClassCastException on this cast.
      return new CreateSchoolBinding((FrameLayout) rootView, Back, Done, List, Search);
    }
    // Converts the int id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
