/*
 * Lists a mentor's confirmed course periods page by page from the server, with pull-to-refresh,
 * load-more and a confirm dialog for removing items. The mentor id comes from the launching
 * intent; filter() requests the page held in current_page_order and then either adds the returned
 * items to the adapter or shows the empty view. onResume and refreshAgain reset the page to 0 so
 * the list is rebuilt, and getMore advances it by one. A removal request from the adapter opens a
 * dialog whose confirm button sends either a DELETE or a PUT and then reloads. Once a page with
 * items arrives, it sets ManageOnlineActivity.showBtnAddState to true.
 */
package com.sysaren.manageOnlineCourse;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.databinding.ShowListOnlineBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.manageOnlineCourse.fragments.OnlineCourseAdapter;
import com.sysaren.pages.ThemeApp;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowListCourseActivity extends AppCompatActivity implements listeners.OnLoadMore {
    ShowListOnlineBinding binding;
    private AlertDialog alertDialog;
    private OnlineCourseAdapter adapter;
    View rootView;
    /**
     * Zero-based page index sent as the first query parameter; a value of 0 also makes filter()
     * clear the adapter list before requesting.
     */
    private int current_page_order =0;
    /**
     * Set from the mentorId intent extra; if the extra is absent, getStringExtra returns null and
     * the request URL carries the text null.
     */
    private String mentorId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.show_list_online);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        pageSettings("لیست دوره ها", R.drawable.ic_airpod);
        mentorId = getIntent().getStringExtra("mentorId");
        init();
    }

    void init() {
        adapter = new OnlineCourseAdapter(this, new JSONArray(), this, this);
        binding.rv.setAdapter(adapter);
        // isPublish picks the dialog wording and the action: "draft" leads to a delete and
        // "pending" to a review cancel, while any other value leaves the layout's default texts
        // and the confirm button only dismisses.
        adapter.setOnDeleteItem(new OnlineCourseAdapter.OnDeleteItem() {
            @Override
            public void getOnDeleteItem(String id, String isPublish) {
                UtilDialogBinding binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(ShowListCourseActivity.this), R.layout.util_dialog, null, false);
                alertDialog = BaseClass.alertDialog(ShowListCourseActivity.this, binding_dialog, true);
                alertDialog.show();
                binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
                if (isPublish.equals("draft")) {
                    binding_dialog.dialogRadiosDynamic.title.setText("حذف دوره");
                }
                if (isPublish.equals("pending")) {
                    binding_dialog.dialogRadiosDynamic.title.setText("لغو بررسی");
                }

                if (isPublish.equals("draft")) {
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
                }
                if (isPublish.equals("pending")) {
                    binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("لغو شود");
                }

                binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
                binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);
                binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(view1 -> {
                    alertDialog.dismiss();
                    // Cancel and the "no" button both dismiss the dialog and hide the progress
                    // view kit without sending any request.
                    binding.kit.setVisibility(View.GONE);
                });
                binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(view12 -> {
                    alertDialog.dismiss();
                    // For example, an item with "draft" goes to getDeleteItem (DELETE deleteItem),
                    // and one with "pending" goes to getCancelId (PUT cancelItem).
                    if (isPublish.equals("draft")) {
                        getDeleteItem(id);
                    }
                    if (isPublish.equals("pending")) {
                        getCancelId(id);
                    }
                });
                binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
                binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    binding.kit.setVisibility(View.GONE);
                });

            }
        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            refreshAgain();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 0 on every resume refreshes the list after returning from another
        // screen; on first start it is also the initial load, since onCreate never calls filter.
        current_page_order = 0;
        filter();
    }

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
                        if (response.optBoolean("status")) {
                            AppController.showSnack(ShowListCourseActivity.this, binding.getRoot(), "دوره لغو شد، در پیشنویس ها ذخیره شد !");
                        } else if(response.has("message")) {
                            AppController.showSnack(ShowListCourseActivity.this, binding.getRoot(), response.optString("message"));
                        }
                        // Reloads on every server reply, whether status is true or false; only a
                        // network error skips the reload.
                        refreshAgain();
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(ShowListCourseActivity.this, binding.getRoot(), "خطا، دوره لغو نشد !");
                    }
                });
    }

    /**
     * Shared by pull-to-refresh and both item actions: it resets paging to 0 and empties the
     * adapter at once, so the old rows vanish before the new reply arrives.
     */
    private void refreshAgain() {
        current_page_order = 0;
        adapter.itemList = new JSONArray();
        adapter.notifyDataSetChanged();
        filter();
    }

    private void getDeleteItem(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.courses.example/api/periodMentor/deleteItem?itemId=" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            // Unlike getCancelId, this reloads the list only when status is true;
                            // a false status just shows the server message if there is one.
                            refreshAgain();

                        } else if (response.has("message")) {
                            AppController.showSnack(ShowListCourseActivity.this, binding.getRoot(), response.optString("message"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(ShowListCourseActivity.this, binding.getRoot(), "خطا، دوره حذف نشد !");
                    }
                });
    }

    @Override
    public void getMore(String text) {
        // Load-more callback: each call moves to the next page and requests it, so the counter
        // grows by one per call until a refresh or resume resets it.
        current_page_order += 1;
        filter();
    }


    private void filter() {
        binding.kit.setVisibility(View.VISIBLE);
        Log.e("TAG", "filter: current_page_order = " + current_page_order);
        // Page 0 starts a fresh list; later pages leave the items already shown in the adapter.
        if (current_page_order == 0) {
            adapter.itemList = new JSONArray();
            adapter.notifyDataSetChanged();
        }
        // Only items with is_published=confirm are requested, and first carries the page index;
        // for example, the third load-more call after a reset sends first=3.
        AndroidNetworking.get("https://api.courses.example/api/periodMentor/getPeriodMentor?userId=" + mentorId + "&first=" + current_page_order+
                "&is_published=" + "confirm")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: response= " + response);

                        if (response.optBoolean("status")) {

                            // The empty view applies only on page 0. The "{}" test comes first
                            // because an empty data object has no items array, so optJSONArray
                            // would return null and length() would fail, and || stops before
                            // reaching it.
                            if (current_page_order == 0 &&
                                    (response.optJSONObject("data").toString().equals("{}") || response.optJSONObject("data").optJSONArray("items").length() == 0)) {
                                binding.noData.setVisibility(View.VISIBLE);
                                binding.rv.setVisibility(View.GONE);
                            } else {
                                // Also reached for a later page with no items; the list stays
                                // visible and the null check below skips adding. The true value
                                // lets ManageOnlineActivity show its new-course button once it is
                                // active again.
                                ManageOnlineActivity.showBtnAddState.setValue(true);
                                binding.noData.setVisibility(View.GONE);
                                binding.rv.setVisibility(View.VISIBLE);

                                if (response.optJSONObject("data").optJSONArray("items") != null) {
                                    adapter.add(response.optJSONObject("data").optJSONArray("items"), ShowListCourseActivity.this);
                                }
                            }

                        } else {
                            // A false status on any page hides the whole list, including rows from
                            // earlier pages, and shows the empty view.
                            binding.noData.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                        }
                        // Every reply path stops the refresh spinner and hides kit; onError does
                        // the same before showing the empty view.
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

    /**
     * Fills the included toolbar by looking its views up under the root: the back arrow calls
     * onBackPressed, and the icon is tinted with the selected-tab colour.
     */
    void pageSettings(String title, int s) {
        View toolbarGet = binding.getRoot().findViewById(R.id.toolBar);
        toolbarGet.findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        ((TextView) toolbarGet.findViewById(R.id.toolbar_back_title)).setText(title);
        ((ImageView) toolbarGet.findViewById(R.id.toolbar_back_img)).setImageResource(s);
        BaseClass.setTintImage((ImageView) toolbarGet.findViewById(R.id.toolbar_back_img), BaseClass.getColor(ShowListCourseActivity.this, R.color.util_select_tab));
    }


}
