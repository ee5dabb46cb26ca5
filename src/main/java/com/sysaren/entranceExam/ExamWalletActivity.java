/*
 * Shows the exam wallet as a panel anchored to the bottom of the screen, listing wallet top-up
 * packages, and starts payment for the one selected. onCreate styles the window, binds a
 * horizontal list to priceItemList and then fires getBalance and getPackage. The adapter reports
 * taps through OnClickedOnPrice, which marks one item selected and stores its _id in pId. The
 * wallet button sends pId to buyPackage, whose success response closes this screen and opens the
 * payment URL it returns.
 */
package com.sysaren.entranceExam;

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

public class ExamWalletActivity extends AppCompatActivity  implements OnClickedOnPrice {
    ActivityWalletBinding binding;
    List<ProvinceListItem> priceItemList;
    /**
     * A new ProvinceListItem is assigned here for each parsed entry, so every list element is a
     * separate object.
     */
    ProvinceListItem item;
    WalletListPriceAdapter adapter;
    /**
     * pId is the "_id" of the selected package. It is null until a price is tapped, and the button
     * does nothing until then.
     */
    String pId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        ThemeApp.setStatusColor(this, (R.color.util_status_white_color));
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Width fills the screen and height wraps the content, with a transparent background,
        // bottom gravity and a slide-up animation. Together these make the activity appear as a
        // panel rising from the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().windowAnimations = R.style.SlideUpAnimation;
        pageSettings("کیف پول آزمون ها", R.drawable.menu_wallet);

        priceItemList = new ArrayList<>();
        LinearLayoutManager provincelayoutManager = new LinearLayoutManager(ExamWalletActivity.this, LinearLayoutManager.HORIZONTAL, false);
        // In a horizontal list, reverse layout places the first item at the right edge with later
        // items to its left.
        provincelayoutManager.setStackFromEnd(true);
        provincelayoutManager.setReverseLayout(true);
        binding.listPrice.setLayoutManager(provincelayoutManager);
        // The adapter holds the same priceItemList instance, so items added or changed here appear
        // after notifyDataSetChanged.
        adapter = new WalletListPriceAdapter(this, priceItemList, this::OnClickedOnPrice);
        binding.listPrice.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.btnWallet.setOnClickListener(view -> {
            if (pId == null) {
                return;
            }
            buyPackage(pId);
        });
        // Both requests start together and fill separate views, so their responses may arrive in
        // either order.
        getBalance();
        getPackage();
    }

    @Override
    public void OnClickedOnPrice(int position, String id) {
        // Selection is matched by id, not position. Each item whose id equals the tapped id is
        // marked selected and every other is cleared, which leaves one highlighted price when ids
        // are unique.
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

    void getPackage() {
        AndroidNetworking.get("https://api.learnapp.example/api/walletPackage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // An empty provinceList leaves the list empty and no package can be
                        // selected. A failed status or missing "data" is ignored.
                        if (!response.optBoolean("status") || response.optJSONObject("data") == null) {
                            return;
                        }
                        // Each provinceList entry is copied field by field. setId takes "_id", the
                        // value OnClickedOnPrice compares and buyPackage sends, while setIds takes
                        // "id".
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("provinceList").length(); i++) {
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
                        // A single refresh after the loop redraws all the appended items at once.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    void getBalance() {
        AndroidNetworking.get("https://api.learnapp.example/api/user")

                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The balance is only displayed, not stored; a false status leaves the
                        // previous text in place.
                        if (response.optBoolean("status")) {
                            binding.totalWallet.setText(AppController.decimalChanger(response.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance"))+ " تومان");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Posts the chosen id as walletPackageId. On a true status this screen closes and data.url
     * from the response is opened with ACTION_VIEW, passing payment to whatever app handles that
     * link. A false status or a network error leaves the panel open with no message.
     */
    void buyPackage(String packageId) {
        AndroidNetworking.post("https://api.learnapp.example/api/walletPayment/exam")

                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("walletPackageId", packageId)
                .setPriority(Priority.HIGH)
                .build()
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
     * Wires the toolbar: the back view calls onBackPressed, and the title and the tinted icon come
     * from the arguments.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(ExamWalletActivity.this, R.color.util_select_tab));
    }
}
