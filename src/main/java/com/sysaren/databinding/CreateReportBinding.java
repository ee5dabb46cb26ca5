/*
 * Gives typed access to the four views of the create_report layout under a FrameLayout root: an
 * ImageView, a LinearLayout and two custom input components. inflate builds the tree and passes
 * its root to bind. bind resolves Back, Done, Name and Search in that order and either returns a
 * binding holding all four or throws, naming the first id it could not find.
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

import omid.code.item.Widget.AutoCompleteTextView_Component;
import omid.code.item.Widget.EditText_Component;

public final class CreateReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final LinearLayout Done;

  @NonNull
  public final AutoCompleteTextView_Component Name;

  @NonNull
  public final EditText_Component Search;

  private CreateReportBinding(@NonNull FrameLayout rootView, @NonNull ImageView Back,
      @NonNull LinearLayout Done, @NonNull AutoCompleteTextView_Component Name,
      @NonNull EditText_Component Search) {
    this.rootView = rootView;
    this.Back = Back;
    this.Done = Done;
    this.Name = Name;
    this.Search = Search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id still holds the id whose lookup came back null. For example, a layout with
    // Back and Done but no Name ends with id equal to R.id.Name, and Search is never searched.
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

      id = R.id.Name;
      AutoCompleteTextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Search;
      EditText_Component Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      // Only reached once all four lookups succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new CreateReportBinding((FrameLayout) rootView, Back, Done, Name, Search);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
