/*
 * Gives typed access to the views of the activity_comment layout through fourteen final fields,
 * each filled once by the constructor, plus static factories that either inflate that layout or
 * attach to an already inflated root. Every factory ends in a ViewDataBinding call that passes
 * R.layout.activity_comment. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones. The class is abstract, so a subclass such as
 * ActivityCommentBindingImpl decides which mapped view goes into which field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeReply;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final LinearLayout createComment;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final View ln;

  @NonNull
  public final ETV_STRING_RIGHT message;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final RelativeLayout relReply;

  @NonNull
  public final ETV_FAB send;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplied;

  /**
   * Each view argument is stored without checks, so callers must pass views in this parameter
   * order. _localFieldCount goes straight to ViewDataBinding, and the subclass shown passes 0.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeReply, RecyclerView commentRv, LinearLayout createComment, CardView kit,
      LinearLayout linComment, View ln, ETV_STRING_RIGHT message, ETV_NODATA noData,
      RelativeLayout relReply, ETV_FAB send, SwipeRefreshLayout srl, ETV_TOOLBAR_BACK toolBar,
      TextView tvName, TextView tvReplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeReply = closeReply;
    this.commentRv = commentRv;
    this.createComment = createComment;
    this.kit = kit;
    this.linComment = linComment;
    this.ln = ln;
    this.message = message;
    this.noData = noData;
    this.relReply = relReply;
    this.send = send;
    this.srl = srl;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvReplied = tvReplied;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies layout parameters and, when attachToRoot is
    // true, also receives the inflated view as a child. root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_comment and binds the new hierarchy in one step.
    // A null component is accepted here.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to the
    // screen itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  /**
   * view must be the root of a hierarchy already inflated from activity_comment. Nothing new is
   * inflated; the existing views are mapped into the fields.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
