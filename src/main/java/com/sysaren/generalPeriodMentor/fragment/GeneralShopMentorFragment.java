/*
 * Shows a course store page with an auto-cycling ad slider and three horizontal course lists
 * (best, most visited, newest), each loaded from its own server query through AndroidNetworking.
 * The first load in onCreateView and every search through getSearch reset status_show_kit and then
 * fire the three list requests. Each reply bumps that shared counter and calls hideKit, which
 * hides the progress view and picks the empty state only once all three have answered. The
 * selected stage, field and lesson ids are appended as filters to every list query. Spinner
 * listeners set those ids, and getStages, getFields and getLessons fill the spinners in either a
 * dialog or the page, depending on type. Tapping a course checks its paid state through
 * BaseApi.getIsPay before opening ShowOnlineCourseActivity.
 */
package com.sysaren.generalPeriodMentor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.BaseApi;
import com.sysaren.R;
import com.sysaren.databinding.DialogCreateQuestionBinding;
import com.sysaren.databinding.FragmentGeneralPeriodMentorBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.education.models.CourseItem;
import com.sysaren.explorer.adapters.SliderAdapterExample;
import com.sysaren.explorer.adapters.StoreAdapter;
import com.sysaren.explorer.instances.SliderItem;
import com.sysaren.generalPeriodMentor.ShowMoreGeneralPeriodActivity;
import com.sysaren.manageOnlineCourse.ShowOnlineCourseActivity;
import com.sysaren.shop.OnDeleteProductListener;
import com.sysaren.utils.ETV_SEARCH;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passed as `this` to each of the three StoreAdapter constructors as their listener. Of the
 * callbacks it implements, only onCourse has a body here.
 */
public class GeneralShopMentorFragment extends Fragment implements OnDeleteProductListener, ClickOnCourseListener {

    /**
     * Page-level filter widgets. getStages, getFields, getLessons and the three selection
     * listeners use them whenever type is not "create".
     */
    EditText search;
    Spinner stages, fields, lessons;
    TextView filterAcademies;
    ImageView searchIcon;
    LinearLayout linLesson, linField;
    /**
     * Name and id lists run in parallel: position i in a spinner maps to index i in both lists.
     * Index 0 always holds a placeholder label with the id "0", added before the server items.
     */
    ArrayList<String> stagesName;
    ArrayList<String> fieldsName;
    ArrayList<String> lessonsName;
    ArrayList<String> stagesId;
    ArrayList<String> fieldsId;
    ArrayList<String> lessonsId;
    /**
     * Raw item objects from the last stage, field or lesson reply, kept in server order and copied
     * into the id and name lists.
     */
    JSONArray stagesList;
    JSONArray fieldsList;
    JSONArray lessonsList;
    /**
     * Rebuilt on every successful reply and then set on whichever spinner type selects.
     */
    ArrayAdapter<String> stagesArrayAdapter;
    ArrayAdapter<String> fieldsArrayAdapter;
    ArrayAdapter<String> lessonsArrayAdapter;

    /**
     * Filter ids sent with the list queries; an empty string means that filter is left out of the
     * URL. The spinner listeners set them, and the Filter reply clears all three.
     */
    String stagedId = "", fieldId = "", lessonId = "";
    /**
     * Display names of the current choices, joined by lessons_listener into selectedCategory.
     */
    String stageName = "", fieldName = "", lessonName = "";

    String reason = "";
    /**
     * Set to "stage / field / lesson" once a real lesson (id other than "0") is chosen.
     */
    String selectedCategory = "";
    ImageView cancel;

    FragmentGeneralPeriodMentorBinding binding;
    /**
     * Holds the dialog's spinners and rows, which stand in for the page widgets when type equals
     * "create".
     */
    DialogCreateQuestionBinding dialogBinding;

    private List<SliderItem> list;
    /**
     * type decides, in every spinner loader and listener, whether the dialog binding or the page
     * widgets are updated. Each branch compares with type.equals, so type must be set before those
     * run.
     */
    String type, imageRoute = "", imageName = "";
    /**
     * Fragments must keep a public no-argument constructor so the framework can recreate them.
     */
    public GeneralShopMentorFragment() {
        // Required empty public constructor
    }

    /**
     * Counts list replies (success or error) to the current round of requests. hideKit acts only
     * when this reaches 3, so each caller resets it to 0 before firing the three requests.
     */
    private int status_show_kit = 0;
    /**
     * Each list is replaced with a new object at the start of its request. The request keeps a
     * reference to it and checks it against the field to tell whether its reply is still the
     * latest.
     */
    private List<CourseItem> listBest = new ArrayList<>();
    private StoreAdapter adapterBest;
    private List<CourseItem> popularList = new ArrayList<>();
    private StoreAdapter popAdapter;
    private List<CourseItem> newList = new ArrayList<>();
    private StoreAdapter newAdapter;


    /**
     * Builds the binding, wires the three list views and the slider, hooks up the search control
     * and "more" links, and starts the first unfiltered load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentGeneralPeriodMentorBinding.inflate(inflater, container, false);
        // When the default locale's display language matches a fixed name, the whole activity
        // window, not only this fragment, is forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // setHasFixedSize lets RecyclerView skip a relayout of itself when items change, since its
        // size does not depend on the adapter content.
        binding.best.setHasFixedSize(true);
        LinearLayoutManager layoutManagerBest = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.best.setLayoutManager(layoutManagerBest);
        // The adapter starts on the empty initial list. Because getBestPeriod swaps in a new list
        // object, later data reaches the adapter only through setDataSource.
        adapterBest = new StoreAdapter(getActivity(), listBest, this,false);
        binding.best.setAdapter(adapterBest);

        binding.mostVisit.setHasFixedSize(true);
        LinearLayoutManager layoutManagerMostVisit = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.mostVisit.setLayoutManager(layoutManagerMostVisit);
        popAdapter = new StoreAdapter(getActivity(), popularList, this,false);
        binding.mostVisit.setAdapter(popAdapter);

        binding.newPeriod.setHasFixedSize(true);
        LinearLayoutManager layoutManagerNewPeriod = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.newPeriod.setLayoutManager(layoutManagerNewPeriod);
        newAdapter = new StoreAdapter(getActivity(), newList, this,false);
        binding.newPeriod.setAdapter(newAdapter);

        // Starts the ad request right away; slides are added whenever the reply arrives, apart
        // from the list loads and their progress counter.
        setUpSlider();

        binding.Search.edit_text_string.setHint(getString(R.string.searchGeneralMentor));
        // Pressing the keyboard's search action hides the keyboard and reruns all three list
        // queries with the field's current text.
        binding.Search.edit_text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only IME_ACTION_SEARCH triggers a search. Both paths return false, so the event
                // is never reported as consumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                    getSearch();
                    return false;
                }
                return false;
            }
        });
        // The ETV_SEARCH clear callback also reruns the search, reading whatever text the field
        // holds when it fires.
        binding.Search.getDoneSearch(new ETV_SEARCH.OnDoneSearch() {
            @Override
            public void getClear() {
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                getSearch();
            }
        });
        // Tapping the search icon does the same as the keyboard action.
        binding.Search.getIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                getSearch();
            }
        });

        // The initial load sends no search text. status_show_kit is set back to 0, as a view made
        // again keeps the count of the earlier load, so these three responses bring it to 3.
        status_show_kit = 0;
        getBestPeriod("");
        getMostVisitPeriod("");
        getNew("");

        // Each "more" link opens ShowMoreGeneralPeriodActivity with role "mentor" and a list type
        // of "best", "MostVisit" or "NewPeriod". These strings are sent verbatim, so their exact
        // case matters to whatever reads them.
        binding.txtMoreBest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moreCourses = new Intent(getActivity(), ShowMoreGeneralPeriodActivity.class);
                moreCourses.putExtra("type", "best");
                moreCourses.putExtra("role", "mentor");
                startActivity(moreCourses);
            }
        });
        binding.txtMoreMostVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moreCourses = new Intent(getActivity(), ShowMoreGeneralPeriodActivity.class);
                moreCourses.putExtra("type", "MostVisit");
                moreCourses.putExtra("role", "mentor");
                startActivity(moreCourses);
            }
        });
        binding.txtMoreNewPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moreCourses = new Intent(getActivity(), ShowMoreGeneralPeriodActivity.class);
                moreCourses.putExtra("type", "NewPeriod");
                moreCourses.putExtra("role", "mentor");
                startActivity(moreCourses);
            }
        });
        return binding.getRoot();
    }

    /**
     * Only defers to the superclass. Lists load once per onCreateView, not on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Shows the progress view and queries the search endpoint with category, stage and field ids
     * placed into the URL as given. The reply only toggles the no-data view; it does not fill any
     * list.
     */
    void Filter(String cat, String stage, String field) {
        binding.kit.setVisibility(View.VISIBLE);
        String endpoint = "https://api.learnhub.example/api/post/serchPostQuestionItems?categoryId=" + cat +
                "&educationalStageId=" + stage +
                "&educationalFieldId=" + field;
        Log.v("ttggbb", endpoint);

        AndroidNetworking.get(endpoint)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The no-data view changes only when data is not an empty object. For
                        // example, data {} leaves it as it was, data {"items":[]} shows it, and
                        // one item hides it.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }
                        // The three filter ids are cleared on every successful reply, so the next
                        // list query goes out without stage, field or lesson parameters.
                        fieldId = "";
                        stagedId = "";
                        lessonId = "";
                        if (stageName.equals("-") && fieldName.equals("-") && (lessonName.equals("-"))) {
                        }

                        // The progress view is hidden on success and on error alike, with no
                        // counter involved.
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
     * Fetches the lessons for a stage and field pair. It replaces the lesson lists first, so the
     * spinner is rebuilt only from the latest request.
     */
    void getLessons(String stage, String field) {
        lessonsList = new JSONArray();
        lessonsId = new ArrayList<>();
        lessonsName = new ArrayList<>();
        // The new id list doubles as a request token for the check in onResponse.
        final ArrayList<String> requestLessonsId = lessonsId;
        AndroidNetworking.get("https://api.learnhub.example/api/model/category/search/educationalStageId=" + stage + ";educationalFieldId=" + field + "")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // If getLessons ran again before this reply arrived, lessonsId now points
                        // to a newer list and this stale reply is dropped. For example, picking
                        // field A and then field B quickly keeps only B's lessons.
                        if (requestLessonsId != lessonsId)
                            return;
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        // The placeholder goes first with id "0". Unlike the stage and field
                        // listeners, lessons_listener stores this id as lessonId even when the
                        // placeholder is picked.
                        lessonsId.add("0");
                        lessonsName.add("درس");
                        for (int i = 0; i < lessonsList.length(); i++) {
                            lessonsId.add(lessonsList.optJSONObject(i).optString("_id"));
                            lessonsName.add(lessonsList.optJSONObject(i).optString("title"));
                        }
                        // The same row layout is used for the closed spinner and for its dropdown.
                        lessonsArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_dropdown_item, lessonsName);
                        lessonsArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        if (type.equals("create"))
                            dialogBinding.lessons.setAdapter(lessonsArrayAdapter);
                        else
                            lessons.setAdapter(lessonsArrayAdapter);
                    }

                    // On error the spinner keeps its previous adapter, while lessonsId and
                    // lessonsName are already the new empty lists.
                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Configures the slider and starts auto-cycling before any slide exists, then fills it from
     * the ad endpoint.
     */
    private void setUpSlider() {
        SliderAdapterExample adapter = new SliderAdapterExample(getActivity());
        binding.imageSlider.setSliderAdapter(adapter);
        binding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageSlider.setAutoCycleDirection(2);
        binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        // Advances one slide every 4 seconds once items are present.
        binding.imageSlider.setScrollTimeInSec(4);
        binding.imageSlider.startAutoCycle();

        // The header name is written in a different case from the one in the spinner loaders; HTTP
        // treats header names as case-insensitive.
        AndroidNetworking.get("https://api.learnhub.example/api/ads?type=course")
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Slides are added only when status is true and items is non-empty. Each
                        // item's avatar string becomes one slide's image URL, with one notify
                        // after the loop.
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    SliderItem s = new SliderItem();
                                    s.setImageUrl(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("avatar"));
                                    adapter.addItem(s);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Failures are ignored; the slider stays as it was, with no slides if this was
                    // the only load.
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Resets the reply counter and shows the progress view before firing the three queries with
     * the current search text. Each query swaps in a new list, so replies to any earlier round are
     * dropped.
     */
    private void getSearch() {
        status_show_kit = 0;
        binding.kit.setVisibility(View.VISIBLE);
        getBestPeriod(binding.Search.getText().toString());
        getMostVisitPeriod(binding.Search.getText().toString());
        getNew(binding.Search.getText().toString());
    }

    /**
     * Runs after every list response to the latest requests, but only the third one since the
     * last reset (status_show_kit == 3) decides the empty state and hides the progress view. The empty view and a hidden
     * slider appear only when all three adapters hold zero items.
     */
    private void hideKit() {
        if (status_show_kit == 3) {
            if (adapterBest.mDataset.size() == 0 &&
                    newAdapter.mDataset.size()==0 &&
                    popAdapter.mDataset.size() == 0) {
                binding.noData.setVisibility(View.VISIBLE);
                binding.imageSlider.setVisibility(View.GONE);
            }
            else {
                binding.imageSlider.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
            }
            binding.kit.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the best-list query from the filter ids and the search text. For example, stagedId
     * "s1", fieldId "" and search "a b" add "&educationalStageId=s1&search=a%20b" after
     * "?type=mentor". Only the search text is passed through Uri.encode; the ids go in as stored.
     */
    private void getBestPeriod(String getSearch) {
        // A fresh list is made on every call, and only the answer to the latest call fills it (an
        // earlier call's answer or error is dropped), so results from an earlier search are never
        // appended to. The adapter only sees it through setDataSource below.
        listBest = new ArrayList<>();
        // Captured so the listener can tell whether a newer call has replaced listBest.
        final List<CourseItem> requestBest = listBest;
        String strSearch = "";
        // Parameters are appended in a fixed order: stage, field, category (lesson id), then
        // search text.
        if (!stagedId.isEmpty())
            strSearch = strSearch + "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            strSearch = strSearch + "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            strSearch = strSearch + "&categoryId=" + lessonId;
        if (!getSearch.isEmpty())
            strSearch = strSearch + "&search=" + Uri.encode(getSearch);
        String api="https://api.learnhub.example/api/periodMentor/getPeriodMentorBest?type=mentor" + strSearch;
        // Logs the full request URL, search text included.
        Log.e("TAG", "getBestPeriod: api = "+api );
        AndroidNetworking.get(api)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The stale check comes before the counter increment, so a superseded
                        // reply never counts toward the three that hideKit waits for.
                        if (requestBest != listBest)
                            return;
                        status_show_kit++;
                        // A false status clears the adapter and hides both the list and its header
                        // row. A true status shows them, even with zero items.
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {

                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    // Each server item becomes a CourseItem with fields read by
                                    // key; missing keys become empty strings through optString.
                                    CourseItem course = new CourseItem();
                                    course.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    course.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    course.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    course.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    // The same "image" value is set as both preview image and main
                                    // image.
                                    course.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    // Only this list sets a price. The raw price string goes
                                    // through BaseClass.splitNumber, gets a fixed suffix, and is
                                    // then passed to BaseClass.changeNumberStr with true.
                                    course.setPrice(BaseClass.changeNumberStr(BaseClass.splitNumber(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("price")) + " تومان", true));
                                    listBest.add(course);
                                }

                            }
                            binding.best.setVisibility(View.VISIBLE);
                            binding.linearBest.setVisibility(View.VISIBLE);
                            // The adapter is handed the new list object, since the one it held
                            // before belongs to an earlier request.
                            adapterBest.setDataSource(listBest);
                            adapterBest.notifyDataSetChanged();

                        } else {
                            adapterBest.setDataSource(new ArrayList<>());
                            adapterBest.notifyDataSetChanged();
                            binding.best.setVisibility(View.GONE);
                            binding.linearBest.setVisibility(View.GONE);
                        }
                        // Called after every counted reply; only the third one in a round has any
                        // effect.
                        hideKit();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Errors still count toward 3, so the progress view hides even if every
                        // request fails. The adapter then keeps whatever it showed before this
                        // round.
                        if (requestBest != listBest)
                            return;
                        status_show_kit++;
                        hideKit();
                    }
                });
    }

    /**
     * Same flow as getBestPeriod against the popular endpoint, without the URL log and without
     * setting a price on items.
     */
    private void getMostVisitPeriod(String getSearch) {
        popularList = new ArrayList<>();
        final List<CourseItem> requestPopular = popularList;
        String strSearch = "";
        if (!stagedId.isEmpty())
            strSearch = strSearch + "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            strSearch = strSearch + "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            strSearch = strSearch + "&categoryId=" + lessonId;
        if (!getSearch.isEmpty())
            strSearch = strSearch + "&search=" + Uri.encode(getSearch);

        AndroidNetworking.get("https://api.learnhub.example/api/periodMentor/getPeriodMentorPopular?type=mentor" + strSearch)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply to a superseded call is dropped before it can touch the counter
                        // or the adapter.
                        if (requestPopular != popularList)
                            return;
                        status_show_kit++;
                        // With status false the section is emptied and hidden. With true it is
                        // shown with whatever items came back, possibly none.
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    CourseItem course = new CourseItem();
                                    course.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    course.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    course.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    course.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    course.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    popularList.add(course);
                                }
                            }
                            binding.mostVisit.setVisibility(View.VISIBLE);
                            binding.linearMostVisit.setVisibility(View.VISIBLE);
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
                        // Failure counts toward the three replies, but leaves the section's
                        // earlier contents unchanged.
                        if (requestPopular != popularList)
                            return;
                        status_show_kit++;
                        hideKit();
                    }
                });
    }

    /**
     * Same flow as getMostVisitPeriod against the newest endpoint, filling the third section.
     */
    private void getNew(String getSearch) {
        newList = new ArrayList<>();
        final List<CourseItem> requestNew = newList;
        String strSearch = "";
        if (!stagedId.isEmpty())
            strSearch = strSearch + "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            strSearch = strSearch + "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            strSearch = strSearch + "&categoryId=" + lessonId;
        if (!getSearch.isEmpty())
            strSearch = strSearch + "&search=" + Uri.encode(getSearch);

        AndroidNetworking.get("https://api.learnhub.example/api/periodMentor/getPeriodMentorNewest?type=mentor" + strSearch)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The stale check keeps a slow reply from an earlier round from
                        // overwriting the current results or the counter.
                        if (requestNew != newList)
                            return;
                        status_show_kit++;
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {

                                    CourseItem course = new CourseItem();
                                    course.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    course.setName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("name"));
                                    course.setDescription(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                    course.setPreviewImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    course.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("image"));
                                    newList.add(course);
                                }
                            }
                            binding.newPeriod.setVisibility(View.VISIBLE);
                            binding.linearNew.setVisibility(View.VISIBLE);
                            newAdapter.setDataSource(newList);
                            newAdapter.notifyDataSetChanged();

                        } else {
                            newAdapter.setDataSource(new ArrayList<>());
                            newAdapter.notifyDataSetChanged();
                            binding.newPeriod.setVisibility(View.GONE);
                            binding.linearNew.setVisibility(View.GONE);
                        }
                        hideKit();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // As in the other two lists, an error only advances the counter and lets
                        // hideKit decide.
                        if (requestNew != newList)
                            return;
                        status_show_kit++;
                        hideKit();
                    }
                });
    }


    /**
     * Loads all educational stages into the stage spinner. Unlike getLessons it has no request
     * token, so overlapping calls both add into the most recently created lists.
     */
    void getStages() {

        stagesList = new JSONArray();
        stagesId = new ArrayList<>();
        stagesName = new ArrayList<>();
        AndroidNetworking.get("https://api.learnhub.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        // The placeholder at index 0 has id "0", which stages_listener skips, so a
                        // fresh spinner selects nothing.
                        stagesId.add("0");
                        stagesName.add("مقطع");
                        for (int i = 0; i < stagesList.length(); i++) {
                            stagesId.add(stagesList.optJSONObject(i).optString("_id"));
                            stagesName.add(stagesList.optJSONObject(i).optString("title"));
                        }
                        stagesArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_dropdown_item, stagesName);
                        stagesArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        // type picks the dialog spinner or the page spinner as the target.
                        if (type.equals("create"))
                            dialogBinding.stages.setAdapter(stagesArrayAdapter);
                        else
                            stages.setAdapter(stagesArrayAdapter);

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Loads all educational fields into the field spinner, the same way getStages loads stages.
     */
    void getFields() {

        fieldsList = new JSONArray();
        fieldsId = new ArrayList<>();
        fieldsName = new ArrayList<>();
        AndroidNetworking.get("https://api.learnhub.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        // The placeholder id "0" at index 0 lets fields_listener ignore the
                        // initial selection, so lessons are not fetched until a real field is
                        // picked.
                        fieldsId.add("0");
                        fieldsName.add("رشته");
                        for (int i = 0; i < fieldsList.length(); i++) {
                            fieldsId.add(fieldsList.optJSONObject(i).optString("_id"));
                            fieldsName.add(fieldsList.optJSONObject(i).optString("title"));
                        }
                        fieldsArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_dropdown_item, fieldsName);
                        fieldsArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        if (type.equals("create"))
                            dialogBinding.fields.setAdapter(fieldsArrayAdapter);
                        else
                            fields.setAdapter(fieldsArrayAdapter);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * A real stage choice stores its id and name and reveals the field row. Picking the
     * placeholder changes nothing, so an earlier stage id stays in force.
     */
    AdapterView.OnItemSelectedListener stages_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (!stagesId.get(position).equals("0")) {
                stagedId = stagesId.get(position);
                stageName = stagesName.get(position);
                if (type.equals("create"))
                    dialogBinding.linField.setVisibility(View.VISIBLE);
                else
                    linField.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    };
    /**
     * A real field choice stores its id and name, reveals the lesson row and starts a lesson
     * request for the current stage and field.
     */
    AdapterView.OnItemSelectedListener fields_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (!fieldsId.get(position).equals("0")) {
                fieldId = fieldsId.get(position);
                fieldName = fieldsName.get(position);
                if (type.equals("create"))
                    dialogBinding.linLesson.setVisibility(View.VISIBLE);
                else
                    linLesson.setVisibility(View.VISIBLE);
                // Uses whatever stagedId holds at this moment, which is still empty if no stage
                // has been chosen.
                getLessons(stagedId, fieldId);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    };
    /**
     * Stores the id and name for any position, placeholder included. Only a real lesson updates
     * selectedCategory.
     */
    AdapterView.OnItemSelectedListener lessons_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            lessonId = lessonsId.get(position);
            lessonName = lessonsName.get(position);
            if (!lessonId.equals("0")) {
                // For example, stage "S", field "F" and lesson "L" give "S / F / L".
                selectedCategory = stageName + " / " + fieldName + " / " + lessonName;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Required by OnDeleteProductListener; deleting and paging need no handling on this page.
     */
    @Override
    public void OnDelete(String code) {

    }

    @Override
    public void OnLoadMore(int index) {

    }

    @Override
    public void onLoadMore(int pos) {

    }

    /**
     * Asks BaseApi.getIsPay for the course's paid state and opens the course page with it once the
     * callback arrives.
     */
    @Override
    public void onCourse(String id) {
        BaseApi.getIsPay(id, new BaseApi.OnIsPay() {
            @Override
            public void getIsPay(String isPay) {
                // The page may have been left before the reply came.
                if (!isAdded()) return;
                // The literal "error" stops here with no navigation. Any other value is passed on
                // as a boolean.
                if (!isPay.equals("error")) {
                    Intent intent = new Intent(requireActivity(), ShowOnlineCourseActivity.class);
                    intent.putExtra("idDore", id);
                    // Boolean.parseBoolean yields true only for "true", ignoring case; any other
                    // string becomes false.
                    intent.putExtra("isPay", Boolean.parseBoolean(isPay));
                    intent.putExtra("fromStore",true);
                    startActivity(intent);
                }
            }
        });
    }
}
