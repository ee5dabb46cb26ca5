/*
 * Shows a paged, filterable list of schools. filter() builds a query string from the chosen
 * province, city, district, gender, school type, search text and page counter, sends it through
 * the view model and feeds the reply into the RecyclerView adapter. The filter dialog fills three
 * cascading spinners from view-model lookups (provinces, then cities, then districts) and stores
 * the choices in this activity's fields, which filter() reads later. Pull-to-refresh, toolbar
 * search, the dialog's apply and clear controls and the adapter's load-more callback all go
 * through filter(). A generation counter drops replies that belong to superseded first-page
 * queries.
 */
package com.sysaren.academy_school.ui;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.adapter.SchoolAdaptor;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.academy_school.vm.School_VM;
import com.sysaren.databinding.ActivityAcademySchoolBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_RADIO;
import com.sysaren.utils.Util_Interfaces;
import com.sysaren.utils.spinner.SPIN_STRING;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter's load-more listener so the list can ask for the next page through
 * getMore.
 */
public class SchoolActivity extends AppCompatActivity implements listeners.OnLoadMore {
    ActivityAcademySchoolBinding binding;
    private School_VM vm;
    SchoolAdaptor schoolAdaptor;
    LinearLayoutManager manager;
    /**
     * Item array handed to the first adapter; filter() replaces the adapter's itemList on every
     * first-page query, so the rows shown later are not held here.
     */
    JSONArray theList;
    /**
     * Empty until a spinner choice is made. Choosing a province clears the city and district ids,
     * and choosing a city clears the district id, so a lower level never outlives a change above
     * it.
     */
    String selectedStateId = "";
    String selectedCityId = "";
    String selectedDistrictId = "";
    /**
     * Value sent as the gender parameter, set by the two gender radios; genderName holds the
     * matching display label, and an empty gender adds no parameter.
     */
    String gender = "";
    String genderName = "-";
    /**
     * Value sent as the type parameter, set by one of the six type radios; empty means no type
     * parameter.
     */
    String kind = "";
    String kindName = "-";
    /**
     * Display names of the chosen places, with "-" standing for no choice.
     */
    String selectedStateName = "-",
            selectedCityName = "-",
            selectedDistrictName = "-";
    /**
     * Parallel lists: index i of a name list and of its id list describe the same item, and the
     * spinner gets both so it can report a choice as an id and value pair.
     */
    ArrayList<String> statesName = new ArrayList<>();
    ArrayList<String> statesId = new ArrayList<>();
    ArrayList<String> citiesName = new ArrayList<>();
    ArrayList<String> citiesId = new ArrayList<>();
    ArrayList<String> districtsName = new ArrayList<>();
    ArrayList<String> districtsId = new ArrayList<>();

    /**
     * Sent as the first parameter. At 0 a new result set starts (list reset, generation bumped);
     * each load-more adds one, and its results are appended.
     */
    int current_page_order = 0;
    /**
     * Bumped by each first-page query; a reply whose captured generation differs is dropped, so a
     * slow reply to an older query cannot mix into the new list.
     */
    private int queryGeneration = 0;

    /**
     * Kept across openings so radio and spinner states survive while a filter is applied.
     */
    private AlertDialog dialog;
    /**
     * Clear button of the dialog wired last; every selection listener makes it visible.
     */
    private ETV_BTN_EMPTY clearFilters;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_academy_school);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        vm = new ViewModelProvider(this).get(School_VM.class);
        // The decor view is forced to left-to-right when the default locale's display language
        // equals this string.
        String lang = Locale.getDefault().getDisplayLanguage();
        if (lang.equals("\u0641\u0627\u0631\u0633\u06cc"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // Sets the toolbar title, back action and search submit listener; the search text itself
        // is read later by each filter() call.
        getPageSettings();
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.academySchoolRv.setLayoutManager(manager);
        binding.academySchoolRv.setItemAnimator(new DefaultItemAnimator());
        // filter() puts the banner slot into this adapter's list before the first page arrives.
        current_page_order = 0;
        theList = new JSONArray();
        schoolAdaptor = new SchoolAdaptor(this, theList, this);
        binding.academySchoolRv.setAdapter(schoolAdaptor);
        filter();
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                current_page_order = 0;
                // A new adapter with an empty array replaces the old one; filter() then bumps the
                // generation, so a reply still pending for the old list is ignored.
                schoolAdaptor = new SchoolAdaptor(SchoolActivity.this, new JSONArray(), SchoolActivity.this);
                binding.academySchoolRv.setAdapter(schoolAdaptor);
                filter();
            }
        });
        binding.filterAcademySchool.setOnClickListener((view) -> showDialogFilters());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void showDialogFilters() {
        // The dialog is reused only while clearFilterQuestion is visible, that is after a filter
        // was applied; then the earlier selections stay in place and the listeners are not wired a
        // second time.
        boolean isFirstTime = dialog == null ? true : false;

        // The dialog is rebuilt unless a filter is currently applied
        if (isFirstTime || binding.clearFilterQuestion.getVisibility() == View.GONE) {
            dialog = BaseClass.alertDialog(SchoolActivity.this, R.layout.dialog_filter_school, true);
        }
        // SchoolFilter looks views up only after show(), once the dialog's content has been
        // created.
        dialog.show();
        if (isFirstTime || binding.clearFilterQuestion.getVisibility() == View.GONE) {
            SchoolFilter(dialog);
        }
    }

    /**
     * Wires the filter dialog: radio listeners write gender and kind, the province lookup starts
     * the spinner chain, and the apply button calls filter(), which also dismisses the dialog.
     */
    void SchoolFilter(AlertDialog alertDialog) {
        ImageView cancel = alertDialog.findViewById(R.id.cancel);
        ETV_BTN filterAcademies = alertDialog.findViewById(R.id.filterAcademies);
        SPIN_STRING spin_stringCityStep1 = alertDialog.findViewById(R.id.city);
        SPIN_STRING spin_stringProvinceStep1 = alertDialog.findViewById(R.id.province);
        SPIN_STRING spin_stringAreaStep1 = alertDialog.findViewById(R.id.area);
        clearFilters = alertDialog.findViewById(R.id.clearFilters);
        ETV_RADIO boy = alertDialog.findViewById(R.id.boy);
        ETV_RADIO girl = alertDialog.findViewById(R.id.girl);
        ETV_RADIO talented = alertDialog.findViewById(R.id.talented);
        ETV_RADIO governmental = alertDialog.findViewById(R.id.governmental);
        ETV_RADIO governmentSample = alertDialog.findViewById(R.id.governmentSample);
        ETV_RADIO hOmanayi = alertDialog.findViewById(R.id.hOmanayi);
        ETV_RADIO witness = alertDialog.findViewById(R.id.witness);
        ETV_RADIO nonProfit = alertDialog.findViewById(R.id.nonProfit);
        // Only a check acts; an uncheck, including the one caused when the other radio is checked,
        // leaves gender as it is. Checking boy unchecks girl and the reverse, so at most one stays
        // checked.
        boy.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    gender = "boy";
                    genderName = "پسرانه";
                    clearFilters.setVisibility(View.VISIBLE);
                    girl.setChecked(false);
                }
            }
        });
        girl.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    gender = "girl";
                    genderName = "دخترانه";
                    clearFilters.setVisibility(View.VISIBLE);
                    boy.setChecked(false);
                }
            }
        });
        // The six type radios form one group: checking any of them sets kind and unchecks the
        // other five through setUpRadioFalse.
        talented.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    kind = "Talented";
                    kindName = "تیز هوشان";
                    setUpRadioFalse(governmental, governmentSample, hOmanayi, witness, nonProfit);
                    clearFilters.setVisibility(View.VISIBLE);
                }
            }
        });
        governmental.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    kind = "Governmental";
                    kindName = "دولتی";
                    setUpRadioFalse(talented, governmentSample, hOmanayi, witness, nonProfit);
                    clearFilters.setVisibility(View.VISIBLE);
                }
            }
        });
        governmentSample.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    kind = "GovernmentSample";
                    kindName = "نمونه دولتی";
                    setUpRadioFalse(talented, governmental, hOmanayi, witness, nonProfit);
                    clearFilters.setVisibility(View.VISIBLE);
                }
            }
        });
        hOmanayi.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    kind = "hOmanayi";
                    kindName = "هیأت امنایی";
                    setUpRadioFalse(talented, governmental, governmentSample, witness, nonProfit);
                    clearFilters.setVisibility(View.VISIBLE);
                }
            }
        });
        witness.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    kind = "Witness";
                    kindName = "شاهد";
                    setUpRadioFalse(talented, governmental, governmentSample, hOmanayi, nonProfit);
                    clearFilters.setVisibility(View.VISIBLE);
                }
            }
        });
        nonProfit.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    kind = "NonProfit";
                    kindName = "غیر انتفاعی";
                    setUpRadioFalse(talented, governmental, governmentSample, hOmanayi, witness);
                    clearFilters.setVisibility(View.VISIBLE);
                }
            }
        });
        // Provinces are fetched each time the dialog is wired; the reply fills the province
        // spinner and then chains to the city and district lookups.
        vm.GetStates(new School_VM.OnResponse() {
            @Override
            public void getOnResponse(JSONObject response) {
                getStatesRes(response, spin_stringProvinceStep1, spin_stringAreaStep1, spin_stringCityStep1);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Hides both clear controls before clearFilters() resets the values and re-queries; with
        // clearFilterQuestion gone, the next opening builds a fresh dialog.
        clearFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.clearFilterQuestion.setVisibility(View.GONE);
                clearFilters.setVisibility(View.GONE);
                clearFilters();
            }
        });
        filterAcademies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearFilterQuestion is made visible here, but filter() first hides it and shows
                // it again only when a place, gender or type value is set; a search text alone
                // leaves it hidden.
                current_page_order = 0;
                binding.clearFilterQuestion.setVisibility(View.VISIBLE);
                clearFilters.setVisibility(View.VISIBLE);
                filter();
            }
        });
        // The on-screen clear control resets the same values; filter() then hides it, since no
        // place, gender or type is left.
        binding.clearFilterQuestion.setOnClickListener((view) -> clearFilters());
    }

    /**
     * Fills the province lists from data.items (each item's _id and title) and binds them to the
     * province spinner; a null reply changes nothing. Choosing a province clears the city and
     * district choice and loads that province's cities. The cities lookup after the binding runs
     * with the province id currently stored.
     */
    private void getStatesRes(JSONObject response, SPIN_STRING spin_stringProvinceStep1, SPIN_STRING spin_stringAreaStep1,
                              SPIN_STRING spin_stringCityStep1) {
        if (response != null) {
            statesId.clear();
            statesName.clear();
            // Both lists are cleared first, so a repeated lookup replaces rather than appends.
            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                statesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                statesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
            }
            spin_stringProvinceStep1.getSelectItemListener(getString(R.string.hint_spinner_state_step1_reg),
                    statesName,
                    statesId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                        @Override
                        public void getSelectedItem(String id, String value) {
                            selectedStateId = id;
                            selectedStateName = value;


                            //cities
                            selectedCityId = "";
                            selectedCityName = "-";
                            selectedDistrictId = "";
                            selectedDistrictName = "-";
                            clearFilters.setVisibility(View.VISIBLE);
                            vm.GetCities(selectedStateId, new School_VM.OnResponse() {
                                @Override
                                public void getOnResponse(JSONObject response) {

                                    getCitiesRes(response, spin_stringAreaStep1, spin_stringProvinceStep1, spin_stringCityStep1);
                                }
                            });
                        }
                    }, false, 0);
            vm.GetCities(selectedStateId, new School_VM.OnResponse() {
                @Override
                public void getOnResponse(JSONObject response) {
                    getCitiesRes(response, spin_stringAreaStep1, spin_stringProvinceStep1, spin_stringCityStep1);
                }
            });
        }
    }

    private void getCitiesRes(JSONObject response, SPIN_STRING spin_stringAreaStep1, SPIN_STRING spin_stringProvinceStep1,
                              SPIN_STRING spin_stringCityStep1) {
        if (response != null) {
            citiesId.clear();
            citiesName.clear();
            // requireNonNull throws a NullPointerException when the reply has no data object,
            // while a missing items array only skips the loop and binds an empty city spinner.
            if (Objects.requireNonNull(response.optJSONObject("data")).optJSONArray("items") != null) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    citiesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                    citiesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                }
            }
            // Choosing a city clears the district choice and loads that city's districts into the
            // area spinner.
            spin_stringCityStep1.getSelectItemListener(getString(R.string.hint_spinner_city_step1_reg),
                    citiesName,
                    citiesId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                        @Override
                        public void getSelectedItem(String id, String value) {
                            selectedCityId = id;
                            selectedCityName = value;
                            selectedDistrictId = "";
                            selectedDistrictName = "-";
                            clearFilters.setVisibility(View.VISIBLE);
                            vm.GetDistrict(selectedCityId, new School_VM.OnResponse() {
                                @Override
                                public void getOnResponse(JSONObject response) {
                                    getDistrictRes(response, spin_stringAreaStep1);
                                }
                            });
                        }
                    }, false, 0);
            vm.GetDistrict(selectedStateId, new School_VM.OnResponse() {
                @Override
                public void getOnResponse(JSONObject response) {
                    getDistrictRes(response, spin_stringAreaStep1);
                }
            });
        }
    }

    /**
     * Fills the district lists and binds the area spinner; choosing a district only stores its id
     * and name, with no further lookup.
     */
    private void getDistrictRes(JSONObject response, SPIN_STRING spin_stringAreaStep1) {
        if (response != null) {
            districtsId.clear();
            districtsName.clear();
            if (response.optJSONObject("data").optJSONArray("items") != null) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    districtsId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                    districtsName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                }
            }
            spin_stringAreaStep1.getSelectItemListener(getString(R.string.hint_spinner_area_step1_reg),
                    districtsName,
                    districtsId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                        @Override
                        public void getSelectedItem(String id, String value) {
                            selectedDistrictId = id;
                            selectedDistrictName = value;
                            clearFilters.setVisibility(View.VISIBLE);
                        }
                    }, false, 0);
        }
    }

    /**
     * Parameter names are positional only; each caller passes the five type radios other than the
     * one just checked.
     */
    private void setUpRadioFalse(ETV_RADIO talented, ETV_RADIO governmental,
                                 ETV_RADIO governmentSample, ETV_RADIO hOmanayi, ETV_RADIO witness) {
        talented.setChecked(false);
        governmental.setChecked(false);
        governmentSample.setChecked(false);
        hOmanayi.setChecked(false);
        witness.setChecked(false);
    }

    /**
     * Resets the page, the place ids, gender and type, then re-queries; the toolbar search text is
     * not touched, so a typed search still applies.
     */
    private void clearFilters() {
        current_page_order = 0;
        selectedStateId = "";
        selectedCityId = "";
        selectedDistrictId = "";
        gender = "";
        kind = "";
        filter();
    }

    /**
     * True while nothing has been appended to the base endpoint, so the next parameter goes on
     * without a leading ampersand.
     */
    private boolean isNothingFilter(String url) {
        return url.equals("https://api.school-app.example/api/school/filter?");
    }

    /**
     * Each call starts from the base endpoint with the plain filter icon and the clear control
     * hidden, then turns both on for each place, gender or type parameter it appends. Example:
     * province 12 and gender boy on page 0 give the base followed by
     * "provinceId=12&gender=boy&first=0".
     */
    void filter() {
        binding.imgFilter.setImageDrawable(getDrawable(R.drawable.ic_outline_filter_alt_24));
        binding.clearFilterQuestion.setVisibility(View.GONE);
        // Any open dialog is closed, so applying from the dialog also closes it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        String url = "https://api.school-app.example/api/school/filter?";
        // An empty id or "-1" counts as nothing selected. The "-1" tests on the state and the city
        // also gate the district parameter.
        if (!selectedStateId.isEmpty() && !selectedStateId.equals("-1")) {
            url = isNothingFilter(url) ? (url + "provinceId=" + selectedStateId) : (url + "&provinceId=" + selectedStateId);
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.filter_on));
        }
        if (!selectedCityId.isEmpty() && !selectedCityId.equals("-1")) {
            url = isNothingFilter(url) ? (url + "cityId=" + selectedCityId) : (url + "&cityId=" + selectedCityId);
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.filter_on));
        }
        if (!selectedDistrictId.isEmpty() && !selectedStateId.equals("-1")
                && !selectedCityId.equals("-1")) {
            url = isNothingFilter(url) ? (url + "district=" + selectedDistrictId) : (url + "&district=" + selectedDistrictId);
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.filter_on));
        }
        if (!gender.isEmpty()) {
            url = isNothingFilter(url) ? (url + "gender=" + gender) : (url + "&gender=" + gender);
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.filter_on));
        }
        if (!kind.isEmpty()) {
            url = isNothingFilter(url) ? (url + "type=" + kind) : (url + "&type=" + kind);
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.filter_on));
        }
        if (!binding.toolBar2.getText().isEmpty()) {
            // The search text is URL-encoded and, unlike the other parameters, does not switch on
            // the filter icon or clear control.
            url = isNothingFilter(url) ? (url + "search=" + Uri.encode(binding.toolBar2.getText())) : (url + "&search=" + Uri.encode(binding.toolBar2.getText()));
        }
        // The page counter always comes last, so a query with nothing else becomes the base
        // followed by "first=0".
        url = isNothingFilter(url) ? (url + "first=" + current_page_order) : (url + "&first=" + current_page_order);
        if (current_page_order == 0) {
            queryGeneration++;
            if (schoolAdaptor == null) {
                schoolAdaptor = new SchoolAdaptor(SchoolActivity.this, new JSONArray(), SchoolActivity.this);
                binding.academySchoolRv.setAdapter(schoolAdaptor);
            }
            // A fresh list holding one empty object replaces the old items; that slot sits at
            // index 0 and fetched items are appended after it.
            schoolAdaptor.itemList = new JSONArray();
            schoolAdaptor.itemList.put(new JSONObject());
            schoolAdaptor.notifyDataSetChanged();
        }
        binding.kit.setVisibility(View.VISIBLE);
        // Captured per request; load-more requests share the generation of the first page they
        // extend.
        final int generation = queryGeneration;
        vm.filter(url, new School_VM.OnResponse() {
            @Override
            public void getOnResponse(JSONObject response) {
                if (generation != queryGeneration) return;
                if (response != null) {
                    binding.srl.setRefreshing(false);
                    binding.kit.setVisibility(View.GONE);
                    // The empty check applies to page 0 only: a data object equal to {} or an
                    // empty items array shows the no-data view and clears the adapter. On later
                    // pages an empty items array takes the else branch and is passed to add as is.
                    if (current_page_order == 0
                            && (response.optJSONObject("data").toString().equals("{}")
                            || response.optJSONObject("data").optJSONArray("items").length() == 0)) {
                        binding.noData.setVisibility(View.VISIBLE);
                        schoolAdaptor.clear();
                    } else {
                        binding.noData.setVisibility(View.GONE);
                        if (response.optJSONObject("data").optJSONArray("items") != null)
                            schoolAdaptor.add(Objects.requireNonNull(response.optJSONObject("data").optJSONArray("items")));
                    }
                } else {
                    // A null reply only stops the progress views; the list keeps what it had,
                    // including the empty slot of a first page.
                    binding.kit.setVisibility(View.GONE);
                    binding.srl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Search submit resets to page 0, hides the keyboard and re-queries with the new text; the
     * back arrow closes the activity.
     */
    public void getPageSettings() {
        binding.toolBar2.setDrawable(getDrawable(R.drawable.ic_register_school_addess_36));
        binding.toolBar2.toolbar_back_title.setText(getString(R.string.titleToolbar_school));
        binding.toolBar2.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolBar2.getSearchListenerSubmit(new Util_Interfaces.OnGetTextSearchListener() {
            @Override
            public void getTextSearchListener(String text) {
                current_page_order = 0;
                AppController.hideKeyboardFrom(SchoolActivity.this, binding.getRoot());
                filter();
            }
        });
    }

    @Override
    public void getMore(String str) {
        current_page_order++;
        filter();
    }
}
