/*
 * Shows one mentor's or teacher's online courses, with a profile header filled by getUserInfo and
 * a horizontal course list filled by getOnlineCourse. Both requests are keyed by coursesMentorId,
 * which onCreate reads from the launching intent. Picking a course reaches onCourse, the
 * ClickOnCourseListener callback handed to CourseAdapter. onCourse sets selectedCourse and fills
 * the detail panel, and the sessions, comments, video, buy and rate buttons then act on that
 * course. When getUserInfo finds that currentUserId equals coursesMentorId, it shows the
 * new-course button and reloads the list so unpublished courses are kept. Reports, ratings and
 * purchases are JSON POSTs sent with the stored token in an x-api-key header.
 */
package com.sysaren.education.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sysaren.AppController;
import com.sysaren.BaseApi;
import com.sysaren.DialogPlusAdaptor;
import com.sysaren.R;
import com.sysaren.allComments.Activities.PeriodCommentActivity;
import com.sysaren.databinding.ActivityEducationDetailsBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.adapters.CourseAdapter;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.education.models.CourseItem;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the adapter's listener, so course taps arrive in onCourse.
 */
public class ShowTeacherMentorCourses extends AppCompatActivity implements ClickOnCourseListener {
    ActivityEducationDetailsBinding binding;
    /**
     * Shared by caution and warnBuyCourse. Each call replaces it, and their click listeners
     * dismiss through this field, so they close whichever of the two dialogs was opened last.
     */
    Dialog dialog = null;
    /**
     * Self reference set in onCreate and used as the Context inside anonymous listeners and
     * network callbacks.
     */
    ShowTeacherMentorCourses showTeacherMentorCourses;
    /**
     * Null until onCourse runs. The rate, sessions, comments, video, buy, rating and share actions
     * all read the course held here.
     */
    CourseItem selectedCourse = null;
    /**
     * Set when the create-course screen is opened and cleared by onResume, which then reloads the
     * list once.
     */
    boolean isNewCourseSelected = false;
    /**
     * Reset to "Fraud" each time reportDialog opens, then replaced by the choice passed to the
     * done listener.
     */
    String reason;
    /**
     * Filled from the getUserInfo response and passed to CreateNewCourseActivity. It is null until
     * that response arrives.
     */
    String role;
    /**
     * The same list instance is handed to CourseAdapter, so getOnlineCourse clears and refills it
     * in place and then notifies the adapter instead of replacing it.
     */
    List<CourseItem> courseList = new ArrayList<>();
    CourseAdapter adapter;
    /**
     * The four current-user fields stay empty strings until getUserInfo succeeds, so id
     * comparisons made earlier compare against "".
     */
    String currentUserName = "";
    String currentUserRoll = "";
    String currentUserAvatar = "";
    String currentUserId = "";
    /**
     * Appended as the userId query value in both GET requests, and sent as mentorId in the rating
     * and payment bodies.
     */
    String coursesMentorId = "";
    /**
     * Overwritten by each course added in getOnlineCourse, so it ends as the id of the last course
     * added to courseList.
     */
    String id_doreh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_education_details);
        showTeacherMentorCourses = this;
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the default locale's display language is Persian, the whole window is forced to
        // left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("دوره آنلاین", R.drawable.ic_learn);
        // A deep-link URI may carry the mentor id as a query parameter. isHierarchical guards
        // getQueryParameter, which only works on hierarchical URIs.
        Uri data = getIntent().getData();
        if (data != null && data.isHierarchical()) {
            if (showTeacherMentorCourses != null && data.getQueryParameter("mentorId") != null) {
                String mentorId = data.getQueryParameter("mentorId");
                coursesMentorId = mentorId;
            }
        }
        // Extras are read after the URI, so when a bundle is present its "mentorId" replaces the
        // URI value. A bundle without that key keeps the URI value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            coursesMentorId = bundle.getString("mentorId", coursesMentorId);
        }
        // A horizontal list with reverseLayout set to true, so item 0 is laid out at the far end
        // and later items extend toward the start. stackFromEnd anchors the items to that end.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setStackFromEnd(true);
        binding.rv.setLayoutManager(layoutManager);
        // The activity is passed as the click listener, so taps in the adapter reach onCourse
        // below.
        adapter = new CourseAdapter(this, courseList, this);
        binding.rv.setAdapter(adapter);

        binding.setCourseRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rating is allowed only for a buyer of the shown course or for the mentor viewing
                // their own page. Everyone else gets the caution dialog instead.
                if (selectedCourse.isCurrentUserBuyCourse() || currentUserId.equals(coursesMentorId)) {
                    showSetRateCommentDialog();
                } else {
                    caution();
                }

            }
        });
        binding.btnCourseHeadlines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the headlines text. onCourse collapses it again whenever another course
                // is picked.
                if (binding.txtCourseHeadlines.getVisibility() == View.VISIBLE) {
                    binding.txtCourseHeadlines.setVisibility(View.GONE);
                } else {
                    binding.txtCourseHeadlines.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.showReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown course is reported. Before any course is picked, id_doreh is used,
                // which is the id of the last course added to courseList in getOnlineCourse.
                reportDialog(selectedCourse != null ? selectedCourse.getId() : id_doreh, AppController.preferences.getString("userID", ""));
            }
        });
        binding.btnCourseDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.txtCourseDesc.getVisibility() == View.VISIBLE) {
                    binding.txtCourseDesc.setVisibility(View.GONE);
                } else {
                    binding.txtCourseDesc.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.newCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag makes onResume fetch the list again when the user returns, so a newly
                // created course appears.
                isNewCourseSelected = true;
                Intent intent = new Intent(ShowTeacherMentorCourses.this, CreateNewCourseActivity.class);
                intent.putExtra("role", role);
                startActivity(intent);
            }
        });
        binding.loginToCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BaseApi.getIsPay reports the payment state as a string. The literal "error"
                // means nothing opens. Any other value goes through Boolean.parseBoolean, so
                // "true" (any case) gives true and everything else, for example "1", gives false.
                BaseApi.getIsPay(selectedCourse.getId(), new BaseApi.OnIsPay() {
                    @Override
                    public void getIsPay(final String isPay) {
                        if (!isPay.equals("error")) {
                            Intent intent = new Intent(ShowTeacherMentorCourses.this, ShowCourseSessionsActivity.class);
                            intent.putExtra("isPay", Boolean.parseBoolean(isPay));
                            intent.putExtra("courseId", selectedCourse.getId());
                            startActivity(intent);
                        }
                    }
                });

            }
        });
        binding.showCourseComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowTeacherMentorCourses.this, PeriodCommentActivity.class);
                intent.putExtra("courseMentorId", selectedCourse.getId());
                // Reply controls are requested only when the viewer's id equals the mentor id, the
                // same owner test used elsewhere in this class.
                intent.putExtra("isShowReplayForMentor", coursesMentorId.equals(currentUserId));
                startActivity(intent);
            }
        });
        binding.courseVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowTeacherMentorCourses.this, VideoPlayerActivity.class);
                // The video URL was built in getOnlineCourse from the upload path plus the item's
                // video field.
                intent.putExtra("video_url", selectedCourse.getVideo());
                startActivity(intent);
            }
        });
        binding.btnBuyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buying always passes through a confirmation dialog first. Its confirm button
                // calls buyCourse.
                warnBuyCourse("آیا از خرید دوره مطمئن هستید؟", "مطمئنم");
            }
        });
        // Both requests start together and their responses may arrive in either order. The first
        // getOnlineCourse runs while currentUserId is still "", so unless coursesMentorId is also
        // empty, that first list holds only published courses. getUserInfo triggers a second load
        // when it detects the owner.
        getUserInfo();
        getOnlineCourse();
    }

    /**
     * Opens the report dialog for a course id and reporter id. Only the done listener sends
     * anything, and it passes this dialog and its view to reportPost so the result can close or
     * re-enable them.
     */
    void reportDialog(final String postId, final String userId) {
        reason = "Fraud";
        final AlertDialog dialog_report = BaseClass.alertDialog(this, R.layout.util_dialog, true);
        // Makes the dialog window transparent so only the custom report view's own background
        // shows.
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();
        final ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(getString(R.string.choiseReports), getString(R.string.descReport));
        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String str) {
                // A dimmed done button means a report is already being sent
                if (dialogReport.done_btn.getAlpha() == 1) {
                    reason = str;
                    dialogReport.done_btn.setAlpha(0.5f);
                    reportPost(postId, userId, reason, dialog_report, dialogReport);
                }
            }
        });
    }

    /**
     * Posts the report with the course id, reporter id and reason. A true status hides the
     * progress bar and closes the dialog. A false status hides the progress bar but keeps the
     * dialog open with the button re-enabled. The server message is shown as a snackbar in both
     * cases.
     */
    void reportPost(String postId, String userId, String reason, final AlertDialog dialog_report, final ETV_DIALOG_REPORT dialogReport) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("periodMentorId", postId);
            jsonObject.put("userIdReport", userId);
            jsonObject.put("reportTitle", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.courses.example/api/periodMentorReport")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            dialogReport.setVisibilityProgressBar(View.GONE);
                            dialog_report.dismiss();
                        } else {
                            dialogReport.setVisibilityProgressBar(View.GONE);
                            dialogReport.done_btn.setAlpha(1);
                        }
                        AppController.showSnack(showTeacherMentorCourses, binding.getRoot(), response.optString("message"));
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network error re-enables the button and closes the dialog without
                        // showing any message.
                        anError.printStackTrace();
                        dialogReport.done_btn.setAlpha(1);
                        dialog_report.dismiss();
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so later resumes, for example after the video or
        // comments screens, do not refetch.
        if (isNewCourseSelected) {
            isNewCourseSelected = false;
            getOnlineCourse();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Opens the review dialog prefilled with the mentor's current overall rating. Done sends the
     * rating as text, for example 4.5f becomes "4.5", together with the trimmed comment. The
     * dialog closes at once, without waiting for the server.
     */
    void showSetRateCommentDialog() {
        AlertDialog dialog = BaseClass.alertDialog(this, R.layout.dialog_add_review, true);
        dialog.show();
        MaterialRatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
        ETV_STRING_RIGHT edtview = dialog.findViewById(R.id.edtview);
        edtview.setVisibility(View.VISIBLE);
        rating_bar.setRating(binding.onlineCourseRateStar.getRating());
        TextView txtDesc = dialog.findViewById(R.id.desc);
        txtDesc.setText(getString(R.string.descDialogRateProduct));
        ETV_BTN btn = dialog.findViewById(R.id.Done);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRateForPeriod(rating_bar.getRating() + "", edtview.getText().toString().trim());
                dialog.dismiss();
            }
        });
    }

    /**
     * Tells the user the course must be bought before a comment can be posted. Both buttons only
     * dismiss the dialog.
     */
    void caution() {
        dialog = BaseClass.alertDialog(this, R.layout.dialog_caution, true);
        dialog.show();
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        TextView text_label = dialog.findViewById(R.id.text_label);
        // The label and button texts are set after the first show call, on the already visible
        // dialog.
        text_label.setText("برای ثبت نظر، ابتدا باید دوره را خریداری نمایید.");
        confirm.setText("متوجه شدم");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Generic yes/cancel dialog whose confirm button dismisses it and then starts buyCourse. The
     * message and button text come from the arguments.
     */
    void warnBuyCourse(String desc, String confirmTxt) {
        dialog = BaseClass.alertDialog(this, R.layout.dialog_caution, true);
        dialog.show();
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView confirm = dialog.findViewById(R.id.confirm);
        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText(desc);
        confirm.setText(confirmTxt);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                buyCourse();
            }
        });
        dialog.show();
    }

    /**
     * Fills the shared toolbar with a title and icon, tints the icon, and routes the back arrow
     * through onBackPressed.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolbar = binding.getRoot().findViewById(R.id.toolBar);
        View toolbar_back = toolbar.findViewById(R.id.toolbar_back);
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView toolbar_back_title = toolbar.findViewById(R.id.toolbar_back_title);
        toolbar_back_title.setText(pageName);
        ImageView toolbar_back_img = toolbar.findViewById(R.id.toolbar_back_img);
        toolbar_back_img.setImageResource(pageLogo);
        BaseClass.setTintImage(toolbar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }

    /**
     * Fills the detail panel for the course with the given id and marks it as selected in the
     * list.
     */
    @Override
    public void onCourse(String id) {
        // The loop does not break, so if two courses share an id the last match wins. With no
        // match, selectedCourse keeps its previous value, and the lines below would still run on
        // it.
        for (int i = 0; i < courseList.size(); i++) {
            if (courseList.get(i).getId().equals(id)) {
                selectedCourse = courseList.get(i);
            }
        }
        // Both expandable sections start collapsed for each newly picked course.
        binding.txtCourseHeadlines.setVisibility(View.GONE);
        binding.txtCourseDesc.setVisibility(View.GONE);
        binding.courseName.setText(BaseClass.changeNumberStr(selectedCourse.getName(), true));
        binding.sessionCount.setText(BaseClass.changeNumberStr(selectedCourse.getCountClass() + " جلسه", true));
        binding.courseDuration.setText(BaseClass.changeNumberStr(selectedCourse.getDurations() + " دقیقه", true));
        // A course without an educationalStageId keeps the stage CourseItem gives it, and an empty
        // stage title hides the stage row.
        if (selectedCourse.getStage().getValue().isEmpty()) {
            binding.frmTitleCourseStage.setVisibility(View.GONE);
        } else {
            binding.frmTitleCourseStage.setVisibility(View.VISIBLE);
        }
        binding.courseStage.setText(BaseClass.changeNumberStr(selectedCourse.getStage().getValue(), true));
        binding.coursePrice.setText(BaseClass.changeNumberStr(BaseClass.splitNumber(selectedCourse.getPrice()) + " تومان", true));
        // The rate is parsed as a float. Every listed course already passed the same parse in
        // getOnlineCourse, so for example "4" gives 4.0 stars and the label "(4.0)".
        binding.courseRateStar.setRating(Float.parseFloat(selectedCourse.getRate()));
        binding.courseRateNumber.setText(BaseClass.changeNumberStr("(" + Float.valueOf(selectedCourse.getRate()) + ")", true));
        Glide.with(this).load(selectedCourse.getPreviewImage()).into(binding.courseImage);
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share sheet is stored in AppController.menuDialog. Its text ends with an
                // item link built from the selected course id, and a row click does nothing here.
                AppController.menuDialog = DialogPlus.newDialog(showTeacherMentorCourses)
                        .setAdapter(new DialogPlusAdaptor(showTeacherMentorCourses, selectedCourse.getName(), showTeacherMentorCourses.getResources().getString(R.string.share_period_msg), "نام دوره : ", selectedCourse.getName() + "\nhttps://api.courses.example/api/periodMentor/getPeriodItem/" + selectedCourse.getId()))
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                            }
                        })
                        .setCancelable(true)
                        .setExpanded(false, -2)
                        .create();
                AppController.menuDialog.show();
            }
        });
        Glide.with(this).load(selectedCourse.getPreviewImage()).into(binding.courseImage);
        // Buyers and the owning mentor get the full-sessions label and no buy button. Everyone
        // else gets the preview label and the buy button. A purchase made in buyCourse is
        // reflected here the next time the course is picked.
        if (selectedCourse.isCurrentUserBuyCourse() || coursesMentorId.equals(currentUserId)) {
            binding.loginToCourse.setText("مشاهده جلسات");
            binding.btnBuyCourse.setVisibility(View.GONE);
        } else {
            binding.loginToCourse.setText("پیش نمایش جلسات");
            binding.btnBuyCourse.setVisibility(View.VISIBLE);
        }
        // A blank or whitespace-only headline text is replaced by a placeholder message.
        // Description follows the same rule below.
        if (TextUtils.isEmpty(selectedCourse.getHeadlines().trim()) && selectedCourse.getHeadlines() != null) {
            binding.txtCourseHeadlines.setText("سرفصلی برای دوره تعیین نشده است");
        } else {
            binding.txtCourseHeadlines.setText(selectedCourse.getHeadlines());
        }
        if (TextUtils.isEmpty(selectedCourse.getDescription().trim()) && selectedCourse.getDescription() != null) {
            binding.txtCourseDesc.setText("توضیحی برای دوره تعیین نشده است");
        } else {
            binding.txtCourseDesc.setText(BaseClass.changeNumberStr(selectedCourse.getDescription(), true));
        }
        // Clears every selection flag first, then marks only the matching id, so at most one id is
        // highlighted after the adapter redraws.
        for (CourseItem entity : courseList) {
            entity.setSelected(false);
        }
        for (int i = 0; i < courseList.size(); i++) {
            if (courseList.get(i).getId().equals(id)) {
                courseList.get(i).setSelected(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(int position) {
    }

    /**
     * Loads the profile for coursesMentorId and, from the same response, the identity used for
     * owner checks. It shows the kit view while the request runs.
     */
    void getUserInfo() {
        binding.kit.setVisibility(View.VISIBLE);
        final StringBuilder getUserInfo = new StringBuilder("https://api.courses.example/api/user/getUserInfo?");
        getUserInfo.append("userId=");
        getUserInfo.append(coursesMentorId);
        AndroidNetworking.get(getUserInfo.toString()).addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Without personInfo, the current-user fields keep their previous
                            // values and the owner check below compares against them.
                            if (response.optJSONObject("data").has("personInfo")) {
                                JSONObject personInfo = response.optJSONObject("data").optJSONObject("personInfo");
                                // An account without supportType uses its own id, avatar, name and
                                // class. A class outside the six handled values leaves
                                // currentUserRoll unchanged.
                                if (!personInfo.has("supportType")) {
                                    role = personInfo.optString("class");
                                    currentUserId = personInfo.optString("_id");
                                    currentUserAvatar = personInfo.optString("avatar");
                                    currentUserName = personInfo.optString("firstName") + " " + personInfo.optString("lastName");
                                    switch (personInfo.optString("class")) {
                                        case "user":
                                            currentUserRoll = "دانش آموز";
                                            break;
                                        case "teacher":
                                            currentUserRoll = "معلم";
                                            break;
                                        case "mentor":
                                            currentUserRoll = "مشاور";
                                            break;
                                        case "family":
                                            currentUserRoll = "خانواده";
                                            break;
                                        case "schoolBoss":
                                            currentUserRoll = "مدرسه";
                                            break;
                                        case "educationalInstitutions":
                                            currentUserRoll = "آموزشگاه";
                                            break;
                                    }
                                } else {
                                    // Support accounts act on behalf of their mentor
                                    role = personInfo.optJSONObject("supportMentorId").optString("class");
                                    currentUserId = personInfo.optJSONObject("supportMentorId").optString("_id");
                                    currentUserAvatar = personInfo.optJSONObject("supportMentorId").optString("avatar");
                                    currentUserName = personInfo.optJSONObject("supportMentorId").optString("firstName") + " " + personInfo.optJSONObject("supportMentorId").optString("lastName");
                                    // Only "mentor" and "teacher" support types set a role label.
                                    // Any other value leaves currentUserRoll as it was.
                                    switch (personInfo.optString("supportType")) {
                                        case "mentor":
                                            currentUserRoll = "مشاور";
                                            break;
                                        case "teacher":
                                            currentUserRoll = "معلم";
                                            break;
                                    }
                                }
                            }
                            // The response's item object is the profile shown in the header. A
                            // failed avatar load falls back to the round placeholder.
                            JSONObject item = response.optJSONObject("data").optJSONObject("item");
                            Glide.with(ShowTeacherMentorCourses.this).load(item.optString("avatar")).error(R.drawable.ic_holder_circle).into(binding.avatar);
                            binding.name.setText(item.optString("firstName") + " " + item.optString("lastName"));
                            binding.setCourseRate.setVisibility(View.GONE);
                            // The rate button shows only when the overall score parses to zero,
                            // for example "0" or "0.0". getOnlineCourse and setRateForPeriod also
                            // change this button's visibility, so whichever of them runs last
                            // decides it.
                            if (Float.parseFloat(item.optString("onlineEducateScore")) == 0) {
                                binding.setCourseRate.setVisibility(View.VISIBLE);
                            }
                            binding.onlineCourseRateStar.setRating(Float.parseFloat(item.optString("onlineEducateScore")));
                            binding.onlineCourseRateNumber.setText(BaseClass.changeNumberStr("(" + Float.parseFloat(item.optString("onlineEducateScore")) + ")", true));
                            // Each empty profile field hides its row. The text is still set
                            // afterwards, so an empty age row would read " ساله" if it were shown.
                            if (item.optString("age").isEmpty()) {
                                binding.linearAge.setVisibility(View.GONE);
                            }
                            binding.latestAge.setText(BaseClass.changeNumberStr(item.optString("age") + " ساله", true));
                            if (item.optString("lastDegree").isEmpty()) {
                                binding.lastDegree.setVisibility(View.GONE);
                            }
                            binding.latestCertificate.setText(BaseClass.changeNumberStr(item.optString("lastDegree"), true));
                            if (item.optString("uniEducationField").isEmpty()) {
                                binding.linearField.setVisibility(View.GONE);
                            }
                            binding.latestFeildSesstion.setText(BaseClass.changeNumberStr(item.optString("uniEducationField"), true));
                            if (item.optString("uniAddress").isEmpty()) {
                                binding.linearUniLocation.setVisibility(View.GONE);
                            }
                            binding.latestLocationUniversity.setText(BaseClass.changeNumberStr(item.optString("uniAddress"), true));
                            // Owner test: the viewer's resolved id equals the page's mentor id.
                            // Only then does the new-course button show and the list reload, now
                            // keeping unpublished courses.
                            if (coursesMentorId.equals(currentUserId)) {
                                binding.newCourse.setVisibility(View.VISIBLE);
                                // Reload so the owner's unpublished courses are listed too.
                                getOnlineCourse();
                            } else {
                                binding.newCourse.setVisibility(View.GONE);
                            }
                            binding.refreshLayout.setRefreshing(false);
                            binding.kit.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.refreshLayout.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads the mentor's courses and rebuilds courseList. Published courses are always kept, and
     * unpublished ones are kept only for the owning mentor.
     */
    void getOnlineCourse() {
        binding.kit.setVisibility(View.VISIBLE);
        final StringBuilder getPeriodMentorItem = new StringBuilder("https://api.courses.example/api/periodMentor/getPeriodMentor?");
        getPeriodMentorItem.append("userId=");
        getPeriodMentorItem.append(coursesMentorId);
        AndroidNetworking.get(getPeriodMentorItem.toString()).addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    // An empty items array takes the else branch below, which does not clear
                    // courseList. Any courses loaded earlier therefore stay in the list while the
                    // preview is hidden.
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        courseList.clear();
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            JSONObject object = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                            // Both branches build the course the same way, so a new field read
                            // from the item has to be added to each of them.
                            if (object.optBoolean("isPublished")) {
                                CourseItem courseItem = new CourseItem();
                                courseItem.setId(object.optString("id"));
                                courseItem.setName(object.optString("name"));
                                courseItem.setHeadlines(object.optString("headers"));
                                // Updated for every course added, which makes id_doreh the
                                // fallback report target used before any course is picked.
                                id_doreh = object.optString("id");
                                if (object.has("educationalStageId")) {
                                    courseItem.setStage(new KeyValue<>(object.optJSONObject("educationalStageId").optString("_id"), object.optJSONObject("educationalStageId").optString("title")));
                                }
                                courseItem.setActive(object.optBoolean("isActive"));
                                courseItem.setDurations(object.optString("duration"));
                                courseItem.setDescription(object.optString("description"));
                                courseItem.setPrice(object.optString("price"));
                                // Each added course sets the rate button's visibility, so the last
                                // one decides it. With rates "3" then "0", the button ends up
                                // visible.
                                if (Float.parseFloat(object.optString("rate")) != 0) {
                                    binding.setCourseRate.setVisibility(View.GONE);
                                } else {
                                    binding.setCourseRate.setVisibility(View.VISIBLE);
                                }
                                courseItem.setRate(object.optString("rate"));
                                courseItem.setCountClass(object.optString("sessionCount"));
                                // The image and the preview share the same upload URL built from
                                // the item's image field. The video gets its own upload folder.
                                courseItem.setImage("https://api.courses.example/uploads/period_media_image/" + object.optString("image"));
                                courseItem.setPreviewImage("https://api.courses.example/uploads/period_media_image/" + object.optString("image"));
                                courseItem.setVideo("https://api.courses.example/uploads/period_media_video/" + object.optString("video"));
                                courseItem.setCurrentUserBuyCourse(object.optBoolean("isPay"));
                                courseList.add(courseItem);
                            } else {
                                // Unpublished courses are only listed for their own mentor
                                if (currentUserId.equals(coursesMentorId)) {
                                    CourseItem courseItem = new CourseItem();
                                    courseItem.setId(object.optString("id"));
                                    courseItem.setName(object.optString("name"));
                                    courseItem.setHeadlines(object.optString("headers"));
                                    id_doreh = object.optString("id");
                                    if (object.has("educationalStageId")) {
                                        courseItem.setStage(new KeyValue<>(object.optJSONObject("educationalStageId").optString("_id"), object.optJSONObject("educationalStageId").optString("title")));
                                    }
                                    courseItem.setActive(object.optBoolean("isActive"));
                                    courseItem.setDurations(object.optString("duration"));
                                    courseItem.setDescription(object.optString("description"));
                                    courseItem.setPrice(object.optString("price"));
                                    if (Float.parseFloat(object.optString("rate")) != 0) {
                                        binding.setCourseRate.setVisibility(View.GONE);
                                    } else {
                                        binding.setCourseRate.setVisibility(View.VISIBLE);
                                    }
                                    courseItem.setRate(object.optString("rate"));
                                    courseItem.setCountClass(object.optString("sessionCount"));
                                    courseItem.setImage("https://api.courses.example/uploads/period_media_image/" + object.optString("image"));
                                    courseItem.setPreviewImage("https://api.courses.example/uploads/period_media_image/" + object.optString("image"));
                                    courseItem.setVideo("https://api.courses.example/uploads/period_media_video/" + object.optString("video"));
                                    courseItem.setCurrentUserBuyCourse(object.optBoolean("isPay"));
                                    courseList.add(courseItem);
                                }
                            }
                        }

                        binding.refreshLayout.setRefreshing(false);
                        // Pull-to-refresh is turned off after the first full load, so from then on
                        // the list reloads only through onResume or getUserInfo.
                        binding.refreshLayout.setEnabled(false);
                        binding.kit.setVisibility(View.GONE);
                        // The list can still be empty after a successful fetch, for example when
                        // every course is unpublished and the viewer is not the owner. Then the
                        // no-row message shows instead of the preview.
                        if (courseList.size() > 0) {
                            binding.noRow.setVisibility(View.GONE);
                            binding.coursePreview.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.noRow.setVisibility(View.VISIBLE);
                            binding.coursePreview.setVisibility(View.GONE);
                        }

                    } else {
                        binding.refreshLayout.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
                        binding.noRow.setVisibility(View.VISIBLE);
                        binding.coursePreview.setVisibility(View.GONE);
                    }
                } else {
                    binding.refreshLayout.setRefreshing(false);
                    binding.kit.setVisibility(View.GONE);
                    // A false status and a network error show the same retry message in place of
                    // the course panel.
                    binding.noRow.setText("مشکلی در دریافت اطلاعات به وجود آمده است. لطفا مجددا تلاش کنید");
                    binding.noRow.setVisibility(View.VISIBLE);
                    binding.coursePreview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ANError anError) {
                binding.refreshLayout.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
                binding.noRow.setText("مشکلی در دریافت اطلاعات به وجود آمده است. لطفا مجددا تلاش کنید");
                binding.noRow.setVisibility(View.VISIBLE);
                binding.coursePreview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the rating with the current user, the mentor and the selected period. Success hides
     * the rate button. A false status shows the server message, and network errors show an
     * error message.
     */
    void setRateForPeriod(String rate, String comment) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rate", rate);
            jsonObject.put("commentText", comment);
            jsonObject.put("userId", currentUserId);
            jsonObject.put("mentorId", coursesMentorId);
            // The course sent is whichever course onCourse last selected, together with the ids
            // resolved by getUserInfo.
            jsonObject.put("periodMentorId", selectedCourse.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.courses.example/api/periodMentorRate/storePeriodMentorRate")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Hiding the rate button after success stops a second rating from this
                            // screen until the next getUserInfo or getOnlineCourse response
                            // changes it again.
                            binding.setCourseRate.setVisibility(View.GONE);
                            Toast.makeText(ShowTeacherMentorCourses.this, "با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ShowTeacherMentorCourses.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        Toast.makeText(ShowTeacherMentorCourses.this, "در ثبت نظر مشکلی به وجود آمده است. لطفا مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Posts a payment for the selected course. The buyer id comes from the stored "userID"
     * preference, not from currentUserId.
     */
    void buyCourse() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mentorId", coursesMentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("periodMentorId", selectedCourse.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.courses.example/api/periodMentorPayment/payment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            AppController.showSnack(showTeacherMentorCourses, binding.getRoot(), "دوره با موفقیت خریداری شد.");
                            // Success hides the buy button and marks the cached course as bought.
                            // The rate button check and onCourse read that flag, so the user can
                            // rate at once without a reload.
                            binding.btnBuyCourse.setVisibility(View.GONE);
                            selectedCourse.setCurrentUserBuyCourse(true);
                        } else {
                            AppController.showSnack(showTeacherMentorCourses, binding.getRoot(), response.optString("message"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure shows a fixed message and leaves the course marked as
                        // not bought.
                        AppController.showSnack(showTeacherMentorCourses, binding.getRoot(), "در خرید دوره مشکلی به وجود آمده است.");
                    }
                });
    }
}
