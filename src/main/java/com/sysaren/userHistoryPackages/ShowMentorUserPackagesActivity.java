/*
 * Hosts a two-tab screen that swaps package fragments into R.id.myFrame. onCreate binds the
 * layout, sets the status bar colour, builds the tabs and then wires the toolbar back button.
 * Position 0 holds the history tab and position 1 holds the active-package tab, which is shown
 * first. Only tab selection swaps fragments, and each swap uses replace with a new fragment, so
 * the previous fragment is removed.
 */
package com.sysaren.userHistoryPackages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.databinding.ActivityShowMentorUserPackagesBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.userHistoryPackages.fragment.Tab_Show_Active_Packages;
import com.sysaren.userHistoryPackages.fragment.Tab_Show_History_Packages;

public class ShowMentorUserPackagesActivity extends AppCompatActivity {
    ActivityShowMentorUserPackagesBinding binding;
    TabLayout tabLayout;
    TextView tabOne;
    TextView tabTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_mentor_user_packages);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        tabLayout = binding.tabs;

        setupTabIcons();

        init();
    }

    void init() {
        binding.toolBar.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    void setupTabIcons() {

        // Both labels come from the same layout, inflated without a parent and cast directly, so
        // the root view of fragments_tab must be a TextView.
        tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);

        tabTwo.setTextColor(BaseClass.getColor(this, R.color.util_un_select_tab));
        tabOne.setTextColor(BaseClass.getColor(this, R.color.util_select_tab));

        tabOne.setText("پکیج فعال");
        tabTwo.setText("تاریخچه");

        // The tabs go in reverse of field order: tabTwo (history) at position 0 and tabOne
        // (active) at position 1. getSelectTab relies on these positions.
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabTwo), 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne), 1);

        // This selection runs before the listener is added, so it only moves the highlight and
        // loads no fragment.
        tabLayout.getTabAt(1).select();

        tabLayout.setSelectedTabIndicatorColor(BaseClass.getColor(this, R.color.util_select_tab));
        // Converts 2 dp to pixels; for example, a display density of 3.0 gives an indicator 6 px
        // high.
        tabLayout.setSelectedTabIndicatorHeight((int) (2 * getResources().getDisplayMetrics().density));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                getSelectTab(tab);
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselection also loads a fragment, so tapping the current tab creates it again.
            public void onTabReselected(TabLayout.Tab tab) {
                getSelectTab(tab);
            }
        });

        awaiting();
    }

    private void getSelectTab(TabLayout.Tab tab) {
        // Position 0 (labelled history) opens Tab_Show_History_Packages and position 1 (labelled
        // active package) opens Tab_Show_Active_Packages.
        if (tab.getPosition() == 0) {
            tabTwo.setTextColor(BaseClass.getColor(this, R.color.util_select_tab));
            tabOne.setTextColor(BaseClass.getColor(this, R.color.util_un_select_tab));

            getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Show_History_Packages()).commit();

        } else if (tab.getPosition() == 1) {

            tabOne.setTextColor(BaseClass.getColor(this, R.color.util_select_tab));
            tabTwo.setTextColor(BaseClass.getColor(this, R.color.util_un_select_tab));

            getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Show_Active_Packages()).commit();
        }

    }

    private void awaiting() {
        // Position 1 is already selected here, so this select reaches the listener as a
        // reselection and loads Tab_Show_Active_Packages as the first fragment.
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        tab.select();
    }

}
