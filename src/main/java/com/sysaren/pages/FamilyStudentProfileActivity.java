/*
 * Shows the profile of a user whose id arrives as the "userId" intent extra. onCreate binds the
 * layout and calls GetUserInfo, and a swipe on the refresh layout calls it again. GetUserInfo
 * fetches the user with the stored token. It then fills the avatar, name, role and the location
 * and school fields from the response's data.item object, using titleOf for the nested lookups and
 * pageSettings for the toolbar. The progress view and refresh spinner are shown when a request
 * starts and hidden in both the response and error callbacks.
 */
package com.sysaren.pages;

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
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.StudentProfileActivityBinding;
import com.sysaren.deming.chart.BaseClass;

import java.util.Locale;

import org.json.JSONObject;

public class FamilyStudentProfileActivity extends AppCompatActivity {
    StudentProfileActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.student_profile_activity);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // Keep the left-to-right layout even when the system language is Persian
        String language = Locale.getDefault().getDisplayLanguage();
        // getDisplayLanguage names the language in the default locale's own language, so this
        // native name matches only a Persian default locale.
        if (language.equals("فارسی")) {
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetUserInfo();
            }
        });
        GetUserInfo();

    }

    /**
     * Each call, from onCreate or a swipe refresh, issues a new request without cancelling an
     * earlier one.
     */
    void GetUserInfo() {
        binding.kit.setVisibility(View.VISIBLE);
        Log.e("TAG", "GetUserInfo: user id family = " + getIntent().getStringExtra("userId"));

        // The user id is appended to the query as given, and the token comes from
        // AppController.preferences under "Token", empty if unset.
        AndroidNetworking.get("https://api.app.example/api/user/getUserInfo" + "?userId=" + getIntent().getStringExtra("userId"))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("TAG", "onResponse: response.optJSONObject(data) = " + response.optJSONObject("data"));
                // An empty data object leaves the views as they were, while the loading state
                // below is still cleared.
                if (!response.optJSONObject("data").toString().equals("{}")) {
                    // The avatar loads only when the URL is non-empty and is more than the bare
                    // uploads directory; otherwise the view keeps its current image.
                    if (!response.optJSONObject("data").optJSONObject("item").optString("avatar").isEmpty()
                            && !response.optJSONObject("data").optJSONObject("item").optString("avatar").equals("https://api.app.example/uploads/files/")) {
                        Glide.with(FamilyStudentProfileActivity.this).
                                load(response.optJSONObject("data").optJSONObject("item").optString("avatar"))
                                .error(R.drawable.profile_placeholder)
                                .into(binding.avatar);
                    }
                    binding.nameFamily.setText(response.optJSONObject("data").optJSONObject("item").optString("firstName") + " " + response.optJSONObject("data").optJSONObject("item").optString("lastName"));
                    // Only the classes user and family set the toolbar title and role label; any
                    // other value leaves both untouched.
                    if (response.optJSONObject("data").optJSONObject("item").optString("class").equals("user")) {
                        pageSettings("مشخصات دانش آموز", R.drawable.menu_profile);
                        binding.role.setText("دانش آموز");
                    } else if (response.optJSONObject("data").optJSONObject("item").optString("class").equals("family")) {
                        pageSettings("مشخصات خانواده", R.drawable.menu_profile);
                        binding.role.setText("خانواده");
                    }
                    binding.province.setText(titleOf(response.optJSONObject("data").optJSONObject("item"), "provinceId"));
                    binding.city.setText(titleOf(response.optJSONObject("data").optJSONObject("item"), "cityId"));
                    binding.school.setText(titleOf(response.optJSONObject("data").optJSONObject("item"), "schoolId"));
                    binding.stage.setText(titleOf(response.optJSONObject("data").optJSONObject("item"), "educationalStageId"));
                    binding.field.setText(titleOf(response.optJSONObject("data").optJSONObject("item"), "educationalFieldId"));

                }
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
     * Returns item[key].title, or "" when the key is missing or not a JSON object; for example
     * {"cityId":{"title":"A"}} gives "A" and {"cityId":3} gives "".
     */
    private static String titleOf(JSONObject item, String key) {
        JSONObject nested = item.optJSONObject(key);
        return nested == null ? "" : nested.optString("title");
    }

    /**
     * Makes the included toolBar's back button act like system back, sets its title and icon, and
     * tints the icon with util_select_tab; it runs on each matching response, so the listener is
     * replaced every refresh.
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
        BaseClass.setTintImage(
                ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)),
                BaseClass.getColor(this, R.color.util_select_tab));

    }


}
