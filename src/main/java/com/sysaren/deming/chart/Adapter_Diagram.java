/*
 * RecyclerView adapter that renders Model_Diagram items through the chart_item data-binding
 * layout. Each ViewHolderChart binds one model and forwards taps on its bar to the
 * OnclickChartAdapter given at construction. setList swaps in a new list and redraws every row.
 */
package com.sysaren.deming.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.databinding.ChartItemBinding;

import java.util.ArrayList;

public class Adapter_Diagram extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    ArrayList<Model_Diagram> itemList;

    OnclickChartAdapter onMenuItemClickListener;

    float bigest = 0;


    public Adapter_Diagram(Context context, ArrayList<Model_Diagram> itemList, OnclickChartAdapter onMenuItemClickListener) {
        this.context = context;
        this.itemList = itemList;
        this.onMenuItemClickListener = onMenuItemClickListener;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {

        return new ViewHolderChart(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chart_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Skips binding when the list is empty, so get(position) is never called on an empty list.
        if (itemList.size() > 0) {
            ViewHolderChart vm = (ViewHolderChart) holder;
            vm.bind(itemList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return itemList != null ? itemList.size() : 0;
    }


    public class ViewHolderChart extends RecyclerView.ViewHolder {

        Context context;

        ChartItemBinding binding;

        public ViewHolderChart(@NonNull ChartItemBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();
            this.binding = binding;
            binding.chartLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set once per holder and reads the list at click time, so
                    // after setList it reports whichever model now sits at that position; the type
                    // code sent is always 1.
                    onMenuItemClickListener.getOnClickItem(itemList.get(getLayoutPosition()), 1);
                }
            });
        }

        public void bind(Model_Diagram item) {
            binding.setDataModel(item);
            // Runs the binding expressions immediately rather than on the next frame, so a
            // recycled row shows the new height and date at once.
            binding.executePendingBindings();

        }


    }

    /**
     * Keeps the caller's list itself rather than a copy, stores bigest, and rebinds all visible
     * rows through notifyDataSetChanged.
     */
    public void setList(ArrayList<Model_Diagram> items, float bigest) {
        itemList = new ArrayList<>();
        itemList = items;
        this.bigest = bigest;
        notifyDataSetChanged();
    }


}
