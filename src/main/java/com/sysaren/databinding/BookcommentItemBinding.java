/*
 * Holds typed references to the views of the book comment item layout: date, logo, name, state and
 * text. The inflate overloads create the layout and pass the new view to bind. bind looks up each
 * required child by id and either throws, naming the first missing id, or builds the holder. The
 * root LinearLayout is stored twice, as rootView and as MainItem.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class BookcommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView_Component Date;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final LinearLayout MainItem;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component State;

  @NonNull
  public final TextView_Component Text;

  private BookcommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView_Component Date,
      @NonNull ImageView Logo, @NonNull LinearLayout MainItem, @NonNull TextView_Component Name,
      @NonNull TextView_Component State, @NonNull TextView_Component Text) {
    this.rootView = rootView;
    this.Date = Date;
    this.Logo = Logo;
    this.MainItem = MainItem;
    this.Name = Name;
    this.State = State;
    this.Text = Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookcommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookcommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the item root is returned rather than the parent. Attaching
    // is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bookcomment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookcommentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if Date and Logo are found but Name is absent, the exception names R.id.Name.
    missingId: {
      id = R.id.Date;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why MainItem is taken from rootView directly.
      TextView_Component Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // If the bound view is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-id error.
      LinearLayout MainItem = (LinearLayout) rootView;

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.State;
      TextView_Component State = ViewBindings.findChildViewById(rootView, id);
      if (State == null) {
        break missingId;
      }

      id = R.id.Text;
      TextView_Component Text = ViewBindings.findChildViewById(rootView, id);
      if (Text == null) {
        break missingId;
      }

      return new BookcommentItemBinding((LinearLayout) rootView, Date, Logo, MainItem, Name, State,
          Text);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
