/*
 * Shows a mentor's online call packages in a banner and sends edits to those packages back to the
 * server. onCreate picks whose packages to load from the stored role, sets up the toolbar, then
 * calls getMentorPackages, which also runs again on swipe-to-refresh and after each successful
 * edit. getMentorPackages turns the response into VoipPackageItem objects and installs a new
 * CallBannerAdapter. The adapter receives this activity as its OnEditCallPackage listener, so
 * edits made in it come back through OnEdit. The role, selectedDate and mentorId fields are shared
 * by these callbacks and passed into the adapter.
 */
package com.sysaren.onlineCall.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityCallPackageBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.onlineCall.Other.CallBannerAdapter;
import com.sysaren.onlineCall.Other.OnEditCallPackage;
import com.sysaren.onlineCall.Other.VoipPackageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CallPackageActivity extends AppCompatActivity implements OnEditCallPackage {

    ActivityCallPackageBinding binding;
    /**
     * selectedDate is filled from the response's currentDate and handed to the adapter; it keeps
     * its earlier value when the response has no data object.
     */
    String role= "", selectedDate ="", mentorId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CallPackageActivity.this, R.layout.activity_call_package);
        // Forces left-to-right layout only when the default locale's display language name equals
        // this exact string.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        role = AppController.preferences.getString("role", "");

        mentorId = getIntent().getStringExtra("MentorId");

        // Mentors and support staff see their own packages
        if (role.equals("mentor") || role.equals("support")) {
            mentorId = AppController.preferences.getString("userID", "");
        } else {
            mentorId = getIntent().getStringExtra("MentorId");
        }


        pageSettings("تعرفه ها", R.drawable.menu_call);

        getMentorPackages(mentorId);

        // Refresh reuses the mentorId field chosen above, so it reloads the same mentor's
        // packages.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMentorPackages(mentorId);
            }
        });
    }


    /**
     * Shows the kit loading view, then sends a GET with the stored Token as the x-api-key header.
     * The listener runs later, so the list is filled after this method returns. A new list is made
     * on each call, so a refresh replaces the banner's items rather than adding to them.
     */
    void getMentorPackages(String mentorId) {
        binding.kit.setVisibility(View.VISIBLE);
        List<VoipPackageItem> list = new ArrayList<>();

        AndroidNetworking.get("https://api.example-app.example/api/onlineCallPackage/mentor/" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optJSONObject("data") != null) {
                            selectedDate = response.optJSONObject("data").optString("currentDate");
                        }

                        if (response.optJSONObject("data") != null && !response.optJSONObject("data").equals("{}")) {
                            if(response.optJSONObject("data").optJSONArray("items") != null) {
                                // Fields are read with opt methods, so a missing value becomes an
                                // empty string, 0 or false. For example, an item with price 5000
                                // and duration 10 but no isActive gives an inactive package priced
                                // 5000 with call time 10.
                                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                    VoipPackageItem voip = new VoipPackageItem();
                                    voip.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                    voip.setPrice(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("price"));
                                    voip.setCallTime(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("duration"));
                                    voip.setActive(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("isActive"));
                                    list.add(voip);
                                }
                            }
                        }

                        // The adapter is built even when the list is empty, so missing or empty
                        // data clears the banner instead of keeping old items.
                        binding.Banner.setAdapter(new CallBannerAdapter(CallPackageActivity.this, list, CallPackageActivity.this, role, selectedDate, mentorId, binding.getRoot()));

                        // The success and error paths both hide the loading view and stop the
                        // refresh spinner, so neither stays on screen.
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure nothing is shown to the user, and the banner keeps its
                        // previous adapter.
                        anError.printStackTrace();

                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }


    @Override
    public void OnEdit(String id, JSONObject newItem) {
        AndroidNetworking.put("https://api.example-app.example/api/model/onlineCallPackage/" + id)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(newItem)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CallBannerAdapter.editDialog.dismiss();
                        getMentorPackages(mentorId);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }





    /**
     * Wires the included toolbar: the back button calls onBackPressed, and the title and icon are
     * set, with the icon tinted using the util_select_tab color.
     */
    void pageSettings(String title, int image) {
        View layout = binding.getRoot().findViewById(R.id.toolBar);
        layout.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView titleText = layout.findViewById(R.id.toolbar_back_title);
        titleText.setText(title);

        ImageView img = layout.findViewById(R.id.toolbar_back_img);
        img.setImageResource(image);
        BaseClass.setTintImage(img, BaseClass.getColor(this, R.color.util_select_tab));
    }
}
