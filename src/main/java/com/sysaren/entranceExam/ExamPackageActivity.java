/*
 * Shows exam subscription packages in a banner slider and lets the user buy one from the wallet
 * balance. onCreate sets up the toolbar and calls GetPackage, whose response fills list and then
 * starts GetBalance and FillAdapter. The balance response stores balance and remainingTime, which
 * the Caution dialog later reads. Tapping a banner's button sets fee and opens Caution, whose
 * confirm button calls GetBuyPack while no package is active. A successful purchase returns to
 * MainRoute_Page after two seconds, and a false status opens ExamWalletActivity.
 */
package com.sysaren.entranceExam;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bannerslider.BannerLayout;
import bannerslider.BaseBannerAdapter;
import bannerslider.DataItem;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityExamPackageBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.MainRoute_Page;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_BTN;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ExamPackageActivity extends AppCompatActivity {
    ActivityExamPackageBinding binding;
    List<DataItem> list;
    AlertDialog dialog;
    BaseBannerAdapter webBannerAdapter;
    DataItem dataItem;
    /**
     * fee is the integer price of the banner last tapped. balance and remainingTime stay 0 until
     * the GetBalance response arrives, so a dialog opened before then shows a zero balance and
     * lets the purchase request through.
     */
    int fee, balance, remainingTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_package);
        ThemeApp.setStatusColor(this, (R.color.util_status_white_color));
        // When the device's display language name equals the Persian name for Persian, the layout
        // direction is forced to left-to-right instead of being mirrored.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("اشتراک ها", R.drawable.menu_wallet);
        list = new ArrayList<>();
        GetPackage();
    }

    void GetPackage() {
        AndroidNetworking.get("https://api.learnapp.example/api/examPackage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Each entry of data.items becomes a DataItem. Its numeric id is the
                        // index, ids is the server _id later sent to GetBuyPack, and title is the
                        // duration in days. The price is kept both as an int, read later as fee,
                        // and as a formatted label.
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            dataItem = new DataItem();
                            dataItem.setId(i);
                            dataItem.setIds(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            dataItem.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("duration") + " روز");
                            dataItem.setIntPrice(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("price"));
                            dataItem.setPrice(AppController.decimalChanger(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("price")) + " تومان");
                            // list starts empty and i counts up from 0, so inserting at i appends
                            // in response order and keeps each banner position equal to its list
                            // index.
                            list.add(i, dataItem);
                        }
                        // The balance request starts only after the packages have loaded, and
                        // FillAdapter then builds the slider from the filled list.
                        GetBalance();
                        FillAdapter(list);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    void GetBalance() {
        AndroidNetworking.get("https://api.learnapp.example/api/package/getUserInfo")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only a true status updates the fields; otherwise balance and
                        // remainingTime keep their previous values.
                        if (response.optBoolean("status")) {
                            balance = response.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance");
                            binding.totalWallet.setText(AppController.decimalChanger(balance) + " تومان");
                            // remainingTime comes from expireExamPackageDate and is checked in
                            // Caution, where any value other than 0 blocks a new purchase.
                            remainingTime = response.optJSONObject("data").optInt("expireExamPackageDate");
                            binding.remaining.setText(remainingTime + " روز");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }


    void GetBuyPack(String packageId) {
        AndroidNetworking.post("https://api.learnapp.example/api/examPayment/payment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("packageId", packageId)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // On success the balance is refreshed, and a 2-second timer with no
                        // per-tick work then closes this screen and opens MainRoute_Page with the
                        // task extra set.
                        if (response.optBoolean("status")) {

                            GetBalance();
                            new CountDownTimer(2000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {
                                    finish();
                                    startActivity(new Intent(ExamPackageActivity.this, MainRoute_Page.class).putExtra("task", "آزمون ها"));
                                }
                            }.start();
                        }else {
                            // A false status closes this screen and opens ExamWalletActivity, the
                            // wallet top-up panel.
                            finish();
                            startActivity(new Intent(ExamPackageActivity.this, ExamWalletActivity.class));
                        }
                        // This snackbar is shown in both status branches, after the navigation
                        // calls have been issued.
                        AppController.showSnack(ExamPackageActivity.this, binding.getRoot(), "لطفا صبر کنید...");
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(ExamPackageActivity.this, binding.getRoot(), "خطا در انجام خرید، لطفا دوباره تلاش کنید");
                    }
                });
    }

    void FillAdapter(List<DataItem> list) {
        for (int i = 0; i < list.size(); i++) {
            DataItem datalist = new DataItem();
        }

        // A single package gets a center scale of 1.0.
        if (list.size() == 1) {
            binding.Banner.setCenterScale(1.0f);
        }
        webBannerAdapter = new BaseBannerAdapter(list);
        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a banner body only refreshes the adapter; a purchase starts from the
                // banner's button.
                webBannerAdapter.notifyDataSetChanged();
            }
        });

        binding.Banner.setAdapter(webBannerAdapter);
        webBannerAdapter.setOnBtnClickListener(new BannerLayout.OnBtnClickListener() {
            @Override
            public void onBtnClick(int position) {
                // position indexes the same list passed to the adapter, so fee becomes that
                // banner's integer price.
                fee = list.get(position).getIntPrice();
                Caution("اطلاعات خرید", position);
            }
        });

        webBannerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the purchase dialog from the stored balance and fee, with msg as its title. For
     * example, a balance of 50000 and a fee of 80000 give -30000, so the confirm button is
     * relabelled to the wallet top-up text. Its click still goes through the same checks below.
     */
    void Caution(String msg, int position) {
        dialog = BaseClass.alertDialog(ExamPackageActivity.this, R.layout.dialog_buy, true);
        dialog.show();
        TextView tvBalance = (TextView) dialog.findViewById(R.id.Balance);
        TextView tvFee = (TextView) dialog.findViewById(R.id.Fee);
        tvBalance.setText(AppController.decimalChanger(balance) + " تومان");
        tvFee.setText(AppController.decimalChanger(fee) + " تومان");
        ETV_BTN tvConfirm = (ETV_BTN) dialog.findViewById(R.id.confirm);
        if (balance - fee < 0) {
            tvConfirm.setText("شارژ کیف پول");
        }
        TextView text_label = (TextView) dialog.findViewById(R.id.title);
        text_label.setText(msg);
        // Both cancel views only dismiss the dialog.
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first. The purchase request is sent only when the price label
                // differs from the fixed free-package text and remainingTime is 0; otherwise a
                // snackbar gives the reason.
                dialog.dismiss();
                if (!list.get(position).getPrice().equals("رایگان")) {
                    if (remainingTime == 0) {
                        GetBuyPack(list.get(position).getIds());
                    } else {
                        AppController.showSnack(ExamPackageActivity.this, binding.getRoot(), "شما در حال حاضر دارای بسته فعال می باشید");
                    }
                } else {
                    AppController.showSnack(ExamPackageActivity.this, binding.getRoot(), "امکان فعال سازی اشتراک رایگان فقط یک بار امکان پذیر است");
                }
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
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(ExamPackageActivity.this, R.color.util_select_tab));
    }
}
