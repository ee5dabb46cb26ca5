/*
 * RecyclerView adapter that inflates banner_list_item_1 for each holder and fills its seven text
 * views from the DataItemMentorPackage at the bound position. The holder resolves its views once,
 * and onBindViewHolder only copies field values into them. Two setters store click callbacks in
 * fields.
 */
package ir.telradex.app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BaseBannerAdapter extends RecyclerView.Adapter<BaseBannerAdapter.MzViewHolder> {

    private Context context;
    private List<DataItemMentorPackage> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private BannerLayout.OnBtnClickListener onBtnClickListener;

    public BaseBannerAdapter(Context context, List<DataItemMentorPackage> list) {
        this.context = context;
        urlList = list;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnBtnClickListener(BannerLayout.OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so the item's XML layout parameters apply, but not attached,
        // since RecyclerView adds the view itself.
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final MzViewHolder holder, final int position) {
        // With no data the holder keeps whatever text it already had.
        if (urlList == null || urlList.isEmpty()) return;
        // Wraps the index into the list: position 5 with 3 items reads item 2.
        final int p = position % urlList.size();
        final DataItemMentorPackage dataItem = urlList.get(p);
        // Concatenating with an empty string turns a null field into the text null instead of
        // throwing.
        holder.packageName.setText(dataItem.getPackageName() + "");
        holder.duration.setText(dataItem.getDuration() + "");
        holder.callCount.setText(dataItem.getCallCount() + "");
        holder.isChanel.setText(dataItem.getIsChanel() + "");
        holder.setProgram.setText(dataItem.getSetProgram() + "");
        holder.getReport.setText(dataItem.getGetReport() + "");
        holder.price.setText(dataItem.getPrice() + "");
    }


    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    /**
     * Caches the row's text views once per inflated item so binding avoids repeated lookups;
     * duration maps to the durations id.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        TextView packageName;
        TextView duration;
        TextView callCount;
        TextView isChanel;
        TextView setProgram;
        TextView getReport;
        TextView price;


        MzViewHolder(View v) {
            super(v);
            packageName = v.findViewById(R.id.packageName);
            duration = v.findViewById(R.id.durations);
            callCount = v.findViewById(R.id.callCount);
            isChanel = v.findViewById(R.id.isChanel);
            setProgram = v.findViewById(R.id.setProgram);
            getReport = v.findViewById(R.id.getReport);
            price = v.findViewById(R.id.price);

        }
    }
}
