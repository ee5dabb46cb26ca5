/*
 * Gives typed references to the activity_guide layout's VideoView, its LinearLayout guide, two
 * buttons of different custom types (ETV_BTN show and ETV_BTN_EMPTY cancel) and a back toolbar.
 * Callers create it through an inflate overload or attach it to an already inflated tree through
 * bind. Every route reaches ViewDataBinding with R.layout.activity_guide. The constructor assigns
 * the fields once.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN_EMPTY cancel;

  @NonNull
  public final LinearLayout guide;

  @NonNull
  public final ETV_BTN show;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final VideoView videoView;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The five views
   * are only stored, in the order given.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_BTN_EMPTY cancel, LinearLayout guide, ETV_BTN show, ETV_TOOLBAR_BACK toolBar,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.guide = guide;
    this.show = show;
    this.toolBar = toolBar;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() and the view gets no
    // parent layout params.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from activity_guide instead of inflating another.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
