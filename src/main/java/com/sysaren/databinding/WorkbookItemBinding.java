/*
 * Binds the workbook_item layout to typed fields. inflate builds the view tree unattached,
 * optionally adds it to a parent, then passes the root to bind. bind looks up the delete button,
 * progress circle, date text and workbook name by id and keeps them with the root in one immutable
 * holder, so callers reach each child without their own lookups.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;

public final class WorkbookItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progress;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView workBookName;

  private WorkbookItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ETV_PROGRESS_CIRCLE progress, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView workBookName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.progress = progress;
    this.tvDate = tvDate;
    this.workBookName = workBookName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the view is added at most once, by the addView below;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.workbook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbookItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the first view not found. Lookups run in field order: with btnDelete and progress present
    // but tvDate missing, the exception names tvDate.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.progress;
      ETV_PROGRESS_CIRCLE progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.workBookName;
      MaterialTextView workBookName = ViewBindings.findChildViewById(rootView, id);
      if (workBookName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new WorkbookItemBinding((FrameLayout) rootView, btnDelete, progress, tvDate,
          workBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
