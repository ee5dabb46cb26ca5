/*
 * Shows the sessions of one course, picked by a course id from the launching intent, and lets the
 * viewer open, add, delete, publish or buy, depending on whether they are the course's mentor.
 * onCreate wires the buttons and calls getCourseInfo, which fills the shared courseInfo, sets
 * which buttons are visible and then calls getCourseSessions to refill sessionsList for the
 * adapter; onResume also reloads the sessions. Each of the three warn methods builds a caution
 * dialog, stores it in the dialog field and on confirm calls publishCourse, buyCourse or
 * deleteSession. Those methods send a request and update the views from the JSON "status" flag,
 * and the kit progress view stays visible while a request runs.
 */
package com.sysaren.education.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityListVideoCourseBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.adapters.CourseSessionsAdapter;
import com.sysaren.education.listeners.ClickOnSessionOfCourse;
import com.sysaren.education.models.CourseItem;
import com.sysaren.education.models.SessionItem;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.utils.ETV_BTN;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ClickOnSessionOfCourse so the adapter can send row taps and delete requests back to
 * this activity, which owns the list and the dialogs.
 */
public class ShowCourseSessionsActivity extends AppCompatActivity implements ClickOnSessionOfCourse {

    ActivityListVideoCourseBinding binding;
    private CourseSessionsAdapter adapter;
    /**
     * Created at once and passed to the adapter in onCreate, then filled in place by
     * getCourseInfo, so the adapter and the access check in onSessionListener read the same object
     * once the course response arrives.
     */
    private CourseItem courseInfo = new CourseItem();
    /**
     * The adapter is built on this same instance, and getCourseSessions clears and refills it
     * rather than assigning a new list, so adapter.notifyDataSetChanged shows the new rows.
     */
    private List<SessionItem> sessionsList = new ArrayList<>();
    /**
     * Stays empty when the intent has no extras; otherwise it takes the "courseId" extra, which is
     * appended to the course info and session list requests and sent as the publish item id.
     */
    private String courseId = "";
    /**
     * Comes from the intent and is copied into courseInfo as the current user's purchase flag each
     * time course info loads; a successful buyCourse sets that flag on courseInfo directly.
     */
    private boolean isPay = false;
    /**
     * When true, the publish and add-session buttons are hidden just as for a published course,
     * whatever the server's publish state.
     */
    private boolean fromStore = false;
    /**
     * Holds the caution dialog built most recently, so onBackPressed can close it instead of the
     * activity; each warn method replaces it.
     */
    Dialog dialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_video_course);

        // A generic title is shown first; getCourseInfo replaces it with one that includes the
        // course name once the request succeeds.
        pageSettings("جلسات دوره", R.drawable.ic_learn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isPay = extras.getBoolean("isPay");
            courseId = extras.getString("courseId");
            fromStore = extras.getBoolean("fromStore", false);
        }


        // A GridLayoutManager with a span count of 1 lays the sessions out as a single-column
        // list.
        adapter = new CourseSessionsAdapter(this, sessionsList, this, courseInfo, courseId);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new GridLayoutManager(this, 1));

        // Opens the create screen for this course; when the user comes back, onResume reloads the
        // sessions so a newly added one appears.
        binding.newSession.setOnClickListener(view -> {
            Intent intent = new Intent(ShowCourseSessionsActivity.this, CreateNewSessionActivity.class);
            intent.putExtra("courseId", courseId);
            startActivity(intent);
        });

        binding.finalSubmit.setOnClickListener(view -> warnFinalPublish());

        binding.buyCourse.setOnClickListener(view -> warnBuyCourse("آیا از خرید دوره مطمئن هستید؟", "مطمئنم"));

        // Pull to refresh reloads the course info, and a successful reload chains into a reload of
        // the sessions.
        binding.refreshLayout.setOnRefreshListener(() -> getCourseInfo());

        getCourseInfo();
    }


    @Override
    public void onSessionListener(String sessionId) {
        Log.e("TAG", "onSessionListener: courseInfo.isCurrentUserBuyCourse()= " + courseInfo.isCurrentUserBuyCourse());
        Log.e("TAG", "onSessionListener: t = " + courseInfo.getMentorId().equals(AppController.preferences.getString("userID", "")));
        if (!courseInfo.getMentorId().equals(AppController.preferences.getString("userID", "")) &&
                !courseInfo.isCurrentUserBuyCourse()) {
            warnBuyCourse("برای مشاهده محتویات جلسه ابتدا می بایست دوره را خریداری نمایید.", "خرید دوره");
        } else {

            Intent intent = new Intent(ShowCourseSessionsActivity.this, ShowSessionDetailActivity.class);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("courseName", courseInfo.getName());
            intent.putExtra("stage", courseInfo.getStage().getValue());
            intent.putExtra("field", courseInfo.getEducationalFieldId().getValue());
            intent.putExtra("book", courseInfo.getBook().getValue());
            intent.putExtra("price", courseInfo.getPrice());
            startActivity(intent);
        }
    }

    @Override
    public void onDeleteSessionListener(String sessionId, int position) {
        warnDeleteSession(sessionId, position);
    }


    @Override
    public void onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCourseSessions();
    }


    /**
     * Finds the toolbar inside the bound layout, sets the back click, title text and logo, and
     * tints the logo with the util_select_tab color; it is safe to call again to change the title.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(view -> onBackPressed());
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }


    /**
     * The confirm handler closes the dialog before checking every loaded session's status. For
     * example, sessions with statuses confirm, confirm and pending give t = false, so a snackbar
     * is shown and no request is sent.
     */
    void warnFinalPublish() {
        dialog = BaseClass.alertDialog(ShowCourseSessionsActivity.this, R.layout.dialog_caution, true);

        dialog.show();

        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(view -> dialog.dismiss());
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);

        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText("پس از انتشار دوره امکان ویرایش وجود نخواهد داشت. آیا از انتشار دوره مطمئن هستید؟");
        confirm.setText("مطمئنم");
        confirm.setOnClickListener(view -> {
            dialog.dismiss();

            // the course can only be published once every session is confirmed
            boolean t = true;
            // Only sessions already in sessionsList are checked, so with an empty list t stays
            // true and publishCourse is called.
            for (SessionItem si : sessionsList) {
                if (!si.isStatus().equals("confirm")) {
                    t = false;
                }
            }

            if (!t) {
                AppController.showSnack(ShowCourseSessionsActivity.this, binding.getRoot(), "برای انتشار دوره ایتدا باید همه جلسات تایید شوند");
            } else {
                publishCourse();
            }

        });

        dialog.show();
    }

    /**
     * Used by the buy button and by onSessionListener, each with its own message and confirm
     * label; whatever the text, confirming closes the dialog and calls buyCourse.
     */
    void warnBuyCourse(String desc, String confirmTxt) {
        dialog = BaseClass.alertDialog(ShowCourseSessionsActivity.this, R.layout.dialog_caution, true);

        dialog.show();

        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(view -> dialog.dismiss());
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);

        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText(desc);
        confirm.setText(confirmTxt);
        confirm.setOnClickListener(view -> {
            dialog.dismiss();
            buyCourse();
        });

        dialog.show();
    }

    /**
     * Confirming closes the dialog and passes the same session id and row position on to
     * deleteSession.
     */
    void warnDeleteSession(String sessionId, int position) {
        dialog = BaseClass.alertDialog(ShowCourseSessionsActivity.this, R.layout.dialog_caution, true);

        dialog.show();

        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(view -> dialog.dismiss());
        TextView confirm = dialog.findViewById(R.id.confirm);

        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText("پس از حذف جلسه امکان بازگردانی آن وجود ندارد. آیا از حذف مطمئن هستید؟");
        confirm.setText("مطمئنم");
        confirm.setOnClickListener(view -> {
            dialog.dismiss();
            deleteSession(sessionId, position);
        });

        dialog.show();
    }


    /**
     * Requests the course by id, sending the stored "Token" preference as the X-API-KEY header.
     * When status is true it fills courseInfo from data.item, sets the button visibility and then
     * loads the sessions. When status is false or the request fails, it shows the noRow empty
     * state instead of the list.
     */
    void getCourseInfo() {

        binding.kit.setVisibility(View.VISIBLE);

        AndroidNetworking.get("https://api.edu-platform.example/api/periodMentor/getById?itemId=" + courseId)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response.optBoolean("status")) {
                    // All course fields are read from data.item; a string field missing there
                    // becomes an empty string through optString.
                    JSONObject courseJSON = response.optJSONObject("data").optJSONObject("item");
                    pageSettings("جلسات دوره " + courseJSON.optString("name"), R.drawable.ic_learn);

                    courseInfo.setId(courseJSON.optString("id"));
                    courseInfo.setName(courseJSON.optString("name"));
                    courseInfo.setHeadlines(courseJSON.optString("headers"));
                    // The stage is set only when educationalStageId is a JSON object; otherwise
                    // courseInfo keeps any stage it already had.
                    if (courseJSON.optJSONObject("educationalStageId") != null && courseJSON.has("educationalStageId"))
                        courseInfo.setStage(new KeyValue<>(courseJSON.optJSONObject("educationalStageId").optString("_id"),
                                courseJSON.optJSONObject("educationalStageId").optString("title")));
                    courseInfo.setDurations(courseJSON.optString("duration"));
                    courseInfo.setDescription(courseJSON.optString("description"));
                    courseInfo.setPrice(courseJSON.optString("price"));
                    courseInfo.setRate(courseJSON.optString("rate"));
                    courseInfo.setCountClass(courseJSON.optString("sessionCount"));
                    // The image and video file names are appended to the server's upload folders,
                    // and the preview image uses the same file as the main image.
                    courseInfo.setImage("https://api.edu-platform.example/uploads/period_media_image/" + courseJSON.optString("image"));
                    courseInfo.setPreviewImage("https://api.edu-platform.example/uploads/period_media_image/" + courseJSON.optString("image"));
                    courseInfo.setVideo("https://api.edu-platform.example/uploads/period_media_video/" + courseJSON.optString("video"));
                    // The purchase state comes from the intent flag, not from this response.
                    courseInfo.setCurrentUserBuyCourse(isPay);
                    courseInfo.setMentorId(courseJSON.optJSONObject("userId").optString("id"));
                    courseInfo.setPublish(courseJSON.optString("isPublished"));

                    // the mentor may edit an unpublished course; other users may buy a published one
                    if (courseInfo.getMentorId().equals(AppController.preferences.getString("userID", ""))) {
                        // For the mentor, only the publish and add-session buttons are switched
                        // here; the buy button's visibility is not touched in this branch.
                        if (courseInfo.isPublish().equals("confirm") || fromStore) {
                            binding.finalSubmit.setVisibility(View.GONE);
                            binding.newSession.setVisibility(View.GONE);
                        } else {
                            binding.finalSubmit.setVisibility(View.VISIBLE);
                            binding.newSession.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // For example, another user viewing a published course with isPay false
                        // sees only the buy button. The same user viewing an unpublished course
                        // that did not come from the store sees none of the three buttons.
                        if (courseInfo.isPublish().equals("confirm") || fromStore) {
                            binding.finalSubmit.setVisibility(View.GONE);
                            binding.newSession.setVisibility(View.GONE);
                            if (courseInfo.isCurrentUserBuyCourse())
                                binding.buyCourse.setVisibility(View.GONE);
                            else
                                binding.buyCourse.setVisibility(View.VISIBLE);
                        } else {
                            binding.finalSubmit.setVisibility(View.GONE);
                            binding.newSession.setVisibility(View.GONE);
                            binding.buyCourse.setVisibility(View.GONE);
                        }
                    }

                    // The sessions are requested only after courseInfo is filled, so the adapter,
                    // which shares that object, has the course data when the rows are drawn.
                    getCourseSessions();

                } else {
                    // When the server reports failure, the empty state is shown and no session
                    // request is made.
                    binding.kit.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.GONE);
                    binding.noRow.setVisibility(View.VISIBLE);
                }

            }


            @Override
            public void onError(ANError anError) {
                // A network failure shows the empty state and stops the pull-to-refresh indicator.
                binding.rv.setVisibility(View.GONE);
                binding.noRow.setVisibility(View.VISIBLE);
                binding.kit.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
            }

        });

    }

    /**
     * Requests every session of courseId and maps each item in data.items to a SessionItem. The
     * stage, the category (stored as the book) and the educational field are set only when they
     * are JSON objects. The list is refilled in place and the adapter notified, or the empty state
     * is shown when the status is false or there are no items.
     */
    void getCourseSessions() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.edu-platform.example/api/uploadPeriodMentorMedia/getAllSession/" + courseId)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                // The list is cleared on every response, before the status is checked, so old rows
                // are never mixed with the new ones.
                sessionsList.clear();

                if (response.optBoolean("status")) {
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
                            // This status string is what warnFinalPublish compares with "confirm"
                            // before it allows publishing.
                            item.setStatus(sessionJSON.optString("status"));
                            item.setMentorId(sessionJSON.optString("mentorId"));
                            // The server's "reason" field is kept as the session's reject message.
                            item.setReject_message(sessionJSON.optString("reason"));
                            item.setPrice(sessionJSON.optString("price"));
                            if (sessionJSON.optJSONObject("educationalStageId") != null) {
                                item.setStage(new KeyValue<>(sessionJSON.optJSONObject("educationalStageId").optString("_id"),
                                        sessionJSON.optJSONObject("educationalStageId").optString("title")));
                            }
                            if (sessionJSON.optJSONObject("categoryId") != null) {
                                item.setBook(new KeyValue<>(sessionJSON.optJSONObject("categoryId").optString("_id"),
                                        sessionJSON.optJSONObject("categoryId").optString("title")));
                            }
                            if (sessionJSON.optJSONObject("educationalFieldId") != null) {
                                item.setEducationalFieldId(new KeyValue<>(sessionJSON.optJSONObject("educationalFieldId").optString("_id"),
                                        sessionJSON.optJSONObject("educationalFieldId").optString("title")));
                            }

                            sessionsList.add(item);

                        }

                        binding.noRow.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);

                        adapter.notifyDataSetChanged();

                    } else {
                        binding.rv.setVisibility(View.GONE);
                        binding.noRow.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rv.setVisibility(View.GONE);
                    binding.noRow.setVisibility(View.VISIBLE);
                }
                binding.kit.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                // After any sessions response, pull to refresh is disabled, so the gesture only
                // works until the first session load completes.
                binding.refreshLayout.setEnabled(false);

            }


            @Override
            public void onError(ANError anError) {
                // On a network error the list keeps its old contents but is hidden behind the
                // empty state, and the spinners are stopped.
                binding.rv.setVisibility(View.GONE);
                binding.noRow.setVisibility(View.VISIBLE);
                binding.kit.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Posts the course id as the itemId form parameter. On success it hides the publish and
     * add-session buttons so no more edits can be started. When status is false it shows the
     * server's message, and on a network error a fixed failure message; the kit view is hidden in
     * every case.
     */
    void publishCourse() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.edu-platform.example/api/periodMentor/publish")
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addBodyParameter("itemId", courseId)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response.optBoolean("status")) {
                    Toast.makeText(ShowCourseSessionsActivity.this, "دوره به صورت نهایی منتشر شد و قابل تغییر نمی باشد", Toast.LENGTH_SHORT).show();

                    binding.finalSubmit.setVisibility(View.GONE);
                    binding.newSession.setVisibility(View.GONE);
                } else {
                    Toast.makeText(ShowCourseSessionsActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                }

                binding.kit.setVisibility(View.GONE);
            }


            @Override
            public void onError(ANError anError) {
                Toast.makeText(ShowCourseSessionsActivity.this, "انتشار دوره انجام نشد دوباره امتحان کنید", Toast.LENGTH_SHORT).show();
                binding.kit.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Builds a JSON body from the course's mentor id, the current user id from preferences and the
     * course id, all from courseInfo. On success it hides the buy button and marks courseInfo as
     * bought, so the next session tap opens the details without a reload.
     */
    void buyCourse() {
        binding.kit.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mentorId", courseInfo.getMentorId());
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("periodMentorId", courseInfo.getId());
        } catch (JSONException e) {
            // If a put fails, the exception is only printed and the request still goes out with
            // whatever fields were added.
            e.printStackTrace();
        }


        AndroidNetworking.post("https://api.edu-platform.example/api/periodMentorPayment/payment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response.optBoolean("status")) {
                    Toast.makeText(ShowCourseSessionsActivity.this, "دوره با موفقیت خریداری شد.", Toast.LENGTH_SHORT).show();
                    binding.buyCourse.setVisibility(View.GONE);
                    courseInfo.setCurrentUserBuyCourse(true);
                } else {
                    Toast.makeText(ShowCourseSessionsActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                }
                binding.kit.setVisibility(View.GONE);
            }


            @Override
            public void onError(ANError anError) {
                Toast.makeText(ShowCourseSessionsActivity.this, "در خرید دوره مشکلی به وجود آمده است.", Toast.LENGTH_SHORT).show();
                binding.kit.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Sends a DELETE for the session id. On success it removes the row at the position the adapter
     * reported and shows the empty state once the last row is gone; on failure it shows a message
     * and leaves the list unchanged.
     */
    void deleteSession(String sessionId, int position) {
        binding.kit.setVisibility(View.VISIBLE);


        AndroidNetworking.delete("https://api.edu-platform.example/api/periodMentorMedia/deleteItem?itemId=" + sessionId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response.optBoolean("status")) {
                    Toast.makeText(ShowCourseSessionsActivity.this, "جلسه با موفقیت حذف شد.", Toast.LENGTH_SHORT).show();
                    // This removes by index, not by value: for example, position 2 in a four-row
                    // list removes the third row and leaves three.
                    sessionsList.remove(position);
                    adapter.notifyDataSetChanged();

                    if (sessionsList.size() == 0) {
                        binding.rv.setVisibility(View.GONE);
                        binding.noRow.setVisibility(View.VISIBLE);
                    }

                } else {
                    Toast.makeText(ShowCourseSessionsActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                }
                binding.kit.setVisibility(View.GONE);
            }


            @Override
            public void onError(ANError anError) {
                Toast.makeText(ShowCourseSessionsActivity.this, "در خرید دوره مشکلی به وجود آمده است.", Toast.LENGTH_SHORT).show();
                binding.kit.setVisibility(View.GONE);
            }
        });

    }
}
