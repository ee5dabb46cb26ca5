/*
 * Lists the current user's courses that the server returns for is_published=draft, page by page,
 * and lets each row's delete action remove the course or cancel its review after confirmation.
 * onResume and pull-to-refresh restart at page 0 through filter or refreshAgain, and getMore
 * advances to the next page. In the confirmation dialog, "draft" and "reject" items go to
 * getDeleteItem and "pending" items go to getCancelId. Both requests show kit while they run. A
 * delete reloads the list only after a true status, while a cancel reloads it after any reply. All
 * loads share the current_page_order field, which decides the page that filter requests next.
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
import com.sysaren.databinding.TabManageOnlineDraftBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tab_Drafts extends Fragment implements listeners.OnLoadMore {
    TabManageOnlineDraftBinding binding;
    Context context;
    View rootView;

    /**
     * Zero-based page index sent as the first query parameter. It is reset to 0 on resume and on
     * refresh, and increased by one for each getMore, so it reads 3 after three scroll loads.
     */
    private int current_page_order = 0;
    private OnlineCourseAdapter adapter;
    /**
     * A field so that the button handlers built in getOnDeleteItem can dismiss it. Each delete tap
     * builds and shows a new dialog.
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
        // init reads binding.rv and binding.refreshLayout, so it must run after this inflate and
        // before the view is returned.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_manage_online_draft, container, false);

        init();

        return binding.getRoot();
    }


    /**
     * Reloads on every resume from page 0, which clears the list first.
     */
    @Override
    public void onResume() {
        super.onResume();
        current_page_order = 0;

        filter();
    }

    void init() {
        // Starts with an empty list. This fragment is handed over as the OnLoadMore, so it is the
        // target through which getMore can be reached.
        adapter = new OnlineCourseAdapter(requireActivity(), new JSONArray(), this, requireActivity());
        binding.rv.setAdapter(adapter);

        adapter.setOnDeleteItem(new OnlineCourseAdapter.OnDeleteItem() {

            @Override
            public void getOnDeleteItem(String id, String isPublish) {

                UtilDialogBinding binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.util_dialog, null, false);
                alertDialog = BaseClass.alertDialog(requireActivity(), binding_dialog, true);
                alertDialog.show();


                binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
                // The delete title is set first as a default. It stays in place for any status
                // other than "pending", including statuses the checks below do not name.
                binding_dialog.dialogRadiosDynamic.title.setText("حذف دوره");

                if (isPublish.equals("draft") || isPublish.equals("reject")) {
                    binding_dialog.dialogRadiosDynamic.title.setText("حذف دوره");
                }

                if (isPublish.equals("pending")) {
                    binding_dialog.dialogRadiosDynamic.title.setText("لغو بررسی");
                }

                // "reject" is handled the same as "draft" for both the button text and the action.
                // For a status outside draft, reject and pending, confirm sends no request.
                if (isPublish.equals("draft") || isPublish.equals("reject")) {
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
                }
                if (isPublish.equals("pending")) {
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("لغو شود");
                }


                binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);


                binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);

                // The cancel button and done_btn, which gets the fixed label set below, both only
                // close the dialog and hide kit, without a server call.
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
                        // Closes the dialog first. getDeleteItem or getCancelId then shows kit for
                        // the length of its own request.
                        alertDialog.dismiss();

                        if (isPublish.equals("draft") || isPublish.equals("reject")) {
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

        // Pull-to-refresh reloads from page 0. filter's reply handlers turn the spinner off.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAgain();
            }
        });
    }


    /**
     * Sends a PUT for the item id, with the stored Token as x-api-key. After a reply, a snackbar
     * shows either the fixed success text or the server's message. The list then reloads whatever
     * the status was, so the tab always reflects the server after a cancel attempt.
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
                        if (!isAdded()) return;
                        binding.kit.setVisibility(View.GONE);

                        if (response.optBoolean("status")) {

                            AppController.showSnack(requireActivity(), binding.getRoot(), "دوره لغو شد، در پیشنویس ها ذخیره شد !");
                        } else {
                            if (response.has("message")) {
                                AppController.showSnack(requireActivity(), binding.getRoot(), response.optString("message"));

                            }
                        }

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
     * Resets paging and empties the adapter right away, so stale rows are gone while the page 0
     * request is running.
     */
    private void refreshAgain() {
        current_page_order = 0;
        adapter.itemList = new JSONArray();
        adapter.notifyDataSetChanged();
        filter();
    }

    /**
     * Sends a DELETE for the item id. Only status true reloads the list. Otherwise the server's
     * message, when present, is shown and the rows stay as they were.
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
     * Shows kit and empties the adapter for page 0. It then sends a GET for this user's draft
     * entries on the current page, using userID and Token from AppController.preferences, which
     * default to empty strings.
     */
    private void filter() {
        binding.kit.setVisibility(View.VISIBLE);
        Log.e("TAG", "filter: current_page_order = " + current_page_order);
        if (current_page_order == 0) {
            adapter.itemList = new JSONArray();
            adapter.notifyDataSetChanged();
        }

        AndroidNetworking.get("https://api.courses.example/api/periodMentor/getPeriodMentor?userId=" + AppController.preferences.getString("userID", "") + "&first=" + current_page_order + "&is_published=draft")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The tab may have been left before the reply came.
                        if (!isAdded()) return;
                        if (response.optBoolean("status")) {
                            // The empty state is shown only for page 0, when data is missing or
                            // "{}", or items is missing or empty. Later empty pages leave the
                            // existing rows as they are.
                            if ((current_page_order == 0) && ((response.optJSONObject("data") == null) || (response.optJSONObject("data").toString().equals("{}")) || (response.optJSONObject("data").optJSONArray("items") == null) || (response.optJSONObject("data").optJSONArray("items").length() == 0))) {
                                binding.noData.setVisibility(View.VISIBLE);
                                binding.rv.setVisibility(View.GONE);
                            } else {
                                // Reached for a non-empty first page and for every later page, and
                                // sets the activity's shared showBtnAddState to true.
                                ManageOnlineActivity.showBtnAddState.setValue(true);

                                binding.noData.setVisibility(View.GONE);
                                binding.rv.setVisibility(View.VISIBLE);

                                // Later pages may have no data object or no items array, so
                                // nothing is appended then.
                                if (response.optJSONObject("data") != null && response.optJSONObject("data").optJSONArray("items") != null) {
                                    adapter.add(response.optJSONObject("data").optJSONArray("items"), requireActivity());

                                }
                            }

                        } else {
                            // A false status switches to the empty state on any page, which hides
                            // rows loaded earlier.
                            binding.noData.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);

                        }

                        // Both progress indicators are cleared for every reply that passes the
                        // isAdded check.
                        binding.refreshLayout.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request always ends in the empty state, whatever page it was
                        // for, after stopping both progress indicators.
                        binding.refreshLayout.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
                        binding.noData.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                });


    }
}
