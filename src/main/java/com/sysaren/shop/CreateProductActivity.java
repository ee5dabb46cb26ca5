/*
 * Lets a user build a product listing: pick an educational stage, field and lesson, attach a cover
 * image and two PDF files, and submit it. onCreate wires the click handlers, starts the stage,
 * field and lesson lookups, and registers the document-picker launcher; picking a stage or a field
 * triggers a fresh lesson lookup. Each picked file goes through uploadFile, whose reply writes the
 * server filename into the static productImage, productSample or productOriginal. The submit
 * handler reads those values back after ProductValidation passes. The submit button's alpha
 * doubles as the in-flight flag between the submit click and geCreateProduct's callbacks.
 */
package com.sysaren.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.braver.tool.picker.BraverDocPathUtils;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sysaren.AppController;
import com.sysaren.AppUtils;
import com.sysaren.PermissionUtils;
import com.sysaren.R;
import com.sysaren.databinding.ActivityCreateProductBinding;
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

public class CreateProductActivity extends AppCompatActivity {
    /**
     * Data-binding handle set once in onCreate; every click handler and network callback reaches
     * the views through it.
     */
    ActivityCreateProductBinding binding;

    /**
     * Current stage and field ids start as "0", so the lessons request made from onCreate goes out
     * with both set to "0" before the user picks anything; the spinner callbacks overwrite them
     * with the chosen _id values.
     */
    String stagedId = "0", fieldId = "0", lessonId = "0";
    /**
     * Names chosen in the spinners and the local names of the picked PDFs; lessonName is sent as
     * titleLesson, while the two file names only label the upload rows.
     */
    String stageName = "", fieldName = "", lessonName = "", productSampleName = "", productOriginalName = "";
    /**
     * Raw item objects copied from each lookup reply's data.items array; each lookup replaces its
     * own array before it sends a request.
     */
    JSONArray stagesList, fieldsList, lessonsList;
    /**
     * Parallel lists: index i of an Id list and of its matching Name list come from the same reply
     * item, and both are passed together to the spinner so that a selection returns both the id
     * and the title.
     */
    ArrayList<String> stagesId;
    ArrayList<String> fieldsId;
    ArrayList<String> lessonsId;
    ArrayList<String> stagesName;
    ArrayList<String> fieldsName;
    ArrayList<String> lessonsName;

    /**
     * These are static, so their values belong to the class rather than to this activity instance.
     * They change on a successful upload, when a delete button clears them, or when the page is
     * freshly created. The submit body
     * sends the server-side filenames kept here, not the local names.
     */
    static String productImage = "", productSample = "", productOriginal = "";
    /**
     * fileType is set to "sample" or "original" by a click handler just before the picker opens,
     * and the picker callback reads it to route the result; mimeTypesStr is only filled on the
     * pre-KitKat branch of CallFileAccessIntent.
     */
    String mimeTypesStr = "", fileType = "";
    /**
     * Registered in onCreate; CallFileAccessIntent launches through it, so that method must not
     * run before registration.
     */
    ActivityResultLauncher<Intent> activityResultLauncherForDocs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_product);
        // A null bundle means a fresh start rather than a recreation, so only then are the shared
        // static upload results cleared; after a recreation the earlier uploads are kept and still
        // count for validation.
        if (savedInstanceState == null) {
            productImage = "";
            productSample = "";
            productOriginal = "";
        }

        // When the default locale's display language equals this name, the root view is forced to
        // left-to-right layout.
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        ThemeApp.setStatusColor(CreateProductActivity.this, R.color.util_status_white_color);

        pageSettings("اضافه کردن محصول"
                , R.drawable.main_cart);

        // Starts a two-second timer that may open the guide page.
        Guidance();

        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage permissions must be granted before the camera/gallery chooser is
                // shown; if either is denied, nothing happens here. A rationale request continues
                // at once without showing anything.
                Dexter.withContext(CreateProductActivity.this)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    ImagePicker.showImagePickerOptions(CreateProductActivity.this, new ImagePicker.PickerOptionListener() {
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


        binding.sampleFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileType = "sample";
                CallFileAccessIntent();
            }
        });

        // Clearing productSample makes validation fail until a new sample is uploaded; this
        // handler only resets the local UI and sends no request.
        binding.deleteSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSample = "";
                binding.progressUploadSample.setProgress(0);
                binding.uploadedSampleName.setText("فایل بارگذاری شده");
                binding.uploadedSample.setVisibility(View.GONE);
            }
        });

        // Same as the sample delete, for the original file.
        binding.deleteOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productOriginal = "";
                binding.progressUploadOriginal.setProgress(0);
                binding.uploadedOriginName.setText("فایل بارگذاری شده");
                binding.uploadedOriginal.setVisibility(View.GONE);
            }
        });


        binding.originalFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileType = "original";
                CallFileAccessIntent();
            }
        });

        // Returns the image area to its empty state, showing the add button and the placeholder
        // again.
        binding.delAttachedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productImage = "";
                binding.addImage.setVisibility(View.VISIBLE);
                binding.progressUploadPicture.setProgress(0);
                binding.delAttachedImg.setVisibility(View.GONE);
                binding.productImg.setImageResource(R.drawable.ic_placeholder);
            }
        });

        // All three lookups are asynchronous, so their replies can arrive in any order; the
        // lessons reply is guarded against a selection that has changed since the request.
        getStages();
        getFields();
        getLessons(stagedId, fieldId);

        binding.submitProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha 1 means no submit is in flight: geCreateProduct lowers it to 0.5 and both
                // of its callbacks restore 1, so a second tap during a request only shows the wait
                // message.
                if(binding.submitProduct.getAlpha() == 1F) {
                    if(ProductValidation()) {
                        JSONObject parameters = new JSONObject();

                        // Sends the server filenames from the static fields, the lesson title
                        // rather than its id, and the current stage and field ids; price, title
                        // and caption are trimmed input text, and personId and author come from
                        // stored preferences.
                        try {
                            parameters.put("avatar", productImage);
                            parameters.put("titleLesson", lessonName);
                            parameters.put("samplePdf", productSample);
                            parameters.put("originPdf", productOriginal);
                            parameters.put("educationalFieldId", fieldId);
                            parameters.put("educationalStageId", stagedId);
                            parameters.put("price", binding.productPrice.getText().trim());
                            parameters.put("title", binding.productTitle.getText().trim());
                            parameters.put("personId", AppController.preferences.getString("userID", ""));
                            parameters.put("author", AppController.preferences.getString("personName", ""));
                            parameters.put("caption", binding.productDescription.getText().trim());

                        } catch (JSONException e) {
                            // A JSONException here is only printed; the request below still goes
                            // out with whatever keys were put before it.
                            e.printStackTrace();
                        }

                        geCreateProduct(parameters);
                    }
                }
                else{
                    AppController.showSnack(CreateProductActivity.this, binding.getRoot(), getString(R.string.please_waite));
                }
            }
        });

        // Handles the PDF picker result: resolves the Uri to a file path, measures the file and,
        // if it is within the size limit, uploads it as the sample (code 1) or the original (code
        // 2).
        activityResultLauncherForDocs = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    try {
                        Uri selectedDocUri = result.getData().getData();
                        String tempFileAbsolutePath = BraverDocPathUtils.Companion.getSourceDocPath(this, selectedDocUri);
                        File file = new File(tempFileAbsolutePath);
                        // Size in whole kilobytes, rounded down; for example, a 15 MB file is
                        // 15,728,640 bytes, giving 15360, which is under the 20000 limit below.
                        int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                        // Drops the first 14 characters of the last path segment before showing it
                        // as the file name. A segment shorter than 14 characters throws
                        // StringIndexOutOfBoundsException, which the catch below logs and reports, so
                        // nothing is uploaded for that pick.
                        String fileName = tempFileAbsolutePath.substring(tempFileAbsolutePath.lastIndexOf("/") + 1).substring(14);

                        // Any fileType other than "sample" goes to the original branch. The local
                        // name is stored before the size check, so it changes even when an
                        // oversized file is refused.
                        if(fileType.equals("sample")){
                            productSampleName = fileName;
                            if(file_size <= 20000){
                                uploadFile(file, 1);
                            }
                            else
                                AppController.showSnack(this, binding.getRoot(), "حجم فایل نباید بیشتر از 20 مگابایت باشد.");
                        }
                        else{
                            productOriginalName = fileName;
                            if(file_size <= 20000){
                                uploadFile(file, 2);
                            }
                            else
                                AppController.showSnack(this, binding.getRoot(), "حجم فایل نباید بیشتر از 20 مگابایت باشد.");
                        }
                    } catch (Exception e) {
                        AppUtils.printLogConsole("activityResultLauncherForDocs", "Exception-------->" + e.getMessage());
                        AppController.showSnack(this, binding.getRoot(), "خطا در خواندن فایل");
                    }
                }
            }
        });

        // The loading overlay starts hidden; geCreateProduct shows it while a submission runs.
        binding.kit.setVisibility(View.GONE);
    }

    /**
     * After two seconds, if the stored int under "CreateProductActivityStatus" is still 0 (also
     * the default when the key is absent), saves this page's name under "PageGuideStatus" and
     * opens GuideActivity; the ticks do nothing. This method never writes the Status key itself.
     */
    public void Guidance(){
        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                String name = "CreateProductActivity";
                if (AppController.preferences.getInt(name + "Status", 0) == 0){
                    AppController.editor.putString("PageGuideStatus", name);
                    AppController.editor.apply();
                    startActivity(new Intent(CreateProductActivity.this, GuideActivity.class));
                }
            }
        }.start();
    }

    /**
     * Fetches the stage list, sending the stored token in the x-api-key header, and binds it to
     * the stage spinner. The reply is read as data.items, and each item contributes its _id and
     * title. Picking a stage stores its id and name and, when both ids are non-empty, reloads
     * lessons for the new pair.
     */
    void getStages(){
        stagesList = new JSONArray();
        stagesId = new ArrayList<>();
        stagesName = new ArrayList<>();

        AndroidNetworking.get("https://api.storefront.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++){
                            stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }

                        for (int i = 0; i < stagesList.length(); i++){
                            stagesId.add(stagesList.optJSONObject(i).optString("_id"));
                            stagesName.add(stagesList.optJSONObject(i).optString("title"));
                        }

                        binding.productStage.getSelectItemListener(getString(R.string.hint_spinner_Stage_step1_reg), stagesName,
                                stagesId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        stagedId = id;
                                        stageName = value;

                                        // Both ids start as "0", so this check holds unless the
                                        // spinner reports an empty id.
                                        if(!stagedId.isEmpty() && !fieldId.isEmpty())
                                            getLessons(stagedId, fieldId);
                                    }
                                }, false, 0);
                    }

                    @Override
                    public void onError(ANError error) {error.printStackTrace();
                    }
                });
    }

    /**
     * Mirror of getStages for educational fields; picking a field likewise reloads lessons for the
     * current stage and field.
     */
    void getFields(){
        fieldsList = new JSONArray();
        fieldsId = new ArrayList<>();
        fieldsName = new ArrayList<>();

        AndroidNetworking.get("https://api.storefront.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++){
                            fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }

                        for (int i = 0; i < fieldsList.length(); i++){
                            fieldsId.add(fieldsList.optJSONObject(i).optString("_id"));
                            fieldsName.add(fieldsList.optJSONObject(i).optString("title"));
                        }

                        binding.productField.getSelectItemListener(getString(R.string.hint_spinner_major_step1_reg), fieldsName,
                                fieldsId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        fieldId = id;
                                        fieldName = value;

                                        if(!stagedId.isEmpty() && !fieldId.isEmpty())
                                            getLessons(stagedId, fieldId);
                                    }
                                }, false, 0);
                    }

                    @Override
                    public void onError(ANError error) {error.printStackTrace(); }
                });
    }

    /**
     * Requests the lessons for one stage and field pair, with the ids placed in the search path:
     * stage "0" and field "0" give .../search/educationalStageId=0;educationalFieldId=0. The reply
     * fills the lesson spinner, and picking a lesson sets lessonId and lessonName.
     */
    void getLessons(String educationalStageId, String educationalFieldId){
        lessonsList = new JSONArray();
        lessonsId = new ArrayList<>();
        lessonsName = new ArrayList<>();

        AndroidNetworking.get("https://api.storefront.example/api/model/category/search/educationalStageId=" + educationalStageId + ";educationalFieldId=" + educationalFieldId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: response= " + response);
                        // Drops a reply whose pair no longer matches the current selection. If
                        // lessons were requested for stage A and the user has since picked stage
                        // C, A differs from C and the older result is ignored, so a late reply
                        // cannot overwrite lessons for a newer selection.
                        if (!educationalStageId.equals(stagedId) || !educationalFieldId.equals(fieldId))
                            return;
                        // Two requests for the same pair both pass the guard above, so without
                        // this reset the second reply would append its items to the first reply's
                        // lists.
                        lessonsList = new JSONArray();
                        lessonsId = new ArrayList<>();
                        lessonsName = new ArrayList<>();
                        // A missing items array leaves the lists empty, and the spinner is still
                        // rebound with no entries.
                        if(response.optJSONObject("data").optJSONArray("items") != null) {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            }

                            for (int i = 0; i < lessonsList.length(); i++) {
                                lessonsId.add(lessonsList.optJSONObject(i).optString("_id"));
                                lessonsName.add(lessonsList.optJSONObject(i).optString("title"));
                            }
                        }

                        binding.productLesson.getSelectItemListener(getString(R.string.hint_spinner_SpingLessons), lessonsName,
                                lessonsId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        lessonId = id;
                                        lessonName = value;
                                    }
                                }, false, 0);
                    }

                    @Override
                    public void onError(ANError error) {error.printStackTrace(); }
                });
    }

    /**
     * Runs every check without stopping at the first failure, so each input gets its check_error
     * call; a true from check_error marks that input invalid. A missing upload scrolls the page up
     * for the image or down for the files and shows a snack. Returns true only when all ten checks
     * pass.
     */
    boolean ProductValidation(){
        boolean state = true;

        if(binding.productTitle.check_error())
            state = false;

        if(binding.productPrice.check_error())
            state = false;

        if(binding.productTages.check_error())
            state = false;

        if(binding.productDescription.check_error())
            state = false;

        if(binding.productStage.check_error())
            state = false;

        if(binding.productField.check_error())
            state = false;

        if(binding.productLesson.check_error())
            state = false;

        if(productImage.isEmpty()) {
            binding.nsv.fullScroll(View.FOCUS_UP);
            AppController.showSnack(this, binding.getRoot(), "انتخاب عکس محصول الزامی می باشد");
            state = false;
        }

        if(productSample.isEmpty()) {
            binding.nsv.fullScroll(View.FOCUS_DOWN);
            AppController.showSnack(this, binding.getRoot(), "انتخاب فایل نمونه محصول الزامی می باشد");
            state = false;
        }

        if(productOriginal.isEmpty()) {
            binding.nsv.fullScroll(View.FOCUS_DOWN);
            AppController.showSnack(this, binding.getRoot(), "انتخاب فایل محصول الزامی می باشد");
            state = false;
        }

        return state;
    }

    /**
     * Posts the product body. The reply's boolean "status" decides success: true closes the page,
     * while false shows the server's "message". A request error shows a generic failure snack.
     * Every path hides the overlay and restores alpha 1, which re-enables submit.
     */
    void geCreateProduct(JSONObject parameters){
        binding.submitProduct.setAlpha(0.5f);
        binding.kit.setVisibility(View.VISIBLE);

        Log.i("Tig", "" + parameters);

        AndroidNetworking.post("https://api.storefront.example/api/product/storeProduct")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(parameters)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.submitProduct.setAlpha(1f);
                        if (response.optBoolean("status")){
                            binding.kit.setVisibility(View.GONE);
                            finish();
                        }
                        else {
                            binding.kit.setVisibility(View.GONE);
                            AppController.showSnack(CreateProductActivity.this, binding.getRoot(), response.optString("message"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.submitProduct.setAlpha(1f);
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(CreateProductActivity.this, binding.getRoot(), "ثبت محصول با خطا مواجه شد");
                    }
                });
    }

    /**
     * Opens ImagePicker in camera mode (option 0) with a locked 1:1 crop and the bitmap capped at
     * 1000 by 1000; the result returns to onActivityResult under request code 100.
     */
    void launchCameraIntent(){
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

    /**
     * Same as the camera launch, but in gallery mode (option 1) and without the size cap.
     */
    void launchGalleryIntent(){
        Intent intent = new Intent(this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    void CallFileAccessIntent(){
        Intent selectIntent = new Intent(Intent.ACTION_GET_CONTENT);
        String[] mimeTypes = {"application/pdf", "application/x-pdf"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            selectIntent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
            if (mimeTypes.length > 0) {
                selectIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        } else {
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            selectIntent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        selectIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);

        activityResultLauncherForDocs.launch(selectIntent);
    }

    /**
     * Uploads one file as the multipart part "file". reqCode picks which UI and which static field
     * it fills: 1 for the sample, 2 for the original, 100 for the image; any other code uploads
     * but updates nothing. Every progress bar is zeroed first, including those for the other
     * kinds.
     */
    void uploadFile(File file, int reqCode){
        binding.progressUploadSampleAd.setProgress(0);
        binding.progressUploadSampleOriginalFile.setProgress(0);
        binding.progressUploadPicture.setProgress(0);
        binding.progressUploadPicture.setProgress(0);
        binding.progressUploadSample.setProgress(0);
        binding.progressUploadOriginal.setProgress(0);

        AndroidNetworking.upload("https://api.storefront.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        switch (reqCode){
                            case 1:
                                binding.imgTikAd.setVisibility(View.GONE);
                                binding.linearProgressUploadSampleAd.setVisibility(View.VISIBLE);
                                // Percent computed as bytesUploaded*100/totalBytes in long
                                // arithmetic and then cast; 512 of 2048 bytes gives 25.
                                binding.progressUploadSampleAd.setProgress((int) ((bytesUploaded * 100) / totalBytes));
                                binding.progressUploadSample.setProgress((int) ((bytesUploaded * 100) / totalBytes));

                                break;
                            case 2:
                                binding.imgTikOriginalFile.setVisibility(View.GONE);
                                binding.linearOriginalFile.setVisibility(View.VISIBLE);
                                binding.progressUploadSampleOriginalFile.setProgress((int) ((bytesUploaded * 100) / totalBytes));
                                binding.progressUploadOriginal.setProgress((int) ((bytesUploaded * 100) / totalBytes));
                                break;
                            case 100:
                                binding.linearProgressUploadPicture.setVisibility(View.VISIBLE);
                                binding.progressUploadPicture.setProgress((int) ((bytesUploaded * 100) / totalBytes));
                                binding.progressUploadPicture.setProgress((int) ((bytesUploaded * 100) / totalBytes));
                                break;
                        }
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The server filename at data.file.filename becomes the value that submit
                        // sends; the row label uses the local name captured by the picker
                        // callback.
                        switch (reqCode){
                            case 1:
                                binding.imgTikAd.setVisibility(View.VISIBLE);
                                binding.linearProgressUploadSampleAd.setVisibility(View.GONE);
                                binding.uploadedSample.setVisibility(View.VISIBLE);
                                productSample = response.optJSONObject("data").optJSONObject("file").optString("filename");
                                binding.uploadedSampleName.setText("فایل :" + productSampleName);
                                break;
                            case 2:
                                binding.linearOriginalFile.setVisibility(View.GONE);
                                binding.imgTikOriginalFile.setVisibility(View.VISIBLE);
                                binding.uploadedOriginal.setVisibility(View.VISIBLE);
                                productOriginal = response.optJSONObject("data").optJSONObject("file").optString("filename");
                                binding.uploadedOriginName.setText("فایل :" + productOriginalName);
                                break;
                            case 100:
                                binding.linearProgressUploadPicture.setVisibility(View.GONE);
                                binding.addImage.setVisibility(View.GONE);
                                binding.delAttachedImg.setVisibility(View.VISIBLE);
                                productImage = response.optJSONObject("data").optJSONObject("file").optString("filename");
                                Log.e("TAG", "onResponse: url = " + response.optJSONObject("data").optJSONObject("file").optString("url"));
                                // Shows the uploaded image from the reply's data.file.url, falling
                                // back to the placeholder if loading fails.
                                Glide.with(CreateProductActivity.this)
                                        .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                        .error(R.drawable.ic_placeholder).into(binding.productImg);
                                break;
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure the static field keeps its earlier value, so a previous
                        // successful upload still counts.
                        error.printStackTrace();
                        AppController.showSnack(CreateProductActivity.this, binding.getRoot(), "بارگذاری فایل با خطا مواجه شد");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from both the camera and gallery launches, and the same code
        // selects the image branch in uploadFile.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // ImagePicker returns the chosen image Uri in the "path" extra; FilePath resolves it
            // to a path only to measure the size, while the upload uses the Uri's own path.
            Uri uri = data.getParcelableExtra("path");

            final String path = FilePath.getPath(this, uri);
            File file = new File(path);
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

            // The limit is 5000 KB: a 4 MB image is 4096 KB and is uploaded, while a 6 MB image is
            // 6144 KB and is refused.
            if(file_size <= 5000){
                uploadFile(new File(uri.getPath()), 100);
            }
            else
                AppController.showSnack(this, binding.getRoot(), "حجم عکس نباید بیشتر از 5 مگابایت باشد.");
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        boolean granted = true;
        // Only request code 3646 is handled. granted is the AND of every result, so an empty
        // result array leaves it true and the picker opens.
        if (requestCode == 3646) {
            for (final int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // permission granted..
            if (granted)
                CallFileAccessIntent();
                // permission denied..
                // show alert dialog navigating to Settings
            else if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                    && (!(PermissionUtils.isAudioAccessed(this)) || !(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) || !PermissionUtils.isCameraAccessed(this))) {
                // Reached only above API Q when at least one of the three checks fails, so exactly
                // one app-info alert is shown, for the first failing check in the order gallery,
                // camera, audio. On other versions, or when all checks pass, a denial is only
                // logged.
                if (!(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))) {
                    PermissionUtils.showAlertForAppInfoScreen(this, "Gallery");
                } else if (!(PermissionUtils.isCameraAccessed(this))) {
                    PermissionUtils.showAlertForAppInfoScreen(this, "Camera");
                } else if (!(PermissionUtils.isAudioAccessed(this))) {
                    PermissionUtils.showAlertForAppInfoScreen(this, "Audio");
                }
            } else {
                AppUtils.printLogConsole("onRequestPermissionsResult", "-------->Permission Denied!!");
            }
        }
        // The superclass call runs for every request code, after the handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets up the shared toolbar: the back button calls onBackPressed, the title shows pageName,
     * and the logo is tinted with the selected-tab color.
     */
    void pageSettings(String pageName, int pageLogo){
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);

        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
