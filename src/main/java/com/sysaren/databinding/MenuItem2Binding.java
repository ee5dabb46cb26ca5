/*
 * Binds the ten views of the menu_item2 layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * id in order and constructs the instance only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. Several of these ids, such as linLaw and
 * menuTxt, are also bound by MenuItemBinding against the menu_item layout.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MenuItem2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view passed in to LinearLayout once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultingLaws;

  /**
   * Bound to the id edu_generalMarked; the field name is its camel-case form, as with
   * eduGeneralMyCourses.
   */
  @NonNull
  public final TextView eduGeneralMarked;

  @NonNull
  public final TextView eduGeneralMyCourses;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView generalLaws;

  @NonNull
  public final LinearLayout linGeneralEdu;

  @NonNull
  public final LinearLayout linLaw;

  @NonNull
  public final RelativeLayout menuExpand;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final MaterialTextView menuTxt;

  /**
   * Private, so instances come only from bind. Several neighbouring parameters are TextView, so
   * swapping two in the call still compiles but binds a field to the wrong view.
   */
  private MenuItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView consultingLaws,
      @NonNull TextView eduGeneralMarked, @NonNull TextView eduGeneralMyCourses,
      @NonNull ExpandableLayout expandableLayout, @NonNull TextView generalLaws,
      @NonNull LinearLayout linGeneralEdu, @NonNull LinearLayout linLaw,
      @NonNull RelativeLayout menuExpand, @NonNull ImageView menuImg,
      @NonNull MaterialTextView menuTxt) {
    this.rootView = rootView;
    this.consultingLaws = consultingLaws;
    this.eduGeneralMarked = eduGeneralMarked;
    this.eduGeneralMyCourses = eduGeneralMyCourses;
    this.expandableLayout = expandableLayout;
    this.generalLaws = generalLaws;
    this.linGeneralEdu = linGeneralEdu;
    this.linLaw = linLaw;
    this.menuExpand = menuExpand;
    this.menuImg = menuImg;
    this.menuTxt = menuTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the view when asked,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItem2Binding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can name the one that was missing.
    int id;
    missingId: {
      id = R.id.consultingLaws;
      // findChildViewById searches the root's children and returns null when the id is absent,
      // which drives the breaks below.
      TextView consultingLaws = ViewBindings.findChildViewById(rootView, id);
      if (consultingLaws == null) {
        break missingId;
      }

      id = R.id.edu_generalMarked;
      TextView eduGeneralMarked = ViewBindings.findChildViewById(rootView, id);
      if (eduGeneralMarked == null) {
        break missingId;
      }

      id = R.id.edu_generalMyCourses;
      TextView eduGeneralMyCourses = ViewBindings.findChildViewById(rootView, id);
      if (eduGeneralMyCourses == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.generalLaws;
      TextView generalLaws = ViewBindings.findChildViewById(rootView, id);
      if (generalLaws == null) {
        break missingId;
      }

      id = R.id.linGeneralEdu;
      LinearLayout linGeneralEdu = ViewBindings.findChildViewById(rootView, id);
      if (linGeneralEdu == null) {
        break missingId;
      }

      id = R.id.linLaw;
      LinearLayout linLaw = ViewBindings.findChildViewById(rootView, id);
      if (linLaw == null) {
        break missingId;
      }

      id = R.id.menuExpand;
      RelativeLayout menuExpand = ViewBindings.findChildViewById(rootView, id);
      if (menuExpand == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menuTxt;
      MaterialTextView menuTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new MenuItem2Binding((LinearLayout) rootView, consultingLaws, eduGeneralMarked,
          eduGeneralMyCourses, expandableLayout, generalLaws, linGeneralEdu, linLaw, menuExpand,
          menuImg, menuTxt);
    }
    // Example: if consultingLaws is found but edu_generalMarked is not, id holds
    // R.id.edu_generalMarked, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
