/*
 * Binds the util_dialog_radios_dynamic layout, a CardView with six required children: Done,
 * btnEmpty, cancel, desc, linear_radios and title. Both inflate variants end in bind. bind fetches
 * those children by id and wraps them with the root in a holder whose fields never change, or
 * throws a NullPointerException naming the first id it cannot find. linearRadios is exposed as a
 * LinearLayout, so callers can add or remove its children at run time while the other fields keep
 * pointing to the same views.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;

public final class UtilDialogRadiosDynamicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final ETV_BTN_EMPTY btnEmpty;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout linearRadios;

  @NonNull
  public final TextView title;

  private UtilDialogRadiosDynamicBinding(@NonNull CardView rootView, @NonNull ETV_BTN Done,
      @NonNull ETV_BTN_EMPTY btnEmpty, @NonNull ImageView cancel, @NonNull TextView desc,
      @NonNull LinearLayout linearRadios, @NonNull TextView title) {
    this.rootView = rootView;
    this.Done = Done;
    this.btnEmpty = btnEmpty;
    this.cancel = cancel;
    this.desc = desc;
    this.linearRadios = linearRadios;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilDialogRadiosDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilDialogRadiosDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so root is always the layout's own CardView. Attaching is
    // done afterwards by hand, and only when asked.
    View root = inflater.inflate(R.layout.util_dialog_radios_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilDialogRadiosDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, on a break, it names the missing view. If desc
    // is the first absent child, Done, btnEmpty and cancel have been found, id is R.id.desc, and
    // linear_radios and title are skipped.
    missingId: {
      id = R.id.Done;
      ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.btnEmpty;
      ETV_BTN_EMPTY btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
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

      id = R.id.linear_radios;
      LinearLayout linearRadios = ViewBindings.findChildViewById(rootView, id);
      if (linearRadios == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a CardView root.
      return new UtilDialogRadiosDynamicBinding((CardView) rootView, Done, btnEmpty, cancel, desc,
          linearRadios, title);
    }
    // Resolves the numeric id into its resource name, so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
