/*
 * Shows the user's purchases as a list, picking the request from the "type" argument. "shop" loads
 * product payments into a PersonalShopAdaptor, and "period" loads period-mentor payments into a
 * PurchasedCoursesAdaptor. Each request shows kit, sends the stored Token as the x-api-key header,
 * and on success toggles noData and installs a fresh layout manager and adapter. Both callbacks
 * then hide kit and stop the swipe-refresh indicator. A pull-to-refresh reruns whichever request
 * the argument chose.
 */
package com.sysaren.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FragmentSavedItemsBinding;
import com.sysaren.pages.ThemeApp;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchasesFragment extends Fragment implements OnDeleteProductListener {

    FragmentSavedItemsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSavedItemsBinding.inflate(inflater, container, false);
        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);

        // Without arguments no request is made and no refresh listener is attached, so the list
        // stays empty and pulling does nothing.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing type defaults to "", so it and any value other than "shop" or "period"
            // load nothing.
            switch (bundle.getString("type", "")) {
                case "shop":
                    GetMyOrders();
                    break;
                case "period":
                    GetMyPeriods();
                    break;
            }

            // The listener reads type from the same bundle, so a pull repeats the initial request.
            // Each response replaces the adapter instead of appending to it.
            binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    switch (bundle.getString("type", "")) {
                        case "shop":
                            GetMyOrders();
                            break;
                        case "period":
                            GetMyPeriods();
                            break;
                    }
                }
            });

        }

        return binding.getRoot();
    }

    void GetMyOrders() {

        // kit stays visible for the whole request and is hidden in both onResponse and onError.
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.shop.example/api/productPayment/getUserProductPayments")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.e("TAG", "onResponse: data = " + response.optJSONObject("data"));
                        // The data object is compared by its serialized text, so an empty object
                        // shows noData. Otherwise the length of items decides, and zero items also
                        // shows noData.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.noData.setVisibility(View.VISIBLE);
                        }

                        // The layout manager and adapter are rebuilt on every response, so a
                        // refresh redraws the whole list.
                        binding.savedRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        binding.savedRv.setAdapter(new PersonalShopAdaptor(getContext(), response.optJSONObject("data").optJSONArray("items"), "MyOrders", PurchasesFragment.this, false, false, true, true,true));
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure the current list and noData state are left unchanged; only
                        // the loading and refresh indicators stop.
                        error.printStackTrace();
                        binding.srl.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void GetMyPeriods() {

        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.shop.example/api/periodMentorPayment/getPaymentList")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.v("GetMyPeriods",response.optJSONObject("data").optJSONArray("items")+"");
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.noData.setVisibility(View.VISIBLE);
                        }

                        binding.savedRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        Log.i(" tagggg" , ""+response);

                        // drop payments that have no linked period mentor
                        JSONArray items = response.optJSONObject("data").optJSONArray("items");
                        // Falling back to an empty array gives the filter loop and the adapter a
                        // non-null list.
                        if (items == null) {
                            items = new JSONArray();
                        }
                        // Removing shifts later items left, so x-- makes the same index be checked
                        // again. Example: [A no mentor, B no mentor, C]. At x=0 A is removed,
                        // giving [B, C], and x goes back to 0. B is removed, giving [C], and C at
                        // 0 is kept. Without x-- B would be skipped.
                        for (int x= 0 ; x<items.length();x++)
                        {
                            if (items.optJSONObject(x).optJSONObject("periodMentorId")==null)
                            {
                                items.remove(x);
                                x--;
                            }

                        }


                        binding.savedRv.setAdapter(new PurchasedCoursesAdaptor(getContext(), items));
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        binding.srl.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Paging requests from the adaptor are ignored here.
     */
    @Override
    public void OnLoadMore(int start) {

    }

    /**
     * Delete requests from the adaptor are ignored, so the list is not changed.
     */
    @Override
    public void OnDelete(String id) {


    }


}
