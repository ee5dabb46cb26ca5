/*
 * Binds the util_dialog_report layout, a CardView whose eleven required children are six ETV_RADIO
 * views, an ETV_BTN named Done, a cancel image, desc and title text views, and a ProgressBar.
 * inflate creates the tree and passes its root to bind. bind looks the children up one by one and
 * builds the holder only when all eleven are present. A missing child stops the search and yields
 * a NullPointerException carrying that child's resource name, so the layout and this class must
 * keep the same ids.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_RADIO;

public final class UtilDialogReportBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as CardView so callers get the concrete root
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ETV_RADIO Aggressive;

  @NonNull
  public final ETV_RADIO Copyright;

  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final ETV_RADIO Fraud;

  @NonNull
  public final ETV_RADIO Other;

  @NonNull
  public final ETV_RADIO Spam;

  @NonNull
  public final ETV_RADIO Swear;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, after every view has been checked non-null.
   */
  private UtilDialogReportBinding(@NonNull CardView rootView, @NonNull ETV_RADIO Aggressive,
      @NonNull ETV_RADIO Copyright, @NonNull ETV_BTN Done, @NonNull ETV_RADIO Fraud,
      @NonNull ETV_RADIO Other, @NonNull ETV_RADIO Spam, @NonNull ETV_RADIO Swear,
      @NonNull ImageView cancel, @NonNull TextView desc, @NonNull ProgressBar prog,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.Aggressive = Aggressive;
    this.Copyright = Copyright;
    this.Done = Done;
    this.Fraud = Fraud;
    this.Other = Other;
    this.Spam = Spam;
    this.Swear = Swear;
    this.cancel = cancel;
    this.desc = desc;
    this.prog = prog;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent; the caller must attach getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view equal to the CardView root, and any given parent only
    // provides layout params. attachToParent then adds the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.util_dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilDialogReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Aggressive;
      ETV_RADIO Aggressive = ViewBindings.findChildViewById(rootView, id);
      if (Aggressive == null) {
        break missingId;
      }

      id = R.id.Copyright;
      ETV_RADIO Copyright = ViewBindings.findChildViewById(rootView, id);
      if (Copyright == null) {
        break missingId;
      }

      id = R.id.Done;
      ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.Fraud;
      ETV_RADIO Fraud = ViewBindings.findChildViewById(rootView, id);
      if (Fraud == null) {
        break missingId;
      }

      id = R.id.Other;
      ETV_RADIO Other = ViewBindings.findChildViewById(rootView, id);
      if (Other == null) {
        break missingId;
      }

      id = R.id.Spam;
      ETV_RADIO Spam = ViewBindings.findChildViewById(rootView, id);
      if (Spam == null) {
        break missingId;
      }

      id = R.id.Swear;
      ETV_RADIO Swear = ViewBindings.findChildViewById(rootView, id);
      if (Swear == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // Built only after all eleven lookups succeeded; a root that is not a CardView makes this
      // cast throw ClassCastException.
      return new UtilDialogReportBinding((CardView) rootView, Aggressive, Copyright, Done, Fraud,
          Other, Spam, Swear, cancel, desc, prog, title);
    }
    // Only the first missing id is reported, even if more views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
