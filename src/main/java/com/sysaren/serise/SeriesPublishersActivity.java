/*
 * Lists active publishers in the same layout used for book and series lists. onCreate sets the
 * layout, the toolbar with a fixed title, and swipe-to-refresh, then makes the first request.
 * GetPublishers asks for publishers filtered by isActive=true in the path, sending the saved
 * token. It then sets the empty-state view and puts in a SeriesAdaptor of type "publishers". The
 * kit loading view is shown for each request and hidden in both callbacks.
 */
package com.sysaren.serise;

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

public class SeriesPublishersActivity extends AppCompatActivity {

    ActivityBookIntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_introduce);
        // Forces left-to-right layout when the device's display language is Persian.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Unlike the hashtag screen, the title is a fixed string instead of an intent extra.
        pageSettings("ناشرین", R.drawable.ic_book);
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetPublishers();
            }
        });
        GetPublishers();
    }

    /**
     * Every call, the first one and each pull-to-refresh, sends the whole request again with the
     * token read from preferences, or "" when none is saved.
     */
    void GetPublishers(){
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.bookapp.example/api/model/publisher/search/isActive=true")
        .addHeaders("x-api-key", AppController.preferences.getString("Token",""))
        .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // noData is set only when "data" is not "{}": it is hidden for one or more items
                // and shown for an empty "items" array. When "data" is "{}", noData keeps its
                // current visibility.
                if(!response.optJSONObject("data").toString().equals("{}")){
                    if(response.optJSONObject("data").optJSONArray("items").length() > 0){
                        binding.noData.setVisibility(View.GONE);
                    }else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                }
                // The "publishers" type tells the shared SeriesAdaptor which kind of row it is
                // showing. Each response puts a new adapter in place of the old one.
                binding.bookRv.setAdapter(new SeriesAdaptor(SeriesPublishersActivity.this, response.optJSONObject("data").optJSONArray("items"),"publishers"));
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
            @Override
            public void onError(ANError anError) {
                // On failure only the loading state is cleared, and the previous list stays on
                // screen.
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });
    }

    /**
     * Connects the toolbar's back view to onBackPressed and sets the title text and the tinted
     * logo.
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
