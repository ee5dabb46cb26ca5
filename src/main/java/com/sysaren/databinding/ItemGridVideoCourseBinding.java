/*
 * Gives typed access to the item_grid_video_course layout under a FrameLayout root. The children
 * include several TextViews, two ImageViews, two LinearLayouts and a MaterialTextView. bind looks
 * up thirteen children by id in a fixed order, takes sessionLayout to be the root itself, and
 * throws for the first child it cannot find. Both inflate overloads end in bind, so every binding
 * returned carries all fourteen fields set.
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

public final class ItemGridVideoCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Lesson;

  @NonNull
  public final TextView Paye;

  @NonNull
  public final TextView Price;

  @NonNull
  public final TextView Reshte;

  /**
   * Found through the Status id. It is a distinct view from the lowercase status field, which is
   * found through a separate status id and has a different type.
   */
  @NonNull
  public final TextView Status;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearStatus;

  /**
   * The root FrameLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout sessionLayout;

  /**
   * A MaterialTextView found through the lowercase status id. It is not the same view as the
   * Status TextView above, since the two ids differ only by case.
   */
  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleVideo;

  @NonNull
  public final TextView tvDissSession;

  /**
   * Private, so every instance comes from bind with all children found. The root is passed both as
   * rootView and as sessionLayout.
   */
  private ItemGridVideoCourseBinding(@NonNull FrameLayout rootView, @NonNull TextView Lesson,
      @NonNull TextView Paye, @NonNull TextView Price, @NonNull TextView Reshte,
      @NonNull TextView Status, @NonNull ImageView btnDelete, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull LinearLayout linearStatus,
      @NonNull FrameLayout sessionLayout, @NonNull MaterialTextView status,
      @NonNull TextView title, @NonNull LinearLayout titleVideo,
      @NonNull TextView tvDissSession) {
    this.rootView = rootView;
    this.Lesson = Lesson;
    this.Paye = Paye;
    this.Price = Price;
    this.Reshte = Reshte;
    this.Status = Status;
    this.btnDelete = btnDelete;
    this.desc = desc;
    this.image = image;
    this.linearStatus = linearStatus;
    this.sessionLayout = sessionLayout;
    this.status = status;
    this.title = title;
    this.titleVideo = titleVideo;
    this.tvDissSession = tvDissSession;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is only sized for parent. The addView below runs only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is Lesson, Paye, Price, Reshte, Status, btn_delete, desc, image, linearStatus,
    // status, title, title_video, tvDissSession. The first one returning null breaks out, and id
    // still names it. For example, if desc is missing, the exception names id/desc even when later
    // children are missing as well.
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

      id = R.id.Status;
      TextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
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

      id = R.id.linearStatus;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      // No lookup is made here, so id is untouched and this step cannot break out. It throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout sessionLayout = (FrameLayout) rootView;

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

      id = R.id.title_video;
      LinearLayout titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.tvDissSession;
      TextView tvDissSession = ViewBindings.findChildViewById(rootView, id);
      if (tvDissSession == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. sessionLayout and rootView are the same
      // view.
      return new ItemGridVideoCourseBinding((FrameLayout) rootView, Lesson, Paye, Price, Reshte,
          Status, btnDelete, desc, image, linearStatus, sessionLayout, status, title, titleVideo,
          tvDissSession);
    }
    // Turns the id of the failed lookup into its resource name so the exception text identifies
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
