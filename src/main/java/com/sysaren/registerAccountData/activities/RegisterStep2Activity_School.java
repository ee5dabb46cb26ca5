/*
 * Runs the second registration step for a school account, and reuses the same screen to edit a
 * profile when the "isEdit" extra is true. Tapping RootLay or banner sets imageType, asks for
 * storage permissions through Dexter, then starts ImagePicker. onActivityResult checks the size of
 * the returned file and hands it to uploadFile, whose response stores the server filename in the
 * shared School model as avatar or banner, depending on imageType. Submit requires both values and
 * then calls registerSchool for a new account or updateSchool in edit mode, while the skip button
 * and back both call skip(). Each of the three PUT requests opens the caution dialog when the
 * response status is true.
 */
package com.sysaren.registerAccountData.activities;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.databinding.RegisterStep2SchoolBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.ImagePicker;
import com.sysaren.registerAccountData.models.School;
import com.sysaren.utils.ETV_BTN;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all state in fields because the anonymous listeners and network callbacks below read and
 * change them after onCreate has returned.
 */
public class RegisterStep2Activity_School extends AppCompatActivity {
    /**
     * Self reference, so that anonymous listeners and callbacks can pass this activity as a
     * Context.
     */
    RegisterStep2Activity_School activity;
    RegisterStep2SchoolBinding binding;
    /**
     * Holds the avatar and banner filenames that submit checks and that the PUT requests send as
     * "avatar" and "cover".
     */
    School school = new School();
    /**
     * Set just before an image is picked and read later by uploadFile's response; any value other
     * than "avatar" is treated as the banner.
     */
    String imageType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_step2_school);
        activity=this;
        // When the default locale's display language name is the Persian one, the whole window is
        // forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Edit mode hides safirCode and shows the toolbar before parsing userInfo, so a
        // JSONException leaves those changes in place and only skips filling in the images.
        if (getIntent().getBooleanExtra("isEdit",false)) {
            try {
                binding.safirCode.setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.VISIBLE);
                pageSettings("ویرایش اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
                setSchoolInfo(new JSONObject(getIntent().getStringExtra("userInfo")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // pageSettings still wires up the toolbar here, even though the toolbar is hidden on
            // the next line.
            pageSettings("ثبت اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
            binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.GONE);
        }

        // Picks the avatar; imageType must be set before the picker starts because the upload
        // response reads it to decide which field and view to fill.
        binding.RootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="avatar";
                Dexter.withActivity(activity)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE,permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // If any permission is denied, nothing happens and no message is
                                // shown.
                                if (report.areAllPermissionsGranted()) {
                                    ImagePicker.showImagePickerOptions(activity, new ImagePicker.PickerOptionListener() {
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
                                // Continues the request without showing any explanation, so the
                                // system dialog appears directly.
                                token.continuePermissionRequest();
                            }
                        }).check();

            }
        });

        // Same permission and picker flow as RootLay, but marks the result as the banner.
        binding.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="banner";
                Dexter.withActivity(activity)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE,permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    ImagePicker.showImagePickerOptions(activity, new ImagePicker.PickerOptionListener() {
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
                        }).check();

            }
        });


        // kit is shown first and hidden again on every failed check; when a request is sent, it
        // stays visible until that request's callback hides it.
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.kit.setVisibility(View.VISIBLE);
                if (!getIntent().getBooleanExtra("isEdit",false)) {
                    // Only new registrations run the safirCode check; when check_error returns
                    // true, submit stops here without a message from this class.
                    if (!binding.safirCode.check_error()) {
                        // Both images must already be uploaded; the avatar is checked first, so
                        // when both are missing only the avatar message appears.
                        if (school.getAvatar().isEmpty()) {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar_school));
                        } else if (school.getBanner().isEmpty()) {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_banner));
                        } else {
                            registerSchool();
                        }
                    } else {
                        binding.kit.setVisibility(View.GONE);
                    }
                } else {
                    // Edit mode skips the safirCode check because that field is hidden and
                    // updateSchool does not send it.
                    if (school.getAvatar().isEmpty()) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar_school));
                    } else if (school.getBanner().isEmpty()) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_banner));
                    } else {
                        updateSchool();
                    }
                }


            }
        });

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // kit stays visible until skip's response or error hides it.
                binding.kit.setVisibility(View.VISIBLE);
                skip();
            }
        });

    }


    /**
     * Opens ImagePicker in camera mode (option 0) with a locked 1:1 crop and the bitmap capped at
     * 1000 by 1000.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(activity, ImagePicker.class);
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true); // Lock the aspect ratio so the user can't adjust it
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        // onActivityResult does not test request code 100; it handles every RESULT_OK result the
        // same way.
        startActivityForResult(intent, 100);
    }

    /**
     * Gallery mode (option 1) uses the same locked 1:1 crop but sends no maximum width or height.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(activity, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true); // Lock the aspect ratio so the user can't adjust it
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }


    /**
     * Uploads a single file as multipart field "file" with the stored Token as the x-api-key
     * header.
     */
    void uploadFile(File file) {
        binding.kit.setVisibility(View.VISIBLE);
        // Making the three image areas unclickable stops a second pick from changing imageType
        // while this upload is still running; both callbacks make them clickable again.
        binding.avatar.setClickable(false);
        binding.banner.setClickable(false);
        binding.RootLay.setClickable(false);
        AndroidNetworking.upload("https://api.service.example/api/upload/file")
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
                        // kit is hidden and clicks are re-enabled before the body is parsed, so a
                        // parse failure still leaves the screen usable.
                        binding.kit.setVisibility(View.GONE);
                        binding.avatar.setClickable(true);
                        binding.banner.setClickable(true);
                        binding.RootLay.setClickable(true);
                        try {
                            // A true status stores data.file.filename in the model and shows
                            // data.file.url; a false status shows the server's message; a missing
                            // status key throws JSONException and shows a generic error.
                            if (response.getBoolean("status")) {
                                if(imageType.equals("avatar")) {
                                    school.setAvatar(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                                    // Glide shows ic_placeholder if the URL fails to load; hiding
                                    // both overlays marks the avatar as set.
                                    Glide.with(activity).load(response.optJSONObject("data").optJSONObject("file").optString("url")).error(R.drawable.ic_placeholder).into(binding.avatar);
                                    binding.imgCameraUnder.setVisibility(View.GONE);
                                    binding.imgUnder.setVisibility(View.GONE);
                                }else {
                                    // Any imageType other than "avatar" lands here, so the banner
                                    // filename is stored and bannerUnder is hidden.
                                    school.setBanner(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                                    Glide.with(activity).load(response.optJSONObject("data").optJSONObject("file").optString("url")).error(R.drawable.ic_placeholder).into(binding.banner);
                                    binding.bannerUnder.setVisibility(View.GONE);
                                }
                            } else {
                                AppController.showSnack(activity, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network or HTTP failure leaves the model unchanged, so the earlier
                        // avatar or banner value, possibly empty, is kept.
                        anError.printStackTrace();
                        AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                        binding.avatar.setClickable(true);
                        binding.banner.setClickable(true);
                        binding.RootLay.setClickable(true);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the previous image stays.
        if (resultCode == RESULT_OK) {
            // ImagePicker returns the image location as a Uri under the "path" extra; FilePath
            // turns it into a file path so its size can be read.
            Uri uri = data.getParcelableExtra("path");
            String path = FilePath.getPath(RegisterStep2Activity_School.this, uri);
            File file = new File(path);
            // The size is counted in whole KiB, rounded down: 4,800,000 bytes becomes 4687 and is
            // accepted, while 6,000,000 bytes becomes 5859 and is rejected by the 5000 limit.
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            if (file_size <= 5000) {
                // The upload uses a File built from the Uri's own path, not from the path that
                // FilePath resolved.
                uploadFile(new File(uri.getPath()));
            } else {
                AppController.showSnack(activity, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");
            }
        }


    }


    /**
     * Fills the model and views from profile JSON; optString returns "" for a missing key, so a
     * missing avatar or cover leaves the model empty and submit will later ask for it.
     */
    void setSchoolInfo(JSONObject jsonObject) {
        school.setAvatar(jsonObject.optString("avatar"));
        Glide.with(this).load(jsonObject.optString("avatar")).error(R.drawable.ic_placeholder).into(binding.avatar);
        // The camera and hint overlays show only while no avatar is present, matching what
        // uploadFile hides after a successful avatar upload.
        if (jsonObject.optString("avatar").isEmpty()) {
            binding.imgCameraUnder.setVisibility(View.VISIBLE);
            binding.imgUnder.setVisibility(View.VISIBLE);
        }else{binding.imgCameraUnder.setVisibility(View.GONE);
            binding.imgUnder.setVisibility(View.GONE);}
        // The server's "cover" key is stored as the model's banner, which registerSchool and
        // updateSchool send back as "cover".
        school.setBanner(jsonObject.optString("cover"));
        Glide.with(this).load(jsonObject.optString("cover")).error(R.drawable.ic_placeholder).into(binding.banner);
        if (jsonObject.optString("cover").isEmpty()) {
            binding.bannerUnder.setVisibility(View.VISIBLE);
        }else{ binding.bannerUnder.setVisibility(View.GONE);}
    }

    /**
     * The toolbar back button calls onBackPressed, which here runs skip() instead of finishing the
     * activity.
     */
    void pageSettings(String title, int icon) {
        View toolbar = binding.getRoot().findViewById(R.id.toolBar);
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolbar.findViewById(R.id.toolbar_back_title)).setText(title);
        ((ImageView) toolbar.findViewById(R.id.toolbar_back_img)).setImageResource(icon);
        // Tints the toolbar icon with util_select_tab, resolved through BaseClass.getColor.
        BaseClass.setTintImage(((ImageView) toolbar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }

    /**
     * Back never closes the screen directly; it sends the skip request, and only a true status
     * goes on to caution.
     */
    @Override
    public void onBackPressed() {
        skip();
    }

    /**
     * Builds a full-screen, non-cancelable dialog with a transparent background and no cancel
     * button, so confirm is the only way out of it.
     */
    void caution() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_caution);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Same Persian-locale left-to-right rule as onCreate, applied to the dialog's own window.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        dialog.setCancelable(false);
        dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        TextView title = dialog.findViewById(R.id.title);
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        TextView text_label = dialog.findViewById(R.id.text_label);
        // In edit mode the title keeps its text from the layout, and confirm closes this activity
        // and every activity below it in the task through finishAffinity.
        if (getIntent().getBooleanExtra("isEdit",false)) {
            text_label.setText("پس از تایید اطلاعات مجددا می توانید به فعالیت خود در برنامه ادامه دهید.");
            confirm.setText("خروج");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finishAffinity();
                }
            });

        } else {
            // For a new registration, confirm opens a second dialog instead of finishing, so the
            // user stays on this screen after it.
            title.setText("ارسال مدارک");
            text_label.setText("حساب کاربری شما پس از تایید مدیریت فعال خواهد شد");
            confirm.setText("ارسال مدارک");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Built by BaseClass.alertDialog from the whatsapp layout; views are looked up
                    // after show() so the content is in place.
                    AlertDialog alertDialog = BaseClass.alertDialog(RegisterStep2Activity_School.this, R.layout.whatsapp, false);
                    alertDialog.show();
                    TextView title = alertDialog.findViewById(R.id.title);
                    title.setText(getString(R.string.okAccount));
                    ETV_BTN Download = alertDialog.findViewById(R.id.Download);
                    ETV_BTN Send = alertDialog.findViewById(R.id.Send);
                    Download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens PDFViewer with the document address passed in the "url" extra.
                            startActivity(new Intent(activity, PDFViewer.class).putExtra("url", "https://api.service.example/uploads/files/EducationPapers.pdf"));
                        }
                    });
                    // Send is already the R.id.Send view, so this lookup is expected to return the
                    // same button.
                    Send.findViewById(R.id.Send).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PackageManager pm = getPackageManager();
                            try {

                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                String text = "YOUR TEXT HERE";

                                // Throws NameNotFoundException when WhatsApp is not installed
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                // Setting the package limits the share intent to that one app,
                                // even though it goes through a chooser.
                                waIntent.setPackage("com.whatsapp");

                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                startActivity(Intent.createChooser(waIntent, "Share with"));

                            } catch (PackageManager.NameNotFoundException e) {
                                AppController.showSnack(RegisterStep2Activity_School.this, view, "اپلیکیشن واتسپ نصب نمی باشد.");

                            }
                        }
                    });

                }
            });
        }
        dialog.show();
    }


    /**
     * Sends a new school's profile as a PUT to person-SchoolBoss with the stored userID appended;
     * userID and Token fall back to "" when not stored.
     */
    void registerSchool() {
        AndroidNetworking.put("https://api.service.example/api/model/person-SchoolBoss/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", school.getAvatar())
                .addBodyParameter("cover", school.getBanner())
                .addBodyParameter("identifierCode", binding.safirCode.getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // kit is hidden before the status is read, so it is cleared on success, on
                        // a server message and on a parse error alike.
                        binding.kit.setVisibility(View.GONE);
                        try {
                            if (response.getBoolean("status")) {
                                caution();
                            } else {
                                AppController.showSnack(activity, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }


    /**
     * The avatar is written to preferences before the request is sent, so the stored value changes
     * even if the update later fails.
     */
    void updateSchool() {
        AppController.editor.putString("avatar", school.getAvatar()).apply();
        // Same endpoint and handling as registerSchool, but without identifierCode, since edit
        // mode never validates or shows safirCode.
        AndroidNetworking.put("https://api.service.example/api/model/person-SchoolBoss/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", school.getAvatar())
                .addBodyParameter("cover", school.getBanner())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                        try {
                            if (response.getBoolean("status")) {
                                caution();
                            } else {
                                AppController.showSnack(activity, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }


    /**
     * Marks the person as skipped through person-Person with isSkip "true"; it is reached from the
     * skip button, the toolbar back button and the system back button.
     */
    void skip(){
        AndroidNetworking.put("https://api.service.example/api/model/person-Person/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("isSkip", "true")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                               // A true status opens the same caution dialog as a successful
                               // submit, so skipping and registering end the same way.
                               caution();
                            } else {
                                AppController.showSnack(activity, binding.getRoot(), response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        // Here kit is hidden after the status is handled, which covers success, a
                        // server message and a parse error.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }
}
