/*
 * Shows the user's purchasable packages in a banner slider, alongside the wallet balance and the
 * days left on the current package, and starts a purchase. onCreateView fires the package-list
 * request and the balance request, and a successful balance response then fires the remaining-days
 * request, so remainingTime is only filled after that chain. Tapping a banner's button stores that
 * item's price in fee and opens a dialog that compares fee with balance. Confirming a priced
 * package while remainingTime is zero calls GetBuyPack. The network callbacks and the dialog share
 * balance, fee, remainingTime and list, so the dialog uses whatever responses have arrived by the
 * time the user taps.
 */
package com.sysaren.financial.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.sysaren.financial.Activities.WalletActivity;
import com.sysaren.pages.Base;
import com.sysaren.utils.ETV_BTN;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainPackageFragment extends Fragment
{
	/**
	 * Days left on the active package. It stays 0 until the user-info response arrives, and only a
	 * value of 0 lets a priced purchase go ahead.
	 */
	int remainingTime = 0;
	/**
	 * balance is the last wallet balance read for a non-support user, and fee is the int price of
	 * the last tapped package; Caution reads both.
	 */
	int balance, fee;
	
	FragmentMainPackageBinding binding;
	BaseBannerAdapter webBannerAdapter;
	DataItem dataItem;
	/**
	 * Package items in server order; the banner and dialog listeners index into this list by
	 * position.
	 */
	List<DataItem> list;
	
	@Override
	public View onCreateView( final LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState )
	{
		binding = FragmentMainPackageBinding.inflate( inflater , container , false );
		list = new ArrayList<>();
		// The two requests run independently, so either response may arrive first.
		GetPackage();
		GetBalance();
		return binding.getRoot();
	}
	
	void GetPackage()
	{
		binding.kit.setVisibility(View.VISIBLE);
		AndroidNetworking.get("https://api.service.example/api/package/getUserPackage")
				.addHeaders("x-api-key", AppController.preferences.getString("Token",""))
				.setPriority(Priority.HIGH)
				.build()
				.getAsJSONObject(new JSONObjectRequestListener()
				{
					@Override
					public void onResponse(JSONObject response)
					{
						// Each item's id is its loop index, so banner positions match list indexes
						// when the button and confirm listeners look items up.
						for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
						{
							dataItem = new DataItem();
							dataItem.setId(i);
							dataItem.setIds(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
							dataItem.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("duration") + " هفته");
							// A priceAll of 0 (also what optInt returns when the key is absent)
							// gives the item only the text label that the confirm handler later
							// checks, and no int price is set.
							if(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("priceAll")!=0)
							{
								dataItem.setPrice(AppController.decimalChanger(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("priceAll")));
								dataItem.setIntPrice(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("priceAll"));
							}
							else dataItem.setPrice("رایگان");
							// The list is created empty in onCreateView, so inserting at i places
							// each item at the end in server order.
							list.add(i, dataItem);
						}
						FillAdapter(list);
						binding.kit.setVisibility(View.GONE);
					}
					@Override
					public void onError(ANError error) {
						error.printStackTrace();
						binding.kit.setVisibility(View.GONE);
					}
				});
	}
	
	void GetBalance()
	{
		// The zero placeholder stays on screen if the request fails or status is false.
		binding.totalWallet.setText(BaseClass.changeNumberStr("0 تومان", true));
		AndroidNetworking.get("https://api.service.example/api/user")
				.addHeaders("x-api-key", AppController.preferences.getString("Token",""))
				.setPriority(Priority.HIGH)
				.build()
				.getAsJSONObject(new JSONObjectRequestListener()
				{
					@Override
					public void onResponse(JSONObject response)
					{
						if(response.optBoolean("status"))
						{
							// For support-class users the wallet shown is the one under
							// supportMentorId, and the balance field is left unchanged, so Caution
							// compares against its previous value (0 at first).
							if(!response.optJSONObject("data").optJSONObject("personInfo").optString("class").equals("support"))
							{
								balance = response.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance");
								binding.totalWallet.setText(BaseClass.changeNumberStr(AppController.decimalChanger(balance) + " تومان", true));
							}
							else binding.totalWallet.setText(BaseClass.changeNumberStr( AppController.decimalChanger(response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("supportMentorId").optInt("walletBalance")) + " تومان", true));
							// The remaining-days request runs only after a successful status,
							// which chains it behind this one.
							GetRemainingDay();
						}
					}
					@Override
					public void onError(ANError error)
					{
						error.printStackTrace();
					}
				});
	}
	
	void GetRemainingDay()
	{
		binding.remaining.setText(BaseClass.changeNumberStr("0 روز", true));
		AndroidNetworking.get("https://api.service.example/api/package/getUserInfo")
				.addHeaders("x-api-key", AppController.preferences.getString("Token",""))
				.setPriority(Priority.HIGH)
				.build()
				.getAsJSONObject(new JSONObjectRequestListener()
				{
					@Override
					public void onResponse(JSONObject response)
					{
						// expirePackageDate is read as a string and parsed as a whole number of
						// days; for example "12" displays as 12 days and enables the
						// active-package message on confirm.
						remainingTime = Integer.parseInt(response.optJSONObject("data").optString("expirePackageDate"));
						binding.remaining.setText(BaseClass.changeNumberStr( remainingTime + " روز", true));
					}
					@Override
					public void onError(ANError error)
					{
						error.printStackTrace();
					}
				});
	}
	
	/**
	 * Posts the package id to checkWallet. On success it refreshes the balance and opens Base
	 * after a 3000 ms countdown whose ticks do nothing. Otherwise it opens WalletActivity. The
	 * server's message is shown as a snackbar in both cases.
	 */
	void GetBuyPack(String packageId)
	{
		AndroidNetworking.post("https://api.service.example/api/package/checkWallet")
				.addHeaders("x-api-key", AppController.preferences.getString("Token",""))
				.addBodyParameter("PackageId", packageId)
				.setPriority(Priority.HIGH)
				.build()
				.getAsJSONObject(new JSONObjectRequestListener()
				{
					@Override
					public void onResponse(JSONObject response)
					{
						if(response.optBoolean("status"))
						{
							GetBalance();
							new CountDownTimer(3000, 1000)
							{
								public void onTick(long millisUntilFinished)
								{
								
								}
								public void onFinish()
								{
									startActivity(new Intent(getContext(), Base.class));
								}
							}.start();
						}
						else
						{
							startActivity(new Intent(getContext(), WalletActivity.class));
						}
						AppController.showSnack(getContext(), binding.getRoot(), response.optString("message"));
					}
					@Override
					public void onError(ANError error)
					{
						error.printStackTrace();
					}
				});
	}
	
	void FillAdapter(List<DataItem> list)
	{
		// With a single package the centre item is drawn at normal scale instead of enlarged.
		if(list.size()==1) binding.Banner.setCenterScale(1.0f);
		webBannerAdapter = new BaseBannerAdapter(list);
		webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener()
		{
			@Override
			public void onItemClick(int position)
			{
				// A tap on the item body only redraws; purchases start from the item's button.
				webBannerAdapter.notifyDataSetChanged();
			}
		});
		binding.Banner.setAdapter(webBannerAdapter);
		webBannerAdapter.setOnBtnClickListener(new BannerLayout.OnBtnClickListener()
		{
			@Override
			public void onBtnClick(int position)
			{
				// fee is taken from the tapped item's int price before the dialog reads it.
				fee = list.get(position).getIntPrice();
				Caution("اطلاعات خرید",position);
			}
		});
		webBannerAdapter.notifyDataSetChanged();
	}
	
	void Caution( String msg , final int position )
	{
		final AlertDialog dialog = BaseClass.alertDialog(requireActivity(), R.layout.dialog_buy, true);
		dialog.show();
		TextView tvBalance = dialog.findViewById(R.id.Balance);
		TextView tvFee = dialog.findViewById(R.id.Fee);
		tvBalance.setText(AppController.decimalChanger(balance) + " تومان");
		tvFee.setText(AppController.decimalChanger(fee) + " تومان");
		ETV_BTN tvConfirm = dialog.findViewById(R.id.confirm);
		// Only the confirm label changes when funds are short; for example, balance 50000 and fee
		// 80000 give -30000, but the same confirm handler still runs.
		if(balance-fee<0) tvConfirm.setText("شارژ کیف پول");
		TextView text_label = dialog.findViewById(R.id.title);
		text_label.setText(msg);
		dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.cancel2).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Items carrying the zero-price label never send a request. Priced items are
				// bought only when no days remain; otherwise the user gets a snackbar message.
				if(!list.get(position).getPrice().equals("رایگان"))
				{
					if(remainingTime==0) GetBuyPack(list.get(position).getIds());
					else AppController.showSnack(getContext(), binding.getRoot(), "شما در حال حاضر دارای بسته فعال می باشید");
				}
				else AppController.showSnack(getContext(), binding.getRoot(), "امکان فعال سازی اشتراک رایگان فقط یک بار امکان پذیر است");
			}
		});
	}
}
