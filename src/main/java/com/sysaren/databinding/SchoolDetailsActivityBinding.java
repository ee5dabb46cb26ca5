/*
 * Holds typed references to 33 views of the school_details_activity layout and offers static
 * factories that produce such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.school_details_activity, and each bind overload
 * ends in the inherited bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass locates the views and
 * hands them to the protected constructor, which stores them in final fields that cannot be
 * reassigned for the binding's life.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SchoolDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Banner;

  @NonNull
  public final ETV_BTN_EMPTY Call;

  @NonNull
  public final TextView City;

  @NonNull
  public final ETV_BTN_EMPTY Comments;

  @NonNull
  public final TextView Description;

  @NonNull
  public final CircleImageView Logo;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Phone;

  @NonNull
  public final SimpleRatingBar Rate;

  @NonNull
  public final TextView Score;

  @NonNull
  public final TextView Type;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView birth;

  @NonNull
  public final TextView boss;

  @NonNull
  public final TextView buffetCount;

  @NonNull
  public final TextView classCount;

  @NonNull
  public final TextView computerSalonCount;

  @NonNull
  public final TextView conferenceRoomCount;

  @NonNull
  public final TextView dinningSalonCount;

  @NonNull
  public final TextView floorCount;

  @NonNull
  public final TextView gender;

  @NonNull
  public final CardView kit;

  @NonNull
  public final TextView laboratoryCount;

  @NonNull
  public final TextView libraryCount;

  @NonNull
  public final TextView prayerRoomCount;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView smartClassCount;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView stadiumCount;

  @NonNull
  public final TextView studentCount;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar;

  @NonNull
  public final TextView wcCount;

  @NonNull
  public final TextView yardCount;

  /**
   * Receives views the subclass has already located, in the order of this parameter list rather
   * than layout order; _root becomes the binding's root and _localFieldCount is the number of
   * observable fields the base class tracks. Many parameters share a type, above all TextView, so
   * two swapped TextView arguments still compile but put the wrong view in a field.
   */
  protected SchoolDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Banner, ETV_BTN_EMPTY Call, TextView City, ETV_BTN_EMPTY Comments,
      TextView Description, CircleImageView Logo, TextView Name, TextView Phone,
      SimpleRatingBar Rate, TextView Score, TextView Type, TextView address, TextView birth,
      TextView boss, TextView buffetCount, TextView classCount, TextView computerSalonCount,
      TextView conferenceRoomCount, TextView dinningSalonCount, TextView floorCount,
      TextView gender, CardView kit, TextView laboratoryCount, TextView libraryCount,
      TextView prayerRoomCount, TextView site, TextView smartClassCount, SwipeRefreshLayout srl,
      TextView stadiumCount, TextView studentCount, ETV_TOOLBAR_BACK toolBar, TextView wcCount,
      TextView yardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Banner = Banner;
    this.Call = Call;
    this.City = City;
    this.Comments = Comments;
    this.Description = Description;
    this.Logo = Logo;
    this.Name = Name;
    this.Phone = Phone;
    this.Rate = Rate;
    this.Score = Score;
    this.Type = Type;
    this.address = address;
    this.birth = birth;
    this.boss = boss;
    this.buffetCount = buffetCount;
    this.classCount = classCount;
    this.computerSalonCount = computerSalonCount;
    this.conferenceRoomCount = conferenceRoomCount;
    this.dinningSalonCount = dinningSalonCount;
    this.floorCount = floorCount;
    this.gender = gender;
    this.kit = kit;
    this.laboratoryCount = laboratoryCount;
    this.libraryCount = libraryCount;
    this.prayerRoomCount = prayerRoomCount;
    this.site = site;
    this.smartClassCount = smartClassCount;
    this.srl = srl;
    this.stadiumCount = stadiumCount;
    this.studentCount = studentCount;
    this.toolBar = toolBar;
    this.wcCount = wcCount;
    this.yardCount = yardCount;
  }

  @NonNull
  public static SchoolDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding for the inflated view; a null root leaves the view without
    // parent layout params.
    return ViewDataBinding.<SchoolDetailsActivityBinding>inflateInternal(inflater, R.layout.school_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the same inflateInternal path with no parent and no attachment, so the caller must
    // add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolDetailsActivityBinding>inflateInternal(inflater, R.layout.school_details_activity, null, false, component);
  }

  public static SchoolDetailsActivityBinding bind(@NonNull View view) {
    // For a view that is already inflated, so no new views are created; only the binding is looked
    // up or made.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and casts the result to this type, so
    // view must be the root of a school_details_activity layout.
    return (SchoolDetailsActivityBinding)bind(component, view, R.layout.school_details_activity);
  }
}
