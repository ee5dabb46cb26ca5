/*
 * Lets the user edit an online course's details, upload its cover image and preview video, manage
 * its sessions, and publish, delete or withdraw the course through a remote REST API. On each
 * resume, getCourseInfo loads the course by idDore into courseInfo and the form, then starts
 * getStages, getFields and getSessions, which fill the two spinners and the session adapter. Two
 * tabs share one submit button: on the details tab it saves edits through setInformation, and on
 * the sessions tab it opens CreateNewSessionActivity. Publishing goes through btnConfirm. Its
 * alpha doubles as a gate, set from the price bounds that setValidationPrice computes and from the
 * session count. Uploads take two steps: the file upload returns a filename, and that name then
 * goes into courseInfo; for the cover, setUpdateImageServer also saves it on the course.
 */
package com.sysaren.manageOnlineCourse;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityManageOnlineCreateStep2Binding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.activities.CreateNewSessionActivity;
import com.sysaren.education.activities.VideoPlayerActivity;
import com.sysaren.education.listeners.ClickOnSessionOfCourse;
import com.sysaren.education.models.CourseItem;
import com.sysaren.education.models.SessionItem;
import com.sysaren.manageOnlineCourse.adapters.CreateOnlineSessionsStep2Adapter;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.Util_Interfaces;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ClickOnSessionOfCourse so the session adapter can send edit and delete taps back
 * here, through onSessionListener and onDeleteSessionListener.
 */
public class CreateOnlineStep2Activity extends AppCompatActivity implements ClickOnSessionOfCourse {

    /**
     * Assigned in onCreate before init registers any listener; every handler and response callback
     * reaches the views through this binding.
     */
    ActivityManageOnlineCreateStep2Binding binding;
    /**
     * One CourseItem shared by the form, the adapter (handed to its constructor in init) and every
     * request body. getCourseInfo refills its fields in place rather than replacing the object, so
     * the adapter keeps seeing the current data.
     */
    private CourseItem courseInfo = new CourseItem();
    /**
     * 1 for the cover image, 2 for the video, -1 until a picker button is tapped. It is kept so
     * onRequestPermissionsResult can reopen the same picker after storage access is granted.
     */
    private int pickerType = -1;
    /**
     * Local file path of the last picked image, resolved in onActivityResult and read by
     * uploadImage.
     */
    private String pathImage = "";
    /**
     * Local path of the picked video. The play card plays it when non-empty, otherwise the server
     * video in courseInfo. A failed video upload resets it to oldPathVideo.
     */
    private String pathVideo = "";
    /**
     * Holds the session-delete caution dialog, so its button handlers can dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Holds the course delete-or-cancel dialog built by the btnDelete handler.
     */
    private AlertDialog alertDialog;
    /**
     * Current spinner choices. setInformation and confirmCourse send the two ids as
     * educationalFieldId and educationalStageId for every role except mentor. They start at "-1".
     * setClearFilters* resets them to empty, and the spinner callbacks also turn "-1" into empty.
     */
    public String selected_fields_Name = "";
    public String selected_fields_Id = "-1";
    public String selected_stages_Name = "";
    public String selected_stages_Id = "-1";
    /**
     * Backing list passed to the adapter. getSessions clears and refills it in place, and
     * deleteSession removes rows by position. Each change is followed by notifyDataSetChanged.
     */
    private List<SessionItem> sessionsList = new ArrayList<>();
    private CreateOnlineSessionsStep2Adapter adapter;
    /**
     * Local path of the last video whose upload succeeded. It is restored into pathVideo after a
     * failed upload, so the play card keeps pointing at that video.
     */
    private String oldPathVideo = "";
    /**
     * Becomes true once any video upload succeeds. After that, the upload error path keeps
     * btnEditVideoView visible.
     */
    private boolean isShowPlay = false;
    /**
     * stagesList and fieldsList collect raw items from the model endpoints. priceCheckArrayList
     * holds the course's priceList tiers, which setValidationPrice reads.
     */
    private JSONArray stagesList, fieldsList, priceCheckArrayList;
    /**
     * Parallel lists: index i of a name list and index i of the matching id list describe the same
     * spinner entry. getStages and getFields replace them with new empty lists before each
     * request.
     */
    public ArrayList<String> fields_Name = new ArrayList<>();
    public ArrayList<String> fields_Id = new ArrayList<>();
    public ArrayList<String> stages_Name = new ArrayList<>();
    public ArrayList<String> stages_Id = new ArrayList<>();
    /**
     * Request tags. imgVideoCancel and imgImageCancel pass them to AndroidNetworking.cancel to
     * stop the matching upload.
     */
    private String TAG_UPLOAD_VIDEO = "VIDEO";
    private String TAG_UPLOAD_IMAGE = "IMAGE";
    /**
     * Course id from the launching intent's "idDore" extra; every request about this course is
     * keyed by it.
     */
    private String idDore = "";
    /**
     * Publish state string from the last course load, such as draft, reject, pending or confirm.
     * It picks the wording and the action of the btnDelete dialog.
     */
    private String isPublish = "";
    ArrayList<String> fieldsId = new ArrayList<>();
    ArrayList<String> fieldsName = new ArrayList<>();
    ArrayList<String> stagesId = new ArrayList<>();
    ArrayList<String> stagesName = new ArrayList<>();
    String selectedStateId = "";

    //کنترل حالت ها دوره
    private int indexSelectTab = 2;
    /**
     * Skips one price text-change callback: the first change after a reset only flips this to
     * true, and only later changes run the price check and update btnConfirm's alpha.
     * getCourseInfo resets it just before it fills in a stored price, so that fill is not checked.
     */
    private boolean flagShowValidation = false;
    /**
     * Rejection reason as stored by getCourseInfo. The more and closeMore handlers switch between
     * showing it whole and showing its first 19 characters.
     */
    private String reason = "";

    private boolean openSessionsTabOnLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding, so later code reaches the views as binding
        // fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_online_create_step2);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // A launch must carry an "idDore" string extra. With no extras at all, getExtras returns
        // null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        idDore = bundle.getString("idDore");
        // init only wires listeners and the adapter. Loading starts in onResume, which the
        // platform calls after onCreate.
        init();
    }

    private AlertDialog alertDialogDeleteItem;

    /**
     * Withdraws a pending course from review with a PUT keyed by the item id. Whenever a response
     * arrives, whatever its status, it reloads the course so the buttons match the new state. Only
     * the btnDelete dialog calls it, and only when isPublish is pending.
     */
    private void getCancelId(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.learning-portal.example/api/periodMentor/cancelItem?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                        // A true status shows nothing here; the reload below redraws the screen.
                        // On a false status a message is shown only when the body carries one.
                        if (response.optBoolean("status")) {

                        } else {
                            if (response.has("message")) {
                                AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), response.optString("message"));
                            }
                        }
                        // Runs for both outcomes of a received response. A transport error goes to
                        // onError instead and does not reload.
                        getCourseInfo();
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                        // After a transport error the screen keeps its state from before the
                        // request.
                        AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "خطا، دوره لغو نشد");


                    }
                });
    }

    /**
     * Sets the min and max accepted price on dorePrice from the priceList tiers, matched against
     * the course duration in courseInfo. Every bounded tier whose fromSesson..toSesson range
     * contains the duration overwrites the bounds, so with overlapping tiers the last match in the
     * array wins. courseInfo.getDurations() must hold a number; getCourseInfo calls this only
     * after reading the duration.
     */
    private void setValidationPrice() {
        int openTierMinPrice = 0;
        // Integer.MAX_VALUE stands for "no open-ended tier seen", so the check after the loop
        // cannot pass unless the loop finds one.
        int openTierFromSession = Integer.MAX_VALUE;
        for (int i = 0; i < priceCheckArrayList.length(); i++) {
            try {
                JSONObject value = priceCheckArrayList.getJSONObject(i);
                // optInt gives 0 for a missing key, so a tier without fromSesson starts at 0 and a
                // tier without toSesson ends at 0.
                int fromSesson = value.optInt("fromSesson");
                int toSesson = value.optInt("toSesson");
                if (toSesson != -1 && toSesson >= Integer.parseInt(courseInfo.getDurations()) && fromSesson <= Integer.parseInt(courseInfo.getDurations())) {
                    binding.dorePrice.maxNumber = value.optInt("maxPrice");
                    binding.dorePrice.minNumber = value.optInt("minPrice");
                }
                // A toSesson of -1 marks the open-ended tier. If several exist, the last one read
                // supplies both values.
                if (toSesson == -1) {
                    openTierMinPrice = value.optInt("minPrice");
                    openTierFromSession = fromSesson;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // openTierMinPrice holds the minPrice of the open-ended tier (toSesson == -1), and
        // openTierFromSession its fromSesson. When the duration reaches openTierFromSession,
        // openTierMinPrice replaces both bounds, with the upper bound fixed at 50000000. Example:
        // with tiers {1..60, 100..500} and {61..-1, min 200}, a duration of 45 gives 100..500,
        // since 45 is below 61. A duration of 300 matches no bounded tier and gives
        // 200..50000000. With no open-ended tier, the bounds come only from the bounded tiers.
        if (openTierFromSession <= Integer.parseInt(courseInfo.getDurations())) {
            binding.dorePrice.minNumber = openTierMinPrice;
            binding.dorePrice.maxNumber = 50000000;
        }
    }

    /**
     * Deletes the whole course by id and closes this screen on a true status. On a false status
     * the screen stays and shows the server message, if there is one. The btnDelete dialog calls
     * it for draft or rejected courses.
     */
    private void getDeleteItem(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.learning-portal.example/api/periodMentor/deleteItem?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            // Returns to the previous screen, since the course this screen showed
                            // no longer exists.
                            finish();
                        } else {
                            if (response.has("message")) {
                                AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), response.optString("message"));
                            }
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "خطا، دوره حذف نشد");


                    }
                });
    }

    /**
     * Returns true only when courseInfo has both an image and a video, the name and description
     * fields pass their checks, and, for role teacher, both spinners pass too. Many listeners call
     * it and ignore the result; only btnConfirm's handler acts on the value.
     */
    private boolean getCheckValidationForm() {
        boolean result;
        // The spinners count only for role teacher. init hides them for role mentor, and any other
        // role skips them as well.
        if (courseInfo.getImage() == null || courseInfo.getVideo() == null || binding.subjectCourse.just_check_error() || binding.questionCaption.just_check_error() ||
                (AppController.preferences.getString("role", "").equals("teacher") &&
                        (binding.SpingStages.just_check_error() || binding.SpingFields.just_check_error()))) {
            binding.submit.setAlpha(1f);
            result = false;
        } else {
            binding.submit.setAlpha(1f);
            result = true;
        }
        return result;
    }

    /**
     * Loads the course by idDore and copies its fields into courseInfo and the form. It then sets
     * the button visibility for the publish state and starts getStages, getFields and getSessions.
     * onResume calls it, and so do a successful save, a cancel and a session delete; each call
     * repeats the whole chain.
     */
    void getCourseInfo() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.learning-portal.example/api/periodMentor/getById?itemId=" + idDore)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (response.optBoolean("status")) {
                            // course and item below are the same data.item object read twice. The
                            // has-checks on item then overwrite some fields already set from
                            // course.
                            JSONObject course = response.optJSONObject("data").optJSONObject("item");
                            courseInfo.setId(course.optString("id"));
                            courseInfo.setName(course.optString("name"));
                            courseInfo.setHeadlines(course.optString("headers"));
                            courseInfo.setPrice(course.optString("price"));
                            // A stored price of "0" counts as not yet priced and leaves the price
                            // field as it is. flagShowValidation is reset first, so the change
                            // caused by setText skips the price check.
                            if (!course.optString("price").equals("0")) {
                                flagShowValidation = false;
                                binding.dorePrice.setText(course.optString("price"));
                            }

                            courseInfo.setRate(course.optString("rate"));
                            courseInfo.setCountClass(course.optString("sessionCount"));
                            // sessionCount must parse as an int. The stored count later decides
                            // which prompt btnConfirm's handler shows.
                            courseInfo.setSessionCount(Integer.parseInt(course.optString("sessionCount")));

                            // The preview image is the upload base path plus the image filename
                            // from the response.
                            courseInfo.setPreviewImage("https://api.learning-portal.example/uploads/period_media_image/" + course.optString("image"));
                            courseInfo.setCurrentUserBuyCourse(false);

                            JSONObject item = response.optJSONObject("data").optJSONObject("item");
                            Log.e("TAG", "onResponse: item = " + item);

                            // Each key is copied only when present. Because courseInfo is reused,
                            // a key missing from this response leaves the value from an earlier
                            // load in place.
                            if (item.has("headers")) {
                                courseInfo.setHeadlines(item.optString("headers"));
                            }
                            if (item.has("image")) {
                                courseInfo.setImage(item.optString("image"));
                            }
                            if (item.has("video")) {
                                courseInfo.setVideo(item.optString("video"));
                            }
                            if (item.has("description")) {
                                courseInfo.setDescription(item.optString("description"));
                            }
                            if (item.has("name")) {
                                courseInfo.setName(item.optString("name"));
                            }
                            if (item.has("duration")) {
                                courseInfo.setDurations(item.optString("duration"));
                            }
                            // The price bounds depend on the duration set just above, so priceList
                            // has to be handled after duration.
                            if (item.has("priceList")) {
                                priceCheckArrayList = item.optJSONArray("priceList");
                                setValidationPrice();
                            }

                            binding.name.setText(courseInfo.getName());

                            // Formats the minutes as minutes alone under 60, else as hours plus
                            // the remaining minutes. For example, 45 shows as 45 minutes, and 135
                            // shows as 2 hours 15 minutes (135 / 60 = 2, 135 % 60 = 15).
                            // Integer.parseInt throws NumberFormatException on a missing or
                            // non-numeric duration.
                            int duration = Integer.parseInt(courseInfo.getDurations());
                            Log.e("TAG", "onResponse: duration= " + duration);

                            String result = "";
                            if (duration < 60) {
                                result = duration + " دقیقه ";
                            } else
                                result = (duration / 60) + " ساعت " + (duration % 60) + " دقیقه ";

                            binding.duration.setText(result);
                            // Each of these three is copied only when the server sends it as an
                            // object with _id and title. optJSONObject returns null for a plain
                            // string value, which is then skipped.
                            if (item.optJSONObject("educationalFieldId") != null && item.has("educationalFieldId")) {
                                courseInfo.setEducationalFieldId(new KeyValue<>(item.optJSONObject("educationalFieldId").optString("_id"), item.optJSONObject("educationalFieldId").optString("title")));
                            }
                            if (item.optJSONObject("educationalStageId") != null && item.has("educationalStageId")) {
                                courseInfo.setStage(new KeyValue<>(item.optJSONObject("educationalStageId").optString("_id"), item.optJSONObject("educationalStageId").optString("title")));
                            }
                            if (item.optJSONObject("categoryId") != null && item.has("categoryId")) {
                                courseInfo.setBook(new KeyValue<>(item.optJSONObject("categoryId").optString("_id"), item.optJSONObject("categoryId").optString("title")));
                            }
                            Log.e("TAG", "onResponse: item.optString(image) = " + item.optString("image"));
                            binding.cardviewImageShow.setVisibility(View.VISIBLE);
                            // The cover is loaded straight from the item's image value, whereas
                            // previewImage above uses the base path.
                            Glide.with(CreateOnlineStep2Activity.this).load(item.optString("image"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.imgCover);

                            //show hide layout
                            binding.btnDelete.setVisibility(View.GONE);
                            // btnDelete's label follows the state: delete for draft or reject,
                            // cancel review for pending, hidden otherwise. The state block further
                            // down sets its visibility again.
                            if (item.optString("isPublished").equals("draft") || item.optString("isPublished").equals("reject")) {
                                binding.btnDelete.setText("حذف");
                                binding.btnDelete.setVisibility(View.VISIBLE);
                            } else if (item.optString("isPublished").equals("pending")) {
                                binding.btnDelete.setText("لغو بررسی");
                                binding.btnDelete.setVisibility(View.VISIBLE);
                            }

                            binding.tvReject.setVisibility(View.GONE);
                            // Only rejected courses show the note. A reason of 20 characters or
                            // more shows its first 19 characters plus the more button. For
                            // example, a 25-character reason shows characters 0 to 18; an
                            // 18-character reason shows in full with both toggles hidden.
                            if (item.optString("isPublished").equals("reject")) {
                                binding.tvReject.setVisibility(View.VISIBLE);
                                // The reason passes through BaseClass.changeNumberStr before it is
                                // stored, measured and cut, so the 20-character test applies to
                                // the converted text.
                                reason = BaseClass.changeNumberStr(item.optString("reason"), true);
                                Log.e("TAG", "onResponse: reason = " + reason);
                                if (BaseClass.changeNumberStr(item.optString("reason"), true).length() >= 20) {
                                    binding.more.setVisibility(View.VISIBLE);
                                    binding.closeMore.setVisibility(View.GONE);
                                    binding.tvReject.setText("دلیل رد کردن دوره :  " + BaseClass.changeNumberStr(item.optString("reason"), true).substring(0, 19));
                                } else {
                                    binding.more.setVisibility(View.GONE);
                                    binding.closeMore.setVisibility(View.GONE);
                                    binding.tvReject.setText("دلیل رد کردن دوره :  " + BaseClass.changeNumberStr(item.optString("reason"), true));
                                }
                            }
                            // Cached for the btnDelete dialog, which runs later, after this
                            // response.
                            isPublish = item.optString("isPublished");

                            binding.etvHeaders.setText(courseInfo.getHeadlines());
                            binding.subjectCourse.setText(courseInfo.getName());
                            binding.questionCaption.setText(courseInfo.getDescription());
                            // Glide draws a frame of the video into videoView; thumbnail(0.1f)
                            // first shows a tenth-size version while the full frame loads.
                            Glide.with(CreateOnlineStep2Activity.this).load(courseInfo.getVideo())
                                    .thumbnail(0.1f).centerCrop()
                                    .into(binding.videoView);
                            // The three requests run in parallel and may finish in any order. The
                            // spinner binders read courseInfo's stage and field, set above, to
                            // preselect an entry.
                            getStages();
                            getFields();
                            courseInfo.setMentorId(course.optJSONObject("userId").optString("id"));
                            // courseInfo.isPublish(), read in the state block below, returns this
                            // value, not the isPublish field.
                            courseInfo.setPublish(course.optString("isPublished"));

                            // Runs before the visibility block below. Its response later sets
                            // btnConfirm's alpha, but not its visibility.
                            getSessions();


                            // Visibility is set in several passes, and later passes win. This
                            // block sets buttons by publish state. Next, dorePrice is forced
                            // visible and then hidden again when there are no sessions. Last,
                            // selectSessionsTab (on the first load after resume) hides btnConfirm and
                            // btnDelete and shows submit, whatever the state set here.
                            if (courseInfo.isPublish().equals("draft") || courseInfo.isPublish().equals("reject")) {

                                binding.btnDelete.setVisibility(View.VISIBLE);
                                binding.btnEditCoverView.setVisibility(View.VISIBLE);
                                binding.btnEditVideoView.setVisibility(View.VISIBLE);
                                binding.submit.setVisibility(View.VISIBLE);
                                binding.btnCancel.setVisibility(View.GONE);
                                binding.dorePrice.setVisibility(View.VISIBLE);
                                binding.btnConfirm.setVisibility(View.VISIBLE);

                            } else if (courseInfo.isPublish().equals("pending")) {

                                binding.btnDelete.setVisibility(View.GONE);
                                binding.btnEditCoverView.setVisibility(View.GONE);
                                binding.btnEditVideoView.setVisibility(View.GONE);
                                binding.submit.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.VISIBLE);
                                binding.btnConfirm.setVisibility(View.GONE);
                                binding.dorePrice.setVisibility(View.GONE);
                            } else if (courseInfo.isPublish().equals("confirm")) {
                                binding.btnDelete.setVisibility(View.GONE);
                                binding.btnEditCoverView.setVisibility(View.GONE);
                                binding.btnEditVideoView.setVisibility(View.GONE);
                                binding.submit.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.GONE);
                                binding.btnConfirm.setVisibility(View.GONE);
                                binding.dorePrice.setVisibility(View.GONE);
                            }
                            binding.dorePrice.setVisibility(View.VISIBLE);
                            //fake show
                            binding.frmFakeShow.setVisibility(View.GONE);
                            // With no sessions, the price field gives way to frmFakeShow. Tapping
                            // it moves to the sessions tab with a prompt to add a session.
                            if (item.optInt("sessionCount") == 0) {
                                binding.dorePrice.setVisibility(View.GONE);
                                binding.frmFakeShow.setVisibility(View.VISIBLE);
                            }
                            // openSessionsTabOnLoad is set to true only in onResume. So the jump
                            // to the sessions tab happens once per resume. Later reloads from
                            // editing, cancelling or deleting a session leave the user on the tab
                            // they chose.
                            if (openSessionsTabOnLoad) {
                                selectSessionsTab();

                            }
                            openSessionsTabOnLoad = false;
                        } else {
                            // A false status hides the spinner and shows the empty row. The form
                            // keeps whatever it held before.
                            binding.kit.setVisibility(View.GONE);
                            binding.rvSession.setVisibility(View.GONE);
                            binding.noRow.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Transport errors are handled like a false status, and nothing is
                        // retried.
                        binding.kit.setVisibility(View.GONE);
                        binding.rvSession.setVisibility(View.GONE);
                        binding.noRow.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        openSessionsTabOnLoad = true;
        // Reloads on every resume, so sessions added or edited in CreateNewSessionActivity show up
        // when the user comes back.
        getCourseInfo();
    }

    /**
     * Wires every click and text listener and creates the session adapter once; it loads no data.
     * The adapter receives the same sessionsList and courseInfo objects that later requests fill.
     */
    void init() {


        // Expands the rejection note to the full reason and swaps the more button for closeMore.
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvReject.setVisibility(View.VISIBLE);
                binding.more.setVisibility(View.GONE);
                binding.closeMore.setVisibility(View.VISIBLE);
                Log.e("TAG", "onClick: reason = " + reason);
                binding.tvReject.setText("دلیل :  " + reason);
            }
        });
        // Collapses the note back to the 19-character preview, but only when the reason is 20
        // characters or more and the more button is hidden. A shorter reason is shown whole with
        // both toggles hidden.
        binding.closeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvReject.setVisibility(View.VISIBLE);
                if (reason.length() >= 20) {
                    if (binding.more.getVisibility() == View.GONE) {
                        binding.more.setVisibility(View.VISIBLE);
                        binding.closeMore.setVisibility(View.GONE);
                        binding.tvReject.setText("دلیل :  " + reason.substring(0, 19));
                    }
                } else {
                    binding.more.setVisibility(View.GONE);
                    binding.closeMore.setVisibility(View.GONE);
                    binding.tvReject.setText("دلیل :  " + reason);
                }
            }
        });
        // Visible only when the course has no sessions, as set in getCourseInfo.
        binding.frmFakeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSessionsTab();
                AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "لطفا حداقل یک جلسه اضافه کنید");
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only caller that uses the validation result; every other call is made for
                // its side effects.
                boolean formValid = getCheckValidationForm();
                // The form check and the alpha of btnConfirm are the gate here. Confirm runs only
                // when the form is valid and the alpha is exactly 1f, which the price check and
                // the session-list check set. It is dropped to 0.5f
                // before the request so a second tap cannot post again while the first is in
                // flight. confirmCourse puts it back to 1f on failure.
                if (formValid && binding.btnConfirm.getAlpha() == 1f) {
                    binding.btnConfirm.setAlpha(0.5f);
                    confirmCourse();
                } else {
                    // Picks the prompt from the count stored by the last getCourseInfo: with no
                    // sessions it asks for one, otherwise it asks to complete the required fields.
                    // Both paths switch to the sessions tab.
                    if (courseInfo.getSessionCount() == 0) {
                        selectSessionsTab();
                        AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "لطفا حداقل یک جلسه اضافه کنید");
                    } else {
                        AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "لطفا فیلدهای اجباری را تکمیل کنید");
                        selectSessionsTab();
                    }

                }
            }
        });
        // Every price edit after the first rechecks the bounds. A price out of range, or an empty
        // session list, dims btnConfirm to 0.5f, which blocks publishing. A valid price with at
        // least one session restores 1f.
        binding.dorePrice.OnGetTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                Log.e("TAG", "getTextChangeListener: binding.minNumber= " + binding.dorePrice.minNumber);
                Log.e("TAG", "getTextChangeListener: binding.maxNumber= " + binding.dorePrice.maxNumber);
                // Swallows the change that comes from filling the stored price in getCourseInfo,
                // so loading alone does not update btnConfirm's alpha.
                if (!flagShowValidation) {
                    flagShowValidation = true;
                } else {
                    binding.dorePrice.check_error();
                    if (binding.dorePrice.check_error()) {
                        binding.btnConfirm.setAlpha(0.5f);
                    } else if (!adapter.mDataset.isEmpty()) {
                        binding.btnConfirm.setAlpha(1f);
                    } else {
                        binding.btnConfirm.setAlpha(0.5f);
                    }
                }
                getCheckValidationForm();
            }
        });

        binding.toolBar.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Created before any request is sent, so getSessions and deleteSession can call
        // notifyDataSetChanged on it.
        adapter = new CreateOnlineSessionsStep2Adapter(CreateOnlineStep2Activity.this, sessionsList, this, courseInfo, idDore, true);
        binding.rvSession.setAdapter(adapter);
        // One button with two jobs, chosen by indexSelectTab. On the details tab (1) it saves
        // edits through setInformation. On the sessions tab (2, the initial value) it opens
        // CreateNewSessionActivity with only courseId, which creates a session; onSessionListener
        // adds a sessionId to edit one.
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indexSelectTab == 1) {
                    setInformation();
                } else {
                    Intent intent = new Intent(CreateOnlineStep2Activity.this, CreateNewSessionActivity.class);
                    intent.putExtra("courseId", idDore);
                    startActivity(intent);
                }

            }
        });

        binding.cardviewDescriptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDetailsTab();
            }
        });
        binding.cardviewSessions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectSessionsTab();
            }
        });
        // Mentors pick no stage or field, and their save and publish requests leave those ids out.
        if (AppController.preferences.getString("role", "").equals("mentor")) {
            binding.SpingStages.setVisibility(View.GONE);
            binding.SpingFields.setVisibility(View.GONE);
        }
        // Each text listener writes straight into courseInfo, so setInformation and confirmCourse
        // send what is on screen without reading the views again.
        binding.etvHeaders.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                courseInfo.setHeadlines(code);
                getCheckValidationForm();
            }
        });
        binding.questionCaption.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                courseInfo.setDescription(code);
                getCheckValidationForm();
            }
        });
        binding.subjectCourse.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                courseInfo.setName(code);
                getCheckValidationForm();
            }
        });
        binding.crdvPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateOnlineStep2Activity.this, VideoPlayerActivity.class);
                // Plays the freshly picked local file when one exists, otherwise the course's
                // server video.
                if (pathVideo.isEmpty()) {
                    intent.putExtra("video_url", courseInfo.getVideo());
                } else {
                    intent.putExtra("video_url", pathVideo);
                }
                startActivity(intent);
            }
        });
        binding.imgVideoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the play and edit views before cancelling the in-flight video upload by
                // its tag.
                hideShowPlay(true);
                AndroidNetworking.cancel(TAG_UPLOAD_VIDEO);
            }
        });
        // pickerType is set before showPicker, so a permission prompt can reopen the same picker
        // afterwards.
        binding.btnEditVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 2;
                showPicker(2);
            }
        });
        binding.btnEditCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 1;
                showPicker(1);
            }
        });
        // Builds a confirm dialog whose wording and action follow isPublish. For draft or reject
        // it deletes the course through getDeleteItem; for pending it withdraws the review through
        // getCancelId. In any other state the title and confirm label keep their layout defaults,
        // and confirming only closes the dialog.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is inflated again on every tap, so each tap gets fresh views and
                // listeners.
                UtilDialogBinding binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(CreateOnlineStep2Activity.this), R.layout.util_dialog, null, false);
                alertDialog = BaseClass.alertDialog(CreateOnlineStep2Activity.this, binding_dialog, true);
                alertDialog.show();
                binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);

                if (isPublish.equals("draft") || isPublish.equals("reject")) {
                    binding_dialog.dialogRadiosDynamic.title.setText("حذف دوره");
                }
                if (isPublish.equals("pending")) {
                    binding_dialog.dialogRadiosDynamic.title.setText("لغو دوره");
                }

                if (isPublish.equals("draft") || isPublish.equals("reject")) {
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
                }
                if (isPublish.equals("pending")) {
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("لغو شود");
                }
                binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);

                binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);

                binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        binding.kit.setVisibility(View.GONE);

                    }
                });
                binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, so a second tap cannot send the request again from the
                        // same dialog.
                        alertDialog.dismiss();
                        if (isPublish.equals("draft") || isPublish.equals("reject")) {
                            getDeleteItem(idDore);
                        } else if (isPublish.equals("pending")) {
                            getCancelId(idDore);
                        }

                    }
                });

                // done_btn is labelled as the "no" answer and behaves like cancel_btn: it
                // dismisses and hides the loading view.
                binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
                binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        binding.kit.setVisibility(View.GONE);

                    }
                });

            }
        });
        // Cancels the cover upload by its tag and brings back the edit-cover button. courseInfo
        // keeps its previous image, because only setUpdateImageServer's success path changes it.
        binding.imgImageCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnEditCoverView.setVisibility(View.VISIBLE);
                binding.imgImageCancel.setVisibility(View.GONE);
                courseInfo.getImage();
                AndroidNetworking.cancel(TAG_UPLOAD_IMAGE);
            }
        });

    }

    /**
     * Shows the session list and turns submit into add-session, hiding btnConfirm and btnDelete.
     * The visibility getCourseInfo set for the publish state is replaced here.
     */
    private void selectSessionsTab() {
        indexSelectTab = 2;
        binding.submit.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);
        binding.submit.setText(getString(R.string.addNewSession));
        // noRow's visibility belongs to the list loaders, so the tabs only fade it through alpha:
        // 1 here and 0 on the details tab.
        binding.noRow.setAlpha(1);
        binding.nestedDescription.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);

        binding.cardviewDescriptions.setCardBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.cardviewSessions.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_app));

        binding.tvSession.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.tvDesc.setTextColor(ContextCompat.getColor(this, R.color.util_textColor_garry));

    }

    /**
     * Mirror of selectSessionsTab: it shows the description form with btnConfirm and btnDelete and
     * hides submit and the list. indexSelectTab = 1 routes a later submit tap to setInformation.
     */
    private void selectDetailsTab() {
        indexSelectTab = 1;
        binding.submit.setVisibility(View.GONE);
        binding.btnConfirm.setVisibility(View.VISIBLE);
        binding.btnDelete.setVisibility(View.VISIBLE);
        binding.submit.setText(getString(R.string.editCourseInformation));
        binding.noRow.setAlpha(0);
        binding.nestedDescription.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);

        binding.cardviewDescriptions.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_app));
        binding.cardviewSessions.setCardBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

        binding.tvSession.setTextColor(ContextCompat.getColor(this, R.color.util_textColor_garry));
        binding.tvDesc.setTextColor(ContextCompat.getColor(this, R.color.white));

    }

    /**
     * Posts the course for publishing. Image and video are sent as their last path segment, so a
     * bare filename and a full path both reduce to the filename; for example, a/b/c.mp4 gives
     * c.mp4. On success this screen closes and ShowOnlineCourseActivity opens for the same course.
     * On failure btnConfirm goes back to alpha 1f so the user can try again.
     */
    private void confirmCourse() {
        binding.kit.setVisibility(View.VISIBLE);

        JSONObject obj1 = new JSONObject();
        String[] videoParts, imageParts;
        try {
            // courseInfo's image and video must both be non-null here. btnConfirm calls this only
            // after getCheckValidationForm has checked both.
            videoParts = courseInfo.getVideo().split("/");
            imageParts = courseInfo.getImage().split("/");
            obj1.put("itemId", idDore);
            obj1.put("image", imageParts[imageParts.length - 1]);
            obj1.put("video", videoParts[videoParts.length - 1]);
            obj1.put("name", courseInfo.getName());
            obj1.put("description", courseInfo.getDescription());
            obj1.put("headers", courseInfo.getHeadlines());
            obj1.put("price", binding.dorePrice.getText());
            // Field and stage ids are sent for every role except mentor, the same rule
            // setInformation follows.
            if (!AppController.preferences.getString("role", "").equals("mentor")) {
                obj1.put("educationalFieldId", selected_fields_Id);
                obj1.put("educationalStageId", selected_stages_Id);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("TAG", "confirmCourse: obj1 = " + obj1);
        AndroidNetworking.post("https://api.learning-portal.example/api/periodMentor/publish")
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(obj1)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                        Log.e("TAG", "onResponse: response= " + response);
                        if (response.optBoolean("status")) {
                            // finish only marks this activity to close, so startActivity on the
                            // next line still opens the course screen.
                            finish();
                            startActivity(new Intent(CreateOnlineStep2Activity.this, ShowOnlineCourseActivity.class).putExtra("idDore", idDore));

                        } else {
                            binding.btnConfirm.setAlpha(1f);
                            AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), response.optString("message"));
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A transport error only re-arms the button and logs the message; no snack
                        // is shown.
                        binding.btnConfirm.setAlpha(1f);
                        binding.kit.setVisibility(View.GONE);
                        Log.e("TAG", "onError: error message = " + anError.getMessage());


                    }
                });
    }

    /**
     * Replaces sessionsList with the course's sessions and switches between the list and the empty
     * row. It sets btnConfirm's alpha from the price check and the list size. It ends by stopping
     * and disabling pull-to-refresh, so the list cannot be refreshed by pulling.
     */
    private void getSessions() {
        AndroidNetworking.get("https://api.learning-portal.example/api/uploadPeriodMentorMedia/getAllSession/" + idDore)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared before the status is read, so a false status also leaves
                        // sessionsList empty.
                        sessionsList.clear();
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    JSONObject obj = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                                    SessionItem item = new SessionItem();
                                    Log.e("TAG", "onResponse: sessionJSON = " + obj);
                                    item.setName(obj.optString("title"));
                                    item.setCounter(obj.optString("counter"));
                                    item.setDesc(obj.optString("description"));
                                    item.setImage(obj.optString("image"));
                                    item.setVideo(obj.optString("video"));
                                    item.setId(obj.optString("_id"));
                                    item.setPeriodMentorId(obj.optString("periodMentorId"));
                                    item.setStatus(obj.optString("status"));
                                    item.setMentorId(obj.optString("mentorId"));
                                    item.setReject_message(obj.optString("reason"));
                                    item.setPrice(obj.optString("price"));
                                    // Stage, book and field are set only when the server sends
                                    // them as objects; otherwise the item keeps its defaults.
                                    if (obj.optJSONObject("educationalStageId") != null) {
                                        item.setStage(new KeyValue<>(obj.optJSONObject("educationalStageId").optString("_id"), obj.optJSONObject("educationalStageId").optString("title")));
                                    }
                                    if (obj.optJSONObject("categoryId") != null) {
                                        item.setBook(new KeyValue<>(obj.optJSONObject("categoryId").optString("_id"), obj.optJSONObject("categoryId").optString("title")));
                                    }
                                    if (obj.optJSONObject("educationalFieldId") != null) {
                                        item.setEducationalFieldId(new KeyValue<>(obj.optJSONObject("educationalFieldId").optString("_id"), obj.optJSONObject("educationalFieldId").optString("title")));
                                    }
                                    sessionsList.add(item);
                                }
                                binding.kit.setVisibility(View.GONE);
                                binding.noRow.setVisibility(View.GONE);
                                binding.rvSession.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                binding.kit.setVisibility(View.GONE);
                                binding.rvSession.setVisibility(View.GONE);
                                binding.noRow.setVisibility(View.VISIBLE);
                            }


                            // The same gate as in the price listener: alpha 1f only with a valid
                            // price and at least one session. For example, a price in range with
                            // three sessions gives 1f, and a price in range with none gives 0.5f.
                            if (binding.dorePrice.check_error()) {
                                binding.btnConfirm.setAlpha(0.5f);

                            } else if (!adapter.mDataset.isEmpty()) {
                                binding.btnConfirm.setAlpha(1f);
                            } else {
                                binding.btnConfirm.setAlpha(0.5f);
                            }
                        } else {
                            binding.kit.setVisibility(View.GONE);
                            binding.rvSession.setVisibility(View.GONE);
                            binding.noRow.setVisibility(View.VISIBLE);
                        }
                        binding.kit.setVisibility(View.GONE);
                        binding.refreshLayout.setRefreshing(false);
                        binding.refreshLayout.setEnabled(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A transport error leaves sessionsList and the refresh state untouched
                        // and shows the empty row.
                        binding.kit.setVisibility(View.GONE);
                        binding.rvSession.setVisibility(View.GONE);
                        binding.noRow.setVisibility(View.VISIBLE);


                    }
                });
    }

    /**
     * Saves the edited details with a PUT. Image and video are sent as their last path segment,
     * plus the selected field and stage ids for non-mentor roles. On success it reloads the whole
     * course; on a false status it shows the server message; on a transport error it rebinds the
     * field spinner and shows an error.
     */
    private void setInformation() {
        Log.e("TAG", "setInformation: idDore= " + idDore);
        JSONObject obj = new JSONObject();
        String[] videoParts, imageParts;
        try {
            // courseInfo's image and video must be non-null here, or split throws.
            videoParts = courseInfo.getVideo().split("/");
            imageParts = courseInfo.getImage().split("/");
            if (AppController.preferences.getString("role", "").equals("mentor")) {
                obj.put("itemId", idDore);
                obj.put("image", imageParts[imageParts.length - 1]);
                obj.put("video", videoParts[videoParts.length - 1]);
                obj.put("name", courseInfo.getName());
                obj.put("description", courseInfo.getDescription());
                obj.put("headers", courseInfo.getHeadlines());
            } else {
                obj.put("itemId", idDore);
                obj.put("image", imageParts[imageParts.length - 1]);
                obj.put("video", videoParts[videoParts.length - 1]);
                obj.put("name", courseInfo.getName());
                obj.put("description", courseInfo.getDescription());
                obj.put("headers", courseInfo.getHeadlines());
                obj.put("educationalFieldId", selected_fields_Id);
                obj.put("educationalStageId", selected_stages_Id);
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        Log.e("TAG", "setInformation: obj = " + obj);
        AndroidNetworking.put("https://api.learning-portal.example/api/periodMentor/edit")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(obj)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // The reload also refetches the stages, fields and sessions. A false
                            // status leaves the form as typed.
                            getCourseInfo();
                        } else {
                            AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), response.optString("message"));
                        }
                        Log.e("TAG", "onResponse: response= " + response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // After a failed save, the field spinner is rebound from the current
                        // lists, preselecting courseInfo's field.
                        setDataFields();
                        AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "خطا، تغییرات دوره ذخیره نشد");
                        anError.printStackTrace();
                    }
                });


    }

    /**
     * Opens the gallery for images when type is 1 and for videos otherwise. The type doubles as
     * the request code, so onActivityResult knows which upload to start. Without storage
     * permission it asks for it and shows a toast, and onRequestPermissionsResult reopens the
     * picker once access is granted.
     */
    private void showPicker(int type) {
        if (isStoragePermissionGranted()) {
            if (type == 1) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 2);
            }
        } else {
            Toast.makeText(this, "نیازمند دسترسی به حافظه !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any grant in the first slot reopens the picker stored in pickerType; requestCode is not
        // checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //resume tasks needing this permission
            showPicker(pickerType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; a pick that returns no data intent ends here without an upload.
        if (data != null) {
            if (requestCode == 1) {
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                // Turns the picked content URI into a file path by reading the MediaStore DATA
                // column from the first row of the query.
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String picturePath = c.getString(columnIndex);
                c.close();
                pathImage = picturePath;
                uploadImage();
            } else if (requestCode == 2) {
                Uri selectedVideo = data.getData();
                String[] filePath = {MediaStore.Video.Media.DATA};
                Cursor c = getContentResolver().query(selectedVideo, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String videoPath = c.getString(columnIndex);
                c.close();
                pathVideo = videoPath;
                uploadVideo();


            }
        }
    }

    //----------------------------------------------video and image------------------------------------------
    private void uploadImage() {

        // Uploads pathImage as a multipart file along with the user id. The reply carries a
        // filename and a url, and courseInfo.image changes only after setUpdateImageServer has
        // saved that filename on the course.
        File file = new File(pathImage);
        AndroidNetworking.upload("https://api.learning-portal.example/api/uploadPeriodMentorImage/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .setTag(TAG_UPLOAD_IMAGE)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {

                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.imgImageCancel.setVisibility(View.VISIBLE);
                        binding.progressUploadImage.setVisibility(View.VISIBLE);
                        // Progress in percent. The multiply happens first, in long arithmetic, so
                        // 1,500 of 6,000 bytes gives 25 instead of 0.
                        binding.progressUploadImage.setProgress((int) (100 * bytesUploaded / totalBytes));
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Passes the stored filename and the public url; setUpdateImageServer
                            // saves the first and displays the second.
                            setUpdateImageServer(response.optJSONObject("data").optJSONObject("file").optString("filename"), response.optJSONObject("data").optJSONObject("file").optString("url"));
                        } else {
                            binding.progressUploadImage.setVisibility(View.GONE);
                            binding.imgImageCancel.setVisibility(View.GONE);
                            // The edit-cover button comes back only when the course already has a
                            // cover.
                            if (courseInfo.getImage() != null) {
                                binding.btnEditCoverView.setVisibility(View.VISIBLE);
                            }
                            AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");


                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        getCheckValidationForm();
                        binding.imgImageCancel.setVisibility(View.GONE);
                        binding.progressUploadImage.setVisibility(View.GONE);
                        if (courseInfo.getImage() != null) {
                            binding.btnEditCoverView.setVisibility(View.VISIBLE);
                        }
                        AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");


                    }
                });
    }

    /**
     * Second step of a cover change: it stores the uploaded filename on the course with a PUT. On
     * success courseInfo.image becomes that filename and the cover view shows the url. On any
     * failure courseInfo keeps its old image.
     */
    private void setUpdateImageServer(String filename, String url) {
        AndroidNetworking.put("https://api.learning-portal.example/api/periodMentor/editCover?itemId=" + idDore)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("image", filename)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {

                    @Override

                    public void onResponse(JSONObject response) {
                        // The progress views hide for any response, whatever its status.
                        binding.imgImageCancel.setVisibility(View.GONE);
                        binding.progressUploadImage.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            binding.btnEditCoverView.setVisibility(View.VISIBLE);
                            binding.cardviewImageShow.setVisibility(View.VISIBLE);
                            courseInfo.setImage(filename);
                            Glide.with(CreateOnlineStep2Activity.this).load(url).centerCrop()
                                    .into(binding.imgCover);
                        } else {
                            if (courseInfo.getImage() != null) {
                                binding.btnEditCoverView.setVisibility(View.VISIBLE);
                            }
                            AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");


                        }
                        // Rerun after the image may have changed, since the form needs an image to
                        // be valid.
                        getCheckValidationForm();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        getCheckValidationForm();
                        binding.imgImageCancel.setVisibility(View.GONE);
                        binding.progressUploadImage.setVisibility(View.GONE);
                        if (courseInfo.getImage() != null) {
                            binding.btnEditCoverView.setVisibility(View.VISIBLE);
                        }
                        AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Uploads pathVideo, with no second request to the course. On success courseInfo.video takes
     * the returned filename and video_url the returned url. The new video reaches the course only
     * through a later setInformation or confirmCourse, which both send courseInfo's video.
     */
    private void uploadVideo() {
        File file = new File(pathVideo);
        AndroidNetworking.upload("https://api.learning-portal.example/api/uploadPeriodMentorVideo/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .setTag(TAG_UPLOAD_VIDEO)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {

                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.btnEditVideoView.setVisibility(View.GONE);
                        binding.crdvPlayVideo.setVisibility(View.GONE);
                        binding.imgVideoCancel.setVisibility(View.VISIBLE);
                        binding.progressUploadVideo.setVisibility(View.VISIBLE);
                        // Same percent formula as the image upload: 100 * sent / total in long
                        // arithmetic.
                        binding.progressUploadVideo.setProgress((int) (100 * bytesUploaded / totalBytes));
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The edit and play buttons are restored for every response, before the
                        // status is read.
                        binding.btnEditVideoView.setVisibility(View.VISIBLE);
                        binding.crdvPlayVideo.setVisibility(View.VISIBLE);
                        binding.imgVideoCancel.setVisibility(View.GONE);
                        binding.progressUploadVideo.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            // Records this path as the last good video, which the error path falls
                            // back to.
                            oldPathVideo = pathVideo;
                            binding.cardviewVideoShow.setVisibility(View.VISIBLE);
                            courseInfo.video_url = response.optJSONObject("data").optJSONObject("file").optString("url");
                            Glide.with(CreateOnlineStep2Activity.this).load(response.optJSONObject("data").optJSONObject("file").optString("url")).centerCrop().into(binding.videoView);
                            courseInfo.setVideo(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                            isShowPlay = true;
                        } else {
                            AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "آپلود ویدئو با مشکل مواجه شده است. دوباره تلاش کنید.");


                        }
                        getCheckValidationForm();
                        hideShowPlay(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        getCheckValidationForm();
                        // Falls back to the last successfully uploaded local path, or empty if
                        // none, so the play card does not open the failed file.
                        pathVideo = oldPathVideo;
                        hideShowPlay(false);
                        binding.btnEditVideoView.setVisibility(View.VISIBLE);
                        binding.imgVideoCancel.setVisibility(View.GONE);
                        binding.progressUploadVideo.setVisibility(View.GONE);
                        AppController.showSnack(CreateOnlineStep2Activity.this, binding.getRoot(), "آپلود ویدئو با مشکل مواجه شده است. دوباره تلاش کنید.");
                        if (isShowPlay)
                            binding.btnEditVideoView.setVisibility(View.VISIBLE);

                    }
                });
    }
    //--------------------------------------------

    private void hideShowPlay(boolean isCancel) {
        // Shows the play, edit and preview views when courseInfo has a video url. With an empty
        // url it hides only the play button.
        if (courseInfo.getVideoUrl().equals("")) {
            binding.crdvPlayVideo.setVisibility(View.GONE);
        } else {
            binding.cardviewVideoShow.setVisibility(View.VISIBLE);
            binding.btnEditVideoView.setVisibility(View.VISIBLE);
            binding.crdvPlayVideo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns null after logging when the string is not a valid URL.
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
     * On API 23 and up, checks WRITE_EXTERNAL_STORAGE. If it is missing, it starts a request with
     * code 1 and returns false, so the caller has to wait for onRequestPermissionsResult. Below 23
     * the grant comes at install, so it returns true.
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
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    //---------------------------Fields Stages Here--------------------------

    public void setClearFiltersStage() {
        // Clears the stage choice and moves the spinner to position 0, the position getSpinnerItem
        // uses for "no match".
        selected_stages_Id = "";

        binding.SpingStages.setSelection(0);

    }

    public void setClearFiltersField() {
        // Field counterpart of setClearFiltersStage: empty id and position 0.
        selected_fields_Id = "";
        binding.SpingFields.setSelection(0);
    }

    /**
     * Maps an id to a spinner position: its list index plus one, which leaves position 0 for "no
     * selection". Returns 0 when the id is absent. For example, ids [a, b, c] with target b give
     * 2, and target d gives 0.
     */
    private int getSpinnerItem(ArrayList<String> itemList, String targetId) {
        for (int i = 0; i < itemList.size(); i++) {
            String item = itemList.get(i);
            if (item.equals(targetId)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Binds stage names and ids to the spinner under the hint and preselects courseInfo's stage.
     * courseInfo.getStage() must be non-null when this runs.
     */
    public void setDataStages() {
        binding.SpingStages.getSelectItemListener(getString(R.string.hint_spinner_SpingStages), stages_Name, stages_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                // The "-1" id is stored as empty, matching setClearFiltersStage. The choice is
                // written into courseInfo so a rebind keeps it.
                selected_stages_Id = id;
                if (selected_stages_Id.equals("-1"))
                    selected_stages_Id = "";
                selected_stages_Name = value;
                courseInfo.setStage(new KeyValue<String, String>(selected_stages_Id, selected_stages_Name));
                getCheckValidationForm();

            }
        }, false, getSpinnerItem(stages_Id, courseInfo.getStage().getKey()));
    }

    /**
     * Clears the selection, swaps in new empty lists and fetches every stage. setDataStages runs
     * on success and on error, so after an error the spinner is bound to empty lists.
     */
    void getStages() {
        setClearFiltersStage();
        stagesList = new JSONArray();
        stages_Id = new ArrayList<>();
        stages_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.learning-portal.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // data.items is copied into stagesList first, then split into the parallel
                        // id and title lists.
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
     * Field counterpart of getStages: clear, new empty lists, fetch, then bind through
     * setDataFields on success or error.
     */
    void getFields() {
        setClearFiltersField();
        fieldsList = new JSONArray();
        fields_Id = new ArrayList<>();
        fields_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.learning-portal.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Same two-pass copy as getStages: raw items into fieldsList, then into
                        // the parallel id and title lists.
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
     * Binds field names and ids to the spinner and preselects courseInfo's field. Besides
     * getFields, the error path of setInformation also calls it.
     */
    public void setDataFields() {
        binding.SpingFields.getSelectItemListener(getString(R.string.hint_spinner_SpingFields), fields_Name, fields_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                selected_fields_Id = id;
                if (selected_fields_Id.equals("-1"))
                    selected_fields_Id = "";
                selected_fields_Name = value;
                // Written into courseInfo, so the next rebind preselects the same field.
                courseInfo.setEducationalFieldId(new KeyValue<String, String>(selected_fields_Id, selected_fields_Name));

                getCheckValidationForm();
            }

        }, false, getSpinnerItem(fields_Id, courseInfo.getEducationalFieldId().getKey()));
    }

    @Override
    public void onSessionListener(String sessionId) {
        Intent intent = new Intent(CreateOnlineStep2Activity.this, CreateNewSessionActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("courseId", idDore);
        startActivity(intent);


    }

    @Override
    public void onDeleteSessionListener(String sessionId, int position) {
        // The adapter's delete tap goes through a confirmation before any request.
        warnDeleteSession(sessionId, position);
    }

    /**
     * Shows the caution dialog. Only btn2 deletes the session; the close icon and the confirm
     * view, labelled as the "no" answer, just dismiss.
     */
    void warnDeleteSession(String sessionId, int position) {

        dialog = BaseClass.alertDialog(this, R.layout.dialog_caution, true);
        dialog.show();
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateOnlineStep2Activity.this.dialog.dismiss();
            }
        });
        // The view with id confirm serves as the "no" button in this dialog.
        ETV_BTN cancelBtn = dialog.findViewById(R.id.confirm);
        ETV_BTN_EMPTY btn2 = dialog.findViewById(R.id.btn2);
        TextView textConfirm = dialog.findViewById(R.id.text_label);
        textConfirm.setText("پس از حذف جلسه امکان بازگردانی آن وجود ندارد. آیا از حذف مطمئن هستید؟");
        btn2.setText("حذف شود");
        btn2.setVisibility(View.VISIBLE);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateOnlineStep2Activity.this.dialog.dismiss();
                // Dismisses first, then deletes, passing the adapter position along.
                deleteSession(sessionId, position);
            }
        });
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText("نه");
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateOnlineStep2Activity.this.dialog.dismiss();

            }
        });
        dialog.show();


    }

    /**
     * Deletes one session of this course by id. On success it removes the row at index at once,
     * shows the empty row if none are left, and reloads the course, which also refetches the
     * sessions. index must still match the row's place in sessionsList when the reply arrives.
     */
    void deleteSession(String sessionId, int index) {
        binding.kit.setVisibility(View.VISIBLE);
        Log.e("TAG", "deleteSession: sessionId = " + sessionId);
        AndroidNetworking.delete("https://api.learning-portal.example/api/periodMentorMedia/deleteItem?itemId=" + sessionId + "&periodMentorId=" + idDore)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            Toast.makeText(CreateOnlineStep2Activity.this, "جلسه با موفقیت حذف شد.", Toast.LENGTH_SHORT).show();
                            // Local removal gives instant feedback before the reload below
                            // rebuilds the list from the server.
                            sessionsList.remove(index);
                            adapter.notifyDataSetChanged();
                            if (sessionsList.size() == 0) {
                                binding.rvSession.setVisibility(View.GONE);
                                binding.noRow.setVisibility(View.VISIBLE);
                            }
                            getCourseInfo();
                        } else {
                            Toast.makeText(CreateOnlineStep2Activity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                        binding.kit.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("TAG", "onError: x1 = " + anError.getMessage());
                        // A transport error leaves the list unchanged and only shows a toast.
                        Toast.makeText(CreateOnlineStep2Activity.this, "جلسه حذف نشد.", Toast.LENGTH_SHORT).show();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

}
