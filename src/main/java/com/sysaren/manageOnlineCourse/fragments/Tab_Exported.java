/*
 * Shows a paged list of the user's courses that the server marks as confirmed, fetched from a
 * remote API into a RecyclerView through OnlineCourseAdapter. The page index in current_page_order
 * is sent as the "first" query value. onResume, swipe-to-refresh and successful edits reset it to
 * 0 and reload, while the adapter's getMore callback raises it and fetches the next page. The
 * adapter's delete callback opens a confirmation dialog that sends either a delete or a cancel
 * request, chosen by the item's status string. The kit view is made visible while a request runs
 * and hidden when its reply or error arrives.
 */
package com.sysaren.manageOnlineCourse.fragments;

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
import com.sysaren.databinding.TabManageOnlineVerifiedBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tab_Exported extends Fragment implements listeners.OnLoadMore {

    TabManageOnlineVerifiedBinding binding;
    View rootView;
    Context context;
    /**
     * Built in init, so it exists only after onCreateView has run; every later method reads or
     * replaces its itemList.
     */
    private OnlineCourseAdapter adapter;
    /**
     * Page index sent as "first"; 0 also means the adapter's rows are cleared before the fetch.
     */
    private int current_page_order = 0;
    /**
     * Kept in a field so the button listeners can dismiss it; each delete callback replaces it
     * with a new dialog.
     */
    private AlertDialog alertDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding; the root of this binding is the view the fragment
        // returns.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_manage_online_verified, container, false);
        init();
        return binding.getRoot();
    }

    void init() {
        // The fragment passes itself as the OnLoadMore listener, so the adapter can call getMore
        // to request the next page.
        adapter = new OnlineCourseAdapter(requireActivity(), new JSONArray(), this, requireActivity());
        binding.rv.setAdapter(adapter);
        adapter.setOnDeleteItem(new OnlineCourseAdapter.OnDeleteItem() {
            @Override
            public void getOnDeleteItem(String id, String isPublish) {

//region AlertDialog
                UtilDialogBinding binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.util_dialog, null, false);
                // The dialog is built from the inflated layout and shown at once; its buttons are
                // wired below, after it is already visible.
                alertDialog = BaseClass.alertDialog(requireActivity(), binding_dialog, true);
                alertDialog.show();
                binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);

                // Title and confirm label are set only for "draft" and "pending"; any other status
                // keeps the layout's own text.
                if (isPublish.equals("draft"))
                    binding_dialog.dialogRadiosDynamic.title.setText("حذف دوره");
                if (isPublish.equals("pending"))
                    binding_dialog.dialogRadiosDynamic.title.setText("لغو بررسی");

                if (isPublish.equals("draft"))
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
                if (isPublish.equals("pending"))
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("لغو شود");

                binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
                binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);


                // Both the cancel button and the second done button only close the dialog and hide
                // the kit view, sending no request.
                binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        binding.kit.setVisibility(View.GONE);
                    }
                });

                binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action follows the status given to this callback: "draft" sends a
                        // delete, "pending" sends a cancel, and any other value only closes the
                        // dialog.
                        alertDialog.dismiss();
                        if (isPublish.equals("draft"))
                            getDeleteItem(id);
                        else if (isPublish.equals("pending"))
                            getCancelId(id);
                    }
                });
                binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
                binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
//endregion

            }
        });

        // Pulling to refresh reloads from the first page; filter stops the spinner when its reply
        // or error arrives.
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
        // The list is fetched again from page 0 on every resume.
        current_page_order = 0;
        filter();

    }

    /**
     * Sends a PUT with the stored token as the x-api-key header; the item id goes in the query
     * string.
     */
    private void getCancelId(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.coursehub.example/api/periodMentor/cancelItem?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // requireActivity throws once the fragment is detached, so a late reply is dropped
                // here.
                if (!isAdded()) return;
                binding.kit.setVisibility(View.GONE);
                if (response.optBoolean("status")) {
                    AppController.showSnack(requireActivity(), binding.getRoot(), "دوره لغو شد، در پیشنویس ها ذخیره شد !");
                } else if (response.has("message"))
                    AppController.showSnack(requireActivity(), binding.getRoot(), response.optString("message"));

                // Runs after every reply, failed or not, so the list reloads from page 0 even when
                // the server refuses the cancel.
                refreshAgain();
            }

            @Override
            public void onError(ANError anError) {
                if (!isAdded()) return;
                binding.kit.setVisibility(View.GONE);
                AppController.showSnack(requireActivity(), binding.getRoot(), "خطا، دوره لغو نشد !");
            }
        });
    }

    /**
     * Clears the rows at once so stale items vanish before the new first page arrives.
     */
    private void refreshAgain() {
        current_page_order = 0;
        adapter.itemList = new JSONArray();
        adapter.notifyDataSetChanged();
        filter();
    }

    private void getDeleteItem(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        // Sends a DELETE with the same token header; unlike a cancel, the list reloads only when
        // "status" is true.
        AndroidNetworking.delete("https://api.coursehub.example/api/periodMentor/deleteItem?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isAdded()) return;
                binding.kit.setVisibility(View.GONE);
                if (response.optBoolean("status"))
                    refreshAgain();
                else if (response.has("message"))
                    AppController.showSnack(requireActivity(), binding.getRoot(), response.optString("message"));
            }

            @Override
            public void onError(ANError anError) {
                if (!isAdded()) return;
                binding.kit.setVisibility(View.GONE);
                AppController.showSnack(requireActivity(), binding.getRoot(), "خطا، دوره حذف نشد !");
            }
        });
    }

    @Override
    public void getMore(String value) {
        current_page_order++;
        filter();
    }

    /**
     * Shared loader for every fetch: user id and token come from the stored preferences, and the
     * page comes from current_page_order.
     */
    private void filter() {
        binding.kit.setVisibility(View.VISIBLE);
        Log.e("TAG", "filter: current_page_order = " + current_page_order);
        // Only a fresh load clears the rows; later pages are appended by adapter.add.
        if (current_page_order == 0) {
            adapter.itemList = new JSONArray();
            adapter.notifyDataSetChanged();
        }
        // The is_published=confirm filter is fixed, so this tab requests only confirmed items.
        AndroidNetworking.get("https://api.coursehub.example/api/periodMentor/getPeriodMentor?userId=" + AppController.preferences.getString("userID", "") + "&first=" + current_page_order + "&is_published=confirm")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The tab may have been left before the reply came.
                if (!isAdded()) return;
                if (response.optBoolean("status")) {
                    // An empty or missing result counts as "no data" only on the first page. On
                    // later pages an empty or missing items list leaves the rows already shown in
                    // place.
                    if ((current_page_order == 0) && (response.optJSONObject("data") == null || response.optJSONObject("data").toString().equals("{}") || response.optJSONObject("data").optJSONArray("items") == null || response.optJSONObject("data").optJSONArray("items").length() == 0)) {
                        binding.noData.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    } else {
                        // For example, page 0 with three items takes this branch: the list is
                        // shown, the add button state is set to true, and the three rows are
                        // appended.
                        ManageOnlineActivity.showBtnAddState.setValue(true);
                        binding.noData.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        // Checked again because on later pages a missing data object or items
                        // array still reaches this branch.
                        if (response.optJSONObject("data") != null && response.optJSONObject("data").optJSONArray("items") != null)
                            adapter.add(response.optJSONObject("data").optJSONArray("items"), requireActivity());
                    }
                } else {
                    // A false "status" hides the list on any page, including rows from earlier
                    // pages.
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }
                // Both the pull-to-refresh spinner and the kit view are cleared after every
                // handled reply, whatever its content.
                binding.refreshLayout.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                // On a network or parse error the list is hidden and the empty view is shown,
                // whatever page was requested.
                binding.refreshLayout.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.GONE);
            }
        });

    }
}
