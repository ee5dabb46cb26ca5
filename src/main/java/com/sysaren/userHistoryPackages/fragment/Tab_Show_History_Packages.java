/*
 * Lists the user's past mentor packages page by page. onResume and swipe-to-refresh reset the page
 * counter to 0, and the adapter calls getMore to fetch the next page when binding nears the end.
 * filter shows the progress view, clears the rows on page 0, sends the stored token to the
 * user-package endpoint, and appends the returned items array through the adapter's add, which
 * also clears its load-more flag. An error or a false status shows the noData view in place of the
 * list.
 */
package com.sysaren.userHistoryPackages.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.databinding.TabShowMentorUserHistoryPackagesBinding;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tab_Show_History_Packages extends Fragment implements listeners.OnLoadMore {

    TabShowMentorUserHistoryPackagesBinding binding;
    Context context;
    /**
     * Page sent as first=; 0 loads the list from the start.
     */
    private int current_page_order = 0;
    private ShowMentorPackagesAdapter adapter;
    private AlertDialog alertDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_show_mentor_user_history_packages, container, false);
        init();
        return binding.getRoot();
    }

    void init() {

        // false goes to isShowBtnView for this list, and this fragment is the OnLoadMore target.
        adapter = new ShowMentorPackagesAdapter(requireActivity(), new JSONArray(), this, requireActivity(), false);
        binding.rv.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAgain();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of this reset, returning to the screen reloads from the first page instead of
        // continuing from the last page fetched.
        current_page_order = 0;
        filter();
    }

    private void refreshAgain() {
        current_page_order = 0;
        adapter.itemList = new JSONArray();
        adapter.notifyDataSetChanged();
        filter();
    }

    @Override
    public void getMore(String newOffset) {
        // Each call moves on to the next page; for example, once page 0 is bound near its end, the
        // request goes out with first=1.
        current_page_order++;
        filter();
    }

    private void filter() {
        binding.kit.setVisibility(View.VISIBLE);

        // When current_page_order is 0 the list is emptied before fetching, so the appended
        // items start from an empty list; getMore keeps the rows already loaded.
        if (current_page_order == 0) {
            adapter.itemList = new JSONArray();
            adapter.notifyDataSetChanged();
        }

        Log.e("TAG", "filter: current_page_order = " + current_page_order);

        AndroidNetworking.get("https://api.app-backend.example/api/walletPayment/getUserPackage?first=" + current_page_order).addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.optBoolean("status")) {
                        // The empty state applies only to page 0. A later page with no items takes
                        // the else branch, appends nothing and keeps the earlier rows visible.
                        if (current_page_order == 0 && (response.optJSONObject("data").toString().equals("{}") || response.optJSONObject("data").optJSONArray("items").length() == 0)) {
                            binding.noData.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);

                        } else {
                            ManageOnlineActivity.showBtnAddState.setValue(true);
                            binding.noData.setVisibility(View.GONE);
                            binding.rv.setVisibility(View.VISIBLE);

                            if (response.optJSONObject("data").optJSONArray("items") != null) {
                                // add posts to the UI thread and resets the adapter's isLoadMore,
                                // which allows the next load-more when a later row is bound.
                                adapter.add(response.optJSONObject("data").optJSONArray("items"), requireActivity());
                            }
                        }

                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                    binding.refreshLayout.setRefreshing(false);
                    binding.kit.setVisibility(View.GONE);

                } catch (Exception e) {

                }

            }

            @Override
            public void onError(ANError anError) {
                // On a network error the list is hidden, but its rows stay in the adapter.
                binding.refreshLayout.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.GONE);

            }
        });
    }


}
