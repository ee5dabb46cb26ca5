/*
 * Shows the user's active program package: days until expiry, wallet balance, duration in months
 * and price. onCreateView makes a single request. Zero placeholders are shown first and are
 * replaced from the response, or the card is hidden and the empty-state view shown when data is
 * absent or an empty object. The loading indicator is hidden after both success and error.
 */
package com.sysaren.financial.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.databinding.FragmentSetProgramPackageBinding;
import com.sysaren.deming.chart.BaseClass;

import org.json.JSONObject;

public class SetProgramPackageFragment extends Fragment
{
	FragmentSetProgramPackageBinding binding;
	
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = FragmentSetProgramPackageBinding.inflate(inflater, container, false);
		GetActivePackage();
		return binding.getRoot();
	}
	
	void GetActivePackage()
	{
		binding.kit.setVisibility(View.VISIBLE);
		// These placeholders stay on screen if the request fails.
		binding.expireDate.setText(BaseClass.changeNumberStr("0 روز", true));
		binding.walletBalance.setText(BaseClass.changeNumberStr("0 تومان", true));
		binding.title.setText(BaseClass.changeNumberStr("0 ماهه", true));
		binding.price.setText(BaseClass.changeNumberStr("0 تومان", true));
		AndroidNetworking.get("https://api.service.example/api/setProgramPayment/getActivePackage")
				.addHeaders("x-api-key", AppController.preferences.getString("Token",""))
				.setPriority(Priority.HIGH)
				.build()
				.getAsJSONObject(new JSONObjectRequestListener()
				{
					@Override
					public void onResponse(JSONObject response)
					{
						Log.e("TAG", "onResponse: response = " + response );
						// optJSONObject gives null when data is missing, and comparing its string
						// form with "{}" catches an empty object; either case leads to the empty
						// state.
						if(response.optJSONObject("data") != null && !String.valueOf(response.optJSONObject("data")).equals("{}"))
						{
							binding.expireDate.setText(BaseClass.changeNumberStr( response.optJSONObject("data").optString("expireDays") + " روز", true));
							// Balance and price are passed through splitNumber before
							// changeNumberStr, while duration and price are both read from
							// item.mentorPackageId.
							binding.walletBalance.setText(BaseClass.changeNumberStr(BaseClass.splitNumber(response.optJSONObject("data").optJSONObject("personInfo").optInt("walletBalance")+"") + " تومان" , true));
							binding.title.setText(BaseClass.changeNumberStr( response.optJSONObject("data").optJSONObject("item").optJSONObject("mentorPackageId").optInt("duration") + " ماهه", true));
							binding.price.setText(BaseClass.changeNumberStr(BaseClass.splitNumber(response.optJSONObject("data").optJSONObject("item").optJSONObject("mentorPackageId").optInt("price")+"") + " تومان" , true));
						}
						else
						{
							// INVISIBLE rather than GONE keeps the card's space in the layout
							// while the empty-state view shows.
							binding.sCard.setVisibility(View.INVISIBLE);
							binding.noData.setVisibility(View.VISIBLE);
						}
						binding.kit.setVisibility(View.GONE);
					}
					@Override
					public void onError(ANError error) {
						error.printStackTrace();
						// On error the card stays visible with its zero placeholders, and the
						// empty-state view is not shown.
						binding.kit.setVisibility(View.GONE);
					}
				});
	}
}
