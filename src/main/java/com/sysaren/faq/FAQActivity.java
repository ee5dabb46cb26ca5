/*
 * Lists FAQ categories loaded from the server. onCreate sets the layout, status bar and toolbar,
 * hooks pull-to-refresh to GetFAQ, then calls GetFAQ once. GetFAQ shows a spinner and requests all
 * questions with the stored token. On success it shows or hides the empty-state view and installs
 * a new FAQAdaptor over the data.items array. Both callbacks end the spinner and the refresh
 * animation.
 */
package com.sysaren.faq;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class FAQActivity extends AppCompatActivity {
    ActivityBookIntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_book_introduce);
        ThemeApp.setStatusColor(this,R.color.util_status_white_color);
        // Forces a left-to-right layout when the device's display language name equals this fixed
        // string. Under any other locale the system direction is kept.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("سوالات متداول",R.drawable.ic_question);
        // Swiping reruns the same request. A successful reply installs a new adapter each time.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetFAQ();
            }
        });
        GetFAQ();
    }

    /**
     * Sends the request and rebuilds the list on success. An error keeps the adapter that is
     * already shown.
     */
    void GetFAQ(){
        binding.kit.setVisibility(View.VISIBLE);
        // The x-api-key header comes from the saved "Token" preference, or an empty string if none
        // is saved.
        AndroidNetworking.get("https://api.app.example/api/frequentlyQuestion/getAllQuestions")
                .addHeaders("x-api-key", AppController.preferences.getString("Token",""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // noData is shown whenever "data" or its "items" array is missing or empty.
                JSONObject data = response.optJSONObject("data");
                JSONArray items = data == null ? null : data.optJSONArray("items");
                if (items != null && items.length()>0){
                    binding.noData.setVisibility(View.GONE);
                }
                else {
                    binding.noData.setVisibility(View.VISIBLE);
                }


                // items may be null here. FAQAdaptor returns a count of 0 for null, so the list
                // just shows empty.
                FAQAdaptor faqAdaptor=new FAQAdaptor(FAQActivity.this,items);
                binding.bookRv.setAdapter(faqAdaptor);

                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }

            @Override
            public void onError(ANError anError) {
                // On error the empty-state view keeps its last visibility, and only the loading
                // indicators are cleared.
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });

    }

    /**
     * Fills the shared toolbar with a back action, a title and an icon tinted with the
     * selected-tab colour.
     */
    void pageSettings(String pageName,int pageLogo){
        View toolBar=binding.getRoot().findViewById(R.id.toolBar);

        (toolBar.findViewById(R.id.toolbar_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView pageTitle = toolBar.findViewById(R.id.toolbar_back_title);
        pageTitle.setText(pageName);

        ImageView pageImage = toolBar.findViewById(R.id.toolbar_back_img);
        pageImage.setImageResource(pageLogo);
        // Finds the same icon view again and tints it after its image is set.
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img),BaseClass.getColor(this,R.color.util_select_tab));
    }
}
