/*
 * Shows a teacher store page of courses in three horizontal lists (best, most visited, newest),
 * with an auto-cycling ad slider above them. A search box and a filter dialog set the search text
 * and the stage, field and lesson ids. Each change goes through getSearch. It zeroes a shared
 * response counter and sends three GET requests that carry the same query suffix. Each answer
 * replaces its adapter's data only if its request is still the latest, adds to the counter, and
 * calls hideKit, which ends loading after three answers. Tapping a course checks payment through
 * BaseApi before opening it.
 */
package com.sysaren.generalPeriodMentor.fragment;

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
import com.sysaren.BaseApi;
import com.sysaren.R;
import com.sysaren.databinding.FragmentGeneralPeriodTeacherBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.education.models.CourseItem;
import com.sysaren.explorer.adapters.SliderAdapterExample;
import com.sysaren.explorer.adapters.StoreAdapter;
import com.sysaren.explorer.instances.SliderItem;
import com.sysaren.generalPeriodMentor.ShowMoreGeneralPeriodActivity;
import com.sysaren.manageOnlineCourse.ShowOnlineCourseActivity;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.shop.OnDeleteProductListener;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.ETV_SEARCH;
import com.sysaren.utils.Util_Interfaces;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Acts as the listener for its three StoreAdapters. Course taps arrive in onCourse, while the
 * delete and load-more callbacks have empty bodies here.
 */
public class GeneralShopTeacherFragment extends Fragment implements OnDeleteProductListener, ClickOnCourseListener {

    /**
     * View binding inflated in onCreateView. Every click handler and network callback below
     * reaches views through it.
     */
    FragmentGeneralPeriodTeacherBinding binding;
    /**
     * One adapter per horizontal list. hideKit reads each adapter's mDataset to decide whether the
     * search found anything at all.
     */
    private StoreAdapter adapterBest, newAdapter, popAdapter;

    /**
     * Filter ids sent as query parameters; an empty string means that filter is off. The dialog's
     * callback sets all three together, a chip clears one, and either clear action clears all
     * three.
     */
    String stagedId = "";
    String fieldId = "";
    String lessonId = "";
    /**
     * Counts finished list requests, success or error, since the last reset; requests replaced by
     * newer ones are not counted. getSearch sets it to 0 before firing the three list requests,
     * and hideKit acts only when it is exactly 3, so the kit stays visible until best, popular and
     * newest have all answered.
     */
    private int status_show_kit = 0;
    /**
     * Latest list for each section. Each get method replaces its field with a new list and its
     * callbacks compare against that list, so the field's identity marks which request is current.
     */
    private List<CourseItem> listBest = new ArrayList<>();
    private List<CourseItem> popularList = new ArrayList<>();
    private List<CourseItem> newList = new ArrayList<>();
    /**
     * Dialog kept across opens so the filter view inside it, and its selections, can be reused.
     * setUpFilters reads chip labels from dialogFilters, so dialogFilters must exist before any
     * filter id becomes non-empty; only the dialog callback sets ids.
     */
    private AlertDialog dialog_filters;
    private ETV_DIALOG_FILTERS dialogFilters;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the root is returned at the end for the fragment to attach.
        binding = FragmentGeneralPeriodTeacherBinding.inflate(inflater, container, false);

        // When the default locale's display language name equals this string, the whole activity
        // window, not only this fragment, is switched to left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Chip row starts hidden; setUpFilters shows it once any filter id is set.
        binding.linearFilter.setVisibility(View.GONE);
        binding.best.setHasFixedSize(true);
        // Each list gets its own layout manager, since a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        binding.best.setLayoutManager(layoutManager);
        // The adapters start over the empty initial lists and later receive each response's list
        // through setDataSource.
        adapterBest = new StoreAdapter(requireActivity(), listBest, this, false);
        binding.best.setAdapter(adapterBest);

        binding.mostVisit.setHasFixedSize(true);
        LinearLayoutManager Layout1 = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        binding.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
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

                v.getMeasuredHeight();
                v.getChildAt(0).getMeasuredHeight();
            }
        });
        binding.mostVisit.setLayoutManager(Layout1);
        popAdapter = new StoreAdapter(requireActivity(), popularList, this, false);
        binding.mostVisit.setAdapter(popAdapter);

        binding.newPeriod.setHasFixedSize(true);
        LinearLayoutManager Layout2 = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        binding.newPeriod.setLayoutManager(Layout2);
        newAdapter = new StoreAdapter(requireActivity(), newList, this, false);
        binding.newPeriod.setAdapter(newAdapter);

        // The slider loads ads through its own request, which is not counted in status_show_kit
        // and does not affect when the loading view hides.
        setUpSlider();
        binding.Search.edit_text_string.setHint(getString(R.string.searchGeneralTeacher));
        // The search key on the soft keyboard takes the same path as the search icon: hide the
        // keyboard, then reload all three lists with the current text and filters.
        binding.Search.edit_text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                    getSearch();
                    // Returning false leaves the event to the text view's default handling after
                    // the search has started.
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

        // Callback for the search view's clear action. It drops every filter, resets the dialog's
        // selections when a dialog exists, empties the chip row and reloads. The ids are cleared
        // before setUpFilters, so no chip is built and dialogFilters is not read.
        binding.Search.getDoneSearch(new ETV_SEARCH.OnDoneSearch() {
            @Override
            public void getClear() {
                binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
                binding.imgFilter.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_outline_filter_alt_24));
                stagedId = "";
                lessonId = "";
                fieldId = "";
                if (dialogFilters != null) {
                    dialogFilters.setClearFilters();
                }
                setUpFilters();
                getSearch();
            }
        });

        // Same reset as the clear callback above, reached from the clear-filter button that
        // setUpFabFilter shows while any filter is set.
        binding.clearFilterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
                binding.imgFilter.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_outline_filter_alt_24));
                stagedId = "";
                lessonId = "";
                fieldId = "";
                if (dialogFilters != null) {
                    dialogFilters.setClearFilters();
                }
                setUpFilters();
                getSearch();
            }
        });

        // Opens the filter dialog; chosen values come back through its OnFilters callback in
        // QuestionFilter.
        binding.filterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionFilter();
            }
        });

        binding.txtMoreBest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each more link opens ShowMoreGeneralPeriodActivity with a section name in type
                // and teacher in role. The type values best, MostVisit and NewPeriod are passed
                // exactly as written, so any change must keep them matching.
                Intent intent=new Intent(requireActivity(), ShowMoreGeneralPeriodActivity.class);
                intent.putExtra("type","best");
                intent.putExtra("role","teacher");
                startActivity(intent);

            }
        });

        binding.txtMoreMostVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(requireActivity(), ShowMoreGeneralPeriodActivity.class);
                intent.putExtra("type","MostVisit");
                intent.putExtra("role","teacher");
                startActivity(intent);

            }
        });

        binding.txtMoreNewPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(requireActivity(), ShowMoreGeneralPeriodActivity.class);
                intent.putExtra("type","NewPeriod");
                intent.putExtra("role","teacher");
                startActivity(intent);

            }
        });

        // First load uses no search text and no filters. status_show_kit is set back to 0, as a
        // view made again keeps the count of the earlier load, so these three responses are
        // enough to hide the kit.
        status_show_kit = 0;
        getBestPeriod("");
        getMostVisitPeriod("");
        getNew("");
        return binding.getRoot();
    }

    /**
     * Reloads all three sections with the search box text and the current filter ids. The counter
     * is zeroed and the loading view shown before any request is sent, so hideKit cannot act until
     * the three new answers are counted. Older answers still in flight fail the list identity
     * check, so they add nothing to the count.
     */
    private void getSearch() {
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
     * Opens the filter dialog, building it when needed, and wires its buttons again on every open.
     */
    void QuestionFilter() {
        // Rebuild the dialog unless it already exists with loaded stages
        if (dialog_filters == null || dialogFilters == null || dialogFilters.stages_Id.size() - 1 <= 0) {
            // Example: if stages_Id holds one entry, 1 - 1 = 0 satisfies <= 0, so a new dialog is
            // built. With two entries, 2 - 1 = 1, so the existing dialog and its selections are
            // shown again.
            dialog_filters = BaseClass.alertDialog(requireActivity(), R.layout.util_dialog, true);
            dialog_filters.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // show comes before findViewById, so the dialog's content has been created when its views
        // are looked up.
        dialog_filters.show();
        LinearLayout layout = dialog_filters.findViewById(R.id.linearDialog);
        dialogFilters = dialog_filters.findViewById(R.id.dialogFilters);
        dialogFilters.setVisibility(View.VISIBLE);
        // setOnClickListener replaces the cancel listener set on an earlier open of the same view.
        dialogFilters.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_filters.dismiss();
            }
        });

        // The three ids arrive together and overwrite the current ones, so an empty value from the
        // dialog turns that filter off. Chips are rebuilt before reloading, so they match the
        // request about to be sent.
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
     * The filter icon and clear button follow whether any of the three ids is non-empty; one set
     * id is enough for the active icon and a visible clear button.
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
     * Rebuilds the chip row from scratch, with one chip per non-empty id in stage, field, lesson
     * order. Each chip is labelled with the name dialogFilters holds for that selection. Example:
     * stagedId set and the other two empty gives one stage chip and a visible row; all three empty
     * leaves the row hidden.
     */
    private void setUpFilters() {
        binding.linearFilters.removeAllViews();
        binding.linearFilter.setVisibility(View.GONE);

        if (!stagedId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            // Inflated with no parent, then added to linearFilters below.
            View filterChip = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = filterChip.findViewById(R.id.linearBsae);
            TextView txt = filterChip.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_stages_Name);
            // Tapping a chip clears only its own filter, both here and in the dialog. It then
            // rebuilds the chips, updates the icon and reloads with the remaining filters.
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
            binding.linearFilters.addView(filterChip);
        }

        if (!fieldId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View filterChip = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = filterChip.findViewById(R.id.linearBsae);
            TextView txt = filterChip.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_fields_Name);
            // Clears only the field filter and its dialog selection, leaving stage and lesson as
            // they are.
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
            binding.linearFilters.addView(filterChip);
        }

        if (!lessonId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View filterChip = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout linearBsae = filterChip.findViewById(R.id.linearBsae);
            TextView txt = filterChip.findViewById(R.id.txt);
            txt.setText(dialogFilters.selected_lessons_Name);
            // Clears only the lesson filter and its dialog selection, leaving stage and field as
            // they are.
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
            binding.linearFilters.addView(filterChip);
        }
    }


    /**
     * Sets up the ad slider's look and auto-cycling first, then fills it from the course ads
     * endpoint.
     */
    private void setUpSlider() {

        SliderAdapterExample adapter = new SliderAdapterExample(requireActivity());

        binding.imageSlider.setSliderAdapter(adapter);

        binding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageSlider.setAutoCycleDirection(2);
        binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        binding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds
        binding.imageSlider.startAutoCycle();

        // Sends the value saved under Token as the X-API-KEY header, as the list requests do.
        // Slides are added only when status is true and the items array is non-empty, one per
        // item, with the item's avatar as the image URL. The error callback does nothing.
        AndroidNetworking.get("https://api.app.example/api/ads?type=course")
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")){
                            if (response.optJSONObject("data").optJSONArray("items").length()>0){
                                for (int i=0;i<response.optJSONObject("data").optJSONArray("items").length();i++){
                                    SliderItem item=new SliderItem();
                                    item.setImageUrl(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("avatar"));
                                    adapter.addItem(item);
                                }
                                // One notify after all slides are added, rather than one per item.
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Runs after every counted list response but does nothing until all three have been counted. Then the
     * no-data view replaces the slider only when all three adapters hold zero items; any non-empty
     * section keeps the slider shown.
     */
    private void hideKit() {
        // Example after getSearch: best answers with 2 items (count 1), popular fails (count 2,
        // keeping its earlier list), newest answers with none (count 3). Best is non-empty, so the
        // slider shows, noData hides and the kit goes away.
        if (status_show_kit == 3) {
            if (adapterBest.mDataset.size() == 0 && newAdapter.mDataset.size() == 0 && popAdapter.mDataset.size() == 0) {
                binding.noData.setVisibility(View.VISIBLE);
                binding.imageSlider.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.GONE);
                binding.imageSlider.setVisibility(View.VISIBLE);
            }
            binding.kit.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the best section for the given search text plus the current filter ids.
     */
    private void getBestPeriod(String strSearch) {
        // A fresh list per request. The adapter keeps showing its previous list until
        // setDataSource hands it this one in onResponse. The answer or error of a request that a
        // newer one has replaced is dropped.
        listBest = new ArrayList<>();
        final List<CourseItem> requestBest = listBest;
        // Query suffix built only from set values. Example: stagedId s1, lessonId c9 and text a b
        // give &educationalStageId=s1&categoryId=c9&search=a%20b. Ids are appended unencoded; only
        // the text goes through Uri.encode.
        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;
        if (!strSearch.isEmpty())
            filter += "&search=" + Uri.encode(strSearch);
        AndroidNetworking.get("https://api.app.example/api/periodMentor/getPeriodMentorBest?type=teacher" + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A newer call has replaced listBest, so this answer is ignored and not
                        // counted.
                        if (requestBest != listBest)
                            return;
                        status_show_kit += 1;
                        // A true status shows the section with whatever items arrived, even none.
                        // Any other status empties the adapter and hides both the list and its
                        // header row.
                        if (response.optBoolean("status")) {


                            Log.e("TAG", "onResponse: ll = " + response.optJSONObject("data").optJSONArray("items").length());
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    // Each item copies id, name and description, and the image URL
                                    // is used for both the preview and the full image.
                                    CourseItem item = new CourseItem();
                                    item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    item.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    item.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    item.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    item.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));

                                    // Stage, category and field are set only when the course holds
                                    // them as nested objects, reading _id and title from each;
                                    // otherwise the item keeps whatever CourseItem starts with.
                                    JSONObject course = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                                    if (course.optJSONObject("educationalStageId") != null)
                                        item.setStage(new KeyValue<>(course.optJSONObject("educationalStageId").optString("_id"), course.optJSONObject("educationalStageId").optString("title")));
                                    if (course.optJSONObject("categoryId") != null)
                                        item.setBook(new KeyValue<>(course.optJSONObject("categoryId").optString("_id"), course.optJSONObject("categoryId").optString("title")));
                                    if (course.optJSONObject("educationalFieldId") != null)
                                        item.setEducationalFieldId(new KeyValue<>(course.optJSONObject("educationalFieldId").optString("_id"), course.optJSONObject("educationalFieldId").optString("title")));

                                    // The raw price string goes through BaseClass.splitNumber, a
                                    // fixed currency suffix is appended, and the result goes
                                    // through BaseClass.changeNumberStr.
                                    item.setPrice(BaseClass.changeNumberStr(BaseClass.splitNumber(course.optString("price")) + " تومان", true));
                                    // listBest is still this request's list here, as the check
                                    // above confirmed, and no adapter holds it yet.
                                    listBest.add(item);
                                }
                            }

                            binding.best.setVisibility(View.VISIBLE);
                            binding.linearBest.setVisibility(View.VISIBLE);
                            // The adapter takes listBest itself. The next request makes a new
                            // list, so this one is not changed after it is handed over.
                            adapterBest.setDataSource(listBest);
                            adapterBest.notifyDataSetChanged();
                        } else {
                            adapterBest.setDataSource(new ArrayList<>());
                            adapterBest.notifyDataSetChanged();
                            binding.best.setVisibility(View.GONE);
                            binding.linearBest.setVisibility(View.GONE);
                        }
                        hideKit();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the adapter keeps its earlier list, so hideKit judges emptiness
                        // on that earlier data.
                        if (requestBest != listBest)
                            return;
                        status_show_kit += 1;
                        hideKit();
                    }
                });
    }


    /**
     * Same flow as getBestPeriod for the popular endpoint, filling popularList and popAdapter and
     * showing or hiding the mostVisit section.
     */
    private void getMostVisitPeriod(String strSearch) {
        popularList = new ArrayList<>();
        final List<CourseItem> requestPopular = popularList;
        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;
        if (!strSearch.isEmpty())
            filter += "&search=" + Uri.encode(strSearch);
        AndroidNetworking.get("https://api.app.example/api/periodMentor/getPeriodMentorPopular?type=teacher" + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dropped without counting when a newer request has replaced popularList.
                        if (requestPopular != popularList)
                            return;
                        status_show_kit += 1;
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    CourseItem item = new CourseItem();
                                    item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    item.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    item.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    item.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    item.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));

                                    JSONObject course = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                                    if (course.optJSONObject("educationalStageId") != null)
                                        item.setStage(new KeyValue<>(course.optJSONObject("educationalStageId").optString("_id"), course.optJSONObject("educationalStageId").optString("title")));
                                    if (course.optJSONObject("categoryId") != null)
                                        item.setBook(new KeyValue<>(course.optJSONObject("categoryId").optString("_id"), course.optJSONObject("categoryId").optString("title")));
                                    if (course.optJSONObject("educationalFieldId") != null)
                                        item.setEducationalFieldId(new KeyValue<>(course.optJSONObject("educationalFieldId").optString("_id"), course.optJSONObject("educationalFieldId").optString("title")));

                                    item.setPrice(BaseClass.changeNumberStr(BaseClass.splitNumber(course.optString("price")) + " تومان", true));
                                    popularList.add(item);
                                }
                            }

                            binding.mostVisit.setVisibility(View.VISIBLE);
                            binding.linearMostVisit.setVisibility(View.VISIBLE);
                            // The adapter takes popularList itself; a later call replaces the
                            // field rather than changing this list.
                            popAdapter.setDataSource(popularList);
                            popAdapter.notifyDataSetChanged();
                        } else {
                            popAdapter.setDataSource(new ArrayList<>());
                            popAdapter.notifyDataSetChanged();
                            binding.mostVisit.setVisibility(View.GONE);
                            binding.linearMostVisit.setVisibility(View.GONE);
                        }
                        hideKit();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An error keeps popAdapter's earlier data, which hideKit then counts
                        // toward emptiness.
                        if (requestPopular != popularList)
                            return;
                        status_show_kit += 1;
                        hideKit();
                    }
                });
    }

    /**
     * Same flow again for the newest endpoint, filling newList and newAdapter for the newPeriod
     * section.
     */
    private void getNew(String strSearch) {
        newList = new ArrayList<>();
        final List<CourseItem> requestNew = newList;
        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;
        if (!strSearch.isEmpty())
            filter += "&search=" + Uri.encode(strSearch);

        AndroidNetworking.get("https://api.app.example/api/periodMentor/getPeriodMentorNewest?type=teacher" + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dropped without counting when a newer request has replaced newList.
                        if (requestNew != newList)
                            return;
                        status_show_kit += 1;

                        if (response.optBoolean("status")) {

                            Log.e("TAG", "onResponse: lenn = " + response.optJSONObject("data").optJSONArray("items").length());
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    Log.e("TAG", "onResponse: item = " + response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                                    CourseItem item = new CourseItem();
                                    item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    item.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    item.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    item.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    item.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));

                                    JSONObject course = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                                    if (course.optJSONObject("educationalStageId") != null)
                                        item.setStage(new KeyValue<>(course.optJSONObject("educationalStageId").optString("_id"), course.optJSONObject("educationalStageId").optString("title")));
                                    if (course.optJSONObject("categoryId") != null)
                                        item.setBook(new KeyValue<>(course.optJSONObject("categoryId").optString("_id"), course.optJSONObject("categoryId").optString("title")));
                                    if (course.optJSONObject("educationalFieldId") != null)
                                        item.setEducationalFieldId(new KeyValue<>(course.optJSONObject("educationalFieldId").optString("_id"), course.optJSONObject("educationalFieldId").optString("title")));

                                    item.setPrice(BaseClass.changeNumberStr(BaseClass.splitNumber(course.optString("price")) + " تومان", true));
                                    newList.add(item);
                                }
                            }

                            binding.newPeriod.setVisibility(View.VISIBLE);
                            binding.linearNewPeriod.setVisibility(View.VISIBLE);
                            // The adapter takes newList itself; the next call builds a fresh list
                            // instead of changing this one.
                            newAdapter.setDataSource(newList);
                            newAdapter.notifyDataSetChanged();
                        } else {
                            newAdapter.setDataSource(new ArrayList<>());
                            newAdapter.notifyDataSetChanged();
                            binding.newPeriod.setVisibility(View.GONE);
                            binding.linearNewPeriod.setVisibility(View.GONE);
                        }
                        hideKit();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An error keeps newAdapter's earlier data, which hideKit then counts
                        // toward emptiness.
                        if (requestNew != newList)
                            return;
                        status_show_kit += 1;
                        hideKit();
                    }

                });
    }

    @Override
    public void onLoadMore(int index) {

    }

    @Override
    public void OnLoadMore(int index) {

    }

    /**
     * Asks BaseApi for the course's payment state before opening it, so the course page knows
     * whether it was paid.
     */
    @Override
    public void onCourse(String id) {
        BaseApi.getIsPay(id, new BaseApi.OnIsPay() {
            @Override
            public void getIsPay(String isPay) {
                // The page may have been left before the reply came.
                if (!isAdded()) return;
                // The string error means the check failed, and nothing opens. Otherwise
                // Boolean.parseBoolean sets the flag: only true, in any letter case, gives true,
                // while false or yes gives false.
                if (!isPay.equals("error")) {
                    Intent intent = new Intent(requireActivity(), ShowOnlineCourseActivity.class);
                    // The course page receives the id under idDore, the parsed pay flag, and
                    // fromStore set to true.
                    intent.putExtra("idDore", id);
                    intent.putExtra("isPay", Boolean.parseBoolean(isPay));
                    intent.putExtra("fromStore", true);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void OnDelete(String productId) {

    }
}
