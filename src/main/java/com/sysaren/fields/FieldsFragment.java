/*
 * Loads fields of study from a paged web service and shows them in a list that grows as the user
 * drags to its end, with pull-to-refresh and a toolbar search. GetFields requests the page named
 * by current_page_order, filtered by searchWord when that is not empty, and increments the counter
 * at once; the response is parsed into fieldList and the list is redrawn. Refresh and search both
 * start a new list, reset the counter to 0, request again and attach a new adapter. A response is
 * applied only if fieldList is still the list that was current when its request was sent.
 */
package com.sysaren.fields;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FragmentFieldsBinding;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;

import org.json.JSONObject;

public class FieldsFragment extends Fragment {

    /**
     * Static and replaced in callback each time the view is created, so a sender must read this
     * field after that; a posted false clears the search as handled in callback.
     */
    public static MutableLiveData<Boolean> search_toolbar_FieldsFragment = new MutableLiveData<>();
    FragmentFieldsBinding binding;
    String searchWord = "";
    List<Models.Field> fieldList;
    LinearLayoutManager manager;
    FieldsAdaptor fieldsAdaptor;
    boolean isLoading = false;
    int current_page_order = 0;
    /**
     * Holds the item count of the latest non-empty data object, or -1 before any has arrived; it
     * only feeds the empty-list notice.
     */
    int Max_count_page_orders = -1;
    /**
     * Scroll metrics refreshed on every scroll event to detect that the last row is visible.
     */
    int totalItems, currentItem, scrollOutItems;
    private boolean flag = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFieldsBinding.inflate(inflate, container, false);
        pageSettings("معرفی رشته ها", R.drawable.ic_learn);

        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);

        manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.fieldRv.setLayoutManager(manager);
        binding.fieldRv.setItemAnimator(new DefaultItemAnimator());
        // The adapter built here shares this very list, so responses that append to it show after
        // notifyDataSetChanged.
        current_page_order = 0;
        fieldList = new ArrayList<>();
        fieldsAdaptor = new FieldsAdaptor(getContext(), fieldList);
        binding.fieldRv.setAdapter(fieldsAdaptor);
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter keeps the list it was given, so a new list needs a new adapter.
                // Responses append to the fieldList of their own request, and a response to an
                // older list is dropped.
                fieldList = new ArrayList<>();
                current_page_order = 0;
                GetFields(searchWord);
                fieldsAdaptor = new FieldsAdaptor(getContext(), fieldList);
                binding.fieldRv.setAdapter(fieldsAdaptor);
            }
        });
        // Requests page 0 now; the counter is already 1 when this call returns.
        GetFields(searchWord);
        flag = false;

        binding.toolBar2.getSearchListenerSubmit(new Util_Interfaces.OnGetTextSearchListener() {
            @Override
            public void getTextSearchListener(String word) {
                searchWord = word;
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                // A new search starts over at page 0 with an empty list; replacing the list object
                // is what keeps a late response to the previous search from being shown.
                fieldList = new ArrayList<>();
                current_page_order = 0;
                GetFields(searchWord);
                fieldsAdaptor = new FieldsAdaptor(getContext(), fieldList);
                binding.fieldRv.setAdapter(fieldsAdaptor);
            }
        });

        return binding.getRoot();
    }


    void GetFields(String word) {
        binding.kit.setVisibility(View.VISIBLE);
        String Url = "";
        // Captured before the increment at the end: requestedPage is the page this request asks
        // for, and target lets the listener tell whether fieldList was replaced meanwhile.
        final int requestedPage = current_page_order;
        final List<Models.Field> target = fieldList;
        if (word.isEmpty()) {
            // first carries the page counter, so the first call asks for 0, the next for 1, and so
            // on.
            Url = "https://api.service.example/api/field/getField?first=" + current_page_order;

        } else {
            // The search word is percent-encoded so spaces and non-ASCII letters survive in the
            // query.
            Url = "https://api.service.example/api/field/getField?first=" + current_page_order + "&title=" + Uri.encode(word);
        }
        // The token saved in preferences is sent as the x-api-key header.
        AndroidNetworking.get(Url)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A response for a list that refresh or search has since replaced is
                        // ignored, so it cannot mix into the new results.
                        if (target != fieldList) return;

                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            Max_count_page_orders = response.optJSONObject("data").optJSONArray("items").length();
                            // The no-data notice shows only when this page is empty and nothing
                            // was loaded before, as with a search that matches nothing; an empty
                            // later page keeps the loaded rows and hides the notice.
                            if (Max_count_page_orders == 0 && fieldList.size() == 0) {
                                binding.noData.setVisibility(View.VISIBLE);
                            } else {
                                binding.noData.setVisibility(View.GONE);
                            }
                        }
                        // A missing items array ends the loop at once; each optString below yields
                        // an empty string for a missing key.
                        for (int i = 0; response.optJSONObject("data").optJSONArray("items") != null && i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            Models.Field field = new Models.Field();
                            field.Id = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id");
                            field.Name = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title");
                            field.Logo = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("avatar");
                            field.applications = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("applications");
                            field.difficulties = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("difficulties");
                            field.careerFuture = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("careerFuture");
                            field.skillsRequired = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("skillsRequired");
                            field.personalityType = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("personalityType");
                            field.continueEducation = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("continueEducation");
                            field.universityCourses = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("universityCourses");
                            field.generalitiesAndDefinitions = response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("generalitiesAndDefinitions");

                            fieldList.add(field);
                        }
                        // Redraws the list and attaches another scroll listener that loads the
                        // next page.
                        SetDataInList();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The page counter is moved back to the failed page, unless another
                        // request has moved it since, so the next call asks for that page again.
                        if (current_page_order == requestedPage + 1) {
                            current_page_order = requestedPage;
                        }
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });

        // The listener runs later, when the response arrives, so by then the counter is already
        // past requestedPage; this is why onError compares against requestedPage + 1.
        current_page_order++;
    }

    void SetDataInList() {
        binding.fieldRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a drag by the user arms loading, so layout changes after new rows arrive do
                // not fetch another page by themselves.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    isLoading = true;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItems = manager.getItemCount();
                currentItem = manager.getChildCount();
                scrollOutItems = manager.findFirstVisibleItemPosition();

                // Load the next page once the user has dragged to the end of the list
                if (isLoading && (currentItem + scrollOutItems == totalItems)) {
                    // The end is reached when on-screen rows plus rows scrolled off above equal
                    // the adapter's count: with 20 rows, 6 on screen and the first visible at 14,
                    // 6 + 14 = 20 and the next page is fetched.
                    GetFields(searchWord);
                    // Disarmed until the next drag, so one drag to the end asks for at most one
                    // page from this listener.
                    isLoading = false;

                }
            }
        });
        fieldsAdaptor.notifyDataSetChanged();
    }

    /**
     * Sends the toolbar's back button to the activity's back handling, then registers the search
     * observer.
     */
    void pageSettings(String pageName, int pageLogo) {
        binding.toolBar2.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        callback();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void callback() {
        // A fresh LiveData per view, observed with the view's lifecycle, so this observer stops
        // when the view is destroyed.
        search_toolbar_FieldsFragment = new MutableLiveData<>();
        search_toolbar_FieldsFragment.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On false with a search active, one more page is fetched with the old word into
                // the current list; the word is then cleared, so later pages and refreshes load
                // unfiltered.
                if (!aBoolean) {
                    if (!searchWord.isEmpty()) {
                        GetFields(searchWord);
                    }
                    searchWord = "";

                }
            }
        });
    }
}
