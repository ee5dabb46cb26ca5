/*
 * Binds the school_dialog layout, whose root is a LinearLayout, to typed fields for 28 views found
 * by id. inflate inflates the layout and passes its root to bind. bind searches the root's
 * descendants for each id in a fixed order and, when all are present, builds the instance through
 * the private constructor. The first id not found ends the search with a NullPointerException
 * naming that id, so a partly filled binding is never returned. getRoot returns the LinearLayout
 * that was passed to bind.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

public final class SchoolDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot exposes it so the caller can place the
   * whole dialog content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Banner;

  /**
   * Typed as LinearLayout, like Comments, so only LinearLayout and View methods are available on
   * it without a further cast.
   */
  @NonNull
  public final LinearLayout Call;

  @NonNull
  public final TextView_Component City;

  @NonNull
  public final LinearLayout Comments;

  @NonNull
  public final TextView_Component Description;

  @NonNull
  public final TextView_Component Done;

  @NonNull
  public final ImageView Logo;

  @NonNull
  public final TextView_Component Name;

  @NonNull
  public final TextView_Component Phone;

  /**
   * A SimpleRatingBar from the simpleratingbar library, not the platform RatingBar, so that
   * library's API applies to it.
   */
  @NonNull
  public final SimpleRatingBar Rate;

  @NonNull
  public final TextView_Component Score;

  @NonNull
  public final TextView_Component academicAdviserCount;

  @NonNull
  public final TextView_Component area;

  @NonNull
  public final TextView_Component birth;

  @NonNull
  public final TextView_Component buffetCount;

  @NonNull
  public final TextView_Component classCount;

  @NonNull
  public final TextView_Component computerSalonCount;

  @NonNull
  public final TextView_Component conferenceRoomCount;

  @NonNull
  public final TextView_Component dinningSalonCount;

  @NonNull
  public final TextView_Component floorCount;

  @NonNull
  public final TextView_Component laboratoryCount;

  @NonNull
  public final TextView_Component libraryCount;

  @NonNull
  public final TextView_Component prayerRoomCount;

  @NonNull
  public final TextView_Component psychologicalConsultantCount;

  @NonNull
  public final TextView_Component smartClassCount;

  @NonNull
  public final TextView_Component stadiumCount;

  @NonNull
  public final TextView_Component studentCount;

  @NonNull
  public final TextView_Component wcCount;

  /**
   * Private, so instances come only from bind, which passes views it has checked for null; the
   * NonNull annotations themselves are not checked at run time.
   */
  private SchoolDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView Banner,
      @NonNull LinearLayout Call, @NonNull TextView_Component City,
      @NonNull LinearLayout Comments, @NonNull TextView_Component Description,
      @NonNull TextView_Component Done, @NonNull ImageView Logo, @NonNull TextView_Component Name,
      @NonNull TextView_Component Phone, @NonNull SimpleRatingBar Rate,
      @NonNull TextView_Component Score, @NonNull TextView_Component academicAdviserCount,
      @NonNull TextView_Component area, @NonNull TextView_Component birth,
      @NonNull TextView_Component buffetCount, @NonNull TextView_Component classCount,
      @NonNull TextView_Component computerSalonCount,
      @NonNull TextView_Component conferenceRoomCount,
      @NonNull TextView_Component dinningSalonCount, @NonNull TextView_Component floorCount,
      @NonNull TextView_Component laboratoryCount, @NonNull TextView_Component libraryCount,
      @NonNull TextView_Component prayerRoomCount,
      @NonNull TextView_Component psychologicalConsultantCount,
      @NonNull TextView_Component smartClassCount, @NonNull TextView_Component stadiumCount,
      @NonNull TextView_Component studentCount, @NonNull TextView_Component wcCount) {
    this.rootView = rootView;
    this.Banner = Banner;
    this.Call = Call;
    this.City = City;
    this.Comments = Comments;
    this.Description = Description;
    this.Done = Done;
    this.Logo = Logo;
    this.Name = Name;
    this.Phone = Phone;
    this.Rate = Rate;
    this.Score = Score;
    this.academicAdviserCount = academicAdviserCount;
    this.area = area;
    this.birth = birth;
    this.buffetCount = buffetCount;
    this.classCount = classCount;
    this.computerSalonCount = computerSalonCount;
    this.conferenceRoomCount = conferenceRoomCount;
    this.dinningSalonCount = dinningSalonCount;
    this.floorCount = floorCount;
    this.laboratoryCount = laboratoryCount;
    this.libraryCount = libraryCount;
    this.prayerRoomCount = prayerRoomCount;
    this.psychologicalConsultantCount = psychologicalConsultantCount;
    this.smartClassCount = smartClassCount;
    this.stadiumCount = stadiumCount;
    this.studentCount = studentCount;
    this.wcCount = wcCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is inflated without parent layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout root itself
    // rather than the parent; the attach is done on the next line instead.
    View root = inflater.inflate(R.layout.school_dialog, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is raised with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SchoolDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break out of this labeled block skips the return below and lands on the code that names
    // the failing id; leaving the block any other way is not possible because it ends in a return.
    missingId: {
      // id is assigned before each lookup so that it always names the view being searched at the
      // moment a break happens.
      id = R.id.Banner;
      // findChildViewById searches rootView's descendants; its generic result is cast to the
      // declared type here, so a view of another class carrying this id raises ClassCastException
      // rather than the missing-view error.
      ImageView Banner = ViewBindings.findChildViewById(rootView, id);
      if (Banner == null) {
        break missingId;
      }

      id = R.id.Call;
      LinearLayout Call = ViewBindings.findChildViewById(rootView, id);
      if (Call == null) {
        break missingId;
      }

      id = R.id.City;
      TextView_Component City = ViewBindings.findChildViewById(rootView, id);
      if (City == null) {
        break missingId;
      }

      id = R.id.Comments;
      LinearLayout Comments = ViewBindings.findChildViewById(rootView, id);
      if (Comments == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Done;
      TextView_Component Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = ViewBindings.findChildViewById(rootView, id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView_Component Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Phone;
      TextView_Component Phone = ViewBindings.findChildViewById(rootView, id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.Rate;
      // Example: if the layout has no Rate view, Banner through Phone are found, this check fails,
      // and the error names Rate; ids after it, such as Score, are never searched.
      SimpleRatingBar Rate = ViewBindings.findChildViewById(rootView, id);
      if (Rate == null) {
        break missingId;
      }

      id = R.id.Score;
      TextView_Component Score = ViewBindings.findChildViewById(rootView, id);
      if (Score == null) {
        break missingId;
      }

      id = R.id.academicAdviserCount;
      TextView_Component academicAdviserCount = ViewBindings.findChildViewById(rootView, id);
      if (academicAdviserCount == null) {
        break missingId;
      }

      id = R.id.area;
      TextView_Component area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.birth;
      TextView_Component birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.buffetCount;
      TextView_Component buffetCount = ViewBindings.findChildViewById(rootView, id);
      if (buffetCount == null) {
        break missingId;
      }

      id = R.id.classCount;
      TextView_Component classCount = ViewBindings.findChildViewById(rootView, id);
      if (classCount == null) {
        break missingId;
      }

      id = R.id.computerSalonCount;
      TextView_Component computerSalonCount = ViewBindings.findChildViewById(rootView, id);
      if (computerSalonCount == null) {
        break missingId;
      }

      id = R.id.conferenceRoomCount;
      TextView_Component conferenceRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (conferenceRoomCount == null) {
        break missingId;
      }

      id = R.id.dinningSalonCount;
      TextView_Component dinningSalonCount = ViewBindings.findChildViewById(rootView, id);
      if (dinningSalonCount == null) {
        break missingId;
      }

      id = R.id.floorCount;
      TextView_Component floorCount = ViewBindings.findChildViewById(rootView, id);
      if (floorCount == null) {
        break missingId;
      }

      id = R.id.laboratoryCount;
      TextView_Component laboratoryCount = ViewBindings.findChildViewById(rootView, id);
      if (laboratoryCount == null) {
        break missingId;
      }

      id = R.id.libraryCount;
      TextView_Component libraryCount = ViewBindings.findChildViewById(rootView, id);
      if (libraryCount == null) {
        break missingId;
      }

      id = R.id.prayerRoomCount;
      TextView_Component prayerRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (prayerRoomCount == null) {
        break missingId;
      }

      id = R.id.psychologicalConsultantCount;
      TextView_Component psychologicalConsultantCount = ViewBindings.findChildViewById(rootView, id);
      if (psychologicalConsultantCount == null) {
        break missingId;
      }

      id = R.id.smartClassCount;
      TextView_Component smartClassCount = ViewBindings.findChildViewById(rootView, id);
      if (smartClassCount == null) {
        break missingId;
      }

      id = R.id.stadiumCount;
      TextView_Component stadiumCount = ViewBindings.findChildViewById(rootView, id);
      if (stadiumCount == null) {
        break missingId;
      }

      id = R.id.studentCount;
      TextView_Component studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      id = R.id.wcCount;
      TextView_Component wcCount = ViewBindings.findChildViewById(rootView, id);
      if (wcCount == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top view to be one; a root of another class
      // that holds all 28 ids still fails here with ClassCastException.
      return new SchoolDialogBinding((LinearLayout) rootView, Banner, Call, City, Comments,
          Description, Done, Logo, Name, Phone, Rate, Score, academicAdviserCount, area, birth,
          buffetCount, classCount, computerSalonCount, conferenceRoomCount, dinningSalonCount,
          floorCount, laboratoryCount, libraryCount, prayerRoomCount, psychologicalConsultantCount,
          smartClassCount, stadiumCount, studentCount, wcCount);
    }
    // id still holds the lookup that just failed. getResourceName gives the full resource name,
    // for example com.sysaren:id/Done when the Done view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so neither bind nor the inflate methods ever return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
