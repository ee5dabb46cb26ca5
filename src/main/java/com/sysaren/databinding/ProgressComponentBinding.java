/*
 * Inflates or wraps the progress_component layout and exposes its RelativeLayout root and three
 * child views as final fields. Both inflate overloads end in bind. bind looks up each child by id
 * and either builds the holder through the private constructor or throws. No other path constructs
 * an instance, so each holder it returns has non-null children.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class ProgressComponentBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView iconLogo;

  public final CardView kit;

  public final TextView_Component pm;

  private ProgressComponentBinding(RelativeLayout rootView, ImageView iconLogo, CardView kit,
      TextView_Component pm) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.kit = kit;
    this.pm = pm;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root layout parameters are not resolved against a container
   * and the view stays detached.
   */
  public static ProgressComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressComponentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below. That way root is
    // always the layout's own root, which bind needs; attaching here would return the parent
    // instead. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.progress_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressComponentBinding bind(View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.kit;
      CardView kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.pm;
      TextView_Component pm = ViewBindings.findChildViewById(rootView, id);
      if (pm == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ProgressComponentBinding((RelativeLayout) rootView, iconLogo, kit, pm);
    }
    // Turns the numeric id of the first child not found into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
