/*
 * Shows a screen of saved items with three custom tabs above one fragment container, R.id.frm.
 * Each tab swaps in a new SavedItemsFragment whose arguments carry a "type" string of "question",
 * "book" or "post". onCreate sets up the layout, toolbar and shared fields first, and then
 * SetupTabIcons builds the tabs and loads the first fragment. The one Bundle field is reused for
 * every fragment. Its "type" key is overwritten just before each handoff.
 */
package com.sysaren.savedItems;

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

public class SavedActivity extends AppCompatActivity {

    /**
     * Data-binding object for activity_package; SetupTabIcons and pageSettings reach the tab
     * layout and toolbar through it, so it must be set first.
     */
    ActivityPackageBinding binding;

    /**
     * Custom tab label views that sit at positions 2, 1 and 0. The listener recolours all three on
     * each selection so only one shows the selected colour.
     */
    TextView tabOne, tabTwo, tabThree;

    /**
     * Single argument bundle shared by every fragment this activity creates. Only its "type" value
     * changes between transactions.
     */
    Bundle bundle;

    FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before pageSettings and SetupTabIcons, since both read views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package);
        // The decor view is forced to left-to-right only when the default locale's display
        // language equals this exact string. Other locales keep the system direction.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        pageSettings("\u0646\u0634\u0627\u0646 \u0634\u062f\u0647 \u0647\u0627",R.drawable.ic_archive);
        bundle = new Bundle();
        fm = getSupportFragmentManager();
        // Needs bundle and fm already set, because it commits the first fragment straight away.
        SetupTabIcons();
    }

    /**
     * Builds the three tabs, selects the last one, loads the "post" list into R.id.frm, and only
     * then attaches the selection listener.
     */
    void SetupTabIcons() {

        tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);

        tabOne.setTextColor(getColor(R.color.util_select_tab));
        tabTwo.setTextColor(getColor(R.color.util_un_select_tab));
        tabThree.setTextColor(getColor(R.color.util_un_select_tab));


        tabOne.setText("\u067e\u0633\u062a \u0647\u0627");
        tabTwo.setText("\u06a9\u062a\u0627\u0628 \u0647\u0627");
        tabThree.setText("\u0633\u0624\u0627\u0644\u0627\u062a");


        // Tabs are added in reverse of the field names: tabThree is position 0 ("question"),
        // tabTwo is 1 ("book"), and tabOne is 2 ("post"). The switch statements below rely on this
        // mapping.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabThree), 0);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabTwo), 1);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabOne), 2);

        // The listener is not attached yet, so this selection fires no callback. That is why the
        // "post" fragment is committed by hand just below.
        binding.tabs.getTabAt(2).select();

        binding.tabs.setSelectedTabIndicatorColor(getColor(R.color.util_select_tab));
        final float scale = getResources().getDisplayMetrics().density;
        // The indicator is 3 dp, converted to pixels by display density. For example, a density of
        // 2.0 gives (int)(3 × 2.0) = 6 px.
        binding.tabs.setSelectedTabIndicatorHeight((int) (3 * scale));

        SavedItemsFragment post = new SavedItemsFragment();
        bundle.putString("type","post");
        post.setArguments(bundle);
        // Matches the preselected position 2, so the label colours and the content agree on the
        // first show.
        fm.beginTransaction().replace(R.id.frm, post).commit();

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case recolours the labels, writes the matching "type" into the shared
                // bundle, and replaces the container with a new fragment.
                switch (tab.getPosition()) {
                    case 0:
                        tabOne.setTextColor(getColor(R.color.util_un_select_tab));
                        tabTwo.setTextColor(getColor(R.color.util_un_select_tab));
                        tabThree.setTextColor(getColor(R.color.util_select_tab));
                        SavedItemsFragment questions = new SavedItemsFragment();
                        bundle.putString("type","question");
                        questions.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, questions).commit();
                        break;

                    case 1:
                        tabOne.setTextColor(getColor(R.color.util_un_select_tab));
                        tabTwo.setTextColor(getColor(R.color.util_select_tab));
                        tabThree.setTextColor(getColor(R.color.util_un_select_tab));
                        SavedItemsFragment book = new SavedItemsFragment();
                        bundle.putString("type","book");
                        book.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, book).commit();
                        break;

                    case 2:
                        tabOne.setTextColor(getColor(R.color.util_select_tab));
                        tabTwo.setTextColor(getColor(R.color.util_un_select_tab));
                        tabThree.setTextColor(getColor(R.color.util_un_select_tab));
                        SavedItemsFragment post = new SavedItemsFragment();
                        bundle.putString("type","post");
                        post.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, post).commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again repeats the same work, so the visible list is
                // replaced by a freshly created fragment of the same type.
                switch (tab.getPosition()) {
                    case 0:
                        tabOne.setTextColor(getColor(R.color.util_un_select_tab));
                        tabTwo.setTextColor(getColor(R.color.util_un_select_tab));
                        tabThree.setTextColor(getColor(R.color.util_select_tab));
                        SavedItemsFragment questions = new SavedItemsFragment();
                        bundle.putString("type","question");
                        questions.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, questions).commit();
                        break;

                    case 1:
                        tabOne.setTextColor(getColor(R.color.util_un_select_tab));
                        tabTwo.setTextColor(getColor(R.color.util_select_tab));
                        tabThree.setTextColor(getColor(R.color.util_un_select_tab));
                        SavedItemsFragment book = new SavedItemsFragment();
                        bundle.putString("type","book");
                        book.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, book).commit();
                        break;

                    case 2:
                        tabOne.setTextColor(getColor(R.color.util_select_tab));
                        tabTwo.setTextColor(getColor(R.color.util_un_select_tab));
                        tabThree.setTextColor(getColor(R.color.util_un_select_tab));
                        SavedItemsFragment post = new SavedItemsFragment();
                        bundle.putString("type","post");
                        post.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, post).commit();
                        break;
                }
            }
        });
    }

    /**
     * Wires the included toolbar layout: the back view calls onBackPressed, the title and icon are
     * set, and the icon is tinted with the selected-tab colour.
     */
    void pageSettings(String pageName,int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)),BaseClass.getColor(this,R.color.util_select_tab));
    }
}
