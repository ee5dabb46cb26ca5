/*
 * Lets a user fill in and submit a new online course: it loads session-count ranges, educational
 * stages, fields and lessons from the server into spinners, uploads a picked image and a picked
 * video one at a time, then validates the form and posts the course as JSON. A picked file goes
 * through the storage-permission check, the system picker, onActivityResult and an upload whose
 * returned filename is stored on the shared CourseItem, and submit is disabled while an upload
 * runs. The session spinner sets position_session and min_max_sesstionCount, which price
 * validation and the final payload both read, so a session must be chosen before submit can pass.
 * Picking a stage or a field clears the lesson choice and reloads the lesson list. When role is
 * "mentor", the stage, field and lesson inputs are hidden, skipped in validation and left out of
 * the payload.
 */
package com.sysaren.education.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityInsertCourseOneBinding;
import com.sysaren.deming.BaseClass;
import com.sysaren.education.models.CourseItem;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.utils.Util_Interfaces;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateNewCourseActivity extends AppCompatActivity {
    /**
     * Local file paths of the last picked image and video, read by uploadImage and uploadVideo
     * when building the multipart upload.
     */
    private String pathImage = "", pathVideo = "";
    /**
     * Which picker to reopen (1 image, 2 video) once onRequestPermissionsResult reports that
     * storage permission was granted.
     */
    private int pickerType = -1;
    ActivityInsertCourseOneBinding binding;
    /**
     * Parallel lists filled by getSession in the server's item order, so one spinner position
     * indexes the same range in each list.
     */
    ArrayList<String> sessionId;
    ArrayList<String> sessionName;
    /**
     * Each entry is "minPrice|maxPrice" as text, for example "100000|500000"; isValidatePriceOK
     * treats -1 in either slot as a special bound.
     */
    ArrayList<String> sessionMinMaxPrice;

    /**
     * Raw field items from the server; fieldsName and fieldsId are derived from it in the same
     * order for the field spinner.
     */
    JSONArray fieldsList;
    ArrayList<String> fieldsName;
    ArrayList<String> fieldsId;

    JSONArray stagesList;
    ArrayList<String> stagesId;
    ArrayList<String> stagesName;

    JSONArray lessonsList;
    ArrayList<String> lessonsId;
    ArrayList<String> lessonsName;

    /**
     * Current stage, field and lesson ids; "0" is the starting value sent by the first getLessons
     * call before anything is chosen.
     */
    String stagedId = "0", fieldId = "0", lessonId = "0";
    String stageName = "", fieldName = "", lessonName = "", productSampleName = "", productOriginalName = "", mimeTypesStr = "", fileType = "";
    /**
     * Collects every form value and both uploaded filenames; the submit checks and
     * createOnlineCourse read from it.
     */
    private CourseItem course = new CourseItem();
    /**
     * Read from the "role" intent extra; the value "mentor" hides and skips the stage, field and
     * lesson inputs.
     */
    String role;
    /**
     * Position of the chosen session range, used to pick the matching price bounds from
     * sessionMinMaxPrice.
     */
    private int position_session = 0;
    /**
     * "from#to" session counts of the chosen range; it stays null until a session is selected, and
     * submit fails while it is null.
     */
    private String min_max_sesstionCount;
    /**
     * Parallel to sessionId, each entry "fromSesson#toSesson", such as "5#10", or "20#-1" for a
     * range with no upper end.
     */
    ArrayList<String> array_min_max_sesstionCount;

    /**
     * Builds the layout, applies role and locale tweaks, wires the pickers, price watcher and
     * submit button, then starts the four server loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insert_course_one);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            role = extras.getString("role");
        }
        // Mentors skip stage, field and lesson selection, so those inputs are hidden here; the
        // submit handler and createOnlineCourse test role again to skip them.
        if (role.equals("mentor")) {
            binding.stage.setVisibility(View.GONE);
            binding.reshteh.setVisibility(View.GONE);
            binding.book.setVisibility(View.GONE);
        }
        // When the default locale's display language equals this name, the decor view is set to
        // left-to-right layout direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("ثبت دوره آنلاین", R.drawable.ic_learn);
        // The tick icons only become visible after an upload response reports success.
        binding.imgTikImage.setVisibility(View.GONE);
        binding.imgTikVideo.setVisibility(View.GONE);

        //upload image and video
        binding.imageCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pickerType is saved before showPicker so the same picker can be opened again
                // after the permission dialog returns.
                pickerType = 1;
                showPicker(1);
            }
        });
        binding.videoCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerType = 2;
                showPicker(2);
            }
        });
        binding.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecks the price after every edit so the range error appears while typing; an
                // empty field just clears the error here, while submit counts it as an error.
                if (binding.price.getText().toString().isEmpty())
                    binding.price.setError(null);
                else
                    isValidatePriceOK(binding.price.getText().toString());
            }
        });
        //get inputs
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress indicator and a cover over the form go up first; they come down
                // again on any validation error, or later in the post request's callbacks.
                binding.kit.setVisibility(View.VISIBLE);
                binding.disableCover.setVisibility(View.VISIBLE);
                boolean error = false;

                course.setName(binding.title.getText().toString().trim());
                course.setField(binding.field.getText().toString().trim());
                // Removes every '#' from the tags text but, unlike the other inputs, does not trim
                // it.
                course.setTag(binding.tag.getText().toString().replace("#", ""));
                course.setHeadlines(binding.headlines.getText().toString().trim());
                course.setDescription(binding.description.getText().toString().trim());
                course.setPrice(binding.price.getText().toString().trim());

                // Image and video names are only set by successful upload responses, so these
                // checks fail until both uploads have succeeded at least once.
                if (TextUtils.isEmpty(course.getImage())) {
                    Toast.makeText(CreateNewCourseActivity.this, "بارگذاری عکس  دوره الزامی است ", Toast.LENGTH_SHORT).show();
                    error = true;
                }
                if (TextUtils.isEmpty(course.getVideo())) {
                    Toast.makeText(CreateNewCourseActivity.this, "بارگذاری ویديو  دوره الزامی است ", Toast.LENGTH_SHORT).show();
                    error = true;
                }
                // A true result from check_error on these inputs is counted as a validation error.
                if (binding.title.check_error()) {
                    error = true;
                }
                if (binding.field.check_error()) {
                    error = true;
                }
                // Stage, field and lesson errors only count for roles other than "mentor".
                if (binding.book.check_error() &&
                        !role.equals("mentor")) {
                    error = true;
                }
                if (binding.stage.check_error() &&
                        !role.equals("mentor")) {
                    error = true;
                }
                if (binding.reshteh.check_error() &&
                        !role.equals("mentor")) {
                    error = true;
                }
                if (binding.book.check_error() &&
                        !role.equals("mentor")) {
                    error = true;
                }

                // For mentors the three selections are reset to empty key/value pairs;
                // createOnlineCourse does not send them for this role.
                if (role.equals("mentor")) {
                    course.setStage(new KeyValue<>("", ""));
                    course.setEducationalFieldId(new KeyValue<>("", ""));
                    course.setBook(new KeyValue<>("", ""));
                }

                if (binding.headlines.check_error()) {
                    error = true;
                }
                if (binding.description.check_error()) {
                    error = true;
                }

                // Empty price is an error only at submit time; a non-empty price is judged by the
                // range check against the selected session.
                if (binding.price.getText().toString().isEmpty()) {
                    binding.price.setError("وارد کردن هزینه  دوره الزامی است ");
                    error = true;
                } else if (!isValidatePriceOK(binding.price.getText().toString())) {
                    error = true;
                }
                // Stays null until a range is picked in the session spinner.
                if (min_max_sesstionCount == null) {
                    Toast.makeText(CreateNewCourseActivity.this, "انتخاب تعداد جلسات دوره الزامی است ", Toast.LENGTH_SHORT).show();
                    error = true;
                }


                // Every check runs before this decision, so all failing inputs show their messages
                // in one pass instead of stopping at the first.
                if (error) {//stop
                    binding.kit.setVisibility(View.GONE);
                    binding.disableCover.setVisibility(View.GONE);
                } else {//ok
                    // Only reached when every check passed; the cover stays up until the post
                    // request's callback hides it.
                    try {
                        createOnlineCourse();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.term.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //region Spinners
        getSession();
        // The loads run side by side and each spinner is bound whenever its own response arrives;
        // this first lesson load uses the starting "0" ids.
        getStages();
        getFields();
        getLessons(stagedId, fieldId);
        //endregion
    }

    /**
     * Checks the price against the min|max bounds of the selected session range and sets or clears
     * the price field error. The text goes through BaseClass.changeNumberStr with false before
     * parsing, and error messages go through it with true. It returns true without checking when
     * the price is empty or when sessionMinMaxPrice has no entry at position_session, for example
     * before the session list has loaded.
     */
    private boolean isValidatePriceOK(String priceText) {
        String price = BaseClass.changeNumberStr(priceText, false);
        if (!price.isEmpty() && position_session < sessionMinMaxPrice.size()) {
            String min_max = sessionMinMaxPrice.get(position_session);
            Log.e("TAG", "isValidatePriceOK: min_max = " + min_max);
            // The '|' is escaped because split takes a regular expression: "100000|500000" yields
            // ["100000", "500000"].
            String[] array = min_max.split("\\|");
            Log.e("TAG", "isValidatePriceOK: array.length = " + array.length);

            // Accepts when min is not -1 and min <= price <= max, or when max is -1 and price >=
            // min. With bounds "100000|500000", 250000 passes and 600000 fails; with "200000|-1"
            // any price from 200000 upward passes.
            if ((Long.parseLong(array[0]) != -1 &&
                    Long.parseLong(price) >= Long.parseLong(array[0]) &&
                    Long.parseLong(price) <= Long.parseLong(array[1]))
                    ||
                    (Long.parseLong(array[1]) == -1 &&
                            Long.parseLong(price) >= Long.parseLong(array[0]))
            ) {
                binding.price.setError(null);
                return true;
            } else {
                // A real maximum gives a message naming both bounds; a -1 maximum gives a message
                // naming only the minimum, with the placeholders *** and ^^^ replaced by the bound
                // text.
                if (Long.parseLong(array[1]) != -1) {
                    String error = "هزینه از *** تومان، تا ^^^ باید باشد !";
                    binding.price.setError(
                            BaseClass.changeNumberStr(
                                    error.replace("***", array[0]).replace("^^^", array[1]), true));
                } else {
                    String error = "هزینه از *** تومان، باید بیشتر باشد !";
                    binding.price.setError(
                            BaseClass.changeNumberStr(
                                    error.replace("***", array[0]), true));
                }
                return false;
            }
        }
        return true;
    }


    /**
     * Loads the session-count ranges and fills the four session lists in the same order, then
     * binds the session spinner. The lists are created before the request is sent, so the response
     * appends to fresh lists each time this runs.
     */
    private void getSession() {

        array_min_max_sesstionCount = new ArrayList<>();

        sessionId = new ArrayList<>();
        sessionName = new ArrayList<>();
        sessionMinMaxPrice = new ArrayList<>();

        // Each request sends the stored "Token" preference as the x-api-key header.
        AndroidNetworking.get("https://api.learnhub.example/api/periodMentorPriceList")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            sessionId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("id"));
                            // A toSesson of "-1" marks a range with no upper end and gets a "from
                            // N upward" label; other items get a label naming both ends, and both
                            // pass through changeNumberStr with true.
                            if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("toSesson").equals("-1"))
                                sessionName.add(BaseClass.changeNumberStr("از *** جلسه به بالا".replace(
                                        "***", response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("fromSesson")), true));
                            else
                                sessionName.add(BaseClass.changeNumberStr("از *** ، تا ^^^ جلسه".replace(
                                        "***", response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("fromSesson")).replace(
                                        "^^^", response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("toSesson")), true));

                            // For example minPrice 100000 and maxPrice 500000 are stored as
                            // "100000|500000".
                            sessionMinMaxPrice.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("minPrice") + "|" +
                                    response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("maxPrice"));

                            array_min_max_sesstionCount.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("fromSesson") + "#" +
                                    response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("toSesson"));
                        }
                        Log.e("TAG", "onResponse: sessionName = " + sessionName.size());

                        // The index-reporting spinner variant is used because the selected
                        // position is what keys the parallel lists.
                        binding.selectSession.getSelectItemListenerIndex(
                                getString(R.string.hint_spinner_course),
                                sessionName,
                                sessionId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChangeIndex() {
                                    @Override
                                    public void getSelectedItem(String id, String value, int position) {
                                        // Choosing a range updates the price bounds index and the
                                        // session counts, then reruns price validation so a price
                                        // already entered is checked against the new bounds.
                                        position_session = position;
                                        min_max_sesstionCount = array_min_max_sesstionCount.get(position);
                                        course.setSession(new KeyValue<>(id, value));
                                        isValidatePriceOK(binding.price.getText().toString());
                                    }
                                }, false, 0);

                    }

                    // A failed load leaves the session lists empty, so min_max_sesstionCount stays
                    // null and submit keeps failing its session check.
                    @Override
                    public void onError(ANError anError) {
                    }
                });

    }

    /**
     * True only when both the field key and the stage key on course are neither "0" nor empty.
     */
    private boolean isSelectedStageAndEduFieldId() {
        return !course.getEducationalFieldId().getKey().equals("0") &&
                !course.getEducationalFieldId().getKey().isEmpty() &&
                !course.getStage().getKey().equals("0") &&
                !course.getStage().getKey().isEmpty();
    }

    /**
     * Clears the lesson choice and the lesson name and id lists when stage or field changes, so a
     * lesson from the previous combination is not sent as categoryId.
     */
    private void setDefaultLessons() {
        course.setBook(new KeyValue<>("", ""));

        lessonsId = new ArrayList<>();
        lessonsName = new ArrayList<>();
    }

    /**
     * Type 1 opens the gallery image picker with request code 1, and any other type opens the
     * video picker with request code 2; onActivityResult tells them apart by these codes.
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
            // When permission is missing, isStoragePermissionGranted has already opened the
            // request dialog, and this toast is shown alongside it.
            Toast.makeText(this, "نیازمند دسترسی به حافظه !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On API 23 and up, checks WRITE_EXTERNAL_STORAGE at runtime and, if it is missing, requests
     * it with request code 1 and returns false; the answer arrives in onRequestPermissionsResult.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, reopens the picker the user tapped, using the saved pickerType; the request
        // code is not compared.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            showPicker(pickerType);
    }

    /**
     * Resolves the picked content URI to a file path through the MediaStore DATA column, stores it
     * and starts the matching upload. Only a non-null data intent is acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1) {
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.MediaColumns.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String picturePath = c.getString(columnIndex);
                c.close();
                pathImage = picturePath;
                // The bar is reset to zero before the new upload so it does not start from the
                // previous upload's progress.
                binding.progressUploadImage.setProgress(0);
                uploadImage();
            } else if (requestCode == 2) {
                Uri selectedVideo = data.getData();
                String[] filePath = {MediaStore.MediaColumns.DATA};
                Cursor c = getContentResolver().query(selectedVideo, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String videoPath = c.getString(columnIndex);
                c.close();
                pathVideo = videoPath;
                binding.progressUploadVideo.setProgress(0);
                uploadVideo();
            }
        }
    }

    /**
     * Wires the included toolbar: the back button calls onBackPressed, the title and icon are set,
     * and the icon is tinted with util_select_tab through the chart BaseClass helpers.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        com.sysaren.deming.chart.BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)),
                com.sysaren.deming.chart.BaseClass.getColor(this, R.color.util_select_tab));
    }

    /**
     * Fetches lessons for the given stage and field ids, sent in the URL path as
     * "educationalStageId=X;educationalFieldId=Y", and rebinds the lesson spinner; stage "3" and
     * field "7" give ".../search/educationalStageId=3;educationalFieldId=7". The lists are
     * recreated both before the request and when a response with data arrives, so the spinner
     * shows only the latest response's items.
     */
    void getLessons(String educationalStageId, String educationalFieldId) {
        lessonsList = new JSONArray();
        lessonsId = new ArrayList<>();
        lessonsName = new ArrayList<>();
        AndroidNetworking.get("https://api.learnhub.example/api/model/category/search/educationalStageId=" + educationalStageId + ";educationalFieldId=" + educationalFieldId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A response without a "data" object leaves the lesson spinner as it was.
                if (response.optJSONObject("data") != null) {
                    lessonsList = new JSONArray();
                    lessonsId = new ArrayList<>();
                    lessonsName = new ArrayList<>();
                    // A missing items array gives empty lists, and the spinner is then bound with
                    // no options.
                    if (response.optJSONObject("data").optJSONArray("items") != null) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                    }

                    for (int i = 0; i < lessonsList.length(); i++) {
                        lessonsId.add(lessonsList.optJSONObject(i).optString("_id"));
                        lessonsName.add(lessonsList.optJSONObject(i).optString("title"));
                    }
                    binding.book.getSelectItemListener(getString(R.string.hint_spinner_SpingLessons),
                            lessonsName,
                            lessonsId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                // The chosen lesson is stored on course, and createOnlineCourse
                                // sends its key as categoryId.
                                @Override
                                public void getSelectedItem(String id, String value) {
                                    lessonId = id;
                                    lessonName = value;
                                    course.setBook(new KeyValue<>(id, value));
                                }
                            }, false, 0);
                }
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }

    /**
     * Loads every educational field into fieldsList, then derives id and title lists in the same
     * order and binds the field spinner.
     */
    void getFields() {
        fieldsList = new JSONArray();
        fieldsId = new ArrayList<>();
        fieldsName = new ArrayList<>();
        AndroidNetworking.get("https://api.learnhub.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                }
                for (int i = 0; i < fieldsList.length(); i++) {
                    fieldsId.add(fieldsList.optJSONObject(i).optString("_id"));
                    fieldsName.add(fieldsList.optJSONObject(i).optString("title"));
                }
                binding.reshteh.getSelectItemListener(getString(R.string.hint_spinner_major_step1_reg),
                        fieldsName,
                        fieldsId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                            @Override
                            public void getSelectedItem(String id, String value) {
                                // Stores the chosen field, then clears the lesson choice and
                                // reloads lessons for the current stage and field ids.
                                fieldId = id;
                                fieldName = value;
                                course.setEducationalFieldId(new KeyValue<>(id, value));
                                if (isSelectedStageAndEduFieldId()) {
                                    getLessons(course.getStage().getKey(), course.getEducationalFieldId().getKey());
                                }
                                // Drops any earlier lesson choice; the request below then asks for
                                // lessons with stagedId, which is still "0" when no stage has been
                                // picked yet.
                                setDefaultLessons();
                                if (!stagedId.isEmpty() && !fieldId.isEmpty()) {
                                    getLessons(stagedId, fieldId);
                                }
                            }
                        }, false, 0);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }

    /**
     * Loads the educational stages, reading ids and titles straight from the response into
     * stagesId and stagesName, then binds the stage spinner.
     */
    private void getStages() {
        stagesList = new JSONArray();
        stagesId = new ArrayList<>();
        stagesName = new ArrayList<>();
        stagesId.clear();
        stagesName.clear();
        AndroidNetworking.get("https://api.learnhub.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    stagesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                    stagesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                }
                binding.stage.getSelectItemListener(getString(R.string.hint_spinner_Stage_step1_reg),
                        stagesName,
                        stagesId,
                        new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                            @Override
                            public void getSelectedItem(String id, String value) {
                                // Mirrors the field handler: stores the chosen stage, clears the
                                // lesson choice and reloads lessons for the current stage and
                                // field ids.
                                course.setStage(new KeyValue<>(id, value));
                                stagedId = id;
                                if (isSelectedStageAndEduFieldId()) {
                                    getLessons(course.getStage().getKey(), course.getEducationalFieldId().getKey());
                                }
                                setDefaultLessons();
                                if (!stagedId.isEmpty() && !fieldId.isEmpty()) {
                                    getLessons(stagedId, fieldId);
                                }
                            }
                        }, false, 0);


            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }

    /**
     * Uploads the file at pathImage as the multipart part "file" together with the stored user id.
     * Submit is disabled from the start and both callbacks enable it again, so the form cannot be
     * sent while the upload runs.
     */
    private void uploadImage() {

        binding.imgTikImage.setVisibility(View.GONE);
        binding.submit.setEnabled(false);

        File file = new File(pathImage);

        AndroidNetworking.upload("https://api.learnhub.example/api/uploadPeriodMentorImage/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.progressUploadImage.setVisibility(View.VISIBLE);
                        // Multiplying by 100 before the long division keeps the percentage from
                        // rounding down to zero: 512000 of 2048000 bytes gives 25.
                        binding.progressUploadImage.setProgress((int) ((100 * bytesUploaded) / totalBytes));
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.submit.setEnabled(true);
                        binding.progressUploadImage.setVisibility(View.GONE);
                        // Only a true "status" stores the server-side filename in course, which
                        // the submit check requires; a false status hides the tick and shows a
                        // snackbar, and any filename from an earlier successful upload is kept.
                        if (response.optBoolean("status")) {
                            binding.imgTikImage.setVisibility(View.VISIBLE);
                            course.setImage(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                        } else {
                            binding.imgTikImage.setVisibility(View.GONE);
                            AppController.showSnack(CreateNewCourseActivity.this, binding.getRoot()
                                    , "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure also keeps any image name stored by an earlier
                        // successful upload.
                        binding.submit.setEnabled(true);
                        binding.imgTikImage.setVisibility(View.GONE);
                        binding.progressUploadImage.setVisibility(View.GONE);
                        AppController.showSnack(CreateNewCourseActivity.this, binding.getRoot()
                                , "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Same flow as uploadImage for pathVideo, storing the returned filename as the course video;
     * here submit is enabled again only after the response has been handled.
     */
    private void uploadVideo() {
        binding.submit.setEnabled(false);
        File file = new File(pathVideo);
        binding.imgTikVideo.setVisibility(View.GONE);

        AndroidNetworking.upload("https://api.learnhub.example/api/uploadPeriodMentorVideo/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.progressUploadVideo.setVisibility(View.VISIBLE);
                        // Same percentage formula as the image upload, computed in long before the
                        // int cast.
                        binding.progressUploadVideo.setProgress((int) ((100 * bytesUploaded) / totalBytes));
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.progressUploadVideo.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            binding.imgTikVideo.setVisibility(View.VISIBLE);
                            course.setVideo(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                        } else {
                            binding.imgTikVideo.setVisibility(View.GONE);
                            AppController.showSnack(CreateNewCourseActivity.this, binding.getRoot()
                                    , "آپلود ویدئو با مشکل مواجه شده است. دوباره تلاش کنید.");
                        }
                        binding.submit.setEnabled(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The tick was already hidden when this upload began, so it stays hidden
                        // after a failure.
                        binding.progressUploadVideo.setVisibility(View.GONE);
                        AppController.showSnack(CreateNewCourseActivity.this, binding.getRoot()
                                , "آپلود ویدئو با مشکل مواجه شده است. دوباره تلاش کنید.");
                        binding.submit.setEnabled(true);
                    }
                });
    }


    /**
     * Builds the JSON body from course and the stored user id and posts it; a true status finishes
     * the activity, and any other result lowers the cover and shows a snackbar so the user can try
     * again.
     */
    private void createOnlineCourse() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("image", course.getImage());
            jsonObject.put("video", course.getVideo());
            jsonObject.put("name", course.getName());
            jsonObject.put("topic", course.getField());
            // Submit has already rejected a null value here; "5#10" sends minSessionCount "5" and
            // maxSessionCount "10", while "20#-1" sends "-1" as the maximum.
            jsonObject.put("minSessionCount", min_max_sesstionCount.split("#")[0]);
            jsonObject.put("maxSessionCount", min_max_sesstionCount.split("#")[1]);
            jsonObject.put("tags", course.getTag());

            // Lesson, stage and field ids are added only for roles other than "mentor".
            if (!role.equals("mentor")) {

                jsonObject.put("categoryId", course.getBook().getKey());
                jsonObject.put("educationalStageId", course.getStage().getKey());
                jsonObject.put("educationalFieldId", course.getEducationalFieldId().getKey());
            }
            jsonObject.put("description", course.getDescription());
            jsonObject.put("headers", course.getHeadlines());
            jsonObject.put("rate", course.getRate());
            jsonObject.put("price", course.getPrice());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.learnhub.example/api/periodMentor")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The activity closes only on a true status; the cover is lowered in both
                // branches, and in onError as well.
                if (response.optBoolean("status")) {
                    finish();
                } else {
                    AppController.showSnack(CreateNewCourseActivity.this, binding.getRoot(), "ثبت دوره با مشکل مواجه شده است. دوباره تلاش کنید.");
                }
                binding.kit.setVisibility(View.GONE);
                binding.disableCover.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                binding.kit.setVisibility(View.GONE);
                binding.disableCover.setVisibility(View.GONE);
                AppController.showSnack(CreateNewCourseActivity.this, binding.getRoot(), "ثبت دوره با مشکل مواجه شده است. دوباره تلاش کنید.");
            }
        });
    }
}
