/*
 * Declares typed references to the views of the activity_call_util layout and the static factories
 * that produce them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. Either path
 * ends in a concrete subclass that fills the final fields through the protected constructor.
 * Overloads without a component pass DataBindingUtil's default component, while the deprecated
 * ones take it explicitly. The fields are assigned once in the constructor and never change
 * afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCallUtilBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgCallerProfile;

  @NonNull
  public final CircleImageView imgReceiverProfile;

  @NonNull
  public final CardView kit;

  @NonNull
  public final FrameLayout linearAnswer;

  @NonNull
  public final FrameLayout linearEndCallAfterAnswer;

  @NonNull
  public final FrameLayout linearMic;

  @NonNull
  public final FrameLayout linearReject;

  @NonNull
  public final FrameLayout linearSpeaker;

  @NonNull
  public final MaterialTextView noRow;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerRole;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverRole;

  @NonNull
  public final TextView tvTimeToLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTimeToLeft;

  /**
   * Stores each view exactly as passed. Five parameters are FrameLayout and eight are TextView, so
   * a subclass that swaps two of the same type still compiles but wires the wrong view. The
   * argument order here must therefore match the casts in ActivityCallUtilBindingImpl.
   */
  protected ActivityCallUtilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgCallerProfile, CircleImageView imgReceiverProfile, CardView kit,
      FrameLayout linearAnswer, FrameLayout linearEndCallAfterAnswer, FrameLayout linearMic,
      FrameLayout linearReject, FrameLayout linearSpeaker, MaterialTextView noRow,
      SwipeRefreshLayout refreshLayout, TextView tvCallerName, TextView tvCallerRole,
      TextView tvCounter, TextView tvReceiverName, TextView tvReceiverRole, TextView tvTimeToLeft,
      TextView tvTitle, TextView tvTitleTimeToLeft) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // ActivityCallUtilBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCallerProfile = imgCallerProfile;
    this.imgReceiverProfile = imgReceiverProfile;
    this.kit = kit;
    this.linearAnswer = linearAnswer;
    this.linearEndCallAfterAnswer = linearEndCallAfterAnswer;
    this.linearMic = linearMic;
    this.linearReject = linearReject;
    this.linearSpeaker = linearSpeaker;
    this.noRow = noRow;
    this.refreshLayout = refreshLayout;
    this.tvCallerName = tvCallerName;
    this.tvCallerRole = tvCallerRole;
    this.tvCounter = tvCounter;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverRole = tvReceiverRole;
    this.tvTimeToLeft = tvTimeToLeft;
    this.tvTitle = tvTitle;
    this.tvTitleTimeToLeft = tvTitleTimeToLeft;
  }

  @NonNull
  public static ActivityCallUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. The layout id is what ties this factory to
    // activity_call_util.
    return ViewDataBinding.<ActivityCallUtilBinding>inflateInternal(inflater, R.layout.activity_call_util, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallUtilBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view is detached, and the caller must add the binding's root
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any container.
    return ViewDataBinding.<ActivityCallUtilBinding>inflateInternal(inflater, R.layout.activity_call_util, null, false, component);
  }

  @NonNull
  public static ActivityCallUtilBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_call_util instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallUtilBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_call_util through ViewDataBinding and casts it to
    // this type. The cast holds only if the view was inflated from that layout.
    return (ActivityCallUtilBinding)bind(component, view, R.layout.activity_call_util);
  }
}
