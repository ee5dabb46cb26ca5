/*
 * Binds student_item, a FrameLayout row, to nine child views: six text views, a CircleImageView
 * and two ImageViews. bind finds them by id in a fixed order and throws, naming the first one
 * missing. Both inflate overloads finish through bind, and the resulting instance holds only final
 * view references.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StudentItemBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; it is never looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView field;

  @NonNull
  public final TextView firstLastName;

  @NonNull
  public final TextView grade;

  @NonNull
  public final CircleImageView imageStudent;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView newStudent;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView status;

  /**
   * Filled from the view whose id is status_deactive; the field name is the camel-case form of
   * that id.
   */
  @NonNull
  public final TextView statusDeactive;

  /**
   * Only bind calls this, after all nine lookups succeed.
   */
  private StudentItemBinding(@NonNull FrameLayout rootView, @NonNull TextView field,
      @NonNull TextView firstLastName, @NonNull TextView grade,
      @NonNull CircleImageView imageStudent, @NonNull ImageView menu,
      @NonNull ImageView newStudent, @NonNull TextView packageName, @NonNull TextView status,
      @NonNull TextView statusDeactive) {
    this.rootView = rootView;
    this.field = field;
    this.firstLastName = firstLastName;
    this.grade = grade;
    this.imageStudent = imageStudent;
    this.menu = menu;
    this.newStudent = newStudent;
    this.packageName = packageName;
    this.status = status;
    this.statusDeactive = statusDeactive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run from field through status_deactive. id is reassigned before each one, so a
      // break leaves it on the absent view.
      id = R.id.field;
      TextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.firstLastName;
      TextView firstLastName = ViewBindings.findChildViewById(rootView, id);
      if (firstLastName == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.imageStudent;
      // The lookup result is cast to the declared type. A view with this id that is not a
      // CircleImageView throws ClassCastException rather than reporting a missing id.
      CircleImageView imageStudent = ViewBindings.findChildViewById(rootView, id);
      if (imageStudent == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.newStudent;
      ImageView newStudent = ViewBindings.findChildViewById(rootView, id);
      if (newStudent == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_deactive;
      TextView statusDeactive = ViewBindings.findChildViewById(rootView, id);
      if (statusDeactive == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout.
      return new StudentItemBinding((FrameLayout) rootView, field, firstLastName, grade,
          imageStudent, menu, newStudent, packageName, status, statusDeactive);
    }
    // For example, a row missing only newStudent passes the first five checks and breaks with id
    // set to R.id.newStudent. The exception message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
