/*
 * Renders each JSONObject in a JSONArray as one lesson-analysis row. It shows title, coefficient,
 * true, wrong and missed counts, percentage, and a specialist label. Numbers are converted with
 * BaseClass.changeNumberStr. The delete icon passes the item's id to the OnDeleteLessonAnalyze
 * callback, which owns the actual removal.
 */
package com.sysaren.lessonAnalyze;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import org.json.JSONArray;
import org.json.JSONObject;

public class LessonAnalyzeAdaptor extends RecyclerView.Adapter<LessonAnalyzeAdaptor.ViewHolder>{

    /**
     * Public and replaced by the constructor. A null list is reported as zero items.
     */
    public JSONArray itemList = new JSONArray();
    Context context;
    OnDeleteLessonAnalyze onDeleteLessonAnalyze;

    public LessonAnalyzeAdaptor(Context context, JSONArray itemList, OnDeleteLessonAnalyze onDeleteLessonAnalyze) {
        this.context = context;
        this.itemList = itemList;
        this.onDeleteLessonAnalyze = onDeleteLessonAnalyze;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lesson_analyze_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Read through opt getters, so a missing key shows as 0, "" or false instead of throwing.
        JSONObject jObject = itemList.optJSONObject(position);
        Log.e("TAG", "onBindViewHolder: jObject= " + jObject);

        holder.title.setText(BaseClass.changeNumberStr(jObject.optString("title"), true));
        // Example: {"coefficient":3} shows the fixed prefix followed by the converted 3. With no
        // coefficient key, the converted 0 is shown.
        holder.coefficient.setText("ضریب " + BaseClass.changeNumberStr("" + jObject.optInt("coefficient"), true));
        holder.trueTest.setText(BaseClass.changeNumberStr("" + jObject.optInt("trueTest"), true));
        holder.wrongTest.setText(BaseClass.changeNumberStr("" + jObject.optInt("wrongTest"), true));
        holder.missTest.setText(BaseClass.changeNumberStr("" + jObject.optInt("missTest"), true));
        holder.percentage.setText(BaseClass.changeNumberStr("٪" + jObject.optInt("percentage"), true));
        holder.removeLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the id as a string; a missing id sends "".
                onDeleteLessonAnalyze.onDelete(jObject.optString("id"));
            }
        });
        Log.e("TAG", "onBindViewHolder: specialist = " + jObject.optBoolean("specialist"));
        // A missing or non-boolean specialist field reads as false and shows the non-specialist
        // label.
        if (jObject.optBoolean("specialist"))
            holder.specialist.setText("تخصصی");
        else holder.specialist.setText("غیر تخصصی");
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.length() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, coefficient, trueTest,wrongTest,missTest,percentage, specialist;
        ImageView removeLesson;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            trueTest = itemView.findViewById(R.id.trueTest);
            missTest = itemView.findViewById(R.id.missTest);
            wrongTest = itemView.findViewById(R.id.wrongTest);
            percentage = itemView.findViewById(R.id.percentage);
            specialist = itemView.findViewById(R.id.specialist);
            coefficient = itemView.findViewById(R.id.coefficient);
            removeLesson = itemView.findViewById(R.id.removeLesson);
        }
    }
}
