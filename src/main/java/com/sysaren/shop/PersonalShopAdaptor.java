/*
 * Binds a JSONArray of product objects into RecyclerView rows and picks one of three field layouts
 * by pageName. "MentorTeacher" items get an owner-only status panel; "MyProducts" items always
 * show the status panel and delete button. On any other page each item wraps its product under
 * "productId". Row clicks open ShowProduct with the product id and pageName. Delete taps and
 * near-end paging go to the OnDeleteProductListener, and isLoading holds paging back until the
 * owner supplies data through setDataSource, which clears the flag.
 */
package com.sysaren.shop;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalShopAdaptor extends RecyclerView.Adapter<PersonalShopAdaptor.MyViewHolder> {
    Context context;
    public JSONArray itemList;
    String pageName = "";
    FragmentActivity activity;
    OnDeleteProductListener onDeleteProductListener;
    boolean isShowMoreProductShopTwoGrid;
    boolean isShowMyProduct;
    boolean isShowDel;
    /**
     * Starts true, so no page request fires until setDataSource has run once; it is set back to
     * true each time a request is sent.
     */
    public Boolean isLoading = true;

    boolean isShowFitWithScreen;

    /**
     * The context must be a FragmentActivity, since it is cast here and later used to start
     * ShowProduct.
     */
    public PersonalShopAdaptor(Context context, JSONArray itemList, String pageName, OnDeleteProductListener onDeleteProductListener, boolean isShowMoreProductShop, boolean isShowMoreProductShopTwoGrid, boolean isShowFitWithScreen, boolean isShowMyProduct, boolean isShowDel) {
        this.context = context;
        this.pageName = pageName;
        this.itemList = itemList;
        this.activity = (FragmentActivity) context;

        this.onDeleteProductListener = onDeleteProductListener;
        this.isShowMoreProductShopTwoGrid = isShowMoreProductShopTwoGrid;
        this.isShowFitWithScreen = isShowFitWithScreen;
        this.isShowMyProduct = isShowMyProduct;
        this.isShowDel = isShowDel;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.products_item, parent, false);

        View itemView;

        // isShowMyProduct picks the row layout; both layouts are read through the same
        // MyViewHolder ids.
        if (isShowMyProduct) {
            itemView = LayoutInflater.from(context).inflate(R.layout.my_products_item, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.products_item, parent, false);
        }

        // Single-row mode sizes each row to 60% of the parent's current width, so 1000 px gives
        // 600 px; isShowFitWithScreen is checked afterwards and overrides this with the full
        // width.
        if (!isShowMoreProductShopTwoGrid) {
            itemView.setLayoutParams(new ViewGroup.LayoutParams((int) Math.round(parent.getWidth() * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (isShowFitWithScreen) {
            itemView.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Log.e("TAG", "onBindViewHolder: pageName = " + pageName);
        if (pageName.equals("MentorTeacher")) {
            // Reads the item with optJSONObject, which returns null for a non-object entry, so
            // each entry is expected to be a JSON object.
            JSONObject object = itemList.optJSONObject(position);
            holder.Name.setText(object.optString("title"));

            holder.Writer.setText(object.optString("author"));

            // Stage, lesson and field labels are hidden when their title is missing or empty, so a
            // recycled row does not keep another item's label.
            if (object.optJSONObject("educationalStageId") != null && !object.optJSONObject("educationalStageId").optString("title").equals("")) {
                holder.Paye.setVisibility(View.VISIBLE);
                holder.Paye.setText(object.optJSONObject("educationalStageId").optString("title"));
            } else {
                holder.Paye.setVisibility(View.GONE);
            }

            if (object.optString("titleLesson") != null && !object.optString("titleLesson").equals("")) {
                holder.Lesson.setVisibility(View.VISIBLE);
                holder.Lesson.setText(object.optString("titleLesson"));
            } else {
                holder.Lesson.setVisibility(View.GONE);
            }

            if (object.optJSONObject("educationalFieldId") != null && !object.optJSONObject("educationalFieldId").optString("title").equals("")) {
                holder.Reshte.setVisibility(View.VISIBLE);
                holder.Reshte.setText(object.optJSONObject("educationalFieldId").optString("title"));
            } else {
                holder.Reshte.setVisibility(View.GONE);
            }
            // The price string passes through BaseClass.splitNumber and then changeNumberStr
            // before the currency word is appended.
            holder.Price.setText(BaseClass.changeNumberStr(BaseClass.splitNumber(object.optString("price")), true) + " تومان");

            Glide.with(context)
                    .load(object.optString("avatar"))
                    .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                    .into(holder.Logo);

            holder.cardViewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler captures this bind's object, so each row opens the product it
                    // was last bound to.
                    activity.startActivity(new Intent(activity, ShowProduct.class).putExtra("productId", object.optString("_id")).putExtra("pageName", pageName));
                }
            });
            // Hidden first on every bind, so a recycled row shows the panel only when the check
            // below passes.
            holder.linearStatus.setVisibility(View.GONE);
            // The panel and delete button appear only when isShowDel is set and the stored
            // "userID" preference equals the item's personId._id; the item must carry a personId
            // object for this to be read.
            if (isShowDel && AppController.preferences.getString("userID", "").equals(object.optJSONObject("personId").optString("_id"))) {
                holder.linearStatus.setVisibility(View.VISIBLE);
                holder.del.setVisibility(View.VISIBLE);

                holder.del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports only the item's "_id"; removing the row and refreshing the list
                        // are left to the listener.
                        onDeleteProductListener.OnDelete(object.optString("_id"));
                    }
                });

                holder.linearStatus.setVisibility(View.VISIBLE);
                // A fresh background is set before tinting, and mutate() keeps the tint from
                // reaching other drawables that share its state.
                holder.Status.setBackground(activity.getResources().getDrawable(R.drawable.pending_cource_bac));
                // Only "reject" shows the reason line, and the other two cases hide it; a status
                // outside these three leaves the text and the reason line as they were.
                switch (object.optString("status")) {
                    case "accept":
                        holder.tvReson.setVisibility(View.GONE);
                        holder.Status.setText("وضعیت : محصول تایید شده");
                        holder.Status.setTextColor(BaseClass.getColor(context, R.color.util_select_tab));
                        holder.Status.getBackground().mutate().setTint(BaseClass.getColor(context, R.color.statusGreen));
                        break;
                    case "pending":
                        holder.tvReson.setVisibility(View.GONE);
                        holder.Status.setText("وضعیت : در حال انتظار");
                        holder.Status.setTextColor(BaseClass.getColor(context, R.color.textColorGarry));
                        holder.Status.getBackground().mutate().setTint(BaseClass.getColor(context, R.color.statusGarry));
                        break;
                    case "reject":
                        holder.tvReson.setVisibility(View.VISIBLE);
                        holder.tvReson.setText("دلیل: " + object.optString("reason"));
                        holder.Status.setText("وضعیت : محصول تایید نشده");
                        holder.Status.setTextColor(BaseClass.getColor(context, R.color.red));
                        holder.Status.getBackground().mutate().setTint(BaseClass.getColor(context, R.color.statusRed));
                        break;

                }
            }


        } else if (pageName.equals("MyProducts")) {
            // Same fields as the branch above but without presence checks: both the
            // educationalStageId and educationalFieldId objects must be present.
            JSONObject object = itemList.optJSONObject(position);
            holder.Name.setText(object.optString("title"));

            holder.Writer.setText(object.optString("author"));
            holder.Paye.setText(object.optJSONObject("educationalStageId").optString("title"));
            holder.Lesson.setText(object.optString("titleLesson"));
            holder.Reshte.setText(object.optJSONObject("educationalFieldId").optString("title"));
            holder.Price.setText(BaseClass.changeNumberStr(BaseClass.splitNumber(object.optString("price")), true) + " تومان");

            Glide.with(context)
                    .load(object.optString("avatar"))
                    .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                    .into(holder.Logo);

            holder.cardViewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShowProduct.class).putExtra("productId", object.optString("_id")).putExtra("pageName", pageName));
                }
            });

            // The status panel and delete button show for every item here, with no owner check and
            // no reason line.
            holder.linearStatus.setVisibility(View.VISIBLE);

            holder.del.setVisibility(View.VISIBLE);

            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteProductListener.OnDelete(object.optString("_id"));
                }
            });

            holder.linearStatus.setVisibility(View.VISIBLE);
            holder.Status.setBackground(activity.getResources().getDrawable(R.drawable.pending_cource_bac));
            switch (object.optString("status")) {
                case "accept":
                    holder.Status.setText("وضعیت : محصول تایید شده");
                    holder.Status.setTextColor(BaseClass.getColor(context, R.color.util_select_tab));
                    holder.Status.getBackground().mutate().setTint(BaseClass.getColor(context, R.color.statusGreen));
                    break;
                case "pending":
                    holder.Status.setText("وضعیت : در حال انتظار");
                    holder.Status.setTextColor(BaseClass.getColor(context, R.color.textColorGarry));
                    holder.Status.getBackground().mutate().setTint(BaseClass.getColor(context, R.color.statusGarry));
                    break;
                case "reject":
                    holder.Status.setText("وضعیت : محصول تایید نشده");
                    holder.Status.setTextColor(BaseClass.getColor(context, R.color.red));
                    holder.Status.getBackground().mutate().setTint(BaseClass.getColor(context, R.color.statusRed));
                    break;

            }
        } else {
            // Items on this page are purchase records; the displayed fields and the id sent to
            // ShowProduct come from the nested "productId" object.
            JSONObject object = itemList.optJSONObject(position).optJSONObject("productId");
            holder.Name.setText(object.optString("title"));
            holder.Writer.setText(object.optString("author"));
            holder.Paye.setText(object.optJSONObject("educationalStageId").optString("title"));
            holder.Lesson.setText(object.optString("titleLesson"));
            holder.Reshte.setText(object.optJSONObject("educationalFieldId").optString("title"));
            // The price must be an integer string, since Integer.parseInt throws
            // NumberFormatException otherwise; AppController.decimalChanger formats the parsed
            // value.
            holder.Price.setText(AppController.decimalChanger(Integer.parseInt(object.optString("price"))) + " تومان");

            Glide.with(context)
                    .load(object.optString("avatar"))
                    .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                    .into(holder.Logo);

            holder.cardViewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShowProduct.class).putExtra("productId", object.optString("_id")).putExtra("pageName", pageName));
                }
            });
            holder.linearStatus.setVisibility(View.GONE);


        }

        // Ask for the next page once the bound item is within 50 positions of the end
        if (!isLoading) {
            // Example: with 100 items, position 50 gives 99 < 100 and requests more, while
            // position 49 gives 99 < 99 and does not. isLoading is set before the callback so
            // further binds in range do not repeat the request.
            if (itemList != null && (itemList.length() - 1) < (position + 50)) {
                isLoading = true;
                onDeleteProductListener.OnLoadMore(position);
            }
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
     * Holds the row views, looked up once per inflation; onBindViewHolder uses them without null
     * checks, so each row layout is expected to define every one of these ids.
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
        LinearLayout linearStatus;
        FrameLayout cardViewClick;

        TextView tvReson;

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
            linearStatus = itemView.findViewById(R.id.linearStatus);
            cardViewClick = itemView.findViewById(R.id.cardViewClick);
            tvReson = itemView.findViewById(R.id.tvReson);
        }
    }

    /**
     * Replaces the whole list rather than appending, so the caller passes every item to show;
     * isLoading is cleared only after the refresh, so paging can fire again from the new rows.
     */
    public void setDataSource(JSONArray itemListNew) {
        this.itemList = new JSONArray();
        itemList = itemListNew;
        notifyDataSetChanged();
        isLoading = false;
    }
}
