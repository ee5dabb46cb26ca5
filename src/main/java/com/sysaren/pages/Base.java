/*
 * Hosts the app's main screen: a fragment container switched by a five-slot bottom bar, and a
 * role-dependent side menu held in a bottom sheet. onCreate wires the bar taps to ChangeTab, which
 * swaps the fragment in myFrame and then recolors the four highlightable slots. It then builds the
 * sheet, whose rows come from one of four role lists picked by the role preference and are
 * dispatched either inside addViewSheetItem or through onItemClick. The avatar row runs the
 * permission check, the image picker, onActivityResult, uploadFile and UpdateInformation in that
 * order, and the notifications dialog drives Subscribe, UnSubscribe and GetNotiOfUser. Server
 * calls send the stored Token preference as the x-api-key header.
 */
package com.sysaren.pages;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textview.MaterialTextView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.sysaren.AppController;
import com.sysaren.MyClipboardManager;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.academy_school.ui.EditAcademyActivity;
import com.sysaren.academy_school.ui.EditSchoolActivity;
import com.sysaren.channel.Activities.ChannelActivity;
import com.sysaren.channel.Activities.Subscriber;
import com.sysaren.chat.PeopleActivity;
import com.sysaren.converters.SwichCases;
import com.sysaren.databinding.BaseContentBinding;
import com.sysaren.deming.BaseClass;
import com.sysaren.deming.Tab_Deming2;
import com.sysaren.explorer.fragments.Tab_mentoringExplore;
import com.sysaren.faq.FAQActivity;
import com.sysaren.onlineCall.Activities.CallPackageActivity;
import com.sysaren.onlineCall.Activities.ReserveDayHistoryActivity;
import com.sysaren.onlineCall.VoipEventCalendar.VoipCalendarActivity;
import com.sysaren.profile.Tab_Profile;
import com.sysaren.questions.MyQuestionsActivity;
import com.sysaren.questions.Tab_Questions;
import com.sysaren.registerAccountData.activities.RegisterStep1Activity;
import com.sysaren.savedItems.SavedActivity;
import com.sysaren.shop.Tab_Shop;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_TOGGLE_BTN;
import com.sysaren.utils.Util_Interfaces;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OnSelectedTab is implemented only to log the selected value. The static fields below belong to
 * the class, not to an instance, so values written to them stay visible to every screen until the
 * process ends, even across recreation of this activity.
 */
public class Base extends AppCompatActivity implements OnSelectedTab {
    /**
     * Requests in this class do not read this field; they take the key from the Token preference
     * each time.
     */
    public static String Token = "";
    /**
     * InitMainMenu assigns a new list here on every onCreate, so right after creation it holds the
     * sixteen fixed entries.
     */
    public static List<Models.Main> MainList = new ArrayList<>();
    /**
     * These lists start empty and nothing in this class fills them.
     */
    public static List<Models.City> City_Array = new ArrayList<>();
    public static List<Models.City> Province_Array = new ArrayList<>();
    public static List<Models.Category> Maghta_Array = new ArrayList<>();
    public static List<Models.Category> Reshte_Array = new ArrayList<>();
    public static ArrayList<Models.Deming> demingTimer_Array = new ArrayList<>();
    public static Models.User Me = new Models.User();
    /**
     * When this dialog is showing, the next back press only dismisses it and does nothing else.
     */
    public static DialogPlus DialogP;
    /**
     * Measured once in onCreate from the default display, in pixels, and overwritten whenever the
     * activity is created again, for example after a rotation.
     */
    public static int ScreenWidth, ScreenHeight;
    public static View ProfileView;
    /**
     * Recreated in every onCreate and observed with this activity as the lifecycle owner; setting
     * true makes the menu sheet visible and expands it, and false hides and collapses it. A value
     * set on an earlier instance is not seen by the new observer.
     */
    public static MutableLiveData<Boolean> showBottomSheetMenuApp ;
    /**
     * ChangeTab uses this manager to replace the fragment in myFrame.
     */
    FragmentManager fm;
    /**
     * The four highlightable bar slots, each a triple of label, icon and spacer that
     * setSelectedTab and setUnSelectedTab recolor together. The fifth slot,
     * binding.tabLayout.tab5, shows the avatar and has no triple, so it is never highlighted.
     */
    private TextView txtPoint1;
    private TextView txtPoint2;
    private TextView txtPoint3;
    private TextView txtPoint4;
    private ImageView tab1;
    private ImageView tab2;
    private ImageView tab3;
    private ImageView tab4;
    private Space space1;
    private Space space2;
    private Space space3;
    private Space space4;

    /**
     * Assigned in setBottomSheet; InitPersonData, onResume, the LiveData observer and
     * UpdateInformation all dereference it, so they depend on onCreate having run first.
     */
    private FrameLayout bottomSheetMenuApp=null;

    /**
     * Armed by the first back press on the dashboard and cleared by a reset posted 2000 ms later;
     * see onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;

    BaseContentBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before any ChangeTab can run, because the first tab switch is queued a few lines
        // below.
        fm = getSupportFragmentManager();
        // Data binding inflates the layout; binding.tabLayout.tab5 is the profile slot that later
        // receives the avatar image.
        binding= DataBindingUtil.setContentView(this, R.layout.base_content);
        ThemeApp.setStatusColor(this,R.color.util_status_white_color);
        Log.e("Token",AppController.preferences.getString("Token",""));
        // When the default locale reports the Persian display name, the whole window is forced to
        // left-to-right layout instead of the right-to-left mirroring that locale would otherwise
        // bring.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // getWidth and getHeight are the older Display size calls; they reflect the orientation at
        // the moment the activity is created.
        Display dis = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        ScreenWidth = dis.getWidth();
        ScreenHeight = dis.getHeight();

        // Queues the dashboard switch, type 3. Its onPostExecute recolors the tabs only after
        // onCreate returns, because both run on the main thread, and by then init has looked up
        // the tab views; the color helpers also skip null views.
        setDefaultSelectTab();
        // Bar slots map to ChangeTab types as lin_p 1 questions, lin_v 2 mentoring explore, lin_h
        // 3 dashboard, lin_d 4 shop and lin_s 5 profile. Each tap starts a new task even when that
        // tab is already shown, so the fragment is rebuilt from scratch.
        findViewById(R.id.lin_p).setOnClickListener(view -> new ChangeTab(1, Base.this).execute());
        findViewById(R.id.lin_v).setOnClickListener(view -> new ChangeTab(2, Base.this).execute());
        findViewById(R.id.lin_h).setOnClickListener(view -> setDefaultSelectTab());
        findViewById(R.id.lin_d).setOnClickListener(view -> new ChangeTab(4, Base.this).execute());
        findViewById(R.id.lin_s).setOnClickListener(view -> new ChangeTab(5, Base.this).execute());


        // Fills the static MainList; it touches no views, so its place in this sequence does not
        // matter.
        InitMainMenu();
        init();

        // Builds the menu sheet and its behavior; it has to run before the observer below, which
        // dereferences both.
        setBottomSheet();

        showBottomSheetMenuApp = new MutableLiveData<>();
        // LiveData delivers only while this activity is at least started, so a value set while it
        // is stopped is applied when the user returns.
        showBottomSheetMenuApp.observe(this, aBoolean -> {
            if(aBoolean){
                bottomSheetMenuApp.setVisibility(View.VISIBLE);
                bottomSheetBehaviorMenuApp.setState(BottomSheetBehavior.STATE_EXPANDED);
            }else{
                bottomSheetMenuApp.setVisibility(View.GONE);
                bottomSheetBehaviorMenuApp.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    @SuppressLint("ResourceType")
    private void init(){
        space1 = findViewById(R.id.space1);
        space2 = findViewById(R.id.space2);
        space3 = findViewById(R.id.space3);
        space4 = findViewById(R.id.space4);
        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
        tab3 = findViewById(R.id.tab3);
        tab4 = findViewById(R.id.tab4);
        txtPoint1 = findViewById(R.id.txtPoint1);
        txtPoint2 = findViewById(R.id.txtPoint2);
        txtPoint3 = findViewById(R.id.txtPoint3);
        txtPoint4 = findViewById(R.id.txtPoint4);
    }

    /**
     * Fills the sheet header from preferences: the role, turned into display text by SwichCases
     * and passed through changeNumberStr, then the name, the phone and the avatar. Missing keys
     * fall back to empty strings. onResume calls it every time, so changes saved on other screens
     * appear when the user comes back.
     */
    void InitPersonData(){
        ((TextView)bottomSheetMenuApp.findViewById(R.id.tvRole)).setText(BaseClass.changeNumberStr(SwichCases.getRole(AppController.preferences.getString("role",""),this),true));
        ((TextView)bottomSheetMenuApp.findViewById(R.id.personName)).setText(AppController.preferences.getString("personName",""));
        ((TextView)bottomSheetMenuApp.findViewById(R.id.personPhone)).setText(AppController.preferences.getString("personPhone",""));

        ((ImageView)bottomSheetMenuApp.findViewById(R.id.imgUnderProfile)).setVisibility(View.VISIBLE);

        if(!AppController.preferences.getString("personAvatar","").isEmpty() || !AppController.preferences.getString("personAvatar","").equals("https://api.service.example/uploads/files/defaultUser.jpg")){
            Log.e("TAG", "onResponse: x2" );
        }

        ((ImageView)bottomSheetMenuApp.findViewById(R.id.imgUnderProfile)).setVisibility(View.GONE);

        // The avatar is drawn in two places, the bar's profile slot and the sheet header; Glide
        // shows ic_group_48 in each when the stored address fails to load.
        Glide.with(this)
                .load(AppController.preferences.getString("personAvatar",""))
                .error(R.drawable.ic_group_48)
                .into(binding.tabLayout.tab5);
        Log.e("TAG", "onResponse: data x2 = "+AppController.preferences.getString("personAvatar",""));


        Glide.with(this)
                .load(AppController.preferences.getString("personAvatar",""))
                .error(R.drawable.ic_group_48)
                .into((ImageView) bottomSheetMenuApp.findViewById(R.id.personAvatar));
    }

    /**
     * Created in setBottomSheet; onBackPressed throws AssertionError if it is still null when back
     * is pressed.
     */
    private BottomSheetBehavior<FrameLayout> bottomSheetBehaviorMenuApp = null;

    /**
     * The sheet starts hidden and collapsed. A tap on its container, a drag down to collapsed, and
     * the back key all end with visibility GONE, so the sheet comes back only when
     * showBottomSheetMenuApp is set to true.
     */
    private void setBottomSheet() {
        Log.e("TAG", "onCreate: setBottomSheet base" );
        bottomSheetMenuApp = findViewById(R.id.bottomSheetMenuApp);
        bottomSheetMenuApp.setOnClickListener(view -> {
            bottomSheetMenuApp.setVisibility(View.GONE);
            bottomSheetBehaviorMenuApp.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
        bottomSheetMenuApp.setVisibility(View.GONE);

        // BottomSheetBehavior.from throws unless the FrameLayout is a direct child of a
        // CoordinatorLayout whose layout params carry a bottom sheet behavior, so the layout must
        // keep that structure.
        bottomSheetBehaviorMenuApp = BottomSheetBehavior.from(bottomSheetMenuApp);
        bottomSheetBehaviorMenuApp.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // The rows need bottomSheetMenuApp, which was assigned a few lines above.
        setUpInitSheet();

        bottomSheetBehaviorMenuApp.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the collapsed state is acted on: after a drag down the view is set GONE,
                // which matches what the programmatic hide paths do.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        bottomSheetMenuApp.setVisibility(View.GONE);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Row templates for each role group, rebuilt on every setUpInitSheet; the third constructor
     * argument marks a row as a hidden, indented sub-item.
     */
    List<MainRvModel> mentorList;
    List<MainRvModel> generalList;
    List<MainRvModel> teacherList;
    List<MainRvModel> studentAndFamilyList;

    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    private void setUpInitSheet() {
        mentorList=new ArrayList<>();
        generalList=new ArrayList<>();
        teacherList=new ArrayList<>();
        studentAndFamilyList=new ArrayList<>();

        // These titles double as the keys of the switches in addViewSheetItem and onItemClick,
        // which compare them literally. If a title here changes without the matching case, its row
        // falls through both switches and does nothing when tapped.
        final String myChat = "گفتگوهای من", privateChannel = "کانال اختصاصی", mySupport = "پشتیبان من"
                , editInformation = "ویرایش اطلاعات", pinnedBooks = "نشان شده ها", notifications = "اعلان ها", infoApp = "درباره برنامه"
                , share = "معرفی به دیگران", myAcademyMySchool = "آموزشگاه من / مدرسه من"
                ,contacts = "تماس با پشتیبانی" ,myQuestions = "سؤالات من"
                ,favoriteQuestions = "سوالات متداول",terms = "قوانین",exit = "خروج از حساب"
                ,version = "نسخه 1.0.0",academicConsultingContract = "قرارداد مشاوره تحصیلی",publicTerms = "قوانین عمومی"
                ,privacy = "حریم خصوصی",myCourses = "دوره های من",pinned = "علامت زده شده ها",mentor_myCall = "مشاوره - تماس های من"
                       ,mentor_reserve = "مشاوره - نوبت دهی",mentor_tariff = "مشاوره - تعرفه ها",calls_myCalls = "تماس های من"
                       ,calls_reserve = "نوبت دهی",calls_tariff = "تعرفه ها";

        // List order is the on-screen order. The terms row comes before its three sub-items, and
        // that still works because its click listener reads qavaninArray when tapped, after every
        // row has been added.
        mentorList.add(new MainRvModel(R.drawable.ic_message_notif, myChat, false));
        mentorList.add(new MainRvModel(R.drawable.ic_command, privateChannel, false));
        mentorList.add(new MainRvModel(R.drawable.ic_profile_circle, mySupport, false));
        mentorList.add(new MainRvModel(R.drawable.ic_book_saved, pinnedBooks, false));
        mentorList.add(new MainRvModel(R.drawable.ic_sms_notification, notifications, false));
        mentorList.add(new MainRvModel(R.drawable.ic_people,calls_reserve,true));
        mentorList.add(new MainRvModel(R.drawable.ic_book,pinned,true));
        mentorList.add(new MainRvModel(R.drawable.ic_message_question, myQuestions, false));
        mentorList.add(new MainRvModel(R.drawable.ic_data, share, false));
        mentorList.add(new MainRvModel(R.drawable.ic_headphone, contacts, false));
        mentorList.add(new MainRvModel(R.drawable.ic_message_text,favoriteQuestions,false));
        mentorList.add(new MainRvModel(R.drawable.ic_layer,terms,false));
        mentorList.add(new MainRvModel(R.drawable.ic_info_circle2, infoApp, false));
        mentorList.add(new MainRvModel(R.drawable.ic_layer,publicTerms,true));
        mentorList.add(new MainRvModel(R.drawable.ic_layer,privacy,true));
        mentorList.add(new MainRvModel(R.drawable.ic_layer,academicConsultingContract,true));
        mentorList.add(new MainRvModel(R.drawable.ic_logout, exit, false));
        mentorList.add(new MainRvModel(R.drawable.ic_baseline_info_24, version, false));

        // Compared with the mentor and family lists, this list adds the academy or school row and
        // has no chat, channel or contract rows.
        generalList.add(new MainRvModel(R.drawable.ic_book, pinned, true));
        generalList.add(new MainRvModel(R.drawable.ic_book_saved,pinnedBooks,false));
        generalList.add(new MainRvModel(R.drawable.ic_message_question, myQuestions, false));
        generalList.add(new MainRvModel(R.drawable.ic_sms_notification, notifications, false));
        generalList.add(new MainRvModel(R.drawable.ic_search_normal, myAcademyMySchool, false));
        generalList.add(new MainRvModel(R.drawable.ic_data, share, false));
        generalList.add(new MainRvModel(R.drawable.ic_headphone, contacts, false));
        generalList.add(new MainRvModel(R.drawable.ic_message_text,favoriteQuestions,false));
        generalList.add(new MainRvModel(R.drawable.ic_layer,terms,false));
        generalList.add(new MainRvModel(R.drawable.ic_info_circle2, infoApp, false));
        generalList.add(new MainRvModel(R.drawable.ic_layer,publicTerms,true));
        generalList.add(new MainRvModel(R.drawable.ic_layer,privacy,true));
        generalList.add(new MainRvModel(R.drawable.ic_logout, exit, false));
        generalList.add(new MainRvModel(R.drawable.ic_baseline_info_24, version, false));

        teacherList.add(new MainRvModel(R.drawable.ic_book, pinned, true));
        teacherList.add(new MainRvModel(R.drawable.ic_message_question, myQuestions, false));
        teacherList.add(new MainRvModel(R.drawable.ic_profile_circle, mySupport, false));
        teacherList.add(new MainRvModel(R.drawable.ic_message_notif, myChat, false));
        teacherList.add(new MainRvModel(R.drawable.ic_book_saved,pinnedBooks,false));
        teacherList.add(new MainRvModel(R.drawable.ic_sms_notification, notifications, false));
        teacherList.add(new MainRvModel(R.drawable.ic_data, share, false));
        teacherList.add(new MainRvModel(R.drawable.ic_headphone, contacts, false));
        teacherList.add(new MainRvModel(R.drawable.ic_message_text,favoriteQuestions,false));
        teacherList.add(new MainRvModel(R.drawable.ic_layer,terms,false));
        teacherList.add(new MainRvModel(R.drawable.ic_info_circle2, infoApp, false));
        teacherList.add(new MainRvModel(R.drawable.ic_layer,publicTerms,true));
        teacherList.add(new MainRvModel(R.drawable.ic_layer,privacy,true));
        teacherList.add(new MainRvModel(R.drawable.ic_logout, exit, false));
        teacherList.add(new MainRvModel(R.drawable.ic_baseline_info_24, version, false));

        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_message_notif, myChat, false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_people, privateChannel, false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_book, pinned, true));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_book_saved,pinnedBooks,false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_message_question, myQuestions, false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_sms_notification, notifications, false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_data, share, false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_headphone, contacts, false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_message_text,favoriteQuestions,false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_layer,terms,false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_info_circle2, infoApp, false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_layer,publicTerms,true));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_layer,privacy,true));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_layer,academicConsultingContract,true));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_logout, exit, false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.ic_baseline_info_24, version, false));


        // menuBack goes through onBackPressed; with the sheet expanded that collapses the sheet
        // instead of leaving the screen.
        BaseClass.setTintImage(bottomSheetMenuApp.findViewById(R.id.menuBack), getColor(R.color.util_textColor_green));
        bottomSheetMenuApp.findViewById(R.id.menuBack).setOnClickListener(v -> onBackPressed());
        // A tap on the avatar asks for storage read and write together; the picker opens only when
        // both are granted, and a denial does nothing.
        bottomSheetMenuApp.findViewById(R.id.personAvatar).setOnClickListener(view ->{
            Dexter.withActivity(Base.this)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                ImagePicker.showImagePickerOptions(Base.this, new ImagePicker.PickerOptionListener() {
                                    @Override
                                    public void onTakeCameraSelected() {
                                        launchCameraIntent();
                                    }

                                    @Override
                                    public void onChooseGallerySelected() {
                                        launchGalleryIntent();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                            token.continuePermissionRequest();

                        }
                    })
                    .check();
        });
        // Cleared first, so a repeated call does not add the rows a second time.
        LinearLayout linear_items=bottomSheetMenuApp.findViewById(R.id.linear_items);
        linear_items.removeAllViews();

        // The section lists are reset so that row views from an earlier build are dropped before
        // new ones are collected.
        qavaninArray=new ArrayList<>();
        amoozeshArray=new ArrayList<>();
        moshaverehArray=new ArrayList<>();
        tamashaArray=new ArrayList<>();

        Log.e("TAG", "setUpInitSheet: role = "+AppController.preferences.getString("role","") );
        // A missing role preference reads as the empty string, which matches none of these cases.
        switch (AppController.preferences.getString("role","")){
            case "mentor":
            case "support":
                for (int i=0;i<mentorList.size();i++){
                    addViewSheetItem(mentorList.get(i),linear_items);
                }
                break;
            case "schoolBoss":
            case "educationalInstitutions":
            case "admin":
                for (int i=0;i<generalList.size();i++){
                    addViewSheetItem(generalList.get(i),linear_items);
                }
                break;
            case "teacher":
                for (int i=0;i<teacherList.size();i++){
                    addViewSheetItem(teacherList.get(i),linear_items);
                }
                break;
            case "user":
            case "family":
                for (int i=0;i<studentAndFamilyList.size();i++){
                    addViewSheetItem(studentAndFamilyList.get(i),linear_items);
                }
                break;
        }

    }

    /**
     * Rows grouped by menu section and filled by addViewSheetItem. qavaninArray holds the privacy,
     * general terms and contract rows that the terms row shows and hides.
     */
    ArrayList<LinearLayout> qavaninArray=new ArrayList<>();
    ArrayList<LinearLayout> amoozeshArray=new ArrayList<>();
    ArrayList<LinearLayout> moshaverehArray=new ArrayList<>();
    ArrayList<LinearLayout> tamashaArray=new ArrayList<>();

    @SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
    private void addViewSheetItem(MainRvModel item, LinearLayout linear_items) {
        View item_view;
        LinearLayout linear_root_item;
        if(item.isParent){
            item_view = getLayoutInflater().inflate(R.layout.util_item_menu_app_parent, null);
            linear_root_item=item_view.findViewById(R.id.linearBaseMenu);
            linear_root_item.setPadding(0,0,30,0);
            linear_root_item.setVisibility(View.GONE);
        }else{
            item_view = getLayoutInflater().inflate(R.layout.util_item_menu_app, null);
            linear_root_item=item_view.findViewById(R.id.linearBaseMenu);
        }
        // Sub-item rows register in their section list here, so their order in the role list
        // decides their order within the section.
        switch (item.title){
            case "علامت زده شده ها":
            case "دوره های من":
                amoozeshArray.add(linear_root_item);
                // The row gets an empty listener, so taps on it are consumed and do nothing.
                linear_root_item.setOnClickListener(view -> {});
                break;
            case "سؤالات من":
                linear_root_item.setOnClickListener(view -> {startActivity(new Intent(Base.this,MyQuestionsActivity.class));});
                break;
            case "مشاوره - تماس های من":
                moshaverehArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    startActivity(new Intent(Base.this,ReserveDayHistoryActivity.class));
                });
                break;
            case "مشاوره - نوبت دهی":
                moshaverehArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    // Passes the current role, so the calendar screen receives it in the role
                    // extra.
                    startActivity(new Intent(Base.this,VoipCalendarActivity.class).putExtra("role",AppController.preferences.getString("role","")));
                });
                break;
            case "تماس های من":
                Log.e("TAG", "onClick: calls_myCalls " );
                tamashaArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    startActivity(new Intent(Base.this,ReserveDayHistoryActivity.class));
                });
                break;
            case "نوبت دهی":
                tamashaArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    Log.e("TAG", "onClick: VoipCalendarActivity " );
                    startActivity(new Intent(Base.this,VoipCalendarActivity.class).putExtra("role",AppController.preferences.getString("role","")));
                });
                break;
            case "مشاوره - تعرفه ها":
                moshaverehArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    startActivity(new Intent(Base.this,CallPackageActivity.class));
                });
                break;
            case "تعرفه ها":
                Log.e("TAG", "onClick: calls_tariff " );
                tamashaArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    Log.e("TAG", "onClick: CallPackageActivity " );
                    startActivity(new Intent(Base.this,CallPackageActivity.class));
                });
                break;
            case "حریم خصوصی":
                qavaninArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    // PDFViewer gets the document address in the url extra; the general terms and
                    // contract rows below work the same way.
                    startActivity(new Intent(Base.this, PDFViewer.class).putExtra("url","https://api.service.example/uploads/documents/privacyApp.pdf"));
                });
                break;
            case "قوانین":
                // shows or hides the collected terms sub-items
                linear_root_item.setOnClickListener(view -> {
                    // Flips each collected row on its own, so the three rows open and close
                    // together as long as they start in the same state, which they do because the
                    // isParent branch makes them all GONE.
                    for (int i=0;i<qavaninArray.size();i++){
                        if(qavaninArray.get(i).getVisibility()==View.GONE)
                            qavaninArray.get(i).setVisibility(View.VISIBLE);
                        else
                            qavaninArray.get(i).setVisibility(View.GONE);
                    }
                });
                break;
            case "قوانین عمومی":
                qavaninArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    startActivity(new Intent(Base.this, PDFViewer.class).putExtra("url","https://api.service.example/uploads/documents/termsConditions.pdf"));
                });
                break;
            case "قرارداد مشاوره تحصیلی":
                qavaninArray.add(linear_root_item);
                linear_root_item.setOnClickListener(view -> {
                    startActivity(new Intent(Base.this,PDFViewer.class).putExtra("url","https://api.service.example/uploads/documents/consultingContract.pdf"));
                });
                break;
            // Any title without its own case here, such as the version row, is handed to
            // onItemClick.
            default:
                Log.e("TAG", "addViewSheetItem: item = "+item.title);
                linear_root_item.setOnClickListener(view -> onItemClick(item));
                break;
        }
        TextView menuTxt=item_view.findViewById(R.id.menuTxt);
        // changeNumberStr is applied only to the displayed text; the switches still compare the
        // raw title.
        menuTxt.setText(BaseClass.changeNumberStr(item.title,true));
        menuTxt.setTextColor(AppController.gContext.getColor(R.color.util_textColor));
        ImageView menuImg=item_view.findViewById(R.id.menuImg);
        // item.img is a drawable resource id; loading through the application context ties the
        // Glide request to the app's lifecycle rather than to this activity.
        Glide.with(AppController.gContext)
                .load(item.img)
                .into(menuImg);
        linear_items.addView(item_view);
    }

    @Override
    public void onBackPressed() {
        // setBottomSheet runs in onCreate, so this throws only if back arrives before that.
        if(bottomSheetBehaviorMenuApp==null) {throw new AssertionError();}
        if(bottomSheetBehaviorMenuApp.getState() ==BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetMenuApp.setVisibility(View.GONE);
            bottomSheetBehaviorMenuApp.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else{
            if (DialogP != null && DialogP.isShowing()) {
                if (DialogP != null) DialogP.dismiss();
            } else {
                Fragment result = getSupportFragmentManager().findFragmentById(R.id.myFrame);
                if (result instanceof Tab_Dashboard) {
                    if (doubleBackToExitPressedOnce) {
                        finishAffinity();
                        System.exit(0);
                        return;
                    }
                    doubleBackToExitPressedOnce = true;
                    UsefullAssets.Toast_Print(this, UsefullAssets.StringValue(getApplicationContext(), R.string.PM_Exit));
                    // The reset is posted on a new main-thread Handler and never cancelled, so a
                    // press after the 2000 ms window just arms the flag again.
                    new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                } else if (result instanceof Tab_Questions) {
                    MainBack();
                } else if (result instanceof Tab_mentoringExplore) {
                    MainBack();
                } else if (result instanceof Tab_Deming2) {
                    MainBack();
                } else if (result instanceof Tab_Profile) {
                    MainBack();
                } else if (result instanceof Tab_Shop) {
                    MainBack();
                }
            }
        }
    }

    @Override
    public void OnSelect(String value) {
        Log.v("OnSelect", value);
    }

    /**
     * Hides the slot's spacer and tints its icon and label with util_select_tab; any argument may
     * be null and is then skipped.
     */
    private void setUnSelectedTab(ImageView imageView, TextView txtPoint, Space space) {

        if (space != null) space.setVisibility(View.GONE);

        if (imageView != null) {
            BaseClass.setTintImage(imageView,BaseClass.getColor(this,R.color.util_select_tab));
        }

        if (txtPoint != null) txtPoint.setTextColor(BaseClass.getColor(this,R.color.util_select_tab));

    }

    /**
     * Reverse of setUnSelectedTab: the spacer becomes visible and icon and label turn yellow_icon,
     * again skipping null arguments.
     */
    private void setSelectedTab(ImageView imageView, TextView txtPoint, Space space) {

        if (space != null) space.setVisibility(View.VISIBLE);

        if (imageView != null) {
            BaseClass.setTintImage(imageView,BaseClass.getColor(this,R.color.yellow_icon));
        }

        if (txtPoint != null) txtPoint.setTextColor(BaseClass.getColor(this,R.color.yellow_icon));

    }

    /**
     * Replaces the static MainList with sixteen fixed entries, ids 1 to 16 in display order. A new
     * list object is assigned, so code still holding the old reference keeps the old contents.
     */
    void InitMainMenu() {

        MainList = new ArrayList<>();

        Models.Main Main = new Models.Main();
        Main.Id = 1;
        Main.Name = "آموزش";
        Main.Icon = R.drawable.r18;
        Main.Color = R.color.def_colour;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 2;
        Main.Name = "فروشگاه";
        Main.Icon = R.drawable.r4;
        Main.Color = Color.GREEN;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 3;
        Main.Name = "پرسمان";
        Main.Icon = R.drawable.ic_porseman;
        Main.Color = Color.RED;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 4;
        Main.Name = "دوره آنلاین";
        Main.Icon = R.drawable.r16;
        Main.Color = Color.BLUE;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 5;
        Main.Name = "دمینگ";
        Main.Icon = R.drawable.r2;
        Main.Color = Color.YELLOW;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 6;
        Main.Name = "درصدگیر";
        Main.Icon = R.drawable.r10;
        Main.Color = Color.YELLOW;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 7;
        Main.Name = "کویز شبانه";
        Main.Icon = R.drawable.r7;
        Main.Color = Color.YELLOW;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 8;
        Main.Name = "آموزشگاه یاب";
        Main.Color = Color.YELLOW;
        Main.Icon = R.drawable.r11;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 9;
        Main.Name = "مدرسه یاب";
        Main.Icon = R.drawable.r8;
        Main.Color = Color.YELLOW;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 10;
        Main.Name = "سرگرمی";
        Main.Icon = R.drawable.r15;
        Main.Color = Color.YELLOW;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 11;
        Main.Name = "اخبار";
        Main.Icon = R.drawable.r5;
        Main.Color = Color.YELLOW;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 12;
        Main.Name = "روزشمار";
        Main.Color = Color.YELLOW;
        Main.Icon = R.drawable.r6;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 13;
        Main.Name = "اعلان";
        Main.Color = Color.YELLOW;
        Main.Icon = R.drawable.r2;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 14;
        Main.Name = "معرفی رشته";
        Main.Icon = R.drawable.r20;
        Main.Color = Color.YELLOW;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 15;
        Main.Name = "معرفی کتاب ها";
        Main.Color = Color.YELLOW;
        Main.Icon = R.drawable.r14;
        MainList.add(Main);
        Main = new Models.Main();
        Main.Id = 16;
        Main.Name = "آزمون ها";
        Main.Icon = R.drawable.r12;
        Main.Color = Color.YELLOW;
        MainList.add(Main);

    }

    /**
     * Every non-dashboard tab lands here on back. It rebuilds the dashboard fragment instead of
     * popping a back stack, because the tab switches add no back-stack entries.
     */
    void MainBack() {
        setDefaultSelectTab();
    }

    /**
     * Both onCreate and MainBack use this to show the dashboard and highlight the third slot.
     */
    private void setDefaultSelectTab(){
        new ChangeTab(3,this).execute();
    }

    /**
     * Switches the fragment in myFrame by type and then recolors the bar. onPreExecute resets the
     * status bar color; doInBackground does no work of its own and only posts the replace to the
     * main thread. Types are 1 questions, 2 mentoring explore, 3 dashboard, 4 shop and 5 profile;
     * any other value replaces nothing and recolors nothing.
     */
    class ChangeTab extends AsyncTask<Void, Void, Void>{

        int type;
        Base base;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ThemeApp.setStatusColor(base,R.color.util_status_white_color);
        }

        public ChangeTab(int type,Base base) {
            this.type = type;
            this.base = base;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Fragment transactions must run on the main thread. runOnUiThread from the worker
            // queues this runnable on the main thread before doInBackground returns, and so before
            // the task delivers onPostExecute there.
            base.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type){
                        case 1:
                            // commitNow applies the replace at once and, by the library's rule,
                            // cannot be combined with adding to the back stack.
                            fm.beginTransaction().replace(R.id.myFrame, new Tab_Questions()).commitNow();
                            break;
                        case 2:
                            fm.beginTransaction().replace(R.id.myFrame, new Tab_mentoringExplore()).commitNow();
                            break;
                        case 3:
                            fm.beginTransaction().replace(R.id.myFrame, new Tab_Dashboard()).commitNow();
                            break;
                        case 4:
                            fm.beginTransaction().replace(R.id.myFrame, new Tab_Shop()).commitNow();
                            break;
                        case 5:
                            fm.beginTransaction().replace(R.id.myFrame, new Tab_Profile()).commitNow();
                            break;
                    }
                }
            });

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            switch (type){
                case 1:
                    setSelectedTab(tab1,txtPoint1,space1);
                    setUnSelectedTab(tab2,txtPoint2,space2);
                    setUnSelectedTab(tab3,txtPoint3,space3);
                    setUnSelectedTab(tab4,txtPoint4,space4);
                    break;
                case 2:
                    setSelectedTab(tab2,txtPoint2,space2);
                    setUnSelectedTab(tab1,txtPoint1,space1);
                    setUnSelectedTab(tab3,txtPoint3,space3);
                    setUnSelectedTab(tab4,txtPoint4,space4);
                    break;
                case 3:
                    setSelectedTab(tab3,txtPoint3,space3);
                    setUnSelectedTab(tab1,txtPoint1,space1);
                    setUnSelectedTab(tab2,txtPoint2,space2);
                    setUnSelectedTab(tab4,txtPoint4,space4);
                    break;
                case 4:
                    setSelectedTab(tab4,txtPoint4,space4);
                    setUnSelectedTab(tab1,txtPoint1,space1);
                    setUnSelectedTab(tab2,txtPoint2,space2);
                    setUnSelectedTab(tab3,txtPoint3,space3);
                    break;
                // The profile tab sits in the fifth slot, which has no highlight views, so all
                // four known slots are cleared.
                case 5:
                    setUnSelectedTab(tab1,txtPoint1,space1);
                    setUnSelectedTab(tab2,txtPoint2,space2);
                    setUnSelectedTab(tab3,txtPoint3,space3);
                    setUnSelectedTab(tab4,txtPoint4,space4);
                    break;

            }
        }

    }

    /**
     * Kept in a field so that the share adapter's close icon can dismiss it.
     */
    DialogPlus menuDialog;


    /**
     * Handles the rows that fell through addViewSheetItem's switch; a title with no case here,
     * such as the version row, does nothing when tapped. Each case opens a screen or a dialog. The
     * notifications case also binds the dialog's toggles to Subscribe and UnSubscribe and stores
     * them in fields that later server callbacks update.
     */
    public void onItemClick(MainRvModel item) {
        switch (item.title) {
            case "نشان شده ها":
                startActivity(new Intent(Base.this, SavedActivity.class));
                break;
            case "اعلان ها":
                AlertDialog alert = com.sysaren.deming.chart.BaseClass.alertDialog(this, R.layout.dialog_alert,true);
                alert.show();
                ImageView cancel = alert.findViewById(R.id.cancel);
                cancel.setOnClickListener(view -> {alert.dismiss();});
                TextView txtTitle = alert.findViewById(R.id.txtTitle);
                txtTitle.setText(getString(R.string.txtTitleAlerts));
                // prog and the five toggles go into fields because GetNotiOfUser writes to them
                // from a network callback, so it needs this dialog to have been opened at least
                // once.
                prog = alert.findViewById(R.id.prog);

                isAll = alert.findViewById(R.id.isAll);
                isChatNotification = alert.findViewById(R.id.isChatNotification);
                isPublicNotification = alert.findViewById(R.id.isPublicNotification);
                isChannelNotification = alert.findViewById(R.id.isChannelNotification);
                isAlarmNotification = alert.findViewById(R.id.isAlarmNotification);

                // A tap only calls the toggle's own setChecked; the change listeners registered
                // below turn the new state into a server request.
                isAll.setOnClickListener(view -> isAll.setChecked());
                isChatNotification.setOnClickListener(view -> isChatNotification.setChecked());
                isAlarmNotification.setOnClickListener(view -> isAlarmNotification.setChecked());
                isPublicNotification.setOnClickListener(view -> isPublicNotification.setChecked());
                isChannelNotification.setOnClickListener(view -> isChannelNotification.setChecked());

                // Topic strings equal the toggle field names and the personInfo keys read back in
                // GetNotiOfUser, so renaming one topic means renaming it in both places.
                isAll.getChengeListener(value -> {
                    if (value) Subscribe("isAll");
                    else UnSubscribe("isAll");
                });
                isChatNotification.getChengeListener(new Util_Interfaces.OnChecked() {
                    @Override
                    public void getValues(boolean check) {
                        if (check) Subscribe("isChatNotification");
                        else UnSubscribe("isChatNotification");
                    }
                });
                isAlarmNotification.getChengeListener(new Util_Interfaces.OnChecked() {
                    @Override
                    public void getValues(boolean check) {
                        if (check) Subscribe("isAlarmNotification");
                        else UnSubscribe("isAlarmNotification");
                    }
                });
                isPublicNotification.getChengeListener(new Util_Interfaces.OnChecked() {
                    @Override
                    public void getValues(boolean check) {
                        if (check) Subscribe("isPublicNotification");
                        else UnSubscribe("isPublicNotification");
                    }
                });
                isChannelNotification.getChengeListener(new Util_Interfaces.OnChecked() {
                    @Override
                    public void getValues(boolean check) {
                        if (check) Subscribe("isChannelNotification");
                        else UnSubscribe("isChannelNotification");
                    }
                });
                break;
            case "معرفی به دیگران":
                // The adapter returns a single card built from the referral code preference and
                // the share message resource; the dialog's own item listener does nothing because
                // the card's buttons handle the taps.
                menuDialog=DialogPlus.newDialog(this)
                        .setAdapter(new DialogPlusAdaptor(Base.this,AppController.preferences.getString("referalCode",""),getResources().getString(R.string.share_code_msg)))
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener((dialog, item_, view, position) -> {})
                        .setCancelable(true)
                        .setExpanded(false,ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create();
                menuDialog.show();
                break;
            case "آموزشگاه من / مدرسه من":
                // Only the academy and school roles open an editor; for every other role this row
                // does nothing.
                switch (AppController.preferences.getString("role","")){
                    case "educationalInstitutions":
                        startActivity(new Intent(Base.this, EditAcademyActivity.class));
                        break;
                    case "schoolBoss":
                        startActivity(new Intent(Base.this, EditSchoolActivity.class));
                        break;
                }
                break;
            case "ویرایش اطلاعات":
                startActivity(new Intent(Base.this, RegisterStep1Activity.class).putExtra("isEdit",true));
                break;
            case "تماس با پشتیبانی":
                AlertDialog di = com.sysaren.deming.chart.BaseClass.alertDialog(this, R.layout.dialog_support,true);
                di.show();
                di.findViewById(R.id.Call1).setOnClickListener(view -> {
                    // ACTION_DIAL only puts the number in the dialer, so no call permission is
                    // needed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.fromParts("tel","+982100000000", null));
                    startActivity(callIntent);
                });

                di.findViewById(R.id.Call2).setOnClickListener(view -> {
                    // An smsto URI with ACTION_SENDTO, limited by setPackage to one messaging app,
                    // so the chooser offers only that app; Call5 below repeats the same intent.
                    Uri uri = Uri.parse("smsto:09000000000");
                    Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                    i.setPackage("com.whatsapp");
                    startActivity(Intent.createChooser(i, ""));
                });

                di.findViewById(R.id.Call4).setOnClickListener(view -> {
                });

                di.findViewById(R.id.Call5).setOnClickListener(view -> {
                    Uri uri = Uri.parse("smsto:09000000000");
                    Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                    i.setPackage("com.whatsapp");
                    startActivity(Intent.createChooser(i, ""));
                });

                di.findViewById(R.id.Back).setOnClickListener(view -> {di.dismiss();});
                break;
            case "سوالات متداول":
                startActivity(new Intent(Base.this, FAQActivity.class));
                break;
            case "پشتیبان من":
                startActivity(new Intent(Base.this, SelectSupporterActivityAdaptor.class));
                break;
            case "گفتگوهای من":
                startActivity(new Intent(Base.this, PeopleActivity.class));
                break;
            case "درباره برنامه":
                startActivity(new Intent(this, PDFViewer.class).putExtra("url","https://api.service.example/uploads/documents/aboutApp.pdf"));
                break;
            case "خروج از حساب":
                // Logout is reached only through the caution dialog's second button.
                Caution("آیا خارج می شوید ؟");
                break;
            case "کانال اختصاصی":
                // Mentor and support create or open their own channel through CreateChannel; other
                // roles open the channel stored in preferences. isChannel defaults to true, so
                // when it was never saved the decision rests only on channelId being non-empty.
                if (!AppController.preferences.getString("role", "").equals("mentor") && !AppController.preferences.getString("role", "").equals("support")) {
                    if (AppController.preferences.getBoolean("isChannel",true) && !AppController.preferences.getString("channelId","").isEmpty()) {
                        Intent intent = new Intent(Base.this, Subscriber.class);
                        intent.putExtra("mentorId", AppController.preferences.getString("mentorId", ""));
                        intent.putExtra("channelId", AppController.preferences.getString("channelId", ""));
                        intent.putExtra("channelName", AppController.preferences.getString("channelName", ""));
                        intent.putExtra("channelAvatar", AppController.preferences.getString("channelAvatar", ""));
                        startActivity(intent);
                    }else{
                        UsefullAssets.Toast_Print(this, "شما در حال حاضر عضو کانالی نمی باشید.");
                    }
                }else CreateChannel();
                break;
        }
    }
    /**
     * Shows the caution layout with the given title. The confirm button gets a new label and only
     * dismisses, the cancel icon also dismisses, and btn2, made visible here, starts Logout.
     */
    void Caution(String text){
        AlertDialog dialog = com.sysaren.deming.chart.BaseClass.alertDialog(this, R.layout.dialog_caution,true);
        dialog.show();
        TextView title = dialog.findViewById(R.id.title);
        title.setText(text);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        confirm.setText("لغو");
        ETV_BTN_EMPTY btn2 = dialog.findViewById(R.id.btn2);
        btn2.setVisibility(View.VISIBLE);
        btn2.setText("خروج از حساب");
        confirm.setOnClickListener(v -> dialog.dismiss());
        btn2.setOnClickListener(v -> Logout());
    }

    @Override
    protected void onResume() {
        super.onResume();
        InitPersonData();
        ((TextView)bottomSheetMenuApp.findViewById(R.id.balance)).setText("موجودی کیف پول : "+AppController.decimalChanger(AppController.preferences.getInt("balance",0))+" تومان ");
    }

    /**
     * Local preferences and app data are wiped only after the server accepts the logout. On a
     * network or server error, the user stays signed in here and a short message is shown.
     */
    void Logout() {
        // The key header is read when the request is built, before onResponse clears the
        // preferences.
        AndroidNetworking.delete("https://api.service.example/api/auth/phone-code/logout")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Preferences are cleared and applied before the app data is wiped and the
                        // splash screen starts, so the next screen reads empty preferences,
                        // including an empty Token.
                        AppController.editor.clear();
                        AppController.editor.apply();
                        AppController.getInstance().clearApplicationData();
                        // Calling finish before startActivity still works: the intent is issued
                        // from this activity while it is finishing.
                        finish();
                        startActivity(new Intent(Base.this, SplashActivity.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        UsefullAssets.Toast_Print(Base.this, "خروج از حساب انجام نشد، دوباره تلاش کنید.");
                    }
                });
    }

    void CreateChannel(){
        // Asks the server for the mentor's channel, which the response carries as a nested
        // channelId object. When its isActive flag is true, ChannelActivity opens with the
        // channel's id, mentor id, name and avatar. When the flag is false or absent, since
        // optBoolean then returns false, a snackbar on menuFragmentRoot shows the blocked-access
        // message. Network errors are only printed.
        AndroidNetworking.post("https://api.service.example/api/channel/newChannel")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(response.optJSONObject("channelId").optBoolean("isActive"))
                            startActivity(new Intent(Base.this, ChannelActivity.class)
                                    .putExtra("channelId",response.optJSONObject("channelId").optString("_id"))
                                    .putExtra("mentorId",response.optJSONObject("channelId").optString("mentorId"))
                                    .putExtra("channelName",response.optJSONObject("channelId").optString("channelName"))
                                    .putExtra("channelAvatar",response.optJSONObject("channelId").optString("channelAvatar")));
                        else
                            AppController.showSnack(Base.this,findViewById(R.id.menuFragmentRoot),"به علت گزارشات ارسال شده از سوی کاربران،دسترسی شما به این کانال از طریق مدیریت نرم افزار به طور موقت قطع شده است .");
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri =data.getParcelableExtra("path");
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                bitmap.getWidth();
                bitmap.getHeight();

                Integer.parseInt(String.valueOf(sizeOf(bitmap)/1024));
                uploadFile(new File(uri.getPath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    Bitmap bitmap;

    /**
     * Returns the bitmap's size in bytes with the call available on the running SDK: row bytes
     * times height before 3.1, getByteCount before 4.4, then the allocation size, which can exceed
     * the pixel data for a reused bitmap. A 1000 by 1000 ARGB_8888 bitmap gives 4,000,000 bytes,
     * or 3906 after the integer division by 1024 in onActivityResult.
     */
    int sizeOf(Bitmap data) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) return data.getRowBytes() * data.getHeight();
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return data.getByteCount();
        else return data.getAllocationByteCount();
    }

    /**
     * Sends the image as a multipart part named file. On success the server's data.file.filename
     * becomes userPhoto and is saved on the profile through UpdateInformation with the userID
     * preference. Progress and errors are ignored, so a failed upload leaves the avatar as it was.
     */
    void uploadFile(File file){
        AndroidNetworking.upload("https://api.service.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file",file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        userPhoto=response.optJSONObject("data").optJSONObject("file").optString("filename");
                        UpdateInformation(AppController.preferences.getString("userID",""),userPhoto);
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    String userPhoto;
    String url;

    /**
     * Stores the uploaded filename as the avatar on the endpoint for the current role. Support
     * and admin, which have no endpoint of their own, use the general person endpoint.
     */
    void UpdateInformation(String id,String image){
        // JSONObject.put throws only for a null name or a non-finite number, so the body normally
        // holds just the avatar field.
        JSONObject body = new JSONObject();
        try {
            body.put("avatar",image);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // url is a field, so the endpoint picked for one call stays in it until the next. The id
        // is appended as the last path segment: a userID of abc with role user yields the user
        // endpoint followed by abc.
        switch (AppController.preferences.getString("role","")){
            case "user":
                url="https://api.service.example/api/model/person-User/";
                break;
            case "mentor":
                url="https://api.service.example/api/model/person-Mentor/";
                break;
            case "family":
                url="https://api.service.example/api/model/person-Family/";
                break;
            case "teacher":
                url="https://api.service.example/api/model/person-Teacher/";
                break;
            case "schoolBoss":
                url="https://api.service.example/api/model/person-SchoolBoss/";
                break;
            case "educationalInstitutions":
                url="https://api.service.example/api/model/person-EducationalInstitutions/";
                break;
            case "support":
            case "admin":
                url="https://api.service.example/api/model/person-Person/";
                break;
        }

        AndroidNetworking.put(url+id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(body)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ((ImageView)bottomSheetMenuApp.findViewById(R.id.imgUnderProfile)).setVisibility(View.GONE);

                        // Both avatars are reloaded from the avatar the server echoes back in
                        // data.item, not from the uploaded filename, so they show whatever the
                        // server stored.
                        Glide.with(Base.this)
                                .load(response.optJSONObject("data").optJSONObject("item").optString("avatar"))
                                .error(R.drawable.ic_group_48)
                                .into((ImageView) bottomSheetMenuApp.findViewById(R.id.personAvatar));

                        Glide.with(Base.this)
                                .load(response.optJSONObject("data").optJSONObject("item").optString("avatar"))
                                .error(R.drawable.ic_group_48)
                                .into(binding.tabLayout.tab5);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Opens ImagePicker in gallery mode, option 1, with a locked 1:1 crop; the result comes back
     * to onActivityResult under request code 100. The height key is spelled aspect_ratio_Y, the
     * same in both launchers.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(Base.this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * Same as the gallery launcher but with option 0, and it also sets the size-limit flag with
     * max_width and max_height of 1000.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(Base.this, ImagePicker.class);
        intent.putExtra("image_picker_option", 0);


        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, 100);
    }

    /**
     * Asks PackageManager for the package's info and treats NameNotFoundException as absent. On
     * Android 11 and later, package visibility rules can make an installed app look absent unless
     * the manifest declares it as queried.
     */
    boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Filled when the notifications dialog opens; the network callbacks below write to them, so
     * they always refer to the last dialog opened.
     */
    ETV_TOGGLE_BTN isAll, isChatNotification, isPublicNotification, isChannelNotification, isAlarmNotification;
    private ProgressBar prog;

    /**
     * Posts the topic as a form field. The dialog state is reloaded from the server only when the
     * reply has status true, so a rejected change leaves the toggle where the user put it.
     */
    void Subscribe(String topic) {
        AndroidNetworking.post("https://api.service.example/api/notification/subscribe")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("topic", topic)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) GetNotiOfUser();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Mirror of Subscribe against the unsubscribe endpoint, with the same reload after a
     * status-true reply.
     */
    void UnSubscribe(String topic) {
        AndroidNetworking.post("https://api.service.example/api/notification/unsubscribe")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("topic", topic)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) GetNotiOfUser();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Shows the progress bar, fetches the user record and sets each toggle from data.personInfo; a
     * missing key reads as false through optBoolean. The bar is hidden after both success and
     * error, and on status false the toggles keep their current state.
     */
    void GetNotiOfUser() {
        prog.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.service.example/api/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            isAll.setChecked(response.optJSONObject("data").optJSONObject("personInfo").optBoolean("isAll"));
                            isChatNotification.setChecked(response.optJSONObject("data").optJSONObject("personInfo").optBoolean("isChatNotification"));
                            isAlarmNotification.setChecked(response.optJSONObject("data").optJSONObject("personInfo").optBoolean("isAlarmNotification"));
                            isPublicNotification.setChecked(response.optJSONObject("data").optJSONObject("personInfo").optBoolean("isPublicNotification"));
                            isChannelNotification.setChecked(response.optJSONObject("data").optJSONObject("personInfo").optBoolean("isChannelNotification"));
                        }
                        prog.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        prog.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Adapter with exactly one row, the share card for the invitation code. As an inner class its
     * buttons use the outer activity's startActivity and menuDialog.
     */
    class DialogPlusAdaptor extends BaseAdapter {
        String msg,code;
        Context context;
        public DialogPlusAdaptor(Context context,String code,String msg) {
            this.msg = msg;
            this.code = code;
            this.context = context;
        }

        @Override
        public int getCount() { return 1; }

        @Override
        public Object getItem(int position) { return position; }

        @Override
        public long getItemId(int position) { return position; }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // Inflated against the parent but not attached, so the card keeps its XML layout
            // params; a new view is built on each call and the recycled view is ignored.
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_share, parent, false);
            ((ImageView) v.findViewById(R.id.cancel)).setOnClickListener(v1 -> menuDialog.dismiss());

            ((LinearLayout) v.findViewById(R.id.copy)).setOnClickListener(v1 -> {
                // The snackbar reads the code back from the clipboard after copying, so it shows
                // the text that was actually stored.
                new MyClipboardManager().copyToClipboard(context,code);
                AppController.showSnack(context,v1,"کد شما "+new MyClipboardManager().readFromClipboard(context)+" کپی شد.");
            });

            ((MaterialTextView) v.findViewById(R.id.invitationCode)).setText("کد دعوت شما : " + code);
            ((MaterialTextView) v.findViewById(R.id.text_label)).setText(msg);

            ((TextView) v.findViewById(R.id.confirm)).setOnClickListener(v12 -> {
                // Shares the code as plain text through a system chooser titled with the share
                // label.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,"کد دعوت من : "+code );
                startActivity(Intent.createChooser(sendIntent, "معرفی به دیگران"));
            });

            return v;
        }
    }
}
