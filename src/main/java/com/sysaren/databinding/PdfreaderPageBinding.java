/*
 * Wraps a pdfreader_page layout whose root is a RelativeLayout, exposing its FrameLayout frgs and
 * a PDFView. Both inflate overloads end in bind. bind looks up each child by id in a fixed order,
 * then either builds the holder or throws naming the first id it could not find.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.sysaren.R;

public final class PdfreaderPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frgs;

  @NonNull
  public final PDFView pdfView;

  private PdfreaderPageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frgs,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.frgs = frgs;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfreaderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfreaderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it. attachToParent then adds the root explicitly, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pdfreader_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfreaderPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id always holds the id looked up last, so after a break it names the missing view; if both
    // frgs and pdfView are absent, frgs is reported.
    missingId: {
      id = R.id.frgs;
      FrameLayout frgs = ViewBindings.findChildViewById(rootView, id);
      if (frgs == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new PdfreaderPageBinding((RelativeLayout) rootView, frgs, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
