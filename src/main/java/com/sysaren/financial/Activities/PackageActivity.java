/*
 * Shows two subscription tabs above a fragment container, frm, and swaps the fragment shown there
 * by tab. onCreate sets up the toolbar, stores the fragment manager in fm and then builds the
 * tabs, which need fm to be set first. Tab position 0 shows SetProgramPackageFragment and position
 * 1 shows MainPackageFragment. The label colors are swapped so that the chosen tab uses
 * util_select_tab.
 */
package com.sysaren.financial.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.databinding.ActivityPackageBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.financial.Fragments.MainPackageFragment;
import com.sysaren.financial.Fragments.SetProgramPackageFragment;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

public class PackageActivity extends AppCompatActivity {
    FragmentManager fm;
    TextView tabOne, tabTwo;
    ActivityPackageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("اشتراک ها", R.drawable.menu_wallet);
        fm = getSupportFragmentManager();
        SetupTabIcons();
    }

    void SetupTabIcons() {
        // Each tab label is its own TextView, inflated from fragments_tab with no parent and then
        // handed to its tab as the custom view.
        tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);

        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));

        tabOne.setText("اشتراک اصلی");
        tabTwo.setText("اشتراک مشاوره");
        // tabTwo is placed at position 0 and tabOne at position 1, so positions run opposite to
        // the field names, and the switches below map 0 to tabTwo and 1 to tabOne.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabTwo), 0);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabOne), 1);
        // Tab 1 is selected before the listener is added, so no callback fires for it; the lines
        // below set the indicator and commit MainPackageFragment directly so the page matches the
        // chosen tab.
        binding.tabs.getTabAt(1).select();
        float scale = getResources().getDisplayMetrics().density;
        binding.tabs.setSelectedTabIndicatorColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
        // The indicator height is 3 dp converted to pixels: with a density of 2.0 it is 6 px, and
        // the int cast drops any fraction, so a density of 2.75 gives 8 px from 8.25.
        binding.tabs.setSelectedTabIndicatorHeight((int) (3 * scale));
        fm.beginTransaction().replace(R.id.frm, new MainPackageFragment()).commit();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                        // replace removes whatever fragment frm held and adds a new instance, so
                        // each switch starts the fragment fresh.
                        fm.beginTransaction().replace(R.id.frm, new SetProgramPackageFragment()).commit();
                        break;
                    case 1:
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                        fm.beginTransaction().replace(R.id.frm, new MainPackageFragment()).commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already chosen does the same as selecting it, replacing
                // the fragment with a new instance and so reloading it.
                switch (tab.getPosition()) {
                    case 0:
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                        fm.beginTransaction().replace(R.id.frm, new SetProgramPackageFragment()).commit();
                        break;
                    case 1:
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                        fm.beginTransaction().replace(R.id.frm, new MainPackageFragment()).commit();
                        break;
                }
            }
        });
    }

    /**
     * Fills the toolbar: the back arrow calls onBackPressed, the title and icon come from the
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
