/*
 * Loads and shows one school's details, using the "eduId" intent extra as the school id. onCreate
 * binds the layout, sets the status bar colour and toolbar, wires the comments button and
 * pull-to-refresh, then calls GetSchool once. GetSchool shows the kit loader and requests the
 * school with the saved token as the x-api-key header. On success it fills every bound view from
 * the response's data.item object. Both the success and the error callback stop the refresh
 * spinner and hide the loader, so the screen never stays in a loading state after a reply.
 */
package com.sysaren.academy_school.ui;

import android.content.Intent;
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
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.allComments.Activities.SchoolCommentActivity;
import com.sysaren.databinding.SchoolDetailsActivityBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONObject;

public class SchoolDetailsActivity extends AppCompatActivity {

    /**
     * Set by setContentView in onCreate; GetSchool and pageSettings reach every view through it,
     * so neither may run before that assignment.
     */
    SchoolDetailsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.school_details_activity);
        ThemeApp.setStatusColor(SchoolDetailsActivity.this, R.color.util_status_white_color);
        // When the device's display language name equals this exact string, the whole window is
        // forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Must follow the binding assignment, because pageSettings finds the toolbar inside
        // binding's root view.
        pageSettings("مشخصات مدرسه", R.drawable.ic_school);


        binding.Comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the same eduId extra this screen received, so the comments screen works
                // on the school shown here.
                startActivity(new Intent(SchoolDetailsActivity.this, SchoolCommentActivity.class).putExtra("eduId", getIntent().getStringExtra("eduId")));
            }
        });
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reruns the whole request; the spinner it starts is stopped in both
                // onResponse and onError.
                GetSchool();
            }
        });


        GetSchool();
    }

    void GetSchool() {
        // Shown before the request is sent and hidden again in both callbacks.
        binding.kit.setVisibility(View.VISIBLE);
        // The school id from the intent extra is appended to the path; the token defaults to an
        // empty string, so a header is sent even when no token is stored.
        AndroidNetworking.get("https://api.school-portal.example/api/school/" + getIntent().getStringExtra("eduId"))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject response) {
                binding.Name.setText(response.optJSONObject("data").optJSONObject("item").optString("title"));
                // optInt yields 0 for a missing or non-numeric key, so an absent count shows as
                // "0" rather than failing.
                binding.studentCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("studentCount")));
                binding.yardCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("yard")));
                binding.classCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("classCount")));
                binding.floorCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("floorCount")));
                binding.libraryCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("libraryCount")));
                binding.laboratoryCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("laboratoryCount")));
                binding.smartClassCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("smartClassCount")));
                binding.wcCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("wcCount")));
                binding.prayerRoomCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("prayerRoomCount")));
                binding.conferenceRoomCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("conferenceRoomCount")));
                binding.computerSalonCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("computerSalonCount")));
                binding.stadiumCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("stadiumCount")));
                binding.buffetCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("buffetCount")));
                binding.dinningSalonCount.setText(String.valueOf(response.optJSONObject("data").optJSONObject("item").optInt("dinningSalonCount")));
                binding.Description.setText(response.optJSONObject("data").optJSONObject("item").optString("caption"));
                // optString yields an empty string for a missing key, so absent text fields show
                // blank.
                binding.birth.setText(response.optJSONObject("data").optJSONObject("item").optString("establishedYear"));
                binding.boss.setText(response.optJSONObject("data").optJSONObject("item").optString("boss"));
                binding.Phone.setText(response.optJSONObject("data").optJSONObject("item").optString("phone"));
                binding.site.setText(response.optJSONObject("data").optJSONObject("item").optString("site"));
                binding.address.setText(response.optJSONObject("data").optJSONObject("item").optString("address"));
                // Only the exact value "boy" picks the first label; any other value, including a
                // missing one, shows the second label.
                if(response.optJSONObject("data").optJSONObject("item").optString("gender").equals("boy"))
                    binding.gender.setText("پسرانه");
                else
                    binding.gender.setText("دخترانه");

                // A type with no matching case clears the Type text, so no label from a previous
                // response remains.
                switch (response.optJSONObject("data").optJSONObject("item").optString("type")) {
                    case "NonProfit":
                        binding.Type.setText("غیر انتفاعی");
                        break;
                    case "Talented":
                        binding.Type.setText("تیزهوشان");
                        break;
                    case "GovernmentSample":
                        binding.Type.setText("نمونه دولتی");
                        break;
                    case "Governmental":
                        binding.Type.setText("دولتی");
                        break;
                    case "hOmanayi":
                        binding.Type.setText("هیأت امنایی");
                        break;
                    case "Witness":
                        binding.Type.setText("شاهد");
                        break;
                    default:
                        binding.Type.setText("");
                        break;
                }
                // The city name is taken from the nested cityId object's title, not from a plain
                // id value.
                binding.City.setText(response.optJSONObject("data").optJSONObject("item").optJSONObject("cityId").optString("title"));

                // The "logo" image goes into the Banner view and "avatar" into the Logo view; a
                // failed load shows ic_placeholder.
                Glide.with(SchoolDetailsActivity.this).load(response.optJSONObject("data").optJSONObject("item").optString("logo")).error(R.drawable.ic_placeholder).into(binding.Banner);
                Glide.with(SchoolDetailsActivity.this).load(response.optJSONObject("data").optJSONObject("item").optString("avatar")).error(R.drawable.ic_placeholder).into(binding.Logo);
                // The listener is set again on each successful load and captures that response, so
                // Call dials the phone number from the latest load; before the first success this
                // code sets no listener.
                binding.Call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UsefullAssets.Call(SchoolDetailsActivity.this, response.optJSONObject("data").optJSONObject("item").optString("phone"));
                    }
                });
                // Reached only after every field is filled, so the spinner stops once the data is
                // on screen.
                binding.srl.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);

            }

            @Override
            public void onError(ANError anError) {
                // A failed request is only logged; the views keep whatever the last successful
                // load put there.
                anError.printStackTrace();
                binding.srl.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    void pageSettings(String PageName, int Res) {
        // The toolbar is an included view; the back area, title and icon are looked up inside it.
        View cl = binding.getRoot().findViewById(R.id.toolBar);
        View backLayout = cl.findViewById(R.id.toolbar_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back area acts exactly like the system back button.
                onBackPressed();
            }
        });
        TextView title = cl.findViewById(R.id.toolbar_back_title);
        title.setText(PageName);

        ImageView logo = cl.findViewById(R.id.toolbar_back_img);
        logo.setImageResource(Res);
        // Tinted after setImageResource so the icon just set is drawn in the util_select_tab
        // colour.
        BaseClass.setTintImage(((ImageView) cl.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
