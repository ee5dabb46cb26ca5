/*
 * Collects a mentor's university details and profile photo and sends them to the server, either
 * for first registration or, when the launching intent sets "isEdit", to edit an existing profile.
 * A single Mentor object is bound to the layout and serves as shared state: photo uploads write
 * its avatar, and the submit handler copies the three text fields into it before validating. The
 * photo flow runs from a storage permission request to a picker choice, then the picker activity's
 * result and the upload. Submit, skip and back each send a PUT, and a successful "status" opens
 * the caution dialog, which either closes the app's task or offers the document-sending dialog.
 */
package com.sysaren.registerAccountData.activities;

import android.Manifest;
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
import com.sysaren.R;
import com.sysaren.databinding.RegisterStep2MentorBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.ImagePicker;
import com.sysaren.registerAccountData.models.Mentor;
import com.sysaren.utils.ETV_BTN;

import java.io.File;
import java.util.List;
import java.util.Locale;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterStep2Activity_Mentor extends AppCompatActivity {

    RegisterStep2MentorBinding binding;
    /**
     * Shared by the binding, the upload callback, setMentorInfo and the PUT requests, so the
     * avatar sent is whatever filename the last successful upload (or the edit info) stored.
     */
    Mentor mentor = new Mentor();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_step2_mentor);
        // Forces left-to-right layout when the device's display language name matches this
        // literal; caution() applies the same rule to its dialog window.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        binding.setMentorData(mentor);
        // Edit mode hides the identifier-code field and shows the toolbar; registration mode hides
        // the toolbar, so only the system back key leads to skip().
        if (getIntent().getBooleanExtra("isEdit", false)) {
            try {
                binding.safirCode.setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.VISIBLE);
                pageSettings("ویرایش اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
                // Parsing failures are only logged, which leaves the form empty with the default
                // Mentor values.
                setMentorInfo(new JSONObject(getIntent().getStringExtra("userInfo")));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            pageSettings("ثبت اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
            binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.GONE);
        }
        // Tapping the root layout asks for both storage permissions first; the camera/gallery
        // choice appears only if every permission is granted, otherwise the tap does nothing
        // visible.
        binding.RootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dexter.withActivity(RegisterStep2Activity_Mentor.this).withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    ImagePicker.showImagePickerOptions(RegisterStep2Activity_Mentor.this, new ImagePicker.PickerOptionListener() {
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
                                // Lets Dexter go on to the system permission dialog without
                                // showing any rationale of its own.
                                token.continuePermissionRequest();

                            }
                        }).check();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // kit stays visible only while a request is pending; every branch below that
                // starts no request hides it again, and the request callbacks hide it when they
                // finish.
                binding.kit.setVisibility(View.VISIBLE);
                setData();
                getValidation();
                // Registration requires the identifier-code field to pass its check as well as the
                // three university fields; edit mode skips that field because it is hidden.
                if (!getIntent().getBooleanExtra("isEdit", false))
                    if (!binding.safirCode.check_error() && getValidation()) {
                        // An empty avatar means no upload has succeeded yet, so the request is not
                        // sent and the user is told to add a photo.
                        if (mentor.getAvatar().isEmpty()) {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar));
                        } else
                            registerMentor();
                    } else
                        binding.kit.setVisibility(View.GONE);
                else if (getValidation()) {
                    // Same avatar rule in edit mode; if the loaded profile had no avatar, a new
                    // photo must be uploaded before updateMentor can run.
                    if (mentor.getAvatar().isEmpty()) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(AppController.gContext, binding.getRoot(), getString(R.string.toast_error_avatar));
                    } else
                        updateMentor();
                } else
                    binding.kit.setVisibility(View.GONE);

            }

            // Returns true only when none of the three fields reports an error.
            private boolean getValidation() {

                // These standalone calls make each field run its check even if an earlier one
                // fails, because the && chain in the return stops at the first failing field.
                binding.uniAddress.check_error();
                binding.uniName.check_error();
                binding.major.check_error();

                return !binding.uniAddress.check_error() && !binding.uniName.check_error() && !binding.major.check_error();
            }

            // Must run before the validation and the PUT so the model holds the current field text
            // rather than the text loaded by setMentorInfo.
            private void setData() {

                mentor.setMajor(binding.major.getText());
                mentor.setUniName(binding.uniName.getText());
                mentor.setUniAddress(binding.uniAddress.getText());

            }
        });
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skip();
            }
        });
    }

    /**
     * Opens the picker in camera mode with a locked 1:1 crop and caps the bitmap at 1000 by 1000
     * pixels.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(this, ImagePicker.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        // Camera and gallery share request code 100, and onActivityResult does not check the code,
        // so both results take the same upload path.
        startActivityForResult(intent, 100);
    }

    /**
     * Gallery mode keeps the 1:1 crop but sets no size cap.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * Uploads the chosen image. The server's "filename" is stored as the avatar sent later, and
     * its "url" is used only for display. Upload errors are logged and shown to the user, and the
     * avatar keeps its previous value.
     */
    void uploadFile(File dir) {
        AndroidNetworking.upload("https://api.app.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", dir)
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
                        mentor.setAvatar(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                        // Once a photo is shown, the camera and placeholder overlays under the
                        // image are hidden, as setMentorInfo does for a non-empty avatar.
                        binding.imgCameraUnder.setVisibility(View.GONE);
                        binding.imgUnder.setVisibility(View.GONE);
                        Glide.with(RegisterStep2Activity_Mentor.this).load(
                                response.optJSONObject("data").optJSONObject("file").optString("url"))
                                .error(R.drawable.ic_placeholder)
                                .into(binding.image);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Mentor.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; on success the picker returns the image Uri in the "path"
        // extra.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            String selectedPath = FilePath.getPath(this, uri);

            File file = new File(selectedPath);
            // Size is in whole kilobytes (truncating division), e.g. 4,800,000 bytes gives 4687
            // and is uploaded, while 6,000,000 bytes gives 5859 and is rejected by the 5000 KB
            // limit.
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            if (file_size <= 5000) {
                uploadFile(new File(uri.getPath()));
            } else
                AppController.showSnack(this, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");

        }
    }

    /**
     * Fills the model from the profile JSON given in edit mode; optString yields an empty string
     * for a missing key, so absent fields show as blank.
     */
    void setMentorInfo(JSONObject info) {
        mentor.setAvatar(info.optString("avatar"));
        Glide.with(this).load(info.optString("avatar"))
                .error(R.drawable.ic_placeholder)
                .into(binding.image);
        // With no avatar the overlays stay visible, matching the empty-avatar state that blocks
        // submit.
        if (!info.optString("avatar").isEmpty()) {
            binding.imgCameraUnder.setVisibility(View.GONE);
            binding.imgUnder.setVisibility(View.GONE);
        } else {
            binding.imgCameraUnder.setVisibility(View.VISIBLE);
            binding.imgUnder.setVisibility(View.VISIBLE);
        }
        mentor.setMajor(info.optString("uniEducationField"));
        mentor.setUniName(info.optString("uniName"));
        mentor.setUniAddress(info.optString("uniAddress"));
        // Rebinding makes the layout read the new model values.
        binding.setMentorData(mentor);
    }

    /**
     * Sets the toolbar's title and tinted icon and sends its back button through onBackPressed, so
     * the toolbar back also triggers skip().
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
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img),
                BaseClass.getColor(this, R.color.util_select_tab));
    }

    /**
     * Back never simply closes the screen; it always sends the skip request, and the screen stays
     * open unless that leads to the caution dialog.
     */
    @Override
    public void onBackPressed() {
        skip();
    }

    /**
     * Shown after a successful submit or skip; the text and the confirm action depend on the
     * "isEdit" extra.
     */
    void caution() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_caution);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // The dialog cannot be cancelled and its cancel button is hidden, so confirm is the only
        // way out.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        TextView title = dialog.findViewById(R.id.title);
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        TextView text_label = dialog.findViewById(R.id.text_label);
        if (getIntent().getBooleanExtra("isEdit", false)) {
            text_label.setText("پس از تایید اطلاعات مجددا می توانید به فعالیت خود در برنامه ادامه دهید.");
            confirm.setText("خروج");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // the user leaves the app after an edit.
                    finishAffinity();
                }
            });
        } else {
            // In registration mode confirm opens a second dialog for sending documents instead of
            // leaving.
            title.setText("ارسال مدارک");
            text_label.setText("حساب کاربری شما پس از تایید مدیریت فعال خواهد شد");
            confirm.setText("ارسال مدارک");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The whatsapp layout supplies the title and two buttons, Download and Send,
                    // which are wired below.
                    AlertDialog alertDialog = BaseClass.alertDialog(RegisterStep2Activity_Mentor.this, R.layout.whatsapp, false);
                    alertDialog.show();
                    TextView title = alertDialog.findViewById(R.id.title);
                    title.setText(getString(R.string.okAccount));
                    ETV_BTN Download = alertDialog.findViewById(R.id.Download);
                    ETV_BTN Send = alertDialog.findViewById(R.id.Send);
                    Download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the address held in the requestform string resource with
                            // whatever app handles ACTION_VIEW.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UsefullAssets.StringValue(RegisterStep2Activity_Mentor.this, R.string.requestform))));
                        }
                    });
                    Send.findViewById(R.id.Send).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Before sharing, checks whether the WhatsApp package is installed and
                            // shows a snackbar if it is not.
                            PackageManager packageManager = getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                String text = "YOUR TEXT HERE";
                                // throws NameNotFoundException when WhatsApp is not installed
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                AppController.showSnack(RegisterStep2Activity_Mentor.this, view, "اپلیکیشن واتسپ نصب نمی باشد.");
                            }
                        }
                    });
                }
            });
        }
        dialog.show();
    }

    /**
     * Sends the registration PUT to the person-Mentor record of the stored userID, authenticated
     * with the stored token; identifierCode is the trimmed text of the identifier-code field.
     */
    void registerMentor() {
        AndroidNetworking.put("https://api.app.example/api/model/person-Mentor/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", mentor.getAvatar())
                .addBodyParameter("uniEducationField", mentor.getMajor())
                .addBodyParameter("uniName", mentor.getUniName())
                .addBodyParameter("uniAddress", mentor.getUniAddress())
                .addBodyParameter("identifierCode", binding.safirCode.getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A false status produces no message, just the hidden kit; only a
                            // missing or non-boolean "status" key goes to the catch and shows the
                            // error snackbar.
                            if (response.getBoolean("status"))
                                caution();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep2Activity_Mentor.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        // Runs after both outcomes of the try, so kit is hidden whatever the
                        // response holds.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Mentor.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same PUT as registerMentor without identifierCode. The avatar is saved to the shared
     * preferences before the request, whatever the server later returns.
     */
    void updateMentor() {
        AppController.editor.putString("avatar",mentor.getAvatar()).apply();

        AndroidNetworking.put("https://api.app.example/api/model/person-Mentor/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("avatar", mentor.getAvatar())
                .addBodyParameter("uniEducationField", mentor.getMajor())
                .addBodyParameter("uniName", mentor.getUniName())
                .addBodyParameter("uniAddress", mentor.getUniAddress())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Same outcome handling as registerMentor: caution() on true, silence
                            // on false, snackbar on a malformed response.
                            if (response.getBoolean("status"))
                                caution();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep2Activity_Mentor.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Mentor.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Marks the Person record with isSkip=true; it does not look at the form or the avatar, so it
     * can run with nothing filled in.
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
                            // Unlike the submit requests, a false status here shows the server's
                            // "message" text; if that key is missing, the catch shows the generic
                            // error instead.
                            if (response.getBoolean("status"))
                                caution();
                            else
                                AppController.showSnack(RegisterStep2Activity_Mentor.this, binding.getRoot(), response.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep2Activity_Mentor.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Mentor.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }
}
