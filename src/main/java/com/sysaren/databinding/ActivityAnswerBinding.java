/*
 * Holds typed references to the views of the activity_answer layout, and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. Both routes end in
 * ViewDataBinding, which builds the concrete binding and fills the final fields through the
 * protected constructor. The overloads without a component argument forward to the ones with it,
 * passing DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ETV_STRING_RIGHT answerField;

  @NonNull
  public final ETV_FAB attach;

  @NonNull
  public final ImageView attachedImg;

  @NonNull
  public final TextView delAttachedImg;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linNew;

  @NonNull
  public final ETV_FAB send;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Subclasses must pass the eight views in exactly this parameter order. The super call runs
   * first, so every view field is still unset while ViewDataBinding's constructor executes.
   */
  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_STRING_RIGHT answerField, ETV_FAB attach, ImageView attachedImg, TextView delAttachedImg,
      CardView kit, LinearLayout linNew, ETV_FAB send, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerField = answerField;
    this.attach = attach;
    this.attachedImg = attachedImg;
    this.delAttachedImg = delAttachedImg;
    this.kit = kit;
    this.linNew = linNew;
    this.send = send;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so only that overload decides how the layout is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new tree is
    // returned unattached. With true, the tree is added to that parent.
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree with no parent layout parameters, which
    // suits callers that call setContentView on the root afterwards.
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_answer tree.
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
