/*
 * Feeds a RecyclerView from a JSONArray in which index 0 is reserved for an ad banner and every
 * later element is an academy record shown as a card. Binding row 0 fetches ads with the stored
 * token and fills a BannerLayout, hiding it when no ads come back or the request fails. Binding
 * the last row asks the OnLoadMore listener for more data and sets isLoadMore so that request goes
 * out once. add() appends the next page on the activity's UI thread and clears the flag, while
 * clear() trims the list back to the banner slot before a fresh load.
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
import com.sysaren.academy_school.ui.AcademyActivity;
import com.sysaren.academy_school.ui.AcademyDetailsActivity;
import com.sysaren.databinding.AcademySchoolItemBinding;
import com.sysaren.databinding.UtilBannerBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcademyAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * The constructor keeps the caller's array rather than this empty default, so element 0 must
     * already exist as a placeholder for the banner row even though its contents are never read.
     */
    public JSONArray itemList=new JSONArray();
    /**
     * Blocks repeated getMore calls while a page is pending; it is set when the last row binds and
     * reset only inside add().
     */
    public boolean isLoadMore=false;
    listeners.OnLoadMore onLoadMore;
    public AcademyAdaptor(Context context , JSONArray itemList, listeners.OnLoadMore onLoadMore) {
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
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // At position 0 this reads the placeholder element, which the banner branch does not use.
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
            // Picks which of the two badges show: "mixed" shows both, and any other or missing
            // value hides both, since optString yields an empty string for an absent key.
            switch (jObject.optString("gender")) {
                case "boy":
                    holderItem.binding.boy.setVisibility(View.VISIBLE);
                    holderItem.binding.girl.setVisibility(View.GONE);
                    break;
                case "girl":
                    holderItem.binding.boy.setVisibility(View.GONE);
                    holderItem.binding.girl.setVisibility(View.VISIBLE);
                    break;
                case "mixed":
                    holderItem.binding.boy.setVisibility(View.VISIBLE);
                    holderItem.binding.girl.setVisibility(View.VISIBLE);
                    break;
                default:
                    holderItem.binding.boy.setVisibility(View.GONE);
                    holderItem.binding.girl.setVisibility(View.GONE);
                    break;
            }

            holderItem.binding.linearBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record's _id is passed to the details screen under the extra key eduId.
                    context.startActivity(new Intent(context, AcademyDetailsActivity.class).putExtra("eduId", jObject.optString("_id")));
                }
            });

            // Only the last index triggers paging: with the banner plus 10 records the length is
            // 11, so binding position 10 calls getMore("10"), and isLoadMore stops further calls
            // until add() runs.
            if (itemList.length()-1==position && !isLoadMore){
                isLoadMore=true;
                onLoadMore.getMore(position+"");
            }
        }
        else if(position==0){
            ViewHolder_banner holderItem=(ViewHolder_banner)holder;
            // Every bind of row 0, including rebinding after a scroll or notifyDataSetChanged,
            // sends a new ad request.
            GetAdsAcademy(holderItem.binding.Banner);
        }
    }
    void GetAdsAcademy(BannerLayout Banner) {
        // The x-api-key header carries the saved Token preference, or an empty string when none is
        // stored.
        AndroidNetworking.get("https://api.catalog.example/api/ads?type=institutionFinder")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject response) {

                        // The items array inside data decides the outcome: any entries fill the
                        // banner and none hides it.
                        if ((response.optJSONObject("data").optJSONArray("items").length()) > 0) {
                            JSONArray IdList = new JSONArray();
                            for (int i = 0; i < (response.optJSONObject("data").optJSONArray("items").length()); i++) {
                                IdList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                                if (IdList.length() == 1) {
                                    Banner.setCenterScale(1f);
                                }
                                // The adapter is rebuilt on each pass with the growing IdList, so
                                // after the loop it holds every ad; auto-play is then enabled with
                                // a duration of 3000.
                                Banner.setAdapter(new AdsBannerAdapter(context,IdList));
                                Banner.setAutoPlaying(true);
                                Banner.setAutoPlayDuration(3000);
                            }

                        }else{
                            Banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        // A failed request hides the banner row instead of leaving an empty slot.
                        Banner.setVisibility(View.GONE);
                    }

                });
    }

    @Override
    public int getItemCount() {
        // The banner slot is counted too, so N records give N+1 rows.
        return itemList != null ? itemList.length() : 0;
    }

    /**
     * Appends each element of the page after the existing rows on the activity's UI thread, then
     * redraws and clears isLoadMore; a null list changes nothing and leaves isLoadMore set, so no
     * further getMore call is made.
     */
    public void add(final JSONArray list, final AcademyActivity academyActivity) {
        academyActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(list!=null){
                    for (int i=0;i<list.length();i++){
                        try {
                            Log.e("TAG", "add: list.get(i) = "+list.get(i) );
                            // Elements are appended as read, and one that fails to read is printed
                            // and skipped.
                            itemList.put(list.get(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    notifyDataSetChanged();
                    Log.e("TAG", "run: m1" );
                    isLoadMore=false;
                }
            }
        });
    }

    // Keeps the banner entry at index 0 and removes everything after it
    public void clear() {
        // Removing from the end keeps the lower indices valid during the loop; an empty or
        // one-element list is left unchanged.
        for (int i=itemList.length()-1;i>=1;i--){
            itemList.remove(i);
        }
        Log.e("TAG", "clear: itemList = "+itemList );
        notifyDataSetChanged();
    }

    /**
     * Holder for record cards; the context it stores is not read by this adapter, which uses its
     * own.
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
