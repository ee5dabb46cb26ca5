/*
 * Shows a shop screen of mentor products: an ad image slider and three horizontal rows (best, most
 * visited, newest), each filled from its own product endpoint. onCreateView attaches empty
 * adapters to the rows, starts the slider, and runs the three product queries with no filters. It
 * also wires the search box so that every search runs all three queries again with the typed text.
 * The three queries share the stage, field and lesson id fields as optional filters, and they
 * share a counter that hides the loading view once the latest reply of each has arrived. Cascading
 * stage, field and lesson pickers fill spinners and write those ids, and Filter clears them after
 * its own search.
 */
package com.sysaren.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.DialogCreateQuestionBinding;
import com.sysaren.databinding.FragmentProductMentorBinding;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.explorer.adapters.SliderAdapterExample;
import com.sysaren.explorer.instances.SliderItem;
import com.sysaren.shop.CreateProductActivity;
import com.sysaren.shop.OnDeleteProductListener;
import com.sysaren.shop.PersonalShopAdaptor;
import com.sysaren.shop.Tab_Shop;
import com.sysaren.shop.activity.ShowMoreProductActivity;
import com.sysaren.utils.ETV_SEARCH;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the delete and course-click listener passed to each row adapter, but every callback from
 * those interfaces has an empty body here.
 */
public class ProductShopMentorFragment extends Fragment implements OnDeleteProductListener, ClickOnCourseListener {


    private List<SliderItem> list;
    FragmentProductMentorBinding binding;
    DialogCreateQuestionBinding dialogBinding;
    /**
     * Spinner adapters are rebuilt on each load, from the name lists filled in the matching get
     * method.
     */
    ArrayAdapter<String> stagesArrayAdapter, fieldsArrayAdapter, lessonsArrayAdapter;
    Spinner stages, fields, lessons;
    /**
     * The raw items from the last stage, field or lesson reply, kept in reply order.
     */
    JSONArray stagesList, fieldsList, lessonsList;
    /**
     * Parallel lists: index i of an id list and index i of its name list describe the same item,
     * and index 0 is always the placeholder with id "0". The spinner listeners rely on this to
     * turn a spinner position into an id.
     */
    ArrayList<String> stagesId, fieldsId, lessonsId, stagesName, fieldsName, lessonsName;
    EditText search;
    TextView filterAcademies;
    LinearLayout linField, linLesson;
    /**
     * An empty stagedId, fieldId or lessonId means "no filter": the product queries only append a
     * parameter for ids that are non-empty. These ids are written by the picker listeners and
     * cleared by Filter.
     */
    String reason = "", selectedCategory = "", stagedId = "", fieldId = "", stageName = "", fieldName = "",
            lessonId = "", lessonName = "", imageRoute = "", imageName = "", type;
    ImageView searchIcon, cancel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        binding = FragmentProductMentorBinding.inflate(inflater, container, false);
        // When the default locale's display language equals the given name, the whole activity
        // window is forced to left-to-right layout, not just this fragment's view.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
        // Each of the three rows gets a horizontal LinearLayoutManager and its own
        // PersonalShopAdaptor, which starts on an empty JSONArray. The adapters must exist before
        // the queries below start, because their callbacks and hideKit call into them.
        binding.best.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.best.setLayoutManager(layoutManager);
        adapterBest = new PersonalShopAdaptor(requireActivity(), new JSONArray(), "MentorTeacher", this, false, false, false, false, false);
        binding.best.setAdapter(adapterBest);


        binding.mostVisit.setHasFixedSize(true);
        LinearLayoutManager mostVisitLayoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.mostVisit.setLayoutManager(mostVisitLayoutManager);
        popAdapter = new PersonalShopAdaptor(requireActivity(), new JSONArray(), "MentorTeacher", this, false, false, false, false, false);
        binding.mostVisit.setAdapter(popAdapter);

        binding.newPeriod.setHasFixedSize(true);
        LinearLayoutManager newPeriodLayoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.newPeriod.setLayoutManager(newPeriodLayoutManager);
        newAdapter = new PersonalShopAdaptor(requireActivity(), new JSONArray(), "MentorTeacher", this, false, false, false, false, false);
        binding.newPeriod.setAdapter(newAdapter);
        // The slider is set up before the product queries start, and its ad request runs on its
        // own, separate from the loading counter.
        setUpSlider();

        binding.Search.edit_text_string.setHint(getString(R.string.searchShopMentor));
        // Pressing an editor action runs the same search as tapping the icon, but only when
        // actionId equals 3. The listener returns false in both cases, so the key event is not
        // consumed here.
        binding.Search.edit_text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == 3) {
                    AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                    getSearch();

                    return false;
                }
                return false;
            }
        });
        binding.Search.getIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                getSearch();
            }
        });
        // Clearing the search box also calls getSearch. With empty text no search parameter is
        // added, so all three rows reload with only the current id filters.
        binding.Search.getDoneSearch(new ETV_SEARCH.OnDoneSearch() {
            @Override
            public void getClear() {
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                getSearch();
            }
        });
        // The first load runs with no search text. The loading counter is still at its initial 0,
        // so these three replies are what first hide the loading view.
        getBestPeriod("");
        getMostVisitPeriod("");
        getNew("");
        // Each "more" link opens ShowMoreProductActivity with role "mentor" and a type extra that
        // names the row: "best", "MostVisit" or "NewPeriod".
        binding.txtMoreBest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowMoreProductActivity.class);
                intent.putExtra("type", "best");
                intent.putExtra("role", "mentor");
                startActivity(intent);
            }
        });
        binding.txtMoreMostVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowMoreProductActivity.class);
                intent.putExtra("type", "MostVisit");
                intent.putExtra("role", "mentor");
                startActivity(intent);
            }
        });
        binding.txtMoreNewPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowMoreProductActivity.class);
                intent.putExtra("type", "NewPeriod");
                intent.putExtra("role", "mentor");
                startActivity(intent);
            }
        });

        // addProduct is a static view owned by Tab_Shop. It is hidden first, so for any role other
        // than mentor, teacher or support it stays gone, even if another screen had shown it
        // before.
        Tab_Shop.addProduct.setVisibility(View.GONE);
        // The role is read from shared preferences, with an empty string as the default. An empty
        // role therefore matches none of the three roles.
        if (AppController.preferences.getString("role", "").equals("mentor") ||
                AppController.preferences.getString("role", "").equals("teacher") ||
                AppController.preferences.getString("role", "").equals("support")) {
            Tab_Shop.addProduct.setVisibility(View.VISIBLE);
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
                        requireActivity().runOnUiThread(() -> {
                        });

                    }
                    int height = v.getMeasuredHeight();
                    int contentHeight = v.getChildAt(0).getMeasuredHeight();
                }
            });
        }
        // The click handler is set for every role, but it can only be used while the button is
        // visible.
        Tab_Shop.addProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CreateProductActivity.class));

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the lesson categories for one stage and field and fills the lesson spinner. The list
     * and both id/name lists are replaced before the request starts, so a reply always fills fresh
     * lists.
     */
    void getLessons(String stageId, String fieldId) {
        lessonsList = new JSONArray();
        lessonsId = new ArrayList<>();
        lessonsName = new ArrayList<>();

        // The stage and field ids go into the URL path as a semicolon-separated pair, and neither
        // is encoded. For example, stage "s1" and field "f2" give
        // ".../search/educationalStageId=s1;educationalFieldId=f2".
        AndroidNetworking.get("https://api.store.example/api/model/category/search/educationalStageId=" + stageId + ";educationalFieldId=" + fieldId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                        // The placeholder is added only after the items are copied, and then each
                        // item's _id and title are appended. So a reply with 3 items gives id and
                        // name lists of size 4, with the real items at positions 1 to 3.
                        lessonsId.add("0");
                        lessonsName.add("درس");
                        for (int i = 0; i < lessonsList.length(); i++) {
                            lessonsId.add(lessonsList.optJSONObject(i).optString("_id"));
                            lessonsName.add(lessonsList.optJSONObject(i).optString("title"));
                        }
                        lessonsArrayAdapter = new ArrayAdapter<String>(getActivity(),
                                R.layout.simple_spinner_dropdown_item, lessonsName);
                        lessonsArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

                        // type must already be set when the reply arrives, since equals is called
                        // on it. "create" sends the adapter to the dialog's spinner, and any other
                        // value sends it to the lessons field.
                        if (type.equals("create"))
                            dialogBinding.lessons.setAdapter(lessonsArrayAdapter);
                        else
                            lessons.setAdapter(lessonsArrayAdapter);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Starts the slider cycling at once, with 4 seconds per slide, while it is still empty. The
     * ads request then adds one slide per returned item.
     */
    private void setUpSlider() {
        SliderAdapterExample adapter = new SliderAdapterExample(getActivity());
        binding.imageSlider.setSliderAdapter(adapter);
        binding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);

        binding.imageSlider.setAutoCycleDirection(2);

        binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        binding.imageSlider.setScrollTimeInSec(4);
        binding.imageSlider.startAutoCycle();


        AndroidNetworking.get("https://api.store.example/api/ads?type=shop")
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Slides are added only when status is true and there is at least one
                        // item. notifyDataSetChanged runs once, after every item is added. If the
                        // request fails, nothing happens and the slider stays empty.
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    SliderItem sliderItem = new SliderItem();
                                    // Each ad item's avatar field is used as the slide's image
                                    // URL.
                                    sliderItem.setImageUrl(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("avatar"));
                                    adapter.addItem(sliderItem);
                                }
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
     * The counter is set to 0 and the loading view is shown before the three queries start again.
     * Each of the three latest replies then adds one, and hideKit acts on the third. All three
     * queries read the same text from the search view.
     */
    private void getSearch() {
        status_show_kit = 0;
        binding.kit.setVisibility(View.VISIBLE);
        getBestPeriod(binding.Search.getText().toString()
        );
        getMostVisitPeriod(binding.Search.getText().toString()
        );

        getNew(
                binding.Search.getText().toString()
        );
    }

    // counts finished product requests; the loader is hidden once all three are back
    private int status_show_kit = 0;

    /**
     * Does anything only when the counter is exactly 3. If all three row lists are empty at that
     * point, the no-data view replaces the scroll content. Otherwise the content is shown. In both
     * cases the loading view is hidden.
     */
    private void hideKit() {
        if (status_show_kit == 3) {
            if (adapterBest.itemList != null
                    && adapterBest.itemList.length() == 0

                    && newAdapter != null && newAdapter.itemList.length() == 0
                    && popAdapter != null && popAdapter.itemList.length() == 0

            ) {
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
     * Holds the array that belongs to the newest best-products request. Callbacks compare their
     * own array to this field by identity, to tell whether a newer request has replaced them.
     */
    private JSONArray listBest = new JSONArray();
    private PersonalShopAdaptor adapterBest;

    /**
     * Builds the query by appending "&name=value" pairs to a URL that already has "?type=mentor".
     * For example, with stage "s1", no field, no lesson and search "a b", the result is
     * "?type=mentor&educationalStageId=s1&search=a%20b". Only the search text goes through
     * Uri.encode; the ids are inserted as they are.
     */
    private void getBestPeriod(String strSearch) {

        // A new array is created and stored on every call. A reply from an earlier call then sees
        // that its array is no longer listBest, and returns before it touches the counter or the
        // row.
        JSONArray current = new JSONArray();
        listBest = current;
        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;
        if (!strSearch.isEmpty())
            filter += "&search=" + Uri.encode(strSearch);

        AndroidNetworking.get("https://api.store.example/api/product/bestProducts?type=mentor" + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only the reply to the latest call counts toward the three replies that
                        // hideKit waits for. Replies to earlier calls are dropped without changing
                        // anything.
                        if (current != listBest) return;
                        status_show_kit++;
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    // Only items whose status is "accept" are kept. For example, 5
                                    // returned items of which 2 are accepted leave a row of 2.
                                    if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept"))
                                        listBest.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                                }
                            }
                            // When status is true, the row and its header are shown even if no
                            // item was accepted, so an empty row stays visible. A false status
                            // hides both and leaves the adapter's old data in place.
                            binding.best.setVisibility(View.VISIBLE);
                            binding.linearBest.setVisibility(View.VISIBLE);

                            adapterBest.setDataSource(listBest);
                            adapterBest.notifyDataSetChanged();
                        } else {
                            binding.linearBest.setVisibility(View.GONE);

                            binding.best.setVisibility(View.GONE);
                        }
                        hideKit();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The same staleness check as in onResponse. On an error, current is still
                        // the empty array, so the row's adapter is cleared while its visibility
                        // stays as it was.
                        if (current != listBest) return;
                        status_show_kit++;
                        adapterBest.setDataSource(current);
                        adapterBest.notifyDataSetChanged();
                        hideKit();
                    }
                });

    }


    /**
     * Holds the array of the newest most-visited request; its identity is used in the same way as
     * listBest.
     */
    private JSONArray popularList = new JSONArray();
    private PersonalShopAdaptor popAdapter;

    /**
     * Works like getBestPeriod, with the same filter building and staleness check, but calls the
     * popular-products endpoint and fills the most-visited row.
     */
    private void getMostVisitPeriod(String strSearch) {
        JSONArray current = new JSONArray();
        popularList = current;
        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;
        if (!strSearch.isEmpty())
            filter += "&search=" + Uri.encode(strSearch);
        AndroidNetworking.get("https://api.store.example/api/product/popularProducts?type=mentor" + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply from a superseded call is ignored, so only the latest call adds
                        // to the shared counter.
                        if (current != popularList) return;
                        status_show_kit++;
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    // Only items with status "accept" are added, and they go into
                                    // the array this call created.
                                    if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept"))
                                        popularList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));

                                }

                            }
                            // A true status shows the header and the row even if the filtered list
                            // is empty. A false status hides them and keeps the adapter's previous
                            // list.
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
                        // The same staleness check as in onResponse. On an error, the row's
                        // adapter gets the still-empty array, which clears it.
                        if (current != popularList) return;
                        status_show_kit++;
                        popAdapter.setDataSource(current);
                        popAdapter.notifyDataSetChanged();
                        hideKit();
                    }
                });
    }

    /**
     * Holds the array of the newest newest-products request; it is compared by identity, like the
     * other two list fields.
     */
    private JSONArray newList = new JSONArray();
    private PersonalShopAdaptor newAdapter;

    /**
     * Same flow as the other two queries, against the newest-products endpoint. Its reply is the
     * third input to the shared counter.
     */
    private void getNew(String strSearch) {
        JSONArray current = new JSONArray();
        newList = current;
        String filter = "";
        if (!stagedId.isEmpty())
            filter += "&educationalStageId=" + stagedId;
        if (!fieldId.isEmpty())
            filter += "&educationalFieldId=" + fieldId;
        if (!lessonId.isEmpty())
            filter += "&categoryId=" + lessonId;
        if (!strSearch.isEmpty())
            filter += "&search=" + Uri.encode(strSearch);
        AndroidNetworking.get("https://api.store.example/api/product/newestProducts?type=mentor" + filter)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stale replies return before the counter is incremented, so a search can
                        // never be counted toward more than three replies.
                        if (current != newList) return;
                        status_show_kit++;
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    // Only items with status "accept" are kept; any other status
                                    // leaves them out of the row.
                                    if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status").equals("accept"))
                                        newList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                                }
                            }
                            // A true status shows the row and its header; a false status hides
                            // them and keeps the previous adapter data.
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
                        // The same staleness check as in onResponse. On an error, the row is reset
                        // to the empty array this call created.
                        if (current != newList) return;
                        status_show_kit++;
                        newAdapter.setDataSource(current);
                        newAdapter.notifyDataSetChanged();
                        hideKit();
                    }
                });
    }


    @Override
    public void OnDelete(String id) {

    }

    /**
     * Loads all educational stages into the stage spinner. It follows the same pattern as
     * getLessons: a placeholder at index 0 with id "0", then each item's _id and title, and type
     * choosing the dialog spinner or the field spinner.
     */
    void getStages() {
        stagesList = new JSONArray();
        stagesId = new ArrayList<>();
        stagesName = new ArrayList<>();

        AndroidNetworking.get("https://api.store.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                        // The placeholder is added after the items are copied, but it is still
                        // first in both lists, because the item ids and names are only appended
                        // after it.
                        stagesId.add("0");
                        stagesName.add("مقطع");
                        for (int i = 0; i < stagesList.length(); i++) {
                            stagesId.add(stagesList.optJSONObject(i).optString("_id"));
                            stagesName.add(stagesList.optJSONObject(i).optString("title"));
                        }
                        stagesArrayAdapter = new ArrayAdapter<String>(getActivity(),
                                R.layout.simple_spinner_dropdown_item, stagesName);
                        stagesArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

                        // type must be non-null here. "create" targets the dialog's stages
                        // spinner.
                        if (type.equals("create"))
                            dialogBinding.stages.setAdapter(stagesArrayAdapter);
                        else
                            stages.setAdapter(stagesArrayAdapter);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Picking the placeholder at position 0 changes nothing, so an earlier stage stays in
     * stagedId. A real stage stores its id and name and reveals the field row: in the dialog when
     * type is "create", otherwise in the fragment's own layout.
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
     * A real field stores its id and name, reveals the lesson row, and loads lessons for the
     * stored stage and this field. If no stage has been picked yet, stagedId is still empty and is
     * sent that way in the lesson query.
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
                getLessons(stagedId, fieldId);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Unlike the stage and field listeners, this stores the id and name even for the placeholder.
     * lessonId then becomes "0", which is non-empty, so the product queries would send
     * categoryId=0. The combined label is built only for a real lesson, for example "StageA /
     * FieldB / LessonC".
     */
    AdapterView.OnItemSelectedListener lessons_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            lessonId = lessonsId.get(position);
            lessonName = lessonsName.get(position);
            if (!lessonId.equals("0")) {
                selectedCategory = stageName + " / " + fieldName + " / " + lessonName;
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Loads all educational fields, independent of the chosen stage. It builds the same parallel
     * id/name lists with a placeholder at index 0, and type picks the dialog spinner or the field
     * spinner.
     */
    void getFields() {
        fieldsList = new JSONArray();
        fieldsId = new ArrayList<>();
        fieldsName = new ArrayList<>();

        AndroidNetworking.get("https://api.store.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                        // Index 0 must stay the placeholder with id "0", because fields_listener
                        // ignores that id.
                        fieldsId.add("0");
                        fieldsName.add("رشته");
                        for (int i = 0; i < fieldsList.length(); i++) {
                            fieldsId.add(fieldsList.optJSONObject(i).optString("_id"));
                            fieldsName.add(fieldsList.optJSONObject(i).optString("title"));
                        }
                        fieldsArrayAdapter = new ArrayAdapter<String>(getActivity(),
                                R.layout.simple_spinner_dropdown_item, fieldsName);
                        fieldsArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        if (type.equals("create"))
                            dialogBinding.fields.setAdapter(fieldsArrayAdapter);
                        else
                            fields.setAdapter(fieldsArrayAdapter);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                    }
                });
    }


    @Override
    public void onCourse(String courseId) {

    }

    @Override
    public void onLoadMore(int index) {

    }

    @Override
    public void OnLoadMore(int index) {

    }

    /**
     * Runs a question search with the given category, stage and field ids. The loading view is
     * shown first and hidden on both success and error. The same URL is logged before the request.
     */
    void Filter(String categoryId, String educationalStageId, String educationalFieldId) {
        binding.kit.setVisibility(View.VISIBLE);
        Log.v("ttggbb", "https://api.store.example/api/post/serchPostQuestionItems?" +
                "categoryId=" + categoryId + "&educationalStageId=" + educationalStageId + "&educationalFieldId=" + educationalFieldId);
        AndroidNetworking.get("https://api.store.example/api/post/serchPostQuestionItems?categoryId=" + categoryId +
                        "&educationalStageId=" + educationalStageId + "&educationalFieldId=" + educationalFieldId
                )
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The no-data view is changed only when data is a non-empty object. It is
                        // then shown or hidden depending on whether items has any entries. If data
                        // is the empty object, the view keeps its current state.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);

                            } else {
                                binding.noData.setVisibility(View.VISIBLE);


                            }
                        }
                        // After a reply, the stage, field and lesson ids are cleared, so the next
                        // product queries run without those filters. The stored names stay as they
                        // are. On error the ids are not cleared.
                        fieldId = "";
                        stagedId = "";
                        lessonId = "";
                        if (stageName.equals("-") &&
                                fieldName.equals("-"))
                            lessonName.equals("-");

                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

}
