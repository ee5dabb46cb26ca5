/*
 * Shows the user's name and a list of past withdrawals, each loaded by its own GET request sent
 * from onCreate. Both requests send the saved "Token" preference as the x-api-key header. They
 * share one progress view, kit, which each request shows when it starts and hides when it ends.
 * The two callbacks can arrive in either order, and apart from kit they touch separate views.
 */
package com.sysaren.financial.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityHarvestHistoryBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.financial.Adaptors.HarvestHistoryAdaptor;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONObject;

public class HarvestHistory extends AppCompatActivity {
    ActivityHarvestHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_harvest_history);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("تاریخچه برداشتها", R.drawable.menu_wallet);
        // The adapter is set later, when the withdrawal response arrives, so the list stays empty
        // until then.
        binding.harvestRv.setItemAnimator(new DefaultItemAnimator());
        Information();
        getWithdrawal();
    }

    /**
     * Fetches the profile and writes data.personInfo firstName and lastName, joined by one space,
     * into userName, so "A" and "B" show as "A B".
     */
    void Information() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.app.example/api/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // optBoolean gives false when status is missing or is not a boolean, and
                        // in that case nothing is written and this request does not hide kit.
                        if (response.optBoolean("status")) {
                            binding.userName.setText(response.optJSONObject("data").optJSONObject("personInfo")
                                    .optString("firstName") + " " + response.optJSONObject("data").optJSONObject("personInfo")
                                    .optString("lastName"));
                            binding.kit.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The error is only printed; the spinner is hidden and the name view keeps
                        // whatever it showed before.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Called right after Information without waiting for it, so both requests are in flight at the
     * same time.
     */
    void getWithdrawal() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.app.example/api/financial/withdrawal")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The adaptor gets data.item as a JSONArray, and each call with a data object
                        // sets a fresh adaptor. Unlike Information, the response status is not checked here.
                        JSONObject data = response.optJSONObject("data");
                        if (data != null) {
                            binding.harvestRv.setAdapter(new HarvestHistoryAdaptor(HarvestHistory.this,
                                    data.optJSONArray("item")));
                        }
                        // Hidden whether or not data was present, so a response without data
                        // leaves the list with no adapter.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same toolbar setup as the other pages: the back arrow calls onBackPressed, the title and
     * icon come from the arguments, and the icon is tinted with util_select_tab.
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
