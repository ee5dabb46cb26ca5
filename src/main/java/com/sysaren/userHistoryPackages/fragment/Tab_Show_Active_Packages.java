/*
 * Shows the user's active mentor package as a one-row list. The adapter is built in onCreateView,
 * and a fetch runs on each onResume, on swipe-to-refresh and on getMore. Each fetch sends the
 * stored token to the active-package endpoint with page 0, then either shows the noData view or
 * replaces the adapter's list with the single returned item. The progress view kit is shown when a
 * fetch starts and hidden when the response or error arrives.
 */
package com.sysaren.userHistoryPackages.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.sysaren.databinding.TabShowUserMentorActivePackagesBinding;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tab_Show_Active_Packages extends Fragment implements listeners.OnLoadMore {
    TabShowUserMentorActivePackagesBinding binding;
    Context context;
    View rootView;
    /**
     * Nothing in this class changes it, so every request is sent with first=0.
     */
    private int current_page_order = 0;
    private ShowMentorPackagesAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_show_user_mentor_active_packages, container, false);
        init();
        return binding.getRoot();
    }

    void init() {

        // Passing this as OnLoadMore routes the adapter's load-more calls to getMore; true fills
        // isShowBtnView.
        adapter = new ShowMentorPackagesAdapter(requireActivity(), new JSONArray(), this, requireActivity(), true);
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
        filter();
    }

    private void refreshAgain() {
        // Clears the rows at once so stale data is not shown while the new request runs.
        adapter.itemList = new JSONArray();
        adapter.notifyDataSetChanged();
        filter();
    }

    @Override
    public void getMore(String newOffset) {
        filter();
    }

    private void filter() {
        binding.kit.setVisibility(View.VISIBLE);

        AndroidNetworking.get("https://api.app-backend.example/api/walletPayment/getActiveUserPackage?first=" + current_page_order).addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response.optBoolean("status")) {

                    // On page 0 the empty state is used when data is an empty object or has no
                    // item.
                    if (current_page_order == 0 && (response.optJSONObject("data").toString().equals("{}") || response.optJSONObject("data").optJSONObject("item") == null)) {
                        binding.noData.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);

                    } else {
                        // Sets a static shared state in ManageOnlineActivity whenever data is
                        // present.
                        ManageOnlineActivity.showBtnAddState.setValue(true);
                        binding.noData.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);

                        if (response.optJSONObject("data").optJSONObject("item") != null) {
                            // The list is rebuilt with only this item, so a fetch on every resume
                            // never duplicates the row.
                            adapter.itemList = new JSONArray();

                            adapter.itemList.put(response.optJSONObject("data").optJSONObject("item"));
                            adapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }
                binding.refreshLayout.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                binding.refreshLayout.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.GONE);

            }
        });
    }


}
