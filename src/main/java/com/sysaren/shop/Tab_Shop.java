/*
 * Builds the shop screen: a toolbar and two tabs, each of which swaps a new child fragment into
 * the frm container. Position 0 loads ProductShopTeacherFragment and position 1 loads
 * ProductShopMentorFragment, and position 1 is shown first. The add-product button is published
 * through a static field for other code and cleared when this instance's view goes away. The
 * context saved in onAttach is used to inflate the tab labels and to resolve colors.
 */
package com.sysaren.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.shop.fragment.ProductShopMentorFragment;
import com.sysaren.shop.fragment.ProductShopTeacherFragment;

public class Tab_Shop extends Fragment {
    View rootView;
    Context context;
    TextView tabOne, tabTwo;
    TabLayout tabLayout;
    /**
     * Static, so it holds the view from whichever instance ran onCreateView most recently,
     * until that instance's view is destroyed.
     */
    public static LinearLayout addProduct;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Wires the toolbar back arrow to the activity's back handling, sets the title and icon, and
     * tints the icon with the selected-tab color. It needs rootView, so it runs only after
     * inflation.
     */
    void pageSettings(String title, int logo) {
        View toolBar = rootView.findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(title);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(logo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(requireActivity(), R.color.util_select_tab));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_shop, container, false);
        tabLayout = rootView.findViewById(R.id.tabs);
        // The fab is looked up inside the addProduct include, so the static holds the inner button
        // rather than the include's root.
        addProduct = rootView.findViewById(R.id.addProduct).findViewById(R.id.fab);

        setupTabIcons();
        pageSettings("فروشگاه", R.drawable.ic_shopping_cart);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static is cleared only if it still points at this view's fab, so a newer instance's
        // button is not wiped. rootView is still set here, so findViewById returns the same view
        // stored earlier.
        if (rootView != null && addProduct == rootView.findViewById(R.id.addProduct).findViewById(R.id.fab)) {
            addProduct = null;
        }
    }


    void setupTabIcons() {

        // Each label is inflated without a parent and then attached as a tab's custom view.
        tabOne = (TextView) LayoutInflater.from(context).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(context).inflate(R.layout.fragments_tab, null);

        tabTwo.setTextColor(BaseClass.getColor(context, R.color.util_un_select_tab));
        tabOne.setTextColor(BaseClass.getColor(context, R.color.util_select_tab));
        tabOne.setText("مشاوره ای");
        tabTwo.setText("تحصیلی");

        // tabTwo goes to index 0 and tabOne to index 1. So tabOne pairs with position 1 (mentor)
        // and tabTwo with position 0 (teacher), and the color swaps below follow this pairing.
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabTwo), 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne), 1);
        // This select runs before the listener is added, so no callback fires. The replace at 263
        // is what loads the first fragment.
        tabLayout.getTabAt(1).select();
        tabLayout.setSelectedTabIndicatorColor(BaseClass.getColor(context, R.color.util_select_tab));

        final float scale = this.getResources().getDisplayMetrics().density;
        // The 3 dp indicator height is converted to pixels and truncated. For example, density
        // 2.75 gives 8.25, which becomes 8 px.
        int dp = (int) (scale * 3);
        tabLayout.setSelectedTabIndicatorHeight(dp);
        getChildFragmentManager().beginTransaction().replace(R.id.frm, new ProductShopMentorFragment()).commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection builds a new child fragment and replaces whatever was in frm, so
                // tab state is not kept across switches.
                if (tab.getPosition() == 0) {
                    tabOne.setTextColor(BaseClass.getColor(context, R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(context, R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new ProductShopTeacherFragment()).commit();


                } else if (tab.getPosition() == 1) {
                    tabOne.setTextColor(BaseClass.getColor(context, R.color.util_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(context, R.color.util_un_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new ProductShopMentorFragment()).commit();


                }

            }

            // Nothing is needed here because the selection handler recolors both labels.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselect repeats the selection branch, so tapping the current tab recreates its
                // fragment and reloads it.
                if (tab.getPosition() == 0) {
                    tabOne.setTextColor(BaseClass.getColor(context, R.color.util_un_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(context, R.color.util_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new ProductShopTeacherFragment()).commit();


                } else if (tab.getPosition() == 1) {
                    tabOne.setTextColor(BaseClass.getColor(context, R.color.util_select_tab));
                    tabTwo.setTextColor(BaseClass.getColor(context, R.color.util_un_select_tab));
                    getChildFragmentManager().beginTransaction().replace(R.id.frm, new ProductShopMentorFragment()).commit();


                }

            }
        });
    }

}
