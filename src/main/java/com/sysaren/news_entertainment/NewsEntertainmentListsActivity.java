/*
 * Shows a paged list of news or entertainment posts for the item whose id and kind ("News" or
 * "Entertainment") arrive in the Intent. GetNewsList or GetEntertainmentList requests the page at
 * current_page_order and appends its items to theList. SetDataInList then refreshes the adapter
 * and re-installs a scroll listener that asks for the next page once the user drags to the last
 * row. Pull-to-refresh swaps in a new theList, resets the page counter and builds a new adapter.
 * Responses that belong to a replaced list are ignored by comparing the list each request captured
 * with the current theList.
 */
package com.sysaren.news_entertainment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsEntertainmentListsActivity extends AppCompatActivity implements OnGetNews, OnGetEntertainment {

    ActivityNewsEntertaimentBinding binding;
    NewsEntertainmentDetailAdaptor adaptor;
    String id = "";
    String type = "";
    /**
     * Backing array shared with the adapter: appended items appear after notifyDataSetChanged. A
     * refresh replaces this array, and its identity tells a response which generation it belongs
     * to.
     */
    JSONArray theList;
    /**
     * Becomes true when the user starts a drag and is cleared once a next page is requested, so
     * layout-driven scroll callbacks alone never load a page.
     */
    boolean isLoading = false;
    /**
     * Page index sent as the "first" query parameter. It is advanced right after each request is
     * sent and moved back when that request fails.
     */
    int current_page_order = 0;
    /**
     * Scratch values for the end-of-list check in onScrolled.
     */
    int currentItem, totalItems, scrollOutItems;
    LinearLayoutManager manager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_entertaiment);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(0);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.newsEntertainmentRv.setLayoutManager(manager);
        binding.newsEntertainmentRv.setItemAnimator(new DefaultItemAnimator());
        current_page_order = 0;
        theList = new JSONArray();
        // Only "News" and "Entertainment" start a fetch and install an adapter and a refresh
        // listener; any other type leaves the list empty.
        switch (type) {
            case "News":
                pageSettings("لیست اخبار", R.drawable.ic_learn);
                GetNewsList(id);
                // This adapter wraps the same theList that the request above will append to, so
                // the first page appears once SetDataInList notifies it.
                adaptor = new NewsEntertainmentDetailAdaptor(this, theList, "News");
                binding.newsEntertainmentRv.setAdapter(adaptor);
                binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A new array makes responses still in flight for the old list fail the
                        // list check and be dropped. The page index restarts at 0.
                        theList = new JSONArray();
                        current_page_order = 0;
                        GetNewsList(id);
                        // A new adapter is required because the previous one still holds the
                        // replaced array.
                        adaptor = new NewsEntertainmentDetailAdaptor(NewsEntertainmentListsActivity.this, theList, "News");
                        binding.newsEntertainmentRv.setAdapter(adaptor);
                    }
                });
                break;
            case "Entertainment":
                pageSettings("لیست سرگرمی", R.drawable.ic_learn);
                GetEntertainmentList(id);
                adaptor = new NewsEntertainmentDetailAdaptor(this, theList, "Entertainment");
                binding.newsEntertainmentRv.setAdapter(adaptor);
                binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Same reset as the News refresh, for the entertainment endpoint.
                        theList = new JSONArray();
                        current_page_order = 0;
                        GetEntertainmentList(id);
                        adaptor = new NewsEntertainmentDetailAdaptor(NewsEntertainmentListsActivity.this, theList, "Entertainment");
                        binding.newsEntertainmentRv.setAdapter(adaptor);
                    }
                });
                break;

        }
    }

    /**
     * Requests the next news page for the given id. Its items are appended to the current theList
     * at the current page index.
     */
    @Override
    public void onNews(String id) {
        GetNewsList(id);
    }

    @Override
    public void onEntertainment(String id) {
        GetEntertainmentList(id);
    }

    /**
     * Captures theList and the page number before sending, then advances current_page_order at
     * once, so a second call made before this response arrives asks for the following page. For
     * example, the first call sends first=0 and leaves the counter at 1.
     */
    void GetNewsList(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        final JSONArray list = theList;
        final int page = current_page_order;
        AndroidNetworking.get("https://api.newsapp.example/api/model/post-PostNews/" + id + "/PostCategory" + "?first=" + current_page_order)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Drops a response whose list was replaced by a refresh while it was in
                        // flight.
                        if (list != theList) return;
                        // A later page with an empty items array leaves noData unchanged, so rows
                        // already loaded are not covered by the empty message.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0)
                                binding.noData.setVisibility(View.GONE);
                        } else
                            binding.noData.setVisibility(View.VISIBLE);
                        // an empty "data" object carries no "items" array
                        JSONArray items = response.optJSONObject("data").optJSONArray("items");
                        if (items != null) {
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject object = items.optJSONObject(i);
                                theList.put(object);
                            }
                        }

                        // Runs after the items are appended, so the adapter is notified with the
                        // new rows already in theList.
                        SetDataInList();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // Rolls the counter back only if no newer request advanced it and no
                        // refresh replaced the list. Example: pages 0 and 1 are in flight, so the
                        // counter is 2. If page 0 fails, it sees 2 ≠ 1 and leaves the counter
                        // alone.
                        if (list == theList && current_page_order == page + 1) current_page_order = page;
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
        // The URL was already built with the old value, so this increment only affects the next
        // request.
        current_page_order++;

    }

    /**
     * Same paging, stale-list check and error rollback as GetNewsList, but against the
     * entertainment endpoint with itemId and first parameters.
     */
    void GetEntertainmentList(String id) {
        binding.kit.setVisibility(View.VISIBLE);
        final JSONArray list = theList;
        final int page = current_page_order;
        AndroidNetworking.get("https://api.newsapp.example/api/post/getEntertainment?itemId=" + id + "&first=" + current_page_order)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (list != theList) return;
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0)
                                binding.noData.setVisibility(View.GONE);
                        } else
                            binding.noData.setVisibility(View.VISIBLE);
                        // an empty "data" object carries no "items" array
                        JSONArray items = response.optJSONObject("data").optJSONArray("items");
                        if (items != null) {
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject object = items.optJSONObject(i);
                                theList.put(object);
                            }
                        }

                        SetDataInList();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        if (list == theList && current_page_order == page + 1) current_page_order = page;
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
        current_page_order++;

    }

    /**
     * Clearing first means each response leaves exactly one scroll listener on the list instead of
     * stacking one per page.
     */
    void SetDataInList() {
        binding.newsEntertainmentRv.clearOnScrollListeners();
        binding.newsEntertainmentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // AbsListView's touch-scroll constant has the same value as RecyclerView's
                // dragging state, so paging is armed only by a user drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isLoading = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                totalItems = manager.getItemCount();
                currentItem = manager.getChildCount();
                scrollOutItems = manager.findFirstVisibleItemPosition();

                // The last row is visible when the first visible position plus the number of
                // attached children reaches the item count. Example: 20 items, first visible 12, 8
                // children gives 20, so the next page is requested. Clearing isLoading limits each
                // drag to one request.
                if (isLoading && (currentItem + scrollOutItems == totalItems)) {
                    switch (type) {
                        case "News":
                            GetNewsList(id);
                            break;
                        case "Entertainment":
                            GetEntertainmentList(id);
                            break;

                    }
                    isLoading = false;
                }
            }
        });
        // Redraws all rows from theList, including the items just appended.
        adaptor.notifyDataSetChanged();
    }



    /**
     * Same toolbar setup as the hashtag screen: back action, title text, and an icon tinted with
     * util_select_tab.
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
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img))
                , BaseClass.getColor(this, R.color.util_select_tab));
    }


}
