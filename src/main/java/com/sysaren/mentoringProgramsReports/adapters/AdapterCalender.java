/*
 * Binds a list of calendar day items to card cells and reports a tap on a day to an OnDayClick
 * listener, passing the day's date string and the tapped view. Each view holder records the card's
 * layout elevation and the root's layout background when it is created. Every bind restores both
 * before applying the item's own look, so a recycled cell never keeps an earlier day's colour or
 * raised card. setData replaces the list with a copy and redraws every row.
 */
package com.sysaren.mentoringProgramsReports.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.mentoringProgramsReports.listeners.OnDayClick;
import com.sysaren.mentoringProgramsReports.models.CalItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterCalender extends RecyclerView.Adapter<AdapterCalender.MyViewHolder> {
    /**
     * Receives every day tap; onClick calls it with no null check, so it must be non-null.
     */
    OnDayClick dayClick;
    Context context;
    List<CalItem> itemList;

    public AdapterCalender(Context context, List<CalItem> dayItemList,OnDayClick dayClick) {
        this.context = context;
        this.itemList = dayItemList;
        this.dayClick=dayClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.data_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CalItem dayItem = itemList.get(position);

        Log.e("TAG", "onBindViewHolder: day number = " + BaseClass.changeNumberStr(dayItem.getDate(), true));
        // The label is the date string passed through BaseClass.changeNumberStr.
        holder.dayName.setText(BaseClass.changeNumberStr(dayItem.getDate(), true));
        Log.e("TAG", "onBindViewHolder: dayItem.getColorHex() = " + dayItem.getColorHex());
        // Elevation is raised only for the item flagged as now. Other items get the layout's elevation.
        if (dayItem.isNow())
        {
            holder.crdvRoot.setElevation(10);
        }
        else {
            holder.crdvRoot.setElevation(holder.defaultElevation);
        }

        // A fresh drawable is built from the saved constant state on each bind, so a colour set
        // for an earlier item is gone before the checks below run.
        holder.root.setBackground(holder.defaultBackground != null
                ? holder.defaultBackground.newDrawable(context.getResources()) : null);

        // An empty date gets the util_background_day drawable instead of a colour.
        if (dayItem.getDate().isEmpty())
        {
            holder.root.setBackgroundResource(R.drawable.util_background_day);
        }
        else {
            // The converted label must also be non-empty, and a null colour hex keeps the
            // layout's default background.
            if (!holder.dayName.getText().toString().isEmpty()) {
                // Color.parseColor reads forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on text it cannot parse.
                if (dayItem.getColorHex() != null)
                    holder.root.setBackgroundColor(Color.parseColor(dayItem.getColorHex()));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dayItem is captured at bind time, so the listener gets that item's raw date, not
                // the converted label.
                dayClick.onDay(dayItem.getDate(),view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return itemList!=null?itemList.size():0;
    }

    /**
     * Copies the given list so later changes to the caller's list do not reach the adapter; a null
     * argument makes addAll throw.
     */
    public void setData(List<CalItem>dayItemList)
    {
        this.itemList=new ArrayList<>();
        this.itemList.addAll(dayItemList);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root ;
        TextView dayName;
        CardView crdvRoot;
        /**
         * The card's layout elevation, read once so items that are not now can be reset after a
         * raised card is recycled.
         */
        private float defaultElevation;
        /**
         * Constant state of the root's layout background, or null when the layout sets none, in
         * which case each bind clears the background.
         */
        private Drawable.ConstantState defaultBackground;

        public MyViewHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);
            dayName = itemView.findViewById(R.id.dayName);
            crdvRoot = itemView.findViewById(R.id.crdvRoot);
            defaultElevation = crdvRoot.getElevation();
            defaultBackground = root.getBackground() != null ? root.getBackground().getConstantState() : null;
        }
    }
}
