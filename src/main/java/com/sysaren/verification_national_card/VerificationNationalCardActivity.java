/*
 * Drives a screen where the user submits a photo of their national card for review, sees the
 * review status and can cancel the request. onCreate wires the click listeners and then asks the
 * server for the current status; the returned step (-1, 0 or 1) picks which views are shown, and
 * is kept in a field that later handlers read. Picking an image from the gallery stores its file
 * path and enables submit, and submit posts it as a multipart upload whose success moves the
 * screen into step 1. The alpha of the submit and cancel views doubles as an enabled flag: 1 means
 * tappable, 0.5 means ignored. Cancelling calls the account-deletion endpoint and, on success,
 * clears the stored credentials and restarts at the splash screen.
 */
package com.sysaren.verification_national_card;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityVerificationAtionalCardBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.models.CourseItem;
import com.sysaren.pages.SplashActivity;
import com.sysaren.pages.ThemeApp;

import java.io.File;

import org.json.JSONObject;

public class VerificationNationalCardActivity extends AppCompatActivity {
    /**
     * Reused for the cancel-confirmation dialog so its button listeners can dismiss it.
     */
    private AlertDialog alertDialog;
    ActivityVerificationAtionalCardBinding binding;
    /**
     * Remembered so that onRequestPermissionsResult can reopen the same picker once storage
     * permission is granted; 1 means images, and any other value means video.
     */
    private int pickerType = -1;
    /**
     * File-system path of the picked image, read by uploadImage; it stays empty until
     * onActivityResult handles a picked image.
     */
    private String pathImage = "";
    /**
     * Only its image field is used, holding the URL the server returned for the last successful
     * upload; the clear button checks whether it is empty.
     */
    private CourseItem course = new CourseItem();
    /**
     * Tag on the upload request, so that the clear button can cancel that request by the same
     * object.
     */
    private Object STREAMING_TAG = "uploadImage";
    /**
     * Review state from the server or from a successful upload: -1 nothing submitted, 0 rejected,
     * 1 awaiting review. Cancelling only works at 1, and error handling uses it to pick which
     * upload control to restore.
     */
    private int step = -1; // none

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(VerificationNationalCardActivity.this, R.layout.activity_verification_ational_card);
        ThemeApp.setStatusColor(VerificationNationalCardActivity.this, R.color.util_status_white_color);
        // Listeners are attached before the status request starts, so every view already has its
        // handler when the response toggles visibility.
        init();
        getReasons();

        pageSettings("احراز هویت", R.drawable.ic_baseline_person_24);
    }

    /**
     * Sets up the shared toolbar found inside the root view: back arrow, title text and icon. The
     * icon is tinted with the selected-tab color through the helper class.
     */
    void pageSettings(String name, int back) {
        View view = binding.getRoot();
        View toolBar = view.findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar arrow through the activity's own back handling, so it behaves
                // the same as the system back key.
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(name);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(back);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(VerificationNationalCardActivity.this, R.color.util_select_tab));
    }

    /**
     * Fetches the user's verification status with the stored token as the x-api-key header. It
     * shows the loading view until the response or the error arrives, then lays out the screen for
     * the returned step.
     */
    private void getReasons() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.app.example/api/uploadDocument/getFile")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: response = " + response);
                        // Stored so that later taps on cancel and failed uploads know the state.
                        // If the step key is missing, optInt gives 0, so the response follows the
                        // rejected branch.
                        step = response.optJSONObject("data").optInt("step");
                        Log.e("TAG", "onResponse: step = " + step);
                        {// visibility default
                            binding.titleCard.setVisibility(View.VISIBLE);
                        }

                        // Awaiting review: the picker, edit and submit controls are hidden so
                        // nothing new can be sent. Only the blue status text and the cancel
                        // control remain.
                        if (response.optJSONObject("data").optInt("step") == 1) {// awaiting verification
                            binding.btnEditCoverView.setVisibility(View.GONE);
                            binding.crdvUploadCover.setVisibility(View.GONE);

                            // visibility
                            binding.submit.setVisibility(View.GONE);
                            binding.titleCard.setVisibility(View.GONE);
                            binding.tvReason.setVisibility(View.VISIBLE);
                            binding.cancelCheck.setVisibility(View.VISIBLE);
                            binding.tvReason.setTextColor(getColor(R.color.blue));
                            binding.tvReason.setText("عکس کارت ملی آپلود شده و در صف بررسی است ...");
                        } else if (response.optJSONObject("data").optInt("step") == 0) { // rejected verification
                            binding.crdvUploadCover.setVisibility(View.GONE);
                            binding.progressUploadImage.setVisibility(View.GONE);
                            binding.imgErrorUploadImage.setVisibility(View.GONE);
                            binding.btnEditCoverView.setVisibility(View.VISIBLE);
                            // visibility
                            binding.cardviewImageShow.setVisibility(View.VISIBLE);
                            binding.submit.setVisibility(View.VISIBLE);
                            binding.submit.setAlpha(.5f);
                            binding.tvReason.setVisibility(View.VISIBLE);
                            binding.tvReason.setTextColor(getColor(R.color.red));
                            binding.tvReason.setText("دلیل : " + response.optJSONObject("data").optString("reason"));

                        } else if (response.optJSONObject("data").optInt("step") == -1) { // not verification
                            binding.progressUploadImage.setVisibility(View.GONE);
                            binding.imgErrorUploadImage.setVisibility(View.GONE);
                            binding.cardviewImageShow.setVisibility(View.VISIBLE);
                            binding.submit.setVisibility(View.VISIBLE);
                            binding.submit.setAlpha(.5f);
                            binding.tvReason.setVisibility(View.GONE);
                            binding.btnEditCoverView.setVisibility(View.GONE);
                            binding.crdvUploadCover.setVisibility(View.VISIBLE);
                        }

                        // load image
                        if (response.optJSONObject("data").optInt("step") == 1 || response.optJSONObject("data").optInt("step") == 0) {
                            binding.cardviewImageShow.setVisibility(View.VISIBLE);
                            Log.e("TAG", "onResponse: filename " + response.optJSONObject("data").optString("filename"));
                            Glide.with(VerificationNationalCardActivity.this)
                                    .load(response.optJSONObject("data").optString("filename"))
                                    .centerCrop()
                                    .into(binding.imgCover);
                        }
                        // Hidden only after every branch has run, so the loading view covers the
                        // whole relayout.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        Log.e("TAG", "onError: error = " + error.getMessage());
                        // On a network error the screen keeps its layout from onCreate and only
                        // the loading view is removed.
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Attaches click handlers for cancel, submit, clear, edit and the empty upload card. Several
     * handlers check a view's alpha instead of its enabled state.
     */
    void init() {
        binding.cancelCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a request that is awaiting review can be cancelled. getDeleteAccount sets
                // alpha to 0.5 while its call runs, so repeated taps do nothing until the call
                // fails and alpha returns to 1.
                if (step == 1 && binding.cancelCheck.getAlpha() == 1) {
                    UtilDialogBinding binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(VerificationNationalCardActivity.this), R.layout.util_dialog, null, false);
                    alertDialog = BaseClass.alertDialog(VerificationNationalCardActivity.this, binding_dialog, true);
                    alertDialog.show();
                    binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
                    binding_dialog.dialogRadiosDynamic.title.setText("لغو درخواست");
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("لغو شود");
                    binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.VISIBLE);
                    binding_dialog.dialogRadiosDynamic.desc.setText(getString(R.string.cancelAccountDesc));
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);
                    // Both the cancel button and the button relabelled at 177 only close the
                    // dialog; only done_btn_empty goes on to deletion.
                    binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // The dialog is dismissed before the request starts, so a second
                            // confirmation cannot be tapped.
                            getDeleteAccount();
                        }
                    });
                    binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
                    binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                }
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Alpha 1 means an image has been picked and no upload is running. Dropping it to
                // 0.5 first stops a double tap from starting a second upload.
                if (binding.submit.getAlpha() == 1) {
                    binding.submit.setAlpha(.5f);
                    uploadImage();
                }
            }
        });
        binding.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Aborts the running upload by its tag, then restores the controls.
                AndroidNetworking.cancel(STREAMING_TAG);
                binding.imgClear.setVisibility(View.GONE);
                binding.progressUploadImage.setVisibility(View.GONE);

                // An empty image URL means nothing has uploaded successfully yet, so the empty
                // picker card returns with submit dimmed. Otherwise the uploaded image stays, and
                // submit is re-enabled to send it again.
                if (course.getImage().isEmpty()) {
                    binding.submit.setAlpha(.5f);
                    binding.crdvUploadCover.setVisibility(View.VISIBLE);
                } else {
                    binding.submit.setAlpha(1f);
                    binding.crdvUploadCover.setVisibility(View.GONE);
                }
                binding.submit.setVisibility(View.VISIBLE);

            }
        });
        // The edit button and the empty card both open the image picker with type 1.
        binding.btnEditCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerType = 1;
                showPicker(pickerType);
            }
        });
        binding.crdvUploadCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 1;
                showPicker(pickerType);
            }
        });
    }

    /**
     * Sends a DELETE for the user's account using the stored token. The response status decides
     * between signing out and restoring the cancel control.
     */
    private void getDeleteAccount() {
        // Dims the cancel control, which blocks it through the alpha check at 154 while the
        // request runs.
        binding.cancelCheck.setAlpha(.5f);
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.app.example/api/user/deleteUserAccount")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A true status wipes role, token and user ID. apply writes them
                        // asynchronously, and the next screen starts from the splash activity
                        // without credentials.
                        if (response.optBoolean("status")) {
                            AppController.editor.putString("role", "");
                            AppController.editor.putString("Token", "");
                            AppController.editor.putString("userID", "");
                            AppController.editor.apply();
                            // Finishing this activity before starting the splash screen keeps it
                            // off the back stack, so back cannot return to it.
                            finish();
                            startActivity(new Intent(VerificationNationalCardActivity.this, SplashActivity.class));
                        } else {
                            AppController.showSnack(VerificationNationalCardActivity.this, binding.getRoot(), "لغو درخواست انجام نشد !.");
                            // Re-enables cancel so the user can try again; the error path below
                            // does the same and also makes sure the control is visible.
                            binding.cancelCheck.setAlpha(1f);
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.cancelCheck.setVisibility(View.VISIBLE);
                        binding.cancelCheck.setAlpha(1f);
                    }
                });

    }

    /**
     * Opens the gallery when storage permission is already granted, with request code 1 for images
     * and 2 for video. Only code 1 is handled in onActivityResult.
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
            // Reached when permission is missing or was just requested. If it is granted,
            // onRequestPermissionsResult calls this method again.
            Toast.makeText(this, "نیازمند دسترسی به حافظه !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because isStoragePermissionGranted asks for a single
        // permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPicker(pickerType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; handling happens only when the picker returned a data
        // Intent.
        if (data != null) {
            if (requestCode == 1) { // title image
                Uri selectedImage = data.getData();
                // Resolves the content URI to a file path through the DATA column, because
                // uploadImage builds a File from a path, not from a URI.
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String picturePath = c.getString(columnIndex);
                c.close();
                pathImage = picturePath;
                binding.progressUploadImage.setProgress(0);
                binding.submit.setVisibility(View.VISIBLE);
                // Picking an image is what makes submit tappable; the progress bar is reset to 0
                // for the coming upload.
                binding.submit.setAlpha(1f);
                binding.crdvUploadCover.setVisibility(View.GONE);
                binding.btnEditCoverView.setVisibility(View.VISIBLE);
                // The preview loads from the content URI, not the resolved path.
                Glide.with(VerificationNationalCardActivity.this)
                        .load(selectedImage)
                        .centerCrop()
                        .into(binding.imgCover);
            }
        }
    }

    /**
     * Uploads the picked file as multipart, sending the stored user ID as itemId and the token as
     * a header. The tag lets the clear button abort it.
     */
    private void uploadImage() {
        File file = new File(pathImage);
        // The clear button is shown only while an upload is running; the response handler and
        // hasErrorUploadImage hide it again.
        binding.imgClear.setVisibility(View.VISIBLE);
        AndroidNetworking.upload("https://api.app.example/api/uploadDocument/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("itemId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file", file)
                .setTag(STREAMING_TAG)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // Runs on each progress report and keeps submit dimmed and the progress
                        // bar visible throughout the upload.
                        binding.submit.setAlpha(.5f);
                        binding.progressUploadImage.setVisibility(View.VISIBLE);
                        binding.crdvUploadCover.setVisibility(View.GONE);
                        // Multiplying by 100 before dividing keeps integer precision; for example
                        // 512000 of 2048000 bytes gives 51200000 / 2048000 = 25 percent.
                        binding.progressUploadImage.setProgress((int) ((100 * bytesUploaded) / totalBytes));
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.imgClear.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            try {
                                binding.progressUploadImage.setVisibility(View.GONE);
                                binding.imgErrorUploadImage.setVisibility(View.GONE);
                                binding.cardviewImageShow.setVisibility(View.VISIBLE);
                                binding.tvReason.setVisibility(View.GONE);
                                binding.btnEditCoverView.setVisibility(View.GONE);
                                binding.submit.setVisibility(View.GONE);
                                binding.titleCard.setVisibility(View.GONE);
                                binding.tvReason.setTextColor(getColor(R.color.blue));
                                // A successful upload moves the screen into the awaiting-review
                                // state locally, which also enables the cancel dialog without
                                // fetching the status again.
                                step = 1;
                                binding.cancelCheck.setVisibility(View.VISIBLE);
                                binding.tvReason.setVisibility(View.VISIBLE);
                                binding.tvReason.setText("عکس کارت ملی آپلود شده است و در صف بررسی است ...");
                                // The returned URL is kept so that the clear button can tell an
                                // upload has succeeded.
                                course.setImage(response.optJSONObject("data").optJSONObject("file").optString("url"));
                                Log.e("TAG", "onResponse: course.getImage() = " + course.getImage());
                                Glide.with(VerificationNationalCardActivity.this)
                                        .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                        .centerCrop()
                                        .into(binding.imgCover);
                            } catch (Exception e) {
                                // A response that reports success but lacks the expected data or
                                // file objects falls into this catch and is handled as a failed
                                // upload.
                                hasErrorUploadImage();
                                Log.e("TAG", "onResponse: error = " + e.getMessage());
                            }
                        } else {
                            hasErrorUploadImage();
                            AppController.showSnack(VerificationNationalCardActivity.this, binding.getRoot(), "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        hasErrorUploadImage();
                        AppController.showSnack(VerificationNationalCardActivity.this, binding.getRoot(), "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Restores the controls after a failed or rejected upload: submit becomes tappable again, so
     * the same file can be retried, and the progress bar and clear button are hidden.
     */
    private void hasErrorUploadImage() {
        binding.submit.setVisibility(View.VISIBLE);
        binding.submit.setAlpha(1);
        binding.imgClear.setVisibility(View.GONE);
        binding.btnEditCoverView.setVisibility(View.GONE);
        binding.crdvUploadCover.setVisibility(View.GONE);
        // With step -1 nothing has been submitted, so the empty upload card comes back; in any
        // other step the edit button is shown instead.
        if (step == -1) {
            binding.crdvUploadCover.setVisibility(View.VISIBLE);
        } else {
            binding.btnEditCoverView.setVisibility(View.VISIBLE);
        }
        binding.progressUploadImage.setVisibility(View.GONE);
    }

    /**
     * Handles both the system back key and the toolbar arrow. It calls super first, then tries to
     * show a dialog, and ignores any exception thrown while showing it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            AlertDialog alertDialog = BaseClass.alertDialog(VerificationNationalCardActivity.this, R.layout.util_dialog, true);
            alertDialog.show();

        } catch (Exception ex) {
        }
    }

    /**
     * Below API 23 it returns true at once, because the permission is granted at install.
     * Otherwise it returns false and asks for WRITE_EXTERNAL_STORAGE if it is not yet granted.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            // The request's outcome arrives in onRequestPermissionsResult, which reopens the
            // picker when it is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }
}
