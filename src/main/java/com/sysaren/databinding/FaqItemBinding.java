/*
 * Wraps one inflated faq_item layout, rooted at a LinearLayout, with references to answerExp as an
 * ExpandableLayout, answerTxt as a MaterialTextView, the img ImageView and the questionTxt
 * TextView. Either inflate method leads to bind, which checks all four ids before returning an
 * instance, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ExpandableLayout, so a view of another class under this id fails the typed
   * assignment in bind.
   */
  @NonNull
  public final ExpandableLayout answerExp;

  @NonNull
  public final MaterialTextView answerTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView questionTxt;

  private FaqItemBinding(@NonNull LinearLayout rootView, @NonNull ExpandableLayout answerExp,
      @NonNull MaterialTextView answerTxt, @NonNull ImageView img,
      @NonNull TextView questionTxt) {
    this.rootView = rootView;
    this.answerExp = answerExp;
    this.answerTxt = answerTxt;
    this.img = img;
    this.questionTxt = questionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches the root; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img is absent, answerExp and answerTxt have already been found, the break fires with id
    // equal to R.id.img, and questionTxt is skipped.
    missingId: {
      id = R.id.answerExp;
      ExpandableLayout answerExp = ViewBindings.findChildViewById(rootView, id);
      if (answerExp == null) {
        break missingId;
      }

      id = R.id.answerTxt;
      MaterialTextView answerTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.questionTxt;
      TextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      return new FaqItemBinding((LinearLayout) rootView, answerExp, answerTxt, img, questionTxt);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
