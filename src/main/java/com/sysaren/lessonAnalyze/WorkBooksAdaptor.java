/*
 * Lists workbooks from a JSONArray, one workbook_item row each, showing the title, the date and a
 * circular progress built from totalPercentage. Number text passes through
 * BaseClass.changeNumberStr before display. A tap on the delete icon hands the item's _id to the
 * OnDelete listener registered through getDeleteItem. A tap on the row opens
 * WorkBookResultsActivity with the item's _id and title as extras.
 */
package com.sysaren.lessonAnalyze;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.deming.BaseClass;
import com.sysaren.utils.ETV_PROGRESS_CIRCLE;

import org.json.JSONArray;
import org.json.JSONObject;

class WorkBooksAdaptor extends RecyclerView.Adapter<WorkBooksAdaptor.ViewHolder> {
    Context context;
    JSONArray itemList;
    /**
     * A single listener, null until getDeleteItem is called.
     */
    OnDelete onDelete;

    public WorkBooksAdaptor(Context context, JSONArray itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Replaces any earlier listener, so only the last one registered receives delete taps.
     */
    public void getDeleteItem(OnDelete event) {
        this.onDelete = event;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbook_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final JSONObject jObject = itemList.optJSONObject(position);
        holder.workBookName.setText(jObject.optString("title"));
        // The progress takes the floor of the parsed percentage, so "73.6" becomes 73.
        holder.progress.setProgress((int) Math.floor(Float.parseFloat(jObject.optString("totalPercentage"))));
        // The label is "%" followed by the converted string, so it keeps the decimals that the
        // progress value drops.
        holder.progress.tv.setText("%" + BaseClass.changeNumberStr(jObject.optString("totalPercentage"), true));
        holder.tvDate.setText(BaseClass.changeNumberStr(jObject.optString("workBookDate"), true));
        holder.workBookName.setText(jObject.optString("title"));
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is registered, the delete tap does nothing.
                if (onDelete != null)
                    onDelete.getOnDelete(jObject.optString("_id"));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: jObject = " + jObject);
                // These extra keys must match the ones WorkBookResultsActivity reads; otherwise it
                // gets a null id and title.
                context.startActivity(new Intent(context, WorkBookResultsActivity.class)
                        .putExtra("workBookId", jObject.optString("_id"))
                        .putExtra("workBookTitle", jObject.optString("title")));
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.length() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public MaterialTextView tvDate, workBookName;
        public ETV_PROGRESS_CIRCLE progress;
        public ImageView btnDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            workBookName = itemView.findViewById(R.id.workBookName);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            progress = itemView.findViewById(R.id.progress);
        }
    }

    /**
     * Receives the _id of the row whose delete icon was tapped; the owning fragment implements it.
     */
    interface OnDelete {
        void getOnDelete(String id);
    }
}
