/*
 * Hosts a toolbar and a two-tab TabLayout, and each tab selection swaps the child fragment in
 * R.id.frm for a new instance: position 0 gets a WorkBooksFragment and position 1 an
 * ExportFragment. The tab labels are custom TextViews, and their colors are flipped by hand on
 * every selection. The static changeTabIndex lets other code pick a tab by posting its index. It
 * is recreated and observed on each onCreateView, tied to the view lifecycle. The binding must
 * exist before pageSettings runs, and the listener is attached only after the initial selection,
 * so setup itself never swaps a fragment.
 */
package com.sysaren.lessonAnalyze;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.databinding.FrgPersentBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.lessonAnalyze.fragment.ExportFragment;
import com.sysaren.pages.ThemeApp;

public class LessonAnalyze_Page extends Fragment {

    /**
     * Replaced by a fresh instance on each onCreateView, so an older reference posts to a LiveData
     * nobody observes; read the static field at the time of posting. Only indices 0 and 1 exist as
     * tabs.
     */
    public static MutableLiveData<Integer> changeTabIndex = new MutableLiveData<>();
    LayoutInflater inflater;
    FrgPersentBinding binding;
    TabLayout tabLayout;
    TextView tabOne, tabTwo;

    public LessonAnalyze_Page() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        binding = FrgPersentBinding.inflate(inflater, container, false);
        // A new LiveData holds no value, so the observer stays quiet until something is posted,
        // and by then tabLayout has been assigned below.
        changeTabIndex = new MutableLiveData<>();
        changeTabIndex.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                tabLayout.getTabAt(integer).select();
            }
        });
        pageSettings("درصد گیر", R.drawable.ic_calculator);
        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);
        tabLayout = binding.tabs;
        tabOne = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.fragments_tab, null);
        tabTwo.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
        tabOne.setTextColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
        tabOne.setText("صدور");
        tabTwo.setText("تاریخچه");
        // tabTwo takes position 0 and tabOne position 1, so in the listener below position 0 is
        // the WorkBooksFragment tab and position 1 the ExportFragment tab.
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabTwo), 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne), 1);
        // Selecting 0 and then 1 leaves position 1 selected before any listener exists, matching
        // the ExportFragment committed below and the select color already given to tabOne.
        tabLayout.getTabAt(0).select();
        tabLayout.getTabAt(1).select();
        tabLayout.setSelectedTabIndicatorColor(BaseClass.getColor(requireActivity(), R.color.util_select_tab));
        // The indicator height is 3 dp turned into pixels; at density 2.0 that is 6 px.
        tabLayout.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));
        // The first child is committed by hand because no listener is attached yet to react to the
        // selection above.
        getChildFragmentManager().beginTransaction().replace
                (R.id.frm, new ExportFragment()).commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    tabTwo.setTextColor
                            (BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    tabOne.setTextColor
                            (BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    getChildFragmentManager().beginTransaction().replace
                            (R.id.frm, new WorkBooksFragment()).commit();
                } else if (tab.getPosition() == 1) {
                    tabOne.setTextColor
                            (BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    tabTwo.setTextColor
                            (BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    getChildFragmentManager().beginTransaction().replace
                            (R.id.frm, new ExportFragment()).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselection repeats the selection logic, so tapping the active tab replaces its
            // child with a fresh fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    tabTwo.setTextColor
                            (BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    tabOne.setTextColor
                            (BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    getChildFragmentManager().beginTransaction().replace
                            (R.id.frm, new WorkBooksFragment()).commit();
                } else if (tab.getPosition() == 1) {
                    tabOne.setTextColor
                            (BaseClass.getColor(requireActivity(), R.color.util_select_tab));
                    tabTwo.setTextColor
                            (BaseClass.getColor(requireActivity(), R.color.util_un_select_tab));
                    getChildFragmentManager().beginTransaction().replace
                            (R.id.frm, new ExportFragment()).commit();
                }

            }
        });
        return binding.getRoot();
    }

    /**
     * Points the toolbar back button at the activity's back handling, then sets the title and icon
     * and tints the icon with the select color. It reads binding, so it has to run after
     * inflation.
     */
    void pageSettings(String PageName, @DrawableRes int PageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(PageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img))
                .setImageResource(PageLogo);
        BaseClass.setTintImage
                ((ImageView) toolBar.findViewById(R.id.toolbar_back_img),
                        BaseClass.getColor(requireActivity(), R.color.util_select_tab));
    }
}
