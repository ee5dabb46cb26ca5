/*
 * Shows one online course, identified by the "idDore" intent extra, and lets the viewer buy it,
 * rate it, report it, follow its mentor, share it and open or delete its sessions. Loading is a
 * chain that starts on every resume: getIsPay asks whether the current user has paid, then
 * getCourseInfo fills the header, description, price, duration and ratings, and then starts
 * getSessions, getStages, getFields and hasFollow. Three tab cards switch between description,
 * sessions and reviews panels and record the choice in indexSelectTab, which getCourseInfo reads
 * when deciding whether to show the rate button. Most actions send one request and then either
 * update views directly or re-run the chain. The test "stored userID equals mentor id" recurs
 * throughout to hide buyer-only controls from the course's own mentor.
 */
package com.sysaren.manageOnlineCourse;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.dialogplus.DialogPlus;
import com.sysaren.AppController;
import com.sysaren.BaseApi;
import com.sysaren.DialogPlusAdaptor;
import com.sysaren.R;
import com.sysaren.allComments.Activities.PeriodCommentActivity;
import com.sysaren.databinding.ActivityManageOnlineShowBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.activities.ShowSessionDetailActivity;
import com.sysaren.education.activities.VideoPlayerActivity;
import com.sysaren.education.listeners.ClickOnSessionOfCourse;
import com.sysaren.education.models.CourseItem;
import com.sysaren.education.models.SessionItem;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.manageOnlineCourse.adapters.CreateOnlineSessionsStep2Adapter;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.Util_Interfaces;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ClickOnSessionOfCourse so the session adapter created in init can call back into
 * onSessionListener and onDeleteSessionListener with the tapped session's id and position.
 */
public class ShowOnlineCourseActivity extends AppCompatActivity implements ClickOnSessionOfCourse {
    /**
     * Set once in onCreate before init runs; every method reaches its views through it, so nothing
     * may touch it earlier.
     */
    ActivityManageOnlineShowBinding binding;
    /**
     * The dialog field is shared by warnBuyCourse and warnDeleteSession; each call overwrites it,
     * and their click listeners dismiss whichever dialog was stored last.
     */
    private AlertDialog dialog, alertDialog, alertDialogDeleteItem;
    /**
     * Filled from the getById response and handed to the session adapter in init, so the adapter
     * sees later updates to this same object. It holds the purchase flag, mentor id, course id,
     * name and price that the buy, rate, follow and share calls read.
     */
    private CourseItem courseInfo = new CourseItem();
    /**
     * stagesList and fieldsList are replaced by getStages and getFields on every course load;
     * priceCheckArrayList is set only when the course item has a "priceList" key.
     */
    private JSONArray fieldsList, stagesList, priceCheckArrayList;
    /**
     * Passed back into showPicker after a permission grant; showPicker opens the video picker for
     * any value other than 1, including this initial -1.
     */
    private int pickerType = -1;
    /**
     * pathVideo takes priority over the course's own video URL when the video card is tapped, but
     * only when it is non-empty.
     */
    private String pathImage = "", pathVideo = "";
    /**
     * A second model filled from the same JSON item as courseInfo, but only for keys the item
     * contains, so on a reload an absent key keeps the previous value. It supplies the shown name,
     * description, video and duration.
     */
    private CourseItem course = new CourseItem();
    /**
     * The ids start at "-1"; getStages and getFields reset them to an empty string through the
     * setClearFilters methods.
     */
    public String selected_fields_Name = "", selected_fields_Id = "-1", selected_stages_Name = "", selected_stages_Id = "-1";
    /**
     * The adapter is given this exact list in init. getSessions clears and refills it in place and
     * deleteSession removes from it, so replacing the reference would leave the adapter showing a
     * stale list.
     */
    private List<SessionItem> sessionsList = new ArrayList<>();
    private CreateOnlineSessionsStep2Adapter adapter;
    /**
     * Becomes true when the course's rate parses to 0; the reviews tab click reads it to decide
     * whether to show the rate button.
     */
    private boolean isShowRate;
    private String oldPathVideo = "";
    private boolean isShowPlay = false;
    /**
     * getStages and getFields assign fresh lists here on each call, so other code must not hold a
     * reference to an earlier list.
     */
    public ArrayList<String>
            fields_Name = new ArrayList<>(),
            fields_Id = new ArrayList<>(),
            stages_Name = new ArrayList<>(),
            stages_Id = new ArrayList<>();
    private String TAG_UPLOAD_VIDEO = "VIDEO";
    private String TAG_UPLOAD_IMAGE = "IMAGE";
    /**
     * idDore comes from the launching intent and is used in most request URLs; isPublish keeps the
     * raw "isPublished" string.
     */
    private String idDore = "", isPublish = "";
    ArrayList<String> fieldsId = new ArrayList<>();
    ArrayList<String> fieldsName = new ArrayList<>();
    ArrayList<String> stagesId = new ArrayList<>();
    ArrayList<String> stagesName = new ArrayList<>();
    String selectedStateId = "";
    /**
     * 1 means the description tab, 2 the sessions tab (the default) and 3 the reviews tab;
     * getCourseInfo shows the rate button only while this is 3.
     */
    private int indexSelectTab = 2;
    private String role = "", currentUserId = "", currentUserAvatar = "", currentUserName = "", currentUserRoll = "";
    private String reason = "";
    /**
     * Mirrors the last server answer about whether the viewer follows the mentor; the follow
     * button's click handler chooses unfollow or follow from it.
     */
    private boolean hasFollow = false;

    /**
     * Data is not loaded here: onResume runs after onCreate and starts the load chain, so init
     * only wires listeners and the adapter. The launching intent must carry extras containing
     * "idDore"; getExtras() returns null when there are none, and the chained call would then
     * throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_online_show);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        idDore = getIntent().getExtras().getString("idDore");
        init();
    }

    /**
     * First link of the load chain. BaseApi hands back a string: "error" ends the activity through
     * getFinishError, and any other value is parsed with Boolean.parseBoolean, which gives true
     * only for "true" in any letter case. That flag must be stored before getCourseInfo runs,
     * because getCourseInfo uses it to choose between the buy button and the purchased label.
     */
    void getIsPay() {
        BaseApi.getIsPay(idDore, new BaseApi.OnIsPay() {
            @Override
            public void getIsPay(String isPay) {
                Log.e("TAG", "getIsPay: isPay = " + isPay);
                if (!isPay.equals("error")) {
                    courseInfo.setCurrentUserBuyCourse(Boolean.parseBoolean(isPay));
                    getCourseInfo();
                } else {
                    getFinishError();
                }
            }
        });
    }

    /**
     * Shows the snackbar on this activity's root and then finishes it, so the message is visible
     * only briefly while the screen closes.
     */
    private void getFinishError() {
        AppController.showSnack(ShowOnlineCourseActivity.this, binding.getRoot(), "خطا در دریافت اطلاعات از سرور !");
        finish();
    }

    /**
     * Shows the loading view "kit" and fetches the course by idDore with the stored token. On
     * success it fills both course models and the views, then starts the dependent requests. kit
     * stays visible until getSessions answers, because only that callback or a failure path hides
     * it.
     */
    void getCourseInfo() {
        binding.kit.setVisibility(View.VISIBLE);
        Log.i("id dore", "" + idDore);
        AndroidNetworking.get("https://api.app.example/api/periodMentor/getById?itemId=" + idDore)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A false status shows the empty-state row instead of the session list
                            // and leaves the rest of the screen unfilled.
                            if (response.optBoolean("status")) {
                                // optJSONObject returns null for a missing key, so a response
                                // without "data", "item" or "userId" throws a NullPointerException
                                // here. The catch below only hides kit.
                                JSONObject courseJSON = response.optJSONObject("data").optJSONObject("item");
                                JSONObject userJSON = response.optJSONObject("data").optJSONObject("item").optJSONObject("userId");

                                // load avatar
                                Glide.with(ShowOnlineCourseActivity.this)
                                        .load(userJSON.optString("avatar"))
                                        .error(R.drawable.ic_holder_circle)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .circleCrop()
                                        .into(binding.avatar);
                                // Both setText calls run in order, so the visible name is the
                                // "firstName lastName" text from the second call.
                                binding.avatar.setVisibility(View.VISIBLE);
                                binding.personName.setText(BaseClass.changeNumberStr(userJSON.optString("avatar"), true));
                                binding.personName.setText(BaseClass.changeNumberStr(userJSON.optString("firstName") + " " + userJSON.optString("lastName"), true));

                                // get basic course data
                                courseInfo.setId(courseJSON.optString("id"));
                                courseInfo.setName(courseJSON.optString("name"));
                                courseInfo.setHeadlines(courseJSON.optString("headers"));
                                courseInfo.setPrice(courseJSON.optString("price"));
                                // A price of exactly "0" leaves the price view untouched. Any
                                // other value is digit-grouped by splitNumber, converted by
                                // changeNumberStr and given the currency suffix.
                                if (!courseJSON.optString("price").equals("0")) {
                                    binding.price.setText(BaseClass.changeNumberStr(BaseClass.splitNumber(courseJSON.optString("price")), true) + " تومان");
                                }
                                // This rate is overwritten further down with the mentor's rate, so
                                // after a full pass courseInfo's rate holds the user rate.
                                courseInfo.setRate(courseJSON.optString("rate"));
                                courseInfo.setCountClass(courseJSON.optString("sessionCount"));
                                // The preview URL is the fixed uploads prefix followed by the bare
                                // image file name from the response.
                                courseInfo.setPreviewImage("https://api.app.example/uploads/period_media_image/" + courseJSON.optString("image"));

                                Log.e("TAG", "onResponse: courseJSON = " + courseJSON);
                                // This is the same JSON object as courseJSON. The has() checks
                                // leave course fields at their previous values when a key is
                                // absent, which matters because course survives across reloads.
                                JSONObject item = response.optJSONObject("data").optJSONObject("item");
                                if (item.has("headers"))
                                    course.setHeadlines(item.optString("headers"));
                                if (item.has("image"))
                                    course.setImage(item.optString("image"));
                                if (item.has("video"))
                                    course.setVideo(item.optString("video"));
                                if (item.has("description"))
                                    course.setDescription(item.optString("description"));
                                if (item.has("name"))
                                    course.setName(item.optString("name"));
                                if (item.has("duration"))
                                    course.setDurations(item.optString("duration"));
                                if (item.has("isPay"))
                                    course.setPay(item.optBoolean("isPay"));
                                if (item.has("priceList"))
                                    priceCheckArrayList = item.optJSONArray("priceList");

                                binding.name.setText(course.getName());
                                int Hour = 0;
                                // Integer.parseInt throws when duration is missing or not an
                                // integer. Control then jumps to the catch, which hides kit and
                                // leaves the later views (stages, buy button, rates, follow)
                                // unset.
                                int Minute = Integer.parseInt(course.getDurations());
                                Log.e("TAG", "onResponse: duration= " + Minute);

                                String durationStr = "";
                                // Minutes are split into hours and remainder. For example, 135
                                // gives Hour 2 and Minute % 60 = 15, so the text shows 2 hours and
                                // 15 minutes; 45 shows only 45 minutes.
                                if (Minute < 60) {
                                    durationStr = Minute + " دقیقه ";
                                } else {
                                    Hour = Minute / 60;
                                    durationStr = Hour + " ساعت " + Minute % 60 + " دقیقه ";
                                }
                                binding.duration.setText(durationStr);
                                // Field rows appear only when educationalFieldId is a JSON object;
                                // a plain string or a null value under that key keeps them hidden.
                                if (item.optJSONObject("educationalFieldId") != null) {
                                    if (item.has("educationalFieldId")) {
                                        binding.linearFields.setVisibility(View.VISIBLE);
                                        binding.rowField.setVisibility(View.VISIBLE);
                                        course.setEducationalFieldId(new KeyValue<>(item.optJSONObject("educationalFieldId").optString("_id"), item.optJSONObject("educationalFieldId").optString("title")));
                                        binding.field.setText(item.optJSONObject("educationalFieldId").optString("title"));
                                    }
                                }
                                if (item.optJSONObject("educationalStageId") != null) {
                                    // Stage rows additionally need a non-empty "_id", so an
                                    // embedded object with a blank id stays hidden.
                                    if (item.has("educationalStageId") && !item.optJSONObject("educationalStageId").optString("_id").isEmpty()) {
                                        binding.linearStages.setVisibility(View.VISIBLE);
                                        binding.rowStage.setVisibility(View.VISIBLE);
                                        course.setStage(new KeyValue<>(item.optJSONObject("educationalStageId").optString("_id"), item.optJSONObject("educationalStageId").optString("title")));
                                        binding.stage.setText(item.optJSONObject("educationalStageId").optString("title"));
                                    }
                                }
                                // The category is stored as the course's book; it has no view of
                                // its own here.
                                if (item.optJSONObject("categoryId") != null) {
                                    if (item.has("categoryId") && !item.optJSONObject("categoryId").optString("_id").isEmpty()) {
                                        course.setBook(new KeyValue<>(item.optJSONObject("categoryId").optString("_id"), item.optJSONObject("categoryId").optString("title")));
                                    }
                                }
                                // The cover is cached on disk with DiskCacheStrategy.ALL, while
                                // the avatar above uses NONE and is fetched again on each load.
                                binding.cardviewImageShow.setVisibility(View.VISIBLE);
                                Glide.with(ShowOnlineCourseActivity.this)
                                        .load(item.optString("image"))
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(binding.imgCover);

                                isPublish = item.optString("isPublished");
                                // The headers block stays hidden when headlines are null or empty.
                                if (course.getHeadlines() != null && !course.getHeadlines().isEmpty()) {
                                    binding.linearHeaders.setVisibility(View.VISIBLE);
                                    binding.headers.setVisibility(View.VISIBLE);
                                    binding.rowHeaders.setVisibility(View.VISIBLE);
                                    binding.headers.setText(course.getHeadlines());
                                }
                                binding.title.setText(course.getName());
                                binding.desc.setText(course.getDescription());

                                // The video URL is handed to Glide to draw into videoView, with a
                                // thumbnail request at one tenth of the size loaded first.
                                Glide.with(ShowOnlineCourseActivity.this)
                                        .load(course.getVideo())
                                        .centerCrop()
                                        .thumbnail(.1f)
                                        .into(binding.videoView);
                                // Both requests start in parallel with the rest of this callback.
                                // Their results only fill the id and name lists, because the
                                // setDataStages and setDataFields hooks they call have empty
                                // bodies.
                                getStages();
                                getFields();

                                // get master course data
                                courseInfo.setMentorId(courseJSON.optJSONObject("userId").optString("id"));

                                // show buy button or purchase status
                                binding.buyCourse.setVisibility(View.GONE);
                                binding.tvStatusBuy.setVisibility(View.GONE);
                                if (courseInfo.isCurrentUserBuyCourse()) {
                                    binding.tvStatusBuy.setVisibility(View.VISIBLE);
                                } else {
                                    binding.buyCourse.setVisibility(View.VISIBLE);
                                }

                                courseInfo.setPublish(courseJSON.optString("isPublished"));

                                // get class of course
                                getSessions();

                                // payment & share counts
                                binding.paymentCount.setText(BaseClass.changeNumberStr(courseJSON.optString("paymentCount"), true));
                                binding.shareCount.setText(BaseClass.changeNumberStr(courseJSON.optString("shareCount"), true));

                                // get rate course
                                courseInfo.setRateCourse(courseJSON.optString("rate"));
                                binding.onlineCourseRateStar.setRating(Float.parseFloat(courseJSON.optString("rate")));
                                binding.onlineCourseRateNumber.setText(BaseClass.changeNumberStr("(" + Float.parseFloat(courseJSON.optString("rate")) + ")", true));

                                // get rate user
                                courseInfo.setRate(userJSON.optString("rate"));
                                binding.courseRateStar.setRating(Float.parseFloat(userJSON.optString("rate")));
                                binding.courseRateNumber.setText(BaseClass.changeNumberStr("(" + Float.parseFloat(userJSON.optString("rate")) + ")", true));

                                // Re-registered on each reload; it opens the mentor's profile with
                                // the mentor id current at click time.
                                binding.linearUserInfo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(ShowOnlineCourseActivity.this, ProfileTeacherMentorActivity.class)
                                                .putExtra("MentorId", courseInfo.getMentorId()));
                                    }
                                });

                                // show dialog set rate
                                binding.setCourseRate.setVisibility(View.GONE);
                                isShowRate = false;

                                if (Float.parseFloat(courseJSON.optString("rate")) == 0) {
                                    isShowRate = true;
                                    if (indexSelectTab == 3 && !AppController.preferences.getString("userID", "").equals(courseInfo.getMentorId())) {
                                        binding.setCourseRate.setVisibility(View.VISIBLE);
                                    }
                                }

                                // report
                                binding.showReport.setVisibility(View.VISIBLE);

                                // This runs after the buy and rate decisions above, so for the
                                // course's own mentor it overrides them and hides buy, rate and
                                // report together.
                                if (AppController.preferences.getString("userID", "").equals(courseInfo.getMentorId())) {
                                    binding.setCourseRate.setVisibility(View.GONE);
                                    binding.buyCourse.setVisibility(View.GONE);
                                    binding.showReport.setVisibility(View.GONE);
                                }

                                // has follow
                                hasFollow();

                            } else {
                                binding.kit.setVisibility(View.GONE);
                                binding.rvSession.setVisibility(View.GONE);
                                binding.noRow.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.kit.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                        binding.rvSession.setVisibility(View.GONE);
                        binding.noRow.setVisibility(View.VISIBLE);
                        getFinishError();
                    }
                });
    }

    /**
     * Because the whole chain re-runs on every resume, returning from the payment, profile or
     * session screens refreshes the purchase flag and course data from the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getIsPay();
    }

    /**
     * Posts the mentor id, the current user id and the course id. On success it hides the buy
     * button, marks the course as bought and re-runs getIsPay, so the screen is rebuilt from
     * server state. A false status shows the server's "message". kit is hidden in every outcome.
     */
    void buyCourse() {
        binding.kit.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mentorId", courseInfo.getMentorId());
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("periodMentorId", courseInfo.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post("https://api.app.example/api/periodMentorPayment/payment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            Toast.makeText(ShowOnlineCourseActivity.this, "دوره با موفقیت خریداری شد.", Toast.LENGTH_SHORT).show();
                            binding.buyCourse.setVisibility(View.GONE);
                            courseInfo.setCurrentUserBuyCourse(true);
                            getIsPay();
                        } else {
                            Toast.makeText(ShowOnlineCourseActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        }

                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(ShowOnlineCourseActivity.this, "در خرید دوره مشکلی به وجود آمده است.", Toast.LENGTH_SHORT).show();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * show() is called before findViewById because an AlertDialog builds its content views when
     * first shown; before that the lookups return null. The confirm button dismisses the dialog
     * and then starts the purchase.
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

        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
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
     * The local dialog shadows the dialog field, so this rate dialog never replaces the buy or
     * delete dialog stored there. The filter-clear control and the text field are hidden, so only
     * the star value is chosen here, and the stars start at the course's current rating.
     */
    void showSetRateCommentDialog() {
        AlertDialog dialog = BaseClass.alertDialog(this, R.layout.dialog_add_review, true);
        dialog.show();

        MaterialRatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
        View clearFilters = dialog.findViewById(R.id.clearFilters);
        clearFilters.setVisibility(View.GONE);

        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ETV_STRING_RIGHT edtview = dialog.findViewById(R.id.edtview);
        edtview.setVisibility(View.GONE);

        rating_bar.setRating(binding.onlineCourseRateStar.getRating());

        TextView txtDesc = dialog.findViewById(R.id.desc);
        txtDesc.setText(getString(R.string.descDialogRateProduct));

        ETV_BTN Done = dialog.findViewById(R.id.Done);
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float rating becomes a string by concatenation, so 4 stars are sent as
                // "4.0". The comment is whatever text the hidden field holds, trimmed.
                setRateForPeriod(rating_bar.getRating() + "", edtview.getText().toString().trim());
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the rate, comment, user, mentor and course id. Any response, success or not, reloads
     * the course so the new average rate and the rate button state come from the server. A network
     * error only prints the stack trace and triggers no reload.
     */
    void setRateForPeriod(String rate, String comment) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rate", rate);
            jsonObject.put("commentText", comment);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("mentorId", courseInfo.getMentorId());
            jsonObject.put("periodMentorId", idDore);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post("https://api.app.example/api/periodMentorRate/storePeriodMentorRate")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.setCourseRate.setVisibility(View.GONE);
                            Toast.makeText(ShowOnlineCourseActivity.this, "با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ShowOnlineCourseActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        }

                        // reload course info
                        getCourseInfo();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * The done button's alpha acts as the in-flight flag checked in reportDialog. A false status
     * resets it to 1 and keeps the dialog open so the user can send again, while success dismisses
     * the dialog. The server's message is shown as a snackbar in both response cases. A network
     * error also resets the alpha but closes the dialog.
     */
    void reportPost(String postId, String userId, String reason, AlertDialog dialog_report, ETV_DIALOG_REPORT dialogReport) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("periodMentorId", postId);
            jsonObject.put("userIdReport", userId);
            jsonObject.put("reportTitle", reason);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post("https://api.app.example/api/periodMentorReport")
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
                            dialogReport.done_btn.setAlpha(1f);
                        }

                        AppController.showSnack(ShowOnlineCourseActivity.this, binding.getRoot(), response.optString("message"));
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        dialogReport.done_btn.setAlpha(1f);
                        dialog_report.dismiss();
                    }
                });
    }

    /**
     * The reason starts as "Fraud" and is replaced by the string the report view hands to its
     * callback. The window background is made transparent, so only the report view's own drawing
     * shows.
     */
    void reportDialog(String postId, String userId) {
        reason = "Fraud";
        AlertDialog dialog_report = BaseClass.alertDialog(this, R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
                // Alpha 1 means no report is being sent. Dropping it to 0.5 before the request
                // makes any further taps do nothing until reportPost restores it, which prevents
                // duplicate reports.
                if (dialogReport.done_btn.getAlpha() == 1f) {
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha(0.5f);
                    reportPost(postId, userId, reason, dialog_report, dialogReport);
                }
            }
        });
    }

    /**
     * Hides the follow button until the server answers. Only a true status makes it visible, and
     * then the mentor's own view hides it again. A network error leaves it hidden and treats the
     * viewer as not following.
     */
    void hasFollow() {
        binding.follow.setVisibility(View.GONE);
        AndroidNetworking.get("https://api.app.example/api/vipUserFollow/getFollowUserCheck?userId=" + AppController.preferences.getString("userID", "") + "&followUserId=" + courseInfo.getMentorId())
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.follow.setVisibility(View.VISIBLE);

                            if (AppController.preferences.getString("userID", "").equals(courseInfo.getMentorId())) {
                                binding.follow.setVisibility(View.GONE);
                            }

                            // The "is_follow" flag chooses both the label and the boolean style
                            // passed to the custom follow view, and it sets hasFollow for the next
                            // click.
                            hasFollow = response.optJSONObject("data").optJSONObject("item").optBoolean("is_follow");
                            if (hasFollow) {
                                binding.follow.setText("دنبال می کنید");
                                binding.follow.setBackgroundColor(true);

                            } else {
                                binding.follow.setBackgroundColor(false);
                                binding.follow.setText("دنبال کردن");
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hasFollow = false;
                    }
                });
    }

    /**
     * The button is disabled for the duration of the request so a second tap cannot send another
     * toggle, and both callbacks re-enable it. The braces in the URL are placeholders that
     * addPathParameter fills with the user and mentor ids. Only a true status flips the state to
     * not-following.
     */
    void unFollowThisUser() {
        binding.follow.setEnabled(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUserId", courseInfo.getMentorId());
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.get("https://api.app.example/api/vipUserFollow/unFollowUser?userId={userId}&followUserId={followUserId}")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addPathParameter("followUserId", courseInfo.getMentorId())
                .addPathParameter("userId", AppController.preferences.getString("userID", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            hasFollow = false;
                            binding.follow.setBackgroundColor(false);
                            binding.follow.setText("دنبال کردن");
                        }

                        binding.follow.setEnabled(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.follow.setEnabled(true);
                    }
                });
    }

    /**
     * The same disable, send and re-enable pattern as unFollowThisUser, but as a POST with a JSON
     * body. The state switches to following only on a true status.
     */
    void followThisUser() {
        binding.follow.setEnabled(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUserId", courseInfo.getMentorId());
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post("https://api.app.example/api/vipUserFollow/followUser")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.follow.setText("دنبال می کنید");
                            hasFollow = true;
                            binding.follow.setBackgroundColor(true);
                        }

                        binding.follow.setEnabled(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.follow.setEnabled(true);
                    }
                });
    }

    /**
     * Runs once from onCreate before any data has arrived. The listeners therefore read courseInfo
     * and the flags at click time, not at wiring time.
     */
    void init() {
        binding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasFollow reflects the last server answer, so a click while a follow request is
                // in flight cannot reach here because that request disables the button.
                if (hasFollow) {
                    unFollowThisUser();
                } else {
                    followThisUser();
                }
            }
        });

        binding.showReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report targets this course (idDore) and is filed as the currently stored
                // user.
                reportDialog(idDore, AppController.preferences.getString("userID", ""));
            }
        });

        binding.showCourseComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowOnlineCourseActivity.this, PeriodCommentActivity.class);
                intent.putExtra("courseMentorId", courseInfo.getId());
                // The comment screen allows mentor replies only when the viewer owns the course.
                intent.putExtra("isShowReplayForMentor", AppController.preferences.getString("userID", "").equals(courseInfo.getMentorId()));
                startActivity(intent);
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text is the course name followed by a link built from the course id.
                // Confirming in the share dialog calls setPlusCountServer, which raises the
                // server-side share count and reloads the course.
                DialogPlusAdaptor adapterDialog = new DialogPlusAdaptor(ShowOnlineCourseActivity.this, courseInfo.getName(), getString(R.string.share_period_msg), "نام دوره : ", courseInfo.getName() + "\nhttps://api.app.example/api/periodMentor/getPeriodItem/" + courseInfo.getId());
                adapterDialog.getOnClickConfirm(new DialogPlusAdaptor.OnClickConfirm() {
                    @Override
                    public void getOnClickConfirm() {
                        setPlusCountServer();
                    }
                });
                // The dialog is kept in AppController's static menuDialog field; tapping an item
                // in it only logs.
                AppController.menuDialog = DialogPlus.newDialog(ShowOnlineCourseActivity.this)
                        .setAdapter(adapterDialog)
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                Log.e("TAG", "onItemClick: share");
                            }
                        })
                        .setCancelable(true)
                        .setExpanded(false, -2)
                        .create();
                AppController.menuDialog.show();
            }
        });

        binding.setCourseRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: k1 = " + courseInfo.isCurrentUserBuyCourse());
                // A viewer who has not bought the course gets a snackbar. Anyone who has bought it
                // reaches the dialog, and the mentor never sees this button because getCourseInfo
                // and the reviews tab keep it hidden for them.
                if (!courseInfo.isCurrentUserBuyCourse()) {
                    AppController.showSnack(ShowOnlineCourseActivity.this, binding.getRoot(), "برای ثبت امتیاز باید دوره را خریداری کنید !");
                } else if (courseInfo.isCurrentUserBuyCourse() || AppController.preferences.getString("userID", "").equals(courseInfo.getMentorId())) {
                    showSetRateCommentDialog();
                }
            }
        });

        binding.buyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warnBuyCourse("آیا از خرید دوره مطمئن هستید؟", "مطمئنم");
            }
        });

        binding.toolBar.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter receives the shared sessionsList, this activity as its session listener, the
        // courseInfo object, the course id and false for its last flag; later changes to the list
        // are announced with notifyDataSetChanged.
        adapter = new CreateOnlineSessionsStep2Adapter(ShowOnlineCourseActivity.this, sessionsList, ShowOnlineCourseActivity.this, courseInfo, idDore, false);
        binding.rvSession.setAdapter(adapter);

        binding.cardviewDescriptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indexSelectTab = 1;
                // The empty-state row is hidden through alpha instead of visibility, so the
                // visibility that getSessions chose survives tab switches and reappears when the
                // sessions tab restores alpha 1.
                binding.noRow.setAlpha(0f);
                binding.nestedDescription.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.nestedReports.setVisibility(View.GONE);
                // The rate button belongs only to the reviews tab, so it is hidden here and in the
                // sessions tab.
                binding.setCourseRate.setVisibility(View.GONE);
                binding.cardviewDescriptions.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.green_app));
                binding.cardviewSessions.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.transparent));
                binding.tvReport.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.util_textColor_garry));
                binding.cardviewReport.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.transparent));
                binding.tvSession.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.util_textColor_garry));
                binding.tvDesc.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.white));
            }
        });

        binding.cardviewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reviews tab repeats getCourseInfo's rate-button rule: it shows the button
                // only when isShowRate is set and the viewer is not the mentor.
                indexSelectTab = 3;

                binding.noRow.setAlpha(0f);
                binding.nestedDescription.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.nestedReports.setVisibility(View.VISIBLE);

                if (isShowRate && !AppController.preferences.getString("userID", "").equals(courseInfo.getMentorId())) {
                    binding.setCourseRate.setVisibility(View.VISIBLE);
                }

                binding.cardviewDescriptions.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.transparent));
                binding.cardviewSessions.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.transparent));
                binding.cardviewReport.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.green_app));
                binding.tvReport.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.white));
                binding.tvDesc.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.util_textColor_garry));
                binding.tvSession.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.util_textColor_garry));
            }
        });

        binding.cardviewSessions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indexSelectTab = 2;

                // Restoring alpha 1 brings back the empty-state row only if getSessions left it
                // visible.
                binding.noRow.setAlpha(1.0f);
                binding.nestedDescription.setVisibility(View.GONE);
                binding.nestedReports.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.setCourseRate.setVisibility(View.GONE);
                binding.cardviewDescriptions.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.transparent));
                binding.cardviewSessions.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.green_app));
                binding.cardviewReport.setCardBackgroundColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.transparent));
                binding.tvReport.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.util_textColor_garry));
                binding.tvSession.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.white));
                binding.tvDesc.setTextColor(ContextCompat.getColor(ShowOnlineCourseActivity.this, R.color.util_textColor_garry));
            }
        });

        binding.cardviewVideoShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShowOnlineCourseActivity.this, VideoPlayerActivity.class);
                // pathVideo is used when non-empty; otherwise the video URL read from the course
                // item is played.
                if (pathVideo.isEmpty()) {
                    intent.putExtra("video_url", course.getVideo());
                } else {
                    intent.putExtra("video_url", pathVideo);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a PUT that raises the server's share count for this course; on a true status it
     * reloads the course so the new shareCount shows. Errors are silently ignored.
     */
    private void setPlusCountServer() {
        Log.e("TAG", "setPlusCountServer:https://api.app.example/api/periodMentor/sharePeriod?itemId= x1 ");
        AndroidNetworking.put("https://api.app.example/api/periodMentor/sharePeriod?itemId=" + idDore)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            getCourseInfo();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Fetches every session of this course and rebuilds sessionsList in place. The list is cleared
     * first so that a reload does not duplicate entries.
     */
    private void getSessions() {
        Log.e("TAG", "getSessions: idDore = " + idDore);
        AndroidNetworking.get("https://api.app.example/api/uploadPeriodMentorMedia/getAllSession/" + idDore)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        sessionsList.clear();
                        if (response.optBoolean("status")) {
                            Log.e("TAG", "onResponse: k1 = " + response.optJSONObject("data").optJSONArray("items"));
                            // An empty items array and a false status both lead to the same
                            // empty-state views, showing noRow in place of the list.
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {

                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    JSONObject sessionJSON = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                                    SessionItem item = new SessionItem();

                                    Log.e("TAG", "onResponse: sessionJSON = " + sessionJSON);

                                    item.setName(sessionJSON.optString("title"));
                                    item.setCounter(sessionJSON.optString("counter"));
                                    item.setDesc(sessionJSON.optString("description"));
                                    item.setImage(sessionJSON.optString("image"));
                                    item.setVideo(sessionJSON.optString("video"));
                                    item.setId(sessionJSON.optString("_id"));
                                    item.setPeriodMentorId(sessionJSON.optString("periodMentorId"));
                                    item.setStatus(sessionJSON.optString("status"));
                                    item.setMentorId(sessionJSON.optString("mentorId"));
                                    // The server's "reason" field is kept as the session's
                                    // rejection message.
                                    item.setReject_message(sessionJSON.optString("reason"));

                                    item.setPrice(sessionJSON.optString("price"));

                                    // Stage, category and field are attached only when each is an
                                    // embedded object, so plain-id values leave them unset on the
                                    // item.
                                    if (sessionJSON.optJSONObject("educationalStageId") != null) {
                                        item.setStage(new KeyValue<>(sessionJSON.optJSONObject("educationalStageId").optString("_id"), sessionJSON.optJSONObject("educationalStageId").optString("title")));
                                    }

                                    if (sessionJSON.optJSONObject("categoryId") != null) {
                                        item.setBook(new KeyValue<>(sessionJSON.optJSONObject("categoryId").optString("_id"), sessionJSON.optJSONObject("categoryId").optString("title")));
                                    }

                                    if (sessionJSON.optJSONObject("educationalFieldId") != null) {
                                        item.setEducationalFieldId(new KeyValue<>(sessionJSON.optJSONObject("educationalFieldId").optString("_id"), sessionJSON.optJSONObject("educationalFieldId").optString("title")));
                                    }

                                    sessionsList.add(item);
                                }

                                binding.kit.setVisibility(View.GONE);
                                binding.noRow.setVisibility(View.GONE);
                                binding.rvSession.setVisibility(View.VISIBLE);
                                // The whole list is reported as changed because it was cleared and
                                // refilled, not edited item by item.
                                adapter.notifyDataSetChanged();
                            } else {
                                binding.kit.setVisibility(View.GONE);
                                binding.rvSession.setVisibility(View.GONE);
                                binding.noRow.setVisibility(View.VISIBLE);
                            }

                        } else {
                            binding.kit.setVisibility(View.GONE);
                            binding.rvSession.setVisibility(View.GONE);
                            binding.noRow.setVisibility(View.VISIBLE);
                        }

                        // Runs after all three branches, so kit is hidden and pull-to-refresh is
                        // stopped and disabled whatever the server returned.
                        binding.kit.setVisibility(View.GONE);
                        binding.refreshLayout.setRefreshing(false);
                        binding.refreshLayout.setEnabled(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network error hides kit but leaves the refresh layout's refreshing and
                        // enabled state as it was.
                        binding.kit.setVisibility(View.GONE);
                        binding.rvSession.setVisibility(View.GONE);
                        binding.noRow.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Type 1 opens the image gallery with request code 1, and any other type opens the video
     * gallery with request code 2. When permission is missing, isStoragePermissionGranted has
     * already started the request, and this only shows a toast.
     */
    private void showPicker(int type) {
        if (isStoragePermissionGranted()) {
            if (type == 1) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 2);
            }
        } else {
            Toast.makeText(this, "نیازمند دسترسی به حافظه !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and the request code is ignored. A grant re-opens the
        // picker for the stored pickerType, while a denial does nothing further.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPicker(pickerType);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns null for a malformed string, so callers must check for null before using the result.
     */
    private URL mStringToURL(String string) {
        try {
            return new URL(string);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Downloads and decodes an image on the calling thread, so it must not run on the main thread,
     * where Android rejects network access. The URL must be https because the connection is cast
     * to HttpsURLConnection. The method returns null on an IOException, and BitmapFactory also
     * returns null for data it cannot decode.
     */
    private Bitmap mLoad(String string) {
        try {
            Log.e("TAG", "mLoad: string = " + string);
            URL url;
            url = new URL(string);
            HttpsURLConnection urlConnection = (HttpsURLConnection) url
                    .openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(
                    inputStream);
            return BitmapFactory.decodeStream(bufferedInputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true at once below API 23. From API 23 a missing permission starts the system
     * request with code 1 and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * Resets to an empty string, not the "-1" the field starts with.
     */
    public void setClearFiltersStage() {
        selected_stages_Id = "";
    }

    public void setClearFiltersField() {
        selected_fields_Id = "";
    }

    /**
     * Returns a 1-based position so that 0 can mean not found. For example, the list ["a", "b"]
     * with key "b" gives 2, and key "c" gives 0. Duplicates return the first match.
     */
    private int getSpinnerItem(ArrayList<String> list, String key) {
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (item.equals(key)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Empty hook; both the success and error callbacks of getStages call it.
     */
    public void setDataStages() {
    }

    /**
     * Resets the stage selection and starts new lists before the request, so the lists stay empty
     * if the request fails. On success each item is appended to stagesList, and its "_id" and
     * "title" go to two parallel lists where index i in stages_Id matches index i in stages_Name.
     */
    void getStages() {
        setClearFiltersStage();
        stagesList = new JSONArray();
        stages_Id = new ArrayList<>();
        stages_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.app.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                        for (int i = 0; i < stagesList.length(); i++) {
                            stages_Id.add(stagesList.optJSONObject(i).optString("_id"));
                            stages_Name.add(stagesList.optJSONObject(i).optString("title"));
                        }
                        Log.e("TAG", "onResponse: stages_Id = " + stages_Id.size());
                        setDataStages();
                    }

                    @Override
                    public void onError(ANError anError) {
                        setDataStages();
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Works like getStages but for educational fields: it resets the field selection, starts new
     * lists and fills fields_Id and fields_Name in parallel from the same items.
     */
    void getFields() {
        setClearFiltersField();
        fieldsList = new JSONArray();
        fields_Id = new ArrayList<>();
        fields_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.app.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                        for (int i = 0; i < fieldsList.length(); i++) {
                            fields_Id.add(fieldsList.optJSONObject(i).optString("_id"));
                            fields_Name.add(fieldsList.optJSONObject(i).optString("title"));
                        }
                        Log.e("TAG", "onResponse: fields_Id = " + fields_Id.size());
                        setDataFields();
                    }

                    @Override
                    public void onError(ANError anError) {
                        setDataFields();
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Empty hook; both callbacks of getFields call it.
     */
    public void setDataFields() {
    }

    /**
     * Builds the course body from the course model. The stage and field keys are added only when
     * the stored role is not "mentor", and course.getStage() and getEducationalFieldId() must then
     * be non-null. Only failures are reported, with the same snackbar for a false status and a
     * network error.
     */
    private void createOnlineCourse() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("image", course.getImage());
            jsonObject.put("video", course.getVideo());
            jsonObject.put("name", course.getName());
            jsonObject.put("topic", course.getField());
            if (!AppController.preferences.getString("role", "").equals("mentor")) {
                jsonObject.put("educationalStageId", course.getStage().getKey());
                jsonObject.put("educationalFieldId", course.getEducationalFieldId().getKey());
            }
            jsonObject.put("description", course.getDescription());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post("https://api.app.example/api/periodMentor")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!response.optBoolean("status")) {
                            AppController.showSnack(ShowOnlineCourseActivity.this, binding.getRoot(), "ثبت دوره با مشکل مواجه شده است. دوباره تلاش کنید.");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppController.showSnack(ShowOnlineCourseActivity.this, binding.getRoot(), "ثبت دوره با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Blocks anyone who has neither bought the course nor owns it. Otherwise it opens the session
     * screen, passing the stage, field and book titles from courseInfo, so those KeyValue members
     * must be set before a tap or getValue() throws.
     */
    @Override
    public void onSessionListener(String sessionId) {
        if (!courseInfo.isCurrentUserBuyCourse() && !AppController.preferences.getString("userID", "").equals(courseInfo.getMentorId())) {
            AppController.showSnack(ShowOnlineCourseActivity.this, binding.getRoot(), "قبل از مشاهده درس باید دوره را خریداری کنید !");
        } else {
            Intent intent = new Intent(ShowOnlineCourseActivity.this, ShowSessionDetailActivity.class);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("courseName", courseInfo.getName());
            intent.putExtra("stage", courseInfo.getStage().getValue());
            intent.putExtra("field", courseInfo.getEducationalFieldId().getValue());
            intent.putExtra("book", courseInfo.getBook().getValue());
            intent.putExtra("price", courseInfo.getPrice());
            startActivity(intent);
        }
    }

    /**
     * The adapter's delete tap goes through a confirmation dialog before any request is sent.
     */
    @Override
    public void onDeleteSessionListener(String sessionId, int position) {
        warnDeleteSession(sessionId, position);
    }

    /**
     * In this dialog the "confirm" view serves as the "no" button and only dismisses, while btn2
     * carries the delete action. show() comes before the lookups so the dialog's views exist.
     */
    void warnDeleteSession(String sessionId, int position) {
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

        ETV_BTN cancelBtn = dialog.findViewById(R.id.confirm);
        ETV_BTN_EMPTY btn2 = dialog.findViewById(R.id.btn2);

        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText("پس از حذف جلسه امکان بازگردانی آن وجود ندارد. آیا از حذف مطمئن هستید؟");

        btn2.setText("حذف شود");
        btn2.setVisibility(View.VISIBLE);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteSession(sessionId, position);
            }
        });

        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText("نه");
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * position is the index the adapter reported when the tap happened, and it must still match
     * sessionsList when the response arrives. On success the item is removed locally for an
     * immediate update, the empty state is shown if none remain, and getIsPay then reloads
     * everything from the server. kit is hidden in every outcome.
     */
    void deleteSession(String sessionId, int position) {
        binding.kit.setVisibility(View.VISIBLE);
        Log.e("TAG", "deleteSession: sessionId = " + sessionId);

        AndroidNetworking.delete("https://api.app.example/api/periodMentorMedia/deleteItem?itemId=" + sessionId + "&periodMentorId=" + idDore)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            Toast.makeText(ShowOnlineCourseActivity.this, "جلسه با موفقیت حذف شد.", Toast.LENGTH_SHORT).show();
                            sessionsList.remove(position);
                            adapter.notifyDataSetChanged();

                            if (sessionsList.size() == 0) {
                                binding.rvSession.setVisibility(View.GONE);
                                binding.noRow.setVisibility(View.VISIBLE);
                            }

                            getIsPay();

                        } else {
                            Toast.makeText(ShowOnlineCourseActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        }

                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("TAG", "onError: x1 = " + anError.getMessage());
                        Toast.makeText(ShowOnlineCourseActivity.this, "جلسه حذف نشد.", Toast.LENGTH_SHORT).show();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }
}
