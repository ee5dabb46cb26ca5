/*
 * Holds the LinearLayout root and ten required child views of the lesson_result_item layout as
 * final, typed fields. Both inflate methods inflate without attaching through the inflater,
 * optionally add the root to the parent, and delegate to bind. bind walks the ids in a fixed order
 * and either constructs the binding or throws NullPointerException naming the first id it could
 * not resolve.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class LessonResultItemBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout, and exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Delete;

  @NonNull
  public final TextView_Component Falses;

  /**
   * The view field Id and the int id used in bind are separate names because Java is
   * case-sensitive.
   */
  @NonNull
  public final TextView_Component Id;

  @NonNull
  public final TextView_Component Ignores;

  @NonNull
  public final TextView_Component Important;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Persent;

  @NonNull
  public final TextView_Component Total;

  @NonNull
  public final TextView_Component TotalCount;

  @NonNull
  public final TextView_Component Trues;

  /**
   * Private; bind is the only caller and has null-checked all ten views first.
   */
  private LessonResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView Delete,
      @NonNull TextView_Component Falses, @NonNull TextView_Component Id,
      @NonNull TextView_Component Ignores, @NonNull TextView_Component Important,
      @NonNull TextView_Component Name, @NonNull TextView_Component Persent,
      @NonNull TextView_Component Total, @NonNull TextView_Component TotalCount,
      @NonNull TextView_Component Trues) {
    this.rootView = rootView;
    this.Delete = Delete;
    this.Falses = Falses;
    this.Id = Id;
    this.Ignores = Ignores;
    this.Important = Important;
    this.Name = Name;
    this.Persent = Persent;
    this.Total = Total;
    this.TotalCount = TotalCount;
    this.Trues = Trues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on the root go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent instead of the root, so this passes
    // false and attaches below if asked.
    View root = inflater.inflate(R.layout.lesson_result_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the id just tried.
    missingId: {
      id = R.id.Delete;
      ImageView Delete = ViewBindings.findChildViewById(rootView, id);
      if (Delete == null) {
        break missingId;
      }

      id = R.id.Falses;
      TextView_Component Falses = ViewBindings.findChildViewById(rootView, id);
      if (Falses == null) {
        break missingId;
      }

      id = R.id.Id;
      // Assigns the view for R.id.Id to the field-named local Id; the int id still holds R.id.Id
      // until the next step overwrites it.
      TextView_Component Id = ViewBindings.findChildViewById(rootView, id);
      if (Id == null) {
        break missingId;
      }

      id = R.id.Ignores;
      TextView_Component Ignores = ViewBindings.findChildViewById(rootView, id);
      if (Ignores == null) {
        break missingId;
      }

      id = R.id.Important;
      TextView_Component Important = ViewBindings.findChildViewById(rootView, id);
      if (Important == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Persent;
      TextView_Component Persent = ViewBindings.findChildViewById(rootView, id);
      if (Persent == null) {
        break missingId;
      }

      id = R.id.Total;
      TextView_Component Total = ViewBindings.findChildViewById(rootView, id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.TotalCount;
      TextView_Component TotalCount = ViewBindings.findChildViewById(rootView, id);
      if (TotalCount == null) {
        break missingId;
      }

      id = R.id.Trues;
      TextView_Component Trues = ViewBindings.findChildViewById(rootView, id);
      if (Trues == null) {
        break missingId;
      }

      // Only reached when all ten views exist; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new LessonResultItemBinding((LinearLayout) rootView, Delete, Falses, Id, Ignores,
          Important, Name, Persent, Total, TotalCount, Trues);
    }
    // Example: with the first four views present but Important absent, id equals R.id.Important
    // and the message names that id, not any later missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
