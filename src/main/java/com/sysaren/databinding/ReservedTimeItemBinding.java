/*
 * View binding for reserved_time_item. It finds seven MaterialTextView children of a CardView root
 * by id and keeps them in public final fields. inflate builds the view tree and hands its root to
 * bind, which is the only place ids are resolved. bind either returns a binding with every view
 * present or throws, so the fields are never null afterwards.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class ReservedTimeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView createDate;

  @NonNull
  public final MaterialTextView deleteTime;

  @NonNull
  public final MaterialTextView endTime;

  @NonNull
  public final MaterialTextView l1;

  @NonNull
  public final MaterialTextView l2;

  @NonNull
  public final MaterialTextView l3;

  @NonNull
  public final MaterialTextView startTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ReservedTimeItemBinding(@NonNull CardView rootView, @NonNull MaterialTextView createDate,
      @NonNull MaterialTextView deleteTime, @NonNull MaterialTextView endTime,
      @NonNull MaterialTextView l1, @NonNull MaterialTextView l2, @NonNull MaterialTextView l3,
      @NonNull MaterialTextView startTime) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.deleteTime = deleteTime;
    this.endTime = endTime;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservedTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The root is added to parent here only when
   * attachToParent is true, so passing true with a null parent fails at addView.
   */
  @NonNull
  public static ReservedTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserved_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order inside the labeled block. The first lookup that returns
   * null breaks out, with id still holding that view's id.
   */
  @NonNull
  public static ReservedTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_date;
      MaterialTextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.delete_time;
      MaterialTextView deleteTime = ViewBindings.findChildViewById(rootView, id);
      if (deleteTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      MaterialTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.l1;
      MaterialTextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      MaterialTextView l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      MaterialTextView l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.start_time;
      MaterialTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException if a view of another type is
      // passed.
      return new ReservedTimeItemBinding((CardView) rootView, createDate, deleteTime, endTime, l1,
          l2, l3, startTime);
    }
    // Turns the id into its resource name for the message. For example, if create_date is found
    // but delete_time is not, id is R.id.delete_time and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
