/*
 * Collects an academy's avatar and banner images, either while registering or while editing a
 * profile, and saves them to the server. Each image click records in imageType which slot is being
 * filled, asks Dexter for the storage permissions and opens ImagePicker. The picked image comes
 * back in onActivityResult, must pass a 5000 KB size check, and goes to uploadFile, whose response
 * writes the returned filename into the shared Academy object and shows the image. Submit checks
 * that both filenames are set, then calls registerAcademy or updateAcademy according to the isEdit
 * extra, while skip and the back key send an isSkip flag instead. A successful save or skip always
 * ends in caution(), which shows the closing dialog.
 */
package com.sysaren.registerAccountData.activities;

import android.Manifest;
import android.app.Activity;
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
import com.sysaren.databinding.RegisterStep2AcademyBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.ImagePicker;
import com.sysaren.registerAccountData.models.Academy;
import com.sysaren.utils.ETV_BTN;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The isEdit intent extra is read again in onCreate, in the submit handler and in caution(), so it
 * chooses between register and edit behaviour for the whole life of the screen.
 */
public class RegisterStep2Activity_Academy extends AppCompatActivity {
    /**
     * Kept so the anonymous listeners below can reach the activity, since inside them `this`
     * refers to the listener.
     */
    RegisterStep2Activity_Academy activity;
    RegisterStep2AcademyBinding binding;
    /**
     * Filled only by uploadFile or setAcademyInfo. Submit refuses to send while either getter
     * returns an empty string.
     */
    Academy academy = new Academy();
    /**
     * Set to "avatar" or "banner" by the click handlers before a pick starts. uploadFile's
     * response reads it to decide which field gets the new filename, and any value other than
     * "avatar", including the initial empty string, is treated as the banner.
     */
    String imageType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_step2_academy);
        activity = this;


        // Compares the default locale's display language, as rendered in that locale, with a fixed
        // language name. When they match, left-to-right layout is forced on the whole window.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        //getIntent().getBooleanExtra("isEdit", false)   ---->  if true  EditMode
        //getIntent().getBooleanExtra("isEdit", false)   ---->  if false RegisterMode
        if (getIntent().getBooleanExtra("isEdit", false)) {
            // Edit mode hides the identifier code field, so the edit submit path never validates
            // it. It also pre-fills both images from the profile passed as JSON in the userInfo
            // extra. If that text is not valid JSON, the exception is only printed and the image
            // slots stay unfilled, while the toolbar has already been set up.
            try {
                binding.safirCode.setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.VISIBLE);
                pageSettings("ویرایش اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
                setAcademyInfo(new JSONObject(getIntent().getStringExtra("userInfo")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Register mode still wires the toolbar's title and back button through pageSettings,
            // even though the toolbar itself is hidden.
            pageSettings("ثبت اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
            binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.GONE);
        }

        binding.RootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before the picker opens, because the upload response is routed by
                // this value and not by which view was clicked.
                imageType = "avatar";
                // Both storage permissions must be granted. If any is denied, the click ends here
                // without opening the picker or showing a message.
                Dexter.withActivity(activity).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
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
                        // Continuing the token lets the system permission dialog appear without a
                        // custom rationale screen.
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });
        // Same permission and picker flow as the avatar slot; only the imageType value differs.
        binding.frmBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType = "banner";
                Dexter.withActivity(activity).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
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

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The kit view is shown at once. Every branch below that starts no request hides
                // it again, and for the requests that do start, their response or error handler
                // hides it.
                binding.kit.setVisibility(View.VISIBLE);
                if (!getIntent().getBooleanExtra("isEdit", false)) {
                    // In register mode the identifier code field is checked first. A true
                    // check_error() stops the submit with no request and no message from this
                    // code.
                    if (!binding.safirCode.check_error() ) {
                        // The avatar is checked before the banner, so when both are missing only
                        // the avatar message appears.
                        if (academy.getAvatar().isEmpty()) {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar_academy));
                        } else if (academy.getBanner().isEmpty()) {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_banner_academy));
                        } else
                            registerAcademy();
                    } else {
                        binding.kit.setVisibility(View.GONE);
                    }
                } else {
                    // Edit mode checks only the two images, because the identifier code field is
                    // hidden in this mode.
                    if (academy.getAvatar().isEmpty()) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar_academy));
                    } else if (academy.getBanner().isEmpty()) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_banner_academy));
                    } else
                        updateAcademy();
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
     * Asks ImagePicker for a camera shot (option 0), cropped to a locked 1:1 ratio and scaled to
     * at most 1000 by 1000 pixels. The result arrives in onActivityResult under request code 100.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(activity, ImagePicker.class);
        //Set Option Camera
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, 100);
    }

    /**
     * Gallery pick (option 1) with the same locked 1:1 crop but no pixel limit, so the 5000 KB
     * check in onActivityResult is the only size limit on this path.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(activity, ImagePicker.class);
//Set Option Gallery
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        startActivityForResult(intent, 100);
    }

    /**
     * Sends the file as a multipart field named "file", with the stored Token as the x-api-key
     * header. While the upload runs, the four image views are made unclickable, so no new pick can
     * change imageType before the response uses it. Both the response and the error handler make
     * them clickable again.
     */
    void uploadFile(File param) {
        binding.kit.setVisibility(View.VISIBLE);
        binding.avatar.setClickable(false);
        binding.banner.setClickable(false);
        binding.RootLay.setClickable(false);
        binding.frmBanner.setClickable(false);
        AndroidNetworking.upload("https://api.app.example/api/upload/file")
                .addHeaders("x-api-key",
                        AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", param)
                .setPriority(Priority.HIGH)
                .build().setUploadProgressListener(new UploadProgressListener() {
            @Override
            public void onProgress(long bytesUploaded, long totalBytes) {

            }
        }).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The views are restored before parsing, so they come back even when the JSON
                // handling below throws.
                binding.kit.setVisibility(View.GONE);
                binding.avatar.setClickable(true);
                binding.banner.setClickable(true);
                binding.RootLay.setClickable(true);
                binding.frmBanner.setClickable(true);
                try {
                    // A false status shows the server's message and leaves any earlier filename in
                    // academy unchanged.
                    if (response.getBoolean("status")) {
                        if (imageType.equals("avatar")) {
                            // The server filename is what later save requests send. The returned
                            // URL is used only to display the image.
                            academy.setAvatar(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                            // Once an avatar is set, the placeholder overlays over the avatar slot
                            // are hidden.
                            binding.imgCameraUnder.setVisibility(View.GONE);
                            binding.imgUnder.setVisibility(View.GONE);
                            Glide.with(activity)
                                    .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                    .error(R.drawable.ic_placeholder)
                                    .into(binding.avatar);

                        } else {
                            // This banner branch runs for any imageType other than "avatar".
                            academy.setBanner(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                            Glide.with(activity)
                                    .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                    .error(R.drawable.ic_placeholder)
                                    .into(binding.banner);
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
                // A network error restores the views and shows a message. Any earlier filename
                // remains in place.
                anError.printStackTrace();
                AppController.showSnack(activity, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                binding.kit.setVisibility(View.GONE);
                binding.avatar.setClickable(true);
                binding.banner.setClickable(true);
                binding.RootLay.setClickable(true);
                binding.frmBanner.setClickable(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is acted on, for any request code. A cancelled pick does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // ImagePicker hands the picked image back as a Uri in the "path" extra.
            Uri fileUri = data.getParcelableExtra("path");
            String filePath = FilePath.getPath(this, fileUri);
            File file = new File(filePath);
            // file.length() is in bytes, and integer division by 1024 gives whole kilobytes, so
            // the limit is 5000 KB. For example, a 4,200,000-byte image is 4101 KB and uploads,
            // while a 6,000,000-byte one is 5859 KB and only shows the size message.
            if (Integer.parseInt(String.valueOf(file.length() / 1024)) <= 5000) {
                uploadFile(new File(fileUri.getPath()));
            } else {
                AppController.showSnack(activity, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");
            }
        }
    }

    /**
     * Builds the full-screen, non-cancelable dialog that follows a successful save or skip. Its
     * cancel button is hidden, so the confirm button is the only way out.
     */
    void caution() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_caution);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        TextView title = dialog.findViewById(R.id.title);
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        TextView text_label = dialog.findViewById(R.id.text_label);
        // In edit mode, confirm dismisses the dialog and calls finishAffinity, which closes this
        // activity and those below it in the task that share its affinity.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            text_label.setText("پس از تایید اطلاعات مجددا می توانید به فعالیت خود در برنامه ادامه دهید.");
            confirm.setText("خروج");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finishAffinity();
                }
            });
        } else {
            // In register mode, confirm swaps this dialog for a second one built by
            // BaseClass.alertDialog, and the activity itself stays open.
            title.setText("ارسال مدارک");
            text_label.setText("حساب کاربری شما پس از تایید مدیریت فعال خواهد شد");
            confirm.setText("ارسال مدارک");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    final AlertDialog alertDialog = BaseClass.alertDialog(RegisterStep2Activity_Academy.this, R.layout.whatsapp, false);
                    alertDialog.show();

                    final TextView title = alertDialog.findViewById(R.id.title);
                    title.setText(getString(R.string.okAccount));
                    final ETV_BTN Download = alertDialog.findViewById(R.id.Download);
                    final ETV_BTN Send = alertDialog.findViewById(R.id.Send);

                    // Opens PDFViewer on a fixed document URL passed in the "url" extra.
                    Download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(RegisterStep2Activity_Academy.this, PDFViewer.class).putExtra("url", "https://api.app.example/uploads/files/EducationPapers.pdf"));
                        }
                    });

                    Send.findViewById(R.id.Send).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds a plain-text share aimed at one specific messaging package.
                            PackageManager pm = getPackageManager();
                            try {

                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                String text = "YOUR TEXT HERE";

                                // getPackageInfo throws NameNotFoundException when that package is
                                // not installed. Control then jumps to the catch, which shows a
                                // message instead of starting the share.
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                //Check if package exists or not. If not then code
                                //in catch block will be called
                                waIntent.setPackage("com.whatsapp");

                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is shown even though the intent names a single
                                // package.
                                startActivity(Intent.createChooser(waIntent, "Share with"));

                            } catch (PackageManager.NameNotFoundException e) {
                                AppController.showSnack(activity, view, "اپلیکیشن واتسپ نصب نمی باشد.");
                            }
                        }
                    });
                }
            });
        }
        dialog.show();
    }

    /**
     * Copies avatar and cover from the stored profile into academy and displays them. The same
     * value is both saved for later requests and loaded by Glide. optString returns an empty
     * string for a missing key, so a profile without an avatar leaves the placeholders visible,
     * and submit reports the avatar error until a new image is uploaded.
     */
    void setAcademyInfo(JSONObject param) {
        academy.setAvatar(param.optString("avatar"));
        Glide.with(activity)
                .load(param.optString("avatar"))
                .error(R.drawable.ic_placeholder)
                .into(binding.avatar);
        if (!param.optString("avatar").isEmpty()) {
            binding.imgCameraUnder.setVisibility(View.GONE);
            binding.imgUnder.setVisibility(View.GONE);
        } else {
            binding.imgCameraUnder.setVisibility(View.VISIBLE);
            binding.imgUnder.setVisibility(View.VISIBLE);
        }
        // The server's "cover" key maps to the banner, and the save requests send it back under
        // the same key.
        academy.setBanner(param.optString("cover"));
        Glide.with(activity)
                .load(param.optString("cover"))
                .error(R.drawable.ic_placeholder)
                .into(binding.banner);
        if (!param.optString("cover").isEmpty())
            binding.bannerUnder.setVisibility(View.GONE);
        else
            binding.bannerUnder.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the included toolbar's title and icon and tints the icon. Its back button calls
     * onBackPressed, which here runs skip() rather than closing the screen.
     */
    void pageSettings(String title, int logo) {
        View view = binding.getRoot().findViewById(R.id.toolBar);
        view.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView pageTitle = view.findViewById(R.id.toolbar_back_title);
        pageTitle.setText(title);
        ImageView imageView = view.findViewById(R.id.toolbar_back_img);
        imageView.setImageResource(logo);
        BaseClass.setTintImage(view.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }

    /**
     * Back never closes the screen directly. It sends the skip request, and only a successful
     * response leads on to caution(). Unlike the skip button, this path does not show the kit view
     * first.
     */
    @Override
    public void onBackPressed() {
        skip();
    }

    /**
     * PUTs the avatar and banner filenames, plus the trimmed identifier code, to the user's
     * institution record, addressed by the stored userID and authorised by the stored Token. A
     * true status opens caution(), and a false one shows the server's message.
     */
    void registerAcademy() {
        AndroidNetworking.put("https://api.app.example/api/model/person-EducationalInstitutions/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", academy.getAvatar())
                .addBodyParameter("cover", academy.getBanner())
                .addBodyParameter("identifierCode", binding.safirCode.getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Hidden before parsing, so it disappears even when the response cannot be
                        // read.
                        binding.kit.setVisibility(View.GONE);
                        try {
                            if (response.getBoolean("status")) {
                                caution();
                            } else {
                                AppController.showSnack(RegisterStep2Activity_Academy.this, binding.getRoot(), response.getString("message"));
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
     * Sends the same PUT as registerAcademy but without the identifier code, since that field is
     * hidden in edit mode.
     */
    void updateAcademy() {
        // The avatar filename is written to preferences before the request, so it stays stored
        // even if the server rejects the update or the request fails.
        AppController.editor.putString("avatar", academy.getAvatar());
        AppController.editor.apply();

        AndroidNetworking.put("https://api.app.example/api/model/person-EducationalInstitutions/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key",
                        AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", academy.getAvatar())
                .addBodyParameter("cover", academy.getBanner())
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
                                AppController.showSnack(RegisterStep2Activity_Academy.this, binding.getRoot(), response.getString("message"));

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
     * PUTs isSkip=true to the user's person record rather than the institution record, so no image
     * data is sent. Success also ends in caution(), which in register mode opens the document
     * dialog and in edit mode lets the user leave.
     */
    void skip() {
        AndroidNetworking.put("https://api.app.example/api/model/person-Person/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("isSkip", "true")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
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
                        // Hidden after handling, so it disappears on a true status, a false status
                        // and a parse error alike.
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
