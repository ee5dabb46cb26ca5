/*
 * Shows the financial hub page with a toolbar and buttons that open the wallet, the package list
 * and, for mentors and teachers, the financial page. onCreate sets the layout and toolbar first,
 * then wires the buttons. The saved "role" preference decides whether the financial button is
 * shown and clickable.
 */
package com.sysaren.financial.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityFinancialMainBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

public class FinancialMainActivity extends AppCompatActivity {
    ActivityFinancialMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_financial_main);
        // getDisplayLanguage returns the language name in the default locale, so this matches only
        // when the device is set to Persian, and then it forces a left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        pageSettings("مالی", R.drawable.ic_wallet);
        // This case-insensitive check does not decide the final state, because the button is
        // hidden again further down and the case-sensitive switch then decides it; for example a
        // role of "Mentor" ends hidden.
        if (AppController.preferences.getString("role", "").equalsIgnoreCase("mentor") ||
                AppController.preferences.getString("role", "").equalsIgnoreCase("teacher"))
            binding.btnFinancial.setVisibility(View.VISIBLE);

        binding.btnWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FinancialMainActivity.this, WalletActivity.class));
            }
        });
        binding.btnPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: m11=");
                startActivity(new Intent(FinancialMainActivity.this, PackageActivity.class));
            }
        });
        binding.btnFinancial.setVisibility(View.GONE);
        // Only the exact lowercase values "mentor" and "teacher" show the button and give it a
        // click listener; any other role, including the empty default, leaves it hidden with no
        // listener.
        switch (AppController.preferences.getString("role", "")) {
            case "mentor":
            case "teacher":
                binding.btnFinancial.setVisibility(View.VISIBLE);
                binding.btnFinancial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(FinancialMainActivity.this, FinancialActivity.class));
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Fills the toolbar inside the bound layout: the back arrow calls onBackPressed, the title and
     * icon come from the arguments, and the icon is tinted with util_select_tab.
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
