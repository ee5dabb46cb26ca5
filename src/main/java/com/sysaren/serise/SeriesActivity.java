/*
 * Lists the active series of one publisher, whose id arrives in the "publisherId" intent extra
 * that SeriesAdaptor sets when a publisher row is tapped. GetSeries runs on start and on
 * swipe-to-refresh. It sends the search with the stored token, then hands the returned items to a
 * SeriesAdaptor of type "series" so that tapping a row opens the details of that series. The
 * progress view and the refresh spinner are cleared on both success and error.
 */
package com.sysaren.serise;

import android.os.Bundle;
import android.util.Log;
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
import com.sysaren.databinding.ActivityBookIntroduceBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONObject;

public class SeriesActivity extends AppCompatActivity {

    ActivityBookIntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_introduce);
        // When the default locale's display language equals the literal name compared here, the
        // window's decor view is forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Window window = this.getWindow();
            View view = window.getDecorView();
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // The title is a fixed string rather than a value taken from the intent.
        pageSettings("سری کتاب ها", R.drawable.ic_book);
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetSeries();
            }
        });
        GetSeries();
    }

    void GetSeries() {
        binding.kit.setVisibility(View.VISIBLE);
        // Logs the exact URL requested on the next line.
        Log.v("GetSeries", "https://api.bookapp.example/api/model/publisherSeries/search/isActive=true;publisherId=" + getIntent().getStringExtra("publisherId"));
        // The filter is written into the path as semicolon-separated key=value pairs, with
        // publisherId appended as it is.
        AndroidNetworking.get("https://api.bookapp.example/api/model/publisherSeries/search/isActive=true;publisherId=" + getIntent().getStringExtra("publisherId"))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The no-data view only changes when data is not "{}"; a null or empty
                        // items array then shows it.
                        if (!response.optJSONObject("data").toString().equals("{}")) {
                            if (response.optJSONObject("data").optJSONArray("items") != null && response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }
                        // The items array may be null; SeriesAdaptor.getItemCount treats null as
                        // zero rows.
                        binding.bookRv.setAdapter(new SeriesAdaptor(SeriesActivity.this, response.optJSONObject("data").optJSONArray("items"), "series"));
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
     * Same toolbar setup: back button, fixed title and tinted book icon.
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
