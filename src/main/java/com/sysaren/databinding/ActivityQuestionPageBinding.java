/*
 * Declares typed handles to the question page views that have ids, plus the static ways to obtain
 * them. The protected constructor sets each field once, called by a concrete subclass that has
 * already found the views. The inflate and bind factories pass the activity_question_page layout
 * id to ViewDataBinding, which creates that subclass. Overloads without a component argument
 * supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public final field is assigned once in the constructor and never changes for the life of
 * the binding.
 */
public abstract class ActivityQuestionPageBinding extends ViewDataBinding {
  @NonNull
  public final ETV_FAB answer;

  @NonNull
  public final RecyclerView answersRv;

  @NonNull
  public final CardView cardvImage;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final MaterialTextView personName;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final LinearLayout relInfo;

  @NonNull
  public final MaterialTextView role;

  /**
   * row is typed as a plain View, so callers reach it only through View methods.
   */
  @NonNull
  public final View row;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Parameters follow the field order. A subclass must pass the views in exactly this order, or a
   * view of a matching type lands in the wrong field.
   */
  protected ActivityQuestionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_FAB answer, RecyclerView answersRv, CardView cardvImage, CardView kit, TextView lbl,
      ETV_NODATA noData, CircleImageView personAvatar, MaterialTextView personName,
      MaterialTextView question, ImageView questionImg, LinearLayout relInfo, MaterialTextView role,
      View row, SwipeRefreshLayout srl, ETV_TOOLBAR_BACK toolBar) {
    // Hands the component, root and local field count to the library base class before the view
    // references are copied.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answersRv = answersRv;
    this.cardvImage = cardvImage;
    this.kit = kit;
    this.lbl = lbl;
    this.noData = noData;
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.question = question;
    this.questionImg = questionImg;
    this.relInfo = relInfo;
    this.role = role;
    this.row = row;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  /**
   * Delegates with the default component; when attachToRoot is true, the new tree is added to
   * root.
   */
  @NonNull
  public static ActivityQuestionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the work: the library inflates activity_question_page and builds the
   * binding class registered for that layout. The component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionPageBinding>inflateInternal(inflater, R.layout.activity_question_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attach false, the root's layout_ attributes do not become layout params
   * until the caller adds it to a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionPageBinding>inflateInternal(inflater, R.layout.activity_question_page, null, false, component);
  }

  /**
   * For a tree that is already inflated, using the default component.
   */
  @NonNull
  public static ActivityQuestionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_question_page layout for the library to return a
   * binding that this cast accepts.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionPageBinding)bind(component, view, R.layout.activity_question_page);
  }
}
