/*
 * Declares the data-binding type for the academy_details_activity layout: thirty-seven public view
 * fields, a constructor that stores them, and static inflate and bind factories. The class is
 * abstract. Its factories return whatever binding the data-binding library creates for the layout
 * id, and AcademyDetailsActivityBindingImpl below is the subclass that fills these fields from a
 * mapped view array. The overloads without a component argument pass DataBindingUtil's default
 * component, while the overloads that take a component are marked deprecated.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Has no public constructor, so instances come only from inflate or bind.
 */
public abstract class AcademyDetailsActivityBinding extends ViewDataBinding {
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
  public final TextView academicAdviserCount;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView area;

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
  public final LinearLayout details;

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
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView prayerRoomCount;

  @NonNull
  public final TextView psychologicalConsultantCount;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView smartClassCount;

  /**
   * This is the layout's root; in the Impl it comes from bindings slot 0, which has no entry in
   * the id table.
   */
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

  /**
   * The parameters are positional and mostly TextView, so their order must match the casts in the
   * Impl's super call exactly. A swap still compiles but puts views in the wrong fields.
   * _localFieldCount is passed to ViewDataBinding as the number of observed local fields.
   */
  protected AcademyDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Banner, ETV_BTN_EMPTY Call, TextView City, ETV_BTN_EMPTY Comments,
      TextView Description, CircleImageView Logo, TextView Name, TextView Phone, SimpleRatingBar Rate,
      TextView Score, TextView Type, TextView academicAdviserCount, TextView address, TextView area,
      TextView birth, TextView boss, TextView buffetCount, TextView classCount,
      TextView computerSalonCount, TextView conferenceRoomCount, LinearLayout details,
      TextView dinningSalonCount, TextView floorCount, TextView gender, CardView kit,
      TextView laboratoryCount, TextView libraryCount, LinearLayout linearBottom,
      TextView prayerRoomCount, TextView psychologicalConsultantCount, TextView site,
      TextView smartClassCount, SwipeRefreshLayout srl, TextView stadiumCount,
      TextView studentCount, ETV_TOOLBAR_BACK toolBar, TextView wcCount) {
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
    this.academicAdviserCount = academicAdviserCount;
    this.address = address;
    this.area = area;
    this.birth = birth;
    this.boss = boss;
    this.buffetCount = buffetCount;
    this.classCount = classCount;
    this.computerSalonCount = computerSalonCount;
    this.conferenceRoomCount = conferenceRoomCount;
    this.details = details;
    this.dinningSalonCount = dinningSalonCount;
    this.floorCount = floorCount;
    this.gender = gender;
    this.kit = kit;
    this.laboratoryCount = laboratoryCount;
    this.libraryCount = libraryCount;
    this.linearBottom = linearBottom;
    this.prayerRoomCount = prayerRoomCount;
    this.psychologicalConsultantCount = psychologicalConsultantCount;
    this.site = site;
    this.smartClassCount = smartClassCount;
    this.srl = srl;
    this.stadiumCount = stadiumCount;
    this.studentCount = studentCount;
    this.toolBar = toolBar;
    this.wcCount = wcCount;
  }

  /**
   * Forwards to the deprecated overload with DataBindingUtil's default component.
   */
  @NonNull
  public static AcademyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcademyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding.inflateInternal with this layout id,
    // typed as this class.
    return ViewDataBinding.<AcademyDetailsActivityBinding>inflateInternal(inflater, R.layout.academy_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AcademyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, going through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcademyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Makes the same call as above, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<AcademyDetailsActivityBinding>inflateInternal(inflater, R.layout.academy_details_activity, null, false, component);
  }

  @NonNull
  public static AcademyDetailsActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; that view must be the root of
    // academy_details_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcademyDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is looked up by layout id, and the cast holds for the binding it creates
    // for this layout.
    return (AcademyDetailsActivityBinding)bind(component, view, R.layout.academy_details_activity);
  }
}
