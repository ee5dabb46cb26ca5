/*
 * Shows the purchasable exam packages in a banner slider, together with the user's wallet balance
 * and remaining package days. Creating the view starts two asynchronous GET requests: one fills
 * dataItemList and builds the banner adapter, the other overwrites the zero placeholders and
 * stores the remaining days in afterTime. Pressing a banner's button opens a confirmation dialog.
 * Confirming posts a purchase only when the price text differs from a fixed label and afterTime is
 * 0. A successful purchase reloads the balance; any other response closes the host activity and
 * opens ExamWalletActivity. afterTime starts at 0 and is shared between the balance response and
 * the confirm handler, so a confirm before that response arrives sees 0.
 */
package com.sysaren.financial.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bannerslider.BannerLayout;
import bannerslider.BaseBannerAdapter;
import bannerslider.DataItem;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FragmentMainPackageBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.entranceExam.ExamWalletActivity;
import com.sysaren.utils.ETV_BTN;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExamPackageFragment extends Fragment {

    FragmentMainPackageBinding binding;
    DataItem loginDataItem;

    List<DataItem> dataItemList;

    BaseBannerAdapter webBannerAdapter;

    /**
     * Days left on the current exam package, as last reported by the balance request. The value 0
     * is treated as "no active package".
     */
    int afterTime = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainPackageBinding.inflate(inflater, container, false);
        dataItemList = new ArrayList<>();

        // Both requests return asynchronously, so the placeholders set below are shown first and
        // replaced once the balance response arrives.
        GetPackage();
        binding.totalWallet.setText(BaseClass.changeNumberStr("0 تومان", true));

        binding.remaining.setText(BaseClass.changeNumberStr("0 روز", true));

        GetBalance();
        return binding.getRoot();
    }


    void GetPackage() {
        {
            // The token is read from shared preferences and sent as the x-api-key header. It is an
            // empty string if none is stored.
            AndroidNetworking.get("https://api.app.example/api/examPackage")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {

                            // Reads data.items on every pass; if either key is missing,
                            // optJSONObject or optJSONArray returns null and the loop throws
                            // before any item is added.
                            for (int i = 0; i < jsonObject.optJSONObject("data").optJSONArray("items").length(); i++) {

                                loginDataItem = new DataItem();
                                // The loop index becomes the numeric id. setIds stores the server
                                // _id, which the confirm handler later sends as packageId.
                                loginDataItem.setId(i);
                                loginDataItem.setIds(jsonObject.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                loginDataItem.setTitle((jsonObject.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("duration") + " روز"));
                                loginDataItem.setPrice(AppController.decimalChanger(jsonObject.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("price")) + " تومان");

                                // Inserting at index i into the list created fresh in onCreateView
                                // keeps list positions equal to response positions, which Caution
                                // relies on when it looks up dataItemList.get(pos).
                                dataItemList.add(i, loginDataItem);
                            }

                            FillAdapter(dataItemList);
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                        }
                    });
        }
    }

    void GetBalance() {
        {
            AndroidNetworking.get("https://api.app.example/api/package/getUserInfo")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // When status is false or missing, nothing is updated: the zero
                            // placeholders stay and afterTime keeps its previous value.
                            if (jsonObject.optBoolean("status")) {

                                // Users whose class is "support" see the balance of the nested
                                // supportMentorId object instead of their own walletBalance.
                                if (!jsonObject.optJSONObject("data").optJSONObject("personInfo").optString("class").equals("support")) {
                                    binding.totalWallet.setText(BaseClass.changeNumberStr((AppController.decimalChanger(jsonObject.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance")) + " تومان"), true));

                                } else {
                                    binding.totalWallet.setText(BaseClass.changeNumberStr((AppController.decimalChanger(jsonObject.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optInt("walletBalance")) + " تومان"), true));

                                }

                                // optInt returns 0 when the key is absent, which the confirm
                                // handler reads as having no active package.
                                afterTime = jsonObject.optJSONObject("data").optInt("expireExamPackageDate");

                                binding.remaining.setText(BaseClass.changeNumberStr((afterTime + " روز"), true));
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                        }
                    });
        }
    }


    void GetBuyPack(String id) {
        AndroidNetworking.post("https://api.app.example/api/examPayment/payment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("packageId", id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // On success only the balance is reloaded, which refreshes the wallet text
                        // and afterTime. The package list is not fetched again.
                        if (jsonObject.optBoolean("status")) {

                            GetBalance();

                        } else {
                            // The host activity is finished before the wallet screen is started
                            // from this fragment.
                            getActivity().finish();
                            startActivity(new Intent(getContext(), ExamWalletActivity.class));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(getContext(), binding.getRoot(), "خطا در انجام خرید، لطفا دوباره تلاش کنید");
                    }
                });
    }

    void FillAdapter(List<DataItem> dataItemList) {

        // The center scale is set to 1 only for a single package; with more items the banner keeps
        // its own scaling.
        if (dataItemList.size() == 1) {
            binding.Banner.setCenterScale(1f);
        }

        webBannerAdapter = new BaseBannerAdapter(dataItemList);

        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a banner only redraws it; purchases go through the button listener set
                // below.
                webBannerAdapter.notifyDataSetChanged();
            }
        });

        binding.Banner.setAdapter(webBannerAdapter);


        webBannerAdapter.setOnBtnClickListener(new BannerLayout.OnBtnClickListener() {
            @Override
            public void onBtnClick(int position) {
                Caution("آیا مایل به خرید این بسته می باشد؟", position);
            }
        });

        webBannerAdapter.notifyDataSetChanged();
    }

    /**
     * pos is the banner position passed from onBtnClick and indexes dataItemList directly.
     */
    void Caution(String txt, int pos) {

        AlertDialog caution = BaseClass.alertDialog(requireActivity(), R.layout.dialog_caution, true);
        caution.show();

        TextView title = caution.findViewById(R.id.title);
        title.setText(txt);

        caution.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caution.dismiss();

            }
        });


        // The confirm view is cast to ETV_BTN so its label can be replaced with the seal string
        // before the click handler is attached.
        ETV_BTN confirm = caution.findViewById(R.id.confirm);

        confirm.setText(getString(R.string.seal));
        caution.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caution.dismiss();

                // The price text built in GetPackage is compared with a fixed label. Matching
                // items get a snack message instead of a purchase request, and the days check
                // below only runs for non-matching items.
                if (!dataItemList.get(pos).getPrice().equals("رایگان")) {
                    if (afterTime == 0) {

                        GetBuyPack(dataItemList.get(pos).getIds());
                    } else {

                        AppController.showSnack(getContext(), binding.getRoot(), "شما در حال حاضر دارای بسته فعال می باشید");
                    }
                } else {
                    AppController.showSnack(getContext(), binding.getRoot(), "امکان فعال سازی اشتراک رایگان فقط یک بار امکان پذیر است");
                }
            }
        });
    }

}
