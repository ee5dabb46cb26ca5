/*
 * Builds the deming screen: a toolbar with a back action, title and icon, a delayed guide launch,
 * and a three-tab bar. Selecting a tab swaps a new child fragment into R.id.frm: position 0 shows
 * ChartDemingReport, 1 shows Deming_History and 2 shows Deming_Export. Each tab is a custom
 * TextView, and a selection colours the chosen one with util_select_tab and the other two with
 * util_un_select_tab. The tabs are selected before the listener is attached. The first screen
 * therefore comes from an explicit Deming_Export transaction and tab three's initial colour, not
 * from the listener.
 */
package com.sysaren.deming;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FrgDeming2Binding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.deming.fragment.Deming_Export;
import com.sysaren.deming.fragment.Deming_History;
import com.sysaren.financial.Activities.GuideActivity;

public class Tab_Deming2 extends Fragment {

    FrgDeming2Binding binding;
    LayoutInflater inflater;
    TabLayout tabLayout;
    /**
     * The tabs' custom views. The listener recolours them directly, so they must stay the same
     * instances passed to setCustomView.
     */
    TextView tabOne, tabTwo, tabThree;

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container,
                             Bundle savedInstanceState) {
        inflater = inflate;
        binding = FrgDeming2Binding.inflate(inflate, container, false);
        // pageSettings looks up the toolbar inside binding's root, so it has to come after the
        // inflate above.
        pageSettings("دمینگ", R.drawable.ic_timer_start);
        Guidance(); // راهنمای صفحه
        tabLayout = binding.tabs;


        // Inflated with no parent, so each TextView can be handed to a tab as its custom view.
        tabOne = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.fragments_tab, null);
        // set itmes tabLayout
        tabTwo = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.fragments_tab, null);
        tabThree = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.fragments_tab, null);
        // The initial colours mark tab three as selected, matching the last select() call and the
        // default Deming_Export fragment.
        tabThree.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
        tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
        tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));


        tabOne.setText("نمودار");
        tabTwo.setText("تاریخچه");
        tabThree.setText("صدور");

        // set Items TabLayout
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne), 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabTwo), 1);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabThree), 2);

        // call Items
        tabLayout.getTabAt(0).select();
        tabLayout.getTabAt(1).select();
        tabLayout.getTabAt(2).select();

        tabLayout.setSelectedTabIndicatorColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));

        // 3 dp converted to pixels: at density 2.0 the indicator is 6 px high.
        tabLayout.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));

        // default Fragment
        getChildFragmentManager().beginTransaction().replace(R.id.frm, new Deming_Export()).commit();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each branch recolours all three tabs and commits a fresh fragment instance that
                // replaces whatever fills R.id.frm.
                if (tab.getPosition() == 2) {
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabThree.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new Deming_Export()).commit();
                } else if (tab.getPosition() == 1) {
                    tabThree.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new Deming_History()).commit();
                } else if (tab.getPosition() == 0) {
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabThree.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new ChartDemingReport()).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                if (tab.getPosition() == 2) {
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabThree.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new Deming_Export()).commit();
                } else if (tab.getPosition() == 1) {
                    tabThree.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new Deming_History()).commit();
                } else if (tab.getPosition() == 0) {
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabThree.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new ChartDemingReport()).commit();
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * After 2 seconds, if this page is still attached and "Tab_Deming2Status" is 0 or unset, this
     * page is recorded under "PageGuideStatus" and GuideActivity opens. The one-second ticks do
     * nothing.
     */
    public void Guidance() {
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // startActivity on a Fragment that is not attached throws IllegalStateException,
                // hence the isAdded check. The page name is written with apply() before the guide
                // opens.
                if (isAdded() && AppController.preferences.getInt("Tab_Deming2Status", 0) == 0) {
                    AppController.editor.putString("PageGuideStatus", "Tab_Deming2");
                    AppController.editor.apply();
                    startActivity(new Intent(getActivity(), GuideActivity.class));
                }
            }
        }.start();
    }

    /**
     * Wires the toolbar found in binding's root: back defers to the activity's onBackPressed. The
     * title and icon are then set, and the icon is tinted with util_select_tab.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(requireActivity(), R.color.util_select_tab));
    }
}
