/*
 * Drives a RecyclerView of school records read from a JSONArray, with the element at index 0
 * standing in for an ad banner row. Binding row 0 requests school ads with the stored token and
 * loads them into a BannerLayout, and the other rows become cards that open the details screen.
 * Reaching the last row calls OnLoadMore.getMore once, until add() appends the next page and
 * resets isLoadMore. clear() swaps in a fresh array holding just the placeholder, so later pages
 * follow it.
 */
package com.sysaren.academy_school.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bannerslider.AdsBannerAdapter;
import bannerslider.BannerLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.academy_school.ui.SchoolDetailsActivity;
import com.sysaren.databinding.AcademySchoolItemBinding;
import com.sysaren.databinding.UtilBannerBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Starts as the caller's array and is replaced by clear(), after which the caller's array no
     * longer reflects what the adapter shows.
     */
    public  JSONArray itemList;
    /**
     * Set when the last row binds and reset only in add(), so getMore fires once per page.
     */
    private boolean isLoadMore=false;
    listeners.OnLoadMore onLoadMore;
    public SchoolAdaptor(Context context , JSONArray itemList, listeners.OnLoadMore onLoadMore) {
        this.context = context;
        this.itemList = itemList;
        this.onLoadMore = onLoadMore;
    }
    // The first row holds the ad banner, the rest are list items
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==1){
            return new ViewHolder_banner((UtilBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.util_banner, parent, false));

        }
        return new ViewHolder((AcademySchoolItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.academy_school_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        
        // For position 0 this reads the placeholder, which the banner branch ignores.
        final JSONObject jObject = itemList.optJSONObject(position);

        if(position>0) {
            ViewHolder holderItem=(ViewHolder)holder;
            holderItem.binding.name.setText(jObject.optString("title"));
            holderItem.binding.description.setText(jObject.optString("caption"));

            Glide.with(context)
                    .load(jObject.optString("logo"))
                    .error(R.drawable.ic_placeholder)
                    .into(holderItem.binding.banner);
            Glide.with(context)
                    .load(jObject.optString("avatar"))
                    .error(R.drawable.ic_placeholder)
                    .into(holderItem.binding.logo);
            // Only "boy" and "girl" show a badge; "mixed" or any other value, including the empty
            // string returned for a missing key, falls to default and hides both.
            switch (jObject.optString("gender")) {
                case "boy":
                    holderItem.binding.girl.setVisibility(View.GONE);
                    holderItem.binding.boy.setVisibility(View.VISIBLE);
                    break;
                case "girl":
                    holderItem.binding.girl.setVisibility(View.VISIBLE);
                    holderItem.binding.boy.setVisibility(View.GONE);
                    break;
                default:
                    holderItem.binding.girl.setVisibility(View.GONE);
                    holderItem.binding.boy.setVisibility(View.GONE);
                    break;
            }
            holderItem.binding.linearBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the school details screen with the record's _id under the key eduId.
                    context.startActivity(new Intent(context, SchoolDetailsActivity.class).putExtra("eduId", jObject.optString("_id")));
                }
            });

            // With 21 elements (placeholder plus 20 records), binding position 20 calls
            // getMore("20") once, and the flag holds later binds off until add() runs.
            if (itemList.length()-1==position && !isLoadMore){
                isLoadMore=true;
                onLoadMore.getMore(position+"");
            }
        }
        else if(position==0){
            ViewHolder_banner holderItem=(ViewHolder_banner)holder;
            // Each bind of row 0 sends a new ad request.
            GetAdsSchool(holderItem.binding.Banner);
        }
    }
    void GetAdsSchool(BannerLayout Banner) {
        // The x-api-key header carries the saved Token preference, or an empty string if none is
        // stored.
        AndroidNetworking.get("https://api.catalog.example/api/ads?type=schoolFinder")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        Log.v("GetAds", String.valueOf(response.optJSONObject("data").optJSONArray("items")));
                        // Only a non-empty items array changes the banner; an empty one leaves the
                        // row as it was.
                        if ((response.optJSONObject("data").optJSONArray("items").length()) > 0) {
                            JSONArray IdList = new JSONArray();
                            for (int i = 0; i < (response.optJSONObject("data").optJSONArray("items").length()); i++) {
                                IdList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                                if (IdList.length() == 1) {
                                    Banner.setCenterScale(1f);
                                }
                                // The adapter is rebuilt on each pass with the growing IdList, so
                                // the final one holds every ad before auto-play is switched on.
                                Banner.setAdapter(new AdsBannerAdapter(context, IdList));
                                Banner.setAutoPlaying(true);
                                Banner.setAutoPlayDuration(3000);
                            }

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        // A failed request hides the banner row.
                        Banner.setVisibility(View.GONE);
                    }

                });

    }

    @Override
    public int getItemCount() {
        // The placeholder slot is included in the count.
        return itemList != null ? itemList.length() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // After this, only the banner slot remains at index 0. Elements passed to add() next
        // follow it as list items.
        itemList = new JSONArray();
        itemList.put(new JSONObject());
        notifyDataSetChanged();
    }
    @SuppressLint("NotifyDataSetChanged")
    public void add(final JSONArray list) {
        for (int i = 0; i< list.length(); i++){
            try {
                // An element that fails to read is printed and skipped, and the rest are still
                // appended.
                itemList.put(list.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        notifyDataSetChanged();
        isLoadMore=false;
    }

    /**
     * Holder for school cards; its stored context is not read by this adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        AcademySchoolItemBinding binding;

        ViewHolder(@NonNull AcademySchoolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }
    }
    class ViewHolder_banner extends RecyclerView.ViewHolder {
        Context context;
        UtilBannerBinding binding;

        ViewHolder_banner(@NonNull UtilBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }
    }
}
