/*
 * Gives typed access to twelve views of the activity_cource_desc layout, among them a
 * SwipeRefreshLayout, a RecyclerView, two MaterialTextViews, an EditText and the ETV_BTN and
 * ETV_TOOLBAR_BACK types. The constructor fills each final field once from the views a subclass
 * passes in. The static factories inflate R.layout.activity_cource_desc or map an existing root,
 * and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads
 * without a component argument forward DataBindingUtil's default component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityCourceDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPlayVideo;

  @NonNull
  public final ETV_BTN comment;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout files;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView kit;

  @NonNull
  public final EditText nameCourse;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Fields are assigned strictly in parameter order. ActivityCourceDescBindingImpl passes the
   * views cast from its slot array in that same order.
   */
  protected ActivityCourceDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPlayVideo, ETV_BTN comment, MaterialTextView desc,
      LinearLayout detailsLayout, LinearLayout files, ImageView image, CardView kit,
      EditText nameCourse, SwipeRefreshLayout refreshLayout, RecyclerView rvFiles,
      MaterialTextView title, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayVideo = btnPlayVideo;
    this.comment = comment;
    this.desc = desc;
    this.detailsLayout = detailsLayout;
    this.files = files;
    this.image = image;
    this.kit = kit;
    this.nameCourse = nameCourse;
    this.refreshLayout = refreshLayout;
    this.rvFiles = rvFiles;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCourceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; when attachToRoot is true it also becomes the new view's
    // parent, so it cannot be null then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCourceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, and a null component is accepted.
    return ViewDataBinding.<ActivityCourceDescBinding>inflateInternal(inflater, R.layout.activity_cource_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourceDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() on screen itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCourceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's XML layout parameters stay unapplied until it is added to
    // a container.
    return ViewDataBinding.<ActivityCourceDescBinding>inflateInternal(inflater, R.layout.activity_cource_desc, null, false, component);
  }

  public static ActivityCourceDescBinding bind(@NonNull View view) {
    // view must already be the root of an activity_cource_desc hierarchy. It is mapped in place,
    // not re-inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCourceDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the lookup, and the result is cast back to ActivityCourceDescBinding.
    return (ActivityCourceDescBinding)bind(component, view, R.layout.activity_cource_desc);
  }
}
