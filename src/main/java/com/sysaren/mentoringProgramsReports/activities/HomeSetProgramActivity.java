/*
 * Shows the mentoring program screen for one student. It has a header with the student's name,
 * grade, field and avatar, a tab bar that swaps day, week and month fragments into the container
 * frm, and buttons for chat, report, weekly program, setting a program and extending a package.
 * The role stored in AppController.preferences picks the path. For "user", the profile and mentor
 * come from the user endpoint and the package status is fetched. For "mentor" or "support", the
 * student comes from the "studentData" JSON extra. Both paths fill the shared fields userId and
 * studentMentorId, which the fragments, tab switches, report request and set-program intent read
 * later.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.chat.ChatActivity;
import com.sysaren.databinding.ActivityHomeSetProgramBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.Tools;
import com.sysaren.mentoringProgramsReports.fragments.DayViewFragment;
import com.sysaren.mentoringProgramsReports.fragments.MonthViewFragment;
import com.sysaren.mentoringProgramsReports.fragments.WeekViewFragment;
import com.sysaren.mentoringProgramsReports.vh.HomeSetProgram_VM;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSetProgramActivity extends AppCompatActivity {
    ActivityHomeSetProgramBinding binding;
    TextView tab_daily, tab_month, tab_weekly;
    /**
     * Set only on the mentor/support path from studentData, so it stays false for users, whose
     * chat listener does not check it.
     */
    boolean isChatActive = false;
    /**
     * All start as empty strings, but the values copied from getStringExtra become null when an
     * extra is absent. userId and avatar hold the student shown in the header. userID, Avatar and
     * name hold the chat peer passed in by the launching intent, so the two sets differ only by
     * letter case.
     */
    String field = "", grade = "", avatar = "", userId = "", firstLastName = "", studentMentorId = "", studentMentorName = "", studentMentorAvatar = "", mentorID = "", userID = "", Avatar = "", name = "", reason = "";
    /**
     * Scoped to this activity through ViewModelProvider and used only for the package extension
     * request.
     */
    private HomeSetProgram_VM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before pageSettings, setupTabIcons and every view lookup below,
        // because they all read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_set_program);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the default locale's display language name equals the Persian name, the whole
        // window is forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        vm = new ViewModelProvider(this).get(HomeSetProgram_VM.class);
        pageSettings("برنامه های مشاور", R.drawable.ic_learn);
        // Builds the tabs before any fragment is loaded. No fragment is placed here, because the
        // tab listener is attached only after the initial selection.
        setupTabIcons();
        name = getIntent().getStringExtra("name");
        userID = getIntent().getStringExtra("userId");
        Avatar = getIntent().getStringExtra("avatar");
        mentorID = getIntent().getStringExtra("mentorId");
        // getStatus builds its query from mentorID, so it has to run after the extras above are
        // read.
        if (AppController.preferences.getString("role", "").equals("user")) {
            getStatus();
            binding.linearStatus.setVisibility(View.VISIBLE);
        } else {
            binding.linearStatus.setVisibility(View.GONE);
        }
        getRefreshAll();
        binding.packageExtension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPackageExtension();
            }
        });
    }

    /**
     * The view model's response object is not read. Its arrival only triggers routing by role.
     * Mentors and support staff go to their student list. A user with no known mentor goes
     * straight to the package page, and a user who has one is first checked through
     * checkValidPackage. Any other role gets a snackbar.
     */
    private void getPackageExtension() {
        vm.getPackageExtension(mentorID, new HomeSetProgram_VM.OnResponse() {
            @Override
            public void getOnResponse(JSONObject response) {
                if (AppController.preferences.getString("role", "").equalsIgnoreCase("mentor") ||
                        AppController.preferences.getString("role", "").equalsIgnoreCase("support")) {
                    startActivity(new Intent(HomeSetProgramActivity.this, StudentListForMentorActivity.class).putExtra("mentorId", mentorID));
                } else if (AppController.preferences.getString("role", "").equalsIgnoreCase("user")) {
                    // studentMentorId is filled asynchronously by GetStudentInformation, so a tap
                    // before that response arrives still sees the empty default and takes the
                    // package-page branch.
                    if (TextUtils.isEmpty(studentMentorId)) {
                        startActivity(new Intent(HomeSetProgramActivity.this, ShowPackageMentorActivity.class).putExtra("mentorId", mentorID));
                    } else {
                        checkValidPackage();
                    }
                } else {
                    AppController.showSnack(HomeSetProgramActivity.this, binding.getRoot(), "این امکان تنها برای دانش آموزان فعال می باشد");
                }
            }
        });
    }

    /**
     * Posts the mentor id and the signed-in user's id as a JSON body. Only a false status opens
     * the package page, a true status leaves the screen unchanged, and a network error is ignored.
     */
    void checkValidPackage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mentorId", mentorID);
            // The user id here comes from the preferences key "userID", not from the userId field
            // filled by the profile request.
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.mentoring.example/api/setProgramPayment/checkValidPackage")
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                        } else {
                            startActivity(new Intent(HomeSetProgramActivity.this, ShowPackageMentorActivity.class).putExtra("mentorId", mentorID));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }


    /**
     * Wires the header and buttons for the current role. The user branch fills fields
     * asynchronously, while the mentor/support branch fills them synchronously from the intent
     * extra and loads the first fragment at once.
     */
    private void getRefreshAll() {
        if (AppController.preferences.getString("role", "").equals("user")) {
            binding.setProgram.setVisibility(View.GONE);
            GetStudentInformation();
            // The listener reads studentMentorId, studentMentorName and studentMentorAvatar at
            // click time, so it picks up the values GetStudentInformation sets after it is
            // attached.
            binding.chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HomeSetProgramActivity.this, ChatActivity.class).putExtra("mentorId", studentMentorId).putExtra("mentorName", studentMentorName).putExtra("mentorImage", studentMentorAvatar));
                }
            });

        } else if (AppController.preferences.getString("role", "").equals("mentor") || AppController.preferences.getString("role", "").equals("support")) {
            binding.setProgram.setVisibility(View.VISIBLE);
            try {
                // The student record arrives as a JSON string extra. A JSONException skips every
                // assignment below, including the first fragment, so the container stays empty.
                JSONObject jsonObjectData = new JSONObject(getIntent().getStringExtra("studentData"));
                JSONObject jsonObjectDataUser = jsonObjectData.optJSONObject("userId");
                userId = jsonObjectDataUser.optString("_id");
                avatar = jsonObjectDataUser.optString("avatar");
                isChatActive = jsonObjectDataUser.optBoolean("isChatActive");
                firstLastName = jsonObjectDataUser.optString("firstName") + " " + jsonObjectDataUser.optString("lastName");
                // On this path "hasMentor" is read as a plain string, unlike the object form read
                // in GetStudentInformation.
                studentMentorId = jsonObjectDataUser.optString("hasMentor");
                field = getIntent().getStringExtra("field");
                grade = getIntent().getStringExtra("grade");
                Glide.with(this).load(avatar).error(R.drawable.ic_holder_circle).into(binding.profile);
                binding.firstLastName.setText(firstLastName);
                binding.grade.setText("پایه : " + grade);
                binding.field.setText("رشته : " + field);
                binding.chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Chat is allowed only when the student record flags it active. The peer
                        // sent to ChatActivity is the one from the launching intent's extras, not
                        // the student parsed above.
                        if (isChatActive) {
                            startActivity(new Intent(HomeSetProgramActivity.this, ChatActivity.class)
                                    .putExtra("mentorId", userID)
                                    .putExtra("mentorName", name)
                                    .putExtra("mentorImage", Avatar));
                        } else {
                            AppController.showSnack(HomeSetProgramActivity.this, binding.getRoot(), "شما به این صفحه دسترسی ندارید");
                        }
                    }
                });
                // Position 2 is preselected in setupTabIcons and also maps to DayViewFragment in
                // selectTab, so this initial fragment matches the highlighted tab.
                getSupportFragmentManager().beginTransaction().replace(R.id.frm, DayViewFragment.newInstance(userId, studentMentorId)).commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Roles other than user, mentor and support get no header data and no initial
            // fragment.
            binding.setProgram.setVisibility(View.GONE);

        }
        // These listeners are attached for every role after the branch. Each one reads the fields
        // when clicked, so it uses whatever the branch or the later profile response stored.
        binding.setProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSetProgramActivity.this, SetProgramActivity.class);
                intent.putExtra("name", firstLastName);
                intent.putExtra("field", field);
                intent.putExtra("grade", grade);
                intent.putExtra("avatar", avatar);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        binding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDialog();
            }
        });
        binding.weeklyProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the mentor id from the intent and the student's id, which is still the
                // empty default for a user whose profile request has not returned.
                startActivity(new Intent(HomeSetProgramActivity.this, WeeklyProgramActivity.class).putExtra("mentorId", mentorID).putExtra("userId", userId));

            }
        });
    }

    /**
     * Shows the kit spinner while the package status is fetched for mentorID. A true status maps
     * data.item.status to a colored label. A status value outside the five cases leaves the label
     * untouched. A false status shows the server message in the label and a snackbar. The spinner
     * is hidden on response and on error.
     */
    private void getStatus() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.mentoring.example/api/setProgramPayment/getUserPackage?mentorId=" + mentorID)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            // Assumes data.item is present whenever status is true.
                            JSONObject jsonItem = response.optJSONObject("data").optJSONObject("item");
                            switch (jsonItem.optString("status")) {
                                case "active":
                                    binding.status.setTextColor(getColor(R.color.green_app));
                                    binding.status.setText("فعال");
                                    break;
                                case "exit":
                                    binding.status.setTextColor(getColor(R.color.red));
                                    binding.status.setText("اخراج شده");
                                    break;
                                case "checking":
                                    binding.status.setTextColor(getColor(R.color.blue));
                                    binding.status.setText("درحال بررسی");
                                    break;
                                case "delete":
                                    binding.status.setTextColor(getColor(R.color.red));
                                    binding.status.setText("حذف شده");
                                    break;
                                case "noRenewal":
                                    binding.status.setTextColor(getColor(R.color.util_text_color_garry));
                                    binding.status.setText("تمدید نشده");
                                    break;
                            }
                        } else {
                            // It is hidden and then shown again for the user role. Because
                            // onCreate calls getStatus only for users, the extension button ends
                            // visible on this path.
                            binding.packageExtension.setVisibility(View.GONE);
                            if (AppController.preferences.getString("role", "").equals("user")) {
                                binding.packageExtension.setVisibility(View.VISIBLE);
                            }
                            binding.status.setTextColor(getColor(R.color.red));
                            binding.status.setText(response.optString("message"));
                            AppController.showSnack(HomeSetProgramActivity.this, binding.getRoot(), response.optString("message"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Assigned in setupTabIcons and kept for the later selection calls there.
     */
    private TabLayout tabLayout = null;

    /**
     * Each tab gets its own TextView inflated from fragments_tab with no parent. Highlighting is
     * done by swapping text colors in selectTab rather than relying on the tab's own selected
     * state.
     */
    void setupTabIcons() {
        tab_month = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tab_weekly = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tab_daily = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);

        tab_month.setTextColor(BaseClass.getColor(this, R.color.util_select_tab));
        tab_weekly.setTextColor(BaseClass.getColor(this, R.color.util_un_select_tab));
        tab_daily.setTextColor(BaseClass.getColor(this, R.color.util_un_select_tab));

        tab_month.setText("روزانه");
        tab_weekly.setText("هفتگی");
        tab_daily.setText("ماهانه");

        tabLayout = binding.tabs;
        // Positions decide behavior in selectTab: 0 loads MonthViewFragment, 1 loads
        // WeekViewFragment and 2 loads DayViewFragment. The custom views are placed at those
        // positions in this order.
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab_daily), 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab_weekly), 1);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab_month), 2);
        // Selected before the listener below is added, so this call starts no fragment
        // transaction. The initial fragment comes from getRefreshAll or GetStudentInformation.
        tabLayout.getTabAt(2).select();
        tabLayout.setSelectedTabIndicatorColor(BaseClass.getColor(this, R.color.util_select_tab));
        // Converts 3 dp to pixels and truncates. For example, a density of 1.5 gives 4.5, which
        // becomes 4 px.
        tabLayout.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab runs the same path, so it replaces the fragment with
                // a fresh instance built from the current ids.
                selectTab(tab);
            }
        });
    }

    /**
     * Resets all three label colors, then highlights one and replaces frm with a new fragment.
     * Because each call passes the current userId and studentMentorId, a tab chosen after the
     * profile response gets the loaded ids rather than the empty defaults. Colors are resolved
     * through the global AppController.gContext, not this activity.
     */
    private void selectTab(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            tab_month.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
            tab_weekly.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
            tab_daily.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));
            getSupportFragmentManager().beginTransaction().replace(R.id.frm, MonthViewFragment.newInstance(userId, studentMentorId)).commit();
        } else if (tab.getPosition() == 1) {
            tab_month.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
            tab_weekly.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));
            tab_daily.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
            getSupportFragmentManager().beginTransaction().replace(R.id.frm, WeekViewFragment.newInstance(userId, studentMentorId)).commit();
        } else if (tab.getPosition() == 2) {
            tab_month.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));
            tab_weekly.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
            tab_daily.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
            getSupportFragmentManager().beginTransaction().replace(R.id.frm, DayViewFragment.newInstance(userId, studentMentorId)).commit();
        }
    }

    void reportDialog() {
        // Starts from a default reason, which the value chosen in the dialog overwrites before the
        // request is sent.
        reason = "Fraud";
        AlertDialog dialog_report = BaseClass.alertDialog(this, R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before its views are looked up, because the AlertDialog content is
        // installed when it is created during show().
        dialog_report.show();

        ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(getString(R.string.choiseReports), getString(R.string.descReport));
        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // The done button's alpha doubles as a busy flag. 1 means ready, and setting it to
                // 0.5 below makes further taps do nothing until a failure or error restores it.
                if (dialogReport.done_btn.getAlpha() == 1) {
                    Log.e("TAG", "getValues: reportStr = " + reportStr);
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha((float) 0.5);
                    // Sends the student's userId, the mentor id from the intent and the chosen
                    // reason as form body parameters.
                    AndroidNetworking.post("https://api.mentoring.example/api/setProgramListReport/report")
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .addBodyParameter("userId", userId)
                            .addBodyParameter("mentorId", mentorID)
                            .addBodyParameter("reportTitle", reason)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // On success the dialog closes. On a false status it stays
                                    // open with the button re-enabled so the user can retry. The
                                    // server message is shown as a snackbar in both cases.
                                    if (response.optBoolean("status")) {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialog_report.dismiss();
                                    } else {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialogReport.done_btn.setAlpha((float) 1);
                                    }
                                    AppController.showSnack(HomeSetProgramActivity.this, binding.getRoot(), response.optString("message"));
                                }

                                @Override
                                public void onError(ANError anError) {
                                    // A network error re-enables the button but also closes the
                                    // dialog, so the report must be reopened to retry.
                                    anError.printStackTrace();
                                    dialogReport.done_btn.setAlpha((float) 1);
                                    dialog_report.dismiss();

                                }
                            });
                }
            }
        });
    }

    /**
     * Loads the signed-in user's profile into the header and mentor fields and then places the
     * first fragment. A user's screen has no day view until this returns with a true status.
     */
    void GetStudentInformation() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.mentoring.example/api/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Assumes data.personInfo exists whenever status is true.
                            JSONObject jsonObject = response.optJSONObject("data").optJSONObject("personInfo");
                            firstLastName = jsonObject.optString("firstName") + " " + jsonObject.optString("lastName");
                            // Field and grade are nested objects whose title strings are shown,
                            // unlike the plain extras used on the mentor path.
                            field = jsonObject.optJSONObject("educationalFieldId").optString("title");
                            grade = jsonObject.optJSONObject("educationalStageId").optString("title");
                            avatar = jsonObject.optString("avatar");
                            userId = jsonObject.optString("_id");
                            // For the user role, "hasMentor" is an object carrying _id, avatar
                            // and names, and the mentor fields stay empty when it is missing. The
                            // id read here is the one that getPackageExtension and the fragments
                            // depend on.
                            JSONObject hasMentor = jsonObject.optJSONObject("hasMentor");
                            if (hasMentor != null) {
                                studentMentorId = hasMentor.optString("_id");
                                studentMentorAvatar = hasMentor.optString("avatar");
                                studentMentorName = hasMentor.optString("firstName") + " " + hasMentor.optString("lastName");
                            }
                            Tools.displayImageCategory(HomeSetProgramActivity.this, binding.profile, avatar, R.drawable.placeholder_round);
                            binding.firstLastName.setText(firstLastName);
                            binding.grade.setText("پایه : " + grade);
                            binding.field.setText("رشته : " + field);
                            // For users the first fragment is loaded only after a true status, so
                            // an empty or failed profile response leaves the container empty. The
                            // spinner is hidden on this path, on a false status and in onError.
                            getSupportFragmentManager().beginTransaction().replace(R.id.frm, DayViewFragment.newInstance(userId, studentMentorId)).commit();
                            binding.kit.setVisibility(View.GONE);

                        } else {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(HomeSetProgramActivity.this, binding.getRoot(), response.optString("message"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Wires the shared toolbar included in the layout. The back control calls onBackPressed, and
     * the given title and icon are set, with the icon tinted in the selected-tab color.
     */
    void pageSettings(String pageTitle, int resLogoPageId) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageTitle);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(resLogoPageId);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));

    }


}
