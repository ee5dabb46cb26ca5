/*
 * Collects a teacher's work locations, CV text and avatar image, either for first registration or,
 * when started with the "isEdit" extra, for editing an existing profile. One Teacher object is
 * bound to the layout and shared by every step. Submit copies the two text fields into it,
 * validates them, and requires a non-empty avatar before calling registerTeacher or updateTeacher.
 * The avatar is set only by an upload: tapping the root view asks for storage permissions, the
 * image picker returns a Uri to onActivityResult, and uploadFile stores the server's filename in
 * the Teacher. Registering, updating and skipping each send a PUT, and a true "status" in the
 * reply opens the caution dialog; the back key also goes through skip.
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
import android.view.Window;
import android.view.WindowManager;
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
import com.sysaren.databinding.RegisterStep2TeacherBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.ImagePicker;
import com.sysaren.registerAccountData.models.Teacher;
import com.sysaren.utils.ETV_BTN;

import java.io.File;
import java.util.List;
import java.util.Locale;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterStep2Activity_Teacher extends AppCompatActivity {

    /**
     * Assigned in onCreate by setContentView, and every view lookup in this class goes through it,
     * so no handler may run before onCreate has set it.
     */
    RegisterStep2TeacherBinding binding;

    /**
     * The single model instance shared by the layout binding, the upload callback, setTeacherInfo
     * and the request bodies; its avatar field decides whether submission may go ahead.
     */
    Teacher teacher =new Teacher();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_step2_teacher);
        // Compares the default locale's display-language name with one fixed name; only on a match
        // is the decor view forced left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        binding.setTeacherData(teacher);



        // Edit mode hides the identifier-code field, shows the toolbar and fills the form from the
        // JSON string in "userInfo"; if that string is not valid JSON, the exception is printed
        // and the form stays empty.
        if(getIntent().getBooleanExtra("isEdit",false))
        {
            try {
                binding.safirCode.setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.VISIBLE);
                pageSettings("ویرایش اطلاعات پروفایل",R.drawable.ic_register_account_type_36);
                setTeacherInfo(new JSONObject(getIntent().getStringExtra("userInfo")));
            }catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // Registration mode keeps the identifier-code field and hides the toolbar, but
            // pageSettings still wires the toolbar's views.
            pageSettings("ثبت اطلاعات پروفایل",R.drawable.ic_register_account_type_36);
            binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.GONE);
        }


        binding.RootLay.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both storage permissions must be granted before the camera/gallery
                        // options appear; if either is denied, the tap ends here with no message.
                        Dexter.withActivity(RegisterStep2Activity_Teacher.this)
                                .withPermissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)

                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                            ImagePicker.showImagePickerOptions(RegisterStep2Activity_Teacher.this, new ImagePicker.PickerOptionListener() {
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
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                        // Continuing the token lets the system permission prompt
                                        // appear again instead of showing a custom rationale.
                                        permissionToken.continuePermissionRequest();
                                    }
                                }).check();

                    }
                });
        binding.submit.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The progress view is shown first. Every branch below that does not start
                        // a request hides it again, and the request callbacks hide it for the
                        // branches that do.
                        binding.kit.setVisibility(View.VISIBLE);

                        // The text is copied into teacher before validation, so the request bodies
                        // read the values currently in the fields.
                        setData();
                        if(!getIntent().getBooleanExtra("isEdit",false))
                        {
                            // Calling check_error on all three fields first means each one is
                            // evaluated even when an earlier one fails; the nested checks below
                            // then stop at the first field that fails.
                            binding.safirCode.check_error();
                            binding.studentName.check_error();
                            binding.studentCv.check_error();
                            if (!binding.safirCode.check_error()) {
                                if (!binding.studentName.check_error()) {
                                    if (!binding.studentCv.check_error()) {
                                        // The avatar holds the uploaded filename, or the value
                                        // loaded in edit mode. An empty value shows a snackbar and
                                        // sends no request.
                                        if(teacher.getAvatar().isEmpty())
                                        {
                                            binding.kit.setVisibility(View.GONE);
                                            AppController.showSnack(AppController.gContext ,binding.getRoot(), getString(R.string.toast_error_avatar));
                                        }
                                        else
                                        {
                                            registerTeacher();
                                        }
                                    }
                                    else
                                    {
                                        binding.kit.setVisibility(View.GONE);
                                    }
                                }
                                else
                                {
                                    binding.kit.setVisibility(View.GONE);
                                }
                            }
                            else
                            {
                                binding.kit.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            // Edit mode checks only the two text fields, because the
                            // identifier-code field was hidden in onCreate.
                            binding.studentName.check_error();
                            binding.studentCv.check_error();
                            if (!binding.studentName.check_error()) {
                                if (!binding.studentCv.check_error()) {
                                    if(teacher.getAvatar().isEmpty())
                                    {
                                        binding.kit.setVisibility(View.GONE);
                                        AppController.showSnack(AppController.gContext ,binding.getRoot(), getString(R.string.toast_error_avatar));
                                    }
                                    else
                                    {
                                        updateTeacher();
                                    }
                                }
                                else
                                {
                                    binding.kit.setVisibility(View.GONE);
                                }
                            }
                            else
                            {
                                binding.kit.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Copies both text fields into the shared teacher; it runs on every submit, so
                    // a later edit of a field always replaces the earlier value.
                    private void setData() {
                        teacher.setWorkHistoryLocations(binding.studentName.getText());
                        teacher.setCv(binding.studentCv.getText());
                        }

                });
        binding.skip.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // skip runs the request, and its callbacks hide the progress view again on
                        // both success and failure.
                        binding.kit.setVisibility(View.VISIBLE);
                        skip();
                    }
                });
    }

    /**
     * Opens the picker in mode 0 with a locked 1:1 crop and the bitmap limited to 1000 by 1000.
     * The result comes back to onActivityResult with request code 100.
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

        startActivityForResult(intent, 100);
    }

    /**
     * Opens the picker in mode 1 with the same 1:1 crop and request code 100; no maximum width or
     * height extras are sent here.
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
     * Sends the file as a multipart part named "file", with the token from preferences as the
     * x-api-key header. On success the reply's data.file.filename is stored as the avatar and
     * data.file.url is shown in the image view.
     */
    void uploadFile(final File file)
    {
        AndroidNetworking.upload("https://api.service-host.example/api/upload/file")
                .addHeaders("x-api-key",AppController.preferences.getString("Token",""))
                .addMultipartFile("file", file).
                setPriority(Priority.HIGH).
                build().
                setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {

                    }
                }).
                getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The stored filename, not the URL, is what registerTeacher and
                        // updateTeacher later send as the avatar parameter.
                        teacher.setAvatar(response.optJSONObject("data")
                                .optJSONObject("file").optString("filename"));
                        Glide.with(RegisterStep2Activity_Teacher.this).
                                load(response.optJSONObject("data").
                                        optJSONObject("file").
                                        optString("url"))
                                .error(R.drawable.ic_placeholder).into(binding.teacherImage);
                        // Hiding both overlay views marks the avatar as set, the same state
                        // setTeacherInfo gives a profile that already has an avatar.
                        binding.imgCameraUnder.setVisibility(View.GONE);
                        binding.imgUnder.setVisibility(View.GONE);
                    }

                    // A failed upload is logged and reported. The avatar keeps its previous value,
                    // so if nothing was uploaded before, submitting is still blocked.
                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep2Activity_Teacher.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                    }
                });
    }

    /**
     * Any OK result is treated as a picker result, whatever its request code; the picked image's
     * Uri is read from the "path" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");

            String path = FilePath.getPath(this, uri);
            File file = new File(path);

            // size in KB, limited to about 5 MB
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            // Example: a 4,800,000-byte file gives 4,800,000 / 1024 = 4687 KB and is uploaded; a
            // 6,000,000-byte file gives 5859 KB and only shows the size snackbar.
            if (file_size <= 5000) {
                uploadFile(new File(uri.getPath()));

            } else
                AppController.showSnack(this, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");

        }
    }


    /**
     * Fills the form from profile JSON. optString returns an empty string for a missing "avatar",
     * "cv" or "workLocations" key, so a profile without an avatar keeps the overlays visible and
     * blocks submit until a new image is uploaded.
     */
    void setTeacherInfo(JSONObject object)
    {
        // In edit mode the avatar is whatever string the profile holds, and the same value is
        // handed to Glide to load; the placeholder is shown if loading fails.
        teacher.setAvatar(object.optString("avatar"));

        Glide.with(this).load( object.optString("avatar")).
                error(R.drawable.ic_placeholder).into(binding.teacherImage);
        if(!object.optString("avatar").isEmpty())
        {
            binding.imgCameraUnder.setVisibility(View.GONE);
            binding.imgUnder.setVisibility(View.GONE);
        }
        else
        {
            binding.imgCameraUnder.setVisibility(View.VISIBLE);
            binding.imgUnder.setVisibility(View.VISIBLE);
        }

        teacher.setCv(object.optString("cv"));
        teacher.setWorkHistoryLocations(object.optString("workLocations"));

        // Binding the same instance again pushes the newly set fields into the layout's views.
        binding.setTeacherData(teacher);

    }

    /**
     * Sets the toolbar title and icon and makes its back button call onBackPressed, which here
     * sends the skip request instead of closing the screen.
     */
    void pageSettings(String pageName , int pageLogo)
    {
        View mActionBarView = binding.getRoot().
                findViewById(R.id.toolBar);

        // Set up the toolbar
        mActionBarView.findViewById(R.id.toolbar_back).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        ((TextView)
                mActionBarView.findViewById(R.id.toolbar_back_title))
                .setText(pageName);

        ((ImageView)
                mActionBarView.findViewById(R.id.toolbar_back_img))
                .setImageResource(pageLogo);

        // Tints the toolbar icon with the util_select_tab colour after the image resource has been
        // set.
        BaseClass.setTintImage((ImageView) mActionBarView.findViewById(R.id.toolbar_back_img)
                , BaseClass.getColor(this ,R.color.util_select_tab));



    }

    @Override
    public void onBackPressed() {
        skip();
    }

    /**
     * Shows a full-screen dialog that can't be cancelled and has its cancel button hidden, so
     * confirm is the only way out. In edit mode confirm closes this task's activities; in
     * registration it opens a second dialog with download and send buttons.
     */
    void caution() {


        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_caution);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The transparent background plus MATCH_PARENT size let the dialog layout fill the whole
        // window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        dialog.setCancelable(false);
        (dialog.findViewById(R.id.cancel)).setVisibility(View.GONE);
        TextView title = dialog.findViewById(R.id.title);
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        TextView text_label = dialog.findViewById(R.id.text_label);
        if(getIntent().getBooleanExtra("isEdit",false))
        {
            text_label.setText("پس از تایید اطلاعات مجددا می توانید به فعالیت خود در برنامه ادامه دهید.");
            confirm.setText("خروج");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finishAffinity finishes this activity and those below it in the task that
                    // share its affinity.
                    finishAffinity();
                }
            });
        }
        else
        {
            // Registration text replaces the layout's default title and sets a label and button
            // text of its own.
            title.setText("ارسال مدارک");
            text_label.setText("حساب کاربری شما پس از تایید مدیریت فعال خواهد شد");
            confirm.setText("ارسال مدارک");

            confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The caution dialog is dismissed before the second dialog is
                                // built and shown, so only one dialog is on screen at a time.
                                final AlertDialog alertDialog = BaseClass.alertDialog(RegisterStep2Activity_Teacher.this,
                                        R.layout.whatsapp, false);
                                alertDialog.show();

                                ((TextView) alertDialog.findViewById(R.id.title)).setText(getString(R.string.okAccount));
                                ETV_BTN Download = alertDialog.findViewById(R.id.Download);
                                ETV_BTN Send = alertDialog.findViewById(R.id.Send);
                                Download.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the address held in the requestform string
                                        // resource with ACTION_VIEW, letting the system choose an
                                        // app to handle it.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UsefullAssets.StringValue(RegisterStep2Activity_Teacher.this, R.string.requestform))));
                                    }
                                });
                                // getPackageInfo throws NameNotFoundException when the target
                                // package is not installed. The catch then shows a snackbar
                                // instead of starting the chooser.
                                Send.findViewById(R.id.Send).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        PackageManager pm = getPackageManager();

                                        try {

                                            Intent waIntent = new Intent(Intent.ACTION_SEND);
                                            waIntent.setType("text/plain");
                                            String text = "YOUR TEXT HERE";


                                            // throws if WhatsApp is not installed
                                            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                            // Setting the package limits the share intent, and so
                                            // the chooser, to that one app.
                                            waIntent.setPackage("com.whatsapp");
                                            waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                            startActivity(Intent.createChooser(waIntent, "Share with"));

                                        } catch (PackageManager.NameNotFoundException e) {
                                            AppController.showSnack(RegisterStep2Activity_Teacher.this, v, "اپلیکیشن واتسپ نصب نمی باشد.");
                                        }


                                    }
                                });


                            }
                        }

            );
        }
        dialog.show();
    }
    /**
     * PUT to the teacher path with the userID from preferences appended. Only this request sends
     * identifierCode, trimmed from the hidden-in-edit field; the token header works the same as in
     * uploadFile.
     */
    void registerTeacher()
    {

        AndroidNetworking.put("https://api.service-host.example/api/model/person-Teacher/"
                + AppController.preferences.getString("userID",""))
                .addHeaders("x-api-key",AppController.preferences.getString("Token",""))
                .addBodyParameter("avatar" , teacher.getAvatar())
                .addBodyParameter("cv" , teacher.getCv())
                .addBodyParameter("workLocations" , teacher.getWorkHistoryLocations())
                .addBodyParameter("identifierCode" , binding.safirCode. getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // getBoolean throws JSONException when "status" is missing or not a boolean,
                    // and getString does the same for a missing "message"; both cases fall into
                    // the generic error snackbar.
                    if(response.getBoolean("status")) {

                        caution();
                    }
                    else
                    {
                        AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                                binding.getRoot() , response.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                            binding.getRoot() , "خطایی در ثبت اطلاعات به وجود آمده است");
                }
                // Runs after the try/catch, so the progress view is hidden after success, a
                // server-side failure and a parse failure alike.
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                        binding.getRoot() , "خطایی در ثبت اطلاعات به وجود آمده است");
                binding.kit.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Same request as registerTeacher but without identifierCode, since edit mode hides that
     * field.
     */
    void updateTeacher()
    {

        // The avatar is saved to preferences before the request starts, so this happens whatever
        // the server answers.
        AppController.editor.putString("avatar",teacher.getAvatar()).apply();
        AndroidNetworking.put("https://api.service-host.example/api/model/person-Teacher/"
                + AppController.preferences.getString("userID",""))
                .addHeaders("x-api-key" , AppController.preferences.getString("Token",""))
                .addBodyParameter("avatar" , teacher.getAvatar())
                .addBodyParameter("cv" , teacher.getCv())
                .addBodyParameter("workLocations" , teacher.getWorkHistoryLocations())
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    if(response.getBoolean("status")) {

                        // The edit-mode caution dialog offers only an exit button, so the screen
                        // ends through finishAffinity after a successful update.
                        caution();
                    }
                    else
                    {
                        AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                                binding.getRoot() , response.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                            binding.getRoot() ,"خطایی در ثبت اطلاعات به وجود آمده است" );
                }
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                        binding.getRoot() ,"خطایی در ثبت اطلاعات به وجود آمده است" );
                binding.kit.setVisibility(View.GONE);
            }
        });
    }
    /**
     * PUT to the person path for the current userID with isSkip set to "true". Both the skip
     * button and the back key use it, and success shows the same caution dialog as a completed
     * registration.
     */
    void skip()
    {
        AndroidNetworking.put("https://api.service-host.example/api/model/person-Person/"
                + AppController.preferences.getString("userID",""))
                .addHeaders("x-api-key" , AppController.preferences.getString("Token",""))
                .addBodyParameter("isSkip" , "true")
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // As in the other requests, only a boolean true status opens the caution
                    // dialog; anything else leaves the user on this screen with a snackbar.
                    if(response.getBoolean("status")) {

                       caution();
                    }
                    else
                    {
                        AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                                binding.getRoot() , response.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                            binding.getRoot() ,"خطایی در ثبت اطلاعات به وجود آمده است" );
                }
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                // A network or HTTP failure only prints the error and shows the generic snackbar,
                // so the user stays on this screen and can skip again.
                anError.printStackTrace();
                AppController.showSnack(RegisterStep2Activity_Teacher.this ,
                        binding.getRoot() ,"خطایی در ثبت اطلاعات به وجود آمده است" );
                binding.kit.setVisibility(View.GONE);
            }
        });
    }
}
