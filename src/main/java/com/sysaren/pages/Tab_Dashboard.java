/*
 * Builds the home dashboard fragment: a three-column grid of feature tiles, a wallet shortcut, ad
 * and banner areas, a role label and a countdown header. onCreateView inflates the layout into the
 * static rootView, fills Base.MainList with the tiles, hands that list to DashboardAdapter, starts
 * the ad, banner and profile requests, and then draws the header; onResume repeats the profile
 * fetch and the header. The profile response is copied into AppController preferences by account
 * class, and when the server holds no notification key it triggers SendFcm, which reads the stored
 * userID back. The static rootView, context and customHandler are shared by every instance and by
 * the static LoadHeadline, so onDestroyView releases them only while they still belong to the view
 * being destroyed.
 */
package com.sysaren.pages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.ui.AcademyActivity;
import com.sysaren.academy_school.ui.SchoolActivity;
import com.sysaren.alarm.ui.AlarmActivity;
import com.sysaren.converters.SwichCases;
import com.sysaren.deming.BaseClass;
import com.sysaren.deming.Tab_Deming2;
import com.sysaren.financial.Activities.FinancialMainActivity;
import com.sysaren.generalPeriodMentor.GeneralPeriodActivity;
import com.sysaren.news_entertainment.NewsEntertainmentActivity;
import com.sysaren.pages.adapter.DashboardAdapter;
import com.sysaren.pages.interfaces.Dashboard_Interface;
import com.sysaren.questions.Tab_Questions;
import com.sysaren.serise.SeriesPublishersActivity;
import com.sysaren.shop.Tab_Shop;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Models.Main;
import omid.code.item.Tools.UsefullAssets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the Dashboard_Interface.OnSelectedBtn callback that onCreateView passes to
 * DashboardAdapter.
 */
public class Tab_Dashboard extends Fragment implements Dashboard_Interface.OnSelectedBtn {




    /**
     * Kept from onCreateView; getView(int) inflates through getLayoutInflater() instead.
     */
    LayoutInflater inflater;
    /**
     * Banner receives the random banner image from GetPoems; dashboard opens the app's
     * bottom-sheet menu when tapped.
     */
    ImageView Banner, dashboard;
    /**
     * Shows the animated GIF loaded by Glide at the end of onCreateView.
     */
    ImageView decor;
    /**
     * Static so the static LoadHeadline can pass it to Glide. It is set from getContext() in
     * onCreateView and reset to null in onDestroyView, but only by the instance whose view is
     * still the shared rootView.
     */
    public static Context context;
    LinearLayout Row1;
    LinearLayout Row2;
    LinearLayout Row3;
    LinearLayout Row4;
    LinearLayout Row5;
    ImageView wallet ;
    /**
     * Public and written asynchronously by Information once the profile response arrives; it keeps
     * its layout text if the role lookup throws.
     */
    public TextView tvRole;
    /**
     * Gets a HomeAdsAdaptor built from the ads response in GetAds; until then it has no adapter.
     */
    RecyclerView homeAdsRv;
    private RecyclerView rvMainList;
    /**
     * Built over Base.MainList with this fragment as its selection callback.
     */
    private DashboardAdapter dashboardAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;
        // Assigning the shared static here makes this instance's view tree the one LoadHeadline
        // writes into. This has to happen before the LoadHeadline call at the end of this method,
        // which returns early while rootView is null.
        rootView = inflater.inflate(R.layout.frg_dashboard, container, false);
        // getContext() is non-null while the view is being created, so the getDrawable calls below
        // can rely on it.
        context = getContext();
        decor = rootView.findViewById(R.id.decor);
        Banner = rootView.findViewById(R.id.Banner);
        homeAdsRv = rootView.findViewById(R.id.homeAdsRv);
        tvRole = rootView.findViewById(R.id.tvRole);
        Row1 = rootView.findViewById(R.id.Row1);
        Row2 = rootView.findViewById(R.id.Row2);
        Row3 = rootView.findViewById(R.id.Row3);
        Row4 = rootView.findViewById(R.id.Row4);
        Row5 = rootView.findViewById(R.id.Row5);
        dashboard = rootView.findViewById(R.id.dashboard);
        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises the shared Base.showBottomSheetMenuApp flag to true; this fragment does
                // not handle the flag any further.
                Base.showBottomSheetMenuApp.setValue(true);
            }
        });
        wallet = rootView.findViewById(R.id.wallet);
        wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wallet icon goes straight to FinancialMainActivity; no extras are passed.
                startActivity(new Intent(getActivity() , FinancialMainActivity.class));
            }
        });

        // A fresh list replaces the shared one on every view creation, so recreating the view does
        // not append a second set of tiles. DashboardAdapter and getView(int) both index into this
        // same list.
        Base.MainList = new ArrayList<>();

        // Each tile's Id is the key that the click switch in getView(int) matches. Icon holds the
        // resource id and draw holds the same image as a Drawable. Ids run 2 through 16 with 7
        // skipped, which gives fourteen tiles.
        Main tile = new Models.Main();

        tile.Id = 2;
        tile.Name = "فروشگاه";
        tile.Icon = R.drawable.r18;
        // The Drawable is created eagerly for each tile, so every icon is decoded during
        // onCreateView.
        tile.draw = context.getDrawable(R.drawable.r18);
        tile.Color = Color.GREEN;

        Base.MainList.add(tile);


        tile = new Main();
        tile.Id = 3;
        tile.Name = "پرسمان";
        tile.Icon = R.drawable.ic_porseman;
        tile.draw = context.getDrawable(R.drawable.ic_porseman);
        tile.Color = Color.RED;
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 4;
        tile.Name = "دوره آنلاین";
        tile.Icon = R.drawable.r22;
        tile.draw = context.getDrawable(R.drawable.r22);
        tile.Color = Color.BLUE;
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 5;
        tile.Name = "دمینگ";
        tile.Icon = R.drawable.r21;
        tile.draw = context.getDrawable(R.drawable.r21);
        tile.Color = Color.YELLOW;
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 6;
        tile.Name = "درصدگیر";
        tile.Icon = R.drawable.r10;
        tile.draw = context.getDrawable(R.drawable.r10);
        tile.Color = Color.YELLOW;
        Base.MainList.add(tile);

        // For this tile Color is assigned before Icon; the order of the field writes makes no
        // difference.
        tile = new Main();
        tile.Id = 8;
        tile.Name = "آموزشگاه یاب";
        tile.Color = Color.YELLOW;
        tile.Icon = R.drawable.ic_institution;
        tile.draw = context.getDrawable(R.drawable.ic_institution);
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 9;
        tile.Name = "مدرسه یاب";
        tile.Icon = R.drawable.r8;
        tile.draw = context.getDrawable(R.drawable.r8);
        tile.Color = Color.YELLOW;
        Base.MainList.add(tile);


        tile = new Main();
        tile.Id = 10;
        tile.Name = "سرگرمی";
        tile.Icon = R.drawable.r15;
        tile.draw = context.getDrawable(R.drawable.r15);
        tile.Color = Color.YELLOW;
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 11;
        tile.Name = "اخبار";
        tile.Icon = R.drawable.r5;
        tile.draw = context.getDrawable(R.drawable.r5);
        tile.Color = Color.YELLOW;
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 12;
        tile.Name = "روزشمار";
        tile.Color = Color.YELLOW;
        tile.Icon = R.drawable.r6;
        tile.draw = context.getDrawable(R.drawable.r6);
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 13;
        tile.Name = "هشدار";
        tile.Color = Color.YELLOW;
        tile.Icon = R.drawable.r2;
        tile.draw = context.getDrawable(R.drawable.r2);
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 14;
        tile.Name = "معرفی رشته";
        tile.Icon = R.drawable.ic_moarefireshteh;
        tile.draw = context.getDrawable(R.drawable.ic_moarefireshteh);
        tile.Color = Color.YELLOW;
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 15;
        tile.Name = "معرفی کتاب ها";
        tile.Color = Color.YELLOW;
        tile.Icon = R.drawable.r14;
        tile.draw = context.getDrawable(R.drawable.r14);
        Base.MainList.add(tile);

        tile = new Main();
        tile.Id = 16;
        tile.Name = "آزمون ها";
        tile.Icon = R.drawable.r12;
        tile.draw = context.getDrawable(R.drawable.r12);
        tile.Color = Color.YELLOW;
        Base.MainList.add(tile);

        // Initialize the adapter and set it to the RecyclerView
        dashboardAdapter = new DashboardAdapter(requireActivity().getSupportFragmentManager(), Base.MainList, this, requireActivity());
        // Fourteen tiles in the three-column grid set below give five rows: four full rows of
        // three and a last row of two.
        rvMainList = rootView.findViewById(R.id.rvMainList);
        // Three-column grid
        rvMainList.setLayoutManager(new GridLayoutManager(context, 3));

        // Set the adapter
        rvMainList.setAdapter(dashboardAdapter);


       // Loads the GIF from a raw resource into the decor image. The request is tied to this
       // fragment's lifecycle through Glide.with(Tab_Dashboard.this), so Glide stops it with the
       // fragment.
       Glide.with(Tab_Dashboard.this).asGif().load(R.raw.vitreen).diskCacheStrategy(DiskCacheStrategy.ALL).into(decor);

        // GetAds, GetPoems and Information only enqueue requests and return at once, and their
        // views are filled in later from the callbacks. LoadHeadline runs synchronously from
        // stored preferences, so the header appears before any network response.
        GetAds();
        GetPoems();
        Information();
        LoadHeadline();

        return rootView;
    }

    /**
     * Each return to the foreground fetches the profile again and redraws the header. On first
     * display this comes right after onCreateView, which made the same two calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        Information();
        LoadHeadline();
    }

    /**
     * Fragment lifecycle hook: clears the shared statics once this fragment's view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The statics are released with this view tree, and the header timer that writes into it
        // stops; a newer dashboard that already holds them keeps them.
        if (rootView == getView()) {
            customHandler.removeCallbacksAndMessages(null);
            rootView = null;
            context = null;
        }
    }


    /**
     * Fetches the home-screen ads and gives the items array under data to a new HomeAdsAdaptor on
     * homeAdsRv. The x-api-key header carries the stored Token, or an empty string when none is
     * stored. Errors are only printed, so the list stays empty.
     */
    void GetAds() {
        AndroidNetworking.get("https://api.app-backend.example/api/ads?type=home")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // optJSONObject and optJSONArray return null when a key is missing, so a
                        // response without data stops this callback at the optJSONArray call.
                        homeAdsRv.setAdapter(new HomeAdsAdaptor(context, response.optJSONObject("data").optJSONArray("items")));

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }


    /**
     * Requests a random banner and shows its first image in Banner.
     */
    void GetPoems() {
        AndroidNetworking.get("https://api.app-backend.example/api/banner/random")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Follows the path data[0].bannerData[0].image. Any missing link
                            // yields null, and the next call on it throws a NullPointerException,
                            // which the catch below absorbs, leaving the banner unchanged. A
                            // present but empty image string still goes to Glide.
                            Glide.with(context).load(response.optJSONArray("data").optJSONObject(0).optJSONArray("bannerData").optJSONObject(0).optString("image"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(Banner);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }


    /**
     * Fetches the signed-in user's profile, shows the role in tvRole and copies the account fields
     * into AppController preferences. The fields are read from a different JSON object for each
     * account class. Only a response whose status is true is processed; a false or missing status
     * leaves the label and the stored values as they were.
     */
    public void Information() {
        AndroidNetworking.get( "https://api.app-backend.example/api/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {

                           try {
                               // The class string is mapped to a display label through
                               // SwichCases.getRole and then passed through
                               // BaseClass.changeNumberStr with true. Any exception here is
                               // swallowed so that the preference updates below still run.
                               tvRole.setText(BaseClass.changeNumberStr(SwichCases.getRole(response.optJSONObject("data").optJSONObject("personInfo").optString("class"),requireActivity()),true));

                           }catch (Exception e){

                           }

                            // optString returns an empty string when class is missing, so such a
                            // response matches none of the named classes and takes the final else
                            // branch.
                            if (response.optJSONObject("data").optJSONObject("personInfo").optString("class").equals("schoolBoss")) {

                                // Here every field except the school details is read directly from
                                // personInfo. optInt and optBoolean give 0 and false for missing
                                // keys, so a missing walletBalance stores a balance of 0.
                                AppController.editor.putString("userID", response.optJSONObject("data").optJSONObject("personInfo").optString("_id"));
                                AppController.editor.putString("role", response.optJSONObject("data").optJSONObject("personInfo").optString("class"));
                                AppController.editor.putInt("balance", response.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance"));
                                AppController.editor.putString("personAvatar", response.optJSONObject("data").optJSONObject("personInfo").optString("avatar"));
                                AppController.editor.putBoolean("isChannel", response.optJSONObject("data").optJSONObject("personInfo").optBoolean("isChannel"));
                                AppController.editor.putString("referalCode", response.optJSONObject("data").optJSONObject("personInfo").optString("referalCode"));
                                // The name, phone and id for a schoolBoss come from the nested
                                // schoolId object, so this branch requires that object to be
                                // present.
                                AppController.editor.putString("schoolId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("schoolId").optString("_id"));
                                AppController.editor.putString("personName", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("schoolId").optString("title"));
                                AppController.editor.putString("personPhone", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("schoolId").optString("phone"));

                                // Channel details are written only when channelId exists and is
                                // not empty as text. Otherwise the four channel keys are not
                                // touched, and any values stored earlier remain.
                                if (response.optJSONObject("data").optJSONObject("personInfo").has("channelId")
                                        && !response.optJSONObject("data").optJSONObject("personInfo").optString("channelId").isEmpty()) {

                                    AppController.editor.putString("channelId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("_id"));
                                    AppController.editor.putString("mentorId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("mentorId"));
                                    AppController.editor.putString("channelName", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("channelName"));
                                    AppController.editor.putString("channelAvatar", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("channelAvatar"));


                                }

                                // supportCode is stored only when the key is present, so an older
                                // stored code survives responses that leave it out.
                                if (response.optJSONObject("data").optJSONObject("personInfo").has("supportCode")) {

                                    AppController.editor.putString("supportCode", response.optJSONObject("data").optJSONObject("personInfo").optString("supportCode"));
                                }

                                // A single apply writes all the puts from this branch. It comes
                                // before SendFcm, which builds its URL from the stored userID.
                                AppController.editor.apply();

                                // An empty notificationKey means the server has no push token for
                                // this user, so the locally stored fcmToken is sent. If no
                                // fcmToken is stored, an empty string is sent.
                                if( response.optJSONObject("data").optJSONObject("personInfo").optString("notificationKey").isEmpty()){
                                    //send fcm to server
                                    SendFcm(AppController.preferences.getString("fcmToken",""));
                                }

                            } else if (response.optJSONObject("data").optJSONObject("personInfo").optString("class").equals("educationalInstitutions")) {

                                // The educationalInstitutions branch mirrors schoolBoss, except
                                // that the name, phone and id come from the academyId object and
                                // are stored under academyId rather than schoolId.
                                AppController.editor.putString("userID", response.optJSONObject("data").optJSONObject("personInfo").optString("_id"));
                                AppController.editor.putString("role", response.optJSONObject("data").optJSONObject("personInfo").optString("class"));
                                AppController.editor.putInt("balance", response.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance"));
                                AppController.editor.putString("personAvatar", response.optJSONObject("data").optJSONObject("personInfo").optString("avatar"));
                                AppController.editor.putBoolean("isChannel", response.optJSONObject("data").optJSONObject("personInfo").optBoolean("isChannel"));
                                AppController.editor.putString("referalCode", response.optJSONObject("data").optJSONObject("personInfo").optString("referalCode"));
                                // Logs the raw academyId object before it is dereferenced below.
                                Log.e("TAG", "onResponse: x = " +  response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("academyId"));
                                AppController.editor.putString("academyId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("academyId").optString("_id"));
                                AppController.editor.putString("personName", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("academyId").optString("title"));
                                AppController.editor.putString("personPhone", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("academyId").optString("phone"));


                                if (response.optJSONObject("data").optJSONObject("personInfo").has("channelId")
                                        && !response.optJSONObject("data").optJSONObject("personInfo").optString("channelId").isEmpty()) {

                                    AppController.editor.putString("channelId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("_id"));
                                    AppController.editor.putString("mentorId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("mentorId"));
                                    AppController.editor.putString("channelName", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("channelName"));
                                    AppController.editor.putString("channelAvatar", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("channelAvatar"));


                                }


                                if (response.optJSONObject("data").optJSONObject("personInfo").has("supportCode")) {

                                    AppController.editor.putString("supportCode", response.optJSONObject("data").optJSONObject("personInfo").optString("supportCode"));
                                }

                                AppController.editor.apply();

                                if( response.optJSONObject("data").optJSONObject("personInfo").optString("notificationKey").isEmpty()){
                                    //send fcm to server
                                    SendFcm(AppController.preferences.getString("fcmToken",""));
                                }

                            } else if (response.optJSONObject("data").optJSONObject("personInfo").optString("class").equals("support")) {

                                // For support accounts only role comes from personInfo. The
                                // identity, balance, channel, support code and notification key
                                // are all read from the nested supportMentorId object.
                                AppController.editor.putString("role", response.optJSONObject("data").optJSONObject("personInfo").optString("class"));
                                AppController.editor.putString("userID", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optString("_id"));
                                AppController.editor.putInt("balance", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optInt("walletBalance"));
                                AppController.editor.putString("personAvatar", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optString("avatar"));
                                AppController.editor.putBoolean("isChannel", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optBoolean("isChannel"));
                                AppController.editor.putString("referalCode", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optString("referalCode"));
                                // The stored name joins firstName and lastName with a single
                                // space. For example, firstName "A" and lastName "B" give "A B",
                                // and a missing lastName gives "A " with a trailing space, because
                                // optString returns an empty string.
                                AppController.editor.putString("personName", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optString("firstName") + " " + response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optString("lastName"));
                                AppController.editor.putString("personPhone", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optString("phone"));

                                // The channel check looks inside supportMentorId, not personInfo,
                                // because that is where this account class keeps its channel.
                                if (response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").has("channelId")
                                        && !response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optString("channelId").isEmpty()) {


                                    AppController.editor.putString("channelId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optJSONObject("channelId").optString("_id"));
                                    AppController.editor.putString("mentorId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optJSONObject("channelId").optString("mentorId"));
                                    AppController.editor.putString("channelName", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optJSONObject("channelId").optString("channelName"));
                                    AppController.editor.putString("channelAvatar", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optJSONObject("channelId").optString("channelAvatar"));

                                }


                                if (response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").has("supportCode")) {

                                    AppController.editor.putString("supportCode", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optString("supportCode"));
                                }

                                AppController.editor.apply();

                                // The notification key is also taken from supportMentorId, so
                                // SendFcm runs when the mentor record has no key.
                                if( response.optJSONObject("data").optJSONObject("personInfo")
                                        .optJSONObject("supportMentorId").optString("notificationKey").isEmpty()){
                                    //send fcm to server
                                    SendFcm(AppController.preferences.getString("fcmToken",""));
                                }

                            } else {

                                // Every other class, including a missing one, reads its fields
                                // flat from personInfo, and the name is built from firstName and
                                // lastName as in the support branch.
                                AppController.editor.putString("personName", response.optJSONObject("data").optJSONObject("personInfo").optString("firstName") + " " + response.optJSONObject("data").optJSONObject("personInfo").optString("lastName"));
                                AppController.editor.putString("personPhone", response.optJSONObject("data").optJSONObject("personInfo").optString("phone"));
                                AppController.editor.putString("personAvatar", response.optJSONObject("data").optJSONObject("personInfo").optString("avatar"));
                                AppController.editor.putString("userID", response.optJSONObject("data").optJSONObject("personInfo").optString("_id"));
                                AppController.editor.putString("role", response.optJSONObject("data").optJSONObject("personInfo").optString("class"));
                                AppController.editor.putInt("balance", response.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance"));
                                AppController.editor.putString("referalCode", response.optJSONObject("data").optJSONObject("personInfo").optString("referalCode"));
                                AppController.editor.putBoolean("isChannel", response.optJSONObject("data").optJSONObject("personInfo").optBoolean("isChannel"));

                                // Here supportCode is put before the channel fields. The order
                                // does not matter, because nothing is written until the single
                                // apply below.
                                if (response.optJSONObject("data").optJSONObject("personInfo").has("supportCode")) {

                                    AppController.editor.putString("supportCode", response.optJSONObject("data").optJSONObject("personInfo").optString("supportCode"));
                                }

                                if (response.optJSONObject("data").optJSONObject("personInfo").has("channelId")
                                        && !response.optJSONObject("data").optJSONObject("personInfo").optString("channelId").isEmpty()) {


                                    AppController.editor.putString("channelId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("_id"));
                                    AppController.editor.putString("mentorId", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("mentorId"));
                                    AppController.editor.putString("channelName", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("channelName"));
                                    AppController.editor.putString("channelAvatar", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("channelId").optString("channelAvatar"));

                                }

                                AppController.editor.apply();

                                if( response.optJSONObject("data").optJSONObject("personInfo").optString("notificationKey").isEmpty()){
                                    //send fcm to server
                                    SendFcm(AppController.preferences.getString("fcmToken",""));
                                }

                            }


                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request leaves tvRole and every stored profile value as they
                        // were.
                        anError.printStackTrace();
                    }
                });
    }
    /**
     * Registers the device's push token on the server by sending a PUT to the person record with
     * the stored userID appended to the path. If no userID is stored, an empty string is appended.
     * The response body is not used, and errors are only printed.
     */
    void SendFcm(String fcmToken) {
        AndroidNetworking.put("https://api.app-backend.example/api/model/person-Person/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("notificationKey", fcmToken)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });

    }


    /**
     * This is an overload that takes a position; it is separate from Fragment.getView(), which
     * onDestroyView calls. It builds a single tile view for the Base.MainList entry at that
     * position and attaches a click handler that navigates according to the entry's Id.
     */
    public View getView( int position) {
        // Inflating with a null parent drops the layout parameters declared on the item's root
        // element.
        View v = getLayoutInflater().inflate(R.layout.dashboard_item, null);
        v.findViewById(R.id.RootLay);
        TextView title = v.findViewById(R.id.dashboardName);
       ImageView icon = v.findViewById(R.id.dashboardIcon);

        // The position must be valid for Base.MainList, otherwise get throws
        // IndexOutOfBoundsException.
        title.setText(Base.MainList.get(position).Name);
        icon.setImageResource(Base.MainList.get(position).Icon);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Before navigating, the tile's own Drawable is loaded into the icon through
                // Glide.
                Glide.with(requireActivity()).load(Base.MainList.get(position).draw).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);

                // Ids 2, 3 and 5 swap a fragment into the host activity's myFrame container. Ids
                // 6, 12, 14 and 16 open MainRoute_Page with a task string. The other ids start
                // dedicated activities, and an unmatched id does nothing.
                switch (Base.MainList.get(position).Id) {


                    case 2: //2
                        // The replace needs a myFrame container in the hosting activity, and
                        // commit schedules the transaction rather than running it at once.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Shop()).commit();

                        break;
                    case 3: //3
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Questions()).commit();

                        break;
                    case 4: //4

                        startActivity(new Intent(getActivity(), GeneralPeriodActivity.class));
                        break;
                    case 5: //5
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Deming2()).commit();

                        break;
                    case 6: //6
                        // MainRoute_Page receives only the task string under the extra "task"; the
                        // same screen is reused for several tiles.
                        Intent iPercentCalculator = new Intent(context, MainRoute_Page.class);
                        iPercentCalculator.putExtra("task", "درصدگیر");
                        context.startActivity(iPercentCalculator);
                        break;
                    // None of the tiles built in onCreateView carries Id 7.
                    case 7: //7
                        UsefullAssets.Toast_Print(context, "به زودی...");
                        break;
                    case 8: //8
                        startActivity(new Intent(context, AcademyActivity.class));

                        break;
                    case 9: //9
                        startActivity(new Intent(context, SchoolActivity.class));

                        break;
                    case 10: //10

                        // The same NewsEntertainmentActivity serves two tiles; the "type" extra is
                        // either Entertainment for Id 10 or News for Id 11.
                        startActivity(new Intent(context, NewsEntertainmentActivity.class).putExtra("type", "Entertainment"));
                        break;
                    case 11: //11
                        startActivity(new Intent(context, NewsEntertainmentActivity.class).putExtra("type", "News"));
                        break;
                    case 12: //12
                        Intent iCountdown = new Intent(context, MainRoute_Page.class);
                        iCountdown.putExtra("task", "روزشمار");
                        context.startActivity(iCountdown);
                        break;
                    case 13: //13
                        // Started through the static context instead of the fragment's
                        // startActivity.
                        context.startActivity(new Intent(context, AlarmActivity.class));
                        break;
                    case 14: //14
                        Intent iFields = new Intent(context, MainRoute_Page.class);
                        iFields.putExtra("task", "معرفی رشته ها");
                        context.startActivity(iFields);
                        break;
                    case 15: //15

                        // Id 15 opens SeriesPublishersActivity here, while MainMenuAdaptor sends
                        // the same Id to MainRoute_Page.
                        context.startActivity(new Intent(context, SeriesPublishersActivity.class));

                        break;


                    case 16: //16
                        Intent iExam = new Intent(context, MainRoute_Page.class);
                        iExam.putExtra("task", "آزمون ها");
                        context.startActivity(iExam);
                        break;


                }


            }
        });

        return v;
    }


    /**
     * One static handler is shared by every dashboard instance, so at most one countdown loop runs
     * at a time once LoadHeadline has cleared it.
     */
    public static Handler customHandler = new Handler();
    /**
     * Points to the view tree of the dashboard created most recently. onDestroyView resets it to
     * null only when that tree is still the one being destroyed.
     */
    public static View rootView;

    /**
     * Draws the countdown header from the JSON stored under the Headline preference. It then
     * starts a one-second loop that rewrites the remaining time and wires the close button.
     */
    public static void LoadHeadline() {
        // With no dashboard view the stored headline is shown by the next one's onCreateView.
        if (rootView == null) return;
        // Views are looked up on every call, because rootView may belong to a newer dashboard than
        // on the previous call.
        TextView
                Name = rootView.findViewById(R.id.Name),
                Date = rootView.findViewById(R.id.Date);
        ImageView Logo = rootView.findViewById(R.id.Logo);
        FrameLayout More = rootView.findViewById(R.id.More);
        TextView Description = rootView.findViewById(R.id.Description);
        RelativeLayout relHeader = rootView.findViewById(R.id.relHeader);
        Models.Konkor st;

        try {
            // When nothing is stored, getString returns an empty string, the JSONObject
            // constructor throws JSONException, and the catch below leaves the header exactly as
            // the layout drew it.
            st = new Models.Konkor().JsonToClass(new JSONObject(AppController.preferences.getString("Headline", "")));
            // The headline's Name goes into the Date view, while the Name view is reserved for the
            // live countdown set by the timer.
            Date.setText(st.Name);
            Description.setText(st.Description);

            // The logo falls back to the app logo drawable both while it loads and when it fails.
            Glide.with(context).load(st.Logo).placeholder(R.drawable.logo)
                    .error(R.drawable.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(Logo);


            // A final copy lets the anonymous Runnable read the parsed headline.
            final Models.Konkor finalSt = st;
            // Refreshes the countdown text every second
            Runnable updateTimerThread = new Runnable() {

                public void run() {


                    // The countdown text comes from finalSt.Calculate() passed through
                    // UsefullAssets.arabicToDecimalPer and is recomputed on every tick.
                    Name.setText(UsefullAssets.arabicToDecimalPer(finalSt.Calculate()));

                    // Each tick posts itself again after 1000 ms, so the loop runs until
                    // removeCallbacksAndMessages clears the handler.
                    customHandler.postDelayed(this, 1000);
                }

            };
            // LoadHeadline runs from both onCreateView and onResume. Without this clear, each call
            // would add one more self-posting loop; after two calls, for example, Name would be
            // rewritten twice a second.
            customHandler.removeCallbacksAndMessages(null);
            // A delay of 0 queues the first tick right away, so the countdown appears without a
            // one-second blank.
            customHandler.postDelayed(updateTimerThread, 0);

            relHeader.setVisibility(View.VISIBLE);
            // Closing the header removes the stored headline and hides the header. Later
            // LoadHeadline calls then fail to parse and do not show it again.
            More.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppController.editor.remove("Headline");
                    AppController.editor.apply();
                    relHeader.setVisibility(View.GONE);
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Callback from DashboardAdapter; a selection reported here produces no action in this
     * fragment.
     */
    @Override
    public void getSelectedBtn(int position) {

    }


    /**
     * An alternative tile adapter for RecyclerView that uses the same dashboard_item layout.
     * Because it is an inner class, it holds a reference to the enclosing fragment.
     */
    class MainMenuAdaptor extends RecyclerView.Adapter<MainMenuAdaptor.MyViewHolder> {

        Context context;
        List<Models.Main> itemList;
        FragmentActivity activity;


        public MainMenuAdaptor(Context context, List<Models.Main> itemList) {
            this.context = context;
            this.itemList = itemList;
            // The constructor requires a FragmentActivity as its context; any other Context makes
            // this cast throw ClassCastException.
            this.activity = (FragmentActivity) context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot set to false keeps the item's layout
            // parameters and leaves attaching to RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.dashboard_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            Models.Main mainMenu = itemList.get(position);

            holder.dashboardName.setText(mainMenu.Name);
            // Only the resource id is used here; the tile's Drawable field is ignored.
            holder.dashboardIcon.setImageResource(mainMenu.Icon);

            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Intent iPart = new Intent(context, MainRoute_Page.class);

                    // This mapping differs from getView(int). Ids 1, 4, 7 and 13 only show a
                    // toast, Id 15 opens MainRoute_Page, and Id 17 is handled only here.
                    switch (mainMenu.Id) {
                        case 1: {
                            UsefullAssets.Toast_Print(context, "به زودی...");
                            break;
                        }
                        case 2: {
                            activity.getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Shop()).commit();
                            break;
                        }
                        case 3: {
                            activity.getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Questions()).commit();
                            break;
                        }
                        case 4: {
                            UsefullAssets.Toast_Print(context, "به زودی...");
                            break;
                        }
                        case 5: {
                            activity.getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Deming2()).commit();

                            break;
                        }

                        case 6: {
                            Intent iPercentCalculator = new Intent(context, MainRoute_Page.class);
                            iPercentCalculator.putExtra("task", "درصدگیر");
                            context.startActivity(iPercentCalculator);
                            break;
                        }
                        case 7: {
                            UsefullAssets.Toast_Print(context, "به زودی...");
                            break;
                        }

                        case 8: {

                                // Inside the inner class, startActivity resolves to the enclosing
                                // fragment's method, so the fragment must still be attached when
                                // the tile is tapped. Ids 8 to 11 use this path.
                                startActivity(new Intent(context, AcademyActivity.class));

                            break;
                        }
                        case 9: {

                                startActivity(new Intent(context, SchoolActivity.class));

                            break;
                        }
                        case 10: {

                               startActivity(new Intent(context, NewsEntertainmentActivity.class).putExtra("type", "Entertainment"));

                            break;
                        }
                        case 11: {
                            startActivity(new Intent(context, NewsEntertainmentActivity.class).putExtra("type", "News"));

                            break;
                        }
                        case 12: {
                            Intent iCountdown = new Intent(context, MainRoute_Page.class);
                            iCountdown.putExtra("task", "روزشمار");
                            context.startActivity(iCountdown);
                            break;
                        }
                        case 13: {
                            UsefullAssets.Toast_Print(context, "به زودی...");
                            break;
                        }
                        case 14: {
                            Intent iFields = new Intent(context, MainRoute_Page.class);
                            iFields.putExtra("task", "معرفی رشته ها");
                            context.startActivity(iFields);

                            break;
                        }
                        case 15: {
                            Intent iBook = new Intent(context, MainRoute_Page.class);
                            iBook.putExtra("task", "معرفی کتاب ها");
                            context.startActivity(iBook);


                            break;
                        }
                        case 16: {
                            Intent iExam = new Intent(context, MainRoute_Page.class);
                            iExam.putExtra("task", "آزمون ها");
                            context.startActivity(iExam);



                            break;
                        }
                        case 17: {
                            Intent iLessonImportance = new Intent(context, MainRoute_Page.class);
                            iLessonImportance.putExtra("task", "اهمیت دروس");
                            context.startActivity(iLessonImportance);



                            break;
                        }

                    }


                }
            });


        }


        @Override
        public int getItemCount() {
            // A null list is treated as empty, so the adapter shows no items instead of throwing.
            return itemList != null ? itemList.size() : 0;
        }

        /**
         * Caches the name and icon views once per holder, so binding a recycled row does not
         * repeat the findViewById lookups.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView dashboardName;
            ImageView dashboardIcon;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                dashboardName = itemView.findViewById(R.id.dashboardName);
                dashboardIcon = itemView.findViewById(R.id.dashboardIcon);


            }
        }
    }
}
