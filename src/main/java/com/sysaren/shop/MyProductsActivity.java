/*
 * Shows the signed-in user's own products, requested with the user id and token kept in
 * AppController.preferences. GetMyProducts runs once from onCreate and again on each
 * pull-to-refresh. Each successful response replaces the list adapter. The kit view marks a
 * request in progress and is hidden on both success and error.
 */
package com.sysaren.shop;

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
import com.sysaren.databinding.MyProductsActivityBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONObject;

public class MyProductsActivity extends AppCompatActivity implements OnDeleteProductListener {
    MyProductsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_products_activity);
        // When the default locale's display language equals this name, the window is forced to
        // left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("محصولات من", R.drawable.main_cart);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Called before the refresh listener is attached; the listener only handles later pulls.
        GetMyProducts();
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetMyProducts();
            }
        });
    }


    void GetMyProducts() {
        binding.kit.setVisibility(View.VISIBLE);
        // The user id comes from preferences rather than the intent, so this screen always lists
        // the current user's products.
        AndroidNetworking.get("https://api.shop-service.example/api/product/getProducts?userId=" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // noData is shown when data equals {} or its items array is empty; for example,
                // data holding two items hides it. The same data.items array is then passed to the
                // adapter.
                if (!response.optJSONObject("data").toString().equals("{}")) {
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0)
                        binding.noData.setVisibility(View.GONE);
                    else
                        binding.noData.setVisibility(View.VISIBLE);
                } else
                    binding.noData.setVisibility(View.VISIBLE);

                // The arguments match the mentor screen's except the sixth, false here, and the
                // last, fixed to true because this list is always the user's own.
                PersonalShopAdaptor mainAdaptor = new PersonalShopAdaptor(MyProductsActivity.this, response.optJSONObject("data").optJSONArray("items"),
                        "MyProducts", MyProductsActivity.this, false, false, true, true, true);
                binding.myProductsList.setAdapter(mainAdaptor);
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);

            }

            // Errors only stop the refresh spinner and hide the kit view; the existing list
            // remains.
            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.srl.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets up the toolbar the same way as the mentor screen: back calls onBackPressed, and the
     * icon is set and tinted with util_select_tab.
     */
    void pageSettings(String title, int img) {
        final View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView titleView = toolBar.findViewById(R.id.toolbar_back_title);
        titleView.setText(title);
        ImageView logoView = toolBar.findViewById(R.id.toolbar_back_img);
        logoView.setImageResource(img);
        BaseClass.setTintImage(toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }

    @Override
    public void OnDelete(String id) {

    }

    @Override
    public void OnLoadMore(int lastPosition) {

    }
}
