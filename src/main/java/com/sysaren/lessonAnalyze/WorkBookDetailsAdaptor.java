/*
 * Binds a JSONArray of per-lesson result objects to workbook_details_item rows, one row per
 * element. Each row shows its 1-based position, the title, the true, wrong and missed counts, the
 * percentage and the coefficient. It also shows a test count that is the sum of the three counts;
 * missing numeric keys read as 0 through optInt.
 */
package com.sysaren.lessonAnalyze;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;

import org.json.JSONArray;
import org.json.JSONObject;

class WorkBookDetailsAdaptor extends RecyclerView.Adapter<WorkBookDetailsAdaptor.ViewHolder> {
    Context context;
    JSONArray itemList;
    /**
     * Overwritten on every bind, so it holds only the total of the last row bound, never a sum
     * over rows.
     */
    int testCount = 0;

    public WorkBookDetailsAdaptor(Context context, JSONArray itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbook_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final JSONObject jObject = itemList.optJSONObject(position);
        // Row numbers start at 1, so position 0 shows 1.
        holder.row.setText(String.valueOf(position + 1));
        holder.lessonName.setText(jObject.optString("title"));
        holder.trues.setText(String.valueOf(jObject.optInt("trueTest")));
        holder.falses.setText(String.valueOf(jObject.optInt("wrongTest")));
        holder.missed.setText(String.valueOf(jObject.optInt("missTest")));
        holder.percent.setText(String.valueOf(jObject.optInt("percentage")));
        holder.coefficient.setText(String.valueOf(jObject.optInt("coefficient")));
        // With trueTest 12, wrongTest 3 and missTest 5, the row shows 20.
        testCount = jObject.optInt("trueTest") + jObject.optInt("wrongTest") + jObject.optInt("missTest");
        holder.testCount.setText(String.valueOf(testCount));
    }

    @Override
    public int getItemCount() {
        // A null array yields an empty list rather than rows.
        return itemList != null ? itemList.length() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView lessonName, trues, falses, missed, coefficient, percent, row, testCount;

        ViewHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row);
            trues = itemView.findViewById(R.id.trues);
            falses = itemView.findViewById(R.id.falses);
            missed = itemView.findViewById(R.id.missed);
            percent = itemView.findViewById(R.id.percent);
            testCount = itemView.findViewById(R.id.testCount);
            lessonName = itemView.findViewById(R.id.lessonName);
            coefficient = itemView.findViewById(R.id.coefficient);
        }
    }
}
