/*
 * Binds the dialog_save_workbook layout, whose root is a LinearLayout holding six children, three
 * of them of the project's own view types ETV_BTN, ETV_BTN_EMPTY and ETV_STRING_RIGHT. inflate
 * builds the view tree and passes it to bind. bind resolves each child by id and casts it to the
 * type its field declares, then stores everything in final fields. A missing child ends in an
 * exception, so a returned binding has no null fields.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_RIGHT;

public final class DialogSaveWorkbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field types ETV_BTN, ETV_BTN_EMPTY and ETV_STRING_RIGHT come from com.sysaren.utils; the
   * layout must use exactly these classes for these ids, or the casts in bind fail.
   */
  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ETV_BTN_EMPTY clearFilters;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final TextView title;

  @NonNull
  public final ETV_STRING_RIGHT workBookTitle;

  private DialogSaveWorkbookBinding(@NonNull LinearLayout rootView, @NonNull ETV_BTN Done,
      @NonNull ImageView cancel, @NonNull ETV_BTN_EMPTY clearFilters, @NonNull ProgressBar prog,
      @NonNull TextView title, @NonNull ETV_STRING_RIGHT workBookTitle) {
    this.rootView = rootView;
    this.Done = Done;
    this.cancel = cancel;
    this.clearFilters = clearFilters;
    this.prog = prog;
    this.title = title;
    this.workBookTitle = workBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as a LinearLayout, the root's real type, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogSaveWorkbookBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveWorkbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to the parent is a separate
    // step so that the return value stays the layout root.
    View root = inflater.inflate(R.layout.dialog_save_workbook, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent is not allowed, since addView is then called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveWorkbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, Done to workBookTitle, and any null result breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.Done;
      // The generic lookup casts the found view to ETV_BTN; a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clearFilters;
      ETV_BTN_EMPTY clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.prog;
      ProgressBar prog = ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.workBookTitle;
      ETV_STRING_RIGHT workBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (workBookTitle == null) {
        break missingId;
      }

      // This cast assumes the root view is a LinearLayout, even though bind accepts any View.
      return new DialogSaveWorkbookBinding((LinearLayout) rootView, Done, cancel, clearFilters,
          prog, title, workBookTitle);
    }
    // With clearFilters absent, for instance, id is R.id.clearFilters and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
