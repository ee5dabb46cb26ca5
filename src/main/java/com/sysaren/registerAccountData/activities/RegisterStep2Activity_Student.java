/*
 * Collects a student's second-step profile answers and avatar, then either registers them or, when
 * the "isEdit" intent extra is true, updates them. In edit mode onCreate fills the shared Student
 * model from the "userInfo" JSON extra. In both modes setData copies the data-bound form into that
 * same model before validation. The avatar path runs from a permission check through the image
 * picker activity, onActivityResult and uploadFile, which stores the server file name in the
 * model; submit refuses to send while that name is empty. Register, update and skip each send a
 * PUT with the stored user ID and token, and open Base when the response reports status true.
 */
package com.sysaren.registerAccountData.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.RegisterStep2StudentBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.Base;
import com.sysaren.pages.ImagePicker;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.Student;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterStep2Activity_Student extends AppCompatActivity {
    RegisterStep2StudentBinding binding;
    /**
     * Single model for the screen's lifetime: bound to the layout in onCreate, filled from JSON in
     * edit mode, overwritten from the form on submit, given the avatar name by uploadFile, and
     * read by registerStudent and updateStudent.
     */
    Student student = new Student();
    /**
     * Read from the "studentCity" extra in onCreate; getStringExtra gives null when the extra is
     * absent.
     */
    String studentCity = "";
    /**
     * Parallel lists filled by initialSchoolTypes: the display name at index i pairs with the id
     * at the same index.
     */
    ArrayList<String> schoolTypesName = new ArrayList<String>();
    ArrayList<String> schoolTypesId = new ArrayList<String>();
    ArrayList<String> schoolsName = new ArrayList<String>();
    ArrayList<String> schoolsId = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; every later view access in this class goes
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.register_step2_student);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Compares the default locale's display language with the Persian language name; when it
        // matches, the root view is forced left-to-right for that locale.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Bound before anything is loaded, so the form starts from the empty model; setStudentInfo
        // binds it again once it has been filled.
        binding.setStudentData(student);

        studentCity = getIntent().getStringExtra("studentCity");
        // Edit mode hides the identifier code field and shows the toolbar; new registration hides
        // the kit view and the toolbar instead. The same flag is read again on submit, so the two
        // branches there match these.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            try {
                binding.safirCode.setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.VISIBLE);
                pageSettings("ویرایش اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
                // A malformed "userInfo" string throws JSONException into the catch below, leaving
                // the form empty while the screen stays open.
                setStudentInfo(new JSONObject(getIntent().getStringExtra("userInfo")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            binding.kit.setVisibility(View.GONE);
            pageSettings("ثبت اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
            binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.GONE);
        }

        // Tapping the root layout starts the avatar flow: both storage permissions are requested,
        // and the camera or gallery choice appears only when all are granted; a denial ends the
        // flow with no message.
        binding.RootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.withActivity(RegisterStep2Activity_Student.this)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {

                                    ImagePicker.showImagePickerOptions(RegisterStep2Activity_Student.this, new ImagePicker.PickerOptionListener() {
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
                                // Lets the permission request go on straight away without showing
                                // any rationale first.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The kit view is made visible at the start of submit; it is set back to GONE on
                // each failing branch here, or by the network callbacks once a request finishes.
                binding.kit.setVisibility(View.VISIBLE);
                // Must run before validation and before the requests, because the form's text
                // reaches the model only through setData.
                setData();
                getValidation();
                if (!getIntent().getBooleanExtra("isEdit", false)) {
                    // Only a new registration checks the identifier code field. check_error
                    // returns true when a field has an error, so this passes only when that field
                    // and all eleven form fields are valid.
                    if (!binding.safirCode.check_error() && getValidation()) {
                        // An empty avatar name means no upload has succeeded yet, or the loaded
                        // profile had none, so the request is not sent and only the avatar error
                        // is shown.
                        if (student.getAvatar().isEmpty()) {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar));
                        } else {
                            registerStudent();
                        }
                    } else {
                        binding.kit.setVisibility(View.GONE);
                    }
                } else {
                    // Edit mode skips the identifier code check, since that field is hidden there.
                    if (getValidation()) {
                        if (student.getAvatar().isEmpty()) {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar));
                        } else {
                            updateStudent();
                        }
                    } else {
                        binding.kit.setVisibility(View.GONE);
                    }
                }
            }

            // Checks every field so each one shows its error, then returns true only if none has an error
            private boolean getValidation() {
                binding.studentTrialTest.check_error();
                binding.studentTrialTestLevel.check_error();
                binding.studentExtraClasses.check_error();
                binding.studentAvgStudyInHoliday.check_error();
                binding.studentAvgStudyInSchool.check_error();
                binding.studentAvgPreYear.check_error();
                binding.studentExpertLessons.check_error();
                binding.studentWeakLessons.check_error();
                binding.studentFavLessons.check_error();
                binding.studentHatedLessons.check_error();
                binding.studentMbti.check_error();

                // Short-circuit && stops at the first field that reports an error, which is why
                // all eleven checks are each called once above before this expression.
                return !binding.studentTrialTest.check_error() &&
                        !binding.studentTrialTestLevel.check_error() && !binding.studentExtraClasses.check_error() &&
                        !binding.studentAvgStudyInHoliday.check_error() && !binding.studentAvgStudyInSchool.check_error() &&
                        !binding.studentAvgPreYear.check_error() && !binding.studentExpertLessons.check_error()
                        && !binding.studentWeakLessons.check_error() && !binding.studentFavLessons.check_error()
                        && !binding.studentHatedLessons.check_error() && !binding.studentMbti.check_error();
            }

            // Copies the text of each of the eleven form fields into the shared model, overwriting
            // whatever setStudentInfo loaded; the avatar and school type are not touched here.
            private void setData() {

                student.setTrialTest(binding.studentTrialTest.getText());
                student.setTrialTestLevel(binding.studentTrialTestLevel.getText());
                student.setExtraClasses(binding.studentExtraClasses.getText());
                student.setAvgStudyInHoliday(binding.studentAvgStudyInHoliday.getText());
                student.setAvgStudyInSchool(binding.studentAvgStudyInSchool.getText());
                student.setAvgPreYear(binding.studentAvgPreYear.getText());
                student.setExpertLessons(binding.studentExpertLessons.getText());
                student.setWeakLessons(binding.studentWeakLessons.getText());
                student.setFavLessons(binding.studentFavLessons.getText());
                student.setHatedLessons(binding.studentHatedLessons.getText());
                student.setMbti(binding.studentMbti.getText());

            }
        });

        // Shows the kit view and sends the skip request, the same request the back button sends
        // through onBackPressed.
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.kit.setVisibility(View.VISIBLE);
                skip();
            }
        });
    }

    /**
     * Appends to both lists in matching order, so index 3 of schoolTypesName and index 3 of
     * schoolTypesId describe the same school type. Each call appends again, so a second call
     * duplicates every entry.
     */
    public void initialSchoolTypes() {
        schoolTypesName.add("تیزهوشان");
        schoolTypesName.add("دولتی");
        schoolTypesName.add("نمونه دولتی");
        schoolTypesName.add("هیئت امنایی");
        schoolTypesName.add("شاهد");
        schoolTypesName.add("غیرانتفاعی");

        schoolTypesId.add("Talented");
        schoolTypesId.add("Governmental");
        schoolTypesId.add("GovernmentSample");
        schoolTypesId.add("hOmanayi");
        schoolTypesId.add("Witness");
        schoolTypesId.add("NonProfit");
    }

    /**
     * Opens the picker activity in camera mode (option 0) with a locked 1:1 crop and a 1000x1000
     * cap on the bitmap; the result comes back through onActivityResult.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(RegisterStep2Activity_Student.this, ImagePicker.class);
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
     * Gallery mode (option 1) sets the same 1:1 crop but no bitmap size cap; the limit applied
     * afterwards is the 5000 KB check in onActivityResult.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(RegisterStep2Activity_Student.this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * Uploads the image as multipart field "file" with the stored token in the x-api-key header.
     * On success data.file.filename becomes the avatar value sent later by register or update,
     * while data.file.url is used only to display the image.
     */
    void uploadFile(File file) {
        AndroidNetworking.upload("https://api.profile-service.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    // Upload progress is not reported to the user.
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        student.setAvatar(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                        Glide.with(RegisterStep2Activity_Student.this).load(response.optJSONObject("data").optJSONObject("file").optString("url")).error(R.drawable.ic_placeholder).into(binding.studentImage);
                        // Hiding both hint views marks that an avatar is set; setStudentInfo shows
                        // them again only when the loaded avatar is empty.
                        binding.imgCameraUnder.setVisibility(View.GONE);
                        binding.imgUnder.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed upload leaves the previous avatar value in the model, so an
                        // empty one still blocks submit.
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                    }
                });
    }

    /**
     * Only the result code is checked; 100 is the only request code this activity starts
     * activities with. The picked image arrives as a Uri in the "path" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            String path = FilePath.getPath(RegisterStep2Activity_Student.this, uri);
            File imgFile = new File(path);
            // Size in whole kilobytes by integer division: 4,096,000 bytes gives 4000 and is
            // uploaded, while 6,000,000 bytes gives 5859 and is rejected with a snack.
            int file_size = Integer.parseInt(String.valueOf(imgFile.length() / 1024));
            if (file_size <= 5000) {
                uploadFile(new File(uri.getPath()));
            } else {
                AppController.showSnack(this, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");
            }
        }
    }

    /**
     * Wires the toolbar's back button to onBackPressed, so leaving through the toolbar also sends
     * the skip request. It then sets the title and icon and tints the icon with the select-tab
     * color.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }

    /**
     * Back does not close the screen here: it sends the skip request, and the screen changes only
     * if the server answers with status true.
     */
    @Override
    public void onBackPressed() {
        skip();
    }

    /**
     * Copies a profile JSON into the shared model. "avatar" is read with getString, which throws
     * JSONException when the key is missing, so a profile without it skips every field below; the
     * other fields use optString, which gives an empty string for a missing key.
     */
    void setStudentInfo(JSONObject jsonObject) {
        try {
            student.setAvatar(jsonObject.getString("avatar"));
            // The stored avatar value is loaded directly as the image source; the placeholder is
            // shown if loading fails.
            Glide.with(this).load(jsonObject.getString("avatar")).error(R.drawable.ic_placeholder).into(binding.studentImage);

            if (jsonObject.getString("avatar").isEmpty()) {
                binding.imgCameraUnder.setVisibility(View.VISIBLE);
                binding.imgUnder.setVisibility(View.VISIBLE);
            } else {
                binding.imgCameraUnder.setVisibility(View.GONE);
                binding.imgUnder.setVisibility(View.GONE);
            }

            Log.e("TAG", "setStudentInfo: =" + jsonObject);

            // Server keys differ from the model's names; for example "avgLastYear" fills
            // avgPreYear and "avgStudyInHolyday" keeps that spelling. registerStudent and
            // updateStudent send back under these same keys.
            student.setTrialTest(jsonObject.optString("trialTest"));
            student.setTrialTestLevel(jsonObject.optString("trialTestLevel"));
            student.setExtraClasses(jsonObject.optString("extracurricularClasses"));
            student.setAvgStudyInHoliday(jsonObject.optString("avgStudyInHolyday"));
            student.setAvgStudyInSchool(jsonObject.optString("avgStudyInSchool"));
            student.setAvgPreYear(jsonObject.optString("avgLastYear"));
            student.setExpertLessons(jsonObject.optString("expertLesson"));
            student.setWeakLessons(jsonObject.optString("weakLesson"));
            student.setFavLessons(jsonObject.optString("favoriteLesson"));
            student.setHatedLessons(jsonObject.optString("hateLesson"));
            student.setMbti(jsonObject.optString("mbti"));

            // Rebinding pushes the filled model to the form so its fields show the loaded values.
            binding.setStudentData(student);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the full profile for a new registration as a PUT to the person-User record of the
     * stored userID. Unlike updateStudent it also sends a fixed age value and the trimmed
     * identifier code; schoolType is taken from the key of the model's school type.
     */
    void registerStudent() {
        // userID and Token come from shared preferences with empty-string defaults; the token goes
        // in the x-api-key header of every request in this class.
        AndroidNetworking.put("https://api.profile-service.example/api/model/person-User/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", student.getAvatar())
                .addBodyParameter("trialTest", student.getTrialTest())
                .addBodyParameter("trialTestLevel", student.getTrialTestLevel())
                .addBodyParameter("schoolType", student.getSchoolType().getKey())
                .addBodyParameter("extracurricularClasses", student.getExtraClasses())
                .addBodyParameter("avgStudyInHolyday", student.getAvgStudyInHoliday())
                .addBodyParameter("avgStudyInSchool", student.getAvgStudyInSchool())
                .addBodyParameter("avgLastYear", student.getAvgPreYear())
                .addBodyParameter("age", "22")
                .addBodyParameter("expertLesson", student.getExpertLessons())
                .addBodyParameter("weakLesson", student.getWeakLessons())
                .addBodyParameter("favoriteLesson", student.getFavLessons())
                .addBodyParameter("hateLesson", student.getHatedLessons())
                .addBodyParameter("mbti", student.getMbti())
                .addBodyParameter("identifierCode", binding.safirCode.getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // Status true opens Base, status false shows the server's message, and a
                    // response lacking either key lands in the catch with the generic error. The
                    // kit view is hidden in all three cases.
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                startActivity(new Intent(RegisterStep2Activity_Student.this, Base.class));
                            } else {
                                AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    // Network or HTTP failures show the generic error and hide the kit view; the
                    // model keeps its values, so the user can submit again without re-entering
                    // them.
                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Edit-mode counterpart of registerStudent: the same PUT and fields, but without age and
     * identifierCode.
     */
    void updateStudent() {
        // Saved before the request is sent, so it holds the new avatar whether or not the update
        // succeeds.
        AppController.editor.putString("avatar", student.getAvatar()).apply();
        AndroidNetworking.put("https://api.profile-service.example/api/model/person-User/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", student.getAvatar())
                .addBodyParameter("trialTest", student.getTrialTest())
                .addBodyParameter("trialTestLevel", student.getTrialTestLevel())
                .addBodyParameter("schoolType", student.getSchoolType().getKey())
                .addBodyParameter("extracurricularClasses", student.getExtraClasses())
                .addBodyParameter("avgStudyInHolyday", student.getAvgStudyInHoliday())
                .addBodyParameter("avgStudyInSchool", student.getAvgStudyInSchool())
                .addBodyParameter("avgLastYear", student.getAvgPreYear())
                .addBodyParameter("expertLesson", student.getExpertLessons())
                .addBodyParameter("weakLesson", student.getWeakLessons())
                .addBodyParameter("favoriteLesson", student.getFavLessons())
                .addBodyParameter("hateLesson", student.getHatedLessons())
                .addBodyParameter("mbti", student.getMbti())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                // Base is started without finishing this activity, so this screen
                                // stays on the back stack under it.
                                startActivity(new Intent(RegisterStep2Activity_Student.this, Base.class));
                            } else {
                                AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Marks the step as skipped by sending only isSkip=true, to the person-Person record rather
     * than person-User, so none of the form's values are sent. It reaches Base the same way the
     * other requests do.
     */
    void skip() {
        AndroidNetworking.put("https://api.profile-service.example/api/model/person-Person/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("isSkip", "true")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                startActivity(new Intent(RegisterStep2Activity_Student.this, Base.class));
                            } else {
                                AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Student.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

}
