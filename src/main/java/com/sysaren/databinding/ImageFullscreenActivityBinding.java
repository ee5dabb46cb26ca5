/*
 * Declares the data-binding type for image_fullscreen_activity, holding its scroll container,
 * drag-dismiss frame and zoomable PhotoView as final fields. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * component-taking overload. That overload asks ViewDataBinding to inflate or bind against this
 * layout's resource ID. The class is abstract; ImageFullscreenActivityBindingImpl supplies the
 * concrete subclass.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.sysaren.R;
import com.sysaren.showImageFullScreen.ElasticDragDismissFrameLayout;

public abstract class ImageFullscreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView ScrollMessage;

  @NonNull
  public final ElasticDragDismissFrameLayout draggableFrame2;

  @NonNull
  public final PhotoView pictureZoom;

  protected ImageFullscreenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView ScrollMessage,
      ElasticDragDismissFrameLayout draggableFrame2, PhotoView pictureZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ScrollMessage = ScrollMessage;
    this.draggableFrame2 = draggableFrame2;
    this.pictureZoom = pictureZoom;
  }

  @NonNull
  public static ImageFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ImageFullscreenActivityBinding>inflateInternal(inflater, R.layout.image_fullscreen_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImageFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload takes no parent, so the layout is inflated detached, with a null root and
    // attachToRoot false.
    return ViewDataBinding.<ImageFullscreenActivityBinding>inflateInternal(inflater, R.layout.image_fullscreen_activity, null, false, component);
  }

  public static ImageFullscreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageFullscreenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding resolves the binding for this layout ID; the
    // cast relies on that result being this type.
    return (ImageFullscreenActivityBinding)bind(component, view, R.layout.image_fullscreen_activity);
  }
}
