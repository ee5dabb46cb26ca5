/*
 * Holds typed references to the LinearLayout root of the activity_menu layout and six of its child
 * views. inflate builds the view tree from the layout resource and passes it to bind. bind looks
 * up each child by id in a fixed order and either returns a binding that wraps them all or throws
 * on the first id it cannot find. Every reference is final and set once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for activity_menu. The layout root must be a LinearLayout.
 */
public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final MaterialTextView personName;

  @NonNull
  public final MaterialTextView personPhone;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull ImageView menuBack, @NonNull RecyclerView menuRv,
      @NonNull CircleImageView personAvatar, @NonNull MaterialTextView personName,
      @NonNull MaterialTextView personPhone) {
    this.rootView = rootView;
    this.balance = balance;
    this.menuBack = menuBack;
    this.menuRv = menuRv;
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.personPhone = personPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // inflated layout itself stays the returned root. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. A full pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.menuBack;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.personAvatar;
      CircleImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.personName;
      MaterialTextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.personPhone;
      MaterialTextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMenuBinding((LinearLayout) rootView, balance, menuBack, menuRv,
          personAvatar, personName, personPhone);
    }
    // Example: if balance and menuBack are found but menu_rv is not, id is R.id.menu_rv and the
    // message ends with its full resource name. personAvatar and the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
