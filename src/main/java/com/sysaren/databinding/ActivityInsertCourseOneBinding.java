/*
 * Holds typed references to the views of the activity_insert_course_one layout, such as spinners,
 * text inputs, upload progress indicators, cards and buttons. It also offers the static inflate
 * and bind entry points. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one. Those hand
 * R.layout.activity_insert_course_one to the library, which builds the concrete subclass. The
 * subclass finds the views and passes them to the protected constructor, which assigns every final
 * field exactly once.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.sysaren.R;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

@SuppressWarnings("unused")
public abstract class ActivityInsertCourseOneBinding extends ViewDataBinding {
  @NonNull
  public final SPIN_STRING book;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT description;

  /**
   * The subclass attaches a click listener to this view in its first binding pass; the other views
   * get no listener here.
   */
  @NonNull
  public final TextView disableCover;

  @NonNull
  public final ETV_STRING_RIGHT field;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT headlines;

  @NonNull
  public final MaterialCardView imageCourse;

  @NonNull
  public final ImageView imgTikImage;

  @NonNull
  public final ImageView imgTikVideo;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextInputEditText price;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadImage;

  @NonNull
  public final LinearProgressIndicator progressUploadSample;

  @NonNull
  public final LinearProgressIndicator progressUploadSample1;

  @NonNull
  public final ETV_PROGRESS_CIRCLE progressUploadVideo;

  @NonNull
  public final SPIN_STRING reshteh;

  @NonNull
  public final SPIN_STRING selectSession;

  @NonNull
  public final SPIN_STRING stage;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ETV_STRING_MULTI_RIGHT tag;

  @NonNull
  public final MaterialButton term;

  @NonNull
  public final ETV_STRING_RIGHT title;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final MaterialCardView videoCourse;

  /**
   * Views arrive in the alphabetical order of the field names, not in layout order. For example,
   * book is the first parameter although the subclass takes it from slot 15. Many parameters share
   * a type, such as four SPIN_STRING, three ETV_STRING_MULTI_RIGHT and two MaterialButton, so a
   * reordering would still compile but would bind the wrong views.
   */
  protected ActivityInsertCourseOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SPIN_STRING book, ETV_STRING_MULTI_RIGHT description,
      TextView disableCover, ETV_STRING_RIGHT field, ETV_STRING_MULTI_RIGHT headlines,
      MaterialCardView imageCourse, ImageView imgTikImage, ImageView imgTikVideo, CardView kit,
      TextInputEditText price, ETV_PROGRESS_CIRCLE progressUploadImage,
      LinearProgressIndicator progressUploadSample, LinearProgressIndicator progressUploadSample1,
      ETV_PROGRESS_CIRCLE progressUploadVideo, SPIN_STRING reshteh, SPIN_STRING selectSession,
      SPIN_STRING stage, MaterialButton submit, ETV_STRING_MULTI_RIGHT tag, MaterialButton term,
      ETV_STRING_RIGHT title, ETV_TOOLBAR_BACK toolBar, MaterialCardView videoCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.book = book;
    this.description = description;
    this.disableCover = disableCover;
    this.field = field;
    this.headlines = headlines;
    this.imageCourse = imageCourse;
    this.imgTikImage = imgTikImage;
    this.imgTikVideo = imgTikVideo;
    this.kit = kit;
    this.price = price;
    this.progressUploadImage = progressUploadImage;
    this.progressUploadSample = progressUploadSample;
    this.progressUploadSample1 = progressUploadSample1;
    this.progressUploadVideo = progressUploadVideo;
    this.reshteh = reshteh;
    this.selectSession = selectSession;
    this.stage = stage;
    this.submit = submit;
    this.tag = tag;
    this.term = term;
    this.title = title;
    this.toolBar = toolBar;
    this.videoCourse = videoCourse;
  }

  @NonNull
  public static ActivityInsertCourseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsertCourseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the explicit type argument types the binding instance that the
    // library creates for this layout.
    return ViewDataBinding.<ActivityInsertCourseOneBinding>inflateInternal(inflater, R.layout.activity_insert_course_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsertCourseOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsertCourseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsertCourseOneBinding>inflateInternal(inflater, R.layout.activity_insert_course_one, null, false, component);
  }

  public static ActivityInsertCourseOneBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it supplies the default component and
    // delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsertCourseOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is then downcast to this
    // class.
    return (ActivityInsertCourseOneBinding)bind(component, view, R.layout.activity_insert_course_one);
  }
}
