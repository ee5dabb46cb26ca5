/*
 * Shows the books of one publisher series. The series arrives as a Gson-encoded SeriesDetailsModel
 * in the "details" intent extra, and its title, field and stage become query parameters for a book
 * search. GetAllBooks runs on start and on each swipe-to-refresh, fills the RecyclerView with a
 * ThisSeriesAdaptor, and hides the progress view and refresh spinner whether the request succeeds
 * or fails. Bookmark taps come back from the adapter through onBookListener, which sends a PUT and
 * then reloads the whole list so the shown bookmark state comes from the server.
 */
package com.sysaren.serise;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import com.sysaren.databinding.ActivitySeriesBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.savedItems.OnBookmarkClickListener;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublisherSeriesAllBooksActivity extends AppCompatActivity implements OnBookmarkClickListener {
    ActivitySeriesBinding binding;
    /**
     * Starts as an empty instance but is replaced in onCreate; GetAllBooks reads title, field and
     * stage from it, so it must be parsed before the first request.
     */
    SeriesDetailsModel model = new SeriesDetailsModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_series);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Window window = this.getWindow();
            View view = window.getDecorView();
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Parsing comes before pageSettings and GetAllBooks because both read from the model.
        model = AppController.gson.fromJson(getIntent().getStringExtra("details"), SeriesDetailsModel.class);
        pageSettings(model.getTitle(), R.drawable.ic_book);
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetAllBooks();
            }
        });
        GetAllBooks();
    }

    @Override
    public void onBookListener(String id, String isBookMark) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.bookapp.example/api/model/publisherSeriesBook/" + id + "/bookmark")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetAllBooks();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    void GetAllBooks() {
        binding.kit.setVisibility(View.VISIBLE);
        // Each value passes through Uri.encode so spaces, non-ASCII letters or symbols in it stay
        // inside its own parameter; a title containing "&" would otherwise start a new query
        // parameter.
        AndroidNetworking.get("https://api.bookapp.example/api/publisherSeriesBook/search?title=" + Uri.encode(model.getTitle()) + "&field=" + Uri.encode(model.getField()) + "&stage=" + Uri.encode(model.getStage()))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing data object or items array falls back to an empty JSONArray,
                        // so the adapter always gets a non-null list.
                        JSONObject data = response.optJSONObject("data");
                        JSONArray items = data == null ? null : data.optJSONArray("items");
                        if (items == null) {
                            items = new JSONArray();
                        }
                        // The no-data view is only updated when data is a non-empty object; if
                        // data is absent or "{}", the list is still emptied but the view keeps its
                        // previous visibility.
                        if (data != null && !data.toString().equals("{}")) {
                            if (items.length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }

                        // A new adapter is built on every load, and this activity is passed as its
                        // bookmark listener so taps come back to onBookListener.
                        binding.seriesRv.setAdapter(new ThisSeriesAdaptor(PublisherSeriesAllBooksActivity.this, items, "details", PublisherSeriesAllBooksActivity.this::onBookListener));
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * Wires the included toolbar's back button to onBackPressed, then sets the title and an icon
     * tinted with the util_select_tab colour.
     */
    void pageSettings(String title, int logo) {
        View view = binding.getRoot().findViewById(R.id.toolBar);
        view.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView pageTitle = view.findViewById(R.id.toolbar_back_title);
        pageTitle.setText(title);
        ImageView pageLogo = view.findViewById(R.id.toolbar_back_img);
        pageLogo.setImageResource(logo);
        BaseClass.setTintImage(pageLogo, BaseClass.getColor(this, R.color.util_select_tab));
    }
}
