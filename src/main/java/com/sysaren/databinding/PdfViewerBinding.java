/*
 * Holds the views of the pdf_viewer layout for the data binding library: a CardView, a PDFView and
 * an ETV_TOOLBAR_BACK toolbar. The class is abstract, so callers get an instance through the
 * static inflate and bind factories. Those factories hand R.layout.pdf_viewer to ViewDataBinding
 * and cast its result, and the overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class PdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final CardView kit;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * The three views arrive already found; the remaining arguments go unchanged to
   * ViewDataBinding's constructor.
   */
  protected PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView kit, PDFView pdfView, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kit = kit;
    this.pdfView = pdfView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout params for the inflated view; when it
    // is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfViewerBinding>inflateInternal(inflater, R.layout.pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<PdfViewerBinding>inflateInternal(inflater, R.layout.pdf_viewer, null, false, component);
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.pdf_viewer, so view should be the root of that layout
    // for this cast to hold.
    return (PdfViewerBinding)bind(component, view, R.layout.pdf_viewer);
  }
}
