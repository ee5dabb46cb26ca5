/*
 * Hosts a two-tab bar whose tabs swap a child fragment inside R.id.frm. Position 0 shows Explorer
 * and position 1 shows Home. onCreateView inflates the layout, builds the tabs, then wires the
 * toolbar back button to the activity's back action. setupTabIcons gives each tab a TextView and
 * selects position 1 before the listener is attached, so Home is committed directly. After that,
 * the tab listener keeps the two text colours and the shown fragment in step with the tab
 * position.
 */
package com.sysaren.explorer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public class Tab_mentoringExplore extends Fragment {


    /**
     * Found in onCreateView before setupTabIcons runs, which depends on it.
     */
    TabLayout tabLayout;
    /**
     * Custom tab labels. tabOne sits at position 1 (Home) and tabTwo at position 0 (Explorer), so
     * the names are the reverse of the positions.
     */
    TextView tabOne, tabTwo;
    /**
     * Inflated layout root, which setUp_util_toolbar searches for the toolbar. It must be set
     * before that method is called.
     */
    View rootView;




    private ETV_TOOLBAR_BACK toolBar;

    /**
     * Finds the toolbar inside rootView and forwards a tap on its back area to the host activity's
     * back handling.
     */
    public void setUp_util_toolbar() {

        toolBar = rootView.findViewById(R.id.toolBar);

        View toolbarBackRoot = toolBar.findViewById(R.id.toolbar_back);

        toolbarBackRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflate.inflate(R.layout.frg_tab_mentoring, container, false);


        tabLayout = rootView.findViewById(R.id.tabs);

        setupTabIcons();
        setUp_util_toolbar();


        return rootView;
    }

    /**
     * Builds both tabs with custom TextViews, selects the Home tab, places Home in the container
     * and then attaches the selection listener. The listener comes last, so the initial select()
     * runs no fragment transaction.
     */
    void setupTabIcons() {

        // Inflated with a null parent because the TabLayout takes these views as custom tab views.
        tabOne = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.fragments_tab, null);

        tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));

        tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));


        tabOne.setText("خانه");
        tabTwo.setText("کاوش");

        // tabTwo is added first at index 0 and tabOne at index 1. Every position check below
        // relies on this order.
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabTwo), 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne), 1);


        // Only the starting highlight. No listener exists yet, so this does not replace the
        // fragment.
        tabLayout.getTabAt(1).select();
        tabLayout.setSelectedTabIndicatorColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
        // Indicator height is 3dp, converted to pixels with the screen density. A density of 2.0
        // gives 6 px.
        tabLayout.setSelectedTabIndicatorHeight((int) (3 * (getResources().getDisplayMetrics().density)));

        // Home is committed by hand to match the preselected tab at index 1.
        getChildFragmentManager().beginTransaction().replace(R.id.frm, new Home()).commit();

        // Each tab switch builds a new child fragment and replaces the old one, so a tab's
        // fragment state is not kept across switches.
        TabLayout.OnTabSelectedListener selectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new Explorer()).commit();
                } else if (tab.getPosition() == 1) {
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new Home()).commit();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting a tab repeats the selection work, so the current tab's fragment is
            // rebuilt from scratch.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new Explorer()).commit();
                } else if (tab.getPosition() == 1) {
                    tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new Home()).commit();
                }
            }
        };
        tabLayout.addOnTabSelectedListener(selectedListener);

    }

    @Override
    public void onResume() {
        super.onResume();


    }


}
