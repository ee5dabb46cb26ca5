/*
 * Declares the data-binding type for the student_profile_activity layout. It has eleven non-null
 * view fields (a CircleImageView, a CardView, a SwipeRefreshLayout, a back toolbar and seven text
 * views), each set once by a subclass constructor. The inflate overloads use DataBindingUtil's
 * default component unless one is passed, and hand R.layout.student_profile_activity to
 * ViewDataBinding.inflateInternal. The bind overloads hand an existing view to
 * ViewDataBinding.bind. Both routes return whichever concrete binding the runtime maps to that
 * layout id.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StudentProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView field;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView nameFamily;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView school;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView stage;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Views are taken in this parameter order and stored unchanged. Seven are TextView, so passing
   * them out of order would put the wrong view into a field of the same type without any error.
   */
  protected StudentProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView city, TextView field, CardView kit,
      TextView nameFamily, TextView province, TextView role, TextView school,
      SwipeRefreshLayout srl, TextView stage, ETV_TOOLBAR_BACK toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.city = city;
    this.field = field;
    this.kit = kit;
    this.nameFamily = nameFamily;
    this.province = province;
    this.role = role;
    this.school = school;
    this.srl = srl;
    this.stage = stage;
    this.toolBar = toolBar;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static StudentProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentProfileActivityBinding>inflateInternal(inflater, R.layout.student_profile_activity, root, attachToRoot, component);
  }

  /**
   * No parent: the root is returned detached, with no parent layout parameters.
   */
  @NonNull
  public static StudentProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentProfileActivityBinding>inflateInternal(inflater, R.layout.student_profile_activity, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating another.
   */
  public static StudentProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the cast assumes the runtime returned this layout's binding type.
   */
  @Deprecated
  public static StudentProfileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudentProfileActivityBinding)bind(component, view, R.layout.student_profile_activity);
  }
}
