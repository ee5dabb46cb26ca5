/*
 * Shows one of three product lists (best, most visited or newest) in a two-column grid, chosen by
 * the "type" extra, and fetches it page by page from a remote API. Each request is narrowed by the
 * "role" extra, optional stage, field and category ids, and the toolbar's search text. The filter
 * ids, the page counter indexLoad and three JSON arrays are shared state. Every trigger (search
 * submit, filter dialog, chip removal, clear button, pull-to-refresh, load more) updates that
 * state and then calls getSearch, which dispatches on type_show to one fetch method. Each fetch
 * keeps only items whose status is "accept", then replaces or extends its list depending on
 * whether indexLoad is zero.
 */
package com.sysaren.shop.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.sysaren.R;
import com.sysaren.databinding.ActivityShowMoreGeneralPeriodBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.pages.ThemeApp;
import com.sysaren.shop.OnDeleteProductListener;
import com.sysaren.shop.PersonalShopAdaptor;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so the adapters can call back into the screen; of the four
 * callbacks, only the lower-case onLoadMore has a body here.
 */
public class ShowMoreProductActivity extends AppCompatActivity implements OnDeleteProductListener, ClickOnCourseListener {

    ActivityShowMoreGeneralPeriodBinding binding;

    /**
     * dialog_filters is the AlertDialog and dialogFilters the filter view inside it, which also
     * holds the selected names the chips display; both stay null until the filter button is first
     * pressed.
     */
    private AlertDialog dialog_filters;
    private ETV_DIALOG_FILTERS dialogFilters;

    /**
     * Reset to their first entry by clearFilters, and only when they are non-null.
     */
    Spinner stages;
    Spinner fields;
    Spinner lessons;

    /**
     * An empty string means that filter is off; each non-empty id adds exactly one query parameter
     * to the next request, while the names are only reset in clearFilters.
     */
    String stagedId = "";
    String fieldId = "";
    String stageName = "";
    String fieldName = "";
    String lessonId = "";
    String lessonName = "";

    /**
     * One adapter per list type; all three are created, but only the one matching type_show
     * receives data, because getSearch calls a single fetch method.
     */
    private PersonalShopAdaptor adapterBest;
    private PersonalShopAdaptor popAdapter;
    private PersonalShopAdaptor newAdapter;
    private String type_show;
    private String role_user;

    /**
     * Accumulated accepted items per list: replaced by a fresh array when page 0 arrives and
     * appended to for later pages.
     */
    private JSONArray listBest = new JSONArray();
    private JSONArray listPopular = new JSONArray();
    private JSONArray listNew = new JSONArray();

    /**
     * Page counter sent as the "first" parameter; 0 means first page and triggers list
     * replacement, onLoadMore increments it, and every search or filter change sets it back to 0.
     */
    private int indexLoad = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_more_general_period);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // type_show chooses the visible grid and the endpoint; role_user is sent as the "type"
        // query parameter of every request.
        Intent intent = getIntent();
        type_show = intent.getStringExtra("type");
        role_user = intent.getStringExtra("role");

        // The default is a visible clear button with the teacher hint; the "mentor" role hides the
        // button and swaps in the mentor hint.
        binding.clear.setVisibility(View.VISIBLE);
        binding.toolBar2.edit_text_string.setHint(getString(R.string.titleShopTeacherShop));
        if (role_user.equals("mentor")) {
            binding.clear.setVisibility(View.GONE);
            binding.toolBar2.edit_text_string.setHint(getString(R.string.titleShopMentorShop));
        }

        setUpShowHideTypeShow();

        // When the default locale's display language equals this literal, the whole window is
        // forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        getPageSettings();


        // The adapters must exist before getSearch runs below, because each fetch method reads its
        // adapter's isLoading flag first; every grid has two columns and starts from an empty
        // array.
        binding.best.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ShowMoreProductActivity.this, 2);
        binding.best.setLayoutManager(gridLayoutManager);
        adapterBest = new PersonalShopAdaptor(ShowMoreProductActivity.this, new JSONArray(), "MentorTeacher",
                this, false, false, true,
                false, false);
        binding.best.setAdapter(adapterBest);

        binding.mostVisit.setHasFixedSize(true);
        GridLayoutManager mostVisitLayoutManager = new GridLayoutManager(ShowMoreProductActivity.this, 2);
        binding.mostVisit.setLayoutManager(mostVisitLayoutManager);
        popAdapter = new PersonalShopAdaptor(ShowMoreProductActivity.this, new JSONArray(), "MentorTeacher", this,
                false, false, true, false, false);
        binding.mostVisit.setAdapter(popAdapter);

        binding.newPeriod.setHasFixedSize(true);
        GridLayoutManager newPeriodLayoutManager = new GridLayoutManager(ShowMoreProductActivity.this, 2);
        binding.newPeriod.setLayoutManager(newPeriodLayoutManager);
        newAdapter = new PersonalShopAdaptor(ShowMoreProductActivity.this, new JSONArray(), "MentorTeacher", this,
                false, false, true, false, false);
        binding.newPeriod.setAdapter(newAdapter);

        // Initial load: page 0 with empty search text and no filters.
        getSearch(false);

        binding.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY > oldScrollY) {
                    ShowMoreProductActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                if (scrollY < oldScrollY) {
                    ShowMoreProductActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                int heightScrolliew = v.getMeasuredHeight();
                int heightLinearInnerScrool = v.getChildAt(0).getMeasuredHeight();
            }
        });

        // Turns off all three filter ids, resets the dialog's selection if it exists, restores the
        // outline icon and reloads from page 0.
        binding.clearFilterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
                binding.imgFilter.setImageDrawable(getDrawable(R.drawable.ic_outline_filter_alt_24));

                indexLoad = 0;
                stagedId = "";
                lessonId = "";
                fieldId = "";

                if (dialogFilters != null) {
                    dialogFilters.setClearFilters();
                }

                getSearch(false);

            }
        });

        binding.filterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionFilter();
            }
        });

        // Pull-to-refresh passes false, so filters survive unless the last result left the no-data
        // view showing.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                clearFilters(false);
            }
        });
    }

    /**
     * Always reloads page 0; ids, names, spinner selections and the dialog are wiped only when
     * isClear is true or the no-data view is visible. Example: a refresh after a filter that
     * matched nothing drops the filters and reloads the full list, while a refresh with results
     * reloads page 0 under the same filters.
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

            if (stages != null) {
                stages.setSelection(0);
            }
            if (fields != null) {
                fields.setSelection(0);
            }
            if (lessons != null) {
                lessons.setSelection(0);
            }

            if (dialogFilters != null) {
                dialogFilters.setClearFilters();
            }
        }

        getSearch(false);
    }

    /**
     * Shows the filter_on icon and the clear button when at least one of the three ids is
     * non-empty, otherwise the outline icon; INVISIBLE keeps the button's space in the layout.
     */
    private void setUpFabFilter() {
        if (
                stagedId.isEmpty() &&
                        lessonId.isEmpty() &&
                        fieldId.isEmpty()
        ) {
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.ic_outline_filter_alt_24));
            binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
        } else {
            binding.imgFilter.setImageDrawable(getDrawable(R.drawable.filter_on));
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the chip row from scratch: it removes every chip, hides the container, then adds
     * one chip per non-empty id in stage, field, lesson order and shows the container if any was
     * added. It reads the chip labels from dialogFilters, so it depends on QuestionFilter having
     * created that view, which is the only place ids are set to non-empty values.
     */
    private void setUpFilters() {
        binding.linearFilters.removeAllViews();

        binding.linearFilter.setVisibility(View.GONE);
        if (!stagedId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_stages_Name);
            // Removing the stage chip clears only the stage, here and in the dialog, then rebuilds
            // the chips and icon before reloading page 0 with the remaining filters.
            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogFilters.selected_stages_Name = "";
                    dialogFilters.selected_stages_Id = "";
                    indexLoad = 0;
                    stagedId = "";

                    dialogFilters.setClearFiltersStage();

                    ShowMoreProductActivity.this.setUpFilters();
                    ShowMoreProductActivity.this.setUpFabFilter();
                    getSearch(false);
                }
            });
            binding.linearFilters.addView(util_item_filter);
        }
        if (!fieldId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_fields_Name);
            // Same sequence as the stage chip, applied to the field filter only.
            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    indexLoad = 0;

                    fieldId = "";

                    dialogFilters.selected_fields_Name = "";
                    dialogFilters.selected_fields_Id = "";

                    dialogFilters.setClearFiltersField();

                    ShowMoreProductActivity.this.setUpFilters();
                    ShowMoreProductActivity.this.setUpFabFilter();
                    getSearch(false);
                }
            });
            binding.linearFilters.addView(util_item_filter);
        }
        if (!lessonId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_lessons_Name);
            // Same sequence as the stage chip, applied to the lesson filter, which is sent as
            // categoryId.
            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    indexLoad = 0;

                    lessonId = "";

                    dialogFilters.selected_lessons_Name = "";
                    dialogFilters.selected_lessons_Id = "";

                    dialogFilters.setClearFiltersLesson();

                    ShowMoreProductActivity.this.setUpFilters();
                    ShowMoreProductActivity.this.setUpFabFilter();
                    getSearch(false);
                }
            });
            binding.linearFilters.addView(util_item_filter);
        }
    }

    /**
     * Wires the toolbar: a fixed title text, a back button that behaves like the system back, and
     * the search submit.
     */
    public void getPageSettings() {
        binding.toolBar2.toolbar_back_title.setText("فروشگاه");

        binding.toolBar2.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // On submit the keyboard is hidden and paging restarts; getSearch reads the query from the
        // toolbar text itself rather than from the text argument.
        binding.toolBar2.getSearchListenerSubmit(new Util_Interfaces.OnGetTextSearchListener() {
            @Override
            public void getTextSearchListener(String text) {
                AppController.hideKeyboardFrom(ShowMoreProductActivity.this, binding.getRoot());
                indexLoad = 0;
                getSearch(false);
            }
        });
    }

    /**
     * Makes only the grid and title matching type_show visible and hides the other two; any other
     * value leaves the layout's own visibility in place.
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
     * Shows the loading view, then calls the fetch method for type_show with the toolbar's current
     * text: "best" calls getBestPeriod, "MostVisit" calls getMostVisitPeriod and "NewPeriod" calls
     * getNew. Each inner switch has a constant selector, so only that one case runs; any other
     * type_show starts no request.
     */
    private void getSearch(boolean isLoadMore) {
        binding.kit.setVisibility(View.VISIBLE);
        switch (type_show) {
            case "best":
                switch (0) {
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
                break;
            case "MostVisit":
                switch (1) {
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
                break;
            case "NewPeriod":
                switch (2) {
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
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the filter dialog, creating it when needed, and attaches the cancel and apply
     * listeners again on every open. Example of the reuse test: stages_Id of size 1 gives 0, so a
     * new dialog is built; size 4 gives 3, so the old dialog and its selections are kept.
     */
    void QuestionFilter() {
        // Reuse the existing dialog only when its filters have already been loaded
        if (dialog_filters == null || dialogFilters == null || (dialogFilters.stages_Id.size() - 1) <= 0) {
            dialog_filters = BaseClass.alertDialog(ShowMoreProductActivity.this, R.layout.util_dialog, true);
            dialog_filters.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog_filters.show();
        LinearLayout layout = dialog_filters.findViewById(R.id.linearDialog);
        dialogFilters = dialog_filters.findViewById(R.id.dialogFilters);
        dialogFilters.setVisibility(View.VISIBLE);

        dialogFilters.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_filters.dismiss();
            }
        });

        // Apply copies the three ids, restarts paging, rebuilds the chips and icon, reloads page
        // 0, and only then dismisses the dialog.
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
     * Called at the end of every response and every error, so the loading view shown by getSearch
     * is hidden once per request.
     */
    private void hideKit() {
        binding.kit.setVisibility(View.GONE);
    }

    /**
     * listBest is replaced up front unless the adapter reports it is loading and the list already
     * holds items; only in that case do earlier pages survive into a load-more.
     */
    private void getBestPeriod(String strSearch, boolean isLoadMore) {
        if (!adapterBest.isLoading || listBest.length() == 0) {
            listBest = new JSONArray();
        }

        // Parts are appended in a fixed order and only when non-empty. Example: stagedId "3",
        // search "a b", indexLoad 0 gives "&educationalStageId=3&search=a%20b&first=0", which
        // follows "type=" plus role_user in the URL.
        String filter = "";
        if (!stagedId.isEmpty()) {
            filter += "&educationalStageId=" + stagedId;
        }

        if (!fieldId.isEmpty()) {
            filter += "&educationalFieldId=" + fieldId;
        }

        if (!lessonId.isEmpty()) {
            filter += "&categoryId=" + lessonId;
        }

        if (!strSearch.isEmpty()) {
            filter += "&search=" + Uri.encode(strSearch);
        }

        filter += "&first=" + indexLoad;

        // The X-API-KEY header comes from the "Token" preference, or an empty string when it is
        // absent.
        AndroidNetworking.get("https://api.shop-app.example/api/product/bestProducts?type=" + role_user + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.srl.setRefreshing(false);
                // A false status leaves the lists and views as they were; only the refresh
                // indicator and the loading view are cleared.
                if (response.optBoolean("status")) {
                    Log.e("TAG", "onResponse: lenn = " + response.optJSONObject("data").optJSONArray("items").length());
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        // Page 0 replaces the list and pushes the empty array to the adapter
                        // before appending; later pages append to what is there.
                        if (indexLoad == 0) {
                            listBest = new JSONArray();
                            adapterBest.setDataSource(listBest);
                        }

                        // Only items whose status is "accept" are kept: a page of 10 items with 3
                        // accepted adds 3, and a page with none accepted still hides the no-data
                        // view over an unchanged list.
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept")) {
                                listBest.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            }
                        }

                        adapterBest.setDataSource(listBest);

                        binding.noData.setVisibility(View.GONE);
                        binding.nested.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page: on page 0 nothing matches, so the no-data view and an
                        // empty list are shown; on a later page the end was reached, so the
                        // current list stays visible. Only indexLoad == 0 decides which branch
                        // runs.
                        if ((binding.toolBar2.getText().length() > 0 && indexLoad == 0) || indexLoad == 0) {
                            binding.noData.setVisibility(View.VISIBLE);
                            binding.nested.setVisibility(View.GONE);
                            listBest = new JSONArray();
                            adapterBest.setDataSource(listBest);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                            binding.nested.setVisibility(View.VISIBLE);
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
     * Same flow as getBestPeriod, but it calls the popular endpoint and fills listPopular through
     * popAdapter.
     */
    private void getMostVisitPeriod(String strSearch, boolean isLoadMore) {
        if (!popAdapter.isLoading || listPopular.length() == 0) {
            listPopular = new JSONArray();
        }

        String filter = "";
        if (!stagedId.isEmpty()) {
            filter += "&educationalStageId=" + stagedId;
        }

        if (!fieldId.isEmpty()) {
            filter += "&educationalFieldId=" + fieldId;
        }

        if (!lessonId.isEmpty()) {
            filter += "&categoryId=" + lessonId;
        }

        if (!strSearch.isEmpty()) {
            filter += "&search=" + Uri.encode(strSearch);
        }

        // The same parameter order and page counter as in getBestPeriod, so switching lists never
        // changes how paging is encoded.
        filter += "&first=" + indexLoad;

        AndroidNetworking.get("https://api.shop-app.example/api/product/popularProducts?type=" + role_user + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.srl.setRefreshing(false);
                if (response.optBoolean("status")) {
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        // As for best products, page 0 replaces listPopular and later pages append
                        // only the accepted items.
                        if (indexLoad == 0) {
                            listPopular = new JSONArray();
                            popAdapter.setDataSource(listPopular);
                        }

                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept")) {
                                listPopular.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            }
                        }

                        popAdapter.setDataSource(listPopular);

                        binding.noData.setVisibility(View.GONE);
                        binding.nested.setVisibility(View.VISIBLE);
                    } else {
                        // No-data handling matches getBestPeriod: the no-data view appears only
                        // for an empty page 0.
                        if ((binding.toolBar2.getText().length() > 0 && indexLoad == 0) || indexLoad == 0) {
                            binding.noData.setVisibility(View.VISIBLE);
                            binding.nested.setVisibility(View.GONE);
                            listPopular = new JSONArray();
                            popAdapter.setDataSource(listPopular);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                            binding.nested.setVisibility(View.VISIBLE);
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
     * Same flow as getBestPeriod, but it calls the newest endpoint and fills listNew through
     * newAdapter.
     */
    private void getNew(String strSearch, boolean isLoadMore) {
        if (!newAdapter.isLoading || listNew.length() == 0) {
            listNew = new JSONArray();
        }

        String filter = "";
        if (!stagedId.isEmpty()) {
            filter += "&educationalStageId=" + stagedId;
        }

        if (!fieldId.isEmpty()) {
            filter += "&educationalFieldId=" + fieldId;
        }

        if (!lessonId.isEmpty()) {
            filter += "&categoryId=" + lessonId;
        }

        if (!strSearch.isEmpty()) {
            filter += "&search=" + Uri.encode(strSearch);
        }

        filter += "&first=" + indexLoad;

        AndroidNetworking.get("https://api.shop-app.example/api/product/newestProducts?type=" + role_user + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.srl.setRefreshing(false);
                if (response.optBoolean("status")) {
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        // Page 0 replaces listNew; later pages append only the accepted items.
                        if (indexLoad == 0) {
                            listNew = new JSONArray();
                            newAdapter.setDataSource(listNew);
                        }

                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept")) {
                                listNew.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            }
                        }

                        newAdapter.setDataSource(listNew);

                        binding.noData.setVisibility(View.GONE);
                        binding.nested.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page 0 shows the no-data view, which also makes the next
                        // pull-to-refresh wipe the filters through clearFilters.
                        if ((binding.toolBar2.getText().length() > 0 && indexLoad == 0) || indexLoad == 0) {
                            binding.noData.setVisibility(View.VISIBLE);
                            binding.nested.setVisibility(View.GONE);
                            listNew = new JSONArray();
                            newAdapter.setDataSource(listNew);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                            binding.nested.setVisibility(View.VISIBLE);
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
     * Delete callbacks from the adapters have no effect on this screen.
     */
    @Override
    public void OnDelete(String productId) {

    }

    /**
     * This upper-case callback does nothing; paging moves forward only through onLoadMore below.
     */
    @Override
    public void OnLoadMore(int index) {

    }

    @Override
    public void onCourse(String id) {

    }

    /**
     * Advances the page and fetches with isLoadMore true; the page sent comes from indexLoad, not
     * from index. Example: after page 0 the first call sends "&first=1" and the next sends
     * "&first=2", until a search or filter change resets the counter to 0.
     */
    @Override
    public void onLoadMore(int index) {
        indexLoad++;
        Log.e("TAG", "onLoadMore: ");
        getSearch(true);
    }
}
