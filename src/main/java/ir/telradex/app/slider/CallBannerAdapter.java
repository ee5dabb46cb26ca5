/*
 * RecyclerView adapter that shows one package per DataItem and gives each row a button whose role
 * depends on ownership. When the item's mentorId equals userId, the button turns white with a
 * fixed Persian label and reports clicks to onBinBtnClickListener. Otherwise it gets the holder's
 * saved original text and color and reports to onBtnClickListener. Listeners can be set at any
 * time, since each click reads the field when it fires.
 */
package ir.telradex.app.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CallBannerAdapter extends RecyclerView.Adapter<CallBannerAdapter.MzViewHolder> {

    Context context;
    List<DataItem> urlList;
    String userId;
    BannerLayout.OnBinBtnClickListener onBinBtnClickListener;
    BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    BannerLayout.OnBtnClickListener onBtnClickListener;

    public CallBannerAdapter(Context context, List<DataItem> list, String userId) {
        this.userId = userId;
        this.context = context;
        urlList = list;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnBtnClickListener(BannerLayout.OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public void setOnBinBtnClickListener(BannerLayout.OnBinBtnClickListener onBinBtnClickListener) {

        this.onBinBtnClickListener = onBinBtnClickListener;
    }

    @Override
    public CallBannerAdapter.MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means the item's XML layout parameters are not applied when inflating.
        return new CallBannerAdapter.MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_list_item_1, null, false));
    }

    @Override
    public void onBindViewHolder(final CallBannerAdapter.MzViewHolder holder, final int position) {
        // No null check is needed here because getItemCount reports zero for a null list, so no
        // row is bound.
        final DataItem dataItem = urlList.get(position);
        // The name appears in packageNameCart instead, so the default name view is hidden.
        holder.packageName.setVisibility(View.GONE);
        holder.price.setText(dataItem.getPrice() + "");
        holder.duration.setText(dataItem.getDuration() + "");
        holder.isChanel.setText(dataItem.getIsChanel() + "");
        holder.callCount.setText(dataItem.getCallCount() + "");
        holder.getReport.setText(dataItem.getGetReport() + "");
        holder.setProgram.setText(dataItem.getSetProgram() + "");
        holder.packageNameCart.setText(dataItem.getPackageName());
        // A null userId never equals a mentorId, so every row then gets the default button.
        if (!dataItem.getMentorId().equals(userId)) {
            // Restoring the saved text and color matters because a recycled holder may last have
            // shown an owned package with the white label.
            holder.btn.setTextColor(holder.btnColors);
            holder.btn.setText(holder.btnText);
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onBtnClickListener != null) {
                        // Reports the position captured at bind time, not a fresh lookup.
                        onBtnClickListener.onBtnClick(position);
                    }
                }
            });
        } else {
            holder.btn.setTextColor(context.getResources().getColor(R.color.white));
            holder.btn.setText("حذف بسته");
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onBinBtnClickListener != null) {
                        onBinBtnClickListener.onBinBtnClick(position);
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {


        TextView duration, callCount, isChanel, setProgram, getReport, price, btn, packageName, packageNameCart;
        CharSequence btnText;
        ColorStateList btnColors;

        public MzViewHolder(View itemView) {
            super(itemView);

            btn = itemView.findViewById(R.id.btnLive);
            // Read before any bind alters the button, these are the layout's own text and colors,
            // used to restore it.
            btnText = btn.getText();
            btnColors = btn.getTextColors();
            price = itemView.findViewById(R.id.price2);
            isChanel = itemView.findViewById(R.id.isChanel);
            duration = itemView.findViewById(R.id.durations);
            callCount = itemView.findViewById(R.id.callCount);
            getReport = itemView.findViewById(R.id.getReport);
            setProgram = itemView.findViewById(R.id.setProgram);
            packageName = itemView.findViewById(R.id.packageName);
            packageNameCart = itemView.findViewById(R.id.packageNameCart);
        }
    }
}
