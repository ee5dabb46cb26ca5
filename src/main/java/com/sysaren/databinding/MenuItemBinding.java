/*
 * Binds the views of the menu_item layout, whose root is a LinearLayout, to twenty-nine typed
 * final fields, eight of them ExpandableLayout containers. Both inflate overloads end in bind,
 * which checks each id in turn inside a labeled block and constructs the instance only when all
 * are present. Fields follow the same order in the constructor parameters, the lookups and the
 * final call, so adding a view means changing all three in step. findChildViewById is generic, so
 * a field typed differently from the layout's view fails with a ClassCastException at the
 * assignment.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Each instance is tied to a single inflated root; the fields are final, so binding another root
 * needs a new call to bind.
 */
public final class MenuItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout once every lookup has
   * succeeded, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callsCalls;

  /**
   * Bound to calls_expand; several ids in this class are snake_case while their fields are
   * camel-case, as with consulting_expand, the edu expand ids, laws_expand and the two user_family
   * expand ids.
   */
  @NonNull
  public final ExpandableLayout callsExpand;

  @NonNull
  public final TextView callsFees;

  @NonNull
  public final TextView callsReserve;

  @NonNull
  public final TextView consultingCalls;

  @NonNull
  public final ExpandableLayout consultingExpand;

  @NonNull
  public final TextView consultingFees;

  @NonNull
  public final TextView consultingLaws;

  @NonNull
  public final TextView consultingReserve;

  @NonNull
  public final ExpandableLayout eduGeneralExpand;

  /**
   * Bound to edu_generalMarked, an id name also used in menu_item2; R.id values are shared
   * app-wide, so both bindings look up the same constant, each in its own layout.
   */
  @NonNull
  public final TextView eduGeneralMarked;

  @NonNull
  public final TextView eduGeneralMyCourses;

  @NonNull
  public final ExpandableLayout eduMentorExpand;

  @NonNull
  public final TextView eduMentorMarked;

  @NonNull
  public final TextView eduMentorMyCourses;

  @NonNull
  public final ExpandableLayout eduTeacherExpand;

  @NonNull
  public final TextView eduTeacherMarked;

  @NonNull
  public final TextView eduTeacherMyCourses;

  @NonNull
  public final TextView generalLaws;

  @NonNull
  public final ExpandableLayout lawsExpand;

  @NonNull
  public final LinearLayout linLaw;

  @NonNull
  public final RelativeLayout menuExpand;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final MaterialTextView menuTxt;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView userFamilyCalls;

  @NonNull
  public final ExpandableLayout userFamilyCallsExpand;

  @NonNull
  public final TextView userFamilyConsultingCalls;

  @NonNull
  public final ExpandableLayout userFamilyConsultingExpand;

  /**
   * Private; bind is the only caller and passes the views in the same order as its lookups. Many
   * neighbouring parameters are TextView, so a swapped pair still compiles but silently binds a
   * field to the wrong view.
   */
  private MenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView callsCalls,
      @NonNull ExpandableLayout callsExpand, @NonNull TextView callsFees,
      @NonNull TextView callsReserve, @NonNull TextView consultingCalls,
      @NonNull ExpandableLayout consultingExpand, @NonNull TextView consultingFees,
      @NonNull TextView consultingLaws, @NonNull TextView consultingReserve,
      @NonNull ExpandableLayout eduGeneralExpand, @NonNull TextView eduGeneralMarked,
      @NonNull TextView eduGeneralMyCourses, @NonNull ExpandableLayout eduMentorExpand,
      @NonNull TextView eduMentorMarked, @NonNull TextView eduMentorMyCourses,
      @NonNull ExpandableLayout eduTeacherExpand, @NonNull TextView eduTeacherMarked,
      @NonNull TextView eduTeacherMyCourses, @NonNull TextView generalLaws,
      @NonNull ExpandableLayout lawsExpand, @NonNull LinearLayout linLaw,
      @NonNull RelativeLayout menuExpand, @NonNull ImageView menuImg,
      @NonNull MaterialTextView menuTxt, @NonNull TextView privacy,
      @NonNull TextView userFamilyCalls, @NonNull ExpandableLayout userFamilyCallsExpand,
      @NonNull TextView userFamilyConsultingCalls,
      @NonNull ExpandableLayout userFamilyConsultingExpand) {
    this.rootView = rootView;
    this.callsCalls = callsCalls;
    this.callsExpand = callsExpand;
    this.callsFees = callsFees;
    this.callsReserve = callsReserve;
    this.consultingCalls = consultingCalls;
    this.consultingExpand = consultingExpand;
    this.consultingFees = consultingFees;
    this.consultingLaws = consultingLaws;
    this.consultingReserve = consultingReserve;
    this.eduGeneralExpand = eduGeneralExpand;
    this.eduGeneralMarked = eduGeneralMarked;
    this.eduGeneralMyCourses = eduGeneralMyCourses;
    this.eduMentorExpand = eduMentorExpand;
    this.eduMentorMarked = eduMentorMarked;
    this.eduMentorMyCourses = eduMentorMyCourses;
    this.eduTeacherExpand = eduTeacherExpand;
    this.eduTeacherMarked = eduTeacherMarked;
    this.eduTeacherMyCourses = eduTeacherMyCourses;
    this.generalLaws = generalLaws;
    this.lawsExpand = lawsExpand;
    this.linLaw = linLaw;
    this.menuExpand = menuExpand;
    this.menuImg = menuImg;
    this.menuTxt = menuTxt;
    this.privacy = privacy;
    this.userFamilyCalls = userFamilyCalls;
    this.userFamilyCallsExpand = userFamilyCallsExpand;
    this.userFamilyConsultingCalls = userFamilyConsultingCalls;
    this.userFamilyConsultingExpand = userFamilyConsultingExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; when attachToParent is true the root is added with addView
   * afterward, which needs parent to be non-null.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the error path can name whichever id was being checked when
    // the block was left.
    int id;
    // Lookups run in field-name order; when several ids are missing only the first in this order
    // is reported, so fixing one may reveal the next on the following run.
    missingId: {
      id = R.id.callsCalls;
      // Searches among the root's children, so the root's own id never matches here, and an absent
      // id gives null rather than an exception.
      TextView callsCalls = ViewBindings.findChildViewById(rootView, id);
      if (callsCalls == null) {
        break missingId;
      }

      id = R.id.calls_expand;
      ExpandableLayout callsExpand = ViewBindings.findChildViewById(rootView, id);
      if (callsExpand == null) {
        break missingId;
      }

      id = R.id.callsFees;
      TextView callsFees = ViewBindings.findChildViewById(rootView, id);
      if (callsFees == null) {
        break missingId;
      }

      id = R.id.callsReserve;
      TextView callsReserve = ViewBindings.findChildViewById(rootView, id);
      if (callsReserve == null) {
        break missingId;
      }

      id = R.id.consultingCalls;
      TextView consultingCalls = ViewBindings.findChildViewById(rootView, id);
      if (consultingCalls == null) {
        break missingId;
      }

      id = R.id.consulting_expand;
      ExpandableLayout consultingExpand = ViewBindings.findChildViewById(rootView, id);
      if (consultingExpand == null) {
        break missingId;
      }

      id = R.id.consultingFees;
      TextView consultingFees = ViewBindings.findChildViewById(rootView, id);
      if (consultingFees == null) {
        break missingId;
      }

      id = R.id.consultingLaws;
      TextView consultingLaws = ViewBindings.findChildViewById(rootView, id);
      if (consultingLaws == null) {
        break missingId;
      }

      id = R.id.consultingReserve;
      TextView consultingReserve = ViewBindings.findChildViewById(rootView, id);
      if (consultingReserve == null) {
        break missingId;
      }

      // The edu lookups follow one pattern: for each of general, mentor and teacher there is an
      // ExpandableLayout plus Marked and MyCourses text views.
      id = R.id.edu_general_expand;
      ExpandableLayout eduGeneralExpand = ViewBindings.findChildViewById(rootView, id);
      if (eduGeneralExpand == null) {
        break missingId;
      }

      id = R.id.edu_generalMarked;
      TextView eduGeneralMarked = ViewBindings.findChildViewById(rootView, id);
      if (eduGeneralMarked == null) {
        break missingId;
      }

      id = R.id.edu_generalMyCourses;
      TextView eduGeneralMyCourses = ViewBindings.findChildViewById(rootView, id);
      if (eduGeneralMyCourses == null) {
        break missingId;
      }

      id = R.id.edu_mentor_expand;
      ExpandableLayout eduMentorExpand = ViewBindings.findChildViewById(rootView, id);
      if (eduMentorExpand == null) {
        break missingId;
      }

      id = R.id.edu_mentorMarked;
      TextView eduMentorMarked = ViewBindings.findChildViewById(rootView, id);
      if (eduMentorMarked == null) {
        break missingId;
      }

      id = R.id.edu_mentorMyCourses;
      TextView eduMentorMyCourses = ViewBindings.findChildViewById(rootView, id);
      if (eduMentorMyCourses == null) {
        break missingId;
      }

      id = R.id.edu_teacher_expand;
      ExpandableLayout eduTeacherExpand = ViewBindings.findChildViewById(rootView, id);
      if (eduTeacherExpand == null) {
        break missingId;
      }

      id = R.id.edu_teacherMarked;
      TextView eduTeacherMarked = ViewBindings.findChildViewById(rootView, id);
      if (eduTeacherMarked == null) {
        break missingId;
      }

      id = R.id.edu_teacherMyCourses;
      TextView eduTeacherMyCourses = ViewBindings.findChildViewById(rootView, id);
      if (eduTeacherMyCourses == null) {
        break missingId;
      }

      id = R.id.generalLaws;
      TextView generalLaws = ViewBindings.findChildViewById(rootView, id);
      if (generalLaws == null) {
        break missingId;
      }

      id = R.id.laws_expand;
      ExpandableLayout lawsExpand = ViewBindings.findChildViewById(rootView, id);
      if (lawsExpand == null) {
        break missingId;
      }

      id = R.id.linLaw;
      LinearLayout linLaw = ViewBindings.findChildViewById(rootView, id);
      if (linLaw == null) {
        break missingId;
      }

      id = R.id.menuExpand;
      RelativeLayout menuExpand = ViewBindings.findChildViewById(rootView, id);
      if (menuExpand == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menuTxt;
      // Declared as MaterialTextView, unlike the other labels, so the view in the layout must be
      // that class or a subclass.
      MaterialTextView menuTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuTxt == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.userFamilyCalls;
      TextView userFamilyCalls = ViewBindings.findChildViewById(rootView, id);
      if (userFamilyCalls == null) {
        break missingId;
      }

      // The user_family expand ids are snake_case while their paired text views use camel-case
      // ids, so both spellings must match the layout exactly.
      id = R.id.user_family_calls_expand;
      ExpandableLayout userFamilyCallsExpand = ViewBindings.findChildViewById(rootView, id);
      if (userFamilyCallsExpand == null) {
        break missingId;
      }

      id = R.id.userFamilyConsultingCalls;
      TextView userFamilyConsultingCalls = ViewBindings.findChildViewById(rootView, id);
      if (userFamilyConsultingCalls == null) {
        break missingId;
      }

      id = R.id.user_family_consulting_expand;
      ExpandableLayout userFamilyConsultingExpand = ViewBindings.findChildViewById(rootView, id);
      if (userFamilyConsultingExpand == null) {
        break missingId;
      }

      // Reached only after all twenty-nine checks pass; the cast assumes the layout root is a
      // LinearLayout.
      return new MenuItemBinding((LinearLayout) rootView, callsCalls, callsExpand, callsFees,
          callsReserve, consultingCalls, consultingExpand, consultingFees, consultingLaws,
          consultingReserve, eduGeneralExpand, eduGeneralMarked, eduGeneralMyCourses, eduMentorExpand,
          eduMentorMarked, eduMentorMyCourses, eduTeacherExpand, eduTeacherMarked, eduTeacherMyCourses,
          generalLaws, lawsExpand, linLaw, menuExpand, menuImg, menuTxt, privacy, userFamilyCalls,
          userFamilyCallsExpand, userFamilyConsultingCalls, userFamilyConsultingExpand);
    }
    // Example: with every view present except laws_expand, id still holds R.id.laws_expand at the
    // break, so getResourceName yields its full package:id/laws_expand name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
