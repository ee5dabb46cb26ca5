/*
 * Reads the crop options from the starting intent into fields, then on first creation launches
 * either the camera or the gallery. Each result comes back through onActivityResult, which sends
 * the camera file or gallery Uri to cropImage and takes the crop result to setResultOk. cameraFile
 * is shared between takeCameraImage and the capture result, and is saved in the instance state so
 * it survives the activity being rebuilt while the camera app is in front. Every exit sets a
 * result before calling finish.
 */
package com.sysaren.pages;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sysaren.databinding.ActivityImagePickerBinding;
import com.sysaren.databinding.DialogImagePickerBinding;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.List;

/**
 * Takes one image from the camera or the gallery, has it cropped and hands it back. Started for a
 * result with the extras "image_picker_option" (0 camera, 1 gallery), "lock_aspect_ratio" with
 * "aspect_ratio_x" and "aspect_ratio_Y", and "set_bitmap_max_width_height" with "max_width" and
 * "max_height". On success the result is RESULT_OK with the cropped image's file Uri in the "path"
 * extra; a denied camera, a cancelled pick or a failed crop ends with RESULT_CANCELED.
 */
public class ImagePicker extends AppCompatActivity {

    /**
     * Each dialog button dismisses the dialog before calling its method, so the listener runs with
     * the dialog already closed.
     */
    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /**
     * The switch in onActivityResult uses these as case labels, so they must stay distinct from
     * each other and from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 0;
    private static final int REQUEST_GALLERY_IMAGE = 1;

    private boolean lockAspectRatio = false, setBitmapMaxWidthHeight = false;
    /**
     * Fallbacks for getIntExtra when the extras are absent, so with no ratio extras a locked crop
     * is 16:9. The ratio is applied only when lockAspectRatio is true.
     */
    private int aspectRatioX = 16, aspectRatioY = 9;
    private int bitmapMaxWidth = 1000, bitmapMaxHeight = 1000;
    /**
     * Set just before the camera starts and read when the capture result arrives, because the
     * camera writes to this file rather than returning the image in the result intent.
     */
    private File cameraFile;

    /**
     * Asks camera or gallery in a small dialog and reports the choice to listener.
     */
    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogImagePickerBinding binding = DialogImagePickerBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // A transparent window background lets the dialog layout's own shape show, and the width
        // fills the screen.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.takePicture.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onTakeCameraSelected();
        });
        binding.fromGallery.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onChooseGallerySelected();
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityImagePickerBinding.inflate(getLayoutInflater()).getRoot());

        Intent intent = getIntent();
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        aspectRatioX = intent.getIntExtra("aspect_ratio_x", aspectRatioX);
        // The keys are case-sensitive: the Y ratio is read from "aspect_ratio_Y" with a capital Y.
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", aspectRatioY);
        setBitmapMaxWidthHeight = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        bitmapMaxWidth = intent.getIntExtra("max_width", bitmapMaxWidth);
        bitmapMaxHeight = intent.getIntExtra("max_height", bitmapMaxHeight);

        // The picker runs once; a screen rebuilt after a rotation waits for the running result.
        if (savedInstanceState != null) {
            cameraFile = (File) savedInstanceState.getSerializable("camera_file");
            return;
        }
        // With the option extra missing, -1 matches neither branch, so the picker ends cancelled
        // at once.
        if (intent.getIntExtra("image_picker_option", -1) == 0) {
            takeCameraImage();
        } else if (intent.getIntExtra("image_picker_option", -1) == 1) {
            chooseImageFromGallery();
        } else {
            setResultCancelled();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("camera_file", cameraFile);
    }

    /**
     * The photo is written to the external cache folder "camera", which the FileProvider serves.
     */
    private void takeCameraImage() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            File dir = new File(getExternalCacheDir(), "camera");
                            dir.mkdirs();
                            // The file name is the current time in milliseconds, so each capture
                            // gets its own file in the folder.
                            cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
                            // The authority must match a FileProvider declared by the app;
                            // FileProvider rejects a file outside the paths it is set up to serve.
                            Uri output = FileProvider.getUriForFile(ImagePicker.this, getPackageName() + ".provider", cameraFile);
                            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, output);
                            // Without this grant the camera app could not write the photo through
                            // the content Uri.
                            takePicture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            startActivityForResult(takePicture, REQUEST_IMAGE_CAPTURE);
                        } else {
                            setResultCancelled();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues without showing an explanation, so the system permission
                        // prompt still appears.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    private void chooseImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled crop, ends the whole picker as cancelled.
        if (resultCode != RESULT_OK) {
            setResultCancelled();
            return;
        }
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                // The capture result carries no image, so the photo is read back from the file
                // given as EXTRA_OUTPUT.
                cropImage(Uri.fromFile(cameraFile));
                break;
            case REQUEST_GALLERY_IMAGE:
                cropImage(data.getData());
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                setResultOk(CropImage.getActivityResult(data).getUri());
                break;
            default:
                setResultCancelled();
        }
    }

    /**
     * The crop is started from this activity, so its result returns here under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE. The ratio and size limits are added only when their flags
     * came in the intent.
     */
    private void cropImage(Uri source) {
        CropImage.ActivityBuilder builder = CropImage.activity(source)
                .setGuidelines(CropImageView.Guidelines.ON);
        if (lockAspectRatio) {
            builder.setAspectRatio(aspectRatioX, aspectRatioY);
        }
        if (setBitmapMaxWidthHeight) {
            builder.setRequestedSize(bitmapMaxWidth, bitmapMaxHeight);
        }
        builder.start(this);
    }

    private void setResultOk(Uri imagePath) {
        Intent intent = new Intent();
        // A Uri is Parcelable, so the caller reads it back as a parcelable extra under "path".
        intent.putExtra("path", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setResultCancelled() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
