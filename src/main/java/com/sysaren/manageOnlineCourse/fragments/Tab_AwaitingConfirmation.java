/*
 * Lists the current user's courses that the server returns for is_published=pending, one page at a
 * time, and lets each row's delete action either delete the course or cancel its review after a
 * confirmation dialog. onResume and pull-to-refresh restart at page 0 and call filter, which
 * empties the adapter on page 0 and passes each fetched page to adapter.add. getMore moves to the
 * next page. The confirm button sends draft items to getDeleteItem and pending items to
 * getCancelId, and both of these reload the list through refreshAgain. Every load reads the single
 * current_page_order field, so whatever changes it decides which page the next filter call
 * requests.
 */
package com.sysaren.manageOnlineCourse.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sysaren.databinding.TabManageOnlineInqueueBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tab_AwaitingConfirmation extends Fragment implements listeners.OnLoadMore {
    TabManageOnlineInqueueBinding binding;
    Context context;
    View rootView;

    /**
     * Zero-based page index sent as the first query parameter. 0 means a fresh load that empties
     * the list first. Each getMore call adds one, so after two scroll loads the next request sends
     * first=2.
     */
    private int current_page_order = 0;
    private OnlineCourseAdapter adapter;
    /**
     * Kept as a field so that the click handlers created inside getOnDeleteItem can dismiss the
     * dialog. Each delete tap replaces it with a newly built dialog.
     */
    private AlertDialog alertDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init has to run after this inflate, because it reads binding.rv and
        // binding.refreshLayout.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_manage_online_inqueue, container, false);

        init();

        return binding.getRoot();
    }

    void init() {
        // The adapter starts with an empty array. This fragment is passed in as its OnLoadMore,
        // which is how getMore can be reached.
        adapter = new OnlineCourseAdapter(requireActivity(), new JSONArray(), this, requireActivity());
        binding.rv.setAdapter(adapter);

        adapter.setOnDeleteItem(new OnlineCourseAdapter.OnDeleteItem() {

            @Override
            public void getOnDeleteItem(String id, String isPublish) {
                // The status string sets both the dialog text and the action: "draft" leads to
                // delete and "pending" leads to cancel. Any other status keeps the layout's
                // default texts, and its confirm button sends no request.
                UtilDialogBinding binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.util_dialog, null, false);
                alertDialog = BaseClass.alertDialog(requireActivity(), binding_dialog, true);
                alertDialog.show();


                binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);

                if (isPublish.equals("draft")) {
                    binding_dialog.dialogRadiosDynamic.title.setText("حذف دوره");
                }

                if (isPublish.equals("pending")) {
                    binding_dialog.dialogRadiosDynamic.title.setText("آیا از لغو بررسی، مطمئن هستید؟");
                }

                if (isPublish.equals("draft")) {
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
                }
                if (isPublish.equals("pending")) {
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("لغو شود");
                }


                binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);

                binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);

                // The cancel button and done_btn, which gets the fixed label set below, both only
                // close the dialog and hide kit. Neither contacts the server.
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
                        // The dialog is closed before the request starts. The chosen method then
                        // shows kit itself for the length of the call.
                        alertDialog.dismiss();

                        if (isPublish.equals("draft")) {
                            getDeleteItem(id);
                        } else if (isPublish.equals("pending")) {
                            getCancelId(id);
                        }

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

            }
        });

        // A pull to refresh reloads from page 0. filter's reply handlers turn the refresh spinner
        // off again.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAgain();
            }
        });
    }


    /**
     * Reloads every time the tab comes back into view, from page 0, which clears the list first.
     */
    @Override
    public void onResume() {
        super.onResume();
        current_page_order = 0;

        filter();
    }

    /**
     * Sends a PUT for the item id, with the stored Token as the x-api-key header. A snackbar shows
     * either the fixed success text or the server's message when one is present. The list is then
     * reloaded from page 0 whether status is true or false.
     */
    private void getCancelId(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.courses.example/api/periodMentor/cancelItem?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        binding.kit.setVisibility(View.GONE);

                        try {
                            if (response.optBoolean("status")) {
                                AppController.showSnack(requireActivity(), binding.getRoot(), "دوره لغو شد، در پیشنویس ها ذخیره شد !");

                            } else {
                                if (response.has("message")) {
                                    AppController.showSnack(requireActivity(), binding.getRoot(), response.optString("message"));

                                }
                            }
                            refreshAgain();

                        } catch (Exception e) {
                        }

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
     * Resets paging and empties the adapter straight away, so old rows disappear before the page 0
     * reply arrives.
     */
    private void refreshAgain() {
        current_page_order = 0;
        adapter.itemList = new JSONArray();
        adapter.notifyDataSetChanged();
        filter();
    }

    /**
     * Sends a DELETE for the item id. Only a true status reloads the list. A false status just
     * shows the server's message, if it sent one, and leaves the rows unchanged.
     */
    private void getDeleteItem(String itemId) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.courses.example/api/periodMentor/deleteItem?itemId=" + itemId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!isAdded()) return;
                        binding.kit.setVisibility(View.GONE);

                        if (response.optBoolean("status")) {
                            refreshAgain();
                        } else {
                            if (response.has("message")) {
                                AppController.showSnack(requireActivity(), binding.getRoot(), response.optString("message"));
                            }
                        }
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
    public void getMore(String page) {
        current_page_order++;
        filter();
    }


    /**
     * Shows kit and clears the adapter when loading page 0. It then sends a GET for the user's
     * pending entries on the current page, using userID and Token from AppController.preferences,
     * each with an empty-string default.
     */
    private void filter() {
        binding.kit.setVisibility(View.VISIBLE);
        Log.e("TAG", "filter: current_page_order = " + current_page_order);
        if (current_page_order == 0) {
            adapter.itemList = new JSONArray();
            adapter.notifyDataSetChanged();
        }


        AndroidNetworking.get("https://api.courses.example/api/periodMentor/getPeriodMentor?userId=" + AppController.preferences.getString("userID", "") + "&first=" + current_page_order + "&is_published=pending")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The tab may have been left before the reply came.
                        if (!isAdded()) return;

                        if (response.optBoolean("status")) {
                            // The empty state applies only to page 0, when data is missing or
                            // "{}", or items is missing or empty. An empty later page keeps the
                            // rows already shown.
                            if ((current_page_order == 0) && ((response.optJSONObject("data") == null) || (response.optJSONObject("data").toString().equals("{}")) || (response.optJSONObject("data").optJSONArray("items") == null) || (response.optJSONObject("data").optJSONArray("items").length() == 0))) {
                                binding.noData.setVisibility(View.VISIBLE);
                                binding.rv.setVisibility(View.GONE);
                            } else {
                                // Runs for a non-empty first page and for every later page, and
                                // sets the activity's shared showBtnAddState to true.
                                ManageOnlineActivity.showBtnAddState.setValue(true);
                                binding.noData.setVisibility(View.GONE);
                                binding.rv.setVisibility(View.VISIBLE);

                                // A later page can reach this branch with no data object or no
                                // items array, and these checks keep adapter.add from receiving
                                // null.
                                if (response.optJSONObject("data") != null && response.optJSONObject("data").optJSONArray("items") != null) {
                                    adapter.add(response.optJSONObject("data").optJSONArray("items"), requireActivity());

                                }
                            }

                        } else {
                            // A false status shows the empty state even on a later page, which
                            // hides the rows already loaded.
                            binding.noData.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);

                        }

                        // Stops both the refresh spinner and kit for every reply that gets past
                        // the isAdded check.
                        binding.refreshLayout.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Any request error switches to the empty state, whichever page was asked
                        // for, and clears both progress indicators.
                        binding.refreshLayout.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
                        binding.noData.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                });


    }
}
