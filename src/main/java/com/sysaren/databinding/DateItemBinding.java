/*
 * Gives typed access to the views of the date_item layout, whose top view is a LinearLayout
 * holding the dayName and week_day text views. The inflate overloads build the layout and pass its
 * root to bind, which fills the fields or throws an exception naming the first missing id.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class DateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  /**
   * Same object as rootView; bind takes it by casting the root, since the child lookups skip the
   * root itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView weekDay;

  private DateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
      @NonNull LinearLayout root, @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.root = root;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked as dayName, then week_day; if both are absent the exception names dayName,
    // since the first failure breaks out with id still set to it.
    missingId: {
      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      // The root is cast only after dayName is found, so a layout lacking dayName reports that id
      // even if its root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.week_day;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      return new DateItemBinding((LinearLayout) rootView, dayName, root, weekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
