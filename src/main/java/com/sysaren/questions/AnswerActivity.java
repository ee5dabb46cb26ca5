/*
 * Lets the user post a text answer, optionally with one image, to the question whose id arrives in
 * the "questionId" extra. Attaching runs through a storage-permission check, an image picker
 * chooser, and the ImagePicker activity started for a result. onActivityResult then rejects files
 * over 5000 KB and uploads the rest. The URL returned by the upload is kept in answerImg, and
 * PostAnswer sends it with the caption. The send button's alpha doubles as its enabled state, and
 * the posting flag, the text listener and the click handler all work through that alpha value.
 */
package com.sysaren.questions;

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
import com.sysaren.databinding.ActivityAnswerBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.ImagePicker;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.Util_Interfaces;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerActivity extends AppCompatActivity {

    ActivityAnswerBinding binding;

    /**
     * questionId goes into the path of the PostAnswer URL. An empty answerImg means no attachment:
     * the upload response sets it and the delete button clears it.
     */
    String questionId = "", answerImg = "";

    // True while a PostAnswer request is pending.
    boolean posting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer);

        // Forces a left-to-right layout on the decor view when the default locale's
        // display-language name equals this exact string.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        pageSettings("پاسخ دادن", R.drawable.main_foroum);

        questionId = getIntent().getStringExtra("questionId");

        // Alpha 0.5 marks the button disabled and 1 marks it enabled. Text is tested untrimmed
        // here, so whitespace-only input enables the button, but the click check below trims it
        // and sends nothing.
        binding.answerField.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                if (code.isEmpty() || posting)
                    binding.send.setAlpha(0.5f);
                else
                    binding.send.setAlpha(1f);
            }
        });

        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending requires both trimmed non-empty text and an alpha of exactly 1. Setting
                // the alpha to 0.5 before the request blocks a second tap until a response or
                // error restores it.
                if (!binding.answerField.getText().toString().trim().isEmpty() && binding.send.getAlpha() == 1f) {
                    binding.send.setAlpha(0.5f);
                    posting = true;
                    PostAnswer(binding.answerField.getText().toString().trim());
                }
            }
        });

        binding.attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when both storage permissions are granted; if either is
                // denied, the tap has no visible effect.
                Dexter.withActivity(AnswerActivity.this)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    ImagePicker.showImagePickerOptions(AnswerActivity.this, new ImagePicker.PickerOptionListener() {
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
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                           PermissionToken token) {
                                // Continues straight to the system permission dialog without
                                // showing any rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });

        binding.delAttachedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing answerImg makes PostAnswer omit the AnswerImage field. The preview
                // returns to the placeholder, and the delete button is not hidden here.
                answerImg = "";
                binding.attachedImg.setImageResource(R.drawable.ic_placeholder);

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and camera and gallery results share the same
        // request code, so they take one path.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // ImagePicker returns the chosen image as a Uri in the "path" extra.
                Uri uri = data.getParcelableExtra("path");

                String strPath = FilePath.getPath(this, uri);

                File sec = new File(strPath);

                // The size is computed in KB by integer division: 5,200,000 bytes / 1024 = 5078
                // KB, which is over 5000 and gets the snackbar; 4,000,000 bytes gives 3906 KB and
                // is uploaded.
                int fileSizeInKB = Integer.parseInt(String.valueOf(sec.length() / 1024));

                if (fileSizeInKB <= 5000) {
                    uploadFile(new File(uri.getPath()));
                } else {
                    AppController.showSnack(this, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");
                }

            }
        }
    }

    // request code shared by camera and gallery picks
    private static final int REQUEST_IMAGE_CAPTURE = 100;

    // launching camera & gallery
    void launchCameraIntent() {
        // Option 0 selects the camera. The crop is locked to 1:1, and the output is capped at 1000
        // by 1000 pixels.
        Intent intent = new Intent(this, ImagePicker.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true); // Lock aspect ratio for cropping
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true); // Limit output image size
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    void launchGalleryIntent() {
        // Option 1 selects the gallery, with the same 1:1 crop but no maximum output size.
        Intent intent = new Intent(this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true); // Lock aspect ratio for cropping
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    // Http Request
    void uploadFile(File file) {

        // Multipart upload under the form field "file"; the x-api-key header comes from the stored
        // "Token" preference, or is empty when none is saved.
        AndroidNetworking.upload("https://api.service.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // The progress indicator is shown once bytes start moving; every exit path
                        // below hides it again.
                        binding.kit.setVisibility(View.VISIBLE);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The expected reply has a data object containing a file object. If either
                        // is missing, the upload counts as failed and answerImg keeps its previous
                        // value.
                        JSONObject data = response.optJSONObject("data");
                        JSONObject fileObj = data == null ? null : data.optJSONObject("file");
                        if (fileObj == null) {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(AnswerActivity.this, binding.getRoot(), "بارگذاری عکس انجام نشد.");
                            return;
                        }
                        Glide.with(AnswerActivity.this)
                                .load(fileObj.optString("url"))
                                .error(R.drawable.ic_placeholder)
                                .into(binding.attachedImg);
                        // optString yields an empty string when "url" is missing, which leaves
                        // answerImg empty and is treated as no attachment.
                        answerImg = fileObj.optString("url");

                        binding.delAttachedImg.setVisibility(View.VISIBLE);
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(AnswerActivity.this, binding.getRoot(), "بارگذاری عکس انجام نشد.");
                    }
                });

    }

    // Http Request
    void PostAnswer(String caption) {
        // The indicator stays visible until the response or error callback hides it.
        binding.kit.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();

        // The body is {caption} alone, or {caption, AnswerImage} when an upload has succeeded.
        if (!answerImg.isEmpty()) {
            try {
                jsonObject.put("caption", caption);
                jsonObject.put("AnswerImage", answerImg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonObject.put("caption", caption);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Posts the answer as a comment on the question, using questionId as a path segment and
        // the same token header as the upload.
        AndroidNetworking.post("https://api.service.example/api/model/post-PostQuestion/" + questionId + "/comment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Sending is re-enabled whatever the status. Only a true "status" hides
                        // the keyboard and closes the screen; otherwise the user stays here, with
                        // the text kept and no message shown.
                        posting = false;
                        binding.send.setAlpha(1f);

                        if (response.optBoolean("status")) {
                            AppController.hideKeyboardFrom(AnswerActivity.this, binding.getRoot());

                            finish();
                        }

                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();

                        // On a network or HTTP error, the button and flag are reset so the same
                        // text can be sent again.
                        posting = false;
                        binding.send.setAlpha(1f);
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    // custom toolBar
    void pageSettings(String pageName, int pageLogo) {
        // Wires the included toolbar: back runs onBackPressed, and the title and icon come from
        // the arguments. The icon is tinted with the util_select_tab color.
        View toolBar;

        toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(AnswerActivity.this, R.color.util_select_tab));
    }

}
