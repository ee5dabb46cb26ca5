/*
 * Supplies the intro pager with one StepsIntroFragment per animation resource id. Each fragment
 * gets its position and the text at the same index. The page count comes from LottiFiles, so
 * listLottiStr must be at least as long.
 */
package com.sysaren.utils.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class AdapterIntroLottieLayoutViewPager extends FragmentPagerAdapter {
    public ArrayList<Integer> LottiFiles = new ArrayList<>();
    public  ArrayList<String> listLottiStr = new ArrayList<>();
    public int step = 0;

    public AdapterIntroLottieLayoutViewPager(FragmentManager supportFragmentManager,
                                             ArrayList<Integer> LottiFiles, int step,
                                             ArrayList<String> listLottiStr) {
        super(supportFragmentManager);
        this.LottiFiles = LottiFiles;
        this.listLottiStr = listLottiStr;
        this.step = step;
    }

    @Override
    public int getCount() {
        return LottiFiles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment for the page at this position, with the resource id and text that
        // share its index.
        return StepsIntroFragment.newInstance(position,LottiFiles.get(position),listLottiStr.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is a fixed label followed by the page index.
        return "intro Page title : " + position;
    }

}
