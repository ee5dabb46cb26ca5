/*
 * Screen that lists online courses in two tabs and swaps a teacher fragment or a mentor fragment
 * into the frm container as the tabs change. onCreate binds the layout, sets status bar color and
 * layout direction, shows the add-course button for certain roles, fills the toolbar, and then
 * builds the tabs. The tabs use custom TextViews whose colors are switched by hand on every
 * selection, since the selection indicator alone does not recolor them. The mentor fragment is
 * shown first and its tab is selected on entry.
 */
package com.sysaren.generalPeriodMentor;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityGeneralPeriodMentorBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.generalPeriodMentor.fragment.GeneralShopMentorFragment;
import com.sysaren.generalPeriodMentor.fragment.GeneralShopTeacherFragment;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

public class GeneralPeriodActivity extends AppCompatActivity {

    ActivityGeneralPeriodMentorBinding binding;
    TextView tabTwo, tabOne;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_period_mentor);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // The add-course button is only ever made visible here, for the mentor, teacher or support
        // role; for any other role, including an empty or missing one, it keeps its layout
        // default.
        if (AppController.preferences.getString("role", "").equals("mentor")
                || AppController.preferences.getString("role", "").equals("teacher")
                || AppController.preferences.getString("role", "").equals("support")
        ) {
            binding.addCourse.setVisibility(View.VISIBLE);
        }
        binding.addCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GeneralPeriodActivity.this,ManageOnlineActivity.class));
            }
        });
        // tabLayout must be assigned before setupTabIcons runs, because that method adds the tabs
        // through this field.
        tabLayout = binding.tabs;
        pageSettings("دوره آنلاین", R.drawable.main_cart);
        setupTabIcons();
    }

    //  tab

    void setupTabIcons() {
        // Both tab labels are inflated from the same layout without a parent, so each is a
        // detached TextView used only as a custom tab view.
        tabOne = (TextView) LayoutInflater.from(AppController.gContext).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(AppController.gContext).inflate(R.layout.fragments_tab, null);

        tabTwo.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
        tabOne.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));

        tabOne.setText("دوره های مشاور");
        tabTwo.setText("دوره های معلم");


        // Position and label are crossed: position 0 holds tabTwo (teacher courses) and position 1
        // holds tabOne (mentor courses); the listener below relies on this mapping.
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabTwo), 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne), 1);

        // Tab 1 is selected before the listener is attached, so no callback fires for it, which is
        // why the mentor fragment is committed by hand a few lines below.
        tabLayout.getTabAt(1).select();

        tabLayout.setSelectedTabIndicatorColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // set tabs tab height like below
        int height = (int) (3 * dm.density);
        tabLayout.setSelectedTabIndicatorHeight(height);

        getSupportFragmentManager().beginTransaction().replace(R.id.frm, new GeneralShopMentorFragment()).commit();

        // Position 0 highlights tabTwo and loads the teacher fragment; position 1 highlights
        // tabOne and loads the mentor fragment, each replacing whatever is in frm.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabOne.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));
                    getSupportFragmentManager().beginTransaction().replace(R.id.frm, new GeneralShopTeacherFragment()).commit();
                } else if (tab.getPosition() == 1) {
                    tabOne.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
                    getSupportFragmentManager().beginTransaction().replace(R.id.frm, new GeneralShopMentorFragment()).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting a tab repeats the same work as selecting it, so a fresh fragment
            // instance replaces the current one and its content reloads.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabOne.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));
                    getSupportFragmentManager().beginTransaction().replace(R.id.frm, new GeneralShopTeacherFragment()).commit();
                } else if (tab.getPosition() == 1) {
                    tabOne.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(AppController.gContext, R.color.util_un_select_tab));
                    getSupportFragmentManager().beginTransaction().replace(R.id.frm, new GeneralShopMentorFragment()).commit();
                }
            }
        });


    }

    //    page Settings
    void pageSettings(String titlePage, int imgId) {
        // Looks up the included toolbar inside the bound root and wires its back arrow, its title
        // text and its icon; the icon is tinted with the selected-tab color to match the tabs.
        View view = binding.getRoot();
        view = view.findViewById(R.id.toolBar);
        view.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) view.findViewById(R.id.toolbar_back_title)).setText(titlePage);
        ((ImageView) view.findViewById(R.id.toolbar_back_img)).setImageResource(imgId);

        BaseClass.setTintImage((ImageView) view.findViewById(R.id.toolbar_back_img), BaseClass.getColor(GeneralPeriodActivity.this, R.color.util_select_tab));

    }
}
