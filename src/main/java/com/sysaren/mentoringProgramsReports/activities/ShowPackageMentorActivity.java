/*
 * Shows a mentor's consultation packages in a banner slider, lets the owning mentor add or delete
 * packages, and lets a viewer start a purchase. onCreate reads mentorId from the extras and shows
 * the new-package button only to that mentor; getPackageMentor then fetches the list, and onResume
 * fetches it again each time the screen returns. getPackageMentor fills the shared
 * dataItemMentorPackageList, builds a CallBannerAdapter over it and calls fillAdapter. fillAdapter
 * routes the banner's buy and delete callbacks by position to buyPackageSetProgram and
 * deletePackage, so those positions must index the same list the adapter shows.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.sysaren.StringHelper;
import com.sysaren.databinding.ActivityShowPackageMentorBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import ir.telradex.app.slider.BannerLayout;
import ir.telradex.app.slider.CallBannerAdapter;
import ir.telradex.app.slider.DataItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowPackageMentorActivity extends AppCompatActivity {

    ActivityShowPackageMentorBinding binding;
    /**
     * Must arrive as the "mentorId" extra; the ownership check in onCreate and every request
     * dereference or send it.
     */
    String mentorId;
    /**
     * Holds the most recently shown delete confirmation; the dialog's button listeners dismiss it
     * through this field.
     */
    private AlertDialog alertDialog;

    /**
     * Replaced with a new adapter on every successful fetch.
     */
    CallBannerAdapter adapter;

    /**
     * Shared by the adapter, deletePackage and buyPackageSetProgram; banner positions are indexes
     * into this list.
     */
    List<DataItem> dataItemMentorPackageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_package_mentor);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // Forces left-to-right layout when the default locale's display language name equals this
        // fixed name.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("بسته های مشاوره", R.drawable.ic_learn);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mentorId = bundle.getString("mentorId");
        }

        // Only the mentor viewing their own packages may create a new one
        if (mentorId.equals(AppController.preferences.getString("userID", "")) && AppController.preferences.getString("role", "").equals("mentor")) {
            binding.newPackage.setVisibility(View.VISIBLE);
            binding.newPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No result is read back; the onResume refetch is what makes a newly created
                    // package appear on return.
                    startActivity(new Intent(ShowPackageMentorActivity.this, CreatePlanMentorActivity.class));
                }
            });
        } else {
            binding.newPackage.setVisibility(View.GONE);
        }

        // Because onResume runs right after onCreate, the first launch sends two list requests.
        getPackageMentor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every return to the screen, for example after creating a package.
        getPackageMentor();
    }

    /**
     * Must run only after adapter has been assigned, because it registers listeners on it before
     * attaching it to the banner.
     */
    void fillAdapter() {

        adapter.setOnBtnClickListener(new BannerLayout.OnBtnClickListener() {
            @Override
            public void onBtnClick(int position) {
                buyPackageSetProgram(position);

            }

        });

        adapter.setOnBinBtnClickListener(new BannerLayout.OnBinBtnClickListener() {
            @Override
            public void onBinBtnClick(int position) {

                // A fresh dialog binding is inflated on each delete tap, so listeners never carry
                // over between taps.
                UtilDialogBinding binding_dialog = DataBindingUtil.inflate(LayoutInflater.from(ShowPackageMentorActivity.this), R.layout.util_dialog, null, false);

                alertDialog = BaseClass.alertDialog(ShowPackageMentorActivity.this, binding_dialog, true);
                alertDialog.show();
                binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
                binding_dialog.dialogRadiosDynamic.title.setText("آیا از حذف پکیج مطمئن هستید ؟");
                binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
                binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
                binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);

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
                        alertDialog.dismiss();
                        //Remove Package
                        deletePackage(position);

                        binding.Banner.setAdapter(adapter);


                    }
                });

                binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
                // "No" behaves exactly like cancel: it dismisses the dialog and hides the kit
                // view.
                binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        binding.kit.setVisibility(View.GONE);
                    }
                });


            }
        });
        binding.Banner.setAdapter(adapter);

    }

    /**
     * Sends a GET with the stored token header and mentorId as a query parameter. Only a response
     * with a true status changes anything, so on a false status or a network error the old list
     * and banner stay as they were.
     */
    void getPackageMentor() {

        AndroidNetworking.get("https://api.app.example/api/mentorPackageList/getPackageList").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).addQueryParameter("mentorId", mentorId).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response.optBoolean("status")) {
                    // Cleared only after a successful response, so a failed refresh keeps the
                    // previous items.
                    dataItemMentorPackageList.clear();
                    // Expects data.item to be an array on success; an empty array takes the
                    // no-data branch.
                    if (response.optJSONObject("data").optJSONArray("item").length() > 0) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("item").length(); i++) {
                            DataItem dataItem = new DataItem();

                            dataItem.setPackageId(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("id"));
                            dataItem.setPackageName(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("name"));
                            dataItem.setIsChanel(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("channel"));
                            dataItem.setDuration(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("duration"));
                            dataItem.setMentorId(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("mentorId"));
                            dataItem.setGetReport(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("getReport"));
                            dataItem.setCallCount(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("callCount"));
                            dataItem.setSetProgram(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("setProgram"));
                            // The price is formatted by StringHelper.toPriceFormat before it is
                            // stored, so the adapter receives display text.
                            dataItem.setPrice(StringHelper.toPriceFormat(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("price")));
                            dataItemMentorPackageList.add(dataItem);

                            // This depends only on the array length, yet it is re-evaluated on
                            // every pass through the loop.
                            if (response.optJSONObject("data").optJSONArray("item").length() == 1) binding.Banner.setCenterScale(1f);

                            // The adapter is rebuilt and fillAdapter runs on every item. With 3
                            // packages, 3 adapters are built and attached in turn, and only the
                            // last one, covering all 3 items, stays on the banner.
                            adapter = new CallBannerAdapter(ShowPackageMentorActivity.this, dataItemMentorPackageList, AppController.preferences.getString("userID", ""));


                            fillAdapter();
                            binding.noData.setVisibility(View.GONE);

                        }


                    } else {
                        binding.noData.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onError(ANError anError) {

                anError.printStackTrace();
            }
        });
    }

    /**
     * Sends a DELETE with the package id found at position. The position comes from the tap, so
     * the list must not change between the tap and this call.
     */
    void deletePackage(int position) {

        AndroidNetworking.delete("https://api.app.example/api/mentorPackageList/deletePackage?itemId=" + dataItemMentorPackageList.get(position).getPackageId()).addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response.optBoolean("status")) {
                    // Because position is an int, this removes by index rather than by value.
                    dataItemMentorPackageList.remove(position);
                    adapter.notifyDataSetChanged();

                    AppController.showSnack(ShowPackageMentorActivity.this, binding.getRoot(), "پکیج با موفقیت حذف شد");

                    // Refetches so the list and banner match the server after the local removal.
                    getPackageMentor();

                } else
                    AppController.showSnack(ShowPackageMentorActivity.this, binding.getRoot(), response.optString("message"));

            }

            @Override
            public void onError(ANError anError) {

                anError.printStackTrace();
                // On a network failure the list is left untouched and only a message is shown.
                AppController.showSnack(ShowPackageMentorActivity.this, binding.getRoot(), "مشکلی در حذف بسته به وجود آمده است. مجددا تلاش کنید");

            }
        });
    }


    /**
     * Builds a JSON body with the mentor, the current user's stored userID and the selected
     * package id, then posts it with the token header. A true status opens TermsPeriodActivity,
     * passing the response's data.item._id as "mentorPackageId" together with mentorId; otherwise
     * the server's message is shown.
     */
    void buyPackageSetProgram(int position) {

        JSONObject object = new JSONObject();
        try {
            object.put("mentorId", mentorId);
            object.put("userId", AppController.preferences.getString("userID", ""));
            object.put("mentorPackageId", dataItemMentorPackageList.get(position).getPackageId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post("https://api.app.example/api/setProgramPayment/payment").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).addJSONObjectBody(object).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    Intent intent = new Intent(ShowPackageMentorActivity.this, TermsPeriodActivity.class);
                    intent.putExtra("mentorPackageId", response.optJSONObject("data").optJSONObject("item").optString("_id"));
                    intent.putExtra("mentorId", mentorId);
                    startActivity(intent);
                } else
                    AppController.showSnack(ShowPackageMentorActivity.this, binding.getRoot(), response.optString("message"));
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                AppController.showSnack(ShowPackageMentorActivity.this, binding.getRoot(), "مشکلی در خرید بسته به وجود آمده است. مجددا تلاش کنید");
            }
        });

    }

    /**
     * Sets up the included toolbar: back arrow calls onBackPressed, title and icon come from the
     * arguments, and the icon is tinted with util_select_tab.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);

        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
