/*
 * Wraps the hashtag_link_item layout, whose root is a single TextView, and exposes that same view
 * as both getRoot() and Name; inflate builds the view and bind wraps it without any child lookup.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysaren.R;

public final class HashtagLinkItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView Name;

  private HashtagLinkItemBinding(@NonNull TextView rootView, @NonNull TextView Name) {
    this.rootView = rootView;
    this.Name = Name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hashtag_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagLinkItemBinding bind(@NonNull View rootView) {
    // No child search happens here, so this explicit check is the only thing that rejects a null
    // root, reporting it as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Name and rootView end up as the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView Name = (TextView) rootView;

    return new HashtagLinkItemBinding((TextView) rootView, Name);
  }
}
