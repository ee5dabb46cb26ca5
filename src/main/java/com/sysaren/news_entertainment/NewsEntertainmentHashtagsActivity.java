/*
 * Shows the posts that match the hashtag passed in the launching Intent's "tag" extra. onCreate
 * sets the layout, the status bar colour, the toolbar (titled with the tag) and swipe-to-refresh,
 * then calls GetHashtags. GetHashtags sends the search with the token saved under "Token" as the
 * "x-api-key" header. Each response sets a new NewsEntertainmentHashtagsAdaptor over the returned
 * "items" array. Success and error both hide the "kit" loading view and stop the refresh spinner,
 * so every request leaves the screen settled.
 */
package com.sysaren.news_entertainment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityBookIntroduceBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONObject;

public class NewsEntertainmentHashtagsActivity extends AppCompatActivity {
    ActivityBookIntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_introduce);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the device's display language is Persian, the root view is forced to layout
        // direction 0, which is View.LAYOUT_DIRECTION_LTR.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(0);
        // The hashtag itself becomes the toolbar title, with the book icon beside it.
        pageSettings(getIntent().getStringExtra("tag"), R.drawable.ic_book);
        // A refresh re-runs the same search. Each response installs a new adapter, so refreshed
        // results replace the old rows instead of adding to them.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetHashtags();
            }
        });
        GetHashtags();

    }

    /**
     * Shows the loading view, then sends the search request. Only the first page of results is
     * fetched.
     */
    void GetHashtags() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.newsapp.example/api/post/searchHashtag")
                .addQueryParameter("search", getIntent().getStringExtra("tag"))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // noData is hidden only when "data" holds a non-empty "items" array. An
                        // empty "data" object shows noData.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0)
                                binding.noData.setVisibility(View.GONE);
                            else binding.noData.setVisibility(View.VISIBLE);
                        } else binding.noData.setVisibility(View.VISIBLE);
                        // When "data" is "{}", optJSONArray yields null. The adapter treats a null
                        // array as zero rows, so the list is simply emptied.
                        binding.bookRv.setAdapter(new NewsEntertainmentHashtagsAdaptor(NewsEntertainmentHashtagsActivity.this, response.optJSONObject("data").optJSONArray("items")));
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure the previous adapter and the noData state are left as they
                        // were; only the loading indicators are cleared.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * Fills in the toolbar inside the bound layout. The back control behaves like the system back
     * button, and the icon is tinted with the util_select_tab colour.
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
