/*
 * Shows an earnings screen with a running total, buttons that open the sheba and history screens,
 * a harvest button that asks the server to pay out the current amount, and a tab strip whose tabs
 * each load a FinancialFragment for one income type. onCreate wires the buttons and, depending on
 * the stored role, builds either a five-tab mentor strip or a three-tab teacher strip; both start
 * on the shop fragment. A tab change swaps a new fragment into the frm container and passes its
 * type through one shared Bundle. The static harvest_amount and total_amount hold the amount the
 * harvest button sends and its on-screen text; getWithdrawn fills both from the server, and
 * Harvest posts the amount and then calls getWithdrawn on success to refresh them. Both requests
 * show the kit view while in flight and hide it on response or error.
 */
package com.sysaren.financial.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.tabs.TabLayout;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityFinancialBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.financial.Fragments.FinancialFragment;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancialActivity extends AppCompatActivity {

    ActivityFinancialBinding binding;
    TextView tabOne, tabTwo, tabThree, tabFour, tabFive;
    /**
     * Raw server text, not a number; the harvest button compares it to the exact string "0", so
     * any other text, such as "0.0", passes that check and is sent as is.
     */
    public static String harvest_amount = "0";
    /**
     * Static so code outside this activity can reach it; it points at this activity's view and is
     * rewritten from getWithdrawn's callback.
     */
    public static TextView total_amount;
    /**
     * A single Bundle serves as the arguments of every FinancialFragment built here; each tab
     * switch overwrites its "type" key instead of creating a new bundle.
     */
    Bundle bundle;
    FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything else touches binding; pageSettings, the click listeners and
        // both tab builders all go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_financial);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);


        // When the device's display-language name equals this literal, the whole window is forced
        // left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        bundle = new Bundle();
        total_amount = findViewById(R.id.total_amount);
        // Starts the total at zero, formatted through the same splitNumber and changeNumberStr
        // chain used for server values, so the field is filled before any request returns.
        total_amount.setText(BaseClass.changeNumberStr(BaseClass.splitNumber("0"), true));
        fm = getSupportFragmentManager();

        // Has to come after setContentView, because pageSettings looks up the toolbar inside
        // binding's root view.
        pageSettings("حسابداری", R.drawable.menu_wallet);

        binding.sheba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ShebaActivity.class));
            }
        });

        binding.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), HarvestHistory.class));
            }
        });

        binding.harvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain string equality: with harvest_amount "0" the user gets a snackbar, while
                // "15000" goes straight to Harvest("15000").
                if (!harvest_amount.equals("0")) {
                    Harvest(harvest_amount);
                } else {
                    AppController.showSnack(FinancialActivity.this, binding.getRoot(), "مقداری برای تسویه وجود ندارد");
                }
            }
        });

        // The role comes from shared preferences; a missing key yields "", which matches neither
        // case, so no tabs are added and nothing is placed in frm.
        switch (AppController.preferences.getString("role", "")) {
            case "mentor":
                setupMentorTabIcons();
                break;
            case "teacher":
                setupTeacherTabIcons();
                break;
        }

    }

    /**
     * Harvest calls this after a successful withdrawal; the kit view covers the request until a
     * response or error arrives.
     */
    void getWithdrawn() {
        binding.kit.setVisibility(View.VISIBLE);


        // JSONObject.put declares a checked JSONException, so it has to be caught even though a
        // constant key and string value give it no reason to throw.
        JSONObject object = new JSONObject();
        try {
            object.put("type", "shop");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The token stored under "Token" is sent as the x-api-key header, or an empty string if
        // none is stored; the body is {"type":"shop"}.
        AndroidNetworking.post("https://api.service.example/api/financial").
                addHeaders("x-api-key", AppController.preferences.getString("Token", "")).
                addJSONObjectBody(object).
                setPriority(Priority.HIGH).
                build().
                getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Reloads the current fragment's data through a static call that uses
                        // FinancialFragment's own static type, on every response, whether or not
                        // "withdrawn" is present.
                        FinancialFragment.getFinancialData(FinancialFragment.type);
                        if (response.has("withdrawn")) {
                            // The "withdrawn" text is grouped as it comes, like the starting zero
                            // above, so an empty, decimal or beyond-int amount no longer throws.
                            total_amount.setText(BaseClass.changeNumberStr(BaseClass.splitNumber(response.optString("withdrawn")), true));
                            // Kept as the exact server text, so a later harvest posts precisely
                            // what the server reported.
                            harvest_amount = response.optString("withdrawn");
                        }
                        // Reached on every response; a response without "withdrawn" leaves both
                        // the total and harvest_amount at their previous values.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The failure is only logged; no message reaches the user, and the
                        // previous total stays on screen.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Inflates five tab views from the same layout; all five are kept in fields because setTab
     * recolours every one of them on each switch.
     */
    void setupMentorTabIcons() {
        tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabFour = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabFive = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);

        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
        tabThree.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
        tabFour.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
        tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));

        tabOne.setText("فروشگاه");
        tabTwo.setText("دوره");
        tabThree.setText("تماس");
        tabFour.setText("مشاوره");
        tabFive.setText("کد معرف");

        // Tabs are added in reverse, so position 0 holds tabFive (referral code) and position 4
        // holds tabOne (shop); setTab's case numbers depend on this order, so reordering these
        // calls means renumbering its cases.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabFive), 0);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabFour), 1);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabThree), 2);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabTwo), 3);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabOne), 4);


        // TabLayout auto-selects the first tab added to an empty strip, so this moves the
        // selection to shop; the listener is attached only afterwards, so the move loads no
        // fragment, which is why the shop fragment is committed explicitly below.
        binding.tabs.getTabAt(4).select();

        binding.tabs.setSelectedTabIndicatorColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
        // The indicator is 3 dp converted to pixels and truncated by the int cast: density 2.0
        // gives 6 px, density 2.625 gives 7.875 and so 7 px.
        binding.tabs.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));

        FinancialFragment financialFragment = new FinancialFragment();
        bundle.putString("type", "shop");
        financialFragment.setArguments(bundle);
        fm.beginTransaction().replace(R.id.frm, financialFragment).commit();
        // onTabUnselected can stay empty because setTab resets the colour of all five tabs on each
        // selection.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab rebuilds its fragment too, so tapping the current tab reloads
                // the same type.
                setTab(tab.getPosition());

            }
        });
    }

    /**
     * Needs all five tab fields set, which only setupMentorTabIcons does; in teacher mode tabThree
     * and tabFour stay unset. Positions map to types as 4 shop, 3 onlineCourse, 2 onlineCall, 1
     * consulting, 0 ambassador; any other position changes nothing.
     */
    void setTab(int position) {
        switch (position) {
            case 4://shop
                tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabFour.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabThree.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));

                // Every case builds a fresh fragment, and replace removes whatever frm currently
                // holds; commit only schedules the transaction rather than running it at once.
                FinancialFragment financialFragment = new FinancialFragment();
                bundle.putString("type", "shop");
                financialFragment.setArguments(bundle);
                fm.beginTransaction().replace(R.id.frm, financialFragment).commit();
                break;
            case 3: //course
                tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabFour.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabThree.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));

                FinancialFragment coursefragment = new FinancialFragment();
                bundle.putString("type", "onlineCourse");
                coursefragment.setArguments(bundle);
                fm.beginTransaction().replace(R.id.frm, coursefragment).commit();
                break;
            case 2://call

                tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabFour.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabThree.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));

                FinancialFragment voipFragment = new FinancialFragment();
                bundle.putString("type", "onlineCall");
                voipFragment.setArguments(bundle);
                fm.beginTransaction().replace(R.id.frm, voipFragment).commit();

                break;
            case 1://consult

                tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabFour.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                tabThree.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                FinancialFragment consultingFragment = new FinancialFragment();
                bundle.putString("type", "consulting");
                consultingFragment.setArguments(bundle);
                fm.beginTransaction().replace(R.id.frm, consultingFragment).commit();
                break;

            case 0://ambassador
                tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                tabFour.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabThree.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));

                FinancialFragment ambassadorFragment = new FinancialFragment();
                bundle.putString("type", "ambassador");
                ambassadorFragment.setArguments(bundle);
                fm.beginTransaction().replace(R.id.frm, ambassadorFragment).commit();
                break;
        }
    }

    // In teacher mode the selected tab is drawn with the un-select color and the others with the select color.
    void setupTeacherTabIcons() {
        // Only three tab views are inflated in this mode.
        tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);
        tabFive = (TextView) LayoutInflater.from(this).inflate(R.layout.fragments_tab, null);

        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
        tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));

        tabOne.setText("فروشگاه");
        tabTwo.setText("دوره");
        tabFive.setText("کد معرف");

        // Teacher positions run 0 ambassador, 1 course, 2 shop; the switch statements in both
        // callbacks below use these numbers.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabFive), 0);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabTwo), 1);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabOne), 2);

        // As in mentor mode, the selection happens before the listener is attached, so the shop
        // fragment is committed by hand just below.
        binding.tabs.getTabAt(2).select();

        // The indicator takes the same colour the selected tab's text gets in this mode.
        binding.tabs.setSelectedTabIndicatorColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
        binding.tabs.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));

        FinancialFragment financialFragment = new FinancialFragment();
        bundle.putString("type", "shop");
        financialFragment.setArguments(bundle);
        fm.beginTransaction().replace(R.id.frm, financialFragment).commit();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cases mirror setTab's work for the three teacher tabs; a position outside 0
                // to 2 does nothing.
                switch (tab.getPosition()) {
                    case 2://shop
                        tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));

                        FinancialFragment financialFragment = new FinancialFragment();
                        bundle.putString("type", "shop");
                        financialFragment.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, financialFragment).commit();
                        break;
                    case 1: //course
                        tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));

                        FinancialFragment coursefragment = new FinancialFragment();
                        bundle.putString("type", "onlineCourse");
                        coursefragment.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, coursefragment).commit();
                        break;

                    case 0://ambassador
                        tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));

                        FinancialFragment ambassadorFragment = new FinancialFragment();
                        bundle.putString("type", "ambassador");
                        ambassadorFragment.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, ambassadorFragment).commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Repeats onTabSelected's switch line for line, so any change to one switch has to
                // be copied into the other.
                switch (tab.getPosition()) {
                    case 2://shop
                        tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));

                        FinancialFragment financialFragment = new FinancialFragment();
                        bundle.putString("type", "shop");
                        financialFragment.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, financialFragment).commit();
                        break;
                    case 1: //course
                        tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));

                        FinancialFragment coursefragment = new FinancialFragment();
                        bundle.putString("type", "onlineCourse");
                        coursefragment.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, coursefragment).commit();
                        break;

                    case 0://ambassador
                        tabFive.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_un_select_tab));
                        tabTwo.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));
                        tabOne.setTextColor(BaseClass.getColor(getBaseContext(), R.color.util_select_tab));

                        FinancialFragment ambassadorFragment = new FinancialFragment();
                        bundle.putString("type", "ambassador");
                        ambassadorFragment.setArguments(bundle);
                        fm.beginTransaction().replace(R.id.frm, ambassadorFragment).commit();
                        break;
                }
            }
        });

    }

    /**
     * The amount is posted as a JSON string under "amount"; with harvest_amount "15000" the body
     * is {"amount":"15000"}.
     */
    void Harvest(String amount) {
        binding.kit.setVisibility(View.VISIBLE);

        JSONObject obj = new JSONObject();
        try {
            obj.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.service.example/api/financial/withdrawal").
                addHeaders("x-api-key", AppController.preferences.getString("Token", "")).
                addJSONObjectBody(obj).
                setPriority(Priority.HIGH).
                build().
                getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // optBoolean yields false when "status" is missing or not boolean-like, so
                        // such replies take the else branch; optString yields "" for a missing
                        // message.
                        if (response.optBoolean("status")) {
                            AppController.showSnack(FinancialActivity.this, binding.getRoot(), response.optString("message"));
                            // On success the total is fetched again, so total_amount and
                            // harvest_amount show the server's figures after the payout instead of
                            // the amount just sent.
                            getWithdrawn();
                        } else {
                            AppController.showSnack(FinancialActivity.this, binding.getRoot(), response.optString("message"));
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Only logged; harvest_amount is left untouched, so the user can press the
                        // button again with the same amount.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fills the included toolbar: the back button runs the activity's normal back handling, and
     * the title and icon come from the arguments.
     */
    void pageSettings(String title, int img) {
        View view = binding.getRoot().findViewById(R.id.toolBar);

        view.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView name = view.findViewById(R.id.toolbar_back_title);
        name.setText(title);
        ImageView toolbar_img = view.findViewById(R.id.toolbar_back_img);
        toolbar_img.setImageResource(img);
        // The tint is applied after the image resource is set, giving the icon the same colour
        // used for selected tabs.
        BaseClass.setTintImage((ImageView) view.findViewById(R.id.toolbar_back_img), BaseClass.getColor(FinancialActivity.this, R.color.util_select_tab));
    }
}
