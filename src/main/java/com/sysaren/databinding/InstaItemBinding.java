/*
 * Gives typed access to the insta_item layout: three SqrView_Component children (Icon, Logo,
 * Sort), an inner LinearLayout PayLay, and the LinearLayout root. bind looks up the four children
 * by id in a fixed order and stops at the first one missing. The root is exposed twice, through
 * getRoot and through Main.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.SqrView_Component;

public final class InstaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SqrView_Component Icon;

  @NonNull
  public final SqrView_Component Logo;

  /**
   * The same object as the root that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout Main;

  @NonNull
  public final LinearLayout PayLay;

  @NonNull
  public final SqrView_Component Sort;

  /**
   * Only bind calls this; it passes the root twice, once as rootView and once as Main.
   */
  private InstaItemBinding(@NonNull LinearLayout rootView, @NonNull SqrView_Component Icon,
      @NonNull SqrView_Component Logo, @NonNull LinearLayout Main,
      @NonNull LinearLayout PayLay, @NonNull SqrView_Component Sort) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.Logo = Logo;
    this.Main = Main;
    this.PayLay = PayLay;
    this.Sort = Sort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides whether addView runs. A true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.insta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is Icon, Logo, PayLay, Sort. With Icon present and Logo missing, the exception
    // names id/Logo even if Sort is missing too.
    missingId: {
      id = R.id.Icon;
      SqrView_Component Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id.Logo;
      SqrView_Component Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      // No lookup is made here and id is left unchanged, so this step can never cause the
      // missing-id exception. It fails only with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout Main = (LinearLayout) rootView;

      id = R.id.PayLay;
      LinearLayout PayLay = ViewBindings.findChildViewById(rootView, id);
      if (PayLay == null) {
        break missingId;
      }

      id = R.id.Sort;
      SqrView_Component Sort = ViewBindings.findChildViewById(rootView, id);
      if (Sort == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new InstaItemBinding((LinearLayout) rootView, Icon, Logo, Main, PayLay, Sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
