/*
 * Shows one day of a user's program from a month view by hosting a ViewProgramDayFragment.
 * onCreate reads the date, userId and mentorId extras, titles the toolbar with the date passed
 * through BaseClass.changeNumberStr, and puts the fragment into R.id.fragment. Both the system
 * back action and the toolbar arrow finish the activity directly.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sysaren.R;
import com.sysaren.databinding.ActivityShowProgramsDayFromMonthViewBinding;
import com.sysaren.deming.BaseClass;
import com.sysaren.mentoringProgramsReports.fragments.ViewProgramDayFragment;

import java.util.Locale;

public class ShowProgramsDayFromMonthViewActivity extends AppCompatActivity {

    ActivityShowProgramsDayFromMonthViewBinding binding;
    /**
     * These empty defaults apply only when there are no extras at all; a bundle that lacks a key
     * yields null instead.
     */
    String date = "";
    String userId = "";
    String mentorId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_programs_day_from_month_view);

        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            date = bundle.getString("date");
            userId = bundle.getString("userId");
            mentorId = bundle.getString("mentorId");
        }

        // This BaseClass is the com.sysaren.deming one; the chart BaseClass, which shares the
        // simple name, is written fully qualified in pageSettings.
        pageSettings(BaseClass.changeNumberStr(date, true), R.drawable.main_demings);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        ViewProgramDayFragment viewProgramDayFragment = ViewProgramDayFragment.newInstance(userId, date, mentorId);
        transaction.replace(R.id.fragment, viewProgramDayFragment);
        // The transaction goes on the back stack, but back never pops it because onBackPressed is
        // overridden; without that override, the first back press would leave the container empty.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen in one step, skipping the fragment back stack.
        finish();
    }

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
        // Tints the toolbar icon with util_select_tab using the chart BaseClass helpers.
        com.sysaren.deming.chart.BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), com.sysaren.deming.chart.BaseClass.getColor(this, R.color.util_select_tab));
    }
}
