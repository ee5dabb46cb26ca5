/*
 * Shows a teacher-product shop screen: an ad image slider and three horizontal rows (best, most
 * visited, newest), each filled by its own GET request sent with the stored token. The search box
 * and a filter dialog set the search text and three ids (stage, field, category), and getSearch
 * sends all three requests again with them. Each request records the current searchGen; a callback
 * whose generation is out of date returns early. Otherwise it keeps only items whose status is
 * "accept" and adds one to status_show_kit. Once all three rows have answered, hideKit swaps the
 * loading view for the rows or an empty-state view. Filter chips and the filter icon are rebuilt
 * from the three id fields after every filter change.
 */
package com.sysaren.shop.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FragmentProductTeacherBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.explorer.adapters.SliderAdapterExample;
import com.sysaren.explorer.instances.SliderItem;
import com.sysaren.shop.CreateProductActivity;
import com.sysaren.shop.OnDeleteProductListener;
import com.sysaren.shop.PersonalShopAdaptor;
import com.sysaren.shop.Tab_Shop;
import com.sysaren.shop.activity.ShowMoreProductActivity;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.ETV_SEARCH;
import com.sysaren.utils.Util_Interfaces;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductShopTeacherFragment extends Fragment implements OnDeleteProductListener, ClickOnCourseListener {
    /**
     * View binding inflated in onCreateView; every other method reaches views through it, so none
     * of them may run before onCreateView.
     */
    FragmentProductTeacherBinding binding;
    /**
     * Dialog that hosts the filter view; QuestionFilter reuses it across openings unless its
     * rebuild condition holds.
     */
    AlertDialog dialog_filters;
    /**
     * Filter view found inside the dialog; it keeps the selected names that setUpFilters shows as
     * chips, and it stays null until the dialog has been opened once.
     */
    private ETV_DIALOG_FILTERS dialogFilters;
    /**
     * An empty string means "no filter"; a non-empty value adds a query parameter in each of the
     * three request builders.
     */
    String stagedId = "";
    String fieldId = "";
    String lessonId = "";
    /**
     * Number of row requests that have answered for the current generation; getSearch resets it to
     * 0 and hideKit acts only at exactly 3.
     */
    private int status_show_kit = 0;
    /**
     * Generation counter. Example: a search for "a" runs as generation 1, then "ab" starts
     * generation 2 before "a" answers. The generation-1 callbacks see gen != searchGen and return
     * early, so they neither count toward the new total nor fill the new lists.
     */
    private int searchGen = 0;
    private PersonalShopAdaptor popAdapter;
    /**
     * Each row list is replaced with a fresh empty array when its request starts, filled by the
     * callback and then handed to the matching adapter.
     */
    private JSONArray listBest = new JSONArray();
    private JSONArray popularList = new JSONArray();
    private JSONArray newList = new JSONArray();
    private PersonalShopAdaptor newAdapter;
    private PersonalShopAdaptor adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProductTeacherBinding.inflate(inflater, container, false);
        // When the default locale's display language is the Persian name, the window's decor view
        // is forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // Each row gets its own horizontal layout manager and an adapter that starts empty; data
        // arrives later through setDataSource in the request callbacks.
        binding.best.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.best.setLayoutManager(layoutManager);
        adapter = new PersonalShopAdaptor(requireActivity(), new JSONArray(), "MentorTeacher", this, false, false, false, false, false);
        binding.best.setAdapter(adapter);

        binding.mostVisit.setHasFixedSize(true);
        RecyclerView.LayoutManager mostVisitLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.mostVisit.setLayoutManager(mostVisitLayoutManager);
        popAdapter = new PersonalShopAdaptor(requireActivity(), new JSONArray(), "MentorTeacher", this, false, false, false, false, false);
        binding.mostVisit.setAdapter(popAdapter);

        binding.newPeriod.setHasFixedSize(true);
        RecyclerView.LayoutManager newPeriodLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.newPeriod.setLayoutManager(newPeriodLayoutManager);
        newAdapter = new PersonalShopAdaptor(requireActivity(), new JSONArray(), "MentorTeacher", this, false, false, false, false, false);
        binding.newPeriod.setAdapter(newAdapter);

        setUpSlider();

        binding.Search.edit_text_string.setHint(getString(R.string.searchShopTeacher));
        // Pressing the keyboard's search action hides the keyboard and searches; returning false
        // leaves the action unconsumed for default handling.
        binding.Search.edit_text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                    getSearch();
                    return false;
                }
                return false;
            }
        });
        binding.Search.getIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                getSearch();
            }
        });
        // The clear callback of the search view also sends the requests again, so clearing the
        // text reloads all three rows without a search term.
        binding.Search.getDoneSearch(new ETV_SEARCH.OnDoneSearch() {
            @Override
            public void getClear() {
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                getSearch();
            }
        });

        // Clearing filters resets the icon and all three ids, and clears the dialog's selection if
        // the dialog has ever been created, before searching again with the current text.
        binding.clearFilterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
                binding.imgFilter.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_outline_filter_alt_24));
                stagedId = "";
                lessonId = "";
                fieldId = "";
                if (dialogFilters != null)
                    dialogFilters.setClearFilters();
                getSearch();
            }
        });

        binding.filterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionFilter();
            }
        });



        // Each "more" link opens the full list screen with the row's type extra ("best",
        // "MostVisit" or "NewPeriod") and role "teacher".
        binding.txtMoreBest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowMoreProductActivity.class);
                intent.putExtra("type", "best");
                intent.putExtra("role", "teacher");
                startActivity(intent);
            }
        });


        binding.txtMoreMostVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowMoreProductActivity.class);
                intent.putExtra("type", "MostVisit");
                intent.putExtra("role", "teacher");
                startActivity(intent);
            }
        });

        binding.txtMoreNewPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowMoreProductActivity.class);
                intent.putExtra("type", "NewPeriod");
                intent.putExtra("role", "teacher");
                startActivity(intent);
            }
        });

        // Initial load with no search text at generation 0; status_show_kit starts at 0 from its
        // initializer, so the third answer hides the loading view.
        getBestPeriod("");
        getMostVisitPeriod("");
        getNew("");

        // The add-product button, a static view on Tab_Shop, is made visible only for the mentor,
        // teacher and support roles.
        if (AppController.preferences.getString("role", "").equals("mentor") || AppController.preferences.getString("role", "").equals("teacher") || AppController.preferences.getString("role", "").equals("support")) {
            Tab_Shop.addProduct.setVisibility(View.VISIBLE);
        }



        binding.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(final NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY > oldScrollY) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }

                if (scrollY < oldScrollY) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }

                if (scrollY == v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight()) {

                }

            }
        });

        // Tapping add product opens the product creation screen.
        Tab_Shop.addProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CreateProductActivity.class));
            }
        });



        return binding.getRoot();
    }

    /**
     * Increments the generation before anything else so callbacks still in flight from earlier
     * calls become stale, then resets the answer count and shows the loading view until all three
     * new answers arrive.
     */
    private void getSearch() {
        searchGen++;
        status_show_kit = 0;
        binding.kit.setVisibility(View.VISIBLE);
        getBestPeriod(binding.Search.getText().toString());
        getMostVisitPeriod(binding.Search.getText().toString());
        getNew(binding.Search.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * The dialog is rebuilt when none exists yet, when the filter view is null, or when its
     * stages_Id list has at most one entry (size 1 gives 0, which is <= 0); otherwise the same
     * dialog and its current selections are shown again. The cancel and apply listeners are
     * attached again on every opening.
     */
    void QuestionFilter() {
        if (dialog_filters == null || dialogFilters == null || dialogFilters.stages_Id.size() - 1 <= 0) {
            dialog_filters = BaseClass.alertDialog(requireActivity(), R.layout.util_dialog, true);
            dialog_filters.getWindow().setBackgroundDrawable(new ColorDrawable(0));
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
        // Applying the filters copies the three selected ids, rebuilds the chips and icon, sends
        // all three requests again and closes the dialog.
        dialogFilters.getOnClickListener(new Util_Interfaces.OnFilters() {
            @Override
            public void getValues(String stagedId_new, String fieldId_new, String lessonId_new) {
                stagedId = stagedId_new;
                fieldId = fieldId_new;
                lessonId = lessonId_new;
                setUpFilters();
                setUpFabFilter();
                getSearch();
                dialog_filters.dismiss();
            }
        });
    }

    /**
     * The filter icon and the clear button show whether at least one of the three ids is set.
     */
    private void setUpFabFilter() {
        if (stagedId.isEmpty() && lessonId.isEmpty() && fieldId.isEmpty()) {
            binding.imgFilter.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_outline_filter_alt_24));
            binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
        } else {
            binding.imgFilter.setImageDrawable(requireActivity().getDrawable(R.drawable.filter_on));
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the chip row from scratch: it first removes every chip and hides the container,
     * then adds one chip per non-empty id in stage, field, category order. Chip text comes from
     * the names held by dialogFilters, which is non-null here because the ids are only set through
     * its callback.
     */
    private void setUpFilters() {
        binding.linearFilters.removeAllViews();
        binding.linearFilter.setVisibility(View.GONE);
        if (!stagedId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            // Inflated with a null parent, so the layout params of the chip's root element are not
            // applied.
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_stages_Name);
            // Tapping a chip clears only that filter, both here and in the dialog, then rebuilds
            // the chips and icon and searches again.
            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogFilters.selected_stages_Name = "";
                    dialogFilters.selected_stages_Id = "";
                    stagedId = "";
                    dialogFilters.setClearFiltersStage();
                    setUpFilters();
                    setUpFabFilter();
                    getSearch();
                }
            });
            binding.linearFilters.addView(util_item_filter);
        }

        // Field chip, with the same clearing pattern as the stage chip.
        if (!fieldId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_fields_Name);
            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fieldId = "";
                    dialogFilters.selected_fields_Name = "";
                    dialogFilters.selected_fields_Id = "";
                    dialogFilters.setClearFiltersField();
                    setUpFilters();
                    setUpFabFilter();
                    getSearch();
                }
            });
            binding.linearFilters.addView(util_item_filter);
        }

        // Category chip; lessonId is sent as categoryId in the requests.
        if (!lessonId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View util_item_filter = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = util_item_filter.findViewById(R.id.linearBsae);
            TextView txt = util_item_filter.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_lessons_Name);
            linearBsae.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lessonId = "";
                    dialogFilters.selected_lessons_Name = "";
                    dialogFilters.selected_lessons_Id = "";
                    dialogFilters.setClearFiltersLesson();
                    setUpFilters();
                    setUpFabFilter();
                    getSearch();
                }
            });
            binding.linearFilters.addView(util_item_filter);
        }


    }

    @Override
    public void onCourse(String id) {

    }

    @Override
    public void onLoadMore(int index) {
    }

    @Override
    public void OnDelete(String productId) {

    }

    @Override
    public void OnLoadMore(int index) {

    }

    /**
     * Sets up an auto-cycling slider that changes image every 4 seconds, then loads ads and adds
     * each item's avatar URL as one slide. The adapter is refreshed once, after all items are
     * added; when the status is false or there are no items, no slides are added.
     */
    private void setUpSlider() {
        SliderAdapterExample sliderAdapter = new SliderAdapterExample(getActivity());
        binding.imageSlider.setSliderAdapter(sliderAdapter);
        binding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageSlider.setAutoCycleDirection(2);
        binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        binding.imageSlider.setScrollTimeInSec(4);
        binding.imageSlider.startAutoCycle();
        AndroidNetworking.get("https://api.learnshop.example/api/ads?type=course").addHeaders("X-API-KEY", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            SliderItem sliderItem = new SliderItem();
                            sliderItem.setImageUrl(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("avatar"));
                            sliderAdapter.addItem(sliderItem);
                        }
                        sliderAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
            }
        });

    }

    /**
     * Does nothing until all three rows have answered for the current generation. It then shows
     * the empty-state view only when all three adapters hold no items, and otherwise shows the
     * scroll content; in both cases the loading view is hidden.
     */
    private void hideKit() {
        if (status_show_kit == 3) {
            if ((adapter.itemList != null && adapter.itemList.length() == 0) && (newAdapter != null && newAdapter.itemList.length() == 0) && (popAdapter != null && popAdapter.itemList.length() == 0)) {
                binding.noData.setVisibility(View.VISIBLE);
                binding.nested.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.GONE);
                binding.nested.setVisibility(View.VISIBLE);
            }
            binding.kit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the query suffix in stage, field, category, search order, each part starting with "&"
     * because it follows "?type=teacher". Only the search text is URI-encoded: stagedId "5" with
     * the search "math book" gives "&educationalStageId=5&search=math%20book".
     */
    private void getBestPeriod(String strSearch) {
        listBest = new JSONArray();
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
        Log.e("TAG", "getBestPeriod: filter = "+filter );
        // Captures the generation at send time for the stale check in both callbacks.
        final int gen = searchGen;
        AndroidNetworking.get("https://api.learnshop.example/api/product/bestProducts?type=teacher" + filter).addHeaders("X-API-KEY", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The stale check runs before the counter is incremented, so an outdated answer
                // cannot make the count reach 3 early.
                if (gen != searchGen) return;
                status_show_kit++;
                // A false status hides the whole row, and the adapter keeps whatever data it had
                // before. A true status shows the row even when no item passes the "accept" check.
                if (response.optBoolean("status")) {
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            Log.e("TAG", "onResponse: x1 = " + response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept")) {
                                listBest.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            }
                        }
                    }
                    binding.linearBest.setVisibility(View.VISIBLE);
                    binding.best.setVisibility(View.VISIBLE);
                    adapter.setDataSource(listBest);

                    adapter.notifyDataSetChanged();
                } else {
                    binding.linearBest.setVisibility(View.GONE);
                    binding.best.setVisibility(View.GONE);
                }
                hideKit();
            }

            @Override
            public void onError(ANError anError) {
                if (gen != searchGen) return;
                status_show_kit++;
                adapter.setDataSource(listBest);
                hideKit();
            }
        });
    }

    /**
     * Most-visited row: same query building, generation check and "accept" filtering as
     * getBestPeriod, against the popular-products endpoint.
     */
    private void getMostVisitPeriod(String strSearch) {
        popularList = new JSONArray();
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
        final int gen = searchGen;
        AndroidNetworking.get("https://api.learnshop.example/api/product/popularProducts?type=teacher" + filter).addHeaders("X-API-KEY", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Stale answers are dropped before they are counted.
                if (gen != searchGen) return;
                status_show_kit++;
                // A false status hides the most-visited row and leaves popAdapter's previous data
                // in place.
                if (response.optBoolean("status")) {
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            Log.e("TAG", "onResponse: x2 = " + response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept")) {
                                popularList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            }
                        }
                    }
                    binding.linearMostVisit.setVisibility(View.VISIBLE);
                    binding.mostVisit.setVisibility(View.VISIBLE);
                    popAdapter.setDataSource(popularList);

                    popAdapter.notifyDataSetChanged();
                } else {
                    binding.linearMostVisit.setVisibility(View.GONE);
                    binding.mostVisit.setVisibility(View.GONE);
                }
                hideKit();

            }

            @Override
            public void onError(ANError anError) {
                // On error the answer is counted and the empty popularList created at request
                // start is handed to the adapter.
                if (gen != searchGen) return;
                status_show_kit++;
                popAdapter.setDataSource(popularList);
                hideKit();
            }
        });

    }


    /**
     * Newest row: same query building, generation check and "accept" filtering, against the
     * newest-products endpoint.
     */
    private void getNew(String strSearch) {
        newList = new JSONArray();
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
        final int gen = searchGen;
        AndroidNetworking.get("https://api.learnshop.example/api/product/newestProducts?type=teacher" + filter).addHeaders("X-API-KEY", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Stale answers are dropped before they are counted.
                if (gen != searchGen) return;
                status_show_kit++;
                // A false status hides the newest row; otherwise only items with status "accept"
                // reach newAdapter.
                if (response.optBoolean("status")) {
                    Log.e("TAG", "onResponse: lenn = " + response.optJSONObject("data").optJSONArray("items").length());
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            Log.e("TAG", "onResponse: x3 = " + response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept")) {
                                newList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                            }
                        }
                    }
                    binding.linearNew.setVisibility(View.VISIBLE);
                    binding.newPeriod.setVisibility(View.VISIBLE);
                    newAdapter.setDataSource(newList);
                    newAdapter.notifyDataSetChanged();
                } else {
                    binding.linearNew.setVisibility(View.GONE);
                    binding.newPeriod.setVisibility(View.GONE);
                }
                hideKit();
            }

            @Override
            public void onError(ANError anError) {
                // On error the answer is counted and the adapter gets the empty newList, so
                // hideKit can still finish the loading state.
                if (gen != searchGen) return;
                status_show_kit++;
                newAdapter.setDataSource(newList);
                hideKit();
            }
        });
    }
}
