/*
 * Lets the signed-in user edit their academy's profile against a REST API, with every request
 * carrying the stored token as the x-api-key header. On start it fetches the province list and the
 * user's current academy, and fills the form and the images from the academy record. Picking a
 * province fetches its cities, and the radio groups store the gender and type in string fields.
 * Images come back from the picker and are uploaded, and the returned filename is kept in logo or
 * banner according to imgType. Submit validates the form and then sends a PUT whose URL uses the
 * academyId saved by the academy fetch, so that fetch has to succeed first.
 */
package com.sysaren.academy_school.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityAcademyCreateBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.adapters.CustomAdapter;
import com.sysaren.explorer.utils.FilePath;
import com.sysaren.pages.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAcademyActivity extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous listeners below can pass it as a Context to Glide, the
     * adapters and the snackbar helper.
     */
    CreateAcademyActivity activity;
    ActivityAcademyCreateBinding binding;
    /**
     * Form state shared by the listeners and network callbacks; each starts empty, so
     * gender.isEmpty() means no gender radio has been checked yet.
     */
    String logo = "", banner = "", imgType = "", selectedStateId = "", selectedCityId = "", gender = "", kind = "",
            academyId = "";
    /**
     * Two pairs of parallel lists: the name at index i labels the id at index i, and index 0 of
     * each pair holds a heading label with the id "0".
     */
    ArrayList<String> statesName = new ArrayList<>(), statesId = new ArrayList<>(), citiesName = new ArrayList<>(), citiesId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_academy_create);
        activity = this;
        // getDisplayLanguage() names the language in the default locale, so this match holds when
        // the device runs in Persian, and the whole window is then forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("اضافه کردن آموزشگاه", R.drawable.ic_school);
        binding.addLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Clearing the banner resets the picker area: the add button and an empty progress bar
        // come back, the delete button hides and the placeholder replaces the image.
        binding.delAttachedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                banner = "";
                binding.addImage.setVisibility(View.VISIBLE);
                binding.progressUploadPicture.setProgress(0);
                binding.progressUploadPicture.setVisibility(View.VISIBLE);
                binding.delAttachedImg.setVisibility(View.GONE);
                binding.academyImg.setImageResource(R.drawable.ic_placeholder);
            }
        });
        binding.province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the heading row added in GetStates, so it maps to "0" and loads no
                // cities; for example, with three provinces returned, position 2 gives the id of
                // the second province.
                if (position == 0) {
                    selectedStateId = "0";
                } else {
                    selectedStateId = statesId.get(position);
                    GetCities();
                }
            }
        });
        binding.city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same heading-row rule as the province list, with positions indexing into
                // citiesId.
                if (position == 0) {
                    selectedCityId = "0";
                } else {
                    selectedCityId = citiesId.get(position);
                }
            }
        });
        binding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unlisted ids leave gender unchanged; only these three values can be stored.
                switch (checkedId) {
                    case R.id.mixed:
                        gender = "mixed";
                        break;
                    case R.id.boy:
                        gender = "boy";
                        break;
                    case R.id.girl:
                        gender = "girl";
                        break;
                }
            }
        });
        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The stored kind is only set by this listener, which also fires when GetAcademy
                // checks a button programmatically.
                switch (checkedId) {
                    case R.id.physical:
                        kind = "physical";
                        break;
                    case R.id.online:
                        kind = "online";
                        break;
                }
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AcademyValidation runs every check before returning, so one tap marks all empty
                // fields at once.
                if (AcademyValidation()) {
                    // The body carries only gender, site, address and caption; the trimmed text is
                    // what gets sent.
                    JSONObject academyObj = new JSONObject();
                    try {
                        academyObj.put("gender", gender);
                        academyObj.put("site", binding.site.getText().toString().trim());
                        academyObj.put("address", binding.address.getText().toString().trim());
                        academyObj.put("caption", binding.description.getText().toString().trim());
                        UpdateAcademy(academyObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Both requests are asynchronous and run at the same time, so their responses can arrive
        // in either order.
        GetStates();
        GetAcademy();
    }

    /**
     * Request code 100 is the one onActivityResult handles; option 0 with a locked 1:1 ratio and a
     * 1000 by 1000 cap is passed to ImagePicker.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(activity, ImagePicker.class);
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
     * Same request code and 1:1 lock as the camera path, with option 1 and no maximum width or
     * height set.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(activity, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * type decides which widgets report progress and which field receives the returned filename;
     * values other than "logo" or "banner" upload without updating any field.
     */
    void uploadFile(File file, String type) {
        binding.progressUploadPicture.setProgress(0);
        AndroidNetworking.upload("https://api.learnhub.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // A logo upload only shows the kit spinner, while a banner upload drives
                        // the progress bar with an integer percentage, e.g. 250 of 1000 bytes
                        // gives 25.
                        switch (type) {
                            case "logo":
                                binding.kit.setVisibility(View.VISIBLE);
                                break;
                            case "banner":
                                binding.progressUploadPicture.setProgress((int) ((bytesUploaded * 100) / totalBytes));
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
                                // The response is expected to contain data.file; filename is kept
                                // for later requests and url is what Glide shows.
                                logo = response.optJSONObject("data").optJSONObject("file").optString("filename");
                                Glide.with(activity).load(response.optJSONObject("data").optJSONObject("file").optString("url")).error(R.drawable.ic_placeholder).into(binding.logo);
                                break;
                            case "banner":
                                // On success the add button and progress bar hide and the delete
                                // button appears, the reverse of the delAttachedImg handler.
                                binding.addImage.setVisibility(View.GONE);
                                binding.delAttachedImg.setVisibility(View.VISIBLE);
                                binding.progressUploadPicture.setVisibility(View.GONE);
                                banner = response.optJSONObject("data").optJSONObject("file").optString("filename");
                                Glide.with(activity).load(response.optJSONObject("data").optJSONObject("file").optString("url")).error(R.drawable.ic_placeholder).into(binding.academyImg);
                                break;
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        // Only the logo path shows the spinner, so only it needs hiding here; the
                        // message is shown for both types.
                        if ("logo".equals(type))
                            binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(activity, binding.getRoot(), "آپلود عکس ناموفق بود");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // The picker returns the chosen image as a Uri under the "path" extra, and
                    // FilePath turns it into a file path for the size check.
                    Uri uri = data.getParcelableExtra("path");
                    String selectedPath = FilePath.getPath(this, uri);
                    File file = new File(selectedPath);
                    // Images larger than about 5 MB are rejected
                    if (Integer.parseInt(String.valueOf(file.length() / 1024)) <= 5000) {
                        File f = new File(uri.getPath());
                        uploadFile(f, imgType);
                    } else {
                        AppController.showSnack(activity, binding.getRoot(), "حجم عکس نباید بیشتر از ۵ مگابایت باشد.");
                    }
                }
                break;
        }
    }

    void GetStates() {
        // Clearing before the request stops a repeated call from adding its entries after the
        // previous ones.
        statesId.clear();
        statesName.clear();
        AndroidNetworking.get("https://api.learnhub.example/api/model/province")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The heading entry goes first so list positions line up with the position-0 check
                // in the province listener.
                statesId.add("0");
                statesName.add("استان");
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    statesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                    statesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                }
                // A new CustomAdapter over statesName is set after the loop, so the dropdown shows
                // the full list at once.
                binding.province.setAdapter(new CustomAdapter(activity, R.layout.item_period_duration, statesName));
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
            }
        });
    }

    void GetCities() {
        // Picking another province clears the previous province's cities before the new list is
        // filled.
        citiesId.clear();
        citiesName.clear();
        // The selected province id becomes a path segment of the cities URL.
        AndroidNetworking.get("https://api.learnhub.example/api/provinces/" + selectedStateId + "/cities")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Same index-0 heading rule as the province list.
                citiesId.add("0");
                citiesName.add("شهر");
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    citiesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                    citiesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                }
                binding.city.setAdapter(new CustomAdapter(activity, R.layout.item_period_duration, citiesName));
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
            }
        });
    }

    void GetAcademy() {
        // The kit spinner covers the form until the academy loads or fails; both callbacks hide
        // it.
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.learnhub.example/api/academy/myAcademy")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The only place academyId is set; UpdateAcademy puts it in its URL, so before
                // this response it is still the empty string.
                academyId = response.optJSONObject("data").optJSONObject("item").optString("_id");
                binding.title.setText(response.optJSONObject("data").optJSONObject("item").optString("title"));
                binding.description.setText(response.optJSONObject("data").optJSONObject("item").optString("caption"));
                binding.startYear.setText(response.optJSONObject("data").optJSONObject("item").optString("establishedYear"));
                binding.manager.setText(response.optJSONObject("data").optJSONObject("item").optString("boss"));
                binding.phone.setText(response.optJSONObject("data").optJSONObject("item").optString("phone"));
                // Checking a radio button here triggers the typeGroup listener, which updates
                // kind; any other type leaves both groups unchanged.
                switch (response.optJSONObject("data").optJSONObject("item").optString("type")) {
                    case "physical":
                        binding.typeGroup.check(R.id.physical);
                        break;
                    case "online":
                        binding.typeGroup.check(R.id.online);
                        break;
                }
                binding.site.setText(response.optJSONObject("data").optJSONObject("item").optString("site"));
                binding.address.setText(response.optJSONObject("data").optJSONObject("item").optString("address"));
                // The text fields are filled with titles only; selectedStateId and selectedCityId
                // stay as they were until the user picks from the lists.
                binding.province.setText(response.optJSONObject("data").optJSONObject("item").optJSONObject("provinceId").optString("title"));
                JSONObject city = response.optJSONObject("data").optJSONObject("item").optJSONObject("cityId");
                // A missing cityId object leaves the city field blank.
                binding.city.setText(city != null ? city.optString("title") : "");
                Glide.with(activity).load(response.optJSONObject("data").optJSONObject("item").optString("logo")).error(R.drawable.ic_placeholder).into(binding.academyImg);
                Glide.with(activity).load(response.optJSONObject("data").optJSONObject("item").optString("avatar")).error(R.drawable.ic_placeholder).into(binding.logo);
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
     * Each text check sets an error or clears an earlier one with setError(null), so stale marks
     * disappear once a field is filled; gender errors use a snackbar because radio groups have no
     * error slot.
     */
    boolean AcademyValidation() {
        boolean status = true;
        if (binding.site.getText().toString().trim().isEmpty()) {
            binding.site.setError("سایت را وارد کنید");
            status = false;
        } else binding.site.setError(null);
        if (binding.description.getText().toString().trim().isEmpty()) {
            binding.description.setError("توضیحات را وارد کنید");
            status = false;
        } else binding.description.setError(null);
        if (binding.address.getText().toString().trim().isEmpty()) {
            binding.address.setError("آدرس را وارد کنید");
            status = false;
        } else binding.address.setError(null);
        if (gender.isEmpty()) {
            AppController.showSnack(activity, binding.getRoot(), "انتخاب جنسیت الزامی می باشد");
            status = false;
        }
        return status;
    }

    /**
     * POSTs the given body to create an academy, with the same response handling as UpdateAcademy.
     */
    void CreateAcademy(JSONObject object) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.learnhub.example/api/academy/newAcademy")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A true status closes the screen, and any other status shows the server's
                // message; the spinner is hidden in both cases.
                if (response.optBoolean("status"))
                    finish();
                else
                    AppController.showSnack(activity, binding.getRoot(), response.optString("message"));
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    void UpdateAcademy(JSONObject object) {
        binding.kit.setVisibility(View.VISIBLE);
        // The academy id is appended to the path, so the request targets whatever academyId holds
        // when submit is pressed.
        AndroidNetworking.put("https://api.learnhub.example/api/academy/updateAcademy/" + academyId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // finish() only schedules the activity to close, so the spinner-hiding line below
                // still runs.
                if (response.optBoolean("status"))
                    finish();
                else
                    AppController.showSnack(activity, binding.getRoot(), response.optString("message"));
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The included toolbar is found through the binding root; its back button behaves like the
     * system back key, and the icon gets a tint from the util_select_tab color.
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
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
