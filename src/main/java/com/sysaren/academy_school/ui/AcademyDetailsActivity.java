/*
 * Shows one academy's details, fetched from a web API by the "eduId" passed in the launching
 * intent. onCreate sets up the layout, toolbar, click handlers and swipe-to-refresh, then calls
 * GetAcademy, which the refresh gesture also calls again. GetAcademy fills the bound views from
 * the response and stores the logo URL in a field that the banner click handler reads later. A
 * loading indicator and the refresh spinner are shown while a request is pending and cleared on
 * both success and error.
 */
package com.sysaren.academy_school.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.allComments.Activities.AcademyCommentActivity;
import com.sysaren.databinding.AcademyDetailsActivityBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.showImageFullScreen.ShowImageFullScreen;

import java.util.Locale;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONObject;

public class AcademyDetailsActivity extends AppCompatActivity {

   /**
    * Set in onCreate before any listener or request runs; every later method reads views through
    * it.
    */
   AcademyDetailsActivityBinding binding;
   /**
    * Starts empty so a banner tap before a successful load does nothing; overwritten on each
    * successful load.
    */
   private String logo="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this , R.layout.academy_details_activity);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // getDisplayLanguage is localized, so this matches only when the default locale is Persian
        // and its name is rendered in Persian.
        String currentLanguage = Locale.getDefault().getDisplayLanguage();
        if (currentLanguage.equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("مشخصات آموزشگاه" , R.drawable.ic_school);

        binding.Comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the same "eduId" this screen was opened with, so the comments screen
                // targets the same academy.
                startActivity(new Intent(AcademyDetailsActivity.this , AcademyCommentActivity.class).putExtra("eduId" , getIntent().getStringExtra("eduId")));
            }
        });

        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-runs the full request; the spinner is stopped by either callback in
                // GetAcademy.
                GetAcademy();
            }
        });

        binding.Banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against opening the full-screen viewer with no URL, i.e. before the first
                // load succeeds or when the item has no logo.
                if(!logo.isEmpty())
                {
                    Intent intent = new Intent(AcademyDetailsActivity.this , ShowImageFullScreen.class);
                    ActivityOptionsCompat options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(AcademyDetailsActivity.this,
                                    binding.Banner,
                                    "imgParent");

                    // The "imgParent" value matches the shared-element name given to
                    // makeSceneTransitionAnimation, so the viewer can link its image to the banner
                    // transition.
                    intent.putExtra("imgProfilex" , "imgParent");
                    intent.putExtra("url" , logo);
                    intent.putExtra("isCircle" , false);
                    startActivity(intent , options.toBundle());
                }
            }
        });
        GetAcademy();
    }

    void GetAcademy()
    {
        // Made visible at the start of every call, including refreshes, and hidden again in both
        // onResponse and onError.
        binding.kit.setVisibility(View.VISIBLE);
        // The academy id is appended as a path segment, and the stored token is sent in the
        // x-api-key header.
        AndroidNetworking.get("https://api.moviehub.example/api/academy".concat("/" +getIntent().getStringExtra("eduId")))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
               .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.Name.setText(response.optJSONObject("data").optJSONObject("item").optString("title"));
                binding.Description.setText(response.optJSONObject("data").optJSONObject("item").optString("caption"));
                binding.birth.setText(response.optJSONObject("data").optJSONObject("item").optString("establishedYear"));
                binding.boss.setText(response.optJSONObject("data").optJSONObject("item").optString("boss"));
                binding.Phone.setText(response.optJSONObject("data").optJSONObject("item").optString("phone"));
                // Any value other than "boy", including a missing field that optString returns as
                // empty, shows the second label.
                if(response.optJSONObject("data").optJSONObject("item").optString("gender").equals("boy"))
                    binding.gender.setText("پسرانه");
                else
                    binding.gender.setText("دخترانه");
                binding.site.setText(response.optJSONObject("data").optJSONObject("item").optString("site"));
                binding.address.setText(response.optJSONObject("data").optJSONObject("item").optString("address"));
                // Likewise, anything but "online" falls through to the second label.
                if(response.optJSONObject("data").optJSONObject("item").optString("type").equals("online"))
                    binding.Type.setText("غیر حضوری");
                else
                    binding.Type.setText("حضوری");
                // cityId is read as a nested object; when it is absent the city text is cleared
                // rather than left from an earlier load.
                JSONObject city = response.optJSONObject("data").optJSONObject("item").optJSONObject("cityId");
                binding.City.setText(city != null ? city.optString("title") : "");
                // Stored so the banner click handler can open this same URL full screen.
                logo=response.optJSONObject("data").optJSONObject("item").optString("logo");
                Glide.with(AcademyDetailsActivity.this).load(logo).error(R.drawable.ic_placeholder).into(binding.Banner);
                Glide.with(AcademyDetailsActivity.this).load(response.optJSONObject("data").optJSONObject("item").optString("avatar")).error(R.drawable.ic_placeholder).into(binding.Logo);
                // Set on each successful load, replacing the previous listener, so Call always
                // dials the phone from the latest response.
                binding.Call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("TAG", "onClick: m1 = "+response.optJSONObject("data").optJSONObject("item").optString("phone") );
                        UsefullAssets.Call(AcademyDetailsActivity.this,response.optJSONObject("data").optJSONObject("item").optString("phone"));
                    }
                });
                // Both indicators are reset only after the views are filled.
                binding.srl.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                // Resetting here too keeps a failed refresh from leaving the spinner running; the
                // views keep any earlier data.
                binding.srl.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    void pageSettings(String pageName , int pageLogo){
        // The toolbar is found by id through the root view, not through a binding field.
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);

        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView)toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);

        // The icon tint is applied after the image resource is set, so it affects the page logo
        // just assigned.
        BaseClass.setTintImage((ImageView)toolBar.findViewById(R.id.toolbar_back_img) , BaseClass.getColor(this , R.color.util_select_tab));
    }
}
