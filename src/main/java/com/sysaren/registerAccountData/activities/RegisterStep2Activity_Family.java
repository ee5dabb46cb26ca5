package com.sysaren.registerAccountData.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.sysaren.databinding.RegisterStep2FamilyBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.Base;
import com.sysaren.pages.ImagePicker;
import com.sysaren.registerAccountData.models.Family;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.utils.Util_Interfaces;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second registration step for a family account. It collects an avatar, the child's school and an
 * identifier code, or lets the user skip the step.
 */
public class RegisterStep2Activity_Family extends AppCompatActivity {


    RegisterStep2FamilyBinding binding;
    Family family = new Family();
    String familyCity = "";

    ArrayList<String> schoolsName = new ArrayList<>();
    ArrayList<String> schoolsId = new ArrayList<>();

    /**
     * Sets up the toolbar title and logo, tints the logo, and makes the back button behave like
     * onBackPressed.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView pageTitle = toolBar.findViewById(R.id.toolbar_back_title);
        pageTitle.setText(pageName);

        ImageView image = toolBar.findViewById(R.id.toolbar_back_img);
        image.setImageResource(pageLogo);

        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_step2_family);

        pageSettings("ثبت اطلاعات پروفایل", R.drawable.ic_register_account_type_36);

        // When the default locale's display language is "فارسی", the layout is forced
        // left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // This city filters the school list, so it must be read before getSchools builds its URL.
        familyCity = getIntent().getStringExtra("familyCity");

        getSchools();
        // The loading view stays visible until the school list arrives and the spinner is filled.
        binding.kit.setVisibility(View.VISIBLE);

        binding.RootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storage permissions are requested on every tap. The picker opens only when all
                // of them are granted. Otherwise the tap does nothing.
                Dexter.withActivity(RegisterStep2Activity_Family.this).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            ImagePicker.showImagePickerOptions(RegisterStep2Activity_Family.this, new ImagePicker.PickerOptionListener() {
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
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing lets the system permission dialog show again instead of
                        // ending the request.
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading view is shown while submitting. Each exit path below, including the
                // network callbacks, hides it again.
                binding.kit.setVisibility(View.VISIBLE);

                binding.safirCode.check_error();
                binding.childSchoolName.check_error();

                // Both fields are already checked above so that each one runs its own check_error.
                // The || here stops at the first true result. The registration request is sent
                // only when both checks return false.
                if (binding.childSchoolName.check_error() || binding.safirCode.check_error()) {
                    binding.kit.setVisibility(View.GONE);
                    return;
                } else {
                    // An avatar is required. It is filled only by a successful upload in
                    // uploadFile, so a failed or skipped upload stops the submit here.
                    if (family.getAvatar().isEmpty()){
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar));

                    } else {
                        registerFamily();
                    }
                }
            }
        });


        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.kit.setVisibility(View.VISIBLE);
                skip();
            }
        });


    }


    /**
     * Opens the picker on the camera option with a 1:1 crop and a 1000 x 1000 bitmap limit. The
     * gallery option has no size limit.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(this, ImagePicker.class);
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

    // Select image from gallery
    void launchGalleryIntent() {
        Intent intent = new Intent(this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);

        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }


    /**
     * Uploads the picked image with the stored Token as x-api-key, or an empty key if none is
     * stored. On error, the camera hint views are shown again and a message is shown.
     */
    void uploadFile(File file) {
        String url = "https://api.backend.example/api/upload/file";
        AndroidNetworking.upload(url)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", file)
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
                        // The filename from the server is kept as the avatar and sent by
                        // registerFamily. The url is used only to show the image here.
                        family.setAvatar(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                        binding.imgCameraUnder.setVisibility(View.GONE);
                        binding.imgUnder.setVisibility(View.GONE);
                        Glide.with(RegisterStep2Activity_Family.this)
                                .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                .error(R.drawable.ic_placeholder)
                                .into(binding.image);

                    }

                    @Override
                    public void onError(ANError error) {
                        binding.imgCameraUnder.setVisibility(View.VISIBLE);
                        binding.imgUnder.setVisibility(View.VISIBLE);
                        error.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Family.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                    }
                });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and requestCode is not checked because both pickers use 100.
        // A cancelled pick leaves the current avatar as it was.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            String fullPath = FilePath.getPath(this, uri);
            File file = new File(fullPath);

            // Size in whole kilobytes, rounded down. For example, 5,121,023 bytes gives 5000 and
            // passes, but 5,121,024 bytes gives 5001 and is rejected. The limit of 5000 is
            // 5,120,000 bytes, a little under the 5 megabytes in the message.
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

            if (file_size <= 5000) {
                uploadFile(new File(uri.getPath()));
            } else {
                AppController.showSnack(this, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");
            }
        }
    }

    /**
     * Back does not close the page. It marks the step as skipped on the server, and on success it
     * opens Base.
     */
    @Override
    public void onBackPressed() {
        skip();
    }


    void getSchools() {
        String url = "https://api.backend.example/api/school/filter/" + familyCity;
        AndroidNetworking.get(url)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Each item adds its id and title in the same step, so index i in
                        // schoolsId and schoolsName always refers to the same school.
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("item").length(); i++) {
                            schoolsId.add(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("_id"));
                            schoolsName.add(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("title"));
                        }


                        binding.childSchoolName.getSelectItemListener(getString(R.string.hint_spinner_childSchoolName_step2_reg), schoolsName, schoolsId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                            @Override
                            public void getSelectedItem(String id, String value) {
                                family.setChildSchool(new KeyValue<>(id, value));
                            }
                        }, false, 0);

                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Family.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Sends the avatar filename, the selected school id and the trimmed identifier code to the
     * person-Family record of the stored userID.
     */
    void registerFamily(){

        String url = "https://api.backend.example/api/model/person-Family/" + AppController.preferences.getString("userID", "");
        AndroidNetworking.put(url)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", family.getAvatar())
                .addBodyParameter("childSchool", family.getChildSchool().getKey())
                .addBodyParameter("identifierCode", binding.safirCode.getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If status is false, the server's message is shown and the user stays
                            // on this page. A missing status or message is reported by the generic
                            // error snack.
                            if (response.getBoolean("status")){
                                 Intent i = new Intent(RegisterStep2Activity_Family.this, Base.class);
                                startActivity(i);
                            } else {
                                AppController.showSnack(RegisterStep2Activity_Family.this, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep2Activity_Family.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Family.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });   }


    /**
     * Marks the person record as skipped with isSkip=true. On success it opens Base, the same as a
     * completed registration.
     */
    void skip(){
        String url = "https://api.backend.example/api/model/person-Person/" + AppController.preferences.getString("userID", "");
        AndroidNetworking.put(url)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("isSkip", "true")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")){
                                Intent i = new Intent(RegisterStep2Activity_Family.this, Base.class);
                                startActivity(i);
                            } else {
                                AppController.showSnack(RegisterStep2Activity_Family.this, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep2Activity_Family.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Family.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }
}
