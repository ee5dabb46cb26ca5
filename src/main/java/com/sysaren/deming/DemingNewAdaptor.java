/*
 * Shows a JSON array of records as RecyclerView rows inflated from deming_item. Each row shows a
 * title, a test count, a formatted time and optional field, stage and category labels, depending
 * on which keys the record has. Deleting is left to the caller: tapping the delete icon passes the
 * record's "_id" to the OnDeleteDeming callback given to the constructor, and the adapter does not
 * remove anything from itemList itself. Every optional view is first hidden and then shown only
 * when its condition holds.
 */
package com.sysaren.deming;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONArray;
import org.json.JSONObject;

public class DemingNewAdaptor extends RecyclerView.Adapter<DemingNewAdaptor.ViewHolder> {
    Context context;
    /**
     * May be null; getItemCount then reports zero rows instead of failing.
     */
    JSONArray itemList;
    OnDeleteDeming onDeleteDeming;

    public DemingNewAdaptor(Context context, JSONArray itemList, OnDeleteDeming onDeleteDeming) {
        this.context = context;
        this.itemList = itemList;
        this.onDeleteDeming = onDeleteDeming;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.deming_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the record for this row straight from the JSON array each time the row is bound.
        JSONObject jObject = itemList.optJSONObject(position);
        Log.e("TAG", "onBindViewHolder: jObject = " + jObject);
        holder.Title.setText( jObject.optString("title"));
        // optInt yields 0 when "testCount" is missing, so the row then shows a zero count with the
        // fixed suffix.
        holder.Tests.setText( jObject.optInt("testCount")+" تست ");
        // A missing "time" becomes 0 before it reaches UsefullAssets.LongToDay for formatting.
        holder.Timer.setText( UsefullAssets.LongToDay( jObject.optLong("time")));

        // Rows are recycled, so the test block is reset to hidden before each bind; otherwise a
        // row reused from a "test" record would keep showing it.
        holder.linearTest.setVisibility(View.GONE);
        if(jObject.optString("type").equals("test")){
            holder.linearTest.setVisibility(View.VISIBLE);
        }

        // The listener captures this binding's jObject, and rebinding replaces it, so a click
        // reports the record currently shown in the row.
        holder.Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteDeming.onDelete(""+jObject.optString("_id"));
            }
        });

        holder.Reshte.setVisibility(View.GONE);
        // has() checks only that the key exists; the value is read as a nested object whose
        // "title" becomes the label.
        if(jObject.has("educationalFieldId")){
            holder.Reshte.setVisibility(View.VISIBLE);
            holder.Reshte.setText(BaseClass.changeNumberStr(jObject.optJSONObject("educationalFieldId").optString("title"),true));
        }

        holder.Paye.setVisibility(View.GONE);
        if(jObject.has("educationalStageId")){
            holder.Paye.setVisibility(View.VISIBLE);
            holder.Paye.setText(BaseClass.changeNumberStr(jObject.optJSONObject("educationalStageId").optString("title"),true));
        }
        holder.Lesson.setVisibility(View.GONE);
        if(jObject.has("categoryId")){
            holder.Lesson.setText(BaseClass.changeNumberStr(jObject.optJSONObject("categoryId").optString("title"),true));
            holder.Lesson.setVisibility(View.VISIBLE);
        }
        // When "isEducation" is missing it counts as false, so the icon stays hidden.
        if(jObject.optBoolean("isEducation")==false){
            holder.imgLesson.setVisibility(View.GONE);
        }else{
            holder.imgLesson.setVisibility(View.VISIBLE);
            holder.imgLesson.setImageDrawable(context.getDrawable(R.drawable.ic_book));
        }

    }

    @Override
    public int getItemCount() {
        if (itemList != null) {
            return itemList.length();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView Title,Tests,Timer,Reshte,Paye,Lesson;
        ImageView Delete,imgLesson;
        LinearLayout linearTest;

        ViewHolder(View itemView) {
            super(itemView);
            Title = itemView.findViewById(R.id.Name);
            Timer = itemView.findViewById(R.id.Timer);
            Tests = itemView.findViewById(R.id.Tests);
            imgLesson = itemView.findViewById(R.id.imgLesson);
            Delete =  itemView.findViewById(R.id.Delete);
            Reshte =  itemView.findViewById(R.id.Reshte);
            Paye =  itemView.findViewById(R.id.Paye);
            Lesson =  itemView.findViewById(R.id.Lesson);
            linearTest =  itemView.findViewById(R.id.linearTest);

        }
    }
}
