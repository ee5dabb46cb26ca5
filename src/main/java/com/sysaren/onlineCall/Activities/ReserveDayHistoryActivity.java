/*
 * Shows a call-log screen with three tabs and a header that holds today's date formatted by
 * PersianDate. onCreate sets the layout, then the toolbar through pageSettings, then the tabs
 * through setupTabIcons. The tabs all swap the same fragment class into the frm container, each
 * with a different "type" argument. The three tab label views are kept as fields so the selection
 * listener can recolor them. One Bundle is shared by every fragment made here, and its "type" key
 * is overwritten before each use.
 */
package com.sysaren.onlineCall.Activities;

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
import com.sysaren.databinding.ReserveDayHistoryActivityBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.onlineCall.Fragments.ReserveDayHistoryFragment;
import com.sysaren.pages.ThemeApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class ReserveDayHistoryActivity extends AppCompatActivity {
    ReserveDayHistoryActivityBinding binding;
    /**
     * The views are added to the TabLayout in reverse order: tabThree sits at position 0, tabTwo
     * at 1 and tabOne at 2, so the field names don't match tab positions.
     */
    TextView tabOne, tabTwo, tabThree;
    FragmentManager fragmentManager;
    /**
     * The same Bundle instance is passed as the arguments of every fragment created in this
     * activity; each branch puts a new "type" value into it just before setArguments.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.reserve_day_history_activity);

        //status bar color
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // The decor view is forced to left-to-right (0 is View.LAYOUT_DIRECTION_LTR) only when the
        // device's display language name equals this exact string; any other language keeps the
        // default direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(0);
        }

        // bundle and fragmentManager must be assigned before setupTabIcons runs, because it reads
        // both to load the first fragment.
        bundle = new Bundle();
        fragmentManager = getSupportFragmentManager();
        pageSettings("گزارش تماس ها", R.drawable.menu_call);
        setupTabIcons();

        // Today's Gregorian date is formatted as dd-MM-yyyy and split, so dateParts holds [day,
        // month, year]. The indices below depend on that pattern order.
        Date currentTime = Calendar.getInstance().getTime();
        String[] dateParts = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentTime).split("-");
        PersianDate persianDate = new PersianDate();
        // parseInt drops leading zeros, so a part such as "05" becomes 5; the Gregorian year,
        // month and day are set on persianDate, which the Y/m/d formatter below then prints.
        persianDate.setGrgYear(Integer.parseInt(dateParts[2]));
        persianDate.setGrgMonth(Integer.parseInt(dateParts[1]));
        persianDate.setGrgDay(Integer.parseInt(dateParts[0]));

        PersianDateFormat format = new PersianDateFormat("Y/m/d");
        binding.todayDate.setText(BaseClass.changeNumberStr(" تاریخ امروز : " + format.format(persianDate), true));

    }

    /**
     * Builds three custom tab views, adds them, selects the middle tab and commits its "today"
     * fragment directly, then registers the listener that swaps fragments. The listener is added
     * only after select(), so selecting position 1 here never reaches onTabSelected; that is why
     * the first fragment is committed by hand.
     */
    void setupTabIcons() {
        tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);

        tabThree.setTextColor(BaseClass.getColor(this, R.color.util_un_select_tab));
        tabTwo.setTextColor(BaseClass.getColor(this, R.color.util_un_select_tab));
        tabOne.setTextColor(BaseClass.getColor(this, R.color.util_select_tab));

        tabOne.setText("رزرو شده");
        tabTwo.setText("تماس های روز");
        tabThree.setText("تاریخچه");

        // The explicit indices fix tabThree at 0, tabTwo at 1 and tabOne at 2; both switch
        // statements in the listener depend on these positions, so reordering here means changing
        // them too.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabThree), 0);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabTwo), 1);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabOne), 2);
        binding.tabs.getTabAt(1).select();

        binding.tabs.setSelectedTabIndicatorColor(BaseClass.getColor(this, R.color.util_select_tab));
        // The indicator height is 3 dp converted to pixels: at density 2.0 it is (int)(3 * 2.0) =
        // 6 px, and at density 1.5 the product 4.5 is truncated to 4 px.
        binding.tabs.setSelectedTabIndicatorHeight((int)(3 * getResources().getDisplayMetrics().density));

        ReserveDayHistoryFragment fragmentThree = new ReserveDayHistoryFragment();
        bundle.putString("type","today");
        fragmentThree.setArguments(bundle);
        // replace removes whatever fragment is in R.id.frm, so only one list fragment is shown at
        // a time.
        fragmentManager.beginTransaction().replace(R.id.frm, fragmentThree).commit();

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 loads "history" and highlights tabThree, position 1 loads "today" and
                // highlights tabTwo, and position 2 loads "reserved" and highlights tabOne. Each
                // case builds a new fragment, so switching tabs always fetches the list again.
                switch (tab.getPosition()) {
                    case 0:
                        tabOne.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));
                        tabThree.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_select_tab));

                        ReserveDayHistoryFragment fragmentOne = new ReserveDayHistoryFragment();
                        bundle.putString("type","history");
                        fragmentOne.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(R.id.frm, fragmentOne).commit();

                        break;
                    case 1:
                        tabOne.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_select_tab));
                        tabThree.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));

                        ReserveDayHistoryFragment fragmentTwo = new ReserveDayHistoryFragment();
                        bundle.putString("type","today");
                        fragmentTwo.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(R.id.frm, fragmentTwo).commit();

                        break;
                    case 2:
                        tabOne.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));
                        tabThree.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));

                        ReserveDayHistoryFragment fragmentThree = new ReserveDayHistoryFragment();
                        bundle.putString("type","reserved");
                        fragmentThree.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(R.id.frm, fragmentThree).commit();

                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab only repeats the recoloring of the matching onTabSelected
                // case; no fragment is replaced, so the shown list is not reloaded.
                switch (tab.getPosition()) {
                    case 0:
                        tabOne.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));
                        tabThree.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_select_tab));

                        break;
                    case 1:
                        tabOne.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_select_tab));
                        tabThree.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));

                        break;
                    case 2:
                        tabOne.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));
                        tabThree.setTextColor(BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_un_select_tab));

                        break;
                }

            }
        });

    }

    /**
     * Wires up the included toolbar: its back view calls onBackPressed, its title and icon come
     * from the arguments, and the icon is tinted with the selected-tab color.
     */
    void pageSettings(String title, int icon) {
        View toolbar = binding.getRoot().findViewById(R.id.toolBar);
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolbar.findViewById(R.id.toolbar_back_title)).setText(title);
        ((ImageView) toolbar.findViewById(R.id.toolbar_back_img)).setImageResource(icon);
        BaseClass.setTintImage(((ImageView) toolbar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(ReserveDayHistoryActivity.this, R.color.util_select_tab));
    }

}
