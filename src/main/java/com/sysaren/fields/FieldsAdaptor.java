/*
 * Shows fields of study as rows with logo, name and optional description, and opens a detail
 * screen when a row is tapped. Each bind reads one Models.Field from the list the adapter was
 * built with, loads its logo with Glide and sets a click listener. The tap hands the chosen field
 * over through the static MainRoute_Page.field, not through the intent, and starts MainRoute_Page
 * with a task extra naming the detail view.
 */
package com.sysaren.fields;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;
import com.sysaren.pages.MainRoute_Page;

import java.util.List;

import omid.code.item.Models;

public class FieldsAdaptor extends RecyclerView.Adapter<FieldsAdaptor.ViewHolder> {

    Context context;
    List<Models.Field> fieldList;

    public FieldsAdaptor(Context context, List<Models.Field> itemList) {
        this.context = context;
        this.fieldList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_item,
                parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Models.Field field = fieldList.get(i);
        viewHolder.Title.setText(field.Name);

        // Both branches set visibility because holders are reused: without the VISIBLE call, a row
        // that once had an empty description would stay hidden for the next field bound to it.
        if (!field.Description.isEmpty()) {
            viewHolder.Description.setText(field.Description);
            viewHolder.Description.setVisibility(View.VISIBLE);
        } else {
            viewHolder.Description.setVisibility(View.GONE);
        }
        Glide.with(context).load(field.Logo)
                .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                .into(viewHolder.Logo);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is stored before the activity starts so the screen it opens can read
                // it; the intent itself carries only the task name.
                MainRoute_Page.field = field;
                context.startActivity(new Intent(context, MainRoute_Page.class).putExtra("task", "field_details"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return fieldList != null ? fieldList.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers run after super(v) has set itemView, so the lookups find the row's
         * views.
         */
        ImageView Logo = itemView.findViewById(R.id.Logo);
        TextView Title = itemView.findViewById(R.id.Name);
        TextView Description = itemView.findViewById(R.id.Description);

        public ViewHolder(View v) {
            super(v);
        }
    }
}
