/*
 * Shows a paged, pull-to-refresh list of followers or of followed users for the user id passed in
 * the launching intent, chosen by the "type" extra (1 or 2). onCreate sets up the toolbar and
 * RecyclerView, then calls getFollower or getFollowing, which append one page of JSON items to the
 * shared theList array that the FollowAdapter renders. Each response calls SetDataInList, which
 * refreshes the adapter and registers a scroll listener that requests the next page once the last
 * row is visible after a user drag. A refresh swaps in a new array and adapter, and replies for
 * the old array are dropped.
 */
package com.sysaren.explorer.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityNewsEntertaimentBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.adapters.FollowAdapter;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class FollowerActivity extends AppCompatActivity {

    ActivityNewsEntertaimentBinding binding;
    FollowerActivity activity;
    /**
     * Backing array shared by reference with the current adapter; responses append to it, and a
     * refresh replaces it with a new instance.
     */
    JSONArray theList;
    FollowAdapter adapter;
    /**
     * Value sent as the "first" query parameter; it advances by one as soon as a request is
     * queued, not when it succeeds.
     */
    int current_page_order;
    LinearLayoutManager manager;
    /**
     * Set by a user drag and cleared after a next-page request, so each drag triggers at most one
     * load from the scroll listener.
     */
    boolean isLoading = false;
    int totalItems, scrollOutItems, currentItem;
    /**
     * 1 loads followers and 2 loads followings; any other value leaves the list empty with no
     * adapter or refresh listener.
     */
    int typeRequest;
    String mentorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_entertaiment);
        activity = this;

        // When the default locale's display language equals this name, the whole window is forced
        // to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // Without extras, typeRequest stays 0 and mentorId stays null, so neither branch below
        // runs.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            typeRequest = b.getInt("type");
            mentorId = b.getString("mentorId");
        }

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.newsEntertainmentRv.setLayoutManager(manager);
        binding.newsEntertainmentRv.setItemAnimator(new DefaultItemAnimator());

        current_page_order = 0;
        theList = new JSONArray();

        if (typeRequest == 1) {//دنبال کننده ها
            pageSettings("دنبال کننده ها", R.drawable.ic_learn);
            getFollower();
            // The adapter is built after the request is queued but before its asynchronous reply
            // arrives, so it holds the same empty array that the reply later fills.
            adapter = new FollowAdapter(this, theList);
            binding.newsEntertainmentRv.setAdapter(adapter);
            binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A new array and a new adapter are both needed because the old adapter still
                    // references the old array.
                    theList = new JSONArray();
                    current_page_order = 0;
                    getFollower();
                    adapter = new FollowAdapter(activity, theList);
                    binding.newsEntertainmentRv.setAdapter(adapter);
                }
            });
        } else if (typeRequest == 2) {//دنبال شونده ها
            pageSettings("دنبال شونده ها", R.drawable.ic_learn);
            getFollowing();
            adapter = new FollowAdapter(this, theList);
            binding.newsEntertainmentRv.setAdapter(adapter);
            binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    theList = new JSONArray();
                    current_page_order = 0;
                    getFollowing();
                    adapter = new FollowAdapter(activity, theList);
                    binding.newsEntertainmentRv.setAdapter(adapter);
                }
            });
        }
    }

    void getFollower() {
        binding.kit.setVisibility(View.VISIBLE);
        // Captures the array and page number at send time so the callbacks can recognise replies
        // that belong to a list that a refresh has since replaced.
        final JSONArray target = theList;
        final int page = current_page_order;
        // The token stored under "Token" is sent as the x-api-key header, or an empty string if
        // none is stored.
        AndroidNetworking.get("https://api.app.example/api/vipUserFollow/getFollower?userId=" + mentorId + "&first=" + current_page_order)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A reply that arrives after a refresh belongs to the discarded array and is
                // ignored.
                if (target != theList) return;
                // An empty "data" object shows the no-data view, while a non-empty item list hides
                // it; a non-empty "data" object with zero items leaves the view unchanged.
                if (!response.optJSONObject("data").toString().equals("{}")) {

                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        binding.noData.setVisibility(View.GONE);
                    }
                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                }

                // an empty "data" object carries no "items" array
                if (response.optJSONObject("data").optJSONArray("items") != null)
                for (int row = 0; row < response.optJSONObject("data").optJSONArray("items").length(); row++) {

                    JSONObject theObj = response.optJSONObject("data").optJSONArray("items").optJSONObject(row);

                    theList.put(theObj);
                }
                SetDataInList();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                // Rolls the page counter back only if no later request moved it; for example, page
                // 0 is sent, the counter becomes 1, the request fails, and 1 == 0 + 1 resets it to
                // 0 so the next load asks for page 0 again.
                if (target == theList && current_page_order == page + 1) current_page_order = page;
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });
        // Runs right after the request is queued, so a scroll-triggered call made before this
        // reply arrives already asks for the next page.
        current_page_order++;
    }

    /**
     * Same flow as getFollower, but against the followings endpoint.
     */
    void getFollowing() {
        binding.kit.setVisibility(View.VISIBLE);
        final JSONArray target = theList;
        final int page = current_page_order;
        AndroidNetworking.get("https://api.app.example/api/vipUserFollow/getFollowing?userId=" + mentorId + "&first=" + current_page_order)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (target != theList) return;
                if (!response.optJSONObject("data").toString().equals("{}")) {

                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        binding.noData.setVisibility(View.GONE);
                    }
                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                }

                // an empty "data" object carries no "items" array
                if (response.optJSONObject("data").optJSONArray("items") != null)
                for (int row = 0; row < response.optJSONObject("data").optJSONArray("items").length(); row++) {

                    JSONObject theObj = response.optJSONObject("data").optJSONArray("items").optJSONObject(row);

                    theList.put(theObj);
                }
                SetDataInList();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                if (target == theList && current_page_order == page + 1) current_page_order = page;
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });
        current_page_order++;
    }

    /**
     * Notifies the adapter that theList has grown, and adds a new scroll listener on every call.
     */
    void SetDataInList() {
        binding.newsEntertainmentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The AbsListView constant has the value 1, the same as RecyclerView's dragging
                // state, so this fires when the user starts a drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isLoading = true;
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItems = manager.getItemCount();
                currentItem = manager.getChildCount();
                scrollOutItems = manager.findFirstVisibleItemPosition();


                // Visible children plus the first visible position equals the item count only when
                // the last row is on screen; for example, with 10 items, 4 visible and the first
                // at position 6, 4 + 6 = 10 triggers a load.
                if (isLoading && (currentItem + scrollOutItems == totalItems)) {
                    switch (typeRequest) {
                        case 1: {
                            getFollower();
                            break;
                        }
                        case 2: {
                            getFollowing();
                            break;
                        }
                    }
                    // Clearing the flag stops further onScrolled calls during the same gesture
                    // from queuing duplicate page requests.
                    isLoading = false;
                }

            }
        });

        adapter.notifyDataSetChanged();

    }

    /**
     * Fills the toolbar that is included in the layout: the back control finishes through
     * onBackPressed, and the icon is tinted with the selected-tab colour.
     */
    void pageSettings(String title, int imgRes) {

        View toolbar = binding.getRoot().findViewById(R.id.toolBar);

        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolbar.findViewById(R.id.toolbar_back_title)).setText(title);

        ((ImageView) toolbar.findViewById(R.id.toolbar_back_img)).setImageResource(imgRes);

        BaseClass.setTintImage((ImageView) toolbar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));

    }
}
