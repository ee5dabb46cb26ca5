/*
 * Shows a paged, pull-to-refresh list of post categories of one kind, chosen by the intent's
 * "type" extra ("News" or "Entertainment"). onCreate sets up the recycler and an adapter over the
 * shared JSONArray theList. GetNews or GetEntertainment then fetch one page at offset
 * current_page_order and append its items to theList. After that they call SetDataInList, which
 * refreshes the adapter and re-arms a scroll listener that asks for the next page at the list's
 * end. A refresh swaps in a new theList and restarts at page 0, and callbacks still holding the
 * old array are ignored.
 */
package com.sysaren.news_entertainment;

import android.os.Bundle;
import android.view.View;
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
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsEntertainmentActivity extends AppCompatActivity {

    ActivityNewsEntertaimentBinding binding;
    NewsEntertainmentAdaptor newsEntertainmentAdaptor;
    /**
     * Item objects from every loaded page, in order. The adapter holds this same array, so
     * appending here and then calling notifyDataSetChanged shows the new rows. A refresh replaces
     * it with a new array rather than clearing it.
     */
    JSONArray theList;
    LinearLayoutManager manager;
    /**
     * Set when the user starts a drag and cleared after one page request, so one drag triggers at
     * most one next-page fetch.
     */
    boolean isLoading = false;
    /**
     * Picks the endpoint, the title and the adapter type; SetDataInList switches on it again for
     * later pages.
     */
    String type = "";
    /**
     * current_page_order is the offset sent as the first query parameter; the other three hold
     * scroll metrics recomputed in onScrolled.
     */
    int current_page_order = 0, currentItem, totalItems, scrollOutItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_entertaiment);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the default locale's display-language name equals this string, the whole window is
        // forced to lay out left to right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        type = getIntent().getStringExtra("type");

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.newsEntertainmentRv.setLayoutManager(manager);
        binding.newsEntertainmentRv.setItemAnimator(new DefaultItemAnimator());
        current_page_order = 0;
        // Must exist before the adapters below are built, since each adapter keeps a reference to
        // this very array.
        theList = new JSONArray();

        // A type value that matches neither case leaves the screen with no adapter, no request and
        // no refresh listener.
        switch (type) {
            case "News":
                pageSettings("اخبار", R.drawable.ic_learn);
                // The request answers asynchronously on the main thread after onCreate returns, so
                // the adapter created on the next lines is already attached when SetDataInList
                // notifies it.
                GetNews();
                newsEntertainmentAdaptor = new NewsEntertainmentAdaptor(this, theList, "News");
                binding.newsEntertainmentRv.setAdapter(newsEntertainmentAdaptor);
                binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A fresh array, not a cleared one. Requests still in flight captured the
                        // old array, and their callbacks return early on seeing list != theList,
                        // so stale pages never land in the new list.
                        theList = new JSONArray();
                        current_page_order = 0;
                        GetNews();
                            // A new adapter is bound because the old one still points at the
                            // replaced array.
                            newsEntertainmentAdaptor = new NewsEntertainmentAdaptor(NewsEntertainmentActivity.this, theList, "News");
                            binding.newsEntertainmentRv.setAdapter(newsEntertainmentAdaptor);
                    }
                });
                break;
            case "Entertainment":
                pageSettings("سرگرمی", R.drawable.ic_learn);
                GetEntertainment();
                newsEntertainmentAdaptor = new NewsEntertainmentAdaptor(this, theList, "Entertainment");
                binding.newsEntertainmentRv.setAdapter(newsEntertainmentAdaptor);
                binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        theList = new JSONArray();
                        current_page_order = 0;
                        GetEntertainment();
                            newsEntertainmentAdaptor = new NewsEntertainmentAdaptor(NewsEntertainmentActivity.this, theList, "Entertainment");
                            binding.newsEntertainmentRv.setAdapter(newsEntertainmentAdaptor);
                    }
                });
                break;
        }

    }

    /**
     * Fetches one page of news categories at offset current_page_order. The kit view stays visible
     * until the call answers, and on success the page's data.items are appended to theList.
     */
    void GetNews() {
        binding.kit.setVisibility(View.VISIBLE);
        // Captured so the callbacks can tell whether a refresh has replaced theList since this
        // request, and which page this request asked for.
        final JSONArray list = theList;
        final int page = current_page_order;
        AndroidNetworking.get("https://api.mentoring.example/api/model/postCategory/myPostCategory/news?first=" + current_page_order)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A refresh since this request was sent makes its result stale. Dropping it keeps
                // old items out of the new list and leaves UI updates to the newer request.
                if (list != theList) return;
                // noData is shown only when data serializes to an empty object and hidden only
                // when items has entries. A non-empty data with an empty items array leaves its
                // visibility as it was.
                if (!response.optJSONObject("data").toString().equals("{}")) {
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        binding.noData.setVisibility(View.GONE);
                    }
                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                }
                // A missing items array reads as null, and the loop then adds nothing.
                JSONArray items = response.optJSONObject("data").optJSONArray("items");
                for (int i = 0; items != null && i < items.length();
                     i++) {
                    JSONObject object =
                            response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                    theList.put(object);
                }
                // Runs after every successful page so the adapter shows the appended rows and the
                // scroll listener is re-armed.
                SetDataInList();
                binding.kit.setVisibility(View.GONE);
                // Ends the pull-to-refresh spinner whether this load came from a refresh or from
                // scrolling.
                binding.srl.setRefreshing(false);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
                // Steps the counter back only if this is still the live list and no other page was
                // requested since. For example, first=2 failing with the counter at 3 resets it to
                // 2, but if a later call already moved it to 4 it is left alone.
                if (list == theList && current_page_order == page + 1) current_page_order = page;
            }
        });
        // Runs as soon as the request is queued, not when it answers, so the next call asks for
        // the following page; onError steps it back so a failed page is asked for again. For
        // example, the first load sends first=0 and leaves the counter at 1.
        current_page_order++;
    }

    /**
     * Same flow as GetNews against the entertainment category endpoint, with the same page
     * counter, staleness check and error rollback.
     */
    void GetEntertainment() {
        binding.kit.setVisibility(View.VISIBLE);
        final JSONArray list = theList;
        final int page = current_page_order;
        AndroidNetworking.get("https://api.mentoring.example/api/model/postCategory/myPostCategory/entertiament?first=" + current_page_order)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (list != theList) return;
                if (!response.optJSONObject("data").toString().equals("{}")) {
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        binding.noData.setVisibility(View.GONE);
                    }
                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                }
                JSONArray items = response.optJSONObject("data").optJSONArray("items");
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject object =
                            response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                    theList.put(object);
                }
                SetDataInList();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
                if (list == theList && current_page_order == page + 1) current_page_order = page;
            }
        });
        current_page_order++;
    }

    void SetDataInList() {
        // Loads the next page once the user has dragged the list to its end
        binding.newsEntertainmentRv.clearOnScrollListeners();
        binding.newsEntertainmentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag arms loading, so layout passes and the rest of a fling after a
                // fetch do not fire another request.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isLoading = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItems = manager.getItemCount();
                currentItem = manager.getChildCount();
                scrollOutItems = manager.findFirstVisibleItemPosition();
                // childCount plus the first visible position equals itemCount only when the last
                // row is on screen. For example, 20 items with 5 attached children and the first
                // visible at 15 gives 20, so the next page is requested.
                if (isLoading && (currentItem + scrollOutItems == totalItems)) {
                    switch (type) {
                        case "News":
                            GetNews();
                            break;
                        case "Entertainment":
                            GetEntertainment();
                            break;
                    }
                    // Disarmed right after one request so further scroll events in the same
                    // gesture send nothing more.
                    isLoading = false;
                }
            }
        });
        // The adapter shares theList, so this makes it show the rows the response just appended.
        newsEntertainmentAdaptor.notifyDataSetChanged();
    }

    /**
     * Fills the included toolbar. The back button calls onBackPressed, the title and icon come
     * from the arguments, and the icon is passed to BaseClass.setTintImage with the tab color
     * resource.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).
                setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this,
                R.color.util_select_tab));
    }

}
