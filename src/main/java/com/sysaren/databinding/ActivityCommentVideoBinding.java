/*
 * Binding for activity_comment_video with three final views, an EditText message, a RecyclerView
 * rv and an ImageButton send, set once in the constructor. The static factories either inflate
 * R.layout.activity_comment_video or attach to a root already inflated from it. Overloads without
 * a component forward DataBindingUtil's default component to the deprecated variants, which make
 * the single ViewDataBinding call.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;

public abstract class ActivityCommentVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageButton send;

  /**
   * Views are assigned in parameter order, so a subclass must pass message, rv and send in exactly
   * this sequence.
   */
  protected ActivityCommentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText message, RecyclerView rv, ImageButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.rv = rv;
    this.send = send;
  }

  @NonNull
  public static ActivityCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same contract as LayoutInflater.inflate: root gives layout parameters and, if attachToRoot
    // is true, takes the new view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentVideoBinding>inflateInternal(inflater, R.layout.activity_comment_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the returned getRoot() still has to be added to a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentVideoBinding>inflateInternal(inflater, R.layout.activity_comment_video, null, false, component);
  }

  public static ActivityCommentVideoBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_comment_video; the existing views are mapped
    // rather than created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCommentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; the returned binding is cast to this type.
    return (ActivityCommentVideoBinding)bind(component, view, R.layout.activity_comment_video);
  }
}
