/*
 * Loads explore results for the current search text into a three-column grid, one page at a time.
 * Swipe refresh, the keyboard search action, the search icon and the field's clear callback each
 * reset current_page_order to 0 and call getSearch, while the adapter calls getMore to move to the
 * next page. getSearch empties the grid on page 0 and requests the page with the current text. It
 * then appends the returned "data" array, or clears the grid when page 0 comes back empty.
 */
package com.sysaren.explorer.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.databinding.FragmentExplorerBinding;
import com.sysaren.explorer.adapters.HomeExplorerAdapter;
import com.sysaren.utils.ETV_SEARCH;

import org.json.JSONArray;
import org.json.JSONObject;

public class Explorer extends Fragment implements listeners.OnLoadMore {

    FragmentExplorerBinding binding;
    private HomeExplorerAdapter homeExplorerAdapter;
    /**
     * Zero-based page index sent as the "first" query parameter; getMore adds one, and every other
     * path resets it to 0.
     */
    int current_page_order = 0;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentExplorerBinding.inflate(inflater, container, false);
        Log.i("Explorer","Explorer");
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                current_page_order = 0;
                getSearch();
            }
        });
        // Set to 0 before the first load so getSearch builds the adapter and grid before
        // requesting.
        current_page_order = 0;
         init();
        getSearch();
        return binding.getRoot();
    }

    void init() {
        binding.Search.edit_text_string.setHint(getString(R.string.searchShopMentor));
        binding.Search.edit_text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trigger the action
                    AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                    current_page_order = 0;
                    getSearch();
                    // Returning false leaves the action unconsumed, so the field's default IME
                    // handling still runs after the search starts.
                    return false;

                }
                return false;
            }
        });
        binding.Search.getIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                current_page_order = 0;
                getSearch();
            }
        });
        // Reloads page 0 when the field reports getClear, sending whatever text the field then
        // holds as the title.
        binding.Search.getDoneSearch(new ETV_SEARCH.OnDoneSearch() {
            @Override
            public void getClear() {
                AppController.hideKeyboardFrom(requireActivity(), binding.getRoot());
                current_page_order = 0;
                getSearch();
            }
        });
    }

    void getSearch() {
        Log.e("TAG", "getSearch: load search");
        binding.kit.setVisibility(View.VISIBLE);

        Log.e("TAG", "getSearch: current_page_order = " + current_page_order);
        if (current_page_order == 0) {
            // The adapter and 3-column grid are set up once, on the first page-0 load; later
            // page-0 loads keep them and only swap in an empty item array.
            if (homeExplorerAdapter == null ) {
                homeExplorerAdapter = new HomeExplorerAdapter(getContext(), new JSONArray(), this);
                binding.homeListRv.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
                binding.homeListRv.setAdapter(homeExplorerAdapter);
            }
            homeExplorerAdapter.itemList = new JSONArray();
            homeExplorerAdapter.notifyDataSetChanged();
        }


        // The search text is URI-encoded, so page 2 for "a b" requests first=2&title=a%20b; the
        // stored "Token" preference is sent as x-api-key, or an empty string if none is stored.
        AndroidNetworking.get("https://api.app-backend.example/api/vipPst/getExplore?first=" + current_page_order + "&title=" + Uri.encode(binding.Search.getText().toString()))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.srl.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
                // The try only protects the log: a missing "data" makes optJSONArray return null
                // and length() throw, and that exception is swallowed.
                try {
                    Log.e("TAG", "onResponse:  x = " + response.optJSONArray("data").length());

                } catch (Exception e) {
                }
                // Missing or empty data clears the grid only on page 0; on later pages nothing is
                // added and the earlier items stay.
                if (current_page_order == 0 && (response.optJSONArray("data") == null || response.optJSONArray("data").length() == 0)) {
                    homeExplorerAdapter.clear();
                } else {
                    if (response.optJSONArray("data") != null)
                        homeExplorerAdapter.add(response.optJSONArray("data"));
                }
                binding.srl.setRefreshing(false);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });

    }

    @Override
    public void getMore(String value) {
        // Incremented before fetching, so the request asks for the page after the last one loaded.
        current_page_order++;
        Log.e("TAG", "getMore: x1 current_page_order = " + current_page_order);
        getSearch();
    }
}
