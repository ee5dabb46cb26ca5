/*
 * Declares the twelve views of activity_new_post as non-null final fields and the static ways to
 * get a binding for that layout. A concrete subclass locates the views and passes them to the
 * protected constructor. inflate creates a fresh tree and bind attaches to one already inflated.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which make the single library call for R.layout.activity_new_post.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.explorer.ui.ExoPlayerRecyclerView;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityNewPostBinding extends ViewDataBinding {
  @NonNull
  public final ETV_BTN_EMPTY AddImage;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT Description;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT Tags;

  /**
   * The one view in this layout with a binding expression: ActivityNewPostBindingImpl sets a click
   * listener on it during executeBindings.
   */
  @NonNull
  public final TextView disableCover;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * Typed as ExoPlayerRecyclerView rather than RecyclerView, so callers reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final ExoPlayerRecyclerView rvSlider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sliderUnder;

  @NonNull
  public final CardView spinKit;

  @NonNull
  public final ETV_BTN submit;

  @NonNull
  public final ETV_STRING_RIGHT title;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * The parameter order is the one the subclass must follow when it passes its bindings array
   * entries; for example AddImage is first here even though it lives in slot 7.
   */
  protected ActivityNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_BTN_EMPTY AddImage, ETV_STRING_MULTI_RIGHT Description,
      ETV_STRING_MULTI_RIGHT Tags, TextView disableCover, LinearLayout layoutData,
      ExoPlayerRecyclerView rvSlider, NestedScrollView scrollView, ImageView sliderUnder,
      CardView spinKit, ETV_BTN submit, ETV_STRING_RIGHT title, ETV_TOOLBAR_BACK toolBar) {
    // The base class receives the component, the root and the count of observed fields; the views
    // are stored only after this returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddImage = AddImage;
    this.Description = Description;
    this.Tags = Tags;
    this.disableCover = disableCover;
    this.layoutData = layoutData;
    this.rvSlider = rvSlider;
    this.scrollView = scrollView;
    this.sliderUnder = sliderUnder;
    this.spinKit = spinKit;
    this.submit = submit;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the tree gets root's layout params but is not
    // added to it.
    return ViewDataBinding.<ActivityNewPostBinding>inflateInternal(inflater, R.layout.activity_new_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent gives a detached tree, and LayoutInflater then ignores the root
    // element's layout_ attributes.
    return ViewDataBinding.<ActivityNewPostBinding>inflateInternal(inflater, R.layout.activity_new_post, null, false, component);
  }

  public static ActivityNewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the lookup to ViewDataBinding.bind for this layout id and narrows the returned
    // binding to this type.
    return (ActivityNewPostBinding)bind(component, view, R.layout.activity_new_post);
  }
}
