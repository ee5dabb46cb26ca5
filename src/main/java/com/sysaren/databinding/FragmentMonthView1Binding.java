/*
 * Holds typed references to the views of the fragment_month_view_1 layout so that callers need no
 * view lookups of their own. Both inflate overloads inflate that layout and hand the root to bind.
 * bind looks up eleven child views by id, in a fixed order, and passes them with the root to the
 * private constructor. bind stops at the first absent child with a NullPointerException that names
 * its resource, so a returned binding always has every field set.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysaren.R;

public final class FragmentMonthView1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton calendarColourDescription;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final CardView kit;

  @NonNull
  public final RecyclerView rvMonth;

  /**
   * txt1 through txt7 are seven separate TextViews, and bind looks up each one by its own id.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragmentMonthView1Binding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton calendarColourDescription, @NonNull TextView dateTitle,
      @NonNull CardView kit, @NonNull RecyclerView rvMonth, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7) {
    this.rootView = rootView;
    this.calendarColourDescription = calendarColourDescription;
    this.dateTitle = dateTitle;
    this.kit = kit;
    this.rvMonth = rvMonth;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false here, which lets the inflater build
    // layout params for the root; attaching happens separately below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_month_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthView1Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if kit is absent, the lookups for calendarColourDescription and dateTitle succeed,
    // the block is left with id equal to R.id.kit, and the lookups after it never run.
    missingId: {
      id = R.id.calendarColourDescription;
      FloatingActionButton calendarColourDescription = ViewBindings.findChildViewById(rootView, id);
      if (calendarColourDescription == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      // The field is rvMonth but the layout id is rv_month, so renaming the id in the layout needs
      // this lookup changed to match.
      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      return new FragmentMonthView1Binding((FrameLayout) rootView, calendarColourDescription,
          dateTitle, kit, rvMonth, txt1, txt2, txt3, txt4, txt5, txt6, txt7);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
