/*
 * Lets a user compose a question with a title, a caption, an optional square image and a stage,
 * field and lesson chosen from three dropdowns, then posts it to the server. On start, the stages
 * and fields lists are fetched in parallel. The lessons list is fetched again each time the stage
 * or field listener fires and neither stored id is empty, so it depends on both. The image path
 * runs from the storage permission check, to the picker activity, to onActivityResult's size
 * check, to uploadFile, which stores the returned URL in avatar for CreateQuestion to send. On a
 * successful post, a shared refresh flag is set and the screen closes.
 */
package com.sysaren.questions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.sysaren.databinding.ActivityCreateQuestionBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.financial.Activities.GuideActivity;
import com.sysaren.pages.ImagePicker;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.Util_Interfaces;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateQuestionActivity extends AppCompatActivity {

    /**
     * Holds the data-bound views, including the three custom spinners and the loading indicator
     * kit that each network call shows and hides.
     */
    ActivityCreateQuestionBinding binding;
    /**
     * URL of the uploaded image returned by uploadFile; an empty value means no image, and
     * CreateQuestion then leaves the avatar key out of the request.
     */
    String avatar = "";
    private String selected_fields_Name, selected_stages_Name, selected_lessons_Name;
    /**
     * Parallel name and id lists, one pair per spinner, where index i of each name list matches
     * index i of its id list; the get methods replace them with new instances before each fetch.
     */
    public ArrayList<String> fields_Name = new ArrayList<>();
    public ArrayList<String> fields_Id = new ArrayList<>();
    public ArrayList<String> stages_Name = new ArrayList<>();
    public ArrayList<String> stages_Id = new ArrayList<>();
    public ArrayList<String> lessons_Name = new ArrayList<>();
    public ArrayList<String> lessons_Id = new ArrayList<>();
    private JSONArray fieldsList, stagesList, lessonsList;
    /**
     * Ids start as "-1", but each spinner listener stores "" in place of "-1". Until a listener
     * fires, the "-1" counts as non-empty in the both-ids check that gates getLessons.
     */
    private String selected_fields_Id = "-1", selected_stages_Id = "-1", selected_lessons_Id = "-1";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_question);
        ThemeApp.setStatusColor(CreateQuestionActivity.this, R.color.util_status_white_color);
        // When the default locale's display language equals that literal, the layout direction is
        // forced to left-to-right for the whole window.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        pageSettings("ثبت سوال", R.drawable.main_foroum);
        // Both fetches run at the same time and complete in any order; the stages callback also
        // binds the lessons spinner, while it is still empty.
        getStages();
        getFields();
        // Opens the guide screen after a short delay if it has not been marked as seen.
        Guidance();

        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for both storage permissions together; the picker options appear only when
                // every permission is granted, so a denial simply does nothing.
                Dexter.withActivity(CreateQuestionActivity.this).
                        withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            ImagePicker.showImagePickerOptions(CreateQuestionActivity.this, new ImagePicker.PickerOptionListener() {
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
                        // Lets the system permission dialog continue without showing any custom
                        // rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });

        binding.questionSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only after validation passes, with the title and caption trimmed of
                // surrounding whitespace.
                if (QuestionValidation())
                    CreateQuestion(binding.questionTitle.getText().toString().trim(),
                            binding.questionCaption.getText().toString().trim());
            }
        });
    }

    /**
     * Uses a 2000 ms CountDownTimer purely as a delay, with empty ticks. If the stored int for
     * pageName + "Status" is 0, which is also the default when it is missing, it records the page
     * name under "PageGuideStatus" and starts GuideActivity.
     */
    public void Guidance() {
        final String pageName = "CreateQuestionActivity";
        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (AppController.preferences.getInt(pageName + "Status", 0) == 0) {
                    AppController.editor.putString("PageGuideStatus", pageName);
                    AppController.editor.apply();
                    Intent i = new Intent(CreateQuestionActivity.this, GuideActivity.class);
                    startActivity(i);
                }
            }
        }.start();
    }

    /**
     * Opens the picker in camera mode (option 0) with a locked 1:1 aspect ratio and output capped
     * at 1000 by 1000 pixels. It uses request code 100, the same code as the gallery path, so
     * onActivityResult handles both results alike.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(CreateQuestionActivity.this, ImagePicker.class);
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
     * Opens the picker in gallery mode (option 1) with the same 1:1 ratio lock, but without the
     * max width and height extras that the camera path sets.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(CreateQuestionActivity.this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * Sends the file as the multipart part "file" with the stored token in the x-api-key header.
     * The first progress callback shows the loading indicator.
     */
    void uploadFile(File destination) {
        AndroidNetworking.upload("https://api.sysaren.com/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", destination)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.kit.setVisibility(View.VISIBLE);
                    }
                }).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The URL is read from data.file.url. If either object is missing, the upload
                // counts as failed, and avatar keeps whatever value it held before.
                JSONObject data = response.optJSONObject("data");
                JSONObject fileObj = data == null ? null : data.optJSONObject("file");
                if (fileObj == null) {
                    binding.kit.setVisibility(View.GONE);
                    AppController.showSnack(CreateQuestionActivity.this, binding.getRoot(), "بارگذاری عکس انجام نشد.");
                    return;
                }
                Glide.with(CreateQuestionActivity.this)
                        .load(fileObj.optString("url"))
                        .error(R.drawable.ic_placeholder)
                        .into(binding.imgQuestion);
                // Storing the URL here is what makes CreateQuestion attach the image; Glide shows
                // a placeholder drawable if the URL fails to load.
                avatar = fileObj.optString("url");
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                binding.kit.setVisibility(View.GONE);
                AppController.showSnack(CreateQuestionActivity.this, binding.getRoot(), "بارگذاری عکس انجام نشد.");
            }
        });

    }

    /**
     * Returns true only when none of the five inputs reports an error.
     */
    boolean QuestionValidation() {
        // This first pass calls check_error on every input, so all invalid fields show their error
        // at once. The condition below stops at the first error it finds, so on its own it would
        // flag only one field.
        binding.questionTitle.check_error();
        binding.questionCaption.check_error();
        binding.SpingFields.check_error();
        binding.SpingStages.check_error();
        binding.SpingLessons.check_error();

        if (binding.questionTitle.check_error() ||
                binding.questionCaption.check_error() ||
                binding.SpingFields.check_error() ||
                binding.SpingStages.check_error() ||
                binding.SpingLessons.check_error())
            return false;
        else
            return true;
    }

    /**
     * Builds the JSON body from the trimmed title and caption, the three selected ids and the
     * stored userID, then posts it with the token header while the loading indicator is visible.
     */
    void CreateQuestion(String title, String caption) {
        binding.kit.setVisibility(View.VISIBLE);
        final JSONObject parameter = new JSONObject();
        // The two branches set the same keys, except that avatar is added only when an image URL
        // has been stored. A JSONException is only printed, and the request is still sent with
        // whatever keys were set.
        if (avatar.isEmpty()) {
            try {
                parameter.put("title", title);
                parameter.put("caption", caption);
                parameter.put("class", "postQuestion");
                parameter.put("categoryId", selected_lessons_Id);
                parameter.put("educationalFieldId", selected_fields_Id);
                parameter.put("educationalStageId", selected_stages_Id);
                parameter.put("personId", AppController.preferences.getString("userID", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                parameter.put("title", title);
                parameter.put("avatar", avatar);
                parameter.put("caption", caption);
                parameter.put("class", "postQuestion");
                parameter.put("categoryId", selected_lessons_Id);
                parameter.put("educationalFieldId", selected_fields_Id);
                parameter.put("educationalStageId", selected_stages_Id);
                parameter.put("personId", AppController.preferences.getString("userID", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        AndroidNetworking.post("https://api.sysaren.com/api/model/post-PostQuestion")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).addJSONObjectBody(parameter).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only a true status closes the screen. AppController.onRefresh is set
                        // first so that other screens can see a new question was added. A false
                        // status only hides the loader, with no message.
                        if (response.optBoolean("status")) {
                            AppController.onRefresh = true;
                            AppController.hideKeyboardFrom(CreateQuestionActivity.this, binding.getRoot());
                            finish();
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Handles only request code 100 with RESULT_OK, which covers both camera and gallery picks.
     * The picked image URI arrives in the "path" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getParcelableExtra("path");
                // The size check uses the path resolved by FilePath, with length / 1024 giving
                // whole kilobytes. For example, 4,800,000 bytes gives 4687 KB and is uploaded,
                // while 6,000,000 bytes gives 5859 KB and is rejected with a snackbar.
                File file = new File(FilePath.getPath(CreateQuestionActivity.this, uri));
                // images over 5 MB are rejected
                if (Integer.parseInt(String.valueOf(file.length() / 1024)) <= 5000) {
                    // The upload uses the URI's own getPath(), not the resolved path measured
                    // above.
                    uploadFile(new File(uri.getPath()));
                } else {
                    AppController.showSnack(CreateQuestionActivity.this, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");
                }
            }
        }
    }

    /**
     * Resets the stage lists before the request, so a repeated call starts from empty ones. On
     * success, the items under data.items are copied in order into stagesList and then split into
     * index-aligned id and title lists.
     */
    void getStages() {
        stagesList = new JSONArray();
        stages_Id = new ArrayList<>();
        stages_Name = new ArrayList<>();
        AndroidNetworking.get("https://api.sysaren.com/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                }
                for (int k = 0; k < stagesList.length(); k++) {
                    stages_Id.add(stagesList.optJSONObject(k).optString("_id"));
                    stages_Name.add(stagesList.optJSONObject(k).optString("title"));
                }
                setDataStages();
            }

            @Override
            public void onError(ANError anError) {
                // A failed request is only logged; setDataStages is not called, so the stage
                // spinner is not bound.
                anError.printStackTrace();
            }
        });

    }

    /**
     * Binds the lessons spinner first, using whatever lessons lists currently exist (empty at
     * startup), then binds the stage spinner with its hint text. The false and 0 arguments are
     * passed the same way for all three spinners.
     */
    public void setDataStages() {
        setDataLessons();
        binding.SpingStages.getSelectItemListener(getString(R.string.hint_spinner_SpingStages), stages_Name, stages_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String selectId, String selectValue) {
                // The "-1" placeholder id is stored as "". For example, choosing stage "s1" while
                // the field id is "f2" calls getLessons("s1", "f2").
                selected_stages_Id = selectId;
                if (selected_stages_Id.equals("-1"))
                    selected_stages_Id = "";
                selected_stages_Name = selectValue;
                if (!selected_stages_Id.isEmpty() &&
                        !selected_fields_Id.isEmpty())
                    getLessons(selected_stages_Id, selected_fields_Id);
            }
        }, false, 0);
    }

    /**
     * Mirrors getStages for educational fields: it resets the lists, copies data.items, fills the
     * index-aligned _id and title lists, and binds the field spinner. A failure is only logged.
     */
    void getFields() {
        fieldsList = new JSONArray();
        fields_Id = new ArrayList<>();
        fields_Name = new ArrayList<>();
        AndroidNetworking.get("https://api.sysaren.com/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                }
                for (int k = 0; k < fieldsList.length(); k++) {
                    fields_Id.add(fieldsList.optJSONObject(k).optString("_id"));
                    fields_Name.add(fieldsList.optJSONObject(k).optString("title"));
                }
                Log.e("TAG", "onResponse: fields_Id = " + fields_Id.size());
                setDataFields();
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });

    }

    public void setDataFields() {
        binding.SpingFields.getSelectItemListener(getString(R.string.hint_spinner_SpingFields), fields_Name, fields_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String selectId, String selectValue) {
                // Same rule as the stage listener: "-1" becomes "", and the lessons are reloaded
                // when neither the stage id nor the field id is empty.
                selected_fields_Id = selectId;
                if (selected_fields_Id.equals("-1"))
                    selected_fields_Id = "";
                selected_fields_Name = selectValue;
                if (!selected_stages_Id.isEmpty() &&
                        !selected_fields_Id.isEmpty())
                    getLessons(selected_stages_Id, selected_fields_Id);
            }
        }, false, 0);
    }

    /**
     * Fresh list instances are created before the request, so the spinner is rebound to new data
     * rather than appended to old data. The stage and field ids go into the search path, separated
     * by ";".
     */
    void getLessons(String stages_Id, String fields_Id) {
        lessonsList = new JSONArray();
        lessons_Id = new ArrayList<>();
        lessons_Name = new ArrayList<>();
        AndroidNetworking.get("https://api.sysaren.com/api/model/category/search/educationalStageId=" + stages_Id + ";educationalFieldId=" + fields_Id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A missing items array leaves the lists empty instead of filling them; the
                // spinner is rebound in either case.
                if (response != null &&
                        response.optJSONObject("data").optJSONArray("items") != null) {
                    for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                        lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                    }
                    for (int k = 0; k < lessonsList.length(); k++) {
                        lessons_Id.add(lessonsList.optJSONObject(k).optString("_id"));
                        lessons_Name.add(lessonsList.optJSONObject(k).optString("title"));
                    }
                }
                setDataLessons();

            }

            @Override
            public void onError(ANError anError) {
                // Rebinding on error too replaces any lessons from an earlier stage and field pair
                // with the now-empty lists.
                setDataLessons();
                anError.printStackTrace();

            }
        });

    }

    /**
     * Binds the lessons spinner to the current lists. Its listener stores the chosen id, mapping
     * "-1" to "" like the other two, and its value goes into categoryId on submit.
     */
    public void setDataLessons() {
        binding.SpingLessons.getSelectItemListener(getString(R.string.hint_spinner_SpingLessons), lessons_Name, lessons_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String selectId, String selectValue) {
                selected_lessons_Id = selectId;
                if (selected_lessons_Id.equals("-1"))
                    selected_lessons_Id = "";
                selected_lessons_Name = selectValue;
            }
        }, false, 0);
    }

    /**
     * Configures the included toolbar: the back button calls onBackPressed, and the title text and
     * icon are set, with the icon tinted to the tab selection color.
     */
    void pageSettings(String title, int drawable) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).
                setText(title);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).
                setImageResource(drawable);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)),
                BaseClass.getColor(CreateQuestionActivity.this, R.color.util_select_tab));
    }
}
