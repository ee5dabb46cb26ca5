/*
 * Holds typed references to the views of the activity_intros layout: a Lottie animation, the intro
 * view, the step row, back and next FABs, and a login button. It also offers the static inflate
 * and bind entry points. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass
 * R.layout.activity_intros to the library, which builds the concrete subclass and feeds the
 * located views into the protected constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.intro.ETV_INTRO_LOTTIE;

@SuppressWarnings("unused")
public abstract class ActivityIntrosBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ETV_FAB backStep;

  @NonNull
  public final ETV_BTN btnLoginApp;

  @NonNull
  public final ETV_INTRO_LOTTIE intro;

  @NonNull
  public final LinearLayout linearSteps;

  @NonNull
  public final ETV_FAB nexStep;

  /**
   * Stores each located view in its final field. The parameters are in the alphabetical order of
   * the field names, and backStep and nexStep share the ETV_FAB type, so passing them in the wrong
   * order would still compile but would swap the two buttons.
   */
  protected ActivityIntrosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ETV_FAB backStep, ETV_BTN btnLoginApp,
      ETV_INTRO_LOTTIE intro, LinearLayout linearSteps, ETV_FAB nexStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backStep = backStep;
    this.btnLoginApp = btnLoginApp;
    this.intro = intro;
    this.linearSteps = linearSteps;
    this.nexStep = nexStep;
  }

  @NonNull
  public static ActivityIntrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the explicit type argument types the binding instance that the
    // library builds.
    return ViewDataBinding.<ActivityIntrosBinding>inflateInternal(inflater, R.layout.activity_intros, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntrosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root keeps no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntrosBinding>inflateInternal(inflater, R.layout.activity_intros, null, false, component);
  }

  public static ActivityIntrosBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntrosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, hence the downcast.
    return (ActivityIntrosBinding)bind(component, view, R.layout.activity_intros);
  }
}
