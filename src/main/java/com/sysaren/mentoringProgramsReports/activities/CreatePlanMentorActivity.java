/*
 * Builds a screen where a mentor defines a new package and saves it on the server. Each step of
 * the form is fetched in turn: the duration list loads on start, choosing a duration fetches its
 * call counts, and choosing a call count fetches the channel options. Every choice is stored in a
 * shared field. The program and report spinners use fixed lists. On submit, all fields are
 * validated and the server's minimum price for the chosen duration, call count and channel is
 * fetched. Only when the entered price passes that check does CreatePackage post the package and
 * close the screen.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.os.Bundle;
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
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityCreatePlanMentorBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.mentoringProgramsReports.models.CallItem.ItemsItem;
import com.sysaren.mentoringProgramsReports.models.DurationPeriodItem;
import com.sysaren.mentoringProgramsReports.models.ProgramItem;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spinner callbacks write the underscore fields, and GetMinPrice and CreatePackage read them
 * later, so the submit request carries whatever was chosen last.
 */
public class CreatePlanMentorActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any other method runs; every method reaches the views through it.
     */
    ActivityCreatePlanMentorBinding binding;
    ArrayList<String> listCallCount = new ArrayList<>();

    /**
     * Each holds the id string from its spinner and stays empty until that spinner reports a
     * selection.
     */
    String _duration = "", _callCount = "", minPrice = "", _setProgram = "", _setReport = "";
    /**
     * Stays false until a channel option is picked, and is sent as the text "true" or "false".
     */
    boolean _channel = false;
    /**
     * The lists form name/id pairs in which index i of a name list matches index i of its id list,
     * and each pair is handed to one spinner.
     */
    ArrayList<String> timePackageName, timePackageId, callCountName, callCountId, chanellName, chanellId, programName, programId, reportName, reportId;
    List<DurationPeriodItem> durationPeriodItems;
    List<ProgramItem> programItems;
    List<ItemsItem> listCallMentor;
    /**
     * listIsChanel gets one label per channel item from GetPackageChannel, in the same order as
     * chanellId.
     */
    List<String> nameDurations, nameProgram, listIsChanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_plan_mentor);
        // The lists are created before GetPackage runs because its callback appends to
        // timePackageName and timePackageId.
        timePackageName = new ArrayList<>();
        timePackageId = new ArrayList<>();

        callCountName = new ArrayList<>();
        callCountId = new ArrayList<>();

        chanellName = new ArrayList<>();
        chanellId = new ArrayList<>();

        programName = new ArrayList<>();
        programId = new ArrayList<>();

        reportName = new ArrayList<>();
        reportId = new ArrayList<>();

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Forces left-to-right layout only when the default locale's display name equals this
        // literal; other locales keep the system direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("تعریف پکیج جدید", R.drawable.ic_learn);

        listCallMentor = new ArrayList<>();
        programItems = new ArrayList<>();
        nameProgram = new ArrayList<>();

        // Registered with empty lists for now; GetCallCount registers the spinner again with
        // filled lists once a duration is chosen.
        binding.callCount.getSelectItemListener(getString(R.string.hint_call_count), callCountName, callCountId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                binding.privateChanel.setEnabled(true);
                _callCount = id;
                // Parses _duration as an int, so this expects the duration spinner to have stored
                // its numeric id first.
                GetPackageChannel(Integer.parseInt(_duration), _callCount);
            }
        }, false, 0);
        // Asynchronous: the duration spinner gets its items only when the response arrives.
        GetPackage();
        fillProgram();
        // A first registration with empty lists; GetPackageChannel replaces this listener with one
        // that decides _channel from the chosen label.
        binding.privateChanel.getSelectItemListener(getString(R.string.hint_privateChanel), chanellName, chanellId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                for (int i = 0; i < listIsChanel.size(); i++) {
                    if (listIsChanel.get(i).equals(id) && i == 0) {
                        _channel = true;
                    } else
                        _channel = false;
                }
            }
        }, false, 0);
        // Ids "1" to "4" match the names at the same index, and the chosen id is sent as
        // setProgram.
        programName.add("روزانه");
        programId.add("1");

        programName.add("هفتگی");
        programId.add("2");

        programName.add("دوهفتگی");
        programId.add("3");

        programName.add("ماهیانه");
        programId.add("4");

        binding.setProgram.getSelectItemListener(getString(R.string.hint_setProgram), programName, programId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                _setProgram = id;
            }
        }, false, 0);
        // Uses the same four ids as the program list; the chosen id is sent as getReport.
        reportName.add("روزانه");
        reportId.add("1");

        reportName.add("هفتگی");
        reportId.add("2");

        reportName.add("دوهفتگی");
        reportId.add("3");

        reportName.add("ماهیانه");
        reportId.add("4");

        binding.getReport.getSelectItemListener(getString(R.string.hint_setReport), reportName, reportId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                _setReport = id;
            }
        }, false, 0);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field is checked before returning, so all invalid fields show their errors
                // at once, not just the first one.
                boolean error = false;
                String price = binding.price.getText().toString().trim();
                String name = binding.packageNme.getText().toString().trim();
                if (binding.packageNme.check_error())
                    error = true;
                if (binding.packageTime.check_error())
                    error = true;
                if (binding.callCount.check_error())
                    error = true;
                if (binding.privateChanel.check_error())
                    error = true;
                if (binding.setProgram.check_error())
                    error = true;
                if (binding.getReport.check_error())
                    error = true;
                if (binding.price.check_error())
                    error = true;
                if (error)
                    return;
                // Creation waits for the minimum price check, which runs asynchronously.
                GetMinPrice(name, price);
            }
        });

    }


    /**
     * Loads the duration options and connects the duration spinner, which starts the rest of the
     * step-by-step flow.
     */
    void GetPackage() {
        nameDurations = new ArrayList<>();
        durationPeriodItems = new ArrayList<>();
        AndroidNetworking.get("https://api.mentor-app.example/api/onlineCallMentor/getPackageDuration")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Each item gives a title and an int duration; a missing duration reads as
                        // 0 through optInt.
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            DurationPeriodItem item = new DurationPeriodItem();
                            item.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                            item.setDuration(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("duration"));
                            // The duration becomes the spinner id as text, so a duration of 30
                            // becomes the id "30", which is later sent to the server.
                            timePackageId.add(item.getDuration() + "");
                            timePackageName.add(item.getTitle());
                            durationPeriodItems.add(item);
                        }

                        for (int i = 0; i < durationPeriodItems.size(); i++) {
                            nameDurations.add(durationPeriodItems.get(i).getTitle());

                        }
                        // The spinner is registered only after the lists are filled, so it shows
                        // the fetched titles.
                        binding.packageTime.getSelectItemListener(getString(R.string.hint_time_package), timePackageName, timePackageId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                            @Override
                            public void getSelectedItem(String id, String value) {
                                binding.packageTime.setEnabled(true);
                                // The request uses the id passed in, while _duration is set on the
                                // next line; the call-count callback reads _duration later, by
                                // which time it holds this id.
                                GetCallCount(Integer.parseInt(id));
                                _duration = id;
                            }
                        }, false, 0);


                    }

                    @Override
                    public void onError(ANError anError) {

                        // On failure the error is only logged and the duration spinner is never
                        // connected.
                        anError.printStackTrace();
                    }

                });
    }

    /**
     * Fetches the allowed call counts for one duration and reconnects the call-count spinner.
     */
    void GetCallCount(int duration) {

        AndroidNetworking.get("https://api.mentor-app.example/api/onlineCallMentor/getPackageCallCount?duration=" + duration)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // New list objects replace the ones given to the spinner in onCreate, so
                        // the spinner must be registered again with them below.
                        listCallCount = new ArrayList<>();
                        callCountName = new ArrayList<>();
                        callCountId = new ArrayList<>();
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            // Each item serves as both label and id, so an item 4 becomes name "4"
                            // and id "4", and that id is sent as callCount.
                            listCallCount.add(response.optJSONObject("data").optJSONArray("items").optString(i));
                            callCountName.add(response.optJSONObject("data").optJSONArray("items").optString(i));
                            callCountId.add(response.optJSONObject("data").optJSONArray("items").optString(i));
                        }
                        binding.callCount.getSelectItemListener(getString(R.string.hint_call_count), callCountName, callCountId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                            @Override
                            public void getSelectedItem(String id, String value) {
                                binding.privateChanel.setEnabled(true);
                                _callCount = id;
                                GetPackageChannel(Integer.parseInt(_duration), _callCount);
                            }
                        }, false, 0);
                    }

                    @Override
                    public void onError(ANError anError) {

                        anError.printStackTrace();
                    }

                });
    }

    /**
     * Fetches the package options for a duration and call count, and rebuilds the channel spinner
     * from their channel flags.
     */
    void GetPackageChannel(int duration, String callCount) {
        listIsChanel = new ArrayList<>();
        AndroidNetworking.get("https://api.mentor-app.example/api/onlineCallMentor/getPackage?duration=" + duration + "&callCount=" + callCount)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        chanellName = new ArrayList<>();
                        chanellId = new ArrayList<>();
                        listIsChanel = new ArrayList<>();
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            // A true channel flag maps to the first label and false to the second,
                            // and the same label goes into the name, id and listIsChanel lists.
                            if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("channel")) {
                                chanellName.add("دارد");
                                chanellId.add("دارد");
                                listIsChanel.add("دارد");
                            } else {
                                chanellId.add("ندارد");
                                chanellName.add("ندارد");
                                listIsChanel.add("ندارد");
                            }
                        }
                        binding.privateChanel.getSelectItemListener(getString(R.string.hint_privateChanel), chanellName, chanellId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                            @Override
                            public void getSelectedItem(String id, String value) {
                                // The id is the label itself, so _channel is true only for the
                                // label added when the flag was true.
                                if (id.equals("دارد")) {
                                    _channel = true;
                                } else {
                                    _channel = false;
                                }
                                Log.i("Taaaag", id + "   " + value + "   " + _channel);
                            }
                        }, false, 0);
                    }

                    @Override
                    public void onError(ANError anError) {

                        anError.printStackTrace();
                    }

                });
    }

    /**
     * Sends the validated form as a JSON body, with duration, program and report taken from the
     * shared fields.
     */
    void CreatePackage(String name, String price) {
        Log.e("TAG", "onResponse: x6");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("price", price);
            jsonObject.put("duration", _duration);
            jsonObject.put("getReport", _setReport);
            jsonObject.put("setProgram", _setProgram);
            // Sent as the text "true" or "false", not as a JSON boolean.
            jsonObject.put("channel", String.valueOf(_channel));
            // Reads the stored user id, or an empty string when none is saved.
            jsonObject.put("mentorId", AppController.preferences.getString("userID",""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("add pack. ", jsonObject + "");
        AndroidNetworking.post("https://api.mentor-app.example/api/mentorPackageList/storeCustom")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Closes the screen on any parsed response without reading its status
                        // field.
                        finish();
                    }


                    @Override
                    public void onError(ANError anError) {
                        // On failure the screen stays open with the form intact, so the user can
                        // submit again.
                        anError.printStackTrace();
                        Log.e("TAG", "onResponse: x1 error = " + anError.getMessage());
                    }

                });

    }

    /**
     * Fills programItems with the same four id/name pairs used by the program spinner, each added
     * at an explicit index from 0 to 3.
     */
    void fillProgram() {
        ProgramItem daily = new ProgramItem();
        daily.setId("1");
        daily.setName("روزانه");
        programItems.add(0, daily);

        ProgramItem weekly = new ProgramItem();
        weekly.setId("2");
        weekly.setName("هفتگی");
        programItems.add(1, weekly);

        ProgramItem fortnightly = new ProgramItem();
        fortnightly.setId("3");
        fortnightly.setName("دوهفتگی");
        programItems.add(2, fortnightly);

        ProgramItem monthly = new ProgramItem();
        monthly.setId("4");
        monthly.setName("ماهیانه");
        programItems.add(3, monthly);

        // Rebuilt from programItems so that nameProgram lists the four names in index order.
        nameProgram = new ArrayList<>();
        for (int i = 0; i < programItems.size(); i++) {
            nameProgram.add(programItems.get(i).getName());
        }
    }

    /**
     * Asks the server for the minimum price of the chosen duration, call count and channel, then
     * decides whether to create the package.
     */
    void GetMinPrice(String name, String price) {
        Log.e("TAG", "GetMinPrice: GetMinPrice ");
        // The progress view is hidden again in both the success and the error callback.
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.mentor-app.example/api/onlineCallMentor/getPrice")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("duration", _duration)
                .addBodyParameter("callCount", _callCount)
                .addBodyParameter("channel", String.valueOf(_channel))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: x1");
                        binding.kit.setVisibility(View.GONE);
                        // When status is false nothing further happens: the progress view is
                        // hidden and no package is created.
                        if (response.optBoolean("status")) {
                            Log.e("TAG", "onResponse: x2");
                            // An empty item list means no minimum applies, so the package is
                            // created directly.
                            if (response.optJSONObject("data").optJSONArray("items").length() != 0) {
                                Log.e("TAG", "onResponse: x3");
                                // Only the first item's price is used as the minimum.
                                minPrice = response.optJSONObject("data").optJSONArray("items").optJSONObject(0).optString("price");
                                Log.e("TAG", "onResponse: x4");
                                // The price must be strictly greater: with a minimum of 50000, a
                                // price of 50000 goes to the else branch. Long.parseLong throws
                                // for non-digit text or values above 9223372036854775807.
                                if (Long.parseLong(price) > Long.parseLong(minPrice)) {
                                    Log.e("TAG", "onResponse: x5");
                                    CreatePackage(name, price);
                                } else {
                                    // Gives the price field its minimum and re-runs its check so
                                    // the field shows the error; with a minimum of 50000 and an
                                    // entered 40000, minNumber becomes 50000.
                                    binding.price.minNumber = Integer.parseInt(minPrice);
                                    binding.price.check_error();
                                }
                            } else {
                                CreatePackage(name, price);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // Hides the progress view so the form can be used again after a failed
                        // request.
                        binding.kit.setVisibility(View.GONE);
                        Log.e("TAG", "onError: error = " + anError.getMessage());
                    }

                });

    }

    /**
     * Sets up the shared toolbar with a title and an icon, and makes its back control act like the
     * system back button.
     */
    void pageSettings(String pageName, int pageLogo) {
        // The toolbar is looked up inside the bound root, so the layout must contain a view with
        // this id.
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        // Tints the icon with the selected-tab color after the image has been set.
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
