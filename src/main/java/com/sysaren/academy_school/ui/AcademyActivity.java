/*
 * Keeps the chosen province, city, gender, type and page in fields, and filter() turns them and
 * the toolbar's search text into one request URL. The filter dialog's controls only write those
 * fields; nothing is fetched until apply, clear, search, refresh or paging calls filter(). A
 * page-0 query replaces the list and raises a generation counter, so a response from an earlier
 * query that arrives late is dropped. The adapter calls getMore at the end of the list, which asks
 * for the next page under the same generation so its rows are appended.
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
import com.sysaren.academy_school.adapter.AcademyAdaptor;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.academy_school.vm.Academy_VM;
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
 * The academy finder, the twin of SchoolActivity: a paged list of academies from
 * api/academy/filter with a search box and a filter dialog for province, city, gender
 * (boy/girl/mixed) and type (physical/online). Row 0 of the list is the ad banner.
 */
public class AcademyActivity extends AppCompatActivity implements listeners.OnLoadMore {
    ActivityAcademySchoolBinding binding;
    private Academy_VM vm;
    AcademyAdaptor academyAdaptor;
    LinearLayoutManager manager;
    /**
     * An empty id means no province; filter() also ignores the value "-1".
     */
    String selectedStateId = "";
    String selectedCityId = "";
    /**
     * Holds "boy", "girl" or "mixed", or is empty for any; kind likewise holds "physical",
     * "online" or is empty.
     */
    String gender = "";
    String kind = "";
    /**
     * Names and ids are parallel lists: index i of each describes the same province, and both are
     * refilled from each states response. The city lists work the same way.
     */
    ArrayList<String> statesName = new ArrayList<>();
    ArrayList<String> statesId = new ArrayList<>();
    ArrayList<String> citiesName = new ArrayList<>();
    ArrayList<String> citiesId = new ArrayList<>();

    /**
     * Page counter sent as the first parameter; refresh, search, apply and clear set it back to 0,
     * and getMore raises it by one.
     */
    int current_page_order = 0;
    /**
     * Raised each time a page-0 query starts; a response callback compares it with the value it
     * captured, so the results of an old search that arrive after a new one are ignored.
     */
    private int queryGeneration = 0;

    /**
     * Null until the filter dialog is first opened; showDialogFilters then reuses or rebuilds it.
     */
    private AlertDialog dialog;
    /**
     * Clear button inside the dialog, assigned by AcademyFilter; the radio and spinner listeners
     * reveal it as soon as anything is picked.
     */
    private ETV_BTN_EMPTY clearFilters;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_academy_school);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        vm = new ViewModelProvider(this).get(Academy_VM.class);
        // When the default locale's display language equals the fixed name below, the whole window
        // is forced to a left-to-right layout.
        String lang = Locale.getDefault().getDisplayLanguage();
        if (lang.equals("\u0641\u0627\u0631\u0633\u06cc"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        getPageSettings();
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.academySchoolRv.setLayoutManager(manager);
        binding.academySchoolRv.setItemAnimator(new DefaultItemAnimator());
        current_page_order = 0;
        // The activity passes itself as the OnLoadMore listener, so the adapter's end-of-list
        // callback reaches getMore.
        academyAdaptor = new AcademyAdaptor(this, new JSONArray(), this);
        binding.academySchoolRv.setAdapter(academyAdaptor);
        // The first load runs at page 0 with every filter field empty.
        filter();
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current filters and search text; it only restarts at page 0
                // with a fresh adapter before reloading.
                current_page_order = 0;
                academyAdaptor = new AcademyAdaptor(AcademyActivity.this, new JSONArray(), AcademyActivity.this);
                binding.academySchoolRv.setAdapter(academyAdaptor);
                filter();
            }
        });
        binding.filterAcademySchool.setOnClickListener((view) -> showDialogFilters());
    }

    /**
     * A new dialog is built on the first open and whenever no filter is in force (the header clear
     * question is hidden); otherwise the earlier dialog is shown again with its controls as they
     * were left. AcademyFilter runs after show(), and only for a newly built dialog, so listeners
     * are not attached twice.
     */
    void showDialogFilters() {
        // While a filter is applied the dialog is kept, so it still shows the chosen values.
        boolean isFirstTime = dialog == null;

        if (isFirstTime || binding.clearFilterQuestion.getVisibility() == View.GONE) {
            dialog = BaseClass.alertDialog(AcademyActivity.this, R.layout.dialog_filter_academy, true);
        }
        dialog.show();
        if (isFirstTime || binding.clearFilterQuestion.getVisibility() == View.GONE) {
            AcademyFilter(dialog);
        }
    }

    /**
     * The radios and spinners only write the activity's fields and reveal the clear button; the
     * apply button is what starts the request.
     */
    void AcademyFilter(AlertDialog alertDialog) {
        ImageView cancel = alertDialog.findViewById(R.id.cancel);
        ETV_BTN filterAcademies = alertDialog.findViewById(R.id.filterAcademies);
        SPIN_STRING spin_stringCity = alertDialog.findViewById(R.id.city);
        SPIN_STRING spin_stringProvince = alertDialog.findViewById(R.id.province);
        clearFilters = alertDialog.findViewById(R.id.clearFilters);
        ETV_RADIO boy = alertDialog.findViewById(R.id.boy);
        ETV_RADIO girl = alertDialog.findViewById(R.id.girl);
        ETV_RADIO mixed = alertDialog.findViewById(R.id.mixed);
        ETV_RADIO physical = alertDialog.findViewById(R.id.physical);
        ETV_RADIO online = alertDialog.findViewById(R.id.online);
        // The three gender radios act as one group: checking one unchecks the other two.
        // Unchecking never empties gender; only clearFilters() does.
        boy.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    gender = "boy";
                    clearFilters.setVisibility(View.VISIBLE);
                    girl.setChecked(false);
                    mixed.setChecked(false);
                }
            }
        });
        girl.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    gender = "girl";
                    clearFilters.setVisibility(View.VISIBLE);
                    boy.setChecked(false);
                    mixed.setChecked(false);
                }
            }
        });
        mixed.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    gender = "mixed";
                    clearFilters.setVisibility(View.VISIBLE);
                    boy.setChecked(false);
                    girl.setChecked(false);
                }
            }
        });
        // Physical and online exclude each other the same way and write kind.
        physical.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    kind = "physical";
                    clearFilters.setVisibility(View.VISIBLE);
                    online.setChecked(false);
                }
            }
        });
        online.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked) {
                    kind = "online";
                    clearFilters.setVisibility(View.VISIBLE);
                    physical.setChecked(false);
                }
            }
        });
        // Provinces are fetched each time a dialog is wired; the response fills the province
        // spinner and then the city spinner.
        vm.GetStates(new Academy_VM.OnResponse() {
            @Override
            public void getOnResponse(JSONObject response) {
                getStatesRes(response, spin_stringProvince, spin_stringCity);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing keeps whatever was picked in the fields without fetching; the next
                // apply, search or refresh uses it.
                dialog.dismiss();
            }
        });
        clearFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides both clear controls, then resets every filter field and reloads page 0.
                binding.clearFilterQuestion.setVisibility(View.GONE);
                clearFilters.setVisibility(View.GONE);
                clearFilters();
            }
        });
        filterAcademies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // filter() recomputes the header clear question from the fields, so if nothing was
                // picked it ends up hidden again despite the next line.
                current_page_order = 0;
                binding.clearFilterQuestion.setVisibility(View.VISIBLE);
                clearFilters.setVisibility(View.VISIBLE);
                filter();
            }
        });
        // The header clear question gets its listener only here, so it works only once a dialog
        // has been wired.
        binding.clearFilterQuestion.setOnClickListener((view) -> clearFilters());
    }

    private void getStatesRes(JSONObject response, SPIN_STRING spin_stringProvince, SPIN_STRING spin_stringCity) {
        // A null response leaves the lists and spinners as they were.
        if (response != null) {
            statesId.clear();
            statesName.clear();
            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                statesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                statesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
            }
            spin_stringProvince.getSelectItemListener(getString(R.string.hint_spinner_state_step1_reg),
                    statesName,
                    statesId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                        @Override
                        public void getSelectedItem(String id, String value) {
                            // A new province drops the city chosen under the previous one.
                            selectedStateId = id;
                            selectedCityId = "";
                            clearFilters.setVisibility(View.VISIBLE);
                            // Cities are fetched for the new province and replace the city
                            // spinner's items.
                            vm.GetCities(selectedStateId, new Academy_VM.OnResponse() {
                                @Override
                                public void getOnResponse(JSONObject response) {
                                    getCitiesRes(response, spin_stringCity);
                                }
                            });
                        }
                    }, false, 0);
            // Fills the city spinner for the province already held in selectedStateId, which is
            // empty when none has been picked yet.
            vm.GetCities(selectedStateId, new Academy_VM.OnResponse() {
                @Override
                public void getOnResponse(JSONObject response) {
                    getCitiesRes(response, spin_stringCity);
                }
            });
        }
    }

    private void getCitiesRes(JSONObject response, SPIN_STRING spin_stringCity) {
        if (response != null) {
            citiesId.clear();
            citiesName.clear();
            // When items is missing, the city lists stay empty and the spinner is reset with no
            // cities.
            if (Objects.requireNonNull(response.optJSONObject("data")).optJSONArray("items") != null) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    citiesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                    citiesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                }
            }
            spin_stringCity.getSelectItemListener(getString(R.string.hint_spinner_city_step1_reg),
                    citiesName,
                    citiesId, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                        @Override
                        public void getSelectedItem(String id, String value) {
                            selectedCityId = id;
                            clearFilters.setVisibility(View.VISIBLE);
                        }
                    }, false, 0);
        }
    }

    /**
     * Resets province, city, gender and type but not the toolbar search text, so a typed search
     * still applies to the reload.
     */
    private void clearFilters() {
        current_page_order = 0;
        selectedStateId = "";
        selectedCityId = "";
        gender = "";
        kind = "";
        filter();
    }

    /**
     * True while no parameter has been appended yet, so the next one goes straight after "?"
     * instead of after "&".
     */
    private boolean isNothingFilter(String url) {
        return url.equals("https://api.academy-portal.example/api/academy/filter?");
    }

    /**
     * Builds the URL in a fixed order: province, city, gender, type, search, page. For province
     * p1, gender girl, no search and page 0 it reads the base followed by
     * provinceId=p1&gender=girl&first=0. It then resets the list when the page is 0 and sends the
     * request.
     */
    void filter() {
        // The icon and the header clear question start in their off state; each filter found below
        // turns them on again.
        binding.imgFilter.setImageDrawable(getDrawable(R.drawable.ic_outline_filter_alt_24));
        binding.clearFilterQuestion.setVisibility(View.GONE);
        // Applying from the dialog also closes it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        String url = "https://api.academy-portal.example/api/academy/filter?";
        // An id of "-1" is treated like an empty one and adds no parameter.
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
        // The search text is encoded with Uri.encode and, unlike the other filters, does not
        // switch the filter icon on.
        if (!binding.toolBar2.getText().isEmpty()) {
            url = isNothingFilter(url) ? (url + "search=" + Uri.encode(binding.toolBar2.getText())) : (url + "&search=" + Uri.encode(binding.toolBar2.getText()));
        }
        // The page counter is always sent as first; the third page gives first=2 whatever other
        // parameters come before it.
        url = isNothingFilter(url) ? (url + "first=" + current_page_order) : (url + "&first=" + current_page_order);
        // Page 0 starts a new query: the rows are replaced by the banner slot alone.
        if (current_page_order == 0) {
            // Any response still pending for the previous query now fails the generation check.
            queryGeneration++;
            if (academyAdaptor == null) {
                academyAdaptor = new AcademyAdaptor(AcademyActivity.this, new JSONArray(), AcademyActivity.this);
                binding.academySchoolRv.setAdapter(academyAdaptor);
            }
            academyAdaptor.itemList = new JSONArray();
            academyAdaptor.itemList.put(new JSONObject());
            academyAdaptor.notifyDataSetChanged();
        }
        binding.kit.setVisibility(View.VISIBLE);
        // Captured per request; getMore does not raise the counter, so next-page responses of the
        // current query pass the check.
        final int generation = queryGeneration;
        vm.filter(url, new Academy_VM.OnResponse() {
            @Override
            public void getOnResponse(JSONObject response) {
                if (generation != queryGeneration) return;
                if (response != null) {
                    binding.srl.setRefreshing(false);
                    binding.kit.setVisibility(View.GONE);
                    // Only page 0 can show the no-data view: an empty data object or an empty
                    // items array clears the list. An empty later page just appends nothing.
                    if (current_page_order == 0
                            && (response.optJSONObject("data").toString().equals("{}")
                            || response.optJSONObject("data").optJSONArray("items").length() == 0)) {
                        binding.noData.setVisibility(View.VISIBLE);
                        academyAdaptor.clear();
                    } else {
                        binding.noData.setVisibility(View.GONE);
                        // Rows are appended after what the adapter already holds, which for page 0
                        // is the banner slot.
                        if (response.optJSONObject("data").optJSONArray("items") != null)
                            academyAdaptor.add(Objects.requireNonNull(response.optJSONObject("data").optJSONArray("items")), AcademyActivity.this);
                    }
                } else {
                    // A failed request only stops the progress and refresh indicators; the list
                    // keeps its rows and the page counter keeps its value.
                    binding.kit.setVisibility(View.GONE);
                    binding.srl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Back finishes the activity, and a submitted search hides the keyboard and restarts at page 0
     * with the current filters.
     */
    public void getPageSettings() {
        binding.toolBar2.setDrawable(getDrawable(R.drawable.ic_institution));
        binding.toolBar2.toolbar_back_title.setText("آموزشگاه یاب");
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
                AppController.hideKeyboardFrom(AcademyActivity.this, binding.getRoot());
                filter();
            }
        });
    }

    /**
     * Called by the adapter at the end of the list; the passed value is ignored and the next page
     * is fetched with the current filters.
     */
    @Override
    public void getMore(String str) {
        current_page_order++;
        filter();
    }
}
