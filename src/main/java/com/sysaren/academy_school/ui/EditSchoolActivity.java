/*
 * Loads the school returned by the mySchool endpoint into an editing form, lets the user change
 * its fields, pick a location from cascading province, city and district lists, upload a logo and
 * a banner image, and sends the form back with a PUT. onCreate wires every listener first, then
 * starts GetStates and GetSchool; GetSchool fills the views and the string fields and calls
 * GetCities for the saved province. The string fields (logo, banner, gender, kind and the selected
 * ids) hold the form state, with an empty string meaning not chosen, and SchoolValidation reads
 * them before the submit button builds the request body. Image picking goes permission check,
 * picker, onActivityResult, then uploadFile, which stores the returned filename. Every request
 * sends the stored Token preference in the x-api-key header.
 */
package com.sysaren.academy_school.ui;

import android.Manifest;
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
import com.sysaren.academy_school.model.CityItemModel;
import com.sysaren.databinding.ActivitySchoolCreateBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.adapters.CustomAdapter;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSchoolActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_school_create; all view access goes through it, including
     * from network callbacks that run after the response arrives.
     */
    ActivitySchoolCreateBinding binding;
    /**
     * Scratch holder for GetCities; each loop pass assigns a fresh CityItemModel to it before
     * adding it to cityItems, so entries are not shared.
     */
    CityItemModel item;
    /**
     * Set only by the city item-click listener from the picked city; when true, SchoolValidation
     * also demands a district. Nothing else in this class assigns it.
     */
    boolean metropolis;
    /**
     * Form state kept outside the views. logo and banner hold server filenames from the upload or
     * from GetSchool, imgType routes the next picked image to one of them, and the selected ids
     * come from the dropdowns. Empty means not chosen and fails validation.
     */
    String logo = "", banner = "", imgType = "", selectedStateId = "", selectedCityId = "", selectedDistrictId = "",
            gender = "", kind = "";
    /**
     * Parallel id and name lists for provinces; each Get method puts a placeholder at index 0 ("0"
     * id plus a label), so dropdown position i maps straight to statesId.get(i).
     */
    ArrayList<String> statesId = new ArrayList<>();
    ArrayList<String> statesName = new ArrayList<>();
    /**
     * City names and ids follow the same placeholder-first scheme as the province lists.
     */
    ArrayList<String> citiesName = new ArrayList<>();
    ArrayList<String> citiesId = new ArrayList<>();
    /**
     * District names and ids follow the same placeholder-first scheme, filled by GetDistrict.
     */
    ArrayList<String> districtsName = new ArrayList<>();
    ArrayList<String> districtsId = new ArrayList<>();
    /**
     * Holds id, title and metropolis flag for each loaded city in response order; GetCities clears
     * and refills it together with citiesId and citiesName.
     */
    ArrayList<CityItemModel> cityItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(EditSchoolActivity.this, R.layout.activity_school_create);

        // When the default locale's display language name equals the Persian label, the window's
        // layout direction is forced to left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Sets the toolbar title and icon; see pageSettings.
        pageSettings("ویرایش مدرسه", R.drawable.ic_school);

        // Marks the pending image as the logo before the permission check. Both picker launches
        // share request code 100, so imgType is the only thing onActivityResult has to tell a logo
        // result from a banner result.
        binding.addLogo.setOnClickListener(view -> {

            imgType = "logo";

            Dexter.withActivity(EditSchoolActivity.this)
                    .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // If either storage permission is denied, no picker is shown; imgType
                            // keeps its new value until another button changes it.
                            if (report.areAllPermissionsGranted()) {
                                ImagePicker.showImagePickerOptions(EditSchoolActivity.this, new ImagePicker.PickerOptionListener() {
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
                            // Lets Dexter go on with the request without showing any explanation
                            // of its own.
                            token.continuePermissionRequest();
                        }
                    }).check();

        });

        // The banner add button starts visible; it is hidden only after a banner upload succeeds
        // and shown again by the delete button.
        binding.addImage.setVisibility(View.VISIBLE);
        binding.addImage.setOnClickListener(v -> {

            // Same permission and picker flow as the logo button, but the result goes to banner,
            // its progress bar and the academyImg preview.
            imgType = "banner";
            Dexter.withActivity(EditSchoolActivity.this)
                    .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                ImagePicker.showImagePickerOptions(EditSchoolActivity.this, new ImagePicker.PickerOptionListener() {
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

        });

        // Removing the banner only clears local state and the preview; nothing is sent to the
        // server, and the empty banner makes SchoolValidation fail until a new one is uploaded.
        binding.delAttachedImg.setOnClickListener(v -> {

            banner = "";

            binding.addImage.setVisibility(View.VISIBLE);
            // The bar goes back to 0 and is shown so the next banner upload starts from an empty
            // progress display.
            binding.progressUploadPicture.setProgress(0);
            binding.progressUploadPicture.setVisibility(View.VISIBLE);
            binding.delAttachedImg.setVisibility(View.GONE);

            binding.academyImg.setImageResource(R.drawable.ic_placeholder);

        });

        // Pull-to-refresh reruns GetSchool, which overwrites every filled view and the logo,
        // banner and location state with the server copy, dropping unsaved edits.
        binding.srl.setOnRefreshListener(this::GetSchool);

        // Position 0 is the placeholder and clears the province. Any other pick takes the id at
        // the same index in statesId, blanks the city text and id, and reloads cities; the id is
        // assigned first because GetCities builds its URL from selectedStateId.
        binding.province.setOnItemClickListener((adapterView, view, i, l) -> {

            if (i != 0) {
                selectedStateId = statesId.get(i);
                binding.city.setText("");
                selectedCityId = "";
                GetCities();
            } else {
                selectedStateId = "";
            }

        });

        // A real city pick stores its id, reads its metropolis flag, clears the district text and
        // id and fetches that city's districts. Picking the placeholder clears only selectedCityId
        // and leaves metropolis as it was.
        binding.city.setOnItemClickListener((adapterView, view, i, l) -> {

            if (i != 0) {
                selectedCityId = citiesId.get(i);
                // cityItems has no placeholder entry, so it is one behind the adapter position
                metropolis = cityItems.get(i - 1).getMetropolis();
                // The district row and the district rule in SchoolValidation both follow this
                // flag, so a non-metropolis city hides the row and needs no district.
                binding.districtHolder.setVisibility(metropolis ? View.VISIBLE : View.GONE);
                binding.district.setText("");
                selectedDistrictId = "";

                // Districts are requested for every real city pick, whatever the metropolis flag
                // says.
                GetDistrict();

            } else {
                selectedCityId = "";
            }

        });

        // Position 0 clears the district; other positions map to districtsId at the same index.
        binding.district.setOnItemClickListener((adapterView, view, i, l) -> {

            if (i != 0) {
                selectedDistrictId = districtsId.get(i);
            } else {
                selectedDistrictId = "";
            }

        });

        // Maps the checked radio to the string sent as gender. This also runs when GetSchool calls
        // check(), which is how a loaded school's gender reaches the field; any other id leaves
        // gender unchanged.
        binding.genderGroup.setOnCheckedChangeListener((doneGroup, optionId) -> {

            switch (optionId) {

                case R.id.boy:

                    gender = "boy";

                    break;

                case R.id.girl:

                    gender = "girl";

                    break;

            }

        });
        // These strings must match GetSchool's type switch exactly, case included (for example
        // "NonProfit" and "hOmanayi"), or a loaded school would not reselect its radio and kind
        // would stay empty.
        binding.typeGroup.setOnCheckedChangeListener((doneGroup, optionId) -> {

            switch (optionId) {

                case R.id.hOmanayi:

                    kind = "hOmanayi";

                    break;

                case R.id.nonProfit:

                    kind = "NonProfit";

                    break;

                case R.id.talented:

                    kind = "Talented";

                    break;

                case R.id.witness:

                    kind = "Witness";

                    break;

                case R.id.governmental:

                    kind = "Governmental";

                    break;

                case R.id.governmentSample:

                    kind = "GovernmentSample";

                    break;

            }

        });

        // Builds the body only when SchoolValidation passes. Every text field is trimmed and sent
        // as a string, counts and year included; no number parsing happens on this side.
        binding.submit.setOnClickListener(view -> {

            if (SchoolValidation()) {

                JSONObject object = new JSONObject();
                try {
                    object.put("type", kind);
                    // The logo filename goes under avatar and the banner filename under logo, the
                    // same pairing GetSchool reads back when it fills these fields.
                    object.put("avatar", logo);
                    object.put("logo", banner);
                    object.put("gender", gender);
                    object.put("cityId", selectedCityId);
                    object.put("provinceId", selectedStateId);
                    // Sent even for a non-metropolis city; each real city pick resets it to empty,
                    // and a later district pick fills it.
                    object.put("district", selectedDistrictId);
                    object.put("site", binding.site.getText().toString().trim());
                    object.put("title", binding.title.getText().toString().trim());
                    object.put("phone", binding.phone.getText().toString().trim());
                    object.put("boss", binding.manager.getText().toString().trim());
                    object.put("caption", binding.description.getText().toString().trim());
                    object.put("establishedYear", binding.startYear.getText().toString().trim());
                    object.put("yard", binding.yard.getText().toString().trim());
                    object.put("area", binding.area.getText().toString().trim());
                    object.put("address", binding.address.getText().toString().trim());
                    object.put("wcCount", binding.wcCount.getText().toString().trim());
                    object.put("floorCount", binding.floorCount.getText().toString().trim());
                    object.put("classCount", binding.classCount.getText().toString().trim());
                    object.put("buffetCount", binding.buffetCount.getText().toString().trim());
                    object.put("studentCount", binding.studentCount.getText().toString().trim());
                    object.put("stadiumCount", binding.stadiumCount.getText().toString().trim());
                    object.put("libraryCount", binding.libraryCount.getText().toString().trim());
                    object.put("smartClassCount", binding.smartClassCount.getText().toString().trim());
                    object.put("prayerRoomCount", binding.prayerRoomCount.getText().toString().trim());
                    object.put("laboratoryCount", binding.laboratoryCount.getText().toString().trim());
                    object.put("dinningSalonCount", binding.dinningSalonCount.getText().toString().trim());
                    object.put("computerSalonCount", binding.computerSalonCount.getText().toString().trim());
                    object.put("conferenceRoomCount", binding.conferenceRoomCount.getText().toString().trim());
                    EditSchool(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // Shown after SchoolValidation has already marked the failing fields and posted
                // its own notices for the logo, banner, gender or type.
                AppController.showSnack(EditSchoolActivity.this, binding.getRoot(),
                        "وارد کردن تمامی اطلاعات الزامی می باشد.");
            }

        });

        GetStates();
        GetSchool();
    }

    /**
     * Opens ImagePicker in camera mode (option 0), passing a locked 1:1 aspect ratio and a 1000 by
     * 1000 maximum as extras; the result returns to onActivityResult under request code 100.
     */
    void launchCameraIntent() {

        Intent intent = new Intent(EditSchoolActivity.this, ImagePicker.class);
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
     * Same as launchCameraIntent with option 1 and without the maximum width and height extras.
     */
    void launchGalleryIntent() {

        Intent intent = new Intent(EditSchoolActivity.this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        startActivityForResult(intent, 100);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {

            Uri uri = data.getParcelableExtra("path");

            // FilePath.getPath turns the Uri into a file path, which here feeds only the size
            // check below.
            String selectedPath = FilePath.getPath(EditSchoolActivity.this, uri);

            File file = new File(selectedPath);
            // Size in whole kilobytes: 6,000,000 bytes / 1024 = 5859, above 5000, so it is
            // rejected with a snackbar; 4,000,000 bytes gives 3906 and is uploaded.
            long file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

            if (file_size <= 5000) {

                // imgType is read now and passed as an argument, so this upload keeps its
                // destination even if another image button is tapped while it is running.
                uploadFile(new File(uri.getPath()), imgType);

            } else {

                AppController.showSnack(EditSchoolActivity.this, binding.getRoot(), "حجم عکس نباید بیشتر از ۵ مگابایت باشد.");

            }

        }

    }

    /**
     * Posts the file as the multipart part named file. type decides which progress display moves
     * and which field and preview receive the result: "logo" uses the kit overlay, logo and
     * binding.logo; "banner" uses the progress bar, banner and academyImg; any other value gets no
     * UI update.
     */
    void uploadFile(File file, String type) {

        binding.progressUploadPicture.setProgress(0);
        AndroidNetworking.upload("https://api.academy-portal.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {

                        switch (type) {

                            case "logo":

                                binding.kit.setVisibility(View.VISIBLE);

                                break;

                            case "banner":

                                // Multiplies before dividing so integer division keeps precision:
                                // 300,000 of 1,200,000 bytes gives 30,000,000 / 1,200,000 = 25.
                                binding.progressUploadPicture.setProgress((int) ((100 * bytesUploaded) / totalBytes));

                                break;

                        }

                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        switch (type) {

                            case "logo":

                                binding.kit.setVisibility(View.GONE);

                                // The filename is what EditSchool later submits; the url from the
                                // same object is used only to show the preview.
                                logo = response.optJSONObject("data").optJSONObject("file").optString("filename");

                                Glide.with(EditSchoolActivity.this)
                                        .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                        .error(R.drawable.ic_placeholder)
                                        .into(binding.logo);

                                break;

                            case "banner":

                                // Once a banner is stored, the add button gives way to the delete
                                // button and the progress bar is hidden.
                                binding.addImage.setVisibility(View.GONE);

                                binding.delAttachedImg.setVisibility(View.VISIBLE);
                                binding.progressUploadPicture.setVisibility(View.GONE);

                                banner = response.optJSONObject("data").optJSONObject("file").optString("filename");

                                Glide.with(EditSchoolActivity.this)
                                        .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                        .error(R.drawable.ic_placeholder)
                                        .into(binding.academyImg);

                                break;

                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // The previous logo or banner value stays in place.
                        anError.printStackTrace();
                        // Hides the overlay used by logo uploads; after a failed banner upload the
                        // progress bar stays visible where it stopped.
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(EditSchoolActivity.this, binding.getRoot(), "آپلود تصویر با خطا مواجه شد");
                    }
                });

    }

    /**
     * Reads everything from data.personInfo.schoolId, except managerName, which sits directly in
     * personInfo, and copies it into the views and state fields. The kit overlay stays visible
     * until the success path finishes or an error arrives.
     */
    void GetSchool() {

        binding.kit.setVisibility(View.VISIBLE);

        AndroidNetworking.get("https://api.academy-portal.example/api/school/mySchool")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        binding.manager.setText(response.optJSONObject("data").
                                optJSONObject("personInfo").optString("managerName"));

                        Glide.with(EditSchoolActivity.this)
                                .load(response.optJSONObject("data").optJSONObject("personInfo")
                                        .optJSONObject("schoolId").optString("avatar"))
                                .error(R.drawable.placeholder_round)
                                .into(binding.logo);

                        // Keeps the stored avatar value exactly as returned, the same value handed
                        // to Glide above, so it is submitted unchanged when no new logo is
                        // uploaded.
                        logo = response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("avatar");

                        Glide.with(EditSchoolActivity.this)
                                .load(response.optJSONObject("data").optJSONObject("personInfo")
                                        .optJSONObject("schoolId").optString("logo"))
                                .error(R.drawable.placeholder_round)
                                .into(binding.academyImg);

                        // Pre-fills banner from the stored logo, the key the submit sends it under
                        // and the school page shows as its banner, so an edit passes validation
                        // without a new banner upload.
                        banner = response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("logo");

                        // optString gives an empty string for a missing key, so a count the server
                        // omits leaves its box empty and SchoolValidation will then flag it.
                        binding.area.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("area"));
                        binding.yard.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("yard"));
                        binding.site.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("site"));
                        binding.title.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("title"));
                        binding.phone.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("phone"));

                        binding.wcCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("wcCount"));
                        binding.address.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("address"));
                        binding.description.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("caption"));
                        binding.classCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("classCount"));
                        binding.floorCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("floorCount"));
                        binding.buffetCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("buffetCount"));
                        binding.libraryCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("libraryCount"));
                        binding.stadiumCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("stadiumCount"));
                        binding.studentCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("studentCount"));

                        binding.startYear.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("establishedYear"));

                        binding.laboratoryCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("laboratoryCount"));
                        binding.smartClassCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("smartClassCount"));
                        binding.prayerRoomCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("prayerRoomCount"));
                        binding.computerSalonCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("computerSalonCount"));
                        binding.conferenceRoomCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("conferenceRoomCount"));
                        binding.dinningSalonCount.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("dinningSalonCount"));

                        // check() fires the typeGroup listener set in onCreate, which fills kind.
                        // A type matching no case checks nothing, and kind keeps whatever it held
                        // before.
                        switch (response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("type")) {

                                case "Talented":

                                    binding.typeGroup.check(R.id.talented);

                                    break;

                                case "Governmental":

                                    binding.typeGroup.check(R.id.governmental);

                                    break;

                                case "GovernmentSample":

                                    binding.typeGroup.check(R.id.governmentSample);

                                    break;

                                case "hOmanayi":

                                    binding.typeGroup.check(R.id.hOmanayi);

                                    break;

                                case "Witness":

                                    binding.typeGroup.check(R.id.witness);

                                    break;

                                case "NonProfit":

                                    binding.typeGroup.check(R.id.nonProfit);

                                    break;

                            }

                        // Same pattern for gender: check() triggers the genderGroup listener,
                        // which sets the gender field; an unknown value sets nothing.
                        switch (response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optString("gender")) {

                            case "girl":

                                binding.genderGroup.check(R.id.girl);

                                break;

                            case "boy":

                                binding.genderGroup.check(R.id.boy);

                                break;

                        }

                        // provinceId and cityId arrive as nested objects; their _id becomes the
                        // selection state and their title goes into the text box.
                        selectedStateId = response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optJSONObject("provinceId").optString("_id");
                        binding.province.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optJSONObject("provinceId").optString("title"));

                        selectedCityId = response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optJSONObject("cityId").optString("_id");

                        // GetCities builds its URL from selectedStateId, so this call has to stay
                        // after that assignment. It clears and reloads the city lists
                        // asynchronously, and the city title below is shown before they arrive.
                        GetCities();

                        // Setting the text directly does not run the city item-click listener, so
                        // the metropolis field and the district lists keep their current values;
                        // only the district row visibility is taken from the response below.
                        binding.city.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optJSONObject("cityId").optString("title"));

                        if (response.optJSONObject("data").optJSONObject("personInfo")
                                .optJSONObject("schoolId").optJSONObject("cityId").optBoolean("metropolis")) {

                            binding.districtHolder.setVisibility(View.VISIBLE);

                        } else {

                            binding.districtHolder.setVisibility(View.GONE);
                        }

                        binding.kit.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // On failure the overlay is hidden and the form keeps whatever it showed
                        // before.
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Clears the province lists at once, then on response refills them with the placeholder
     * followed by each item's _id and title in response order, and binds a new adapter over
     * statesName.
     */
    void GetStates() {

        statesId.clear();
        statesName.clear();

        AndroidNetworking.get("https://api.academy-portal.example/api/model/province")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The placeholder keeps positions and indexes aligned: the second real
                        // province sits at dropdown position 2 and at statesId.get(2).
                        statesId.add("0");
                        statesName.add("استان");

                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {

                            statesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            statesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));

                        }

                        binding.province.setAdapter(new CustomAdapter(EditSchoolActivity.this,
                                R.layout.item_period_duration, statesName));

                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure the lists stay empty and no new adapter is bound.
                        anError.printStackTrace();
                    }
                });

    }

    /**
     * Loads the cities of selectedStateId, so callers must set it first. Besides the
     * placeholder-first id and name lists it fills cityItems, with no placeholder, for the
     * metropolis lookup in the city listener.
     */
    void GetCities() {

        citiesId.clear();
        citiesName.clear();
        cityItems.clear();

        AndroidNetworking.get("https://api.academy-portal.example/api/provinces/" + selectedStateId + "/cities")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Only citiesId and citiesName get this placeholder; cityItems does not.
                        citiesId.add("0");
                        citiesName.add("شهر");

                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {

                            citiesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            citiesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));

                            item = new CityItemModel();
                            item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            item.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                            item.setMetropolis(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("metropolis"));
                            cityItems.add(item);

                        }

                        binding.city.setAdapter(new CustomAdapter(EditSchoolActivity.this, R.layout.item_period_duration, citiesName));

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });

    }

    /**
     * Loads districts for selectedCityId from the checkDistrict endpoint into the
     * placeholder-first district lists and binds a fresh adapter; callers set the city id first.
     */
    void GetDistrict() {

        districtsId.clear();
        districtsName.clear();

        AndroidNetworking.get("https://api.academy-portal.example/api/school/checkDistrict/" + selectedCityId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        districtsId.add("0");
                        districtsName.add("ناحیه");

                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {

                            districtsId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            districtsName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));

                        }

                        binding.district.setAdapter(new CustomAdapter(EditSchoolActivity.this,
                                R.layout.item_period_duration, districtsName));

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });

    }

    /**
     * Runs every check without stopping at the first failure, so each empty field shows its error
     * at the same time, and a field that passes has any old error cleared. Returns true only when
     * all checks pass.
     */
    boolean SchoolValidation() {

        boolean valid = true;

        if (binding.title.getText().toString().trim().isEmpty()) {
            binding.title.setError("عنوان را وارد کنید");
            valid = false;
        } else {
            binding.title.setError(null);
        }

        if (binding.startYear.getText().toString().trim().isEmpty()) {
            binding.startYear.setError("سال تأسیس را وارد کنید");
            valid = false;
        } else {
            binding.startYear.setError(null);
        }

        if (binding.manager.getText().toString().trim().isEmpty()) {
            binding.manager.setError("نام مدیر را وارد کنید");
            valid = false;
        } else {
            binding.manager.setError(null);
        }

        // Needs at least 11 characters after trimming: "0912345678" (10) fails and "09123456789"
        // passes. Only the length is checked, not whether the characters are digits.
        if (binding.phone.getText().toString().trim().isEmpty() || binding.phone.getText().toString().trim().length() < 11) {
            binding.phone.setError("تلفن را وارد کنید");
            valid = false;
        } else {
            binding.phone.setError(null);
        }

        if (binding.site.getText().toString().trim().isEmpty()) {
            binding.site.setError("سایت را وارد کنید");
            valid = false;
        } else {
            binding.site.setError(null);
        }

        if (binding.description.getText().toString().trim().isEmpty()) {
            binding.description.setError("توضیحات را وارد کنید");
            valid = false;
        } else {
            binding.description.setError(null);
        }

        if (binding.conferenceRoomCount.getText().toString().trim().isEmpty()) {
            binding.conferenceRoomCount.setError("تعداد سالن کنفرانس را وارد کنید");
            valid = false;
        } else {
            binding.conferenceRoomCount.setError(null);
        }

        if (binding.computerSalonCount.getText().toString().trim().isEmpty()) {
            binding.computerSalonCount.setError("تعداد سالن کامپیوتر را وارد کنید");
            valid = false;
        } else {
            binding.computerSalonCount.setError(null);
        }

        if (binding.dinningSalonCount.getText().toString().trim().isEmpty()) {
            binding.dinningSalonCount.setError("تعداد سالن ناهار خوری را وارد کنید");
            valid = false;
        } else {
            binding.dinningSalonCount.setError(null);
        }

        if (binding.laboratoryCount.getText().toString().trim().isEmpty()) {
            binding.laboratoryCount.setError("تعداد آزمایشگاه را وارد کنید");
            valid = false;
        } else {
            binding.laboratoryCount.setError(null);
        }

        if (binding.prayerRoomCount.getText().toString().trim().isEmpty()) {
            binding.prayerRoomCount.setError("تعداد نماز خانه را وارد کنید");
            valid = false;
        } else {
            binding.prayerRoomCount.setError(null);
        }

        if (binding.smartClassCount.getText().toString().trim().isEmpty()) {
            binding.smartClassCount.setError("تعداد کلاس هوشمند را وارد کنید");
            valid = false;
        } else {
            binding.smartClassCount.setError(null);
        }

        if (binding.libraryCount.getText().toString().trim().isEmpty()) {
            binding.libraryCount.setError("تعداد کتابخانه را وارد کنید");
            valid = false;
        } else {
            binding.libraryCount.setError(null);
        }

        if (binding.stadiumCount.getText().toString().trim().isEmpty()) {
            binding.stadiumCount.setError("تعداد استادیوم را وارد کنید");
            valid = false;
        } else {
            binding.stadiumCount.setError(null);
        }

        if (binding.studentCount.getText().toString().trim().isEmpty()) {
            binding.studentCount.setError("تعداد دانش آموز را وارد کنید");
            valid = false;
        } else {
            binding.studentCount.setError(null);
        }

        if (binding.buffetCount.getText().toString().trim().isEmpty()) {
            binding.buffetCount.setError("تعداد بوفه را وارد کنید");
            valid = false;
        } else {
            binding.buffetCount.setError(null);
        }

        if (binding.classCount.getText().toString().trim().isEmpty()) {
            binding.classCount.setError("تعداد کلاس را وارد کنید");
            valid = false;
        } else {
            binding.classCount.setError(null);
        }

        if (binding.floorCount.getText().toString().trim().isEmpty()) {
            binding.floorCount.setError("تعداد طبقه را وارد کنید");
            valid = false;
        } else {
            binding.floorCount.setError(null);
        }

        if (binding.wcCount.getText().toString().trim().isEmpty()) {
            binding.wcCount.setError("تعداد سرویس بهداشتی را وارد کنید");
            valid = false;
        } else {
            binding.wcCount.setError(null);
        }

        if (binding.area.getText().toString().trim().isEmpty()) {
            binding.area.setError("مساحت را وارد کنید");
            valid = false;
        } else {
            binding.area.setError(null);
        }

        if (binding.yard.getText().toString().trim().isEmpty()) {
            binding.yard.setError("تعداد حیاط را وارد کنید");
            valid = false;
        } else {
            binding.yard.setError(null);
        }

        if (binding.address.getText().toString().trim().isEmpty()) {
            binding.address.setError("آدرس را وارد کنید");
            valid = false;
        } else {
            binding.address.setError(null);
        }

        // State and city are judged by the stored ids, not the visible text, so text typed into
        // the box without a list pick does not count.
        if (selectedStateId.equals("")) {
            binding.province.setError("استان را انتخاب کنید");
            valid = false;
        } else {
            binding.province.setError(null);
        }

        if (selectedCityId.equals("")) {
            binding.city.setError("شهر را انتخاب کنید");
            valid = false;
        } else {
            binding.city.setError(null);
        }

        // A district is required only when the last picked city was a metropolis.
        if (metropolis) {

            if (selectedDistrictId.equals("")) {
                binding.district.setError("ناحیه را انتخاب کنید");
                valid = false;
            } else {
                binding.district.setError(null);
            }

        }

        // Logo and banner have no input to mark, so a snackbar is posted and the scroll view jumps
        // to the top for the logo or to the bottom for the banner.
        if (logo.isEmpty()) {
            binding.nsv.fullScroll(View.FOCUS_UP);
            AppController.showSnack(EditSchoolActivity.this, binding.getRoot(), "انتخاب لوگو الزامی می باشد");
            valid = false;
        }

        if (banner.isEmpty()) {
            binding.nsv.fullScroll(View.FOCUS_DOWN);
            AppController.showSnack(EditSchoolActivity.this, binding.getRoot(), "انتخاب بنر الزامی می باشد");
            valid = false;
        }

        if (gender.isEmpty()) {
            AppController.showSnack(EditSchoolActivity.this, binding.getRoot(), "انتخاب جنسیت الزامی می باشد");
            valid = false;
        }

        // kind and gender are filled only by the radio-group listeners, either from a tap or from
        // GetSchool's check() calls.
        if (kind.isEmpty()) {
            AppController.showSnack(EditSchoolActivity.this, binding.getRoot(), "انتخاب نوع مدرسه الزامی می باشد");
            valid = false;
        }

        return valid;

    }

    /**
     * Sends the body with PUT to updateSchool, with itemId taken from the stored schoolId
     * preference. A true status closes the screen; a false one shows the server's message and
     * keeps the form for another try.
     */
    void EditSchool(JSONObject object) {

        binding.kit.setVisibility(View.VISIBLE);

        AndroidNetworking.put("https://api.academy-portal.example/api/school/updateSchool?itemId=" +
                AppController.preferences.getString("schoolId", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (response.optBoolean("status")) {
                            finish();
                        } else {
                            AppController.showSnack(EditSchoolActivity.this, binding.getRoot(), response.optString("message"));
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network and HTTP errors are only logged; the overlay is hidden and the
                        // form stays open.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Fills the included toolbar: the back view calls onBackPressed, the title and icon come from
     * the arguments, and the icon is tinted with util_select_tab through BaseClass. Inside this
     * method logo is the int drawable argument, which hides the logo filename field.
     */
    void pageSettings(String text, int logo) {

        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(view -> onBackPressed());

        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(text);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(logo);

        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)),
                BaseClass.getColor(EditSchoolActivity.this, R.color.util_select_tab));

    }


}
