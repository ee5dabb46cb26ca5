/*
 * Shows purchased courses as RecyclerView rows, reading each item's nested "periodMentorId" object
 * for name, description, stage, price and image. Tapping such a row opens ShowOnlineCourseActivity
 * for that course with isPay false and fromStore true.
 */
package com.sysaren.shop;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.manageOnlineCourse.ShowOnlineCourseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchasedCoursesAdaptor extends RecyclerView.Adapter<PurchasedCoursesAdaptor.MyViewHolder> {
    Context context;
    JSONArray itemList;
    FragmentActivity activity;

    /**
     * The context must be a FragmentActivity because of this cast; rows start activities through
     * the context itself.
     */
    public PurchasedCoursesAdaptor(Context context, JSONArray itemList) {
        this.context = context;
        this.itemList = itemList;
        this.activity = (FragmentActivity) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.products_puchased_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each entry is expected to be a JSON object, since the null that optJSONObject gives
        // otherwise is dereferenced on the next line.
        JSONObject object = itemList.optJSONObject(position);
        // Items without a periodMentorId object get no text, image or click handler in this bind.
        if (object.optJSONObject("periodMentorId") != null) {
            // Name and description pass through BaseClass.changeNumberStr, as do the stage and
            // price labels below.
            holder.Name.setText(BaseClass.changeNumberStr(object.optJSONObject("periodMentorId").optString("name"), true));
            holder.Writer.setText(BaseClass.changeNumberStr(object.optJSONObject("periodMentorId").optString("description"), true));
            // Field, stage and lesson views are all hidden here; the stage label is still written
            // into Lesson when a stage object exists.
            holder.Reshte.setVisibility(View.GONE);
            holder.Paye.setVisibility(View.GONE);
            holder.Lesson.setVisibility(View.GONE);
            if (object.optJSONObject("periodMentorId").optJSONObject("educationalStageId") != null) {
                holder.Lesson.setText(BaseClass.changeNumberStr("پایه: " + object.optJSONObject("periodMentorId").optJSONObject("educationalStageId").optString("title"), true));
            }
            holder.Reshte.setVisibility(View.GONE);
            // optInt gives 0 when the price is missing or not numeric, so the label then shows 0.
            holder.Price.setText(BaseClass.changeNumberStr("قیمت: " + object.optJSONObject("periodMentorId").optInt("price") + " تومان", true));

            Glide.with(context)
                    .load(object.optJSONObject("periodMentorId").optString("image"))
                    .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                    .into(holder.Logo);


            // The listener is set on the whole row view and captures this bind's object.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Log.e("TAG", "onClick: idDoreh = " + object.optJSONObject("periodMentorId").optString("_id"));
                    Intent intent = new Intent(context, ShowOnlineCourseActivity.class);
                    intent.putExtra("idDore", object.optJSONObject("periodMentorId").optString("_id"));
                    intent.putExtra("isPay", false);
                    intent.putExtra("fromStore", true);
                    context.startActivity(intent);


                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (itemList != null) {
            return itemList.length();
        } else {
            return 0;
        }
    }

    /**
     * Looks up each row view once per inflated products_puchased_item row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Name;
        TextView Price;
        ImageView del;
        ImageView Logo;
        TextView Writer;
        TextView Reshte;
        TextView Lesson;
        TextView Paye;
        TextView Status;


        public MyViewHolder(View itemView) {
            super(itemView);
            del = itemView.findViewById(R.id.del);
            Name = itemView.findViewById(R.id.Name);
            Paye = itemView.findViewById(R.id.Paye);
            Logo = itemView.findViewById(R.id.Logo);
            Price = itemView.findViewById(R.id.Price);
            Writer = itemView.findViewById(R.id.Writer);
            Reshte = itemView.findViewById(R.id.Reshte);
            Lesson = itemView.findViewById(R.id.Lesson);
            Status = itemView.findViewById(R.id.Status);
        }
    }

}
