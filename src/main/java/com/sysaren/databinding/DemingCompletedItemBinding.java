/*
 * Gives typed access to the nine child views of the deming_completed_item layout under its
 * FrameLayout root, several of them project view types such as ETV_BTN, ETV_NUMBER_RIGHT and
 * ETV_RADIO. The inflate overloads build the layout and pass the root to bind, which looks up each
 * id in a fixed order and builds the binding only when all nine are found. Nothing here sets text,
 * listeners or state; callers read the public fields after binding.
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
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_RADIO;

public final class DemingCompletedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final ETV_BTN Done;

  @NonNull
  public final ETV_NUMBER_RIGHT Tests;

  @NonNull
  public final TextView Timer;

  @NonNull
  public final ETV_RADIO resting;

  @NonNull
  public final ETV_RADIO special;

  @NonNull
  public final ETV_RADIO studing;

  @NonNull
  public final ETV_RADIO testing;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to make an instance, and every field is non-null once one
   * exists.
   */
  private DemingCompletedItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView Back,
      @NonNull ETV_BTN Done, @NonNull ETV_NUMBER_RIGHT Tests, @NonNull TextView Timer,
      @NonNull ETV_RADIO resting, @NonNull ETV_RADIO special, @NonNull ETV_RADIO studing,
      @NonNull ETV_RADIO testing, @NonNull TextView title) {
    this.rootView = rootView;
    this.Back = Back;
    this.Done = Done;
    this.Tests = Tests;
    this.Timer = Timer;
    this.resting = resting;
    this.special = special;
    this.studing = studing;
    this.testing = testing;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemingCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemingCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.deming_completed_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemingCompletedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first null, leaving id on that view: if Done and
    // title are both absent, the message names Done. Each result is cast to its field type, so a
    // view with the right id but a different class throws ClassCastException instead.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Done;
      ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.Tests;
      ETV_NUMBER_RIGHT Tests = ViewBindings.findChildViewById(rootView, id);
      if (Tests == null) {
        break missingId;
      }

      id = R.id.Timer;
      TextView Timer = ViewBindings.findChildViewById(rootView, id);
      if (Timer == null) {
        break missingId;
      }

      id = R.id.resting;
      ETV_RADIO resting = ViewBindings.findChildViewById(rootView, id);
      if (resting == null) {
        break missingId;
      }

      id = R.id.special;
      ETV_RADIO special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      id = R.id.studing;
      ETV_RADIO studing = ViewBindings.findChildViewById(rootView, id);
      if (studing == null) {
        break missingId;
      }

      id = R.id.testing;
      ETV_RADIO testing = ViewBindings.findChildViewById(rootView, id);
      if (testing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout fails with ClassCastException
      // only after all nine ids were found.
      return new DemingCompletedItemBinding((FrameLayout) rootView, Back, Done, Tests, Timer,
          resting, special, studing, testing, title);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
