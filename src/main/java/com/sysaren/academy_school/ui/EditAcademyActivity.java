/*
 * Loads the caller's existing academy record from the server into an editable form, lets the user
 * change its fields, choose a province and city from server-supplied lists, and replace the two
 * images by uploading new files. On submit it validates the form and sends the whole record back
 * with a PUT request. The string fields are state shared by the listeners, the network callbacks
 * and the submit handler. They hold the selected province and city ids, the uploaded image
 * filenames, the gender and type choices, and the record id. onCreate registers every listener
 * first and then starts the province and academy requests, so values the server returns can pass
 * through the same listeners the user triggers.
 */
package com.sysaren.academy_school.ui;

import android.Manifest;
import android.app.Activity;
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
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityAcademyCreateBinding;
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

public class EditAcademyActivity extends AppCompatActivity {

    /**
     * Generated binding for the layout inflated in onCreate; every view access in this class goes
     * through it.
     */
    ActivityAcademyCreateBinding binding;
    /**
     * Filename of the small image. It starts as the record's "avatar" value from GetAcademy, a
     * finished logo upload replaces it, and submit sends it back under "avatar".
     */
    String logo = "";
    /**
     * Filename of the large image. It starts as the record's "logo" value, a banner upload
     * replaces it, the delete button clears it to empty, and submit sends it under "logo".
     */
    String banner = "";
    /**
     * Set to "logo" or "banner" by the tapped button before the picker opens, then read again in
     * onActivityResult. Both pickers use request code 100, so this field is the only thing that
     * tells the result which slot it belongs to.
     */
    String imgType = "";
    /**
     * Province id sent on submit. "0" marks the placeholder entry and fails validation; the value
     * stays empty until GetAcademy or a list selection sets it.
     */
    String selectedStateId = "";
    String selectedCityId = "";
    /**
     * Both stay empty until a radio button is checked, either by the user or by GetAcademy calling
     * check(). Validation rejects an empty value.
     */
    String gender = "";
    String kind = "";
    /**
     * Server id of the record being edited. It is appended to the update path, so it must be
     * filled by GetAcademy before submit can target the right record.
     */
    String academyId = "";
    /**
     * Parallel lists: position i in a name list and position i in the matching id list describe
     * the same entry. Position 0 always holds a placeholder whose id is "0", so a dropdown click
     * position can be used directly as an index into the id list.
     */
    ArrayList<String> statesName = new ArrayList<>();
    ArrayList<String> statesId = new ArrayList<>();
    ArrayList<String> citiesName = new ArrayList<>();
    ArrayList<String> citiesId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; every later binding access depends on this
        // call coming first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_academy_create);

        // Forces left-to-right layout only when the default locale's display language equals the
        // given name; other locales keep the system direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Sets the toolbar title and icon and wires the back button; see pageSettings.
        pageSettings("ویرایش آموزشگاه", R.drawable.ic_school);

        //enable views for editing
        binding.city.setEnabled(true);
        binding.title.setEnabled(true);
        binding.phone.setEnabled(true);
        binding.online.setEnabled(true);
        binding.manager.setEnabled(true);
        binding.physical.setEnabled(true);
        binding.province.setEnabled(true);
        binding.startYear.setEnabled(true);
        // Shows the add-image controls, since the record being edited may not have a banner yet.
        binding.imgPlus.setVisibility(View.VISIBLE);
        binding.addImage.setVisibility(View.VISIBLE);

        // Picking a logo asks for storage permissions first and, only if all are granted, offers
        // camera or gallery. The result comes back through onActivityResult with imgType already
        // set to "logo".
        binding.addLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgType = "logo";
                Dexter.withActivity(EditAcademyActivity.this).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // If any permission is denied nothing else happens; no message is shown.
                        if (report.areAllPermissionsGranted())
                            ImagePicker.showImagePickerOptions(EditAcademyActivity.this, new ImagePicker.PickerOptionListener() {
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

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear again,
                        // rather than stopping at the rationale step.
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });
        // Same flow as the logo button; only the imgType value differs, and that value later sends
        // the upload result to the banner views.
        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgType = "banner";
                Dexter.withActivity(EditAcademyActivity.this).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted())
                            ImagePicker.showImagePickerOptions(EditAcademyActivity.this, new ImagePicker.PickerOptionListener() {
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

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });
        // Removes the banner: the empty filename is what submit will send, and the image view
        // returns to the placeholder drawable.
        binding.delAttachedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                banner = "";
                binding.addImage.setVisibility(View.VISIBLE);
                // The progress bar is reset to zero and shown again, so the next banner upload
                // starts from an empty bar. A successful upload hides it.
                binding.progressUploadPicture.setProgress(0);
                binding.progressUploadPicture.setVisibility(View.VISIBLE);
                binding.delAttachedImg.setVisibility(View.GONE);
                binding.academyImg.setImageResource(R.drawable.ic_placeholder);
            }
        });

        binding.province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder inserted by GetStates, so it maps to "0", which
                // validation rejects.
                if (i != 0) {
                    selectedStateId = statesId.get(i);
                    // A new province makes the old city invalid, so the city id is reset to the
                    // placeholder and its text is cleared. The user must choose a city again
                    // before validation passes.
                    selectedCityId = "0";
                    binding.city.setText("");
                    // Reloads the city list for the newly selected province id.
                    GetCities();
                } else
                    selectedStateId = "0";

            }
        });
        binding.city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same placeholder rule as the province list: position 0 gives "0".
                if (i != 0)
                    selectedCityId = citiesId.get(i);
                else
                    selectedCityId = "0";
            }
        });
        // RadioGroup.check() in GetAcademy also fires this listener, which is how the loaded
        // gender reaches the gender field without user input.
        binding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // Also fired by GetAcademy's check() call, so the record's type fills the kind field.
        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.online:
                        kind = "online";
                        break;
                    case R.id.physical:
                        kind = "physical";
                        break;
                }
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check in AcademyValidation passes; failed fields
                // show their own errors.
                if (AcademyValidation()) {
                    JSONObject academyObj = new JSONObject();
                    try {
                        academyObj.put("type", kind);
                        // The field names are mapped to these keys on purpose: the logo field goes
                        // out as "avatar" and the banner field as "logo". These are the same keys
                        // GetAcademy reads them from, so an image the user did not change is sent
                        // back with its old value.
                        academyObj.put("avatar", logo);
                        academyObj.put("logo", banner);
                        academyObj.put("gender", gender);
                        // The ids come from the selection state rather than the dropdown text, so
                        // what is sent is whatever the last click, or GetAcademy, stored.
                        academyObj.put("cityId", selectedCityId);
                        academyObj.put("provinceId", selectedStateId);
                        academyObj.put("site", binding.site.getText().toString().trim());
                        academyObj.put("title", binding.title.getText().toString().trim());
                        academyObj.put("phone", binding.phone.getText().toString().trim());
                        academyObj.put("boss", binding.manager.getText().toString().trim());
                        academyObj.put("address", binding.address.getText().toString().trim());
                        academyObj.put("caption", binding.description.getText().toString().trim());
                        // All text values are trimmed; the start year is sent as a string,
                        // unparsed.
                        academyObj.put("establishedYear", binding.startYear.getText().toString().trim());
                        UpdateAcademy(academyObj);
                    } catch (JSONException e) {
                        // A JSON error only prints a stack trace and the update request is not
                        // made.
                        e.printStackTrace();
                    }
                }
            }
        });

        // Both requests run asynchronously and may finish in either order. GetAcademy writes the
        // province text and id directly, so it does not depend on the province adapter being
        // loaded.
        GetStates();
        GetAcademy();
    }

    void launchCameraIntent() {
        Intent intent = new Intent(this, ImagePicker.class);
        // Option 0 asks the picker screen to use the camera; the gallery method passes 1.
        intent.putExtra("image_picker_option", 0);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        // A 1:1 lock, so the crop is forced square.
        intent.putExtra("aspect_ratio_Y", 1);
        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        // Camera images are capped at 1000 by 1000; the gallery intent sets no such cap.
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        // Request code 100 is shared with the gallery intent; onActivityResult tells the two slots
        // apart through imgType, not through the code.
        startActivityForResult(intent, 100);
    }

    void launchGalleryIntent() {
        Intent intent = new Intent(this, ImagePicker.class);
        // Gallery option. It has the same square lock as the camera but no maximum bitmap size.
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * Sends one image as a multipart "file" part with the stored token as the API key header. The
     * type argument decides which views show progress and which field receives the returned
     * filename.
     */
    void uploadFile(final File image, final String type) {
        // Resets the bar before each upload so a previous upload's percentage is not left showing.
        binding.progressUploadPicture.setProgress(0);
        AndroidNetworking.upload("https://api.service.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", image)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // The logo slot has no progress bar, so it only shows the loading
                        // indicator. The banner slot gets a percentage.
                        switch (type) {
                            case "logo":
                                binding.kit.setVisibility(View.VISIBLE);
                                break;
                            case "banner":
                                // The multiply happens before the divide, in long arithmetic, so
                                // the result is a whole percent. For example, 512 of 2048 bytes
                                // gives 51200 / 2048 = 25.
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

                                // Reads data.file.filename from the response; this stored name,
                                // not the URL, is what submit sends.
                                logo = response.optJSONObject("data")
                                        .optJSONObject("file")
                                        .optString("filename");
                                // The returned data.file.url is used only for the preview; the
                                // placeholder drawable is shown if loading fails.
                                Glide.with(EditAcademyActivity.this).
                                        load(response.optJSONObject("data")
                                                .optJSONObject("file")
                                                .optString("url"))
                                        .error(R.drawable.ic_placeholder).into(binding.logo);
                                break;
                            case "banner":
                                // Swaps the add button for the delete button and hides the
                                // progress bar, the reverse of what the delete handler does.
                                binding.addImage.setVisibility(View.GONE);
                                binding.delAttachedImg.setVisibility(View.VISIBLE);
                                binding.progressUploadPicture.setVisibility(View.GONE);

                                banner = response.optJSONObject("data")
                                        .optJSONObject("file")
                                        .optString("filename");
                                Glide.with(EditAcademyActivity.this).
                                        load(response.optJSONObject("data")
                                                .optJSONObject("file")
                                                .optString("url"))
                                        .error(R.drawable.ic_placeholder).into(binding.academyImg);
                                    break;
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        // The loading indicator is hidden for either slot. The banner's progress
                        // bar keeps whatever value it last reached.
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(EditAcademyActivity.this, binding.getRoot(), "آپلود تصویر با خطا مواجه شد");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks do nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The picker returns the chosen image as a Uri in the "path" extra.
                Uri uri = data.getParcelableExtra("path");
                String path = FilePath.getPath(this, uri);
                File file = new File(path);
                // Size is in whole kilobytes through integer division. For example, 5,120,000
                // bytes gives 5000 and is accepted, while 5,121,024 bytes gives 5001 and is
                // rejected.
                String size = String.valueOf(file.length() / 1024);

                // The size is measured on the path that FilePath resolves, while the upload uses
                // the Uri's own path; imgType picks the slot.
                if (Integer.parseInt(size) <= 5000)
                    uploadFile(new File(uri.getPath()), imgType);
                else
                    AppController.showSnack(this, binding.getRoot(), "حجم عکس نباید بیشتر از ۵ مگابایت باشد.");

            }
        }
    }

    /**
     * Fetches the caller's academy and copies each field from data.item into the form and the
     * state fields. The loading indicator is shown until the response or error arrives.
     */
    void GetAcademy() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.service.example/api/academy/myAcademy")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The image fields get the server's stored values, so submitting without a
                        // new upload sends the same values back.
                        logo = response.optJSONObject("data").optJSONObject("item").
                                optString("avatar");
                        banner = response.optJSONObject("data").optJSONObject("item").
                                optString("logo");
                        // The record id is needed later by UpdateAcademy's path.
                        academyId = response.optJSONObject("data").optJSONObject("item")
                                .optString("_id");
                        binding.title.setText(response.optJSONObject("data").optJSONObject("item")
                                .optString("title"));
                        binding.description.setText(response.optJSONObject("data").optJSONObject("item")
                                .optString("caption"));
                        binding.startYear.setText(response.optJSONObject("data").optJSONObject("item")
                                .optString("establishedYear"));
                        binding.manager.setText(response.optJSONObject("data").optJSONObject("item")
                                .optString("boss"));
                        binding.phone.setText(response.optJSONObject("data").optJSONObject("item")
                                .optString("phone"));
                        // Checking a radio button here fires the group listener, which sets kind.
                        // Any value other than the two listed leaves kind empty, so validation
                        // will fail until the user picks one.
                        switch (response.optJSONObject("data").optJSONObject("item")
                                .optString("type")
                        ) {
                            case "physical":
                                binding.typeGroup.check(R.id.physical);
                                break;
                            case "online":
                                binding.typeGroup.check(R.id.online);
                                break;
                        }
                        // Likewise sets gender through the listener; an unknown value leaves it
                        // empty.
                        switch (response.optJSONObject("data").optJSONObject("item")
                                .optString("gender")
                        ) {
                            case "mixed":
                                binding.genderGroup.check(R.id.mixed);
                                break;
                            case "girl":
                                binding.genderGroup.check(R.id.girl);
                                break;
                            case "boy":
                                binding.genderGroup.check(R.id.boy);
                                break;
                        }
                        binding.site.setText(response.optJSONObject("data").optJSONObject("item")
                                .optString("site"));
                        binding.address.setText(response.optJSONObject("data").optJSONObject("item")
                                .optString("address"));
                        // provinceId arrives as an object with _id and title. The id goes to state
                        // and the title to the dropdown text, with no lookup in the province list.
                        selectedStateId = response.optJSONObject("data").optJSONObject("item")
                                .optJSONObject("provinceId")
                                .optString("_id");
                        binding.province.setText(response.optJSONObject("data").optJSONObject("item")
                                .optJSONObject("provinceId")
                                .optString("title"));
                        // The city object may be missing, in which case both the id and the text
                        // become empty. Validation only rejects "0", so an empty city id is not
                        // caught there.
                        JSONObject city = response.optJSONObject("data").optJSONObject("item")
                                .optJSONObject("cityId");
                        selectedCityId = city != null ? city.optString("_id") : "";
                        binding.city.setText(city != null ? city.optString("title") : "");
                        // The stored "logo" and "avatar" values are passed to Glide as the image
                        // source for the banner and the small image; a failed load shows the
                        // placeholder.
                        Glide.with(EditAcademyActivity.this).
                                load(response.optJSONObject("data").optJSONObject("item")
                                        .optString("logo"))
                                .error(R.drawable.ic_placeholder).into(binding.academyImg);
                        Glide.with(EditAcademyActivity.this).
                                load(response.optJSONObject("data").optJSONObject("item")
                                        .optString("avatar"))
                                .error(R.drawable.ic_placeholder).into(binding.logo);

                        // Hidden last, after all fields are filled. On error it is hidden too, and
                        // the form is left as it was.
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
     * Builds the province dropdown. The lists are cleared at once, so until the response arrives
     * they are empty; a repeated call cannot stack entries.
     */
    void GetStates() {
        statesId.clear();
        statesName.clear();
        AndroidNetworking.get("https://api.service.example/api/model/province")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The placeholder goes first so that each click position equals its index
                        // in statesId; this alignment is what the province click listener relies
                        // on.
                        statesId.add("0");
                        statesName.add("استان");
                        // Entries follow the server's order in data.items, with _id and title kept
                        // at the same position in the two lists.
                        for (int v = 0; v < response.optJSONObject("data").optJSONArray("items").length(); v++) {
                            statesId.add(response.optJSONObject("data").optJSONArray("items").
                                    optJSONObject(v).optString("_id"));
                            statesName.add(response.optJSONObject("data").optJSONArray("items").
                                    optJSONObject(v).optString("title"));
                        }
                        // The adapter is set only after the names are complete. On error no
                        // adapter is set and the dropdown stays as it was.
                        binding.province.setAdapter(new CustomAdapter(EditAcademyActivity.this, R.layout.item_period_duration, statesName));
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();

                    }
                });
    }

    /**
     * Same structure as GetStates, but for the cities of the currently selected province. It is
     * started from the province click listener after selectedStateId has been updated.
     */
    void GetCities() {
        citiesId.clear();
        citiesName.clear();
        // The province id is part of the URL path, so it must be set before this call.
        AndroidNetworking.get("https://api.service.example/api/provinces/" + selectedStateId + "/cities")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        citiesId.add("0");
                        // Placeholder at position 0 with id "0", kept aligned with the city click
                        // listener.
                        citiesName.add("شهر");
                        for (int v = 0; v < response.optJSONObject("data").optJSONArray("items").length(); v++) {
                            citiesId.add(response.optJSONObject("data").optJSONArray("items").
                                    optJSONObject(v).optString("_id"));
                            citiesName.add(response.optJSONObject("data").optJSONArray("items").
                                    optJSONObject(v).optString("title"));
                        }
                        // Replacing the adapter discards the previous province's cities from the
                        // dropdown.
                        binding.city.setAdapter(new CustomAdapter(EditAcademyActivity.this, R.layout.item_period_duration, citiesName));
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();

                    }
                });
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields show their
     * errors together. Each passing field has its earlier error cleared.
     */
    boolean AcademyValidation() {
        boolean rslt = true;
        if (binding.title.getText().toString().trim().isEmpty()) {
            rslt = false;
            binding.title.setError("عنوان را وارد کنید");
        }
        else
            binding.title.setError(null);
        if (binding.startYear.getText().toString().trim().isEmpty()) {
            rslt = false;
            binding.startYear.setError("سال تأسیس را وارد کنید");
        }
        else
            binding.startYear.setError(null);
        if (binding.manager.getText().toString().trim().isEmpty()) {
            rslt = false;
            binding.manager.setError("نام مدیر را وارد کنید");
        }
        else
            binding.manager.setError(null);
        // A phone number under 11 characters after trimming fails; for example, "0912345678" has
        // 10 characters and is rejected.
        if (binding.phone.getText().toString().trim().isEmpty() || binding.phone.getText().toString().trim().length() < 11) {
            rslt = false;
            binding.phone.setError("تلفن را وارد کنید");
        }
        else
            binding.phone.setError(null);
        if (binding.site.getText().toString().trim().isEmpty()) {
            rslt = false;
            binding.site.setError("سایت را وارد کنید");
        }
        else
            binding.site.setError(null);
        if (binding.description.getText().toString().trim().isEmpty()) {
            rslt = false;
            binding.description.setError("توضیحات را وارد کنید");
        }
        else
            binding.description.setError(null);
        if (binding.address.getText().toString().trim().isEmpty()) {
            rslt = false;
            binding.address.setError("آدرس را وارد کنید");
        }
        else
            binding.address.setError(null);
        // Only the placeholder id "0" is treated as missing; the check does not test for an empty
        // string.
        if (selectedStateId.equals("0")) {
            rslt = false;
            binding.province.setError("استان را انتخاب کنید");
        }
        else
            binding.province.setError(null);
        if (selectedCityId.equals("0")) {
            rslt = false;
            binding.city.setError("شهر را انتخاب کنید");
        }
        else
            binding.city.setError(null);
        // Gender and type have no field to attach an error to, so a snackbar is shown instead. If
        // both are missing, the second snackbar replaces the first.
        if (gender.isEmpty()) {
            rslt = false;
            AppController.showSnack(this, binding.getRoot(), "انتخاب جنسیت الزامی می باشد");
        }
        if (kind.isEmpty()) {
            rslt = false;
            AppController.showSnack(this, binding.getRoot(), "انتخاب نوع آموزشگاه الزامی می باشد");
        }
        return rslt;
    }

    /**
     * Sends the assembled record with PUT to the update path for academyId. The screen closes only
     * when the response's "status" is true; otherwise it stays open and shows the server's
     * message.
     */
    void UpdateAcademy(JSONObject academyObj) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.service.example/api/academy/updateAcademy/"+academyId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(academyObj)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing "status" reads as false, so the screen stays open and shows
                        // whatever "message" holds.
                        if(response.optBoolean("status"))
                            finish();
                        else
                            AppController.showSnack(EditAcademyActivity.this, binding.getRoot(), response.optString("message"));
                        // Also runs after finish(); hiding the view on a closing activity does no
                        // harm.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // Network or HTTP errors are only logged; the user sees the indicator
                        // disappear but no message.
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Configures the toolbar included in the layout: the back control goes through onBackPressed,
     * and the title text and icon are set from the arguments.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolbar = binding.getRoot().findViewById(R.id.toolBar);
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ((TextView) toolbar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolbar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        // Tints the icon with the theme's tab-selection color, resolved through BaseClass against
        // this activity.
        BaseClass.setTintImage((ImageView) toolbar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }

}
