/*
 * Shows the user's chat conversations in a RecyclerView, loaded page by page from a REST endpoint,
 * with pull-to-refresh starting again from page 0. GetPeople requests the page in
 * current_page_order and appends the returned items to the array that was current when it was
 * called. It then calls SetDataInList to notify the adapter and add a scroll listener that loads
 * the next page once the user drags to the end. If the response's personInfo has isChatActive
 * false, a snackbar is shown and no items are added.
 */
package com.sysaren.chat;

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
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PeopleActivity extends AppCompatActivity {
    ActivityNewsEntertaimentBinding binding;
    PeopleAdaptor peopleAdaptor;
    JSONArray theList;
    LinearLayoutManager manager;
    boolean isLoading = false;
    /**
     * Paging state: current_page_order is the next page to request, and the other three hold the
     * layout manager counts read on each scroll.
     */
    int current_page_order = 0, totalItems, currentItem, scrollOutItems;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_entertaiment);

        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(0);
        }
        ThemeApp.setStatusColor(this,R.color.util_status_white_color);


        pageSettings("لیست گفتگوها", R.drawable.ic_baseline_chat_24);

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.newsEntertainmentRv.setLayoutManager(manager);
        binding.newsEntertainmentRv.setItemAnimator(new DefaultItemAnimator());

        current_page_order = 0;
        theList = new JSONArray();
        GetPeople();


        // The adapter wraps the same theList array that GetPeople's response appends to, so
        // SetDataInList only has to notify it.
        peopleAdaptor = new PeopleAdaptor(PeopleActivity.this, theList);
        binding.newsEntertainmentRv.setAdapter(peopleAdaptor);


        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A refresh swaps in a new array and a new adapter, so a response still in flight
                // for the old array cannot add items to the new list.
                theList = new JSONArray();
                current_page_order = 0;
                GetPeople();
                peopleAdaptor = new PeopleAdaptor(PeopleActivity.this, theList);
                binding.newsEntertainmentRv.setAdapter(peopleAdaptor);
            }
        });
    }
    void GetPeople() {

        binding.kit.setVisibility(View.VISIBLE);
        // Captures the array and page number of this request, so the callbacks can tell whether a
        // refresh replaced theList in the meantime.
        final JSONArray target = theList;
        final int page = current_page_order;
        AndroidNetworking.get("https://api.app-host.example/api/chatList/getChatList?first=" + current_page_order)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // noData is shown only when data is an empty object; a non-empty data with
                        // zero items leaves noData as it was.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0)
                                binding.noData.setVisibility(View.GONE);
                        } else
                            binding.noData.setVisibility(View.VISIBLE);



                        final JSONObject personInfo = response.optJSONObject("data").optJSONObject("personInfo");
                        if (personInfo != null && !personInfo.optBoolean("isChatActive")) {

                            AppController.showSnack(PeopleActivity.this,
                                    binding.getRoot(),"شما به این صفحه دسترسی ندارید");
                        }else if (personInfo != null) {
                            // Items are appended to target, the array captured at request time,
                            // not to whatever theList is now.
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                final JSONObject object = response.optJSONObject("data").optJSONArray("items").optJSONObject(i);
                                target.put(object);
                            }

                            SetDataInList();
                        }
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // The increment below is rolled back only if theList is still the same
                        // array; for example, a failed page 2 request sets the counter back from 3
                        // to 2 so the next load retries page 2.
                        if (target == theList)
                            current_page_order = page;
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);

                    }

                });
        // Incremented as soon as the request is queued, before any response arrives.
        ++current_page_order;
    }

    void SetDataInList() {

        // A new scroll listener is added on each successful page load.
        binding.newsEntertainmentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag arms loading; SCROLL_STATE_TOUCH_SCROLL has the same value as
                // RecyclerView's dragging state.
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

                // Visible children plus the first visible position equal the total only when the
                // last item is on screen; with 20 items, 6 visible and the first at 14, the sum is
                // 20 and the next page loads. The flag is cleared so each drag triggers at most
                // one request.
                if (isLoading && (currentItem + scrollOutItems == totalItems)) {
                    isLoading = false;
                    GetPeople();
                }

            }

        });


        peopleAdaptor.notifyDataSetChanged();

    }

    /**
     * Sets up the shared toolbar: back button, title and tinted icon.
     */
    void pageSettings(String pageName, int pageLogo) {

        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.
                setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img),
                        BaseClass.getColor
                                (this, R.color.util_select_tab));
    }
}
