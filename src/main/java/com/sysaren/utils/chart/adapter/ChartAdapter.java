/*
 * Renders one vertical bar per entry from public parallel lists that the chart view fills. Each
 * bar's height is size times its percentage value, and its labels show the title and the real
 * value. The item count comes from listStrings, so the value and real-value lists must be at least
 * that long.
 */
package com.sysaren.utils.chart.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.databinding.AppChartItemBinding;

import java.util.ArrayList;

public class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> listStrings = new ArrayList<>();
    public ArrayList<Float> listValues = new ArrayList<>();
    public ArrayList<Integer> listColors = new ArrayList<>();
    public ArrayList<Float> listRealValues = new ArrayList<>();
    /**
     * Pixels per percentage point. At 0, every bar collapses to zero height until the chart view
     * sets it.
     */
    public float size = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int chartType) {
        AppChartItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.app_chart_item, viewGroup, false);
        return new ViewHolderChartItem(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every holder comes from onCreateViewHolder as a
        // ViewHolderChartItem. That keeps the cast in onBindViewHolder valid.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        String title = listStrings.get(position);
        Float value = listValues.get(position);
        Float realValue = listRealValues.get(position);
        ViewHolderChartItem itemHolder = (ViewHolderChartItem) holder;
        Log.e("TAG", "onBindViewHolder: value=" + value);
        ViewGroup.LayoutParams params = itemHolder.binding.linearItem.getLayoutParams();
        // For example, a size of 3 px and a value of 50 give a height of 150 px. The cast
        // truncates any fraction.
        params.height = (int) (size * value);
        itemHolder.binding.linearItem.setLayoutParams(params);
        Log.e("TAG", "onBindViewHolder: m1 = " + value);

        itemHolder.binding.title.setText(title);
        // The text is the Float's default string form, such as 2.5.
        itemHolder.binding.realTitle.setText(realValue.toString());

    }


    class ViewHolderChartItem extends RecyclerView.ViewHolder {
        AppChartItemBinding binding;
        Context context;
        Resources resources;

        public ViewHolderChartItem(AppChartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
            this.resources = binding.getRoot().getResources();
        }
    }

    @Override
    public int getItemCount() {
        return listStrings.size();
    }
}
