/*
 * Lists the detail sections of a field as tappable rows and opens a dialog with the full text when
 * a row is tapped. onBindViewHolder fills each row from a FieldSpecs entry, loading its drawable
 * with Glide, and attaches a click listener. That listener matches the heading against eight fixed
 * labels and passes heading, body and drawable to SpecDetails. SpecDetails builds and shows the
 * dialog through BaseClass, then fills its views and wires its close button.
 */
package com.sysaren.fields;

import android.app.AlertDialog;
import android.content.Context;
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

import java.util.List;

public class FieldSpecsAdaptor extends RecyclerView.Adapter<FieldSpecsAdaptor.MyViewHolder> {
    Context context;
    List<FieldSpecs> itemList;
    FragmentActivity activity;

    public FieldSpecsAdaptor(Context context, List<FieldSpecs> itemList) {
        this.context = context;
        this.itemList = itemList;
        // The given context must be a FragmentActivity; any other context makes this cast throw a
        // ClassCastException when the adapter is built.
        activity = (FragmentActivity) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.field_specs_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FieldSpecs item = itemList.get(position);
        holder.fieldSpecsTitle.setText(item.title);
        // avatar is loaded as a drawable resource id; the placeholder shows while it loads and
        // also stays in place if loading fails.
        Glide.with(context).load(item.avatar).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                .into(holder.fieldSpecsImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each case passes the matched label back as the dialog title, so a title outside
                // these eight labels falls through and the tap does nothing; ShowField builds its
                // entries with exactly these labels.
                switch (item.title) {
                    case "کلیات و تعاریف":
                        SpecDetails("کلیات و تعاریف", item.detail, item.avatar);
                        break;
                    case "کاربرد ها":
                        SpecDetails("کاربرد ها", item.detail, item.avatar);
                        break;
                    case "مشکلات":
                        SpecDetails("مشکلات", item.detail, item.avatar);
                        break;
                    case "ادامه تحصیل":
                        SpecDetails("ادامه تحصیل", item.detail, item.avatar);
                        break;
                    case "آینده شغلی":
                        SpecDetails("آینده شغلی", item.detail, item.avatar);
                        break;
                    case "دروس دانشگاهی":
                        SpecDetails("دروس دانشگاهی", item.detail, item.avatar);
                        break;
                    case "مهارت و توانایی":
                        SpecDetails("مهارت و توانایی", item.detail, item.avatar);
                        break;
                    case "تیپ شخصیتی":
                        SpecDetails("تیپ شخصیتی", item.detail, item.avatar);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return itemList != null ? itemList.size() : 0;
    }

    void SpecDetails(String spec_title, String spec_detail, int img) {
        AlertDialog alertDialog = BaseClass.alertDialog(context, R.layout.dialog_field_specs_detail, true);
        // The dialog is shown before the lookups below, so its content layout is in place when
        // findViewById runs.
        alertDialog.show();
        TextView specName = alertDialog.findViewById(R.id.specName);
        specName.setText(spec_title);
        TextView specDetail = alertDialog.findViewById(R.id.specDetail);
        specDetail.setText(spec_detail);
        ImageView specImg = alertDialog.findViewById(R.id.specImg);
        // img is the same drawable resource id the row loaded through Glide, set here directly
        // without Glide.
        specImg.setImageResource(img);

        // The cancel view closes this dialog through the reference captured from this call.
        alertDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Looks up the image and title views once per inflated row, so binding only sets their
     * content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView fieldSpecsImg;
        TextView fieldSpecsTitle;


        public MyViewHolder(View itemView) {
            super(itemView);
            fieldSpecsImg = itemView.findViewById(R.id.fieldSpecsImg);
            fieldSpecsTitle = itemView.findViewById(R.id.fieldSpecsTitle);
        }
    }
}
