/*
 * Binds the main_profile layout, a NestedScrollView root, to sixteen typed child views: three
 * EditText_Component inputs, four TextView_Component fields, two plain TextViews, an ImageView,
 * two LinearLayout containers, a RelativeLayout, and a RadioGroup with two RadioButtons. inflate
 * creates the tree and passes its root to bind, which looks up all sixteen IDs one by one in field
 * order. The holder is built only when every lookup returns a view; the first ID not found ends
 * the search with a NullPointerException naming it, and later IDs are not checked.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class MainProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView_Component City;

  /**
   * One of three EditText_Component fields, with Family and Name; the binding exposes the views
   * only and reads or validates none of their text.
   */
  @NonNull
  public final EditText_Component Code;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView Done;

  @NonNull
  public final EditText_Component Family;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final EditText_Component Name;

  @NonNull
  public final TextView_Component Paye;

  @NonNull
  public final TextView_Component Perm;

  @NonNull
  public final TextView_Component Reshte;

  /**
   * Looked up under the root like every other field, with no check of which parent holds it, so
   * moving it in or out of mainRG does not affect bind.
   */
  @NonNull
  public final RadioButton ambassador;

  @NonNull
  public final RadioButton introducer;

  /**
   * linFields and linFullFields are two distinct containers; bind only locates them and leaves
   * their visibility and content to the caller.
   */
  @NonNull
  public final LinearLayout linFields;

  @NonNull
  public final LinearLayout linFullFields;

  @NonNull
  public final RadioGroup mainRG;

  @NonNull
  public final RelativeLayout relAvatar;

  /**
   * Private, so a binding can only come from bind, which supplies every view already checked.
   */
  private MainProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView_Component City, @NonNull EditText_Component Code,
      @NonNull TextView Description, @NonNull TextView Done,
      @NonNull EditText_Component Family, @NonNull ImageView Logo,
      @NonNull EditText_Component Name, @NonNull TextView_Component Paye,
      @NonNull TextView_Component Perm, @NonNull TextView_Component Reshte,
      @NonNull RadioButton ambassador, @NonNull RadioButton introducer,
      @NonNull LinearLayout linFields, @NonNull LinearLayout linFullFields,
      @NonNull RadioGroup mainRG, @NonNull RelativeLayout relAvatar) {
    this.rootView = rootView;
    this.City = City;
    this.Code = Code;
    this.Description = Description;
    this.Done = Done;
    this.Family = Family;
    this.Logo = Logo;
    this.Name = Name;
    this.Paye = Paye;
    this.Perm = Perm;
    this.Reshte = Reshte;
    this.ambassador = ambassador;
    this.introducer = introducer;
    this.linFields = linFields;
    this.linFullFields = linFullFields;
    this.mainRG = mainRG;
    this.relAvatar = relAvatar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root stays detached with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root with addView only when attachToParent is true, so that
    // case needs a non-null parent; otherwise the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.main_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.City;
      TextView_Component City = ViewBindings.findChildViewById(rootView, id);
      if (City == null) {
        break missingId;
      }

      id = R.id.Code;
      EditText_Component Code = ViewBindings.findChildViewById(rootView, id);
      if (Code == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Done;
      TextView Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.Family;
      EditText_Component Family = ViewBindings.findChildViewById(rootView, id);
      if (Family == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.Name;
      EditText_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Paye;
      TextView_Component Paye = ViewBindings.findChildViewById(rootView, id);
      if (Paye == null) {
        break missingId;
      }

      id = R.id.Perm;
      TextView_Component Perm = ViewBindings.findChildViewById(rootView, id);
      if (Perm == null) {
        break missingId;
      }

      id = R.id.Reshte;
      TextView_Component Reshte = ViewBindings.findChildViewById(rootView, id);
      if (Reshte == null) {
        break missingId;
      }

      id = R.id.ambassador;
      RadioButton ambassador = ViewBindings.findChildViewById(rootView, id);
      if (ambassador == null) {
        break missingId;
      }

      id = R.id.introducer;
      RadioButton introducer = ViewBindings.findChildViewById(rootView, id);
      if (introducer == null) {
        break missingId;
      }

      id = R.id.linFields;
      LinearLayout linFields = ViewBindings.findChildViewById(rootView, id);
      if (linFields == null) {
        break missingId;
      }

      id = R.id.linFullFields;
      LinearLayout linFullFields = ViewBindings.findChildViewById(rootView, id);
      if (linFullFields == null) {
        break missingId;
      }

      id = R.id.mainRG;
      RadioGroup mainRG = ViewBindings.findChildViewById(rootView, id);
      if (mainRG == null) {
        break missingId;
      }

      id = R.id.relAvatar;
      RelativeLayout relAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relAvatar == null) {
        break missingId;
      }

      // All sixteen lookups have passed, so the constructor receives no null; the root is cast to
      // NestedScrollView only now, so another root type fails here with ClassCastException.
      return new MainProfileBinding((NestedScrollView) rootView, City, Code, Description, Done,
          Family, Logo, Name, Paye, Perm, Reshte, ambassador, introducer, linFields, linFullFields,
          mainRG, relAvatar);
    }
    // id holds the ID that failed, e.g. "com.sysaren:id/relAvatar" when only the last lookup
    // misses. The error is a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
