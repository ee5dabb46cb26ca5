/*
 * Lists online courses for one category picked by the caller (best, most visited or newest) in a
 * two-column grid. Each page comes from a server endpoint, with optional stage, field and category
 * filters and search text. getSearch is the single entry point: it reads the current toolbar text
 * and calls one of three request methods. Those methods build the query from the shared filter ids
 * and indexLoad, then replace or extend their list depending on whether indexLoad is 0. Every
 * action that changes the query (search submit, filter dialog, removing a filter chip, clearing,
 * swipe refresh) resets indexLoad to 0, while onLoadMore raises it to fetch the next page. Tapping
 * a course asks BaseApi for its payment state before opening the course screen.
 */
package com.sysaren.generalPeriodMentor;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.BaseApi;
import com.sysaren.R;
import com.sysaren.databinding.ActivityShowMoreGeneralPeriodBinding;
import com.sysaren.databinding.DialogCreateQuestionBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.education.models.CourseItem;
import com.sysaren.explorer.adapters.StoreAdapter;
import com.sysaren.explorer.instances.SliderItem;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;
import com.sysaren.manageOnlineCourse.ShowOnlineCourseActivity;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity itself is passed as the ClickOnCourseListener to all three StoreAdapter instances,
 * so course taps arrive in onCourse and paging requests arrive in onLoadMore.
 */
public class ShowMoreGeneralPeriodActivity extends AppCompatActivity implements ClickOnCourseListener {
    ActivityShowMoreGeneralPeriodBinding binding;

    /**
     * Reset to position 0 by clearFilters, each only when it is not null.
     */
    Spinner stages, fields, lessons;

    LinearLayout linField, linLesson;
    String type;
    String reason = "", selectedCategory = "";
    /**
     * Selected filter ids. An empty string means that filter is off, and its query parameter is
     * left out of every request. They are set from the filter dialog callback and cleared by the
     * chips, the clear button and clearFilters.
     */
    String stagedId = "", fieldId = "", stageName = "", fieldName = "", lessonId = "", lessonName = "";
    JSONArray fieldsList, lessonsList, stagesList;
    ArrayList<String> fieldsId, fieldsName, lessonsId, lessonsName, stagesId, stagesName;
    ArrayAdapter<String> fieldsArrayAdapter, lessonsArrayAdapter, stagesArrayAdapter;
    DialogCreateQuestionBinding dialogBinding;
    String imageRoute = "", imageName = "";

    EditText search;
    ImageView cancel, searchIcon;
    TextView clearfilterAcademies, filterAcademies;
    /**
     * Dialog hosting the filter view; it is kept between openings and rebuilt only under the
     * condition checked in QuestionFilter.
     */
    private AlertDialog dialog_filters;
    private String role_user;
    /**
     * Filter view found inside dialog_filters; it also holds the selected names that setUpFilters
     * shows on the chips.
     */
    private ETV_DIALOG_FILTERS dialogFilters;

    /**
     * One adapter per category; getSearch calls only the request method for the category named by
     * type_show.
     */
    private StoreAdapter adapterBest;
    private StoreAdapter popAdapter;
    private StoreAdapter newAdapter;
    /**
     * The "type" extra: "best", "MostVisit" or "NewPeriod". Any other value leaves every section
     * at its inflated visibility and makes getSearch send no request. A null value throws when it
     * is switched on.
     */
    private String type_show;
    private List<SliderItem> list;
    /**
     * Backing lists. The request methods replace them with new instances rather than clearing
     * them, and hand each new instance to its adapter through setDataSource.
     */
    private List<CourseItem> itemList = new ArrayList<>();
    private List<CourseItem> popularList = new ArrayList<>();
    private List<CourseItem> newList = new ArrayList<>();
    /**
     * Page index sent as the "first" query parameter. A value of 0 means the response replaces the
     * list; any higher value means it is appended. onLoadMore raises it by one, and every new
     * query resets it to 0.
     */
    private int indexLoad = 0;

    /**
     * Reads the extras, sets up the header, the add button and the three grids, then starts the
     * first load and wires the search, filter and refresh controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_more_general_period);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // Both extras are required: role_user is compared with equals just below and type_show is
        // switched on in setUpShowHideTypeShow, so a missing extra throws there.
        Intent intent = getIntent();
        type_show = intent.getStringExtra("type");
        role_user = intent.getStringExtra("role");

        // The visible clear control and the teacher hint are the defaults; the mentor branch below
        // overrides both when the intent role is "mentor".
        binding.clear.setVisibility(View.VISIBLE);
        binding.toolBar2.edit_text_string.setHint(getString(R.string.titleShopTeacher));

        if (role_user.equals("mentor"))
        {
            binding.clear.setVisibility(View.GONE);
            binding.toolBar2.edit_text_string.setHint(getString(R.string.titleShopMentor));
        }

        // This check uses the stored account role, not the intent extra, so the add button depends
        // on who is logged in rather than on which list is shown. For any other role, or no stored
        // role, the button keeps its layout visibility.
        if (AppController.preferences.getString("role", "").equals("mentor")
                || AppController.preferences.getString("role", "").equals("teacher")
                || AppController.preferences.getString("role", "").equals("support"))
            binding.addCourse.setVisibility(View.VISIBLE);

        binding.addCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShowMoreGeneralPeriodActivity.this, ManageOnlineActivity.class));
            }
        });

        setUpShowHideTypeShow();

        // getDisplayLanguage returns the language name in the default locale, so this matches when
        // the device language is Persian. It then forces a left-to-right layout on the whole
        // window.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        getPageSettings();

        binding.best.setHasFixedSize(true);
        // Two columns per grid; all three sections use the same layout.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.best.setLayoutManager(manager);
        // The adapters must exist before the first getSearch call, because each request method
        // reads its adapter's isLoading flag right at the start.
        adapterBest = new StoreAdapter(this, itemList, this, true);
        binding.best.setAdapter(adapterBest);

        binding.mostVisit.setHasFixedSize(true);
        GridLayoutManager managerPopular = new GridLayoutManager(this, 2);
        binding.mostVisit.setLayoutManager(managerPopular);
        popAdapter = new StoreAdapter(this, popularList, this, true);
        binding.mostVisit.setAdapter(popAdapter);

        binding.newPeriod.setHasFixedSize(true);
        GridLayoutManager managerNew = new GridLayoutManager(this, 2);
        binding.newPeriod.setLayoutManager(managerNew);
        newAdapter = new StoreAdapter(this, newList, this, true);
        binding.newPeriod.setAdapter(newAdapter);

        // Initial load: page 0, no filters, and whatever text the toolbar already holds.
        getSearch(false);

        // Submitting search text restarts paging at 0, so the results replace the list instead of
        // being appended to it.
        binding.toolBar2.getSearchListenerSubmit(new Util_Interfaces.OnGetTextSearchListener() {
            @Override
            public void getTextSearchListener(String str) {
                AppController.hideKeyboardFrom(ShowMoreGeneralPeriodActivity.this, binding.getRoot());
                indexLoad = 0;
                getSearch(false);
            }
        });

        binding.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    ShowMoreGeneralPeriodActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                if (scrollY < oldScrollY) {
                    ShowMoreGeneralPeriodActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                v.getMeasuredHeight();
                v.getChildAt(0).getMeasuredHeight();
            }
        });

        // Drops all three filter ids at once. The names kept in the activity are left untouched,
        // and setUpFilters then finds every id empty and leaves the chip row hidden.
        binding.clearFilterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
                binding.imgFilter.setImageDrawable(getDrawable(R.drawable.ic_outline_filter_alt_24));
                indexLoad = 0;
                stagedId = "";
                lessonId = "";
                fieldId = "";
                // dialogFilters exists only after the filter dialog has been opened once, hence
                // the null check.
                if (dialogFilters != null)
                    dialogFilters.setClearFilters();
                setUpFilters();

                getSearch(false);
            }
        });
        binding.filterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionFilter();
            }
        });

        // A pull to refresh calls clearFilters(false), so filters stay in place unless the
        // empty-result view is showing.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                clearFilters(false);
            }
        });

    }

    /**
     * Reloads from page 0. Ids, names, spinners and dialog selections are reset only when isClear
     * is true or the no-data view is visible. For example, after a filtered search that returned
     * nothing, a swipe refresh drops the filters and loads the unfiltered list. After one that
     * returned items, it reloads with the same filters.
     */
    private void clearFilters(boolean isClear) {
        indexLoad = 0;
        if (binding.noData.getVisibility() == View.VISIBLE || isClear) {
            fieldId = "";
            stagedId = "";
            lessonId = "";
            fieldName = "";
            stageName = "";
            lessonName = "";

            if (stages != null)
                stages.setSelection(0);
            if (fields != null)
                fields.setSelection(0);
            if (lessons != null)
                lessons.setSelection(0);
            if (dialogFilters != null)
                dialogFilters.setClearFilters();
            // Chips first, then the filter icon, so both reflect the now empty ids before the
            // request below is sent.
            setUpFilters();
            setUpFabFilter();
        }
        // The reload runs whether or not filters were reset, always from page 0.
        getSearch(false);
    }

    /**
     * Sets the toolbar title and back button, and registers a search submit handler that does the
     * same as the one in onCreate: hide the keyboard, reset to page 0, reload.
     */
    public void getPageSettings() {
        binding.toolBar2.toolbar_back_title.setText("دوره آنلاین");
        binding.toolBar2.toolbar_back.setOnClickListener(v -> onBackPressed());

        binding.toolBar2.getSearchListenerSubmit(new Util_Interfaces.OnGetTextSearchListener() {
            @Override
            public void getTextSearchListener(String str) {
                AppController.hideKeyboardFrom(ShowMoreGeneralPeriodActivity.this, binding.getRoot());
                indexLoad = 0;
                getSearch(false);
            }
        });
    }

    /**
     * Shows the grid and title row for the type_show category and hides the other two sections.
     */
    private void setUpShowHideTypeShow() {
        Log.e("TAG", "setUpShowHideTypeShow: type_show = " + type_show);
        switch (type_show) {
            case "best":
                binding.best.setVisibility(View.VISIBLE);
                binding.linearTitleBest.setVisibility(View.VISIBLE);

                binding.newPeriod.setVisibility(View.GONE);
                binding.linearTitleNewPeriod.setVisibility(View.GONE);

                binding.mostVisit.setVisibility(View.GONE);
                binding.linearTitleNewVisit.setVisibility(View.GONE);
                break;
            case "MostVisit":
                binding.best.setVisibility(View.GONE);
                binding.linearTitleBest.setVisibility(View.GONE);

                binding.newPeriod.setVisibility(View.GONE);
                binding.linearTitleNewPeriod.setVisibility(View.GONE);

                binding.mostVisit.setVisibility(View.VISIBLE);
                binding.linearTitleNewVisit.setVisibility(View.VISIBLE);
                break;
            case "NewPeriod":
                binding.best.setVisibility(View.GONE);
                binding.linearTitleBest.setVisibility(View.GONE);

                binding.newPeriod.setVisibility(View.VISIBLE);
                binding.linearTitleNewPeriod.setVisibility(View.VISIBLE);

                binding.mostVisit.setVisibility(View.GONE);
                binding.linearTitleNewVisit.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the loading view, maps type_show to 0, 1 or 2, and calls the matching request with the
     * toolbar text as it reads at this moment. For an unmatched type_show, type stays -1 and no
     * case runs, so no request is sent. isLoadMore is passed on unchanged.
     */
    private void getSearch(boolean isLoadMore) {
        int type = -1;

        binding.kit.setVisibility(View.VISIBLE);
        switch (type_show) {
            case "best":
                type = 0;
                break;
            case "MostVisit":
                type = 1;
                break;
            case "NewPeriod":
                type = 2;
                break;
        }

        switch (type) {
            case 0:
                getBestPeriod(binding.toolBar2.getText().toString(), isLoadMore);
                break;
            case 1:
                getMostVisitPeriod(binding.toolBar2.getText().toString(), isLoadMore);
                break;
            case 2:
                getNew(binding.toolBar2.getText().toString(), isLoadMore);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the filter dialog, finds its filter view and registers its callbacks. This runs on
     * every tap of the filter button, so the listeners are set again each time.
     */
    void QuestionFilter() {
        // The dialog is rebuilt only when it does not exist yet or its stage list has not been loaded
        if (dialog_filters == null || (dialogFilters != null && dialogFilters.stages_Id.size() - 1 <= 0)) {
            // In numbers: a stages_Id list of size 0 or 1 makes size - 1 <= 0 true and builds a
            // new dialog, while size 2 or more reuses the existing one with its selections.
            // ColorDrawable(0) gives the window a fully transparent background.
            dialog_filters = BaseClass.alertDialog(this, R.layout.util_dialog, true);
            dialog_filters.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog_filters.show();

        LinearLayout linearDialog = dialog_filters.findViewById(R.id.linearDialog);

        // Looked up again after every show(), so the field points at the filter view of the dialog
        // just shown, including a newly built one.
        dialogFilters = dialog_filters.findViewById(R.id.dialogFilters);
        dialogFilters.setVisibility(View.VISIBLE);
        dialogFilters.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_filters.dismiss();
            }
        });

        // Receives the three chosen ids, possibly empty, when the user confirms. The ids are
        // stored first so that setUpFilters, setUpFabFilter and getSearch all read the new values,
        // and paging restarts at 0.
        dialogFilters.getOnClickListener(new Util_Interfaces.OnFilters() {
            @Override
            public void getValues(String stagedId_new, String fieldId_new, String lessonId_new) {
                stagedId = stagedId_new;
                fieldId = fieldId_new;
                lessonId = lessonId_new;
                indexLoad = 0;
                setUpFilters();
                setUpFabFilter();
                getSearch(false);
                dialog_filters.dismiss();
            }

        });

    }

    /**
     * Shows the plain icon and hides the clear button when no filter id is set. Any one non-empty
     * id switches to the active icon and shows the clear button.
     */
    private void setUpFabFilter() {
        if (stagedId.isEmpty() && lessonId.isEmpty() && fieldId.isEmpty()) {
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.ic_outline_filter_alt_24));
            binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
        } else {
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.filter_on));
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the chip row from scratch; removing all views first keeps repeated calls from
     * stacking duplicate chips. The row stays hidden unless at least one id is non-empty, and
     * chips are added in the order stage, field, lesson.
     */
    private void setUpFilters() {
        binding.linearFilters.removeAllViews();
        binding.linearFilter.setVisibility(View.GONE);

        if (!stagedId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);

            // dialogFilters is not null here: the ids only become non-empty through its getValues
            // callback, which is registered after dialogFilters is assigned.
            txt.setText(dialogFilters.selected_stages_Name);

            // Tapping a chip removes only that filter. The id is cleared both here and in the
            // dialog's stored selection so that reopening the dialog matches. The chips, icon and
            // list are then refreshed from page 0.
            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFilters.selected_stages_Name = "";
                    dialogFilters.selected_stages_Id = "";
                    indexLoad = 0;
                    stagedId = "";
                    dialogFilters.setClearFiltersStage();
                    setUpFilters();
                    setUpFabFilter();
                    getSearch(false);
                }
            });

            binding.linearFilters.addView(util_item_filter);
        }

        // Same pattern as the stage chip, for the field filter.
        if (!fieldId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);

            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);

            txt.setText(dialogFilters.selected_fields_Name);

            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indexLoad = 0;
                    fieldId = "";
                    dialogFilters.selected_fields_Name = "";
                    dialogFilters.selected_fields_Id = "";
                    dialogFilters.setClearFiltersField();
                    setUpFilters();
                    setUpFabFilter();
                    getSearch(false);
                }
            });
            binding.linearFilters.addView(util_item_filter);
        }

        // Same pattern for the lesson filter, which is sent to the server as categoryId.
        if (!lessonId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);

            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);

            txt.setText(dialogFilters.selected_lessons_Name);

            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indexLoad = 0;
                    lessonId = "";
                    dialogFilters.selected_lessons_Name = "";
                    dialogFilters.selected_lessons_Id = "";
                    dialogFilters.setClearFiltersLesson();
                    setUpFilters();
                    setUpFabFilter();
                    getSearch(false);
                }
            });
            binding.linearFilters.addView(util_item_filter);
        }
    }

    /**
     * Hides the loading view that getSearch shows. It is called at the end of every response and
     * every error, so the view hides even when status is false.
     */
    private void hideKit() {
        binding.kit.setVisibility(View.GONE);
    }

    /**
     * Requests one page of the best courses and writes it into itemList and adapterBest. The other
     * two request methods follow the same steps with their own endpoint, list and adapter.
     */
    private void getBestPeriod(String strSearch, boolean isLoadMore) {

        // When the adapter is not in its loading state, or nothing is loaded yet, a fresh list is
        // started. During a load-more the existing items are kept so the response can append to
        // them.
        if (!adapterBest.isLoading || itemList.size() == 0)
            itemList = new ArrayList<>();

        // Each active filter adds one parameter, followed by the search text and the page index.
        // For example, stage "s1", text "math book" and indexLoad 2 give
        // "&educationalStageId=s1&search=math%20book&first=2". With nothing set, the string is
        // just "&first=0". Only the search text is encoded.
        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;

        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;

        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;

        if (!strSearch.isEmpty()) {
            filter += "&search=" + Uri.encode(strSearch);
        }

        filter += "&first=" + indexLoad;

        // The role extra is sent as the "type" parameter ahead of the filters. The stored token
        // goes in the X-API-KEY header, or an empty value when none is stored.
        AndroidNetworking.get("https://api.app-host.example/api/periodMentor/getPeriodMentorBest?type=" + role_user + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The refresh spinner is stopped first, whatever the outcome.
                        binding.srl.setRefreshing(false);
                        // When status is false or missing, nothing below runs: the list and the
                        // visibilities stay as they were, and only the loading view is hidden.
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                Log.e("TAG", "onResponse: x3");
                                // On page 0 the adapter gets an empty list before any items are
                                // added, so old results never mix with a new query.
                                if (indexLoad == 0) {
                                    itemList = new ArrayList<>();
                                    adapterBest.setDataSource(itemList);
                                }
                                // Each item's id, name, description and image are copied over; the
                                // single image value is used for both the preview and the full
                                // image.
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    CourseItem item = new CourseItem();
                                    item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    item.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    item.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    item.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    item.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));

                                    JSONObject courseJSON = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);

                                    // Stage, category and field pairs of id and title are read
                                    // only for the teacher role. Each is read only when the item
                                    // carries that nested object; otherwise the item keeps
                                    // whatever CourseItem holds by default.
                                    if (role_user.equals("teacher")) {
                                        if (courseJSON.optJSONObject("educationalStageId") != null) {
                                            KeyValue<String, String> stage = new KeyValue<>(courseJSON.optJSONObject("educationalStageId").optString("_id"), courseJSON.optJSONObject("educationalStageId").optString("title"));
                                            item.setStage(stage);
                                        }
                                        if (courseJSON.optJSONObject("categoryId") != null) {
                                            KeyValue<String, String> lesson = new KeyValue<>(courseJSON.optJSONObject("categoryId").optString("_id"), courseJSON.optJSONObject("categoryId").optString("title"));
                                            item.setBook(lesson);
                                        }

                                        if (courseJSON.optJSONObject("educationalFieldId") != null) {
                                            KeyValue<String, String> courseStatus = new KeyValue<>(courseJSON.optJSONObject("educationalFieldId").optString("_id"), courseJSON.optJSONObject("educationalFieldId").optString("title"));
                                            item.setEducationalFieldId(courseStatus);
                                        }

                                    }

                                    // The raw price string goes through BaseClass.splitNumber,
                                    // gets a fixed unit suffix, and then goes through
                                    // BaseClass.changeNumberStr with true.
                                    item.setPrice(BaseClass.changeNumberStr(BaseClass.splitNumber(courseJSON.optString("price")) + " تومان", true));
                                    itemList.add(item);
                                }
                                // The adapter is handed the list again after the loop so it shows
                                // the newly added items.
                                adapterBest.setDataSource(itemList);
                                binding.noData.setVisibility(View.GONE);
                                binding.nested.setVisibility(View.VISIBLE);
                            } else {

                                // The condition holds exactly when indexLoad is 0, with or without
                                // search text. So the empty view shows only when page 0 comes back
                                // empty. An empty later page marks the end of the results, and the
                                // items already shown stay visible.
                                if ((binding.toolBar2.getText().length() > 0 && indexLoad == 0) || indexLoad == 0) {
                                    binding.noData.setVisibility(View.VISIBLE);
                                    binding.nested.setVisibility(View.GONE);
                                    itemList = new ArrayList<>();
                                    adapterBest.setDataSource(itemList);
                                } else {
                                    binding.noData.setVisibility(View.GONE);
                                    binding.nested.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        hideKit();
                    }

                    // Network or parse failures only stop the refresh spinner and hide the loading
                    // view; the list and the no-data view are left as they were.
                    @Override
                    public void onError(ANError anError) {
                        binding.srl.setRefreshing(false);
                        hideKit();
                    }
                });
    }

    /**
     * Same flow as getBestPeriod, against the popular endpoint, writing into popularList and
     * popAdapter.
     */
    private void getMostVisitPeriod(String strSearch, boolean isLoadMore) {
        if (!popAdapter.isLoading || popularList.size() == 0)
            popularList = new ArrayList<>();

        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;

        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;

        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;


        if (!strSearch.isEmpty())
            filter += "&search=" + Uri.encode(strSearch);

        filter += "&first=" + indexLoad;

        AndroidNetworking.get("https://api.app-host.example/api/periodMentor/getPeriodMentorPopular?type=" + role_user + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.srl.setRefreshing(false);
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                // Same replace-on-page-0 step as in getBestPeriod, so a new query
                                // never appends to older popular results.
                                if (indexLoad == 0) {
                                    popularList = new ArrayList<>();
                                    popAdapter.setDataSource(popularList);
                                }
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    CourseItem item = new CourseItem();
                                    item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    item.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    item.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    item.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    item.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));

                                    // Here the nested objects are read only for the teacher role,
                                    // taken from the same item object used above.
                                    if (role_user.equals("teacher")) {
                                        JSONObject courseJSON = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);

                                        if (courseJSON.optJSONObject("educationalStageId") != null) {
                                            KeyValue<String, String> stage = new KeyValue<>(courseJSON.optJSONObject("educationalStageId").optString("_id"), courseJSON.optJSONObject("educationalStageId").optString("title"));
                                            item.setStage(stage);
                                        }
                                        if (courseJSON.optJSONObject("categoryId") != null) {
                                            KeyValue<String, String> lesson = new KeyValue<>(courseJSON.optJSONObject("categoryId").optString("_id"), courseJSON.optJSONObject("categoryId").optString("title"));
                                            item.setBook(lesson);
                                        }

                                        if (courseJSON.optJSONObject("educationalFieldId") != null) {
                                            KeyValue<String, String> courseStatus = new KeyValue<>(courseJSON.optJSONObject("educationalFieldId").optString("_id"), courseJSON.optJSONObject("educationalFieldId").optString("title"));
                                            item.setEducationalFieldId(courseStatus);
                                        }
                                    }
                                    // The price is formatted the same way as in getBestPeriod.
                                    item.setPrice(BaseClass.changeNumberStr(BaseClass.splitNumber(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("price")) + " تومان", true));
                                    popularList.add(item);
                                }
                                popAdapter.setDataSource(popularList);
                                binding.noData.setVisibility(View.GONE);
                                binding.nested.setVisibility(View.VISIBLE);
                            } else {
                                // Shows the empty view only when page 0 returns no items; on a
                                // later page the current results remain visible.
                                if ((binding.toolBar2.getText().length() > 0 && indexLoad == 0) || indexLoad == 0) {
                                    binding.noData.setVisibility(View.VISIBLE);
                                    binding.nested.setVisibility(View.GONE);
                                    popularList = new ArrayList<>();
                                    popAdapter.setDataSource(popularList);
                                } else {
                                    binding.noData.setVisibility(View.GONE);
                                    binding.nested.setVisibility(View.VISIBLE);
                                    itemList = new ArrayList<>();
                                    adapterBest.setDataSource(itemList);

                                }
                            }
                        }

                        hideKit();
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.srl.setRefreshing(false);
                        hideKit();
                    }
                });
    }

    /**
     * Same flow as getBestPeriod, against the newest endpoint, writing into newList and
     * newAdapter.
     */
    private void getNew(String strSearch, boolean isLoadMore) {
        if (!newAdapter.isLoading || newList.size() == 0)
            newList = new ArrayList<>();

        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;

        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;

        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;

        if (!strSearch.isEmpty())
            filter += "&search=" + Uri.encode(strSearch);

        filter += "&first=" + indexLoad;

        AndroidNetworking.get("https://api.app-host.example/api/periodMentor/getPeriodMentorNewest?type=" + role_user + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.srl.setRefreshing(false);
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {

                                // On page 0 the adapter gets an empty list first, so new results
                                // replace the old ones.
                                if (indexLoad == 0) {
                                    newList = new ArrayList<>();
                                    newAdapter.setDataSource(newList);
                                }

                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    CourseItem item = new CourseItem();
                                    item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    item.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    item.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    item.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    item.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));

                                    if (role_user.equals("teacher")) {
                                        JSONObject courseJSON = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);

                                        if (courseJSON.optJSONObject("educationalStageId") != null) {
                                            KeyValue<String, String> stage = new KeyValue<>(courseJSON.optJSONObject("educationalStageId").optString("_id"), courseJSON.optJSONObject("educationalStageId").optString("title"));
                                            item.setStage(stage);
                                        }
                                        if (courseJSON.optJSONObject("categoryId") != null) {
                                            KeyValue<String, String> lesson = new KeyValue<>(courseJSON.optJSONObject("categoryId").optString("_id"), courseJSON.optJSONObject("categoryId").optString("title"));
                                            item.setBook(lesson);
                                        }

                                        if (courseJSON.optJSONObject("educationalFieldId") != null) {
                                            KeyValue<String, String> courseStatus = new KeyValue<>(courseJSON.optJSONObject("educationalFieldId").optString("_id"), courseJSON.optJSONObject("educationalFieldId").optString("title"));
                                            item.setEducationalFieldId(courseStatus);
                                        }
                                    }
                                    item.setPrice(BaseClass.changeNumberStr(BaseClass.splitNumber(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("price")) + " تومان", true));

                                    newList.add(item);
                                }
                                newAdapter.setDataSource(newList);
                                binding.noData.setVisibility(View.GONE);
                                binding.nested.setVisibility(View.VISIBLE);
                            } else {

                                // As in the other two methods, this holds exactly when indexLoad
                                // is 0, whatever the search text.
                                if ((binding.toolBar2.getText().length() > 0 && indexLoad == 0) || indexLoad == 0) {
                                    binding.noData.setVisibility(View.VISIBLE);
                                    binding.nested.setVisibility(View.GONE);
                                    newList = new ArrayList<>();
                                    newAdapter.setDataSource(newList);
                                } else {
                                    binding.noData.setVisibility(View.GONE);
                                    binding.nested.setVisibility(View.VISIBLE);
                                    itemList = new ArrayList<>();
                                    adapterBest.setDataSource(itemList);
                                }
                            }
                        }
                        hideKit();
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.srl.setRefreshing(false);
                        hideKit();
                    }
                });

    }


    /**
     * Called by the adapters when a course is tapped. The payment lookup is asynchronous, so
     * navigation happens later in the callback, or not at all when it reports "error".
     */
    @Override
    public void onCourse(String id) {
        BaseApi.getIsPay(id, new BaseApi.OnIsPay() {
            @Override
            public void getIsPay(String isPay) {
                if(!isPay.equals("error"))
                {
                    Intent intent = new Intent(ShowMoreGeneralPeriodActivity.this, ShowOnlineCourseActivity.class);
                    intent.putExtra("idDore", id);
                    // parseBoolean gives true only for "true" in any letter case. Any other
                    // string, such as "1", opens the course as not paid.
                    intent.putExtra("isPay", Boolean.parseBoolean(isPay));
                    intent.putExtra("fromStore", true);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Called by an adapter to request the next page. The index goes up by one and getSearch
     * reloads with the same filters and search text, so the response is appended to the current
     * list.
     */
    @Override
    public void onLoadMore(int index) {
        indexLoad += 1;
        getSearch(true);

    }
}
