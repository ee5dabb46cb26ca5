/*
 * Shows a mentor's course periods in three tabs and swaps one of three list fragments into the
 * myFrame container as the user picks a tab. onCreate builds the tabs with zero counts, wires the
 * buttons and an observer, then requests the draft, pending and confirmed counts, which rewrite
 * the tab titles when they arrive. Field names do not match positions: the view in tabTwo sits at
 * position 0 (Tab_Drafts), tabOne at 1 (Tab_AwaitingConfirmation) and tabThree at 2
 * (Tab_Exported). The static showBtnAddState lets another screen ask this one to swap the buy
 * button for the new-course button.
 */
package com.sysaren.manageOnlineCourse;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.tabs.TabLayout;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityManageOnlineBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.manageOnlineCourse.fragments.Tab_AwaitingConfirmation;
import com.sysaren.manageOnlineCourse.fragments.Tab_Drafts;
import com.sysaren.manageOnlineCourse.fragments.Tab_Exported;
import com.sysaren.pages.ThemeApp;

import org.json.JSONObject;

public class ManageOnlineActivity extends AppCompatActivity {
    ActivityManageOnlineBinding binding;
    TextView tabOne, tabTwo, tabThree;
    TabLayout tabLayout;
    /**
     * Static so that ShowListCourseActivity can set it; false is ignored, and onCreate replaces
     * the instance, which drops any value left from an earlier visit.
     */
    public static MutableLiveData<Boolean> showBtnAddState = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_online);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Must come before init(), which observes this field, so that the observer and any later
        // posts share this new instance.
        showBtnAddState = new MutableLiveData<>();
        tabLayout = binding.tabs;
        // Creates the tab views with zero counts before the count request starts;
        // changeSetupTabIcons only rewrites their text and relies on these views already existing.
        setupTabIcons(0, 0, 0);
        init();
        getCounters();
    }

    private void getCounters() {
        // On a network error nothing happens and the titles keep their zeros.
        AndroidNetworking.get("https://api.courses.example/api/periodMentor/getPeriodCount")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Passed as draft, pending, confirm: draftCount 2, pendingCount 5 and
                            // confirmCount 0 give titles showing 2 at position 0, 5 at position 1
                            // and 0 at position 2.
                            changeSetupTabIcons(response.optJSONObject("data").optInt("draftCount"),
                                    response.optJSONObject("data").optInt("pendingCount"),
                                    response.optJSONObject("data").optInt("confirmCount"));
                            // Any non-zero count swaps the buttons; nothing swaps them back, so
                            // with all counts zero the layout's own visibility stays.
                            if (response.optJSONObject("data").optInt("draftCount") > 0 ||
                                    response.optJSONObject("data").optInt("pendingCount") > 0 ||
                                    response.optJSONObject("data").optInt("confirmCount") > 0) {
                                binding.buyCourse.setVisibility(View.GONE);
                                binding.newCourse.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    void init() {
        binding.toolBar.toolbar_back.setOnClickListener(view -> onBackPressed());

        // LiveData hands its latest value to this observer when the activity becomes active again,
        // so a true set while this screen was in the background still swaps the buttons on return.
        showBtnAddState.observe(this, state -> {
            if (state) {
                binding.buyCourse.setVisibility(View.GONE);
                binding.newCourse.setVisibility(View.VISIBLE);
            }
        });

        binding.newCourse.setOnClickListener(view -> startActivity(new Intent(ManageOnlineActivity.this, CreateOnlineActivity.class)));
        binding.buyCourse.setOnClickListener(view -> startActivity(new Intent(ManageOnlineActivity.this, CreateOnlineActivity.class)));
    }


    void setupTabIcons(int one, int two, int three) {
        tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);

        tabTwo.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_un_select_tab));
        tabThree.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_un_select_tab));

        tabOne.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_select_tab));
        // The count arguments are crossed: tabOne shows the second and tabTwo the first, which
        // matches the order in which getCounters passes counts through changeSetupTabIcons.
        tabOne.setText("درانتظار تایید (" + BaseClass.changeNumberStr((two + ""), true) + ")");
        tabTwo.setText("پیش نویس (" + BaseClass.changeNumberStr((one + ""), true) + ")");
        tabThree.setText("منتشر شده (" + BaseClass.changeNumberStr((three + ""), true) + ")");

        // Insertion order fixes the positions as tabTwo 0, tabOne 1 and tabThree 2, and the
        // position checks in getSelectTab rely on that order.
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabTwo), 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne), 1);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabThree), 2);



        /// select 2th tab
        tabLayout.getTabAt(1).select();


        tabLayout.setSelectedTabIndicatorColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_select_tab));
        // 3dp converted to pixels and truncated: density 2.0 gives 6, and density 1.5 gives 4.5,
        // cast to 4.
        tabLayout.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));
        // The listener is added after the position-1 select, so that select fires no callback; the
        // awaiting() call below loads that tab's fragment and colours instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSelectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting replaces the frame with a new fragment instance, which reloads that
                // tab's list.
                getSelectTab(tab);
            }
        });

        /// select 2th tab
        awaiting();
    }

    /**
     * Sets the titles with the fetched counts, using the same mapping as setupTabIcons.
     */
    void changeSetupTabIcons(int one, int two, int three) {
        tabOne.setText("درانتظار تایید (" + BaseClass.changeNumberStr((two + ""), true) + ")");
        tabTwo.setText("پیش نویس (" + BaseClass.changeNumberStr((one + ""), true) + ")");
        tabThree.setText("منتشر شده (" + BaseClass.changeNumberStr((three + ""), true) + ")");
    }

    private void getSelectTab(TabLayout.Tab tab) {
        // get position of tabs
        Log.e("TAG", "getSelectTab: " + tab.getPosition());
        // Each branch colours its own view as selected and the others as unselected, then replaces
        // myFrame without addToBackStack, so Back leaves the activity rather than returning to an
        // earlier tab; positions above 2 do nothing.
        if (tab.getPosition() == 0) {
            tabTwo.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_select_tab));
            tabOne.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_un_select_tab));
            tabThree.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_un_select_tab));
            getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Drafts()).commit();

        } else if (tab.getPosition() == 1) {
            awaiting();

        } else if (tab.getPosition() == 2) {
            tabThree.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_select_tab));
            tabOne.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_un_select_tab));
            tabTwo.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_un_select_tab));
            getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Exported()).commit();
        }
    }

    /**
     * This is the position-1 branch, also called directly by setupTabIcons to load the initial
     * tab.
     */
    private void awaiting() {
        tabOne.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_select_tab));
        tabTwo.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_un_select_tab));
        tabThree.setTextColor(BaseClass.getColor(ManageOnlineActivity.this, R.color.util_un_select_tab));
        getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_AwaitingConfirmation()).commit();
    }
}
