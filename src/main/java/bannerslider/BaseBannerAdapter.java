/*
 * Binds a list of DataItem entries to banner list items that show a title, a price and a confirm
 * marker. Title and price text pass through BaseClass.changeNumberStr before display, and the
 * confirm marker follows each item's selected flag. Two optional callbacks, installed through the
 * setters, report taps on the item body and on its live button, each with the item's list index.
 */
package bannerslider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.deming.BaseClass;

import java.util.List;

public class BaseBannerAdapter extends RecyclerView.Adapter<BaseBannerAdapter.MzViewHolder> {

    /**
     * Held by reference; a null or empty list yields no items, and bind does nothing.
     */
    List<DataItem> urlList;
    BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    BannerLayout.OnBtnClickListener onBtnClickListener;
    class MzViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView title, price;
        LinearLayout linearBase;
        TextView buttonLive;
        ImageView confirmBtn;

        MzViewHolder(View itemView) {
            super (itemView);
            this.title = itemView.findViewById (R.id.title);
            this.price = itemView.findViewById (R.id.price);
            this.linearBase = itemView.findViewById (R.id.linearBase);
            this.buttonLive = itemView.findViewById (R.id.btnLive);
            this.confirmBtn = itemView.findViewById (R.id.confirmBtn);
        }
    }

    public BaseBannerAdapter(List<DataItem> urlList) {
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnBtnClickListener(BannerLayout.OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Returning here also keeps the modulo below from dividing by zero.
        if (urlList == null || urlList.isEmpty())
            return;
        // Maps the adapter position into the list range; with three items, position 7 gives index
        // 1.
        final int P = position % urlList.size();
        DataItem dataItem = urlList.get(P);
       holder.title.setText(BaseClass.changeNumberStr(dataItem.getTitle(), true));
        holder.price.setText(BaseClass.changeNumberStr(dataItem.getPrice() + " ",true));

        // Visibility is set in both branches because holders are reused, and a reused holder would
        // otherwise keep the previous item's marker.
        if (dataItem.isSelected()){
            holder.confirmBtn.setVisibility(View.VISIBLE);
        }else {
            holder.confirmBtn.setVisibility(View.GONE);

        }



        // The callback fields are read at tap time, so a listener set after binding still receives
        // taps; with none set, taps are ignored.
        holder.buttonLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onBtnClick(P);
                }
            }
        });
        holder.linearBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(P);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }


}
