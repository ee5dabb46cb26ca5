/*
 * Shows a numbered list of past harvest records from a JSON array, one card per element. Each row
 * displays the amount with a currency suffix, the Gregorian date converted to a Persian calendar
 * date, and a label chosen by the status string. The adapter reads straight from the array it was
 * given and keeps no copy or state of its own.
 */
package com.sysaren.financial.Adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.AppController;
import com.sysaren.R;

import org.json.JSONArray;
import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class HarvestHistoryAdaptor extends RecyclerView.Adapter<HarvestHistoryAdaptor.MyViewHolder> {

    Context context;
    JSONArray itemList;

    public HarvestHistoryAdaptor(Context context, JSONArray itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public HarvestHistoryAdaptor.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.harvest_history_item, parent, false);
        return new HarvestHistoryAdaptor.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull HarvestHistoryAdaptor.MyViewHolder holder, int position) {

        // Each element must be a JSON object; optJSONObject returns null for anything else, and
        // the following optInt call would then throw.
        JSONObject jsonObject = itemList.optJSONObject(position);

        // Rows are numbered from 1, so position 0 shows "1" and position 4 shows "5".
        holder.no.setText(String.valueOf(position+1));
        holder.hh_amount.setText(AppController.decimalChanger(jsonObject.optInt("amount")) + " تومان");

        // Expects the date text to start with year-month-day, optionally followed by "T" and a
        // time. Only the part before the first "T" is used, and it is split on "-" into year,
        // month and day in that order. If "date" is missing, optString gives an empty string, d
        // then has one element, and reading d[2] throws.
        String[] date = jsonObject.optString("date").split("T");
        String[] d = date[0].split("-");

        String sDay = d[2];
        String sMonth = d[1];
        String sYear = d[0];

        PersianDate pdate = new PersianDate();

        // Gregorian to Persian date conversion
        pdate.setGrgYear(Integer.parseInt(sYear));
        pdate.setGrgMonth(Integer.parseInt(sMonth));
        pdate.setGrgDay(Integer.parseInt(sDay));

        // The pattern prints year, month and day separated by slashes, matching the order read
        // from the Gregorian text.
        PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d");
        holder.hh_date.setText(persianDateFormat.format(pdate));

        // Only the three known statuses set a text. Any other value clears the text, so a recycled
        // holder shows nothing from the row it showed before.
        switch (jsonObject.optString("status")) {
            case "pending":
                holder.hh_settlement.setText("در حال تسویه");
                break;

            case "accept":
                holder.hh_settlement.setText("تسویه شده");
                break;

            case "reject":
                holder.hh_settlement.setText("تسویه رد شده");
                break;

            default:
                holder.hh_settlement.setText("");
                break;
        }


    }


    @Override
    public int getItemCount() {
        // A null array is treated as an empty list, so the RecyclerView shows no rows instead of
        // failing.
        if (itemList != null)
            return itemList.length();
        else
            return 0;
    }

    /**
     * Looks up every view once per inflated row so that binding only sets texts. hh_card is looked
     * up but never used in this adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView no, hh_amount, hh_date, hh_settlement;
        CardView hh_card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            no = itemView.findViewById(R.id.no);
            hh_card = itemView.findViewById(R.id.hh_card);
            hh_date = itemView.findViewById(R.id.hh_date);
            hh_amount = itemView.findViewById(R.id.hh_amount);
            hh_settlement = itemView.findViewById(R.id.hh_settlement);

        }
    }
}
