/*
 * Gives typed access to the views of the activity_news_entertainment_details layout so callers can
 * reach the headline, image and player area, like and dislike counters, date, description, hashtag
 * row and download controls without findViewById. The static inflate and bind methods hand the
 * work to ViewDataBinding, which inflates or wraps the view tree and returns a concrete subclass.
 * That subclass locates each view and passes it to the protected constructor, which stores it in a
 * public final field. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take it explicitly.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

/**
 * Abstract because finding the views and handling rebinds happen in a subclass; callers work with
 * this type and its fields only.
 */
public abstract class ActivityNewsEntertainmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Comments;

  @NonNull
  public final ETV_BTN cancelDownload;

  @NonNull
  public final LinearLayout disLike;

  @NonNull
  public final TextView disLikeCount;

  @NonNull
  public final ETV_BTN downloadOpenFile;

  @NonNull
  public final MaterialTextView fileDownloading;

  @NonNull
  public final MaterialTextView filePreview;

  @NonNull
  public final LinearLayout hashtag;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout linearDesc;

  @NonNull
  public final LinearLayout linearLikeComment;

  @NonNull
  public final MaterialTextView newsDesc;

  @NonNull
  public final MaterialTextView newsHeadline;

  @NonNull
  public final ImageView newsImg;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout relMedia;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvLink;

  /**
   * Called by the subclass once it has found every view. Arguments follow the field declaration
   * order, not their order in the layout, so changing either side means the subclass casts must
   * still line up. _localFieldCount goes straight to ViewDataBinding as the number of observable
   * fields it tracks.
   */
  protected ActivityNewsEntertainmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Comments, ETV_BTN cancelDownload, LinearLayout disLike,
      TextView disLikeCount, ETV_BTN downloadOpenFile, MaterialTextView fileDownloading,
      MaterialTextView filePreview, LinearLayout hashtag, HorizontalScrollView hsv,
      JcPlayerView jcplayer, CardView kit, LinearLayout like, TextView likeCount,
      LinearLayout linearDesc, LinearLayout linearLikeComment, MaterialTextView newsDesc,
      MaterialTextView newsHeadline, ImageView newsImg, NestedScrollView nsv,
      RelativeLayout relMedia, ETV_TOOLBAR_BACK toolBar, MaterialTextView tvDate,
      MaterialTextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Comments = Comments;
    this.cancelDownload = cancelDownload;
    this.disLike = disLike;
    this.disLikeCount = disLikeCount;
    this.downloadOpenFile = downloadOpenFile;
    this.fileDownloading = fileDownloading;
    this.filePreview = filePreview;
    this.hashtag = hashtag;
    this.hsv = hsv;
    this.jcplayer = jcplayer;
    this.kit = kit;
    this.like = like;
    this.likeCount = likeCount;
    this.linearDesc = linearDesc;
    this.linearLikeComment = linearLikeComment;
    this.newsDesc = newsDesc;
    this.newsHeadline = newsHeadline;
    this.newsImg = newsImg;
    this.nsv = nsv;
    this.relMedia = relMedia;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvLink = tvLink;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the new tree is also added to root,
   * and the binding is returned in both cases.
   */
  @NonNull
  public static ActivityNewsEntertainmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsEntertainmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the given inflater and returns its binding;
    // component may be null.
    return ViewDataBinding.<ActivityNewsEntertainmentDetailsBinding>inflateInternal(inflater, R.layout.activity_news_entertainment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsEntertainmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back unattached and without parent layout
    // parameters, and the caller must add getRoot() to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsEntertainmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsEntertainmentDetailsBinding>inflateInternal(inflater, R.layout.activity_news_entertainment_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNewsEntertainmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsEntertainmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the cast narrows it to
    // this class.
    return (ActivityNewsEntertainmentDetailsBinding)bind(component, view, R.layout.activity_news_entertainment_details);
  }
}
