/*
 * Declares the data-binding base for the util_tablayout layout: eighteen views with ids, namely
 * five LinearLayouts, four Spaces, four tab ImageViews, one CircleImageView tab and four point
 * TextViews. The class is abstract; every inflate and bind overload goes through ViewDataBinding's
 * static helpers, which build the layout's concrete binding, and its constructor fills these
 * fields. Overloads without a component parameter pass DataBindingUtil.getDefaultComponent() on to
 * the overloads that take one, so a single path does the work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UtilTablayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linD;

  @NonNull
  public final LinearLayout linH;

  @NonNull
  public final LinearLayout linP;

  @NonNull
  public final LinearLayout linS;

  @NonNull
  public final LinearLayout linV;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final ImageView tab1;

  @NonNull
  public final ImageView tab2;

  @NonNull
  public final ImageView tab3;

  @NonNull
  public final ImageView tab4;

  @NonNull
  public final CircleImageView tab5;

  @NonNull
  public final TextView txtPoint1;

  @NonNull
  public final TextView txtPoint2;

  @NonNull
  public final TextView txtPoint3;

  @NonNull
  public final TextView txtPoint4;

  /**
   * The subclass supplies the views in exactly this parameter order; _localFieldCount is passed on
   * to ViewDataBinding as the number of observed fields the binding tracks.
   */
  protected UtilTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linD, LinearLayout linH, LinearLayout linP, LinearLayout linS, LinearLayout linV,
      Space space1, Space space2, Space space3, Space space4, ImageView tab1, ImageView tab2,
      ImageView tab3, ImageView tab4, CircleImageView tab5, TextView txtPoint1, TextView txtPoint2,
      TextView txtPoint3, TextView txtPoint4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linD = linD;
    this.linH = linH;
    this.linP = linP;
    this.linS = linS;
    this.linV = linV;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.txtPoint1 = txtPoint1;
    this.txtPoint2 = txtPoint2;
    this.txtPoint3 = txtPoint3;
    this.txtPoint4 = txtPoint4;
  }

  @NonNull
  public static UtilTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered through
    // DataBindingUtil.setDefaultComponent, or null if none was, and that value is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.util_tablayout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UtilTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.util_tablayout and returns the binding DataBindingUtil
    // creates for that layout id; the generic type only sets the type of the result.
    return ViewDataBinding.<UtilTablayoutBinding>inflateInternal(inflater, R.layout.util_tablayout, root, attachToRoot, component);
  }

  @NonNull
  public static UtilTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root
    // carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.util_tablayout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UtilTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtilTablayoutBinding>inflateInternal(inflater, R.layout.util_tablayout, null, false, component);
  }

  /**
   * Unlike inflate, bind is not marked NonNull, and callers should not assume a non-null result.
   */
  public static UtilTablayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UtilTablayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type for the given layout id, hence the
    // cast to this class.
    return (UtilTablayoutBinding)bind(component, view, R.layout.util_tablayout);
  }
}
