/*
 * Gives typed access to the 31 child views of the academy_dialog layout. The inflate methods
 * inflate the layout and hand its root to bind, and bind can also be called directly on a view
 * that is already inflated. bind looks up each view by id, stopping at the first one that is
 * absent. Only when every view is found does it pass them, with the root, to the private
 * constructor. Otherwise it throws with the missing id's resource name. A finished binding holds
 * fixed references and never looks views up again.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sysaren.R;

import omid.code.item.Widget.TextView_Component;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once, so a binding stays tied to the single view tree it was built from.
 */
public final class AcademyDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ScrollView, so a layout whose
   * root has another type fails in bind with a ClassCastException, after all lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView Banner;

  @NonNull
  public final LinearLayout Call;

  /**
   * Declared as TextView_Component, as are 24 of the other fields. bind assigns the found view to
   * this type, so the layout must use that class under this id, or the assignment fails with a
   * ClassCastException.
   */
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
   * Typed as SimpleRatingBar from the rating bar library. The lookup result is cast to it at
   * assignment in bind, so a different widget under R.id.Rate fails there.
   */
  @NonNull
  public final SimpleRatingBar Rate;

  @NonNull
  public final TextView_Component Score;

  @NonNull
  public final TextView_Component Type;

  @NonNull
  public final TextView_Component academicAdviserCount;

  @NonNull
  public final TextView_Component area;

  @NonNull
  public final TextView_Component birth;

  @NonNull
  public final TextView_Component boss;

  @NonNull
  public final TextView_Component buffetCount;

  @NonNull
  public final TextView_Component classCount;

  @NonNull
  public final TextView_Component computerSalonCount;

  @NonNull
  public final TextView_Component conferenceRoomCount;

  @NonNull
  public final LinearLayout details;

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
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view. The argument order must match the call in bind: many parameters share the
   * TextView_Component type, so a swapped pair would still compile but wire the wrong view to a
   * field.
   */
  private AcademyDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView Banner,
      @NonNull LinearLayout Call, @NonNull TextView_Component City,
      @NonNull LinearLayout Comments, @NonNull TextView_Component Description,
      @NonNull TextView_Component Done, @NonNull ImageView Logo, @NonNull TextView_Component Name,
      @NonNull TextView_Component Phone, @NonNull SimpleRatingBar Rate,
      @NonNull TextView_Component Score, @NonNull TextView_Component Type,
      @NonNull TextView_Component academicAdviserCount, @NonNull TextView_Component area,
      @NonNull TextView_Component birth, @NonNull TextView_Component boss,
      @NonNull TextView_Component buffetCount, @NonNull TextView_Component classCount,
      @NonNull TextView_Component computerSalonCount,
      @NonNull TextView_Component conferenceRoomCount, @NonNull LinearLayout details,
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
    this.Type = Type;
    this.academicAdviserCount = academicAdviserCount;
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
  public ScrollView getRoot() {
    // Returns the same view that bind received, or that inflate created, now typed as ScrollView.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against a
   * container. The result is also left unattached.
   */
  @NonNull
  public static AcademyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate but with attach set to false, so inflate returns the layout root
   * itself rather than parent. The root is then attached by hand when asked. If attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static AcademyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.academy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with a
    // single break, skipping the constructor call. Code after the block runs only through such a
    // break, because the block otherwise ends in a return.
    missingId: {
      // id is set before each lookup, so at a break it names exactly the view that failed. Lookups
      // run in field order, capitalised names first, so when several views are absent only the
      // first in this order is reported. For example, with both Logo and wcCount missing, the
      // message names Logo.
      id = R.id.Banner;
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
      SimpleRatingBar Rate = ViewBindings.findChildViewById(rootView, id);
      if (Rate == null) {
        break missingId;
      }

      id = R.id.Score;
      TextView_Component Score = ViewBindings.findChildViewById(rootView, id);
      if (Score == null) {
        break missingId;
      }

      id = R.id.Type;
      TextView_Component Type = ViewBindings.findChildViewById(rootView, id);
      if (Type == null) {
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

      id = R.id.boss;
      TextView_Component boss = ViewBindings.findChildViewById(rootView, id);
      if (boss == null) {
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

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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

      // Reached only when all 31 lookups succeeded. The cast here is the last point where bind can
      // fail, if the layout root is not a ScrollView.
      return new AcademyDialogBinding((ScrollView) rootView, Banner, Call, City, Comments,
          Description, Done, Logo, Name, Phone, Rate, Score, Type, academicAdviserCount, area,
          birth, boss, buffetCount, classCount, computerSalonCount, conferenceRoomCount, details,
          dinningSalonCount, floorCount, laboratoryCount, libraryCount, prayerRoomCount,
          psychologicalConsultantCount, smartClassCount, stadiumCount, studentCount, wcCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example com.sysaren:id/Logo. It throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partially filled binding, which keeps every @NonNull field
    // truly non-null. A later bind call starts the whole search over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
