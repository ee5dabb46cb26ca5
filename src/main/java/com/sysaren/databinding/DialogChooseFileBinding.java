/*
 * Holds typed references for the dialog_choose_file layout, whose only view is a RecyclerView
 * root. Both rootView and rvItems are assigned the same RecyclerView, so the two references are
 * interchangeable. bind does no child lookup.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysaren.R;

public final class DialogChooseFileBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Both arguments are the same object when called from bind.
   */
  private DialogChooseFileBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so root is the RecyclerView itself.
    View root = inflater.inflate(R.layout.dialog_choose_file, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFileBinding bind(@NonNull View rootView) {
    // This is the only check, because there are no child ids to look up; a null view gives a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root doubles as rvItems, so any view that is not a RecyclerView fails here with a
    // ClassCastException.
    RecyclerView rvItems = (RecyclerView) rootView;

    return new DialogChooseFileBinding((RecyclerView) rootView, rvItems);
  }
}
