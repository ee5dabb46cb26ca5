/*
 * Shows a form for registering a school and posts it to the server. onCreate wires view listeners
 * that write shared fields (selected ids, gender, kind, uploaded file names), then starts
 * GetSchool to prefill the form and GetStates to fill the province list. Picking a province
 * triggers GetCities and picking a city triggers GetDistrict, each first clearing the lower
 * level's selection. Picked images come back through onActivityResult, which passes files within
 * the size cap to uploadFile; uploadFile stores the returned server filename in logo or banner.
 * Submit runs SchoolValidation and, only when it passes, builds a JSON body from the fields and
 * sends it through CreateSchool, which closes the screen on a true status.
 */
package com.sysaren.academy_school.ui;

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
import com.bumptech.glide.Glide;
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
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in package-private fields that view listeners and network callbacks write and
 * that SchoolValidation and the submit handler read.
 */
public class CreateSchoolActivity extends AppCompatActivity {

    /**
     * Generated binding for the layout set in onCreate; it is null until setContentView runs, so
     * nothing may use it before that.
     */
    ActivitySchoolCreateBinding binding;

    /**
     * Copied from the picked city's CityItemModel; when true, the district row is shown and
     * SchoolValidation also requires a district.
     */
    boolean metropolis;
    /**
     * An empty string means nothing is chosen or uploaded yet, and SchoolValidation tests these
     * against empty. logo and banner hold server filenames returned by uploadFile, imgType tells
     * uploadFile which of the two an upload fills, and the selected ids are read from the id lists
     * at the picked position.
     */
    String logo = "", banner = "", imgType = "", selectedStateId = "", selectedCityId = "", selectedDistrictId = "", gender = "",
            kind = "", schoolId = "";

    /**
     * Each name list and its id list are parallel by index. Index 0 is a placeholder with id "0"
     * that is added before the server items, so position p in a dropdown maps to the id at index
     * p.
     */
    ArrayList<String> statesName = new ArrayList<>(), statesId = new ArrayList<>(),
            citiesName = new ArrayList<>(), citiesId = new ArrayList<>(),
            districtsName = new ArrayList<>(), districtsId = new ArrayList<>();
    /**
     * Holds no placeholder, so it is offset by one from citiesId: the city at dropdown position p
     * is cityItems.get(p - 1).
     */
    ArrayList<CityItemModel> cityItems = new ArrayList<>();
    /**
     * Scratch reference used while building cityItems; each loop pass assigns a new object, so the
     * list entries stay separate.
     */
    CityItemModel item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; this must run before any binding
        // use, including pageSettings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_create);

        // When the default locale's display language is the Persian name, the whole window is
        // forced to left-to-right layout direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // pageSettings looks the toolbar up under the binding root, so this call has to come after
        // setContentView.
        pageSettings("اضافه کردن مدرسه", R.drawable.ic_school);

        binding.addLogo.setOnClickListener(v -> {
        });

        binding.addImage.setOnClickListener(v -> {
        });

        // Clears the banner filename so SchoolValidation demands a banner again, and returns the
        // banner area to its empty look: add button and progress bar visible with progress at
        // zero, delete button hidden, placeholder image shown.
        binding.delAttachedImg.setOnClickListener(v -> {
            banner = "";
            binding.addImage.setVisibility(View.VISIBLE);
            binding.progressUploadPicture.setProgress(0);
            binding.progressUploadPicture.setVisibility(View.VISIBLE);
            binding.delAttachedImg.setVisibility(View.GONE);
            binding.academyImg.setImageResource(R.drawable.ic_placeholder);
        });

        // Position 0 is the placeholder and clears the selection. Any other position takes the id
        // at the same index, empties the city text and id so a city from the previous province
        // cannot be submitted, then loads that province's cities. For example, picking position 3
        // reads statesId.get(3), which is the third server province.
        binding.province.setOnItemClickListener((parent, view, position, id) -> {
            if (position != 0) {
                selectedStateId = statesId.get(position);
                binding.city.setText("");
                selectedCityId = "";
                GetCities();
            } else
                selectedStateId = "";
        });

        // Follows the same placeholder rule. For position 1, the first real city, the id is
        // citiesId.get(1) and metropolis comes from cityItems.get(0); that flag shows or hides the
        // district row, and the district choice is reset before its list is reloaded.
        binding.city.setOnItemClickListener((parent, view, position, id) -> {
            if (position != 0) {
                selectedCityId = citiesId.get(position);
                // position 0 is the placeholder entry, which has no CityItemModel
                metropolis = cityItems.get(position - 1).getMetropolis();
                binding.districtHolder.setVisibility(metropolis ? View.VISIBLE : View.GONE);
                binding.district.setText("");
                selectedDistrictId = "";
                GetDistrict();
            } else
                selectedCityId = "";
        });

        // Position 0 maps back to an empty id, so SchoolValidation treats the placeholder as no
        // choice.
        binding.district.setOnItemClickListener((parent, view, position, id) -> {
            if (position != 0)
                selectedDistrictId = districtsId.get(position);
            else
                selectedDistrictId = "";
        });

        // Only the two radio ids change gender; any other checkedId, such as -1 when the group is
        // cleared, leaves the previous value in place.
        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.boy:
                    gender = "boy";
                    break;

                case R.id.girl:
                    gender = "girl";
                    break;
            }
        });

        // Each radio maps to a server type string. GetSchool matches the same strings to check a
        // radio, so the two switches must stay in step. Calling check() there fires this listener,
        // which also sets kind.
        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.talented:
                    kind = "Talented";
                    break;

                case R.id.governmental:
                    kind = "Governmental";
                    break;

                case R.id.governmentSample:
                    kind = "GovernmentSample";
                    break;

                case R.id.hOmanayi:
                    kind = "hOmanayi";
                    break;

                case R.id.witness:
                    kind = "Witness";
                    break;

                case R.id.nonProfit:
                    kind = "NonProfit";
                    break;
            }
        });

        // Nothing is sent unless every check in SchoolValidation passes. Text fields are sent as
        // trimmed strings, counts included, so numeric values arrive as JSON strings. district is
        // sent even when it is empty for a non-metropolitan city.
        binding.submit.setOnClickListener(v -> {
            if (SchoolValidation()) {
                JSONObject schoolObj = new JSONObject();
                try {
                    schoolObj.put("type", kind);
                    // The logo filename goes under the avatar key and the banner filename under
                    // the logo key.
                    schoolObj.put("avatar", logo);
                    schoolObj.put("logo", banner);
                    schoolObj.put("gender", gender);
                    schoolObj.put("cityId", selectedCityId);
                    schoolObj.put("provinceId", selectedStateId);
                    schoolObj.put("district", selectedDistrictId);
                    schoolObj.put("site", binding.site.getText().toString().trim());
                    schoolObj.put("title", binding.title.getText().toString().trim());
                    schoolObj.put("phone", binding.phone.getText().toString().trim());
                    schoolObj.put("boss", binding.manager.getText().toString().trim());
                    schoolObj.put("caption", binding.description.getText().toString().trim());
                    schoolObj.put("establishedYear", binding.startYear.getText().toString().trim());
                    schoolObj.put("yard", binding.yard.getText().toString().trim());
                    schoolObj.put("area", binding.area.getText().toString().trim());
                    schoolObj.put("address", binding.address.getText().toString().trim());
                    schoolObj.put("wcCount", binding.wcCount.getText().toString().trim());
                    schoolObj.put("floorCount", binding.floorCount.getText().toString().trim());
                    schoolObj.put("classCount", binding.classCount.getText().toString().trim());
                    schoolObj.put("buffetCount", binding.buffetCount.getText().toString().trim());
                    schoolObj.put("studentCount", binding.studentCount.getText().toString().trim());
                    schoolObj.put("stadiumCount", binding.stadiumCount.getText().toString().trim());
                    schoolObj.put("libraryCount", binding.libraryCount.getText().toString().trim());
                    schoolObj.put("smartClassCount", binding.smartClassCount.getText().toString().trim());
                    schoolObj.put("prayerRoomCount", binding.prayerRoomCount.getText().toString().trim());
                    schoolObj.put("laboratoryCount", binding.laboratoryCount.getText().toString().trim());
                    schoolObj.put("dinningSalonCount", binding.dinningSalonCount.getText().toString().trim());
                    schoolObj.put("computerSalonCount", binding.computerSalonCount.getText().toString().trim());
                    schoolObj.put("conferenceRoomCount", binding.conferenceRoomCount.getText().toString().trim());
                    // Runs only after every put has succeeded; a JSONException skips the request
                    // and only prints the stack trace.
                    CreateSchool(schoolObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Both requests are asynchronous and their responses may come back in either order,
        // because neither waits for the other.
        GetSchool();
        GetStates();
    }

    /**
     * Opens ImagePicker with option 0 and asks for a square crop capped at 1000 by 1000 pixels.
     * Request code 100 sends the result back to onActivityResult.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(CreateSchoolActivity.this, ImagePicker.class);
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
     * Opens ImagePicker with option 1 and a square crop but no size cap. It uses the same request
     * code 100, so camera and gallery results share one handler.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(CreateSchoolActivity.this, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * Sends the file as the multipart part "file" with the stored token header. type decides which
     * UI reacts: "logo" shows the kit spinner while uploading, "banner" drives the percent bar.
     * Any other value still uploads the file but changes no field or view on success.
     */
    void uploadFile(File image, String type) {
        binding.progressUploadPicture.setProgress(0);
        AndroidNetworking.upload("https://api.school-portal.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", image)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> {
                    switch (type) {
                        case "logo":
                            binding.kit.setVisibility(View.VISIBLE);
                            break;

                        case "banner":
                            // Multiplies before dividing in long arithmetic so the fraction is not
                            // lost. For example, 300000 of 1200000 bytes gives 30000000 / 1200000
                            // = 25 percent.
                            binding.progressUploadPicture.setProgress((int) (100 * bytesUploaded / totalBytes));
                            break;
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        switch (type) {
                            case "logo":
                                binding.kit.setVisibility(View.GONE);
                                // The response must contain data.file. The filename is what submit
                                // later sends; the url is used only to show the image, with the
                                // placeholder as fallback if loading fails.
                                logo = response.optJSONObject("data").optJSONObject("file").optString("filename");
                                Glide.with(CreateSchoolActivity.this)
                                        .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                        .error(R.drawable.ic_placeholder)
                                        .into(binding.logo);
                                break;

                            case "banner":
                                // A finished banner hides the add button and progress bar and
                                // shows the delete button, so the delete listener in onCreate is
                                // the way back to the empty state.
                                binding.addImage.setVisibility(View.GONE);
                                binding.delAttachedImg.setVisibility(View.VISIBLE);
                                binding.progressUploadPicture.setVisibility(View.GONE);
                                banner = response.optJSONObject("data").optJSONObject("file").optString("filename");
                                Glide.with(CreateSchoolActivity.this)
                                        .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                        .error(R.drawable.ic_placeholder)
                                        .into(binding.academyImg);
                                break;
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(CreateSchoolActivity.this, binding.getRoot(), "آپلود تصویر با خطا مواجه شد");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with RESULT_OK is handled. The "path" extra is a Uri, which
        // FilePath resolves to a file path so the file size can be measured.
        if (resultCode == RESULT_OK && requestCode == 100) {
            Uri uri = data.getParcelableExtra("path");
            String path = FilePath.getPath(CreateSchoolActivity.this, uri);
            File file = new File(path);
            long file_size = file.length();
            // file_size / 1024 is whole kilobytes, and the cap is 5000 KB. For example, 5,120,000
            // bytes is 5000 KB and passes, while 5,121,024 bytes is 5001 KB and is rejected with a
            // snackbar.
            if (Integer.parseInt(String.valueOf(file_size / 1024)) <= 5000)
                uploadFile(new File(uri.getPath()), imgType);
            else
                AppController.showSnack(CreateSchoolActivity.this, binding.getRoot(), "حجم عکس نباید بیشتر از ۵ مگابایت باشد.");
        }
    }

    /**
     * Clears both lists when the request starts and refills them in the response, placeholder
     * first, then replaces the adapter. Until the response arrives the lists are empty.
     */
    void GetStates() {
        statesId.clear();
        statesName.clear();
        AndroidNetworking.get("https://api.school-portal.example/api/model/province")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        statesId.add("0");
                        statesName.add("استان");
                        // The response must hold data.items. optJSONObject and optJSONArray return
                        // null for a missing key, so a response without them throws here instead
                        // of producing an empty list.
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            statesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            statesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                        }
                        binding.province.setAdapter(new CustomAdapter(CreateSchoolActivity.this, R.layout.item_period_duration, statesName));
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * The URL takes selectedStateId, so this must run after a province is picked. cityItems is
     * cleared together with the two lists to keep the offset-by-one pairing between them.
     */
    void GetCities() {
        citiesId.clear();
        citiesName.clear();
        cityItems.clear();
        AndroidNetworking.get("https://api.school-portal.example/api/provinces/" + selectedStateId + "/cities")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        citiesId.add("0");
                        citiesName.add("شهر");
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            citiesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            citiesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));

                            item = new CityItemModel();
                            item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            item.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                            // optBoolean yields false when the key is missing, so such a city
                            // counts as non-metropolitan and hides the district row.
                            item.setMetropolis(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("metropolis"));
                            cityItems.add(item);
                        }
                        binding.city.setAdapter(new CustomAdapter(CreateSchoolActivity.this, R.layout.item_period_duration, citiesName));
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Runs after every city pick, including non-metropolitan cities whose district row is hidden.
     * The URL takes selectedCityId.
     */
    void GetDistrict() {
        districtsId.clear();
        districtsName.clear();
        AndroidNetworking.get("https://api.school-portal.example/api/school/checkDistrict/" + selectedCityId)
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
                        binding.district.setAdapter(new CustomAdapter(CreateSchoolActivity.this, R.layout.item_period_duration, districtsName));
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Shows the spinner, fetches the account's existing school and prefills the form. Province and
     * city get only their display text; selectedStateId and selectedCityId stay empty until the
     * user picks from the dropdowns, so SchoolValidation still requires those picks.
     */
    void GetSchool() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.school-portal.example/api/school/mySchool")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // data.item must be present, and provinceId and cityId must be objects
                        // below, or the lookups hit null.
                        schoolId = response.optJSONObject("data").optJSONObject("item").optString("_id");
                        Glide.with(CreateSchoolActivity.this)
                                .load(response.optJSONObject("data").optJSONObject("item").optString("avatar"))
                                .into(binding.logo);

                        Glide.with(CreateSchoolActivity.this)
                                .load(response.optJSONObject("data").optJSONObject("item").optString("cover"))
                                .into(binding.academyImg);

                        // The keys read here differ from the keys the submit handler writes:
                        // companyName vs title, establishmentYear vs establishedYear, managerName
                        // vs boss, fixedPhone vs phone.
                        binding.title.setText(response.optJSONObject("data").optJSONObject("item").optString("companyName"));
                        binding.address.setText(response.optJSONObject("data").optJSONObject("item").optString("address"));
                        binding.startYear.setText(response.optJSONObject("data").optJSONObject("item").optString("establishmentYear"));
                        binding.manager.setText(response.optJSONObject("data").optJSONObject("item").optString("managerName"));
                        binding.phone.setText(response.optJSONObject("data").optJSONObject("item").optString("fixedPhone"));

                        // A type that none of the cases match leaves the group unchecked, so kind
                        // stays empty and SchoolValidation reports it.
                        switch (response.optJSONObject("data").optJSONObject("item").optString("type")) {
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

                        binding.province.setText(response.optJSONObject("data").optJSONObject("item").optJSONObject("provinceId").optString("title"));
                        binding.city.setText(response.optJSONObject("data").optJSONObject("item").optJSONObject("cityId").optString("title"));

                        // Only sets row visibility; the metropolis field is not changed here, so
                        // SchoolValidation asks for a district only after a metropolitan city is
                        // picked in the dropdown.
                        if (response.optJSONObject("data").optJSONObject("item").optJSONObject("cityId").optBoolean("metropolis"))
                            binding.districtHolder.setVisibility(View.VISIBLE);
                        else
                            binding.districtHolder.setVisibility(View.GONE);

                        // The spinner is hidden at the end of both the success and the error path.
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
     * Runs every check without stopping at the first failure, so all errors show at once. Each
     * passing field has its error cleared so stale messages go away. The result is true only when
     * no check set it to false.
     */
    boolean SchoolValidation() {
        boolean result = true;
        if (binding.title.getText().toString().trim().isEmpty()) {
            binding.title.setError("عنوان را وارد کنید");
            result = false;
        } else
            binding.title.setError(null);

        if (binding.startYear.getText().toString().trim().isEmpty()) {
            binding.startYear.setError("سال تأسیس را وارد کنید");
            result = false;
        } else
            binding.startYear.setError(null);

        if (binding.manager.getText().toString().trim().isEmpty()) {
            binding.manager.setError("نام مدیر را وارد کنید");
            result = false;
        } else
            binding.manager.setError(null);

        // A phone shorter than 11 characters after trimming fails, which also covers empty input.
        // For example, "0211234567" has 10 characters and is rejected.
        if (binding.phone.getText().toString().trim().isEmpty() || binding.phone.getText().toString().trim().length() < 11) {
            binding.phone.setError("تلفن را وارد کنید");
            result = false;
        } else
            binding.phone.setError(null);

        if (binding.site.getText().toString().trim().isEmpty()) {
            binding.site.setError("سایت را وارد کنید");
            result = false;
        } else
            binding.site.setError(null);

        if (binding.description.getText().toString().trim().isEmpty()) {
            binding.description.setError("توضیحات را وارد کنید");
            result = false;
        } else
            binding.description.setError(null);

        if (binding.conferenceRoomCount.getText().toString().trim().isEmpty()) {
            binding.conferenceRoomCount.setError("تعداد سالن کنفرانس را وارد کنید");
            result = false;
        } else
            binding.conferenceRoomCount.setError(null);

        if (binding.computerSalonCount.getText().toString().trim().isEmpty()) {
            binding.computerSalonCount.setError("تعداد سالن کامپیوتر را وارد کنید");
            result = false;
        } else
            binding.computerSalonCount.setError(null);

        if (binding.dinningSalonCount.getText().toString().trim().isEmpty()) {
            binding.dinningSalonCount.setError("تعداد سالن ناهار خوری را وارد کنید");
            result = false;
        } else
            binding.dinningSalonCount.setError(null);

        if (binding.laboratoryCount.getText().toString().trim().isEmpty()) {
            binding.laboratoryCount.setError("تعداد آزمایشگاه را وارد کنید");
            result = false;
        } else
            binding.laboratoryCount.setError(null);

        if (binding.prayerRoomCount.getText().toString().trim().isEmpty()) {
            binding.prayerRoomCount.setError("تعداد نماز خانه را وارد کنید");
            result = false;
        } else
            binding.prayerRoomCount.setError(null);

        if (binding.smartClassCount.getText().toString().trim().isEmpty()) {
            binding.smartClassCount.setError("تعداد کلاس هوشمند را وارد کنید");
            result = false;
        } else
            binding.smartClassCount.setError(null);

        if (binding.libraryCount.getText().toString().trim().isEmpty()) {
            binding.libraryCount.setError("تعداد کتابخانه را وارد کنید");
            result = false;
        } else
            binding.libraryCount.setError(null);

        if (binding.stadiumCount.getText().toString().trim().isEmpty()) {
            binding.stadiumCount.setError("تعداد استادیوم را وارد کنید");
            result = false;
        } else
            binding.stadiumCount.setError(null);

        if (binding.studentCount.getText().toString().trim().isEmpty()) {
            binding.studentCount.setError("تعداد دانش آموز را وارد کنید");
            result = false;
        } else
            binding.studentCount.setError(null);

        if (binding.buffetCount.getText().toString().trim().isEmpty()) {
            binding.buffetCount.setError("تعداد بوفه را وارد کنید");
            result = false;
        } else
            binding.buffetCount.setError(null);

        if (binding.classCount.getText().toString().trim().isEmpty()) {
            binding.classCount.setError("تعداد کلاس را وارد کنید");
            result = false;
        } else
            binding.classCount.setError(null);

        if (binding.floorCount.getText().toString().trim().isEmpty()) {
            binding.floorCount.setError("تعداد طبقه را وارد کنید");
            result = false;
        } else
            binding.floorCount.setError(null);

        if (binding.wcCount.getText().toString().trim().isEmpty()) {
            binding.wcCount.setError("تعداد سرویس بهداشتی را وارد کنید");
            result = false;
        } else
            binding.wcCount.setError(null);

        if (binding.area.getText().toString().trim().isEmpty()) {
            binding.area.setError("مساحت را وارد کنید");
            result = false;
        } else
            binding.area.setError(null);

        if (binding.yard.getText().toString().trim().isEmpty()) {
            binding.yard.setError("تعداد حیاط را وارد کنید");
            result = false;
        } else
            binding.yard.setError(null);

        if (binding.address.getText().toString().trim().isEmpty()) {
            binding.address.setError("آدرس را وارد کنید");
            result = false;
        } else
            binding.address.setError(null);

        // Compares against "" and not "0", because the dropdown listeners store "" when the
        // placeholder is picked.
        if (selectedStateId.equals("")) {
            binding.province.setError("استان را انتخاب کنید");
            result = false;
        } else
            binding.province.setError(null);

        if (selectedCityId.equals("")) {
            binding.city.setError("شهر را انتخاب کنید");
            result = false;
        } else
            binding.city.setError(null);

        // The district is required only when the last picked city is metropolitan.
        if (metropolis) {
            if (selectedDistrictId.equals("")) {
                binding.district.setError("ناحیه را انتخاب کنید");
                result = false;
            } else
                binding.district.setError(null);
        }

        // Logo and banner have no text field to carry an error, so nsv is scrolled to its top and
        // a snackbar explains.
        if (logo.isEmpty()) {
            binding.nsv.fullScroll(View.FOCUS_UP);
            AppController.showSnack(CreateSchoolActivity.this, binding.getRoot(), "انتخاب لوگو الزامی می باشد");
            result = false;
        }

        // Scrolls nsv to its bottom before the banner snackbar; when both images are missing, this
        // later scroll is the one that stays.
        if (banner.isEmpty()) {
            binding.nsv.fullScroll(View.FOCUS_DOWN);
            AppController.showSnack(CreateSchoolActivity.this, binding.getRoot(), "انتخاب بنر الزامی می باشد");
            result = false;
        }

        // Gender and kind come only from the radio listeners, or from GetSchool's check() for
        // kind, so an untouched group leaves them empty.
        if (gender.isEmpty()) {
            AppController.showSnack(CreateSchoolActivity.this, binding.getRoot(), "انتخاب جنسیت الزامی می باشد");
            result = false;
        }

        if (kind.isEmpty()) {
            AppController.showSnack(CreateSchoolActivity.this, binding.getRoot(), "انتخاب نوع مدرسه الزامی می باشد");
            result = false;
        }

        return result;
    }

    /**
     * Shows the spinner and posts the JSON body with the token header. A true "status" closes the
     * screen; otherwise the server's "message" is shown. The spinner is hidden after either
     * branch.
     */
    void CreateSchool(JSONObject object) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.school-portal.example/api/school/newSchool")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status"))
                            finish();
                        else
                            AppController.showSnack(CreateSchoolActivity.this, binding.getRoot(), response.optString("message"));
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network or HTTP failures land here, not in onResponse, and show a fixed
                        // snackbar while leaving the form as it was.
                        anError.printStackTrace();
                        AppController.showSnack(CreateSchoolActivity.this, binding.getRoot(), "ثبت مدرسه با خطا مواجه شد");
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Finds the toolbar views under the binding root. The back button calls onBackPressed, and the
     * title, icon and tint come from the arguments and the util_select_tab color.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(click -> onBackPressed());
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
