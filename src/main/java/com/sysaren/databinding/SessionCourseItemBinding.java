/*
 * Binds the session_course_item layout, whose root is a LinearLayout, to eleven typed child views.
 * The two inflate overloads build the tree and hand it to bind. bind looks each child up by
 * resource id, stops at the first one that is absent, and otherwise builds the binding through the
 * private constructor. The resulting object only holds references; it does not read or change view
 * state.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public final class SessionCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Lesson;

  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Price;

  @NonNull
  public final TextView Reshte;

  /**
   * Filled from R.id.btn_delete; snake_case layout ids become camelCase fields, as session_layout
   * does for sessionLayout.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout sessionLayout;

  /**
   * Declared as MaterialTextView, so the view with id status must be one or a subclass;
   * findChildViewById returns a generic type, and a different class fails with ClassCastException
   * on assignment.
   */
  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialTextView tvDissSession;

  private SessionCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Lesson,
      @NonNull TextView Paye, @NonNull TextView Price, @NonNull TextView Reshte,
      @NonNull ImageView btnDelete, @NonNull TextView desc, @NonNull ImageView image,
      @NonNull FrameLayout sessionLayout, @NonNull MaterialTextView status, @NonNull TextView title,
      @NonNull MaterialTextView tvDissSession) {
    this.rootView = rootView;
    this.Lesson = Lesson;
    this.Paye = Paye;
    this.Price = Price;
    this.Reshte = Reshte;
    this.btnDelete = btnDelete;
    this.desc = desc;
    this.image = image;
    this.sessionLayout = sessionLayout;
    this.status = status;
    this.title = title;
    this.tvDissSession = tvDissSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it. Attach stays false so the
    // inflater returns the item root itself, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.session_course_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from Lesson to tvDissSession. The first null leaves the block with id naming
    // that view, and later lookups are skipped. For example, a missing Price is reported even if
    // Reshte is also missing.
    missingId: {
      id = R.id.Lesson;
      TextView Lesson = ViewBindings.findChildViewById(rootView, id);
      if (Lesson == null) {
        break missingId;
      }

      id = R.id.Paye;
      TextView Paye = ViewBindings.findChildViewById(rootView, id);
      if (Paye == null) {
        break missingId;
      }

      id = R.id.Price;
      TextView Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.Reshte;
      TextView Reshte = ViewBindings.findChildViewById(rootView, id);
      if (Reshte == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.session_layout;
      FrameLayout sessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionLayout == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDissSession;
      MaterialTextView tvDissSession = ViewBindings.findChildViewById(rootView, id);
      if (tvDissSession == null) {
        break missingId;
      }

      // Every view here has passed its null check. The cast requires the layout root to be a
      // LinearLayout.
      return new SessionCourseItemBinding((LinearLayout) rootView, Lesson, Paye, Price, Reshte,
          btnDelete, desc, image, sessionLayout, status, title, tvDissSession);
    }
    // The resource name of the first missing id becomes part of the exception message, so a failed
    // inflate points straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
