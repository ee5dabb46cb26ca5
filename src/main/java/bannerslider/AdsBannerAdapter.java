/*
 * Binds each JSON object of a JSONArray to a banner image item in a RecyclerView. Glide loads the
 * object's "avatar" string into the item's image and falls back to a placeholder drawable. Tapping
 * the image hands the object's "link" to an ACTION_VIEW intent. The array is held by reference,
 * and a null array gives zero items.
 */
package bannerslider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdsBannerAdapter extends RecyclerView.Adapter<AdsBannerAdapter.MzViewHolder> {

    JSONArray urlList;
    Context context;

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView ads_img;

        MzViewHolder(View itemView) {
            super (itemView);
            this.ads_img = itemView.findViewById (R.id.ads_img);
        }
    }

    public AdsBannerAdapter(Context context, JSONArray urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the inflated item itself.
        return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_ads_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {


        JSONObject object = this.urlList.optJSONObject(position);

        Glide.with(context)
                .load(object.optString("avatar"))
                .error(R.drawable.profile_placeholder)
                .into(holder.ads_img);
        // The listener is replaced on every bind, so a recycled holder always opens the link of
        // the item it now shows.
        holder.ads_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // optString returns an empty string for a missing key, so a tap on an object
                // without a link does nothing.
                if (!object.optString("link").isEmpty()) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(object.optString("link"))));
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link; the tap does nothing.
                    }
                }
            }
        });



    }


    @Override
    public int getItemCount() {
        return urlList != null ? urlList.length() : 0;
    }


}
