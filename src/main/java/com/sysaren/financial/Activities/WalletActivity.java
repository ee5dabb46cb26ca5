/*
 * Shows the wallet balance and a horizontal row of packages to buy in a panel at the bottom of the
 * screen, and starts payment for the chosen package. onCreate sets up the list, then fires
 * getBalance and getPackage, which fill the balance text and the shared item list independently.
 * Tapping an item calls OnClickedOnPrice, which marks it selected and stores its id in pId. The
 * button then passes pId to buyPackage, and a successful request closes the activity and opens the
 * returned URL.
 */
package com.sysaren.financial.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityWalletBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.financial.Adaptors.WalletListPriceAdapter;
import com.sysaren.financial.Others.OnClickedOnPrice;
import com.sysaren.financial.Others.ProvinceListItem;
import com.sysaren.pages.ThemeApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity implements OnClickedOnPrice {
    ActivityWalletBinding binding;
    ProvinceListItem item;
    List<ProvinceListItem> priceItemList;
    WalletListPriceAdapter adapter;
    /**
     * Holds the id of the selected package; it is set only in OnClickedOnPrice.
     */
    String pId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // These four window settings make the activity a full-width panel as tall as its content,
        // anchored at the bottom with a transparent background and a slide-up animation.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().windowAnimations = R.style.SlideUpAnimation;
        pageSettings("کیف پول", R.drawable.menu_wallet);
        priceItemList = new ArrayList<>();
        // Reverse layout places item 0 at the far end of the horizontal row, with later items
        // running back toward the start; stack-from-end anchors the row at that end.
        LinearLayoutManager itemManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        itemManager.setStackFromEnd(true);
        itemManager.setReverseLayout(true);
        binding.listPrice.setLayoutManager(itemManager);
        // The adapter gets this same list instance, so items added later show up after
        // notifyDataSetChanged without building a new adapter.
        adapter = new WalletListPriceAdapter(WalletActivity.this, priceItemList, this::OnClickedOnPrice);
        binding.listPrice.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // pId stays null until a price item is tapped, so pressing the button before that does
        // nothing.
        binding.btnWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pId == null) {
                    return;
                }
                buyPackage(pId);
            }
        });
        // Both requests run independently, and their callbacks may arrive in either order.
        getBalance();
        getPackage();
    }
    @Override
    public void OnClickedOnPrice(int length, String id) {
        for (int i = 0; i < priceItemList.size(); i++) {
            if (id.equals(priceItemList.get(i).getId())) {
                priceItemList.get(i).setSelected(true);
                pId = id;
            } else {
                priceItemList.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Parsed items are appended without clearing the list, so each call adds to what is already
     * shown. A failed status or missing "data" is ignored; a missing "provinceList" throws in the
     * response handler.
     */
    void getPackage() {
        AndroidNetworking.get("https://api.filmportal.example/api/walletPackage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (!response.optBoolean("status") || response.optJSONObject("data") == null) {
                    return;
                }
                // Each field of the i-th entry is read with opt methods, so a missing key gives an
                // empty string, 0 or false rather than an exception.
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("provinceList").length(); i++) {
                    // The shared item field ends up pointing at the last entry parsed.
                    item = new ProvinceListItem();
                    item.setTitle(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optString("title"));
                    item.setPrice(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optString("price"));
                    item.setStatus(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optBoolean("status"));
                    item.setSellCount(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optInt("sellCount"));
                    item.setId(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optString("_id"));
                    item.setType(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optString("type"));
                    item.setSort(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optInt("sort"));
                    item.setCreatedAt(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optString("createdAt"));
                    item.setUpdatedAt(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optString("updatedAt"));
                    item.setV(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optInt("__v"));
                    item.setIds(response.optJSONObject("data").optJSONArray("provinceList").optJSONObject(i).optString("id"));
                    priceItemList.add(item);
                }
                // One refresh after the loop redraws all appended entries at once.
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }
    /**
     * Shows walletBalance from the user record, read as an int that is 0 when missing, formatted
     * by decimalChanger and followed by a currency word. A response with status false changes
     * nothing, and status true with no data object throws.
     */
    void getBalance() {
        AndroidNetworking.get("https://api.filmportal.example/api/user").addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    binding.totalWallet.setText(AppController.decimalChanger(response.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance")) + " تومان");
                }
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }
    /**
     * Posts the package id as a form field. Only a response with status true acts: finish only
     * schedules the close, so startActivity still launches the view intent for the returned url.
     */
    void buyPackage(String id) {
        AndroidNetworking.post("https://api.filmportal.example/api/walletPayment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("walletPackageId", id).setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    finish();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.optJSONObject("data").optString("url")));
                    startActivity(browserIntent);
                }
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }
    /**
     * Sets up the toolbar the same way as the code page: back calls onBackPressed, the title and
     * icon are set, and the icon is tinted with the selected-tab color.
     */
    void pageSettings(String title, int icon) {
        View view = binding.getRoot();
        final View toolbar = view.findViewById(R.id.toolBar);
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolbar.findViewById(R.id.toolbar_back_title)).setText(title);
        ((ImageView) toolbar.findViewById(R.id.toolbar_back_img)).setImageResource(icon);
        BaseClass.setTintImage(((ImageView) toolbar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
