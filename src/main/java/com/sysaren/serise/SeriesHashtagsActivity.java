/*
 * Shows the series that match one hashtag, which arrives as the "tag" intent extra. onCreate
 * builds the layout and toolbar, attaches swipe-to-refresh and makes the first request.
 * GetHashtags sends the tag as the search parameter with the saved token. On success it sets the
 * empty-state view and puts a new SeriesAdaptor of type "series" on the list. Each request shows
 * the kit loading view, and both callbacks hide it and stop the refresh spinner.
 */
package com.sysaren.serise;

import android.os.Bundle;
import android.util.Log;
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

public class SeriesHashtagsActivity extends AppCompatActivity {

    ActivityBookIntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_introduce);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // getDisplayLanguage gives the language name in the default locale's own language, so this
        // matches when the device is set to Persian. In that case it forces left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // The hashtag itself becomes the toolbar title.
        pageSettings(getIntent().getStringExtra("tag"), R.drawable.ic_book);
        // A pull-to-refresh repeats the same request for the same tag.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetHashtags();
            }
        });
        Log.v("GetHashtags",getIntent().getStringExtra("tag"));
        GetHashtags();
    }

    /**
     * Reads the tag and the token again on every call, so a refresh always uses the current stored
     * "Token" value, or "" when none is saved.
     */
    void GetHashtags(){
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.bookapp.example/api/publisherseries/searchHashtag")
                .addQueryParameter("search", getIntent().getStringExtra("tag"))
                .addHeaders("x-api-key", AppController.preferences.getString("Token",""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // noData is hidden only when "data" holds a non-empty "items" array. When it is
                // "{}", noData is shown.
                if(!response.optJSONObject("data").toString().equals("{}")){
                    if(response.optJSONObject("data").optJSONArray("items").length() > 0){
                        binding.noData.setVisibility(View.GONE);
                    }else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                }else binding.noData.setVisibility(View.VISIBLE);
                // Each response puts a new adapter in place of the old one. When "items" is
                // missing, optJSONArray gives null and that null is passed to the adapter.
                binding.bookRv.setAdapter(new SeriesAdaptor(SeriesHashtagsActivity.this, response.optJSONObject("data").optJSONArray("items"),"series"));
                // Runs on both success and error so the loading view and the refresh spinner never
                // stay on after a request ends.
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
            @Override
            public void onError(ANError anError) {
                // Errors are only printed. The list and noData keep whatever state the last
                // successful response left.
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });
    }

    /**
     * Sets up the shared toolbar: the back view calls onBackPressed, the title shows pageName, and
     * the logo is tinted with the util_select_tab color.
     */
    void pageSettings(String pageName,int pageLogo){
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView title = toolBar.findViewById(R.id.toolbar_back_title);
        title.setText(pageName);
        ImageView logo = toolBar.findViewById(R.id.toolbar_back_img);
        logo.setImageResource(pageLogo);
        BaseClass.setTintImage(logo,BaseClass.getColor(this,R.color.util_select_tab));
    }
}
