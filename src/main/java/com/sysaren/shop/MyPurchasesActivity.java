/*
 * Hosts a two-tab screen that swaps a PurchasesFragment into the frm container, passing type
 * "period" for tab position 0 and "shop" for position 1, and retitles the toolbar to match.
 * onCreate reads the starting tab and the tab-strip visibility from the launching Intent. It then
 * calls SetupTabIcons, which builds the tabs, loads the position-0 page, attaches the listener and
 * selects the requested tab. One Bundle and one FragmentManager, created in onCreate, are shared
 * by both tab handlers, so onCreate must run before either handler.
 */
package com.sysaren.shop;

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
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

public class MyPurchasesActivity extends AppCompatActivity {
 ActivityPackageBinding binding;
    FragmentManager fm;
    /**
     * Single arguments bundle reused by both tab handlers; each switch overwrites its "type" key
     * before handing it to the new fragment.
     */
    Bundle bundle;

    TextView tabOne, tabTwo;


    /**
     * Tab position to open on start, taken from the "tabSelect" extra; SetupTabIcons expects 0 or
     * 1, the only two tab positions.
     */
    private int tabSelect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        boolean isFarsi = Locale.getDefault().getDisplayLanguage().equals("فارسی");

        if (isFarsi) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        tabSelect = getIntent().getIntExtra("tabSelect", 0);

        // A missing "isShowTabLayout" extra counts as true, so the tab strip shows unless the
        // caller passes false; the page for tabSelect still loads when the strip is hidden.
        int tabsVisibility = getIntent().getBooleanExtra("isShowTabLayout", true) ? View.VISIBLE : View.GONE;
        binding.tabs.setVisibility(tabsVisibility);

        bundle = new Bundle();

        fm = getSupportFragmentManager();

        SetupTabIcons();
    }

    void SetupTabIcons() {
        tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo.setTextColor(getColor(R.color.util_un_select_tab));
        tabOne.setTextColor(getColor(R.color.util_select_tab));

        tabOne.setText("محصولات");
        tabTwo.setText("دوره");

        // Added in this order, tabTwo becomes position 0 and tabOne position 1, which is the
        // mapping the listener's position switch relies on.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabTwo), 0);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabOne), 1);


        // Runs before the listener is attached, so selecting position 1 here loads no fragment.
        binding.tabs.getTabAt(1).select();

        binding.tabs.setSelectedTabIndicatorColor(getColor(R.color.util_select_tab));
        binding.tabs.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));

        // Loads the position-0 page directly, because no listener exists yet to react to a
        // selection.
        setSelectTab1();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        setSelectTab1();
                        break;
                    case 1:
                        setSelectTab2();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {
                    case 0:
                        setSelectTab1();
                        break;
                    case 1:
                        setSelectTab2();
                        break;
                }
            }
        });

        // With the listener attached, this loads the requested page: tabSelect 0 fires
        // onTabSelected and reloads the period page, while tabSelect 1 is already selected and so
        // fires onTabReselected, which loads the shop page. For any other value getTabAt returns
        // null.
        binding.tabs.getTabAt(tabSelect).select();

    }

    private void setSelectTab1() {
        pageSettings("دوره های من", R.drawable.ic_airpod);

        tabOne.setTextColor(getColor(R.color.util_un_select_tab));
        tabTwo.setTextColor(getColor(R.color.util_select_tab));


        PurchasesFragment question = new PurchasesFragment();
        bundle.putString("type", "period");
        question.setArguments(bundle);
        fm.beginTransaction().replace(R.id.frm, question).commit();
    }

    private void setSelectTab2() {
        tabTwo.setTextColor(getColor(R.color.util_un_select_tab));
        tabOne.setTextColor(getColor(R.color.util_select_tab));
        pageSettings("محصولات من", R.drawable.ic_airpod);
        PurchasesFragment book = new PurchasesFragment();

        bundle.putString("type", "shop");
        book.setArguments(bundle);
        fm.beginTransaction().replace(R.id.frm, book).commit();
    }

    /**
     * Runs on every tab switch; setting the back listener again replaces the previous one, and
     * each one routes to onBackPressed.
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
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
