/*
 * Maps Android layout resources to their data-binding classes, so that the androidx data-binding
 * runtime can turn an inflated view tree into a typed ViewDataBinding. A layout resource id enters
 * getDataBinder, and the static INTERNAL_LAYOUT_ID_LOOKUP table translates it into a small local
 * number from 1 to 153. A switch on that number checks the root view's tag and then builds the
 * matching binding implementation. getLayoutId goes the other way, from a tag string back to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variables
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards, while collectDependencies gives the runtime two more mappers to consult.
 */
package com.sysaren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.databinding.AcademyDetailsActivityBindingImpl;
import com.sysaren.databinding.AcademySchoolItemBindingImpl;
import com.sysaren.databinding.ActivityAcademyCreateBindingImpl;
import com.sysaren.databinding.ActivityAcademySchoolBindingImpl;
import com.sysaren.databinding.ActivityAlarmBindingImpl;
import com.sysaren.databinding.ActivityAnswerBindingImpl;
import com.sysaren.databinding.ActivityBookDetailsBindingImpl;
import com.sysaren.databinding.ActivityBookIntroduceBindingImpl;
import com.sysaren.databinding.ActivityCallPackageBindingImpl;
import com.sysaren.databinding.ActivityCallUtilBindingImpl;
import com.sysaren.databinding.ActivityChannelBindingImpl;
import com.sysaren.databinding.ActivityCommentBindingImpl;
import com.sysaren.databinding.ActivityCommentPeriodBindingImpl;
import com.sysaren.databinding.ActivityCommentVideoBindingImpl;
import com.sysaren.databinding.ActivityCourceDescBindingImpl;
import com.sysaren.databinding.ActivityCreateAvaliableTimesBindingImpl;
import com.sysaren.databinding.ActivityCreateNewSessionBindingImpl;
import com.sysaren.databinding.ActivityCreatePlanMentorBindingImpl;
import com.sysaren.databinding.ActivityCreateProductBindingImpl;
import com.sysaren.databinding.ActivityCreateProductBindingLandImpl;
import com.sysaren.databinding.ActivityCreateQuestionBindingImpl;
import com.sysaren.databinding.ActivityDiagraamBarBindingImpl;
import com.sysaren.databinding.ActivityEducationDetailsBindingImpl;
import com.sysaren.databinding.ActivityErrorBindingImpl;
import com.sysaren.databinding.ActivityExamPackageBindingImpl;
import com.sysaren.databinding.ActivityFaqDetailsBindingImpl;
import com.sysaren.databinding.ActivityFinancialBindingImpl;
import com.sysaren.databinding.ActivityFinancialMainBindingImpl;
import com.sysaren.databinding.ActivityFollowerBindingImpl;
import com.sysaren.databinding.ActivityGeneralPeriodMentorBindingImpl;
import com.sysaren.databinding.ActivityGuideBindingImpl;
import com.sysaren.databinding.ActivityHarvestHistoryBindingImpl;
import com.sysaren.databinding.ActivityHomeSetProgramBindingImpl;
import com.sysaren.databinding.ActivityInsertCourseOneBindingImpl;
import com.sysaren.databinding.ActivityIntrosBindingImpl;
import com.sysaren.databinding.ActivityListStudentForMentorBindingImpl;
import com.sysaren.databinding.ActivityListVideoCourseBindingImpl;
import com.sysaren.databinding.ActivityLoginBindingImpl;
import com.sysaren.databinding.ActivityManageOnlineBindingImpl;
import com.sysaren.databinding.ActivityManageOnlineCreateCourseBindingImpl;
import com.sysaren.databinding.ActivityManageOnlineCreateStep1BindingImpl;
import com.sysaren.databinding.ActivityManageOnlineCreateStep2BindingImpl;
import com.sysaren.databinding.ActivityManageOnlineDraftBindingImpl;
import com.sysaren.databinding.ActivityManageOnlineInqueueBindingImpl;
import com.sysaren.databinding.ActivityManageOnlineShowBindingImpl;
import com.sysaren.databinding.ActivityManageOnlineVerifiedBindingImpl;
import com.sysaren.databinding.ActivityNewPostBindingImpl;
import com.sysaren.databinding.ActivityNewsEntertaimentBindingImpl;
import com.sysaren.databinding.ActivityNewsEntertainmentDetailsBindingImpl;
import com.sysaren.databinding.ActivityPackageBindingImpl;
import com.sysaren.databinding.ActivityPictureViewerBindingImpl;
import com.sysaren.databinding.ActivityProductBindingImpl;
import com.sysaren.databinding.ActivityProfileEducationBindingImpl;
import com.sysaren.databinding.ActivityQuestionPageBindingImpl;
import com.sysaren.databinding.ActivityRegisterBindingImpl;
import com.sysaren.databinding.ActivitySchoolCreateBindingImpl;
import com.sysaren.databinding.ActivitySelectSupporterBindingImpl;
import com.sysaren.databinding.ActivitySendReportForMentorBindingImpl;
import com.sysaren.databinding.ActivitySeriesBindingImpl;
import com.sysaren.databinding.ActivitySetProgramBindingImpl;
import com.sysaren.databinding.ActivityShebaBindingImpl;
import com.sysaren.databinding.ActivityShowAllPeriodBindingImpl;
import com.sysaren.databinding.ActivityShowMentorUserPackagesBindingImpl;
import com.sysaren.databinding.ActivityShowMoreGeneralPeriodBindingImpl;
import com.sysaren.databinding.ActivityShowMoreProductBindingImpl;
import com.sysaren.databinding.ActivityShowPackageMentorBindingImpl;
import com.sysaren.databinding.ActivityShowProgramsDayFromMonthViewBindingImpl;
import com.sysaren.databinding.ActivityShowReportBindingImpl;
import com.sysaren.databinding.ActivityShowReportInMonthBindingImpl;
import com.sysaren.databinding.ActivitySplashBindingImpl;
import com.sysaren.databinding.ActivityStudentProfileBindingImpl;
import com.sysaren.databinding.ActivityTermsPeriodBindingImpl;
import com.sysaren.databinding.ActivityTermsServiceBindingImpl;
import com.sysaren.databinding.ActivityUserPostBindingImpl;
import com.sysaren.databinding.ActivityVerificationAtionalCardBindingImpl;
import com.sysaren.databinding.ActivityVerifyCodeBindingImpl;
import com.sysaren.databinding.ActivityVideoPlayerBindingImpl;
import com.sysaren.databinding.ActivityViewProgramInMonthForMentorBindingImpl;
import com.sysaren.databinding.ActivityVoipCalendarBindingImpl;
import com.sysaren.databinding.ActivityWalletBindingImpl;
import com.sysaren.databinding.ActivityWebVeiwBindingImpl;
import com.sysaren.databinding.ActivityWorkbookResultBindingImpl;
import com.sysaren.databinding.AppChartBindingImpl;
import com.sysaren.databinding.AppChartItemBindingImpl;
import com.sysaren.databinding.BaseContentBindingImpl;
import com.sysaren.databinding.ChartItemBindingImpl;
import com.sysaren.databinding.DashBindingImpl;
import com.sysaren.databinding.DashHBindingImpl;
import com.sysaren.databinding.DashboardItemBindingImpl;
import com.sysaren.databinding.DialogAlertBindingImpl;
import com.sysaren.databinding.DialogCreateQuestionBindingImpl;
import com.sysaren.databinding.FragmentExplorerBindingImpl;
import com.sysaren.databinding.FragmentGeneralPeriodMentorBindingImpl;
import com.sysaren.databinding.FragmentGeneralPeriodTeacherBindingImpl;
import com.sysaren.databinding.FragmentHomeBindingImpl;
import com.sysaren.databinding.FragmentListMentorBindingImpl;
import com.sysaren.databinding.FragmentProductMentorBindingImpl;
import com.sysaren.databinding.FragmentProductTeacherBindingImpl;
import com.sysaren.databinding.FragmentQuestionsPageBindingImpl;
import com.sysaren.databinding.FragmentSavedItemsBindingImpl;
import com.sysaren.databinding.FragmentStudentListForMentorBindingImpl;
import com.sysaren.databinding.FragmentViewProgramDayBindingImpl;
import com.sysaren.databinding.FragmentWeekViewBindingImpl;
import com.sysaren.databinding.FragmentWorkbooksBindingImpl;
import com.sysaren.databinding.FrgDeming2BindingImpl;
import com.sysaren.databinding.FrgDemingResultsBindingImpl;
import com.sysaren.databinding.FrgExportBindingImpl;
import com.sysaren.databinding.FrgPersentBindingImpl;
import com.sysaren.databinding.FrgProfileAcademyBindingImpl;
import com.sysaren.databinding.FrgProfileBindingImpl;
import com.sysaren.databinding.FrgProfileSchoolBindingImpl;
import com.sysaren.databinding.FrgProfileStudentBindingImpl;
import com.sysaren.databinding.ImageFullscreenActivityBindingImpl;
import com.sysaren.databinding.ItemPostUserBindingImpl;
import com.sysaren.databinding.ManageOnlineItemBindingImpl;
import com.sysaren.databinding.ManageOnlineShowFragmentBindingImpl;
import com.sysaren.databinding.ManageOnlineShowSingleCourseFragmentBindingImpl;
import com.sysaren.databinding.MyOrdersActivityBindingImpl;
import com.sysaren.databinding.MyProductsActivityBindingImpl;
import com.sysaren.databinding.PdfViewerBindingImpl;
import com.sysaren.databinding.RegisterStep1AcademyBindingImpl;
import com.sysaren.databinding.RegisterStep1BindingImpl;
import com.sysaren.databinding.RegisterStep1FamilyBindingImpl;
import com.sysaren.databinding.RegisterStep1MentorBindingImpl;
import com.sysaren.databinding.RegisterStep1SchoolBindingImpl;
import com.sysaren.databinding.RegisterStep1StudentBindingImpl;
import com.sysaren.databinding.RegisterStep1SupportBindingImpl;
import com.sysaren.databinding.RegisterStep1TeacherBindingImpl;
import com.sysaren.databinding.RegisterStep2AcademyBindingImpl;
import com.sysaren.databinding.RegisterStep2FamilyBindingImpl;
import com.sysaren.databinding.RegisterStep2MentorBindingImpl;
import com.sysaren.databinding.RegisterStep2SchoolBindingImpl;
import com.sysaren.databinding.RegisterStep2StudentBindingImpl;
import com.sysaren.databinding.RegisterStep2TeacherBindingImpl;
import com.sysaren.databinding.ReserveDayHistoryActivityBindingImpl;
import com.sysaren.databinding.ReserveDayHistoryFragmentBindingImpl;
import com.sysaren.databinding.SchoolDetailsActivityBindingImpl;
import com.sysaren.databinding.ShowListOnlineBindingImpl;
import com.sysaren.databinding.ShowProductBindingImpl;
import com.sysaren.databinding.ShowUserItemPackagesBindingImpl;
import com.sysaren.databinding.ShowfieldPageBindingImpl;
import com.sysaren.databinding.StudentProfileActivityBindingImpl;
import com.sysaren.databinding.TabManageOnlineDraftBindingImpl;
import com.sysaren.databinding.TabManageOnlineInqueueBindingImpl;
import com.sysaren.databinding.TabManageOnlineVerifiedBindingImpl;
import com.sysaren.databinding.TabShowMentorUserHistoryPackagesBindingImpl;
import com.sysaren.databinding.TabShowUserMentorActivePackagesBindingImpl;
import com.sysaren.databinding.TxtBindingImpl;
import com.sysaren.databinding.UtilBannerBindingImpl;
import com.sysaren.databinding.UtilDialogBindingImpl;
import com.sysaren.databinding.UtilIntroLottiBindingImpl;
import com.sysaren.databinding.UtilKeyboardBindingImpl;
import com.sysaren.databinding.UtilStepBindingImpl;
import com.sysaren.databinding.UtilTablayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, the abstract type that the androidx runtime queries. Each lookup here
 * starts from an R.layout id, so supporting one more bound layout means changing several places in
 * step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder,
 * and a tag entry in InnerLayoutIdLookup so that getLayoutId can resolve the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "layout not handled here". A constant of 0 could not be told apart
   * from an unknown layout, and its branch would never be reached.
   */
  private static final int LAYOUT_ACADEMYDETAILSACTIVITY = 1;

  /**
   * Each constant must be unique. Two constants with the same value would make the switch in
   * getDataBinder fail to compile with a duplicate case label.
   */
  private static final int LAYOUT_ACADEMYSCHOOLITEM = 2;

  private static final int LAYOUT_ACTIVITYACADEMYCREATE = 3;

  private static final int LAYOUT_ACTIVITYACADEMYSCHOOL = 4;

  private static final int LAYOUT_ACTIVITYALARM = 5;

  private static final int LAYOUT_ACTIVITYANSWER = 6;

  private static final int LAYOUT_ACTIVITYBOOKDETAILS = 7;

  private static final int LAYOUT_ACTIVITYBOOKINTRODUCE = 8;

  private static final int LAYOUT_ACTIVITYCALLPACKAGE = 9;

  private static final int LAYOUT_ACTIVITYCALLUTIL = 10;

  private static final int LAYOUT_ACTIVITYCHANNEL = 11;

  private static final int LAYOUT_ACTIVITYCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYCOMMENTPERIOD = 13;

  private static final int LAYOUT_ACTIVITYCOMMENTVIDEO = 14;

  private static final int LAYOUT_ACTIVITYCOURCEDESC = 15;

  private static final int LAYOUT_ACTIVITYCREATEAVALIABLETIMES = 16;

  private static final int LAYOUT_ACTIVITYCREATENEWSESSION = 17;

  private static final int LAYOUT_ACTIVITYCREATEPLANMENTOR = 18;

  /**
   * The create-product screen has a default and a landscape variant, but both share this one local
   * id. Only the root tag, checked inside the same switch branch, tells the two apart.
   */
  private static final int LAYOUT_ACTIVITYCREATEPRODUCT = 19;

  private static final int LAYOUT_ACTIVITYCREATEQUESTION = 20;

  private static final int LAYOUT_ACTIVITYDIAGRAAMBAR = 21;

  private static final int LAYOUT_ACTIVITYEDUCATIONDETAILS = 22;

  private static final int LAYOUT_ACTIVITYERROR = 23;

  private static final int LAYOUT_ACTIVITYEXAMPACKAGE = 24;

  private static final int LAYOUT_ACTIVITYFAQDETAILS = 25;

  private static final int LAYOUT_ACTIVITYFINANCIAL = 26;

  private static final int LAYOUT_ACTIVITYFINANCIALMAIN = 27;

  private static final int LAYOUT_ACTIVITYFOLLOWER = 28;

  private static final int LAYOUT_ACTIVITYGENERALPERIODMENTOR = 29;

  private static final int LAYOUT_ACTIVITYGUIDE = 30;

  private static final int LAYOUT_ACTIVITYHARVESTHISTORY = 31;

  private static final int LAYOUT_ACTIVITYHOMESETPROGRAM = 32;

  private static final int LAYOUT_ACTIVITYINSERTCOURSEONE = 33;

  private static final int LAYOUT_ACTIVITYINTROS = 34;

  private static final int LAYOUT_ACTIVITYLISTSTUDENTFORMENTOR = 35;

  private static final int LAYOUT_ACTIVITYLISTVIDEOCOURSE = 36;

  private static final int LAYOUT_ACTIVITYLOGIN = 37;

  /**
   * Ids 38 to 45 belong to the manage-online screens. Each is a separate layout with its own
   * binding class and tag, not a variant of one layout.
   */
  private static final int LAYOUT_ACTIVITYMANAGEONLINE = 38;

  private static final int LAYOUT_ACTIVITYMANAGEONLINECREATECOURSE = 39;

  private static final int LAYOUT_ACTIVITYMANAGEONLINECREATESTEP1 = 40;

  private static final int LAYOUT_ACTIVITYMANAGEONLINECREATESTEP2 = 41;

  private static final int LAYOUT_ACTIVITYMANAGEONLINEDRAFT = 42;

  private static final int LAYOUT_ACTIVITYMANAGEONLINEINQUEUE = 43;

  private static final int LAYOUT_ACTIVITYMANAGEONLINESHOW = 44;

  private static final int LAYOUT_ACTIVITYMANAGEONLINEVERIFIED = 45;

  private static final int LAYOUT_ACTIVITYNEWPOST = 46;

  private static final int LAYOUT_ACTIVITYNEWSENTERTAIMENT = 47;

  private static final int LAYOUT_ACTIVITYNEWSENTERTAINMENTDETAILS = 48;

  private static final int LAYOUT_ACTIVITYPACKAGE = 49;

  private static final int LAYOUT_ACTIVITYPICTUREVIEWER = 50;

  private static final int LAYOUT_ACTIVITYPRODUCT = 51;

  private static final int LAYOUT_ACTIVITYPROFILEEDUCATION = 52;

  private static final int LAYOUT_ACTIVITYQUESTIONPAGE = 53;

  private static final int LAYOUT_ACTIVITYREGISTER = 54;

  private static final int LAYOUT_ACTIVITYSCHOOLCREATE = 55;

  private static final int LAYOUT_ACTIVITYSELECTSUPPORTER = 56;

  private static final int LAYOUT_ACTIVITYSENDREPORTFORMENTOR = 57;

  private static final int LAYOUT_ACTIVITYSERIES = 58;

  private static final int LAYOUT_ACTIVITYSETPROGRAM = 59;

  private static final int LAYOUT_ACTIVITYSHEBA = 60;

  private static final int LAYOUT_ACTIVITYSHOWALLPERIOD = 61;

  private static final int LAYOUT_ACTIVITYSHOWMENTORUSERPACKAGES = 62;

  private static final int LAYOUT_ACTIVITYSHOWMOREGENERALPERIOD = 63;

  private static final int LAYOUT_ACTIVITYSHOWMOREPRODUCT = 64;

  private static final int LAYOUT_ACTIVITYSHOWPACKAGEMENTOR = 65;

  private static final int LAYOUT_ACTIVITYSHOWPROGRAMSDAYFROMMONTHVIEW = 66;

  private static final int LAYOUT_ACTIVITYSHOWREPORT = 67;

  private static final int LAYOUT_ACTIVITYSHOWREPORTINMONTH = 68;

  private static final int LAYOUT_ACTIVITYSPLASH = 69;

  private static final int LAYOUT_ACTIVITYSTUDENTPROFILE = 70;

  private static final int LAYOUT_ACTIVITYTERMSPERIOD = 71;

  private static final int LAYOUT_ACTIVITYTERMSSERVICE = 72;

  private static final int LAYOUT_ACTIVITYUSERPOST = 73;

  private static final int LAYOUT_ACTIVITYVERIFICATIONATIONALCARD = 74;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 75;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 76;

  private static final int LAYOUT_ACTIVITYVIEWPROGRAMINMONTHFORMENTOR = 77;

  private static final int LAYOUT_ACTIVITYVOIPCALENDAR = 78;

  private static final int LAYOUT_ACTIVITYWALLET = 79;

  private static final int LAYOUT_ACTIVITYWEBVEIW = 80;

  private static final int LAYOUT_ACTIVITYWORKBOOKRESULT = 81;

  private static final int LAYOUT_APPCHART = 82;

  private static final int LAYOUT_APPCHARTITEM = 83;

  private static final int LAYOUT_BASECONTENT = 84;

  private static final int LAYOUT_CHARTITEM = 85;

  private static final int LAYOUT_DASH = 86;

  /**
   * dash_h gets 87, between dash (86) and dashboard_item (88). The values only need to be positive
   * and distinct; neither SparseIntArray nor the switch depends on their order.
   */
  private static final int LAYOUT_DASHH = 87;

  private static final int LAYOUT_DASHBOARDITEM = 88;

  private static final int LAYOUT_DIALOGALERT = 89;

  private static final int LAYOUT_DIALOGCREATEQUESTION = 90;

  private static final int LAYOUT_FRAGMENTEXPLORER = 91;

  private static final int LAYOUT_FRAGMENTGENERALPERIODMENTOR = 92;

  private static final int LAYOUT_FRAGMENTGENERALPERIODTEACHER = 93;

  private static final int LAYOUT_FRAGMENTHOME = 94;

  private static final int LAYOUT_FRAGMENTLISTMENTOR = 95;

  private static final int LAYOUT_FRAGMENTPRODUCTMENTOR = 96;

  private static final int LAYOUT_FRAGMENTPRODUCTTEACHER = 97;

  private static final int LAYOUT_FRAGMENTQUESTIONSPAGE = 98;

  private static final int LAYOUT_FRAGMENTSAVEDITEMS = 99;

  private static final int LAYOUT_FRAGMENTSTUDENTLISTFORMENTOR = 100;

  private static final int LAYOUT_FRAGMENTVIEWPROGRAMDAY = 101;

  private static final int LAYOUT_FRAGMENTWEEKVIEW = 102;

  private static final int LAYOUT_FRAGMENTWORKBOOKS = 103;

  private static final int LAYOUT_FRGDEMING2 = 104;

  private static final int LAYOUT_FRGDEMINGRESULTS = 105;

  private static final int LAYOUT_FRGEXPORT = 106;

  private static final int LAYOUT_FRGPERSENT = 107;

  /**
   * frg_profile (108) and its academy, school and student forms (109 to 111) are separate layouts
   * with separate bindings, so each needs its own id.
   */
  private static final int LAYOUT_FRGPROFILE = 108;

  private static final int LAYOUT_FRGPROFILEACADEMY = 109;

  private static final int LAYOUT_FRGPROFILESCHOOL = 110;

  private static final int LAYOUT_FRGPROFILESTUDENT = 111;

  private static final int LAYOUT_IMAGEFULLSCREENACTIVITY = 112;

  private static final int LAYOUT_ITEMPOSTUSER = 113;

  private static final int LAYOUT_MANAGEONLINEITEM = 114;

  private static final int LAYOUT_MANAGEONLINESHOWFRAGMENT = 115;

  private static final int LAYOUT_MANAGEONLINESHOWSINGLECOURSEFRAGMENT = 116;

  private static final int LAYOUT_MYORDERSACTIVITY = 117;

  private static final int LAYOUT_MYPRODUCTSACTIVITY = 118;

  private static final int LAYOUT_PDFVIEWER = 119;

  /**
   * Ids 120 to 127 cover register_step1 and its seven suffixed forms, and 128 to 133 cover six
   * register_step2 forms. Any new form needs an unused number plus matching entries in both static
   * tables.
   */
  private static final int LAYOUT_REGISTERSTEP1 = 120;

  private static final int LAYOUT_REGISTERSTEP1ACADEMY = 121;

  private static final int LAYOUT_REGISTERSTEP1FAMILY = 122;

  private static final int LAYOUT_REGISTERSTEP1MENTOR = 123;

  private static final int LAYOUT_REGISTERSTEP1SCHOOL = 124;

  private static final int LAYOUT_REGISTERSTEP1STUDENT = 125;

  private static final int LAYOUT_REGISTERSTEP1SUPPORT = 126;

  private static final int LAYOUT_REGISTERSTEP1TEACHER = 127;

  private static final int LAYOUT_REGISTERSTEP2ACADEMY = 128;

  private static final int LAYOUT_REGISTERSTEP2FAMILY = 129;

  private static final int LAYOUT_REGISTERSTEP2MENTOR = 130;

  private static final int LAYOUT_REGISTERSTEP2SCHOOL = 131;

  private static final int LAYOUT_REGISTERSTEP2STUDENT = 132;

  private static final int LAYOUT_REGISTERSTEP2TEACHER = 133;

  private static final int LAYOUT_RESERVEDAYHISTORYACTIVITY = 134;

  private static final int LAYOUT_RESERVEDAYHISTORYFRAGMENT = 135;

  private static final int LAYOUT_SCHOOLDETAILSACTIVITY = 136;

  private static final int LAYOUT_SHOWLISTONLINE = 137;

  private static final int LAYOUT_SHOWPRODUCT = 138;

  private static final int LAYOUT_SHOWUSERITEMPACKAGES = 139;

  private static final int LAYOUT_SHOWFIELDPAGE = 140;

  private static final int LAYOUT_STUDENTPROFILEACTIVITY = 141;

  private static final int LAYOUT_TABMANAGEONLINEDRAFT = 142;

  private static final int LAYOUT_TABMANAGEONLINEINQUEUE = 143;

  private static final int LAYOUT_TABMANAGEONLINEVERIFIED = 144;

  private static final int LAYOUT_TABSHOWMENTORUSERHISTORYPACKAGES = 145;

  private static final int LAYOUT_TABSHOWUSERMENTORACTIVEPACKAGES = 146;

  private static final int LAYOUT_TXT = 147;

  private static final int LAYOUT_UTILBANNER = 148;

  private static final int LAYOUT_UTILDIALOG = 149;

  private static final int LAYOUT_UTILINTROLOTTI = 150;

  private static final int LAYOUT_UTILKEYBOARD = 151;

  private static final int LAYOUT_UTILSTEP = 152;

  /**
   * 153 is the highest local id and equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, which holds one entry per constant. A new layout would take 154. A
   * SparseIntArray grows on its own, so the capacity only sets the starting size and does not
   * limit the entries.
   */
  private static final int LAYOUT_UTILTABLAYOUT = 153;

  /**
   * Keyed by R.layout resource id and valued by the local LAYOUT_ constant. A get on a missing key
   * yields 0, and both getDataBinder overloads read that 0 as "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. For
    // example, R.layout.academy_details_activity becomes 1 here and so reaches the first switch
    // branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.academy_details_activity, LAYOUT_ACADEMYDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.academy_school_item, LAYOUT_ACADEMYSCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_academy_create, LAYOUT_ACTIVITYACADEMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_academy_school, LAYOUT_ACTIVITYACADEMYSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_details, LAYOUT_ACTIVITYBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_introduce, LAYOUT_ACTIVITYBOOKINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_package, LAYOUT_ACTIVITYCALLPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_util, LAYOUT_ACTIVITYCALLUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_period, LAYOUT_ACTIVITYCOMMENTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_video, LAYOUT_ACTIVITYCOMMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cource_desc, LAYOUT_ACTIVITYCOURCEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_avaliable_times, LAYOUT_ACTIVITYCREATEAVALIABLETIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_session, LAYOUT_ACTIVITYCREATENEWSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_plan_mentor, LAYOUT_ACTIVITYCREATEPLANMENTOR);
    // The layout-land tag handled in getDataBinder belongs to this same resource name, and Android
    // gives a resource one R.layout id across qualifier folders. That is why this single entry
    // serves both create-product variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_product, LAYOUT_ACTIVITYCREATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_question, LAYOUT_ACTIVITYCREATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagraam_bar, LAYOUT_ACTIVITYDIAGRAAMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_details, LAYOUT_ACTIVITYEDUCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_package, LAYOUT_ACTIVITYEXAMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_details, LAYOUT_ACTIVITYFAQDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial, LAYOUT_ACTIVITYFINANCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_main, LAYOUT_ACTIVITYFINANCIALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follower, LAYOUT_ACTIVITYFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_period_mentor, LAYOUT_ACTIVITYGENERALPERIODMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_harvest_history, LAYOUT_ACTIVITYHARVESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_set_program, LAYOUT_ACTIVITYHOMESETPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insert_course_one, LAYOUT_ACTIVITYINSERTCOURSEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intros, LAYOUT_ACTIVITYINTROS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_student_for_mentor, LAYOUT_ACTIVITYLISTSTUDENTFORMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_video_course, LAYOUT_ACTIVITYLISTVIDEOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_online, LAYOUT_ACTIVITYMANAGEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_online_create_course, LAYOUT_ACTIVITYMANAGEONLINECREATECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_online_create_step1, LAYOUT_ACTIVITYMANAGEONLINECREATESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_online_create_step2, LAYOUT_ACTIVITYMANAGEONLINECREATESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_online_draft, LAYOUT_ACTIVITYMANAGEONLINEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_online_inqueue, LAYOUT_ACTIVITYMANAGEONLINEINQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_online_show, LAYOUT_ACTIVITYMANAGEONLINESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_online_verified, LAYOUT_ACTIVITYMANAGEONLINEVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_post, LAYOUT_ACTIVITYNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_entertaiment, LAYOUT_ACTIVITYNEWSENTERTAIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_entertainment_details, LAYOUT_ACTIVITYNEWSENTERTAINMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package, LAYOUT_ACTIVITYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_viewer, LAYOUT_ACTIVITYPICTUREVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_education, LAYOUT_ACTIVITYPROFILEEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_page, LAYOUT_ACTIVITYQUESTIONPAGE);
    // If an entry like this one were missing, getDataBinder would return null for
    // R.layout.activity_register instead of building ActivityRegisterBindingImpl. Callers would
    // then see no binding rather than an error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_create, LAYOUT_ACTIVITYSCHOOLCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_supporter, LAYOUT_ACTIVITYSELECTSUPPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_report_for_mentor, LAYOUT_ACTIVITYSENDREPORTFORMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series, LAYOUT_ACTIVITYSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_program, LAYOUT_ACTIVITYSETPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sheba, LAYOUT_ACTIVITYSHEBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_all_period, LAYOUT_ACTIVITYSHOWALLPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_mentor_user_packages, LAYOUT_ACTIVITYSHOWMENTORUSERPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_more_general_period, LAYOUT_ACTIVITYSHOWMOREGENERALPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_more_product, LAYOUT_ACTIVITYSHOWMOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_package_mentor, LAYOUT_ACTIVITYSHOWPACKAGEMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_programs_day_from_month_view, LAYOUT_ACTIVITYSHOWPROGRAMSDAYFROMMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_report, LAYOUT_ACTIVITYSHOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_report_in_month, LAYOUT_ACTIVITYSHOWREPORTINMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_profile, LAYOUT_ACTIVITYSTUDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_period, LAYOUT_ACTIVITYTERMSPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_service, LAYOUT_ACTIVITYTERMSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_post, LAYOUT_ACTIVITYUSERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_ational_card, LAYOUT_ACTIVITYVERIFICATIONATIONALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_program_in_month_for_mentor, LAYOUT_ACTIVITYVIEWPROGRAMINMONTHFORMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voip_calendar, LAYOUT_ACTIVITYVOIPCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_veiw, LAYOUT_ACTIVITYWEBVEIW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workbook_result, LAYOUT_ACTIVITYWORKBOOKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_chart, LAYOUT_APPCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_chart_item, LAYOUT_APPCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_content, LAYOUT_BASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_item, LAYOUT_CHARTITEM);
    // dash and dash_h are distinct resources, so each has its own key. Keys are resource ids, not
    // names, so the shared prefix plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash, LAYOUT_DASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_h, LAYOUT_DASHH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item, LAYOUT_DASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_question, LAYOUT_DIALOGCREATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explorer, LAYOUT_FRAGMENTEXPLORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_period_mentor, LAYOUT_FRAGMENTGENERALPERIODMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_period_teacher, LAYOUT_FRAGMENTGENERALPERIODTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_mentor, LAYOUT_FRAGMENTLISTMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_mentor, LAYOUT_FRAGMENTPRODUCTMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_teacher, LAYOUT_FRAGMENTPRODUCTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_page, LAYOUT_FRAGMENTQUESTIONSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_items, LAYOUT_FRAGMENTSAVEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_list_for_mentor, LAYOUT_FRAGMENTSTUDENTLISTFORMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_program_day, LAYOUT_FRAGMENTVIEWPROGRAMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_view, LAYOUT_FRAGMENTWEEKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbooks, LAYOUT_FRAGMENTWORKBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_deming2, LAYOUT_FRGDEMING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_deming_results, LAYOUT_FRGDEMINGRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_export, LAYOUT_FRGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_persent, LAYOUT_FRGPERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_profile, LAYOUT_FRGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_profile_academy, LAYOUT_FRGPROFILEACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_profile_school, LAYOUT_FRGPROFILESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_profile_student, LAYOUT_FRGPROFILESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_fullscreen_activity, LAYOUT_IMAGEFULLSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_user, LAYOUT_ITEMPOSTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_online_item, LAYOUT_MANAGEONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_online_show_fragment, LAYOUT_MANAGEONLINESHOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_online_show_single_course_fragment, LAYOUT_MANAGEONLINESHOWSINGLECOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_orders_activity, LAYOUT_MYORDERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_products_activity, LAYOUT_MYPRODUCTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_viewer, LAYOUT_PDFVIEWER);
    // register_step1 maps to 120 and register_step1_academy to 121. Getting the two values crossed
    // would send each view to the other's branch, where the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step1, LAYOUT_REGISTERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step1_academy, LAYOUT_REGISTERSTEP1ACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step1_family, LAYOUT_REGISTERSTEP1FAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step1_mentor, LAYOUT_REGISTERSTEP1MENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step1_school, LAYOUT_REGISTERSTEP1SCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step1_student, LAYOUT_REGISTERSTEP1STUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step1_support, LAYOUT_REGISTERSTEP1SUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step1_teacher, LAYOUT_REGISTERSTEP1TEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step2_academy, LAYOUT_REGISTERSTEP2ACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step2_family, LAYOUT_REGISTERSTEP2FAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step2_mentor, LAYOUT_REGISTERSTEP2MENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step2_school, LAYOUT_REGISTERSTEP2SCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step2_student, LAYOUT_REGISTERSTEP2STUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step2_teacher, LAYOUT_REGISTERSTEP2TEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_day_history_activity, LAYOUT_RESERVEDAYHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_day_history_fragment, LAYOUT_RESERVEDAYHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_details_activity, LAYOUT_SCHOOLDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_list_online, LAYOUT_SHOWLISTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_product, LAYOUT_SHOWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_user_item_packages, LAYOUT_SHOWUSERITEMPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showfield_page, LAYOUT_SHOWFIELDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_profile_activity, LAYOUT_STUDENTPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_manage_online_draft, LAYOUT_TABMANAGEONLINEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_manage_online_inqueue, LAYOUT_TABMANAGEONLINEINQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_manage_online_verified, LAYOUT_TABMANAGEONLINEVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_show_mentor_user_history_packages, LAYOUT_TABSHOWMENTORUSERHISTORYPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_show_user_mentor_active_packages, LAYOUT_TABSHOWUSERMENTORACTIVEPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.txt, LAYOUT_TXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_banner, LAYOUT_UTILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_dialog, LAYOUT_UTILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_intro_lotti, LAYOUT_UTILINTROLOTTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_keyboard, LAYOUT_UTILKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_step, LAYOUT_UTILSTEP);
    // Last entry. After this block the table holds one key per LAYOUT_ constant, 153 in total,
    // matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_tablayout, LAYOUT_UTILTABLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view in three steps: resource id to local
   * id, a tag check on the root view, then the constructor of the matching BindingImpl with the
   * given component. Returns null when the id belongs to no layout here, which lets a caller fall
   * back to other mappers. Throws when the id is known but the view's tag is null or names another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, not an exception, because SparseIntArray.get falls back to
    // 0 for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is only read inside this branch. A call with an unknown layoutId therefore returns
    // null without reading the tag, even when the view is null.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared against string literals. With a known layoutId and
      // a null view, this call throws NullPointerException before any check below.
      final Object tag = view.getTag();
      // A root view inflated from a data-binding layout carries a tag naming its source file. A
      // null tag means the view did not come from such a layout, so the method fails at once with
      // a RuntimeException instead of building a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch compares the tag with one or two expected literals of the form folder/name_0,
      // and otherwise throws IllegalArgumentException naming the tag it received. No branch falls
      // through, because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        // Worked path: R.layout.academy_details_activity maps to 1, so this branch runs. A root
        // tag of layout/academy_details_activity_0 yields a new AcademyDetailsActivityBindingImpl;
        // any other tag, such as one from a different layout, reaches the throw below.
        case  LAYOUT_ACADEMYDETAILSACTIVITY: {
          // The literal sits on the left of equals, which takes any Object, so a tag that is not a
          // String simply fails the match without a cast. The tag is already known to be non-null
          // here.
          if ("layout/academy_details_activity_0".equals(tag)) {
            return new AcademyDetailsActivityBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the actual tag
          // value received for this layout id.
          throw new IllegalArgumentException("The tag for academy_details_activity is invalid. Received: " + tag);
        }
        // Local id 2. The tag must be layout/academy_school_item_0 exactly, so a tag from a
        // differently named folder is rejected even for the same file name.
        case  LAYOUT_ACADEMYSCHOOLITEM: {
          if ("layout/academy_school_item_0".equals(tag)) {
            return new AcademySchoolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for academy_school_item is invalid. Received: " + tag);
        }
        // Local id 3. Like every single-variant branch, this one accepts only the default folder's
        // tag. A landscape or other qualified copy of this file would need a second tag check, as
        // the create-product branch has.
        case  LAYOUT_ACTIVITYACADEMYCREATE: {
          if ("layout/activity_academy_create_0".equals(tag)) {
            return new ActivityAcademyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_academy_create is invalid. Received: " + tag);
        }
        // Local id 4. Renaming this layout file changes its R field, its tag and this literal
        // together. Updating only some of them leaves this branch throwing, or unreachable, for
        // every view.
        case  LAYOUT_ACTIVITYACADEMYSCHOOL: {
          if ("layout/activity_academy_school_0".equals(tag)) {
            return new ActivityAcademySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_academy_school is invalid. Received: " + tag);
        }
        // Local id 5. The component arrives from the caller and this mapper passes it to the
        // constructor without checking it, so a null component reaches the binding as is.
        case  LAYOUT_ACTIVITYALARM: {
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        // Local id 6. The constructor receives the same root view whose tag was just checked, so
        // the binding is never built on a view whose tag disagrees with the layout id.
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        // activity_book_details (7) and activity_book_introduce (8) are separate layouts. A
        // book-introduce view passed with the book-details id fails here, with
        // layout/activity_book_introduce_0 in the message.
        case  LAYOUT_ACTIVITYBOOKDETAILS: {
          if ("layout/activity_book_details_0".equals(tag)) {
            return new ActivityBookDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINTRODUCE: {
          if ("layout/activity_book_introduce_0".equals(tag)) {
            return new ActivityBookIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLPACKAGE: {
          if ("layout/activity_call_package_0".equals(tag)) {
            return new ActivityCallPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLUTIL: {
          if ("layout/activity_call_util_0".equals(tag)) {
            return new ActivityCallUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_util is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNEL: {
          if ("layout/activity_channel_0".equals(tag)) {
            return new ActivityChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
        }
        // activity_comment (12), activity_comment_period (13) and activity_comment_video (14) are
        // three separate layouts. Because equals is exact, layout/activity_comment_0 does not
        // match the longer tags of the other two.
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTPERIOD: {
          if ("layout/activity_comment_period_0".equals(tag)) {
            return new ActivityCommentPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTVIDEO: {
          if ("layout/activity_comment_video_0".equals(tag)) {
            return new ActivityCommentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURCEDESC: {
          if ("layout/activity_cource_desc_0".equals(tag)) {
            return new ActivityCourceDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cource_desc is invalid. Received: " + tag);
        }
        // Local id 16. The tag literal must keep exactly the spelling the resource name has, since
        // equals compares every character and is case sensitive.
        case  LAYOUT_ACTIVITYCREATEAVALIABLETIMES: {
          if ("layout/activity_create_avaliable_times_0".equals(tag)) {
            return new ActivityCreateAvaliableTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_avaliable_times is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENEWSESSION: {
          if ("layout/activity_create_new_session_0".equals(tag)) {
            return new ActivityCreateNewSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPLANMENTOR: {
          if ("layout/activity_create_plan_mentor_0".equals(tag)) {
            return new ActivityCreatePlanMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_plan_mentor is invalid. Received: " + tag);
        }
        // Two tags are accepted here. The tag written for the landscape copy under layout-land
        // builds ActivityCreateProductBindingLandImpl, and the default folder's tag builds
        // ActivityCreateProductBindingImpl. Both come from the same R.layout id, so only the tag
        // shows which file was inflated. Swapping the two constructors would bind each view
        // against the other file's structure.
        case  LAYOUT_ACTIVITYCREATEPRODUCT: {
          // The landscape check runs first, but the two literals differ, so their order does not
          // change the result. Both checks must stay before the throw.
          if ("layout-land/activity_create_product_0".equals(tag)) {
            return new ActivityCreateProductBindingLandImpl(component, view);
          }
          if ("layout/activity_create_product_0".equals(tag)) {
            return new ActivityCreateProductBindingImpl(component, view);
          }
          // Reached when the tag matches neither folder, for example when a view tagged
          // layout/activity_create_question_0 is passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_create_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEQUESTION: {
          if ("layout/activity_create_question_0".equals(tag)) {
            return new ActivityCreateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGRAAMBAR: {
          if ("layout/activity_diagraam_bar_0".equals(tag)) {
            return new ActivityDiagraamBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagraam_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATIONDETAILS: {
          if ("layout/activity_education_details_0".equals(tag)) {
            return new ActivityEducationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPACKAGE: {
          if ("layout/activity_exam_package_0".equals(tag)) {
            return new ActivityExamPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_package is invalid. Received: " + tag);
        }
        // Local id 25. Reaching this branch needs both the id entry in INTERNAL_LAYOUT_ID_LOOKUP
        // and this literal to name activity_faq_details; the switch alone cannot be reached from a
        // resource id.
        case  LAYOUT_ACTIVITYFAQDETAILS: {
          if ("layout/activity_faq_details_0".equals(tag)) {
            return new ActivityFaqDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_details is invalid. Received: " + tag);
        }
        // activity_financial (26) and activity_financial_main (27) differ only by a suffix. Exact
        // matching keeps a financial_main view out of this branch.
        case  LAYOUT_ACTIVITYFINANCIAL: {
          if ("layout/activity_financial_0".equals(tag)) {
            return new ActivityFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCIALMAIN: {
          if ("layout/activity_financial_main_0".equals(tag)) {
            return new ActivityFinancialMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financial_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWER: {
          if ("layout/activity_follower_0".equals(tag)) {
            return new ActivityFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALPERIODMENTOR: {
          if ("layout/activity_general_period_mentor_0".equals(tag)) {
            return new ActivityGeneralPeriodMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_period_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARVESTHISTORY: {
          if ("layout/activity_harvest_history_0".equals(tag)) {
            return new ActivityHarvestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_harvest_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESETPROGRAM: {
          if ("layout/activity_home_set_program_0".equals(tag)) {
            return new ActivityHomeSetProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_set_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERTCOURSEONE: {
          if ("layout/activity_insert_course_one_0".equals(tag)) {
            return new ActivityInsertCourseOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insert_course_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROS: {
          if ("layout/activity_intros_0".equals(tag)) {
            return new ActivityIntrosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intros is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTSTUDENTFORMENTOR: {
          if ("layout/activity_list_student_for_mentor_0".equals(tag)) {
            return new ActivityListStudentForMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_student_for_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTVIDEOCOURSE: {
          if ("layout/activity_list_video_course_0".equals(tag)) {
            return new ActivityListVideoCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_video_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // First of the manage-online screens, ids 38 to 45. With the tab layouts at 142 to 144 and
        // the manage_online item and fragments at 114 to 116, each has its own branch and its own
        // independent tag check.
        case  LAYOUT_ACTIVITYMANAGEONLINE: {
          if ("layout/activity_manage_online_0".equals(tag)) {
            return new ActivityManageOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEONLINECREATECOURSE: {
          if ("layout/activity_manage_online_create_course_0".equals(tag)) {
            return new ActivityManageOnlineCreateCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_online_create_course is invalid. Received: " + tag);
        }
        // Create step 1 (40) and create step 2 (41) are separate layouts. A view inflated from
        // step 2 but passed with step 1's id fails here, with
        // layout/activity_manage_online_create_step2_0 in the message.
        case  LAYOUT_ACTIVITYMANAGEONLINECREATESTEP1: {
          if ("layout/activity_manage_online_create_step1_0".equals(tag)) {
            return new ActivityManageOnlineCreateStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_online_create_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEONLINECREATESTEP2: {
          if ("layout/activity_manage_online_create_step2_0".equals(tag)) {
            return new ActivityManageOnlineCreateStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_online_create_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEONLINEDRAFT: {
          if ("layout/activity_manage_online_draft_0".equals(tag)) {
            return new ActivityManageOnlineDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_online_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEONLINEINQUEUE: {
          if ("layout/activity_manage_online_inqueue_0".equals(tag)) {
            return new ActivityManageOnlineInqueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_online_inqueue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEONLINESHOW: {
          if ("layout/activity_manage_online_show_0".equals(tag)) {
            return new ActivityManageOnlineShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_online_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEONLINEVERIFIED: {
          if ("layout/activity_manage_online_verified_0".equals(tag)) {
            return new ActivityManageOnlineVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_online_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPOST: {
          if ("layout/activity_new_post_0".equals(tag)) {
            return new ActivityNewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_post is invalid. Received: " + tag);
        }
        // activity_news_entertaiment (47) and activity_news_entertainment_details (48) are spelled
        // differently in their resource names. Each literal must match its own resource's
        // spelling, or every view of that layout throws here.
        case  LAYOUT_ACTIVITYNEWSENTERTAIMENT: {
          if ("layout/activity_news_entertaiment_0".equals(tag)) {
            return new ActivityNewsEntertaimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_entertaiment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSENTERTAINMENTDETAILS: {
          if ("layout/activity_news_entertainment_details_0".equals(tag)) {
            return new ActivityNewsEntertainmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_entertainment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGE: {
          if ("layout/activity_package_0".equals(tag)) {
            return new ActivityPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREVIEWER: {
          if ("layout/activity_picture_viewer_0".equals(tag)) {
            return new ActivityPictureViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCT: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDUCATION: {
          if ("layout/activity_profile_education_0".equals(tag)) {
            return new ActivityProfileEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_education is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONPAGE: {
          if ("layout/activity_question_page_0".equals(tag)) {
            return new ActivityQuestionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLCREATE: {
          if ("layout/activity_school_create_0".equals(tag)) {
            return new ActivitySchoolCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSUPPORTER: {
          if ("layout/activity_select_supporter_0".equals(tag)) {
            return new ActivitySelectSupporterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_supporter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDREPORTFORMENTOR: {
          if ("layout/activity_send_report_for_mentor_0".equals(tag)) {
            return new ActivitySendReportForMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_report_for_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIES: {
          if ("layout/activity_series_0".equals(tag)) {
            return new ActivitySeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPROGRAM: {
          if ("layout/activity_set_program_0".equals(tag)) {
            return new ActivitySetProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_program is invalid. Received: " + tag);
        }
        // Local id 60. As in every branch, the binding class is chosen only after both the id
        // lookup and the tag agree; neither one alone decides it.
        case  LAYOUT_ACTIVITYSHEBA: {
          if ("layout/activity_sheba_0".equals(tag)) {
            return new ActivityShebaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheba is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWALLPERIOD: {
          if ("layout/activity_show_all_period_0".equals(tag)) {
            return new ActivityShowAllPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_all_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMENTORUSERPACKAGES: {
          if ("layout/activity_show_mentor_user_packages_0".equals(tag)) {
            return new ActivityShowMentorUserPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_mentor_user_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMOREGENERALPERIOD: {
          if ("layout/activity_show_more_general_period_0".equals(tag)) {
            return new ActivityShowMoreGeneralPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_more_general_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMOREPRODUCT: {
          if ("layout/activity_show_more_product_0".equals(tag)) {
            return new ActivityShowMoreProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_more_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPACKAGEMENTOR: {
          if ("layout/activity_show_package_mentor_0".equals(tag)) {
            return new ActivityShowPackageMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_package_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPROGRAMSDAYFROMMONTHVIEW: {
          if ("layout/activity_show_programs_day_from_month_view_0".equals(tag)) {
            return new ActivityShowProgramsDayFromMonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_programs_day_from_month_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWREPORT: {
          if ("layout/activity_show_report_0".equals(tag)) {
            return new ActivityShowReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWREPORTINMONTH: {
          if ("layout/activity_show_report_in_month_0".equals(tag)) {
            return new ActivityShowReportInMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_report_in_month is invalid. Received: " + tag);
        }
        // Local id 69. Throwing on a mismatched tag exposes a layout id and a view that do not
        // belong together, instead of building a binding against the wrong view tree.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTPROFILE: {
          if ("layout/activity_student_profile_0".equals(tag)) {
            return new ActivityStudentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSPERIOD: {
          if ("layout/activity_terms_period_0".equals(tag)) {
            return new ActivityTermsPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSSERVICE: {
          if ("layout/activity_terms_service_0".equals(tag)) {
            return new ActivityTermsServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPOST: {
          if ("layout/activity_user_post_0".equals(tag)) {
            return new ActivityUserPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_post is invalid. Received: " + tag);
        }
        // Local id 74. The tag literal repeats the resource name
        // activity_verification_ational_card character for character, as the exact equals check
        // requires.
        case  LAYOUT_ACTIVITYVERIFICATIONATIONALCARD: {
          if ("layout/activity_verification_ational_card_0".equals(tag)) {
            return new ActivityVerificationAtionalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_ational_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
          if ("layout/activity_verify_code_0".equals(tag)) {
            return new ActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPROGRAMINMONTHFORMENTOR: {
          if ("layout/activity_view_program_in_month_for_mentor_0".equals(tag)) {
            return new ActivityViewProgramInMonthForMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_program_in_month_for_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOIPCALENDAR: {
          if ("layout/activity_voip_calendar_0".equals(tag)) {
            return new ActivityVoipCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voip_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Local id 80. The name activity_web_veiw is used here, in the static table and in
        // InnerLayoutIdLookup; all three must agree for the branch to be reachable and to accept
        // the view.
        case  LAYOUT_ACTIVITYWEBVEIW: {
          if ("layout/activity_web_veiw_0".equals(tag)) {
            return new ActivityWebVeiwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_veiw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKBOOKRESULT: {
          if ("layout/activity_workbook_result_0".equals(tag)) {
            return new ActivityWorkbookResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbook_result is invalid. Received: " + tag);
        }
        // app_chart (82) and app_chart_item (83) are separate layouts. A chart-item view passed
        // with the chart's id throws, with layout/app_chart_item_0 in the message.
        case  LAYOUT_APPCHART: {
          if ("layout/app_chart_0".equals(tag)) {
            return new AppChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCHARTITEM: {
          if ("layout/app_chart_item_0".equals(tag)) {
            return new AppChartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_chart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECONTENT: {
          if ("layout/base_content_0".equals(tag)) {
            return new BaseContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_content is invalid. Received: " + tag);
        }
        // chart_item (85) is a different resource from app_chart_item (83). Their tags differ in
        // the app_ prefix, so each branch rejects the other's views.
        case  LAYOUT_CHARTITEM: {
          if ("layout/chart_item_0".equals(tag)) {
            return new ChartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_item is invalid. Received: " + tag);
        }
        // dash (86), dash_h (87) and dashboard_item (88) each need their own branch. An exact
        // match on layout/dash_0 rejects dash_h views even though the names share a prefix.
        case  LAYOUT_DASH: {
          if ("layout/dash_0".equals(tag)) {
            return new DashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dash is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHH: {
          if ("layout/dash_h_0".equals(tag)) {
            return new DashHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dash_h is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDITEM: {
          if ("layout/dashboard_item_0".equals(tag)) {
            return new DashboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item is invalid. Received: " + tag);
        }
        // Dialog layouts take the same path as screens: a known id, a non-null root tag and an
        // exact tag match.
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEQUESTION: {
          if ("layout/dialog_create_question_0".equals(tag)) {
            return new DialogCreateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORER: {
          if ("layout/fragment_explorer_0".equals(tag)) {
            return new FragmentExplorerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explorer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALPERIODMENTOR: {
          if ("layout/fragment_general_period_mentor_0".equals(tag)) {
            return new FragmentGeneralPeriodMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_period_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALPERIODTEACHER: {
          if ("layout/fragment_general_period_teacher_0".equals(tag)) {
            return new FragmentGeneralPeriodTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_period_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTMENTOR: {
          if ("layout/fragment_list_mentor_0".equals(tag)) {
            return new FragmentListMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTMENTOR: {
          if ("layout/fragment_product_mentor_0".equals(tag)) {
            return new FragmentProductMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTEACHER: {
          if ("layout/fragment_product_teacher_0".equals(tag)) {
            return new FragmentProductTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSPAGE: {
          if ("layout/fragment_questions_page_0".equals(tag)) {
            return new FragmentQuestionsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDITEMS: {
          if ("layout/fragment_saved_items_0".equals(tag)) {
            return new FragmentSavedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTLISTFORMENTOR: {
          if ("layout/fragment_student_list_for_mentor_0".equals(tag)) {
            return new FragmentStudentListForMentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_list_for_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPROGRAMDAY: {
          if ("layout/fragment_view_program_day_0".equals(tag)) {
            return new FragmentViewProgramDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_program_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKVIEW: {
          if ("layout/fragment_week_view_0".equals(tag)) {
            return new FragmentWeekViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBOOKS: {
          if ("layout/fragment_workbooks_0".equals(tag)) {
            return new FragmentWorkbooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbooks is invalid. Received: " + tag);
        }
        // The digit is part of the layout name, so the tag is layout/frg_deming2_0. The trailing
        // _0 is a separate suffix, present on every tag in this file.
        case  LAYOUT_FRGDEMING2: {
          if ("layout/frg_deming2_0".equals(tag)) {
            return new FrgDeming2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_deming2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDEMINGRESULTS: {
          if ("layout/frg_deming_results_0".equals(tag)) {
            return new FrgDemingResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_deming_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEXPORT: {
          if ("layout/frg_export_0".equals(tag)) {
            return new FrgExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_export is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGPERSENT: {
          if ("layout/frg_persent_0".equals(tag)) {
            return new FrgPersentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_persent is invalid. Received: " + tag);
        }
        // frg_profile (108) is the plain profile layout. Its academy, school and student forms
        // have their own ids, 109 to 111, and their own tags.
        case  LAYOUT_FRGPROFILE: {
          if ("layout/frg_profile_0".equals(tag)) {
            return new FrgProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGPROFILEACADEMY: {
          if ("layout/frg_profile_academy_0".equals(tag)) {
            return new FrgProfileAcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_profile_academy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGPROFILESCHOOL: {
          if ("layout/frg_profile_school_0".equals(tag)) {
            return new FrgProfileSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_profile_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGPROFILESTUDENT: {
          if ("layout/frg_profile_student_0".equals(tag)) {
            return new FrgProfileStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_profile_student is invalid. Received: " + tag);
        }
        // Local id 112. A view that has a tag but was inflated from another layout still throws
        // here, so callers must pass the layout id the view actually came from.
        case  LAYOUT_IMAGEFULLSCREENACTIVITY: {
          if ("layout/image_fullscreen_activity_0".equals(tag)) {
            return new ImageFullscreenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_fullscreen_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTUSER: {
          if ("layout/item_post_user_0".equals(tag)) {
            return new ItemPostUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEONLINEITEM: {
          if ("layout/manage_online_item_0".equals(tag)) {
            return new ManageOnlineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_online_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEONLINESHOWFRAGMENT: {
          if ("layout/manage_online_show_fragment_0".equals(tag)) {
            return new ManageOnlineShowFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_online_show_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEONLINESHOWSINGLECOURSEFRAGMENT: {
          if ("layout/manage_online_show_single_course_fragment_0".equals(tag)) {
            return new ManageOnlineShowSingleCourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_online_show_single_course_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERSACTIVITY: {
          if ("layout/my_orders_activity_0".equals(tag)) {
            return new MyOrdersActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_orders_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPRODUCTSACTIVITY: {
          if ("layout/my_products_activity_0".equals(tag)) {
            return new MyProductsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_products_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFVIEWER: {
          if ("layout/pdf_viewer_0".equals(tag)) {
            return new PdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_viewer is invalid. Received: " + tag);
        }
        // register_step1 (120) is distinct from the suffixed step-one forms 121 to 127, and
        // layout/register_step1_0 does not match layout/register_step1_academy_0.
        case  LAYOUT_REGISTERSTEP1: {
          if ("layout/register_step1_0".equals(tag)) {
            return new RegisterStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP1ACADEMY: {
          if ("layout/register_step1_academy_0".equals(tag)) {
            return new RegisterStep1AcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step1_academy is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP1FAMILY: {
          if ("layout/register_step1_family_0".equals(tag)) {
            return new RegisterStep1FamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step1_family is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP1MENTOR: {
          if ("layout/register_step1_mentor_0".equals(tag)) {
            return new RegisterStep1MentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step1_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP1SCHOOL: {
          if ("layout/register_step1_school_0".equals(tag)) {
            return new RegisterStep1SchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step1_school is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP1STUDENT: {
          if ("layout/register_step1_student_0".equals(tag)) {
            return new RegisterStep1StudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step1_student is invalid. Received: " + tag);
        }
        // Among the register layouts, the support form exists only for step one, so 126 is the
        // only support id in the range 120 to 133.
        case  LAYOUT_REGISTERSTEP1SUPPORT: {
          if ("layout/register_step1_support_0".equals(tag)) {
            return new RegisterStep1SupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step1_support is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP1TEACHER: {
          if ("layout/register_step1_teacher_0".equals(tag)) {
            return new RegisterStep1TeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step1_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP2ACADEMY: {
          if ("layout/register_step2_academy_0".equals(tag)) {
            return new RegisterStep2AcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step2_academy is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP2FAMILY: {
          if ("layout/register_step2_family_0".equals(tag)) {
            return new RegisterStep2FamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step2_family is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP2MENTOR: {
          if ("layout/register_step2_mentor_0".equals(tag)) {
            return new RegisterStep2MentorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step2_mentor is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP2SCHOOL: {
          if ("layout/register_step2_school_0".equals(tag)) {
            return new RegisterStep2SchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step2_school is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSTEP2STUDENT: {
          if ("layout/register_step2_student_0".equals(tag)) {
            return new RegisterStep2StudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step2_student is invalid. Received: " + tag);
        }
        // Last register branch, id 133. It closes the range 128 to 133 that holds the step-two
        // forms.
        case  LAYOUT_REGISTERSTEP2TEACHER: {
          if ("layout/register_step2_teacher_0".equals(tag)) {
            return new RegisterStep2TeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_step2_teacher is invalid. Received: " + tag);
        }
        // reserve_day_history_activity (134) and reserve_day_history_fragment (135) differ only in
        // their last word, and the exact tag match keeps them in separate branches.
        case  LAYOUT_RESERVEDAYHISTORYACTIVITY: {
          if ("layout/reserve_day_history_activity_0".equals(tag)) {
            return new ReserveDayHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reserve_day_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVEDAYHISTORYFRAGMENT: {
          if ("layout/reserve_day_history_fragment_0".equals(tag)) {
            return new ReserveDayHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reserve_day_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLDETAILSACTIVITY: {
          if ("layout/school_details_activity_0".equals(tag)) {
            return new SchoolDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWLISTONLINE: {
          if ("layout/show_list_online_0".equals(tag)) {
            return new ShowListOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_list_online is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPRODUCT: {
          if ("layout/show_product_0".equals(tag)) {
            return new ShowProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_product is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWUSERITEMPACKAGES: {
          if ("layout/show_user_item_packages_0".equals(tag)) {
            return new ShowUserItemPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_user_item_packages is invalid. Received: " + tag);
        }
        // Local id 140 follows show_user_item_packages (139). The order of the numbers means
        // nothing; only their uniqueness matters.
        case  LAYOUT_SHOWFIELDPAGE: {
          if ("layout/showfield_page_0".equals(tag)) {
            return new ShowfieldPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for showfield_page is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTPROFILEACTIVITY: {
          if ("layout/student_profile_activity_0".equals(tag)) {
            return new StudentProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_profile_activity is invalid. Received: " + tag);
        }
        // The tab layouts 142 to 144 are separate from the manage-online screens 42, 43 and 45
        // with similar names. Each has its own tag, such as layout/tab_manage_online_draft_0 here.
        case  LAYOUT_TABMANAGEONLINEDRAFT: {
          if ("layout/tab_manage_online_draft_0".equals(tag)) {
            return new TabManageOnlineDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_manage_online_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_TABMANAGEONLINEINQUEUE: {
          if ("layout/tab_manage_online_inqueue_0".equals(tag)) {
            return new TabManageOnlineInqueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_manage_online_inqueue is invalid. Received: " + tag);
        }
        case  LAYOUT_TABMANAGEONLINEVERIFIED: {
          if ("layout/tab_manage_online_verified_0".equals(tag)) {
            return new TabManageOnlineVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_manage_online_verified is invalid. Received: " + tag);
        }
        // tab_show_mentor_user_history_packages (145) and tab_show_user_mentor_active_packages
        // (146) use the words mentor and user in different orders. Each literal must keep its own
        // order.
        case  LAYOUT_TABSHOWMENTORUSERHISTORYPACKAGES: {
          if ("layout/tab_show_mentor_user_history_packages_0".equals(tag)) {
            return new TabShowMentorUserHistoryPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_show_mentor_user_history_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_TABSHOWUSERMENTORACTIVEPACKAGES: {
          if ("layout/tab_show_user_mentor_active_packages_0".equals(tag)) {
            return new TabShowUserMentorActivePackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_show_user_mentor_active_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_TXT: {
          if ("layout/txt_0".equals(tag)) {
            return new TxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for txt is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILBANNER: {
          if ("layout/util_banner_0".equals(tag)) {
            return new UtilBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for util_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILDIALOG: {
          if ("layout/util_dialog_0".equals(tag)) {
            return new UtilDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for util_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILINTROLOTTI: {
          if ("layout/util_intro_lotti_0".equals(tag)) {
            return new UtilIntroLottiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for util_intro_lotti is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILKEYBOARD: {
          if ("layout/util_keyboard_0".equals(tag)) {
            return new UtilKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for util_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILSTEP: {
          if ("layout/util_step_0".equals(tag)) {
            return new UtilStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for util_step is invalid. Received: " + tag);
        }
        // Highest local id, 153. After this branch, the method's return null can be reached only
        // for ids missing from the table.
        case  LAYOUT_UTILTABLAYOUT: {
          if ("layout/util_tablayout_0".equals(tag)) {
            return new UtilTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for util_tablayout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each switch
    // branch either returns or throws. Here null means "not handled by this mapper", not "bad
    // view".
    return null;
  }

  /**
   * Overload for a layout whose content arrives as an array of root views rather than a single
   * view. It uses the same resource-id lookup as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 here means the id is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read. A null first
      // element throws NullPointerException on this call.
      final Object tag = views[0].getTag();
      // A known layout id with an untagged first view throws here, just as the single-view
      // overload does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no branches in this switch, a first view that has a tag still ends at the return null
      // below, so callers get null rather than a binding from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. 0 stands for "unknown tag", since
   * valid Android resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Both layout/activity_create_product_0 and layout-land/activity_create_product_0 resolve to
    // the same R.layout.activity_create_product, so the result cannot tell the two variants apart.
    // getDataBinder does that from the tag itself.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null value, so an unknown tag such as layout/missing_0
    // returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Ids 0 to 16 are defined; any other id, including a
   * negative one, yields null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is initialized the first time this line runs, since Java initializes a nested
    // class on first use. Only this method reads it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Callers get null, not an empty string, for an unknown id, so they must check for null before
    // using the name.
    return tmpVal;
  }

  /**
   * Lists the mappers of library modules whose layouts this module may use; the runtime consults
   * them for ids this mapper answers with null. A fresh list is built on each call, so a caller
   * may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data-binding base adapters library, created anew on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.potyvideo.library package. Its layouts get bindings through that mapper
    // rather than this class, since none of its binding classes appear in the switch above.
    result.add(new com.potyvideo.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of data-binding variables keyed by numeric id, and is read only by
   * convertBrIdToString. As a nested class it is initialized on first use, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 covers keys 0 to 16 exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 names _all, which the data-binding runtime uses to mean every property at once, so it
      // must stay at 0.
      sKeys.put(0, "_all");
      // The remaining ids follow the alphabetical order of the variable names, and most names pair
      // with a Data-suffixed twin, for example academy at 1 and academyData at 2.
      sKeys.put(1, "academy");
      sKeys.put(2, "academyData");
      sKeys.put(3, "dataModel");
      sKeys.put(4, "family");
      sKeys.put(5, "familyData");
      sKeys.put(6, "mentor");
      sKeys.put(7, "mentorData");
      // Shifting this or any other id would change the name convertBrIdToString returns for that
      // number; for example, 8 would no longer give playerControllerViewModel.
      sKeys.put(8, "playerControllerViewModel");
      sKeys.put(9, "school");
      sKeys.put(10, "schoolData");
      sKeys.put(11, "student");
      sKeys.put(12, "studentData");
      sKeys.put(13, "support");
      sKeys.put(14, "supportData");
      sKeys.put(15, "teacher");
      // Last key, 16, so a call to convertBrIdToString(17) returns null.
      sKeys.put(16, "teacherData");
    }
  }

  /**
   * Maps each root-view tag string to the resource id it came from, and is read only by
   * getLayoutId. Like InnerBrLookup, it is initialized lazily on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 154 entries, one more than the 153 layouts, because activity_create_product is reachable
     * through two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Keys use the form folder/name_0, matching the literals tested in getDataBinder. If a key
      // here and its literal there drift apart, getLayoutId and getDataBinder disagree about the
      // same view.
      sKeys.put("layout/academy_details_activity_0", R.layout.academy_details_activity);
      sKeys.put("layout/academy_school_item_0", R.layout.academy_school_item);
      sKeys.put("layout/activity_academy_create_0", R.layout.activity_academy_create);
      sKeys.put("layout/activity_academy_school_0", R.layout.activity_academy_school);
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_book_details_0", R.layout.activity_book_details);
      sKeys.put("layout/activity_book_introduce_0", R.layout.activity_book_introduce);
      sKeys.put("layout/activity_call_package_0", R.layout.activity_call_package);
      sKeys.put("layout/activity_call_util_0", R.layout.activity_call_util);
      sKeys.put("layout/activity_channel_0", R.layout.activity_channel);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_period_0", R.layout.activity_comment_period);
      sKeys.put("layout/activity_comment_video_0", R.layout.activity_comment_video);
      sKeys.put("layout/activity_cource_desc_0", R.layout.activity_cource_desc);
      sKeys.put("layout/activity_create_avaliable_times_0", R.layout.activity_create_avaliable_times);
      sKeys.put("layout/activity_create_new_session_0", R.layout.activity_create_new_session);
      sKeys.put("layout/activity_create_plan_mentor_0", R.layout.activity_create_plan_mentor);
      // Landscape tag for create-product. It maps to the same id as the default folder's tag on
      // the next line, so both tags lead to local id 19 in getDataBinder.
      sKeys.put("layout-land/activity_create_product_0", R.layout.activity_create_product);
      // The HashMap keeps both entries, because the keys differ even though the values are equal.
      sKeys.put("layout/activity_create_product_0", R.layout.activity_create_product);
      sKeys.put("layout/activity_create_question_0", R.layout.activity_create_question);
      sKeys.put("layout/activity_diagraam_bar_0", R.layout.activity_diagraam_bar);
      sKeys.put("layout/activity_education_details_0", R.layout.activity_education_details);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_exam_package_0", R.layout.activity_exam_package);
      sKeys.put("layout/activity_faq_details_0", R.layout.activity_faq_details);
      sKeys.put("layout/activity_financial_0", R.layout.activity_financial);
      sKeys.put("layout/activity_financial_main_0", R.layout.activity_financial_main);
      sKeys.put("layout/activity_follower_0", R.layout.activity_follower);
      sKeys.put("layout/activity_general_period_mentor_0", R.layout.activity_general_period_mentor);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_harvest_history_0", R.layout.activity_harvest_history);
      sKeys.put("layout/activity_home_set_program_0", R.layout.activity_home_set_program);
      sKeys.put("layout/activity_insert_course_one_0", R.layout.activity_insert_course_one);
      sKeys.put("layout/activity_intros_0", R.layout.activity_intros);
      sKeys.put("layout/activity_list_student_for_mentor_0", R.layout.activity_list_student_for_mentor);
      sKeys.put("layout/activity_list_video_course_0", R.layout.activity_list_video_course);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manage_online_0", R.layout.activity_manage_online);
      sKeys.put("layout/activity_manage_online_create_course_0", R.layout.activity_manage_online_create_course);
      sKeys.put("layout/activity_manage_online_create_step1_0", R.layout.activity_manage_online_create_step1);
      sKeys.put("layout/activity_manage_online_create_step2_0", R.layout.activity_manage_online_create_step2);
      sKeys.put("layout/activity_manage_online_draft_0", R.layout.activity_manage_online_draft);
      sKeys.put("layout/activity_manage_online_inqueue_0", R.layout.activity_manage_online_inqueue);
      sKeys.put("layout/activity_manage_online_show_0", R.layout.activity_manage_online_show);
      sKeys.put("layout/activity_manage_online_verified_0", R.layout.activity_manage_online_verified);
      sKeys.put("layout/activity_new_post_0", R.layout.activity_new_post);
      sKeys.put("layout/activity_news_entertaiment_0", R.layout.activity_news_entertaiment);
      sKeys.put("layout/activity_news_entertainment_details_0", R.layout.activity_news_entertainment_details);
      sKeys.put("layout/activity_package_0", R.layout.activity_package);
      sKeys.put("layout/activity_picture_viewer_0", R.layout.activity_picture_viewer);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_profile_education_0", R.layout.activity_profile_education);
      sKeys.put("layout/activity_question_page_0", R.layout.activity_question_page);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_school_create_0", R.layout.activity_school_create);
      sKeys.put("layout/activity_select_supporter_0", R.layout.activity_select_supporter);
      sKeys.put("layout/activity_send_report_for_mentor_0", R.layout.activity_send_report_for_mentor);
      sKeys.put("layout/activity_series_0", R.layout.activity_series);
      sKeys.put("layout/activity_set_program_0", R.layout.activity_set_program);
      sKeys.put("layout/activity_sheba_0", R.layout.activity_sheba);
      sKeys.put("layout/activity_show_all_period_0", R.layout.activity_show_all_period);
      sKeys.put("layout/activity_show_mentor_user_packages_0", R.layout.activity_show_mentor_user_packages);
      sKeys.put("layout/activity_show_more_general_period_0", R.layout.activity_show_more_general_period);
      sKeys.put("layout/activity_show_more_product_0", R.layout.activity_show_more_product);
      sKeys.put("layout/activity_show_package_mentor_0", R.layout.activity_show_package_mentor);
      sKeys.put("layout/activity_show_programs_day_from_month_view_0", R.layout.activity_show_programs_day_from_month_view);
      sKeys.put("layout/activity_show_report_0", R.layout.activity_show_report);
      sKeys.put("layout/activity_show_report_in_month_0", R.layout.activity_show_report_in_month);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_student_profile_0", R.layout.activity_student_profile);
      sKeys.put("layout/activity_terms_period_0", R.layout.activity_terms_period);
      sKeys.put("layout/activity_terms_service_0", R.layout.activity_terms_service);
      sKeys.put("layout/activity_user_post_0", R.layout.activity_user_post);
      sKeys.put("layout/activity_verification_ational_card_0", R.layout.activity_verification_ational_card);
      sKeys.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_view_program_in_month_for_mentor_0", R.layout.activity_view_program_in_month_for_mentor);
      sKeys.put("layout/activity_voip_calendar_0", R.layout.activity_voip_calendar);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_veiw_0", R.layout.activity_web_veiw);
      sKeys.put("layout/activity_workbook_result_0", R.layout.activity_workbook_result);
      sKeys.put("layout/app_chart_0", R.layout.app_chart);
      sKeys.put("layout/app_chart_item_0", R.layout.app_chart_item);
      sKeys.put("layout/base_content_0", R.layout.base_content);
      sKeys.put("layout/chart_item_0", R.layout.chart_item);
      // layout/dash_0, layout/dash_h_0 and layout/dashboard_item_0 are distinct keys. A lookup is
      // an exact string match, so layout/dash_0 never matches the longer tags.
      sKeys.put("layout/dash_0", R.layout.dash);
      sKeys.put("layout/dash_h_0", R.layout.dash_h);
      sKeys.put("layout/dashboard_item_0", R.layout.dashboard_item);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_create_question_0", R.layout.dialog_create_question);
      sKeys.put("layout/fragment_explorer_0", R.layout.fragment_explorer);
      sKeys.put("layout/fragment_general_period_mentor_0", R.layout.fragment_general_period_mentor);
      sKeys.put("layout/fragment_general_period_teacher_0", R.layout.fragment_general_period_teacher);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_mentor_0", R.layout.fragment_list_mentor);
      sKeys.put("layout/fragment_product_mentor_0", R.layout.fragment_product_mentor);
      sKeys.put("layout/fragment_product_teacher_0", R.layout.fragment_product_teacher);
      sKeys.put("layout/fragment_questions_page_0", R.layout.fragment_questions_page);
      sKeys.put("layout/fragment_saved_items_0", R.layout.fragment_saved_items);
      sKeys.put("layout/fragment_student_list_for_mentor_0", R.layout.fragment_student_list_for_mentor);
      sKeys.put("layout/fragment_view_program_day_0", R.layout.fragment_view_program_day);
      sKeys.put("layout/fragment_week_view_0", R.layout.fragment_week_view);
      sKeys.put("layout/fragment_workbooks_0", R.layout.fragment_workbooks);
      sKeys.put("layout/frg_deming2_0", R.layout.frg_deming2);
      sKeys.put("layout/frg_deming_results_0", R.layout.frg_deming_results);
      sKeys.put("layout/frg_export_0", R.layout.frg_export);
      sKeys.put("layout/frg_persent_0", R.layout.frg_persent);
      sKeys.put("layout/frg_profile_0", R.layout.frg_profile);
      sKeys.put("layout/frg_profile_academy_0", R.layout.frg_profile_academy);
      sKeys.put("layout/frg_profile_school_0", R.layout.frg_profile_school);
      sKeys.put("layout/frg_profile_student_0", R.layout.frg_profile_student);
      sKeys.put("layout/image_fullscreen_activity_0", R.layout.image_fullscreen_activity);
      sKeys.put("layout/item_post_user_0", R.layout.item_post_user);
      sKeys.put("layout/manage_online_item_0", R.layout.manage_online_item);
      sKeys.put("layout/manage_online_show_fragment_0", R.layout.manage_online_show_fragment);
      sKeys.put("layout/manage_online_show_single_course_fragment_0", R.layout.manage_online_show_single_course_fragment);
      sKeys.put("layout/my_orders_activity_0", R.layout.my_orders_activity);
      sKeys.put("layout/my_products_activity_0", R.layout.my_products_activity);
      sKeys.put("layout/pdf_viewer_0", R.layout.pdf_viewer);
      // layout/register_step1_0 is one key and the role-specific step-one tags are others, so
      // getLayoutId returns a different resource id for each.
      sKeys.put("layout/register_step1_0", R.layout.register_step1);
      sKeys.put("layout/register_step1_academy_0", R.layout.register_step1_academy);
      sKeys.put("layout/register_step1_family_0", R.layout.register_step1_family);
      sKeys.put("layout/register_step1_mentor_0", R.layout.register_step1_mentor);
      sKeys.put("layout/register_step1_school_0", R.layout.register_step1_school);
      sKeys.put("layout/register_step1_student_0", R.layout.register_step1_student);
      sKeys.put("layout/register_step1_support_0", R.layout.register_step1_support);
      sKeys.put("layout/register_step1_teacher_0", R.layout.register_step1_teacher);
      sKeys.put("layout/register_step2_academy_0", R.layout.register_step2_academy);
      sKeys.put("layout/register_step2_family_0", R.layout.register_step2_family);
      sKeys.put("layout/register_step2_mentor_0", R.layout.register_step2_mentor);
      sKeys.put("layout/register_step2_school_0", R.layout.register_step2_school);
      sKeys.put("layout/register_step2_student_0", R.layout.register_step2_student);
      sKeys.put("layout/register_step2_teacher_0", R.layout.register_step2_teacher);
      sKeys.put("layout/reserve_day_history_activity_0", R.layout.reserve_day_history_activity);
      sKeys.put("layout/reserve_day_history_fragment_0", R.layout.reserve_day_history_fragment);
      sKeys.put("layout/school_details_activity_0", R.layout.school_details_activity);
      sKeys.put("layout/show_list_online_0", R.layout.show_list_online);
      sKeys.put("layout/show_product_0", R.layout.show_product);
      sKeys.put("layout/show_user_item_packages_0", R.layout.show_user_item_packages);
      sKeys.put("layout/showfield_page_0", R.layout.showfield_page);
      sKeys.put("layout/student_profile_activity_0", R.layout.student_profile_activity);
      sKeys.put("layout/tab_manage_online_draft_0", R.layout.tab_manage_online_draft);
      sKeys.put("layout/tab_manage_online_inqueue_0", R.layout.tab_manage_online_inqueue);
      sKeys.put("layout/tab_manage_online_verified_0", R.layout.tab_manage_online_verified);
      sKeys.put("layout/tab_show_mentor_user_history_packages_0", R.layout.tab_show_mentor_user_history_packages);
      sKeys.put("layout/tab_show_user_mentor_active_packages_0", R.layout.tab_show_user_mentor_active_packages);
      sKeys.put("layout/txt_0", R.layout.txt);
      sKeys.put("layout/util_banner_0", R.layout.util_banner);
      sKeys.put("layout/util_dialog_0", R.layout.util_dialog);
      sKeys.put("layout/util_intro_lotti_0", R.layout.util_intro_lotti);
      sKeys.put("layout/util_keyboard_0", R.layout.util_keyboard);
      sKeys.put("layout/util_step_0", R.layout.util_step);
      // Last entry. With the extra landscape tag, this gives 154 keys, matching the initial
      // capacity above.
      sKeys.put("layout/util_tablayout_0", R.layout.util_tablayout);
    }
  }
}
