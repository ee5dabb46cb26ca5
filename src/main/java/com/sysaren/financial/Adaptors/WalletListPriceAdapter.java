/*
 * Renders a list of selectable price buttons from ProvinceListItem objects and reports each tap
 * through an OnClickedOnPrice callback. The highlight of a row comes only from the item's
 * isSelected flag at bind time. The adapter never changes that flag itself, so the selection only
 * moves after the owner updates the items and the rows are rebound.
 */
package com.sysaren.financial.Adaptors;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.financial.Others.OnClickedOnPrice;
import com.sysaren.financial.Others.ProvinceListItem;

import java.util.List;

public class WalletListPriceAdapter extends RecyclerView.Adapter<WalletListPriceAdapter.ViewHolderUser> {

    List<ProvinceListItem> mDataset;

    Activity activity;
    /**
     * Holds the same object as activity; the binding code uses only activity.
     */
    Context c;
    OnClickedOnPrice onClickedOnPrice;

    public WalletListPriceAdapter(Activity context, List<ProvinceListItem> myDataset, OnClickedOnPrice onClickedOnPrice) {
        this.activity = context;
        this.onClickedOnPrice = onClickedOnPrice;
        mDataset = myDataset;
        c = context;
    }

    @NonNull
    @Override
    public WalletListPriceAdapter.ViewHolderUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_price_wallet, parent, false);
        return new WalletListPriceAdapter.ViewHolderUser(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletListPriceAdapter.ViewHolderUser vh, int i) {

        ProvinceListItem item = mDataset.get(i);

        vh.title.setText(item.getTitle());

        // Both branches set the background and the text color so a recycled row never keeps the
        // styling of the item it showed before.
        if (item.isSelected()) {
            vh.linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.background_btn_wallet_selected));
            vh.title.setTextColor(activity.getResources().getColor(R.color.white));

        } else {
            vh.linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.background_btn_wallet));
            vh.title.setTextColor(activity.getResources().getColor(R.color.util_textColor_negative));

        }

        // A new listener is attached on every bind, replacing the previous one. It captures the
        // position and item of this bind.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a String by concatenation, and the row position is passed
                // along so the receiver can find the tapped item.
                onClickedOnPrice.OnClickedOnPrice(i, item.getId() + "");


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (mDataset != null)
            return mDataset.size();
        else
            return 0;

    }

    class ViewHolderUser extends RecyclerView.ViewHolder {

        MaterialTextView title;
        LinearLayout linearLayout;

        public ViewHolderUser(View v) {
            super(v);
            title = v.findViewById(R.id.title_price);
            linearLayout = v.findViewById(R.id.ll_root);
        }
    }
}
