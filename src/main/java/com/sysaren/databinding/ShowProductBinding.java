/*
 * Declares the twenty-nine typed view handles of the show_product data-binding layout and the
 * static factories that create bindings for it. The class is abstract with a protected
 * constructor, so instances come from the factories. Each factory hands R.layout.show_product and
 * a binding component to ViewDataBinding. ShowProductBindingImpl is the subclass in this package
 * that maps the views and calls the constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are deprecated.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShowProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Alert;

  @NonNull
  public final ETV_BTN Buy;

  @NonNull
  public final ImageView Comments;

  @NonNull
  public final TextView Description;

  @NonNull
  public final ETV_BTN_EMPTY ESample;

  @NonNull
  public final LinearLayout Main;

  @NonNull
  public final TextView MainField;

  @NonNull
  public final TextView MainLesson;

  @NonNull
  public final TextView MainPaye;

  @NonNull
  public final TextView MainPrice;

  @NonNull
  public final TextView MainWriter;

  @NonNull
  public final TextView Name;

  @NonNull
  public final ImageView Share;

  @NonNull
  public final LinearLayout User;

  @NonNull
  public final ImageView UserLogo;

  @NonNull
  public final TextView UserName;

  @NonNull
  public final ImageView Verify;

  /**
   * A CircleImageView from the de.hdodenhof library rather than a platform ImageView, so code that
   * touches it must use that library's type.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView cardviewShowImage;

  @NonNull
  public final TextView downloadCount;

  @NonNull
  public final ETV_BTN_EMPTY follow;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linearUserInfo;

  @NonNull
  public final MaterialTextView onlineCourseRateNumber;

  /**
   * The platform RatingBar, exposed directly so callers can read and set its rating themselves.
   */
  @NonNull
  public final RatingBar onlineCourseRateStar;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ETV_BTN setCourseRate;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Parameters follow the field order of this class, not the order in which the subclass maps
   * views. A caller must match each argument's position to the field it fills, because several
   * neighbours share a type, such as the many TextView and ImageView arguments, and a swapped pair
   * would still compile.
   */
  protected ShowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Alert, ETV_BTN Buy, ImageView Comments, TextView Description, ETV_BTN_EMPTY ESample,
      LinearLayout Main, TextView MainField, TextView MainLesson, TextView MainPaye,
      TextView MainPrice, TextView MainWriter, TextView Name, ImageView Share, LinearLayout User,
      ImageView UserLogo, TextView UserName, ImageView Verify, CircleImageView avatar,
      CardView cardviewShowImage, TextView downloadCount, ETV_BTN_EMPTY follow, CardView kit,
      LinearLayout linearUserInfo, MaterialTextView onlineCourseRateNumber,
      RatingBar onlineCourseRateStar, TextView personName, ImageView productImg, ETV_BTN setCourseRate,
      ETV_TOOLBAR_BACK toolBar) {
    // Hands the component, root view and observed-field count to ViewDataBinding before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Alert = Alert;
    this.Buy = Buy;
    this.Comments = Comments;
    this.Description = Description;
    this.ESample = ESample;
    this.Main = Main;
    this.MainField = MainField;
    this.MainLesson = MainLesson;
    this.MainPaye = MainPaye;
    this.MainPrice = MainPrice;
    this.MainWriter = MainWriter;
    this.Name = Name;
    this.Share = Share;
    this.User = User;
    this.UserLogo = UserLogo;
    this.UserName = UserName;
    this.Verify = Verify;
    this.avatar = avatar;
    this.cardviewShowImage = cardviewShowImage;
    this.downloadCount = downloadCount;
    this.follow = follow;
    this.kit = kit;
    this.linearUserInfo = linearUserInfo;
    this.onlineCourseRateNumber = onlineCourseRateNumber;
    this.onlineCourseRateStar = onlineCourseRateStar;
    this.personName = personName;
    this.productImg = productImg;
    this.setCourseRate = setCourseRate;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ShowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated tree; whether the tree is attached to root follows
    // attachToRoot.
    return ViewDataBinding.<ShowProductBinding>inflateInternal(inflater, R.layout.show_product, root, attachToRoot, component);
  }

  @NonNull
  public static ShowProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used here, and the overload below is called with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached.
    return ViewDataBinding.<ShowProductBinding>inflateInternal(inflater, R.layout.show_product, null, false, component);
  }

  @NonNull
  public static ShowProductBinding bind(@NonNull View view) {
    // For views already inflated from show_product; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (ShowProductBinding)bind(component, view, R.layout.show_product);
  }
}
