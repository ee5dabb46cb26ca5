/*
 * Shows a paged list of online courses, held as JSON objects, in a RecyclerView using the
 * data-bound manage_online_item layout. Binding fills the banner, name, description, session
 * count, price and publish-state controls from each object. It asks for the next page through
 * OnLoadMore when the row at index length minus 19 is bound. The isLoadMore flag is set when a
 * page is requested and cleared by add, which stops repeated requests while a page is loading. The
 * edit button opens an edit or view screen depending on isPublished, and the delete button reports
 * the id and state to an OnDeleteItem set through setOnDeleteItem.
 */
package com.sysaren.manageOnlineCourse.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sysaren.R;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.databinding.ManageOnlineItemBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.manageOnlineCourse.CreateOnlineStep2Activity;
import com.sysaren.manageOnlineCourse.ShowOnlineCourseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Replaced in the constructor by the caller's array, which add and clear then append to and
     * empty in place.
     */
    public JSONArray itemList = new JSONArray();
    OnDeleteItem onDeleteItem;
    listeners.OnLoadMore onLoadMore;
    /**
     * Public so callers can reset it; while it is true, no further getMore call is made.
     */
    public boolean isLoadMore = false;
    private final Activity activity;

    public OnlineCourseAdapter(Context context, JSONArray itemList, listeners.OnLoadMore onLoadMore, Activity activity) {
        this.context = context;
        this.itemList = itemList;
        this.onLoadMore = onLoadMore;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so the view type is always 0.
        return 0;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new ViewHolderItem(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.manage_online_item, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        JSONObject jObject = itemList.optJSONObject(position);
        Log.e("TAG", "onBindViewHolder: jObject = " + jObject);
        ViewHolderItem vh = (ViewHolderItem) holder;

        // Content is bound only for objects that carry an image key, and each text field is set
        // only if its key is present.
        if (jObject.has("image")) {
            Glide.with(context).load(jObject.optString("image")).diskCacheStrategy(DiskCacheStrategy.ALL).into(vh.binding.banner);
            if (jObject.has("name")) {
                vh.binding.title.setText(jObject.optString("name"));
            }
            if (jObject.has("description")) {
                vh.binding.description.setText(jObject.optString("description"));
            }

            if (jObject.has("sessionCount")) {
                vh.binding.tvCountCourse.setText(BaseClass.changeNumberStr(jObject.optString("sessionCount"), true));
            }
            if (jObject.has("price")) {
                // A price of exactly "0" shows the not-specified text. Any other value, such as
                // "1500", is formatted by splitNumber and changeNumberStr and given the currency
                // suffix.
                if (jObject.optString("price").equals("0")) {
                    vh.binding.tvPrice.setText("مشخص نشده !");
                } else {
                    vh.binding.tvPrice.setText(BaseClass.changeNumberStr((BaseClass.splitNumber(jObject.optString("price"))), true) + " تومان");

                }
            }
            // The Paye and Reshte labels are set to GONE before their text is filled from the
            // title fields of the nested objects.
            vh.binding.Paye.setVisibility(View.GONE);
            vh.binding.Reshte.setVisibility(View.GONE);
            if (jObject.has("educationalFieldId")) {
                vh.binding.Reshte.setText(BaseClass.changeNumberStr(jObject.optJSONObject("educationalFieldId").optString("title"), true));
            }
            if (jObject.has("educationalStageId")) {
                vh.binding.Paye.setText(BaseClass.changeNumberStr((jObject.optJSONObject("educationalStageId").optString("title")), true));

            }


            // Both buttons start hidden because rows are recycled. Draft and reject get edit and
            // delete, pending gets view and cancel-review, confirm gets only view, and any other
            // state leaves both hidden.
            vh.binding.btnEdit.setVisibility(View.GONE);
            vh.binding.btnDelete.setVisibility(View.GONE);
            if (jObject.optString("isPublished").equals("draft") || jObject.optString("isPublished").equals("reject")) {
                vh.binding.btnDelete.setText("حذف");
                vh.binding.btnEdit.setText("ویرایش");
                vh.binding.btnEdit.setVisibility(View.VISIBLE);
                vh.binding.btnDelete.setVisibility(View.VISIBLE);
            } else if (jObject.optString("isPublished").equals("pending")) {
                vh.binding.btnEdit.setText("مشاهده");
                vh.binding.btnEdit.setVisibility(View.VISIBLE);
                vh.binding.btnDelete.setText("لغو بررسی");
                vh.binding.btnDelete.setVisibility(View.VISIBLE);
            } else if (jObject.optString("isPublished").equals("confirm")) {
                vh.binding.btnEdit.setText("مشاهده");
                vh.binding.btnEdit.setVisibility(View.VISIBLE);
            }


            // The reject notice shows only for rejected courses and is hidden otherwise, for the
            // same recycling reason.
            vh.binding.tvReject.setVisibility(View.GONE);
            if (jObject.optString("isPublished").equals("reject")) {
                vh.binding.tvReject.setVisibility(View.VISIBLE);
                vh.binding.tvReject.setText("عدم تایید دوره، برای اطلاعات بیشتر به صفحه ویرایش مراجعه کنید.");
            }

        }
        // The last row gets 500 pixels of bottom padding and all other rows get none. The reset
        // matters because a recycled last row can later be bound at another position.
        if (itemList.length() - 1 == position) {
            vh.binding.linearBase.setPadding(0, 0, 0, 500);
        } else {
            vh.binding.linearBase.setPadding(0, 0, 0, 0);
        }
        // With 20 items the request fires when position 1 is bound, and with 40 items at position
        // 21. With fewer than 19 items the target index is negative and no request is made. The
        // bound position is passed to getMore as a string.
        if (itemList.length() - 19 == position && !isLoadMore) {
            isLoadMore = true;
            onLoadMore.getMore(position + "");
        }

    }

    @Override
    public int getItemCount() {
        Log.e("TAG", "getItemCount: itemList = " + itemList.length());

        return itemList.length();
    }

    public void add(final JSONArray list, Activity activity) {
        // The append and the notify run on the activity's UI thread, so add may be called from a
        // background callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null list changes nothing and leaves isLoadMore as it was, so a pending
                // load-more stays marked as in progress.
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        try {
                            // Each entry is appended to the end of itemList; an entry that throws
                            // is logged and skipped.
                            itemList.put(list.get(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    notifyDataSetChanged();
                    isLoadMore = false;
                }
                Log.e("TAG", "run: itemList= " + itemList);
            }
        });
    }

    public void clear() {
        // remove from the end so that shifting indices do not skip items
        for (int i = itemList.length() - 1; i >= 0; i--) {
            itemList.remove(i);
        }
        Log.e("TAG", "clear: itemList = " + itemList);

        notifyDataSetChanged();


    }

    public void setOnDeleteItem(OnDeleteItem onDeleteItem) {
        this.onDeleteItem = onDeleteItem;
    }

    /**
     * Receives a course's id and its isPublished value when its delete button is tapped; the
     * adapter itself removes nothing.
     */
    public interface OnDeleteItem {
        void getOnDeleteItem(String id, String isPublished);
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        private ManageOnlineItemBinding binding;

        ViewHolderItem(ManageOnlineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are attached once per holder and look up the current row with
            // getLayoutPosition at tap time, so they follow the row as it is recycled.
            binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        JSONObject jObject = itemList.optJSONObject(getLayoutPosition());

                        // Draft and rejected courses open CreateOnlineStep2Activity, while
                        // confirmed and pending ones open ShowOnlineCourseActivity. Both pass the
                        // course id as the idDore extra, and any other state does nothing.
                        if (jObject.optString("isPublished").equals("draft") || jObject.optString("isPublished").equals("reject")){
                            String id = itemList.getJSONObject(getLayoutPosition()).optString("id");
                            Intent intent = new Intent(activity, CreateOnlineStep2Activity.class);
                            intent.putExtra("idDore", id);
                            activity.startActivity(intent);

                        }else if (jObject.optString("isPublished").equals("confirm")||jObject.optString("isPublished").equals("pending")){
                            String id = itemList.getJSONObject(getLayoutPosition()).optString("id");
                            Intent intent = new Intent(activity, ShowOnlineCourseActivity.class);
                            intent.putExtra("idDore", id);
                            activity.startActivity(intent);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a registered OnDeleteItem the tap is ignored.
                    if (onDeleteItem != null) {
                        try {
                            onDeleteItem.getOnDeleteItem(itemList.getJSONObject(getLayoutPosition()).optString("id"), itemList.getJSONObject(getLayoutPosition()).optString("isPublished"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }
}
