/*
 * Exposes typed references to the views of the activity_book_details layout and supplies static
 * factories to create or attach to that tree. These views include seven progress circles, two
 * rating bars with their buttons, a swipe refresh container, a list and a toolbar. inflate builds
 * a new tree from the layout resource, while bind wraps a tree that already exists. Each overload
 * without a component argument forwards to the one with it, passing DataBindingUtil's default. The
 * protected constructor is the only place the final view fields are set, so each field points at
 * the same view for the binding's whole life.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityBookDetailsBinding extends ViewDataBinding {
  /**
   * Field names match the layout's view ids exactly, capitals included, so Comment, Tag and Name
   * here are view fields and not types.
   */
  @NonNull
  public final ImageView Comment;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView Ghat;

  @NonNull
  public final ImageView Like;

  @NonNull
  public final TextView Likes;

  @NonNull
  public final LinearLayout Main;

  @NonNull
  public final ETV_BTN_EMPTY MyWhenRate;

  @NonNull
  public final TextView Name;

  @NonNull
  public final LinearLayout PrintLay;

  @NonNull
  public final ImageView Tag;

  @NonNull
  public final ImageView bookAvatar;

  @NonNull
  public final ImageView bookLogo;

  /**
   * This is the first of seven separate progress circle fields numbered 1 to 7. Because they are
   * not an array, code that updates all seven must name each one.
   */
  @NonNull
  public final ETV_PROGRESS_CIRCLE bookTimeRate1;

  @NonNull
  public final ETV_PROGRESS_CIRCLE bookTimeRate2;

  @NonNull
  public final ETV_PROGRESS_CIRCLE bookTimeRate3;

  @NonNull
  public final ETV_PROGRESS_CIRCLE bookTimeRate4;

  @NonNull
  public final ETV_PROGRESS_CIRCLE bookTimeRate5;

  @NonNull
  public final ETV_PROGRESS_CIRCLE bookTimeRate6;

  @NonNull
  public final ETV_PROGRESS_CIRCLE bookTimeRate7;

  @NonNull
  public final RecyclerView booksRv;

  @NonNull
  public final ETV_BTN btnHardshipRate;

  @NonNull
  public final ETV_BTN btnSeriesRate;

  @NonNull
  public final LinearLayout concoursQuestions;

  @NonNull
  public final LinearLayout descriptiveAnswer;

  @NonNull
  public final LinearLayout descriptiveQuestions;

  @NonNull
  public final LinearLayout freeAttachment;

  /**
   * This rating bar sits next to btnHardshipRate in the id table, and seriesRate sits next to
   * btnSeriesRate the same way.
   */
  @NonNull
  public final SimpleRatingBar hardshipRate;

  /**
   * The concrete binding fills this view from slot 1, which has no entry in its id table, unlike
   * the other view fields.
   */
  @NonNull
  public final LinearLayout hashtag;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout multipleChoiceQuestions;

  @NonNull
  public final SimpleRatingBar seriesRate;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout textbook;

  @NonNull
  public final TextView titleTags;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  /**
   * Thirty-six views arrive in the order the fields are declared. A subclass that swaps two
   * arguments of the same type, such as two progress circles or two rating bars, still compiles
   * but wires the wrong view into the field.
   */
  protected ActivityBookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Comment, TextView Description, TextView Ghat, ImageView Like, TextView Likes,
      LinearLayout Main, ETV_BTN_EMPTY MyWhenRate, TextView Name, LinearLayout PrintLay, ImageView Tag,
      ImageView bookAvatar, ImageView bookLogo, ETV_PROGRESS_CIRCLE bookTimeRate1,
      ETV_PROGRESS_CIRCLE bookTimeRate2, ETV_PROGRESS_CIRCLE bookTimeRate3,
      ETV_PROGRESS_CIRCLE bookTimeRate4, ETV_PROGRESS_CIRCLE bookTimeRate5,
      ETV_PROGRESS_CIRCLE bookTimeRate6, ETV_PROGRESS_CIRCLE bookTimeRate7, RecyclerView booksRv,
      ETV_BTN btnHardshipRate, ETV_BTN btnSeriesRate, LinearLayout concoursQuestions,
      LinearLayout descriptiveAnswer, LinearLayout descriptiveQuestions,
      LinearLayout freeAttachment, SimpleRatingBar hardshipRate, LinearLayout hashtag, CardView kit,
      LinearLayout multipleChoiceQuestions, SimpleRatingBar seriesRate, ImageView share,
      SwipeRefreshLayout srl, LinearLayout textbook, TextView titleTags, ETV_TOOLBAR_BACK toolBar) {
    // The super call must come first, so no view field may be read from ViewDataBinding's
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.Comment = Comment;
    this.Description = Description;
    this.Ghat = Ghat;
    this.Like = Like;
    this.Likes = Likes;
    this.Main = Main;
    this.MyWhenRate = MyWhenRate;
    this.Name = Name;
    this.PrintLay = PrintLay;
    this.Tag = Tag;
    this.bookAvatar = bookAvatar;
    this.bookLogo = bookLogo;
    this.bookTimeRate1 = bookTimeRate1;
    this.bookTimeRate2 = bookTimeRate2;
    this.bookTimeRate3 = bookTimeRate3;
    this.bookTimeRate4 = bookTimeRate4;
    this.bookTimeRate5 = bookTimeRate5;
    this.bookTimeRate6 = bookTimeRate6;
    this.bookTimeRate7 = bookTimeRate7;
    this.booksRv = booksRv;
    this.btnHardshipRate = btnHardshipRate;
    this.btnSeriesRate = btnSeriesRate;
    this.concoursQuestions = concoursQuestions;
    this.descriptiveAnswer = descriptiveAnswer;
    this.descriptiveQuestions = descriptiveQuestions;
    this.freeAttachment = freeAttachment;
    this.hardshipRate = hardshipRate;
    this.hashtag = hashtag;
    this.kit = kit;
    this.multipleChoiceQuestions = multipleChoiceQuestions;
    this.seriesRate = seriesRate;
    this.share = share;
    this.srl = srl;
    this.textbook = textbook;
    this.titleTags = titleTags;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is what most callers want.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root immediately. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityBookDetailsBinding>inflateInternal(inflater, R.layout.activity_book_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree ready to pass to setContentView.
    return ViewDataBinding.<ActivityBookDetailsBinding>inflateInternal(inflater, R.layout.activity_book_details, null, false, component);
  }

  public static ActivityBookDetailsBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from activity_book_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_book_details tree.
    return (ActivityBookDetailsBinding)bind(component, view, R.layout.activity_book_details);
  }
}
